/*
 * Immutable screen state whose id has a default, so OrderGuideViewState() needs no arguments.
 */
package com.a101.sys.features.screen.order.guide

import com.a101.sys.domain.viewstate.IViewState

data class OrderGuideViewState(
    val id: String = ""
) : IViewState
