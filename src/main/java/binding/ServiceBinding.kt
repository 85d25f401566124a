/*
 * Declares binding to a service with success and error callbacks, unbinding and a bound-state
 * check.
 */
package binding

interface ServiceBinding {
    fun bind(onSuccess: () -> Unit, onError: (e: Exception) -> Unit)
    fun unbind()
    fun isBound(): Boolean
}
