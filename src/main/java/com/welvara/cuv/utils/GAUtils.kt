/*
 * Builds Firebase Analytics parameter bundles and logs events through one shared FirebaseAnalytics
 * handle. getInstance must run before any event is sent, because it alone sets the lateinit
 * firebaseAnalytics in the companion. Callers build an optional bundle with vehicleParam,
 * bannerParam or itemParam, and requestGA merges it over commonParam before passing the event's
 * key string to logEvent. Every builder drops empty arguments, so the default "" means "leave this
 * key out".
 */
package com.welvara.cuv.utils

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.welvara.cuv.app.CPOApplication
import com.welvara.cuv.app.api.retrofit.NetworkManager

class GAUtils {

	/**
	 * commonParam fills the bundle first and putAll runs after it, so a caller key with the same
	 * name, such as page_type, replaces the common value.
	 */
	fun requestGA(eventName : EVENT_NAME, pageCategory: String, pageType: String, bundle: Bundle? = null) {

		val param = commonParam(pageCategory,pageType)
		bundle?.let {
			param.putAll(bundle)
		}

		Log.d("requestGA key=${eventName.key} , param = ${param}")
		firebaseAnalytics.logEvent(eventName.key,param)
	}

	companion object {
		@Volatile
		private var instance : GAUtils? = null

		/**
		 * This handle is shared by every instance and set only inside getInstance. Reading it
		 * earlier throws UninitializedPropertyAccessException.
		 */
		lateinit var firebaseAnalytics : FirebaseAnalytics

		/**
		 * Double-checked locking creates the singleton once. The context is read only on that
		 * first call, and later calls return the cached instance whatever context they pass.
		 */
		fun getInstance(context: Context) = instance ?: synchronized(this) {
			instance ?: GAUtils().apply {
				firebaseAnalytics = FirebaseAnalytics.getInstance(context)
				instance = this
			}
		}



		/**
		 * Login status becomes "Y" or "N" from CPOApplication.userInfo at call time. View type,
		 * channel, country and language are fixed values.
		 */
		fun commonParam(pageCategory: String, pageType: String) : Bundle {
			val bundle = Bundle()
			bundle.putString(PARAM.PAGE_CATEGORY.key, pageCategory)
			bundle.putString(PARAM.PARAM_LOGIN_STATUS.key,if(CPOApplication.userInfo.isLogIn()) "Y" else "N")
			bundle.putString(PARAM.PARAM_VIEW_TYPE.key,"native")
			bundle.putString(PARAM.PARAM_PAGE_TYPE.key,pageType)
			bundle.putString(PARAM.PARAM_CHANNEL.key,"app")
			bundle.putString(PARAM.PARAM_COUNTRY_CODE.key,"kr")
			bundle.putString(PARAM.PARAM_LANGUAGE_CODE.key,"ko")

			return bundle
		}

		/**
		 * Each argument adds its key only when it is non-empty. For example, vehicleParam(model =
		 * "X", mile = "1200") gives a bundle with just vehicle_model and vehicle_mile.
		 */
		fun vehicleParam(modelGroup: String = "",
						 model: String = "",
						 name: String = "",
						 grade: String = "",
						 trim: String = "",
						 year: String = "",
						 mile: String = "",
						 price: String = "",
						 transmission: String = "",
						 engine: String = "",
						 color: String = "",
						 exteriorColor: String = "",
						 interiorColor: String = "",
						 info: String = "",
						 option: String = "",
						 displacement: String = "",
						 fuelType: String = "",
						 seatNumber: String = "") : Bundle {

			val bundle = Bundle()

			if (modelGroup.isNotEmpty()){
				bundle.putString(PARAM.PARAM_VEHICLE_MODELGROUP.key, modelGroup)
			}

			if (model.isNotEmpty()){
				bundle.putString(PARAM.PARAM_VEHICLE_MODEL.key, model)
			}

			if (name.isNotEmpty()){
				bundle.putString(PARAM.PARAM_VEHICLE_NAME.key, name)
			}

			if (grade.isNotEmpty()){
				bundle.putString(PARAM.PARAM_VEHICLE_GRADE.key, grade)
			}

			if (trim.isNotEmpty()){
				bundle.putString(PARAM.PARAM_VEHICLE_TRIM.key, trim)
			}

			if (year.isNotEmpty()){
				bundle.putString(PARAM.PARAM_VEHICLE_YEAR.key, year)
			}

			if (mile.isNotEmpty()){
				bundle.putString(PARAM.PARAM_VEHICLE_MILE.key, mile)
			}

			if (price.isNotEmpty()){
				bundle.putString(PARAM.PARAM_VEHICLE_PRICE.key, price)
			}

			if (transmission.isNotEmpty()){
				bundle.putString(PARAM.PARAM_VEHICLE_TRANSMISSION.key, transmission)
			}

			if (engine.isNotEmpty()){
				bundle.putString(PARAM.PARAM_VEHICLE_ENGINE.key, engine)
			}

			if (color.isNotEmpty()){
				bundle.putString(PARAM.PARAM_VEHICLE_COLOR.key, color)
			}

			if (exteriorColor.isNotEmpty()){
				bundle.putString(PARAM.PARAM_EXTERIOR_COLOR.key, exteriorColor)
			}

			if (interiorColor.isNotEmpty()){
				bundle.putString(PARAM.PARAM_INTERIOR_COLOR.key, interiorColor)
			}

			if (info.isNotEmpty()){
				bundle.putString(PARAM.PARAM_VEHICLE_INFO.key, info)
			}

			if (option.isNotEmpty()){
				bundle.putString(PARAM.PARAM_VEHICLE_OPTION.key, option)
			}

			if (displacement.isNotEmpty()){
				bundle.putString(PARAM.PARAM_VEHICLE_DISPLACEMENT.key, displacement)
			}

			if (fuelType.isNotEmpty()){
				bundle.putString(PARAM.PARAM_FUEL_TYPE.key, fuelType)
			}

			if (seatNumber.isNotEmpty()){
				bundle.putString(PARAM.PARAM_SEAT_NUMBER.key, seatNumber)
			}

			return bundle
		}

		fun bannerParam(bannerType: String = "",
						 bannerName: String = "",
						 bannerUrl: String = "",
						 brandType: String = "") : Bundle {
			val bundle = Bundle()
			if (bannerType.isNotEmpty()){
				bundle.putString(PARAM.PARAM_BANNER_TYPE.key, bannerType)
			}

			if (bannerName.isNotEmpty()){
				bundle.putString(PARAM.PARAM_BANNER_NAME.key, bannerName)
			}

			if (bannerUrl.isNotEmpty()){
				val validUrl = ActivityUtils.validUrlCheck( bannerUrl )
				var convertUrl = validUrl

                // Relative paths are resolved against the web host
                if(!bannerUrl.startsWith("http://", true) && !bannerUrl.startsWith("https://", true)){
					convertUrl = ActivityUtils.validUrlCheck(NetworkManager.getWebUrl(bannerUrl))
				}

				bundle.putString(PARAM.PARAM_BANNER_URL.key, convertUrl)
			}

			if (brandType.isNotEmpty()){
				bundle.putString(PARAM.PARAM_BRAND_TYPE.key, brandType)
			}

			return bundle
		}

		/**
		 * The dotted ecommerce.items.* names are stored as plain flat bundle keys, not as a nested
		 * items list. brandType writes the same brand_type key that bannerParam uses.
		 */
		fun itemParam(itemId: String = "",
					itemName: String = "",
					currency: String = "",
					price: String = "",
					brandType: String = "") : Bundle {
			val bundle = Bundle()

			if( itemId.isNotEmpty() ) {
				bundle.putString(PARAM.PARAM_ECOMMERCE_ITEM_ID.key, itemId)
			}

			if( itemName.isNotEmpty() ) {
				bundle.putString(PARAM.PARAM_ECOMMERCE_ITEM_NAME.key, itemName)
			}

			if( currency.isNotEmpty() ) {
				bundle.putString(PARAM.PARAM_ECOMMERCE_CURRENCY.key, currency)
			}

			if( price.isNotEmpty() ) {
				bundle.putString(PARAM.PARAM_ECOMMERCE_PRICE.key, price)
			}

			if( brandType.isNotEmpty() ) {
				bundle.putString(PARAM.PARAM_BRAND_TYPE.key, brandType)
			}

			return bundle
		}

	}

