/*
 * Wraps PropertyDao with typed reads and writes keyed by property_key: writes build a Property row
 * and insert it, replacing any row with the same key, and reads fall back to "" or a given
 * default.
 */
package com.welvara.cuv.room.accessor

import com.welvara.cuv.room.AppDatabase
import com.welvara.cuv.room.entity.Property

class PropretyAc(db: AppDatabase) : PAccessor(db) {
    fun setProperty(key: String, value: String) {
        val property = Property()
        property.property_key = key
        property.property_value = value
        db.propertyDao().setProperty(property)
    }

    fun setProperty(key: String, value: Boolean) {
        val property = Property()
        property.property_key = key
        // Booleans are stored as "Y"/"N", not as PropertyObj.TRUE/FALSE.
        val str = if(value) {
            "Y"
        } else {
            "N"
        }
        property.property_value = str
        db.propertyDao().setProperty(property)
    }

    fun getProperty(key: String) : String {
        return db.propertyDao().getProperty(key)?.property_value ?: ""
    }

    fun getProperty(key: String, defaultValue: Int): Int {
        val property = db.propertyDao().getProperty(key)?.property_value
        // A null or empty value yields the default, e.g. -1 becomes "-1" and then -1; stored text
        // that is not an integer throws NumberFormatException.
        return (if (property == null || property.isEmpty()) {
            defaultValue.toString()
        } else {
            property
        }).toInt()
    }

    fun getProperty(key: String, defaultValue: String): String {
        val property = db.propertyDao().getProperty(key)?.property_value
        return if (property != null && !property.isEmpty()) {
            property
        } else {
            defaultValue
        }
    }

    fun reSetAll() {
        db.propertyDao().delete()
    }
}
