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
    @Inject lateinit var windowListUseCase: WindowContainerUseCase
    @Inject lateinit var windowStatusUseCase: WindowStatusUseCase
    @Inject lateinit var supportRequestUseCase: ResponseSupportUseCase
    @Inject lateinit var accessCodeUseCase: WindowAccessCodeUseCase
    @Inject lateinit var guidCheckUseCase: GuidCheckUseCase
    @Inject lateinit var context: Context
}
