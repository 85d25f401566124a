package app.binder

/** Told when the service engine is bound. */
interface BindReadyListener {
    fun onBound()
}
