/*
 * Holds the store code that GetStoreMethodAuditUseCase uses to request a store's audit score.
 */
package com.a101.sys.domain.usecase.storedetail

import com.a101.sys.domain.viewstate.IViewState

class StoreMethodAuditParams(
    val storeCode: String
) : IViewState
