/*
 * A sealed set of approval-screen view events; NavigateBack carries no data.
 */
package com.a101.sys.features.screen.additionalactions.screens.partialinventory

import com.a101.sys.domain.viewstate.IViewEvent

sealed class PartialInventoryApprovalViewEvent : IViewEvent {
  object NavigateBack: PartialInventoryApprovalViewEvent()
}
