package com.willy.driver.feature.expenold.adapter

import java.io.Serializable

/**
 * One row of an expense form: viewType tells the adapter which row it is, itens are its choices.
 */
data class ExpenAdapterModel(val viewType: Int, val itens: List<ItemAdaper>) : Serializable
