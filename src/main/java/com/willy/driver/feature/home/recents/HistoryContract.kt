/*
 * Declares how the recent-rides presenter reports back: the list on success, the server's message
 * on refusal, the throwable on transport failure.
 */
package com.willy.driver.feature.home.recents

import com.willy.driver.base.BaseMVPPresenter
import com.willy.driver.base.BaseMVPView
import com.willy.webservice.model.service.request.home.HistoryApi

object HistoryContract {

    interface HistoryView : BaseMVPView {
        fun onSucces(recents: List<HistoryApi>)
        fun onError(e: Throwable)
        fun onFailed(e: String)
    }

    interface HistoryPresenter : BaseMVPPresenter<HistoryView> {
        fun getPlacesRecents()
    }
}
