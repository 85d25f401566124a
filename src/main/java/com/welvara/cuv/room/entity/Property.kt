/*
 * Room row for the property table: a non-null text primary key, empty by default, and a nullable
 * text value.
 */
package com.welvara.cuv.room.entity

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "property")
class Property {

    @PrimaryKey
    @NonNull
    @ColumnInfo(name= "property_key")
    var property_key = ""

    @ColumnInfo(name= "property_value")
    var property_value: String? = null
}
