package com.welvara.cuv.app.rx

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Events go only to subscribers present at send time. Nothing is replayed, and with no observers
 * the event is dropped.
 */
class RxBus {

    //result = PublishSubject & Observables > RxJava
    //The PublishSubject emits events to only those subscribers for which this subject was registered after the events were published
    private val bus: PublishSubject<Any>

    fun hasObservers(): Boolean = bus.hasObservers()

    init {
        bus = PublishSubject.create()
    }

    fun send(o: Any) {

        bus.onNext(o)
    }

    fun toObservable(): Observable<Any> {

        return bus
    }

}
