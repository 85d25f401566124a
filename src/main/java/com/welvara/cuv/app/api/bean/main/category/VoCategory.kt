/*
 * Gson fills these properties by reflection from matching JSON keys. The top level holds a banner,
 * a hamburger menu and a quick menu. The banner and the quick menu are each split under the keys
 * "ghq" and "hmc", and each of those wraps one list of items that share the same five text fields.
 * The hamburger menu instead groups its items under category names.
 */
package com.welvara.cuv.app.api.bean.main.category

import com.google.gson.annotations.SerializedName
import com.welvara.cuv.app.api.bean.PBean

class VoCategory : PBean() {
    @SerializedName("hamburgerBanner")
    var hamburgerBanner: HamburgerBanner? = null
        /**
         * The setter is private, so outside code can only read it, but Gson still assigns it by
         * reflection; it stays null when the key is absent.
         */
        private set

    @SerializedName("hamburgerMenu")
    var hamburgerMenu: HamburgerMenu? = null
        private set

    @SerializedName("quickMenu")
    var quickMenu: QuickMenu? = null
        private set

 class HamburgerMenu : PBean() {
        /**
         * Starts as an empty list, so a response without this key gives an empty menu instead of
         * null when Gson uses the no-arg constructor.
         */
        @SerializedName("hamburgerMenuList")
        val hamburgerMenuList: ArrayList<HamburgerMenuList>? = ArrayList()
    }

    class HamburgerBanner : PBean() {
        @SerializedName("ghq")
        var ghq: HamburgerBannerList? = null

        @SerializedName("hmc")
        var hmc: HamburgerBannerList? = null
    }

    class QuickMenu : PBean() {
        @SerializedName("ghq")
        var ghq: QuickMenuList? = null

        @SerializedName("hmc")
        var hmc: QuickMenuList? = null
    }

    class HamburgerMenuList : PBean() {
        @SerializedName("catNm")
        var catNm: String = ""

        @SerializedName("hamburgerMenuItemList")
        val itemList: ArrayList<HamburgerMenuItemList> = ArrayList()

        /**
         * Has no annotation, so Gson matches it by its own field name; each category starts as
         * true.
         */
        var isSelect: Boolean = true
    }
        class HamburgerMenuItemList : PBean() {
            @SerializedName("contsNm")
            var contsNm: String = ""

            @SerializedName("linkUrlAddr")
            var linkUrlAddr: String = ""
        }
    class HamburgerBannerList {
        @SerializedName("hamburgerBannerList")
        val hamburgerBannerList = ArrayList<HamburgerBannerListItem>()
    }

    class HamburgerBannerListItem : PBean() {
        @SerializedName("catNm")
        var catNm: String = ""

        @SerializedName("contsNm")
        var contsNm: String = ""

        @SerializedName("linkUrlAddr")
        var linkUrlAddr: String = ""

        @SerializedName("bnrImgUrlAddr")
        var bnrImgUrlAddr: String = ""

        @SerializedName("bnrImgSbstTxtCont")
        var bnrImgSbstTxtCont: String = ""
    }

    class QuickMenuList {
        @SerializedName("quickMenuList")
        val quickMenuList = ArrayList<QuickMenuListItem>()
    }

    class QuickMenuListItem : PBean() {
        @SerializedName("catNm")
        var catNm: String = ""

        @SerializedName("contsNm")
        var contsNm: String = ""

        @SerializedName("linkUrlAddr")
        var linkUrlAddr: String = ""

        @SerializedName("bnrImgUrlAddr")
        var bnrImgUrlAddr: String = ""

        @SerializedName("bnrImgSbstTxtCont")
        var bnrImgSbstTxtCont: String = ""
    }
}
