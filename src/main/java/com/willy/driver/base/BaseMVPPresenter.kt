package com.willy.driver.base

/**
 * A presenter gets its view when the screen is created and loses it when the screen is destroyed.
 */
interface BaseMVPPresenter<V : BaseMVPView> {
    fun attachView(view: V)
    fun detachView()
}
