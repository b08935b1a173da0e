/*
 * Event type for the invoice screen; it declares no subtypes.
 */
package com.a101.sys.features.screen.invoice

import com.a101.sys.domain.viewstate.IViewEvent

sealed class InvoiceViewEvent : IViewEvent
