/*
 * Screen state: an optional work order id and a mutable popup flag.
 */
package com.a101.sys.features.navigation.nested.workorder.answers

import com.a101.sys.domain.viewstate.IViewState

data class AnsweredViewState(
    val workOrderId:Int? = null,
    var openPopup: Boolean = false
) : IViewState
