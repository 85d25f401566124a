/*
 * Lets a subscription register itself in a DisposeBag through chained addTo(bag).
 */
@file:JvmName("DisposeBagKt")

package com.welvara.cuv.app.rx

import io.reactivex.disposables.Disposable

fun Disposable.addTo(disposeBag: DisposeBag) {
    disposeBag.add(this)
}
