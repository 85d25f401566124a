/*
 * Collects RxJava Disposables and nested DisposeBags so that one dispose call ends them all,
 * recursing into nested bags. It then empties both lists so the bag can be filled again.
 */
package com.welvara.cuv.app.rx

import io.reactivex.disposables.Disposable

class DisposeBag {

    private val subscriptions = mutableListOf<Disposable>()
    private val disposeBags = mutableListOf<DisposeBag>()

    fun add(bag: DisposeBag) {

        disposeBags.add(bag)
    }

    fun add(sub: Disposable) {

        subscriptions.add(sub)
    }

    fun dispose() {

        for (sub in subscriptions) {
            sub.dispose()
        }
        subscriptions.clear()


        for (bag in disposeBags) {
            bag.dispose()
        }
        disposeBags.clear()
    }
}
