/*
 * Turns a store's wastage records into two display lists of grouped items. The invoke call
 * normalizes the parameters, asks the repository for a flow of responses and maps each response
 * through the grouping helpers. Records sharing a wastage number become one item per approval
 * state, carrying its products and summed amount.
 */
package com.a101.sys.domain.usecase.wastage

import com.a101.sys.data.model.wastage.WastageListData
import com.a101.sys.data.model.wastage.WastageListRequestBody
import com.a101.sys.data.model.wastage.WastageListResponse
import com.a101.sys.domain.repository.WastageRepository
import com.a101.sys.features.screen.wastage.approve.ApproveType
import com.a101.sys.features.screen.wastage.approve.WastageItemView
import com.a101.sys.features.screen.wastage.approve.WastageProductItemView
import com.a101.sys.utils.extensions.isTrue
import com.a101.sys.utils.extensions.orZero
import com.a101.sys.utils.extensions.toDate
import com.a101.sys.utils.extensions.toPrice
import kotlinx.coroutines.flow.map

class FetchWastageListUseCase(val wastageRepository: WastageRepository) {
    data class Params(
        val storeCode: String?, val startDate: String?, val endDate: String?, val allWaitingApproval: Boolean?
    )

    // Groups the records by wastage number, then splits each group by pending approval state.
    private fun response2PairWastageList(response: WastageListResponse?): Pair<ArrayList<WastageItemView>, ArrayList<WastageItemView>> {
        val approvedList = arrayListOf<WastageItemView>()
        val waitingApprovalList = arrayListOf<WastageItemView>()
        /**
         * A null response, payload or data yields two empty lists. Records with a null number
         * share one group, which later gets an empty wastage number.
         */
        response?.payload?.data?.groupBy { it.number }?.forEach {
            // Example: number 5 with two pending records and one other record gives one item in
            // each list, so a number can appear in both.
            it.value.groupBy { list -> list.approvalCode == ApproveType.PENDING.code }.forEach { list ->
                val group = mapOf(it.key to list.value).entries.first()
                if (list.key) waitingApprovalList.add(response2WastageItemView(group))
                else approvedList.add(response2WastageItemView(group))
            }
        }
        /**
         * The pending list comes first despite the local names, so callers must read first as
         * waiting approval.
         */
        return Pair(first = waitingApprovalList, second = approvedList)
    }

    private fun response2WastageItemView(it: Map.Entry<String?, List<WastageListData>>) = WastageItemView(
        wastageNumber = it.key.orEmpty(),
        wastageTotalAmount = it.value.sumOf { data -> data.totalAmount.orZero() }.toPrice(),
        formattedWastageDate = it.value.firstOrNull()?.formattedWastageDate.orEmpty(),
        wastageProductList = it.value.map { data ->
            WastageProductItemView(
                wastageApprovalDate = data.wastageDate.toDate(
                    expectedFormat = "dd.MM.yyyy",
                    inputFormat = "yyyy-MM-dd"
                ).orEmpty(),
                productCode = data.productCode.orEmpty(),
                productName = data.productName.orEmpty(),
                wastageReason = data.wastageReason.orEmpty(),
                measurementUnit = data.measurementUnit.orEmpty(),
                approvalCode = data.approvalCode.orEmpty(),
                order = data.order.orEmpty(),
                imageList = data.mediaList?.map { media -> media.optimise.orEmpty() } ?: listOf(),
                amount = data.amount.orEmpty(),
                description = data.description.orEmpty(),
                wastageReasonCode = data.wastageReasonCode.orEmpty()
            )
        }
    )


    operator fun invoke(params: Params) = wastageRepository.getWastageList(
        WastageListRequestBody(
            endDate = params.endDate?.replace(".", "").orEmpty(),
            storeCode = params.storeCode ?: "",
            startDate = params.startDate?.replace(".", "").orEmpty(),
            allWaitingApproval = params.allWaitingApproval.isTrue()
        )
    ).map {
        // Runs once for each response the flow emits.
        response2PairWastageList(it)
    }
}
