/*
 * Keeps a local SQLite store of error records awaiting upload, with one table describing the
 * client device and app and one of errors that point to a client row by client_id. A caller
 * registers client details first and passes the returned row id into insertError for each error.
 * The uploader reads pending rows through queryItems, joined with their client and oldest first,
 * then marks each sent row with updateUploadState or removes it with deleteItem. Rows marked
 * uploaded are purged later, at the start of the next registerClientInfo call. One instance is
 * shared through the companion, which the init block fills.
 */
package com.raltetix.rscommon.errorlog

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.util.Log

/**
 * Built only through getInstance; the version handed to SQLiteOpenHelper comes from schemaVersion,
 * so a stored database with a lower version triggers onUpgrade with both numbers.
 */
internal class ELDatabase private constructor(context: Context) : SQLiteOpenHelper(context, "RSErrorLog.db", null, schemaVersion) {

    companion object {
        /**
         * onUpgrade below acts only on the pair 1 to 2; with any other pair of versions it changes
         * nothing.
         */
        private var schemaVersion : Int = 2
        @Volatile private var sharedInstance: ELDatabase? = null
        /**
         * The outer read skips locking once an instance exists; inside the lock the check is
         * repeated, and the constructor's init block stores the new object in sharedInstance, so
         * later calls get the same one.
         */
        fun getInstance(context: Context): ELDatabase {
           return sharedInstance ?: synchronized(this) { sharedInstance ?: ELDatabase(context) }
        }
        /**
         * Returns null until the context-taking overload has created the instance at least once.
         */
        fun getInstance() : ELDatabase? {
            return sharedInstance
        }
    }

    init {
        // This assignment is what lets both getInstance overloads hand back this object on later
        // calls.
        sharedInstance = this
        Log.i(RSErrorLog.TAG, "Database initialized. ver=$schemaVersion")
    }

