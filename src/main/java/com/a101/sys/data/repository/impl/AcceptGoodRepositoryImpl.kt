/*
 * Bridges the goods-acceptance remote data source and its local store. Remote operations are
 * wrapped in cold flows that forward every emission from the data source. Check-list selections
 * are saved locally as entities tagged with a kypno and a save time, and can be read back per
 * kypno. Saved entities are later pruned by that timestamp.
 */
package com.a101.sys.data.repository.impl

import com.a101.sys.data.local.entity.acceptgood.AcceptGoodEntity
import com.a101.sys.data.local.source.AcceptGoodLocalDataSource
import com.a101.sys.data.model.acceptgood.PaymenCheckRequestModel
import com.a101.sys.data.model.acceptgood.PaymentCheckDetailData
import com.a101.sys.data.model.acceptgood.SendWarehouseWayBillsRequestItem
import com.a101.sys.data.remote.source.AcceptGoodDataSource
import com.a101.sys.domain.repository.AcceptGoodRepository
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class AcceptGoodRepositoryImpl(
    private val acceptGoodDataSource: AcceptGoodDataSource,
    private val acceptGoodLocalDataSource: AcceptGoodLocalDataSource
) : AcceptGoodRepository {

    /**
     * The data source is called inside the flow builder, so no request starts until collection,
     * and each new collector triggers a fresh call. The other remote methods follow the same
     * pattern.
     */
    override fun getWarehouseWayBills(
        storeCode: String,
        regionCode: String
    ) = flow {

        emitAll(
            acceptGoodDataSource.getWarehouseWayBills(
                storeCode,
                regionCode
            )
        )
    }

    override fun getApprovedWarehouseWayBills(
        storeCode: String,
        regionCode: String
    ) = flow {

        emitAll(
            acceptGoodDataSource.getApprovedWarehouseWayBills(
                storeCode,
                regionCode
            )
        )
    }

    override fun sendWarehouseWayBills(sendWarehouseWayBillsRequest: List<SendWarehouseWayBillsRequestItem>) = flow {

        emitAll(
            acceptGoodDataSource.sendWarehouseWayBills(
                sendWarehouseWayBillsRequest
            )
        )
    }

    override fun getProductCheckDetailList(
        storeCode: String,
        completed: Boolean
    ) = flow {

        emitAll(
            acceptGoodDataSource.getProductCheckDetailList(
                storeCode,
                completed
            )
        )

    }

    override fun getProductCheckWaitingList(
        storeCode: String,
        completed: Boolean
    ) = flow {

        emitAll(
            acceptGoodDataSource.getProductCheckWaitingList(
                storeCode,
                completed
            )
        )

    }

    override fun postProductCheckDetailList(data: PaymenCheckRequestModel) = flow {

        emitAll(acceptGoodDataSource.postProductCheckDetailList(data))

    }

    override fun saveLocalProductCheckList(kypno: String, data: List<PaymentCheckDetailData>) {
        // Blocks only until the IO job is launched; the entities are saved in the background.
        runBlocking {

            // runBlocking does not return until this child job completes, so the caller's thread
            // waits for every entity to be written.
            launch(Dispatchers.IO) {

                // An empty list writes nothing. Each entity records its own current time, so items
                // in one batch may differ by a few milliseconds.
                data.forEach {
                    // Null productId or toplamText values are stored as empty strings, so the
                    // entity never receives null for these fields.
                    acceptGoodLocalDataSource.saveLocal(
                        AcceptGoodEntity(
                            0,
                            kypno,
                            it.productId ?: "",
                            it.toplamText ?: "",
                            it.isSelected,
                            Calendar.getInstance().time.time
                        )
                    )
                }

            }

        }
    }

    override fun getLocalProductCheckListWithKypno(
        kypno: String
    ): Flow<List<AcceptGoodEntity>> {

        return flow {

            // The lookup runs again on every collection, and the flow emits that single list once.
            val data = acceptGoodLocalDataSource.getAcceptGoodEntityWithKypno(kypno)

            emit(data)
        }
    }

    override fun deleteTheDayBefore() {
        runBlocking {
            launch(Dispatchers.IO) {
                // For example, if now is 90,000,000 ms, the cutoff passed is 90,000,000 −
                // 86,400,000 = 3,600,000.
                val today = Calendar.getInstance().time.time

                // Timestamps are in milliseconds; remove everything older than one day.
                acceptGoodLocalDataSource.deleteTheDayBefore(
                    today - 86400 * 1000L
                )
            }
        }
    }
}
