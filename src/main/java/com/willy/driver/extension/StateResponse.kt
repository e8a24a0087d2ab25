package com.willy.driver.extension

/** The outcome of a repository request: StateSuccess with the answer, or StateError with the failure. */
sealed class StateResponse<out T>

data class StateSuccess<out T>(val data: T) : StateResponse<T>()

data class StateError<out T>(val error: Throwable) : StateResponse<T>()