    /**
     * SQLiteOpenHelper calls this only when the database file is first created; IF NOT EXISTS
     * keeps a rerun from failing on tables that exist. uploadYN defaults to 'N', so every new
     * error starts as pending.
     */
    override fun onCreate(db: SQLiteDatabase?) {
        var sql: String =
          "CREATE TABLE IF NOT EXISTS ClientInfo(" +
            "  info_id INTEGER PRIMARY KEY AUTOINCREMENT," +
            "  client_type TEXT," +
            "  product_name TEXT," +
            "  product_type TEXT," +
            "  app_type TEXT," +
            "  app_version TEXT," +
            "  os_code TEXT," +
            "  os_version TEXT," +
            "  os_name TEXT," +
            "  engine_code TEXT," +
            "  engine_version TEXT," +
            "  device_model TEXT," +
            "  android_id TEXT)"
        db!!.execSQL(sql)
        Log.d(RSErrorLog.TAG, "Create table: ${sql}")
        sql = "CREATE TABLE IF NOT EXISTS ErrorLog(" +
            " log_id INTEGER PRIMARY KEY AUTOINCREMENT," +
            " client_id INTEGER NOT NULL," +
            " error_code TEXT," +
            " error_message TEXT," +
            " timestamp INTEGER," +
            " correlation_id TEXT," +
            " error_detail TEXT," +
            " file_path TEXT," +
            " uploadYN TEXT DEFAULT 'N')"
        db.execSQL(sql)
        Log.d(RSErrorLog.TAG, "Create table: ${sql}")
    }
    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
        when {
            (newVersion == 2 && oldVersion == 1) -> {
                db!!.execSQL("ALTER TABLE ClientInfo ADD COLUMN android_id TEXT")
                Log.d(RSErrorLog.TAG, "Database updated v1 -> v2")
            }
        }
    }

    /**
     * Purges uploaded errors and orphaned clients first, then inserts a client row built from the
     * arguments; the returned rowid (executeInsert gives -1 on failure) is the client_id to pass
     * to insertError. Because the purge runs before the insert, a client row that gets no errors
     * before the next registration is deleted by that registration.
     */
    fun registerClientInfo(product: ELProduct, appType: ELAppType, version: String, androidId: String): Long {
        cleanUploadedItems()
        val clientInfo : ELClientInfo = ELClientInfo(product, appType, version, androidId)
        val sql = "INSERT INTO ClientInfo( " +
            "client_type, product_name, product_type, app_type, app_version, os_code, os_version, os_name, engine_code, engine_version, device_model, android_id" +
            ") VALUES( ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"
        val stmt = writableDatabase.compileStatement(sql)
        stmt.bindString(1, clientInfo.clientType)
        stmt.bindString(2, clientInfo.productName)
        stmt.bindString(3, clientInfo.productType)
        stmt.bindString(4, clientInfo.appType)
        stmt.bindString(5, clientInfo.appVersion)
        stmt.bindString(6, clientInfo.osCode)
        stmt.bindString(7, clientInfo.osVersion)
        stmt.bindString(8, clientInfo.osName)
        stmt.bindString(9, clientInfo.engineCode)
        stmt.bindString(10, clientInfo.engineVersion)
        stmt.bindString(11, clientInfo.deviceModel)
        stmt.bindString(12, clientInfo.androidId)
        // use closes the compiled statement even if the insert throws.
        val ret: Long = stmt.use { it.executeInsert() }
        Log.i(RSErrorLog.TAG, "ClientInfo inserted in db: ${ret}")
        return ret
    }

    /**
     * Stores one error as pending under clientInfoID, bound as given with no check that the client
     * row exists, and returns the new log_id.
     */
    fun insertError(clientInfoID: Long, info: ELErrorInfo): Long {
        val sql = "INSERT INTO ErrorLog(" +
            " client_id, error_code, error_message, timestamp, correlation_id, error_detail, file_path" +
            ") VALUES(?, ?, ?, ?, ?, ?, ?)"
        val stmt = writableDatabase.compileStatement(sql)
        stmt.bindLong(1, clientInfoID)
        stmt.bindString(2, info.errorCode)
        stmt.bindString(3, info.errorMessage)
        stmt.bindLong(4, info.timestamp)
        stmt.bindString(5, info.correlationId)
        stmt.bindString(6, info.errorDetail)
        stmt.bindString(7, info.filePath)
        val insertedId = stmt.use { it.executeInsert() }
        Log.i(RSErrorLog.TAG, "ErrorItem inserted: ${insertedId}")
        return insertedId
    }

    /**
     * Returns each error not yet marked uploaded, oldest timestamp first, paired with its client
     * fields. The LEFT OUTER JOIN keeps errors whose client row is gone; their client columns come
     * back as SQL NULL.
     */
    fun queryItems(): List<ELErrorItem> {
        val resultItems = mutableListOf<ELErrorItem>()
        val sql = "SELECT" +
            "  C.client_type," +
            " C.product_name," +
            " C.product_type," +
            " C.app_type," +
            " C.app_version," +
            " C.os_code," +
            " C.os_version," +
            " C.os_name," +
            " C.engine_code," +
            " C.engine_version," +
            " C.device_model," +
            " C.android_id," +
            " E.log_id," +
            " E.error_code," +
            " E.error_message," +
            " E.timestamp," +
            " E.correlation_id," +
            " E.error_detail," +
            " E.file_path" +
            " FROM ErrorLog E" +
            "  LEFT OUTER JOIN ClientInfo C " +
            "  ON E.client_id=C.info_id " +
            "WHERE " +
            " E.uploadYN<>'Y' " +
            "ORDER BY " +
            " E.timestamp ASC"
        val cursor = writableDatabase.rawQuery(sql, null)
        while(cursor.moveToNext()) {
            try {
                // Reads by position, so the assignments below must follow the SELECT list order:
                // twelve client columns at 0 to 11, then log_id at 12 through file_path at 18.
                var index: Int = 0
                val clientInfo = ELClientInfo()
                clientInfo.clientType = cursor.getString(index++)
                clientInfo.productName = cursor.getString(index++)
                clientInfo.productType = cursor.getString(index++)
                clientInfo.appType = cursor.getString(index++)
                clientInfo.appVersion = cursor.getString(index++)
                clientInfo.osCode = cursor.getString(index++)
                clientInfo.osVersion = cursor.getString(index++)
                clientInfo.osName = cursor.getString(index++)
                clientInfo.engineCode = cursor.getString(index++)
                clientInfo.engineVersion = cursor.getString(index++)
                clientInfo.deviceModel = cursor.getString(index++)
                clientInfo.androidId = cursor.getString(index++)
                val errorInfo = ELErrorInfo()
                errorInfo.log_id = cursor.getLong(index++)
                errorInfo.errorCode = cursor.getString(index++)
                errorInfo.errorMessage = cursor.getString(index++)
                errorInfo.timestamp = cursor.getLong(index++)
                errorInfo.correlationId = cursor.getString(index++)
                errorInfo.errorDetail = cursor.getString(index++)
                errorInfo.filePath = cursor.getString(index++)
                resultItems.add(ELErrorItem(clientInfo, errorInfo))
            } catch(e: Exception) {
                Log.w(RSErrorLog.TAG, Log.getStackTraceString(e))
            }
        }
        cursor.close()
        return resultItems
    }

    /**
     * Marks one error as sent; returns true only when a row with that log_id existed. Sent rows
     * stay in the table until cleanUploadedItems runs.
     */
    fun updateUploadState(itemId: Long): Boolean {
        val sql = "UPDATE ErrorLog SET uploadYN='Y' WHERE log_id=?"
        val stmt = writableDatabase.compileStatement(sql)
        stmt.bindLong(1, itemId);
        return 0 < stmt.use { it.executeUpdateDelete() }
    }

    /**
     * Deletes sent errors before clients, so a client whose last error is removed by the first
     * statement is already unreferenced when the second runs and is dropped in the same call.
     */
    fun cleanUploadedItems() {
        // ErrorLog 중에 uploadYN='Y' 인 것 제거
        val errorLogSql = "DELETE FROM ErrorLog WHERE uploadYN='Y'"
        val errorLogStmt = writableDatabase.compileStatement(errorLogSql)
        val deletedErrors = errorLogStmt.use { it.executeUpdateDelete() }
        // ClientInfo 중에 연결된 ErrorLog 없는 것 제거
        val clientInfoSql = "DELETE FROM ClientInfo WHERE info_id NOT IN " +
            " (SELECT client_id FROM ErrorLog GROUP BY client_id)"
        val clientInfoStmt = writableDatabase.compileStatement(clientInfoSql)
        val deletedClients = clientInfoStmt.use { it.executeUpdateDelete() }
        Log.i(RSErrorLog.TAG, "Delete ClientInfo: ${deletedClients} items, ErrorItem: ${deletedErrors} row(s)")
    }

    /**
     * Removes an error whatever its upload state; returns false when no row had that log_id.
     */
    fun deleteItem(itemId: Long): Boolean {
        val sql = "DELETE FROM ErrorLog WHERE log_id=?"
        val stmt = writableDatabase.compileStatement(sql)
        stmt.bindLong(1, itemId)
        val deletedCount = stmt.use { it.executeUpdateDelete() }
        return deletedCount > 0
    }
}
