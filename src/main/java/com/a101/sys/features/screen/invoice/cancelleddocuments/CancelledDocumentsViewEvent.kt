/*
 * Marker event type for the screen; no subclasses are declared.
 */
package com.a101.sys.features.screen.invoice.cancelleddocuments

import com.a101.sys.domain.viewstate.IViewEvent

sealed class CancelledDocumentsViewEvent : IViewEvent
