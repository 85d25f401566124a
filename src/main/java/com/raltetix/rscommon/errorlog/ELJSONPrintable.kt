package com.raltetix.rscommon.errorlog

public interface ELJSONPrintable {
    public fun escape(str: String): String {
        return str.replace("\"", "\\\"")
    }
    public fun jsonString(): String
    /**
     * A null value is written as an empty string, e.g. jsonPair("a", null) gives "a": "".
     */
    public fun jsonPair(key: String, value: String?): String {
        var v = value ?: ""
        return "\"${key}\": \"${escape(v)}\""
    }
}
