package com.willy.driver.extension

import io.reactivex.disposables.Disposable

/**
 * Marks a subscribed request as sent. The request runs on the io scheduler that APICreator's call
 * adapter gives every RxJava endpoint, so nothing is left to schedule here.
 */
fun Disposable.makeRequest(): Disposable = this
