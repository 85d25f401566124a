/*
 * Lets a type write itself as JSON text by escaping strings and building quoted key/value pairs.
 */
package com.raltetix.rscommon.errorlog

public interface ELJSONPrintable {
    public fun escape(str: String): String {
        // Backslashes are doubled first so the backslashes added by the later replacements are not
        // doubled again; a"b becomes a\"b.
        return str.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n").replace("\r", "\\r").replace("\t", "\\t")
    }
    public fun jsonString(): String
    /**
     * A null value is written as an empty string, so jsonPair("k", null) gives "k": "".
     */
    public fun jsonPair(key: String, value: String?): String {
        var v = value ?: ""
        return "\"${key}\": \"${escape(v)}\""
    }
}
