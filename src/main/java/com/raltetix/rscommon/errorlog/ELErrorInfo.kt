/*
 * Holds one error record as written to and read back from the ErrorLog table by ELDatabase; fields
 * default to empty strings, and log_id stays -1 until a row is read.
 */
package com.raltetix.rscommon.errorlog

open class ELErrorInfo {
    var log_id: Long = -1
    /**
     * The upload classes compare this with System.currentTimeMillis, so it is read as
     * milliseconds.
     */
    var timestamp: Long = 0     // UTC
    var errorCode: String = ""
    var errorMessage: String = ""
    var correlationId: String = ""
    var errorDetail: String = ""
    var filePath: String = ""

    constructor(){}
    constructor(code: String, message: String) {
        errorCode = code
        errorMessage = message
    }

    open override fun toString(): String
    {
        return "id=${log_id}, errorCode=${errorCode}, errorMessage=${errorMessage}, timestamp=$timestamp, correlationId=${correlationId}, errorDetail=${errorDetail}, filePath=${filePath}"
    }
}
