/*
 * Fragment version of the MVP base: it attaches the presenter in onCreate, casting this to V
 * without a check, and detaches it in onDestroy.
 */
package com.willy.driver.base

import android.os.Bundle

import androidx.fragment.app.Fragment

abstract class BaseMVPFragmentActivity<V : BaseMVPView, P : BaseMVPPresenter<in V>> : Fragment(), BaseMVPView{

    abstract var presenter: P

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attachView(this as V)
    }


    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }
}
