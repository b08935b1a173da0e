/*
 * Pairs a tab's Int title with the StoreTransferTabUseCase.HeaderType it stands for.
 */
package com.a101.sys.domain.usecase.waybills.storetransfer.uimodel

import com.a101.sys.domain.usecase.waybills.storetransfer.StoreTransferTabUseCase

data class StoreTransferTabModel(
    val title: Int,
    val type: StoreTransferTabUseCase.HeaderType
)
