/*
 * Holds the ordered detail screens; empty until the view model's switch check completes.
 */
package com.a101.sys.features.screen.invoice

import com.a101.sys.domain.viewstate.IViewState

data class InvoiceViewState(
    val invoiceDetailScreen: List<InvoiceDetailScreens> = mutableListOf()
) : IViewState
