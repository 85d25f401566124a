package app.di4

import android.content.Context
import app.di3.GuidCheckUseCase
import app.di3.ResponseSupportUseCase
import app.di3.WindowAccessCodeUseCase
import app.di3.WindowContainerUseCase
import app.di3.WindowStatusUseCase
import javax.inject.Inject

/** The window (counter) API's use cases, injected by the session's component. */
open class TargetHolder {
    @Inject lateinit var session: WindowContainerUseCase
    @Inject lateinit var storage: WindowStatusUseCase
    @Inject lateinit var config: ResponseSupportUseCase
    @Inject lateinit var network: WindowAccessCodeUseCase
    @Inject lateinit var device: GuidCheckUseCase
    @Inject lateinit var context: Context
}
