package com.raltetix.rscommon.errorlog

/**
 * An error not yet uploaded, with the client that reported it; uploaded as one JSON object.
 */
class ELErrorItem(val clientInfo: ELClientInfo, val errorInfo: ELErrorInfo) : ELJSONPrintable {

    override fun jsonString(): String {
        return "{ " + clientInfo.jsonString() + ", " + listOf(
            jsonPair("error_code", errorInfo.errorCode), jsonPair("error_message", errorInfo.errorMessage),
            "\"timestamp\": ${errorInfo.timestamp}", jsonPair("correlation_id", errorInfo.correlationId),
            jsonPair("error_detail", errorInfo.errorDetail), jsonPair("file_path", errorInfo.filePath)
        ).joinToString(", ") + " }"
    }
}
