/*
 * Static front for typed app settings stored as key-value rows: each companion method gets a
 * PropretyAc through withDB(), reads or writes one PropertyObj key, and converts between the
 * stored string and Int, Boolean or a list of ints. Booleans go in as "Y"/"N" and come back as
 * those raw strings, and unset numeric settings read as -1.
 */
package com.welvara.cuv.room

import com.welvara.cuv.app.CPOApplication
import com.welvara.cuv.room.accessor.PropretyAc
import com.welvara.cuv.room.entity.PropertyObj

class DBManager {
    private val db: AppDatabase = CPOApplication.db

    fun withProperty(): PropretyAc {
        return PropretyAc(db)
    }

    companion object{
        private lateinit var dbManager: DBManager

        fun setActive(isActive: Boolean) {
            withDB().setProperty(PropertyObj.ACTIVE, isActive)
        }

        /**
         * Returns "Y" or "N" as written by setActive, or "" when never set.
         */
        fun getActive(): String {
            return withDB().getProperty(PropertyObj.ACTIVE)
        }

        fun setBrand(brand: Int) {
            withDB().setProperty(PropertyObj.BRAND, brand.toString())
        }

        fun getBrand(): Int {
            // An unset or empty value reads as "-1", so this returns -1; a stored "2" returns 2,
            // and a non-numeric value throws NumberFormatException.
            return withDB().getProperty(PropertyObj.BRAND, "-1").toInt()
        }

        fun setStartPage(startPage: Int) {
            withDB().setProperty(PropertyObj.START_PAGE, startPage.toString())
        }

        fun getStartPage(): Int {
            return withDB().getProperty(PropertyObj.START_PAGE, "-1").toInt()
        }

        /** Property form of getBrand()/setBrand() and getStartPage()/setStartPage(); callers use both. */
        var brand: Int
            @JvmName("brand") get() = getBrand()
            @JvmName("brand") set(value) = setBrand(value)
        var startPage: Int
            @JvmName("startPage") get() = getStartPage()
            @JvmName("startPage") set(value) = setStartPage(value)

        fun setCookie(value: String): String {
            withDB().setProperty(PropertyObj.COOKIE, value)
            return value
        }

        fun getCookie(): String {
            return withDB().getProperty(PropertyObj.COOKIE)
        }

        fun setStopTodayDate(date: String) {
            withDB().setProperty(PropertyObj.TODAY_DATE, date)
        }

        fun getStopTodayDate(): String {
            return withDB().getProperty(PropertyObj.TODAY_DATE)
        }

        fun setStopTodayKey(key: String) {
            // An empty key clears the whole list; otherwise the key is appended with a "|"
            // separator, e.g. stored "4" plus key "7" gives "4|7".
            if(key.isEmpty()) {
                withDB().setProperty(PropertyObj.STOP_TODAY, key)
            } else {

                val values = withDB().getProperty(PropertyObj.STOP_TODAY, "")
                if (values.isNotEmpty()) {
                    withDB().setProperty(PropertyObj.STOP_TODAY, values+"|"+key)
                } else {
                    withDB().setProperty(PropertyObj.STOP_TODAY, key)
                }
            }
        }

        /**
         * Splits the stored list on "|" and skips empty parts, so "4|7" gives {4=true, 7=true} and
         * an unset value gives an empty map; a non-numeric part throws NumberFormatException.
         */
        val stopTodayKeys: HashMap<Int, Boolean> get() {
            val map = HashMap<Int, Boolean>()
            val strr = withDB().getProperty(PropertyObj.STOP_TODAY, "").split("|")
            for(str in strr) {
                if(str.isNotEmpty()) {
                    map[str.toInt()] = true
                }
            }
            return map
        }

        fun setTooltipShow(value: Boolean) {
            withDB().setProperty(PropertyObj.TOOLTIP, value)
        }

        val tooltipShow: String get() {
            return withDB().getProperty(PropertyObj.TOOLTIP)
        }

        /**
         * Each call replaces dbManager with a new instance under a class lock and returns a fresh
         * accessor over the current CPOApplication.db.
         */
        fun withDB(): PropretyAc {
            synchronized(DBManager::class.java) {
                dbManager = DBManager()
            }
            return dbManager.withProperty()
        }
    }
}
