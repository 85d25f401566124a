/*
 * Holds the shared streams for every binder made here: the supporting flag, an object subject
 * seeded with a placeholder value, and a window manager subject with no initial value. Each
 * factory passes those same instances, so all binders from one WindowSubjects see the same
 * emissions.
 */
package windowbinding

import android.view.View
import android.view.WindowManager
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

internal class WindowSubjects(supporting: Observable<Boolean>) {
    val supporting: Observable<Boolean> = supporting

    val objectSubject: BehaviorSubject<Any> = BehaviorSubject.createDefault(Any())

    /**
     * Created empty, so subscribers get nothing until a WindowManager is pushed.
     */
    val windowManagerSubject: BehaviorSubject<WindowManager> = BehaviorSubject.create()

    fun createWindowBinder(onlyOnce: Boolean = true): WindowBinder {
        return WindowBinder(
            objectSubject,
            supporting,
            windowManagerSubject,
            onlyOnce
        )
    }

    fun createViewLayoutBinder(view: View, layoutParams: WindowManager.LayoutParams,
                               onlyOnce: Boolean = true): ViewLayoutBinder {
        return ViewLayoutBinder(
            supporting,
            Observable.just(view),
            objectSubject,
            windowManagerSubject,
            Observable.just(layoutParams),
            onlyOnce
        )
    }

    fun createViewWindowBinder(view: View, layoutParams: WindowManager.LayoutParams,
                               onlyOnce: Boolean = true): WindowBinder {
        return WindowBinder(
            view,
            layoutParams,
            objectSubject,
            supporting,
            windowManagerSubject,
            onlyOnce
        )
    }
}
