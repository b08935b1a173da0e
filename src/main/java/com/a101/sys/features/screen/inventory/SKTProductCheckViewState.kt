/*
 * Holds immutable screen state: a loading flag, modal state with an optional message, and five
 * visibility flags that default to false.
 */
package com.a101.sys.features.screen.inventory

import com.a101.sys.domain.viewstate.IViewState
import com.a101.sys.features.screen.skt.sktproductcheck.SKTProductCheckModalState

/**
 * All properties are val, so a changed state needs a new instance, such as one from copy.
 */
data class SKTProductCheckViewState(
    val isLoading: Boolean = false,
    val modalState: SKTProductCheckModalState = SKTProductCheckModalState.Unknown,
    val modalMessage: String? = null,
    val createInventoryIsVisible : Boolean = false,
    val approveInventoryIsVisible : Boolean = false,
    val planInventoryIsVisible : Boolean = false,
    val reportInventoryIsVisible : Boolean = false,
    val pastInventoryIsVisible : Boolean = false
) : IViewState
