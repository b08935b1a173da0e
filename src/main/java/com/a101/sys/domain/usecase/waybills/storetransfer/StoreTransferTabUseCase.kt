/*
 * Works out which tabs the inter-store transfer screen shows, using feature switches, and emits
 * them once as a single list. Three switches are checked in a fixed order, and each enabled one
 * adds one tab. The switch checks run only when the returned flow is collected, so every
 * collection reads the switches again.
 */
package com.a101.sys.domain.usecase.waybills.storetransfer

import com.a101.sys.R
import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase
import com.a101.sys.domain.usecase.auth.StoreTransferAction
import com.a101.sys.domain.usecase.waybills.storetransfer.uimodel.StoreTransferTabModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Mağazalar arası ürün transferi ekran sekmelerini belirle.
 */
class StoreTransferTabUseCase(
    val featureSwitchUseCase: FeatureSwitchUseCase
) {

    /**
     * function groups the tabs by direction: completed types share "send" or "receive" with their
     * open counterpart.
     */
    enum class HeaderType(val function: String) {
        OUTGOING_TRANSFER("send"),
        INCOMING_TRANSFER("receive"),
        OUTGOING_COMPLETED_TRANSFER("send"),
        INCOMING_COMPLETED_TRANSFER("receive")
    }

    suspend operator fun invoke(): Flow<List<StoreTransferTabModel>> = flow {
        val tabs = arrayListOf<StoreTransferTabModel>()


        if (featureSwitchUseCase.isEnabled(StoreTransferAction.Sent))
            tabs.add(
                StoreTransferTabModel(
                    title = R.string.store_transfer_1,
                    type = HeaderType.OUTGOING_TRANSFER
                )
            )

        // The pending-approval switch controls the incoming tab.
        if (featureSwitchUseCase.isEnabled(StoreTransferAction.PendingApproval))
            tabs.add(
                StoreTransferTabModel(
                    title = R.string.store_transfer_2,
                    type = HeaderType.INCOMING_TRANSFER
                )
            )


        if (featureSwitchUseCase.isEnabled(StoreTransferAction.Completed))
            tabs.add(
                StoreTransferTabModel(
                    title = R.string.store_transfer_3,
                    type = HeaderType.OUTGOING_COMPLETED_TRANSFER
                )
            )

        // With every switch on the order is outgoing, incoming, outgoing-completed. With all
        // switches off an empty list is still emitted.
        emit(tabs)
    }
}
