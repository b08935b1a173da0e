/*
 * Carries the store code that GetInventoryItemsUseCase passes to the inventory repository.
 */
package com.a101.sys.domain.usecase.reports.inventoryitems

import com.a101.sys.domain.viewstate.IViewState

class GetInventoryItemsParams(val storeCode: String) : IViewState
