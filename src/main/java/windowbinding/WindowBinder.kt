package windowbinding

import android.view.View
import android.view.WindowManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function4
import io.reactivex.subjects.BehaviorSubject

/**
 * Shows a view in a window while supporting is true (once a WindowManager is known) and takes it
 * away when supporting turns false; emitting the view on objectSubject takes it away for good.
 * With onlyOnce the binding also ends after the first time it is taken away.
 */
open class WindowBinder(
    private val objectSubject: BehaviorSubject<Any>,
    private val supporting: Observable<Boolean>,
    private val windowManagerSubject: BehaviorSubject<WindowManager>,
    private val onlyOnce: Boolean
) {
    private val disposables = CompositeDisposable()
    private var view: View? = null
    private var attachedTo: WindowManager? = null

    constructor(
        view: View, layoutParams: WindowManager.LayoutParams, objectSubject: BehaviorSubject<Any>,
        supporting: Observable<Boolean>, windowManagerSubject: BehaviorSubject<WindowManager>, onlyOnce: Boolean
    ) : this(objectSubject, supporting, windowManagerSubject, onlyOnce) {
        bind(Observable.just(view), Observable.just(layoutParams))
    }

    protected fun bind(views: Observable<View>, layoutParams: Observable<WindowManager.LayoutParams>) {
        // The view is known at once, so a removal before any WindowManager still counts.
        disposables.add(views.subscribe { view = it })
        disposables.add(Observable.combineLatest(supporting, views, windowManagerSubject, layoutParams,
            Function4 { on: Boolean, v: View, wm: WindowManager, lp: WindowManager.LayoutParams -> arrayOf(on, v, wm, lp) })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                view = it[1] as View
                if (it[0] as Boolean) {
                    if (attachedTo == null) {
                        (it[2] as WindowManager).addView(view, it[3] as WindowManager.LayoutParams)
                        attachedTo = it[2] as WindowManager
                    }
                } else if (attachedTo != null) {
                    detach()
                    if (onlyOnce) disposables.dispose()
                }
            })
        // skip(1): the value the subject holds is an earlier removal, not one of this binding.
        disposables.add(objectSubject.skip(1).observeOn(AndroidSchedulers.mainThread())
            .filter { it === view }
            .subscribe {
                detach()
                disposables.dispose()
            })
    }

    private fun detach() {
        attachedTo?.removeView(view)
        attachedTo = null
    }
}
