package com.willy.driver.base

import com.willy.driver.extension.StateError
import com.willy.driver.extension.StateResponse
import com.willy.driver.extension.StateSuccess
import io.reactivex.Single
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/** What the repositories share: how a request's answer or failure reaches the waiting coroutine. */
class BaseRepository {

    /**
     * A failed request ends as a StateError. The backend has no token refresh (the token of the
     * sign-in stays valid until sign-out), so request is not sent again.
     */
    fun <T> refreshToken(error: Throwable, continuation: CancellableContinuation<StateResponse<T>>, request: Single<T>) {
        if (continuation.isActive) continuation.resume(StateError(error))
    }
}

fun <T> CancellableContinuation<StateResponse<T>>.resumeSuccess(value: T) {
    if (isActive) resume(StateSuccess(value))
}
