package windowbinding

import android.view.View
import android.view.WindowManager
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/** A WindowBinder for a view and layout given as streams. */
class ViewLayoutBinder(
    supporting: Observable<Boolean>,
    views: Observable<View>,
    objectSubject: BehaviorSubject<Any>,
    windowManagerSubject: BehaviorSubject<WindowManager>,
    layoutParams: Observable<WindowManager.LayoutParams>,
    onlyOnce: Boolean
) : WindowBinder(objectSubject, supporting, windowManagerSubject, onlyOnce) {
    init {
        bind(views, layoutParams)
    }
}