	/**
	 * Each entry's key is the event name passed to logEvent.
	 */
	enum class EVENT_NAME(val key : String ) {
		VIEW_BANNER("view_banner"), //배너 노출
		SELECT_BANNER("select_banner"), //배너 클릭
		SELECT_ITEM("select_item"), //아이템 정보 클릭
		CLICK_LOGIN("click_login"), //로그인 클릭


	}

	/**
	 * Each entry's key is the parameter name written into event bundles by the builders above.
	 */
	enum class PARAM(val key : String ) {

		PAGE_CATEGORY("page_category"), //페이지 카테고리

		PARAM_LOGIN_STATUS("login_status"), //로그인 상태
		PARAM_VIEW_TYPE("view_type"), //뷰 타입
		PARAM_PAGE_TYPE("page_type"), //페이지 타입
		PARAM_CHANNEL("channel"),
		PARAM_COUNTRY_CODE("country_code"), //국가 코드
		PARAM_LANGUAGE_CODE("language_code"), //언어 코드

		PARAM_VEHICLE_MODELGROUP("vehicle_modelgroup"),
		PARAM_VEHICLE_MODEL("vehicle_model"),
		PARAM_VEHICLE_NAME("vehicle_name"),
		PARAM_VEHICLE_GRADE("vehicle_grade"),
		PARAM_VEHICLE_TRIM("vehicle_trim"),
		PARAM_VEHICLE_YEAR("vehicle_year"),
		PARAM_VEHICLE_MILE("vehicle_mile"),
		PARAM_VEHICLE_PRICE("vehicle_price"),
		PARAM_VEHICLE_TRANSMISSION("vehicle_transmission"),
		PARAM_VEHICLE_ENGINE("vehicle_engine"),
		PARAM_VEHICLE_COLOR("vehicle_color"),
		PARAM_EXTERIOR_COLOR("exterior_color"),
		PARAM_INTERIOR_COLOR("interior_color"),
		PARAM_VEHICLE_INFO("vehicle_info"),
		PARAM_VEHICLE_OPTION("vehicle_option"),
		PARAM_VEHICLE_DISPLACEMENT("vehicle_displacement"),
		PARAM_FUEL_TYPE("fuel_type"),
		PARAM_SEAT_NUMBER("seat_number"),

		PARAM_BANNER_TYPE("banner_type"),
		PARAM_BANNER_NAME("banner_name"),
		PARAM_BANNER_URL("banner_url"),

		PARAM_FORM_INFO("form_info"),

		PARAM_BRAND_TYPE("brand_type"),

		PARAM_ECOMMERCE_ITEM_ID("ecommerce.items.item_id"),
		PARAM_ECOMMERCE_ITEM_NAME("ecommerce.items.item_name"),
		PARAM_ECOMMERCE_CURRENCY("ecommerce.items.currency"),
		PARAM_ECOMMERCE_PRICE("ecommerce.items.price"),

	}
}
