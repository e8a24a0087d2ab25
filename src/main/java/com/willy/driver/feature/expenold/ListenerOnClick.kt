package com.willy.driver.feature.expenold

import com.willy.webservice.model.service.request.profile.CustomFieldItem

/**
 * Row callbacks of the expense form adapters (ConfigAdapter, EditKmAdapter), implemented by
 * ConfigActivity.
 */
interface ListenerOnClick {
    fun onCostCenterClicked()
    fun onProjectCLicked()
    fun onCurrencySelected()
    fun onExpenClicked()
    fun onSendAnexoClicked()
    fun onReportClicked()
    fun onQrCodeClicked()
    fun onCardSelectd(cardSelected: CustomFieldItem)
    fun onSelectDate()
}
