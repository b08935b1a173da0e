/*
 * Loads product transfers page by page for Paging 3 and turns each raw item into a
 * ProductTransferItemModel for the store transfer screens. Each load reads the stored user and
 * role from DataStoreManager, requests one 1-based page of 20 items filtered by the use case's
 * params, and maps every item, including a list of status steps built from its numeric status
 * code. The view model is shared state: each load raises its loading flag and calls
 * setFriendlyMessage, then lowers the flag and may pass on a message parsed from the error body.
 */
package com.a101.sys.domain.usecase.waybills.storetransfer.pager

import androidx.compose.ui.graphics.Color
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.a101.sys.data.local.DataStoreManager
import com.a101.sys.data.model.product.producttransfer.GetProductTransfersPayloadResponse
import com.a101.sys.data.model.product.producttransfer.GetProductTransfersResponse
import com.a101.sys.domain.datastate.dashboard.UserMeDomain
import com.a101.sys.domain.repository.ProductTransferRepository
import com.a101.sys.domain.usecase.role.Role
import com.a101.sys.domain.usecase.role.toRole
import com.a101.sys.domain.usecase.waybills.storetransfer.GetProductTransferListUseCase
import com.a101.sys.domain.usecase.waybills.storetransfer.StoreTransferTabUseCase
import com.a101.sys.domain.usecase.waybills.storetransfer.uimodel.ProductTransferItemModel
import com.a101.sys.domain.usecase.waybills.storetransfer.uimodel.ProductTransferStatus
import com.a101.sys.domain.usecase.waybills.storetransfer.uimodel.ProductTransferStatusTypes
import com.a101.sys.features.screen.storetransfer.interstoretransfer.StoreTransferViewModel
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.utils.extensions.isTrue
import com.a101.sys.utils.extensions.orZero
import com.a101.sys.utils.extensions.toDate
import com.google.gson.Gson
import com.google.gson.JsonParseException
import kotlinx.coroutines.flow.first
import java.io.IOException

/**
 * The type and completed values in paramsUseCase are reused for every page this source loads, so a
 * different filter needs a new source instance.
 */
