package app.input

import com.raltetix.android.remotecall.sdk.domain.inject.InputEventListener
import com.raltetix.commons.input.BaseInputAgent

/** The engine's injector; hands the agent's input to the listener the app set. */
class InputEventController : BaseInputAgent.IInjector {
    var listener: InputEventListener? = null
}
