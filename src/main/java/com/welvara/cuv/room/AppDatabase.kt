/*
 * Room database over the single property table, schema version 1 and not exported, exposing its
 * DAO.
 */
package com.welvara.cuv.room

import androidx.room.Database
import androidx.room.RoomDatabase
import com.welvara.cuv.room.dao.PropertyDao
import com.welvara.cuv.room.entity.Property

@Database(entities = [Property::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
	abstract fun propertyDao(): PropertyDao
}
