/*
 * Callback interface with a single method that signals success.
 */
package com.welvara.cuv.utils

interface ICallbackToUUID {
    fun onSuccess()
}
