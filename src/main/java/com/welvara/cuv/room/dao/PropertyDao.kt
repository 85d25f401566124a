/*
 * Room queries on the property table: fetch one row by key or null, insert a row replacing any
 * with the same key, and delete all rows.
 */
package com.welvara.cuv.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.welvara.cuv.room.entity.Property

@Dao
interface PropertyDao {
	@Query("select * from property where property_key = :property_key limit 1")
	fun getProperty(property_key: String?): Property?

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	fun setProperty(property: Property)

	@Query("delete from property")
	fun delete()
}
