package com.willy.driver.feature.payment

object PaymentViewModel {

    /** optionId is the row's position in the list, header included. */
    interface OnSingleChoiceClickListener<T> {
        fun onSingleChoiceOptionClicked(optionId: Int, item: T)
        fun onItemClicked(position: Int)
    }
}