class GetProductTransferListPagerSource(
    private val paramsUseCase: GetProductTransferListUseCase.Params,
    private val repository: ProductTransferRepository,
    private val dataStoreManager: DataStoreManager,
    private val viewModel: StoreTransferViewModel
) : PagingSource<Int, ProductTransferItemModel>() {
    /**
     * Picks the page around the anchor for a refresh. If the closest page has prevKey 2, the
     * refresh key is 3. If that page is the first one, prevKey is null, nextKey 2 is used instead,
     * and the key is 1. Without an anchor it returns null, and load then starts at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, ProductTransferItemModel>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    // Builds the status steps shown for a transfer status code, paired with the isMsToMs flag.
    private fun response2ListProductTransferStatus(status: Int): Pair<List<ProductTransferStatus>, Boolean> {
        val statusList: ArrayList<ProductTransferStatus> = ArrayList()
        var isMsToMs = false
        // The when has no else, so any code not listed returns an empty step list and false. For
        // example, code 3 gives four steps: two blue ticks, a timer and an empty step, with the
        // flag true.
        when (status) {
            0 -> {
                addStatus(statusList, ProductTransferStatusTypes.Reject, "İptal Edilmiş", SosColors.tartOrange)
                isMsToMs = false
            }

            1, 100, 2 -> {
                addStatus(statusList, ProductTransferStatusTypes.BlueTick, "Çıkış Mağaza", SosColors.pureBlue)
                addStatus(statusList, ProductTransferStatusTypes.Timer, "BS Onayı", SosColors.secondaryGray)
                addStatus(statusList, ProductTransferStatusTypes.Empty, "Mağaza Onayı", SosColors.secondaryGray)
                addStatus(statusList, ProductTransferStatusTypes.Empty, "Tamamlandı", SosColors.secondaryGray)
                isMsToMs = false
            }

            3, 200, 4 -> {
                addStatus(statusList, ProductTransferStatusTypes.BlueTick, "Çıkış Mağaza", SosColors.pureBlue)
                addStatus(statusList, ProductTransferStatusTypes.BlueTick, "BS Onayı", SosColors.pureBlue)
                addStatus(statusList, ProductTransferStatusTypes.Timer, "Mağaza Onayı", SosColors.secondaryGray)
                addStatus(statusList, ProductTransferStatusTypes.Empty, "Tamamlandı", SosColors.secondaryGray)
                isMsToMs = true
            }

            5, 6, 201 -> {
                addStatus(statusList, ProductTransferStatusTypes.GreenTick, "Çıkış Mağaza", SosColors.limeGreenBorder)
                addStatus(statusList, ProductTransferStatusTypes.Reject, "BS Onayı", SosColors.tartOrange)
                addStatus(statusList, ProductTransferStatusTypes.Reject, "Mağaza Onayı", SosColors.tartOrange)
                addStatus(statusList, ProductTransferStatusTypes.Reject, "İptal Oldu", SosColors.tartOrange)
                isMsToMs = false
            }

            7, 300, 8 -> {
                addStatus(statusList, ProductTransferStatusTypes.GreenTick, "Çıkış Mağaza", SosColors.limeGreenBorder)
                addStatus(statusList, ProductTransferStatusTypes.GreenTick, "BS Onayı", SosColors.limeGreenBorder)
                addStatus(statusList, ProductTransferStatusTypes.GreenTick, "Mağaza Onayı", SosColors.limeGreenBorder)
                addStatus(statusList, ProductTransferStatusTypes.GreenTick, "Tamamlandı", SosColors.limeGreenBorder)
                isMsToMs = true
            }

            9, 301, 10 -> {
                addStatus(statusList, ProductTransferStatusTypes.GreenTick, "Çıkış Mağaza", SosColors.limeGreenBorder)
                addStatus(statusList, ProductTransferStatusTypes.GreenTick, "BS Onayı", SosColors.limeGreenBorder)
                addStatus(statusList, ProductTransferStatusTypes.Reject, "Mağaza Onayı", SosColors.tartOrange)
                addStatus(statusList, ProductTransferStatusTypes.Reject, "İptal Oldu", SosColors.tartOrange)
                isMsToMs = true
            }

            900,11,12 -> {
                addStatus(statusList, ProductTransferStatusTypes.GreenTick, "Otomatik Onaylanmış", SosColors.limeGreenBorder)
                isMsToMs = true
            }
        }
        // The second value becomes isShowGibButton in the item model.
        return Pair(statusList, isMsToMs)
    }

    /**
     * Stores the Color's packed value rather than the Color object in the status model.
     */
    private fun addStatus(statusList: ArrayList<ProductTransferStatus>, statusType: ProductTransferStatusTypes, statusTitle: String, color: Color) {
        statusList.add(
            ProductTransferStatus(
                type = statusType,
                title = statusTitle,
                color = color.value
            )
        )
    }

    /**
     * A null payload or a null items list gives an empty list, which load treats as the last page.
     */
    private fun response2ProductTransferItemModel(response: GetProductTransfersPayloadResponse?, storeNo: String?,role: Role?): List<ProductTransferItemModel> {
        return response?.items?.map { item ->
            val isMSApprovalRequired = when (paramsUseCase.type) {
                StoreTransferTabUseCase.HeaderType.OUTGOING_TRANSFER -> item.isBSApprovalRequired.isTrue()
                StoreTransferTabUseCase.HeaderType.INCOMING_TRANSFER -> item.isMSApprovalRequired.isTrue()
                else -> false
            }
            // A null status code becomes 0, so it is shown as the single Reject step.
            val listAndTypeHelper = response2ListProductTransferStatus(item.productTransferStatus.orZero())
            ProductTransferItemModel(
                senderBSName = item.senderBSName.orEmpty(),
                receiverStoreName = item.receiverStoreName.orEmpty(),
                receiverMSName = item.receiverMSName.orEmpty(),

                senderStoreName = item.senderStoreName.orEmpty(),
                date = item.date.orEmpty(),

                mosId = item.mosId ?: "-",
                gibId = item.gibId.orEmpty(),
                senderStoreCode = item.senderStoreCode.orEmpty(),
                receiverStoreCode = item.receiverStoreCode.orEmpty(),

                senderBSSapRegister = item.senderBSSapRegister ?: 0L,
                senderMSSapRegister = item.senderMSSapRegister ?: 0L,
                receiverMSSapRegister = item.receiverMSSapRegister ?: 0L,
                senderRegionCode = item.senderRegionCode.orEmpty(),

                bsApprovalDate = item.bsApprovalDate.toDate("HH:mm", "yyyy-MM-dd'T'HH:mm:ss", 19) ?: "-",
                msApprovalDate = item.msApprovalDate.toDate("HH:mm", "yyyy-MM-dd'T'HH:mm:ss", 19) ?: "-",
                listProductTransferStatus = listAndTypeHelper.first,
                isShowGibButton = listAndTypeHelper.second,
                productTransferStatus = item.productTransferStatus,
                completed = item.completed.isTrue(),
                isChecked = item.isChecked.isTrue(),
                sourceSystem = item.sourceSystem.orEmpty(),
                isApprovalRequired = isMSApprovalRequired,
                isBSApprovalRequired = item.isBSApprovalRequired.isTrue(),
                isMSApprovalRequired = item.isMSApprovalRequired.isTrue(),
                isReceiverMSChecked = when {
                    // The branches are checked in order and the first match wins. If a store is
                    // both sender and receiver, the receiver branch applies. An MS or MSY user
                    // gets their own checked flag only as the receiver and false as the sender. BS
                    // users get true whatever the store, and any other role gets false.
                    storeNo == item.receiverStoreCode && role == Role.MS -> item.isReceiverMSChecked.isTrue()
                    storeNo == item.senderStoreCode && role == Role.MS -> false
                    storeNo == item.receiverStoreCode && role == Role.MSY -> item.isReceiverMSYChecked.isTrue()
                    storeNo == item.senderStoreCode && role == Role.MSY -> false
                    role == Role.BS -> true
                    else -> false
                },
                isBsRejectedStatus = item.isBsRejectedStatus.isTrue(),
                isBuddyBsStore = item.isBuddyBsStore.isTrue(),

            )
        }.orEmpty()
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ProductTransferItemModel> {
        // The first load has no key, so paging starts at page 1, and keys are page numbers.
        val page: Int = params.key ?: 1
        // Both view-model calls run before any data or network work, on every load including
        // refreshes and appends.
        viewModel.setLoading(true)
        viewModel.setFriendlyMessage()
        return try {
            // first() takes only the current stored value. The user JSON is parsed here, and the
            // role string is read separately.
            val user = Gson().fromJson(dataStoreManager.getUser.first(), UserMeDomain::class.java)
            val userRole = dataStoreManager.getUserRole.first()
            // The store number is the first four characters of the e-mail's local part.
            val userStoreNo = user.email?.split("@")?.get(0)!!.take(4)
            val role = toRole(userRole.orEmpty())
            // Status filtering is always left null here, and the page size is fixed at 20,
            // independent of the pager's configured load size.
            val pageResponse =
                repository.getProductTransferList(
                    productTransferStatus = null,
                    type = paramsUseCase.type?.function,
                    completed = paramsUseCase.completed,
                    pageNumber = page,
                    pageSize = 20
                )
            // An unsuccessful HTTP response maps to an empty page. Because nextKey depends on the
            // data being non-empty, a failed page also stops further appends.
            val payload = if (pageResponse.isSuccessful) {
                val result = pageResponse.body()
                response2ProductTransferItemModel(
                    response = result?.payload,
                    storeNo = userStoreNo,
                    role = role
                )
            } else {
                emptyList()
            }


            // Loading is lowered before the error body is examined, so the message is set after
            // the flag drops.
            viewModel.setLoading(false)
            // Retrofit fills errorBody only for unsuccessful responses, so a message is read only
            // when the page came back empty because of an HTTP error.
            pageResponse.errorBody()?.string()?.let { errorString ->
                try {
                    // The error body is parsed with the same response type as a success. Malformed
                    // JSON throws JsonParseException or its subclass JsonSyntaxException and
                    // yields null, so no message is set.
                    Gson().fromJson(
                        errorString,
                        GetProductTransfersResponse::class.java
                    )
                } catch (parseException: JsonParseException) {
                    null
                }?.friendlyMessage?.let { friendlyMessage ->
                    viewModel.setFriendlyMessage(friendlyMessage)
                }
            }
            // For example, page 3 with 20 items gives prevKey 2 and nextKey 4. An empty page 3
            // gives prevKey 2 and nextKey null, which ends appending.
            LoadResult.Page(
                data = payload,
                prevKey = if (page == 1) null else page.minus(1),
                nextKey = if (payload.isNotEmpty()) page.plus(1) else null
            )
        } catch (exception: IOException) {
            // Only IOException becomes LoadResult.Error. Other exceptions thrown above, such as
            // from the `!!`, the substring or the user's Gson parsing, propagate out of load.
            viewModel.setLoading(false)
            // The error result lets Paging show its error state and retry. The exception is passed
            // through unchanged.
            LoadResult.Error(exception)
        }
    }
}
