package com.raltetix.library.rs.exception

/** An error the call-centre server answered with, by its code. */
class RCException(source: Any?, val errorCode: Int) : Exception("$source: $errorCode")
