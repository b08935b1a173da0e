/*
 * Live inventory repository that puts remote calls and local storage behind one interface. Remote
 * operations return a flow that re-emits the remote data source's flow, so each remote call only
 * starts when the flow is collected, in the collector's context. Local operations run on the IO
 * dispatcher and emit once when done. saveLocalDb replaces a store's rows with entities stamped at
 * midnight of the previous day, getLocalInventoryProducts maps those rows back to network items,
 * and deleteLocalAllDB passes the same kind of midnight value to the local source.
 */
package com.a101.sys.data.repository.impl

import com.a101.sys.data.local.entity.asdosliveinventory.AsdosLiveInventoryEntity
import com.a101.sys.data.local.source.AsdosLiveInventoryLocalDataSource
import com.a101.sys.data.model.asdosinventory.AsdosCreateUpdateInventoryStatusRequest
import com.a101.sys.data.model.asdosinventory.AsdosLiveInventoryCheckTimeRequest
import com.a101.sys.data.model.asdosinventory.AsdosLiveInventoryGetInventoryProductsItem
import com.a101.sys.data.model.asdosinventory.AsdosLiveInventoryGetInventoryProductsRequest
import com.a101.sys.data.remote.source.AsdosLiveInventoryRemoteDataSource
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.base.BaseRepository
import com.a101.sys.domain.repository.AsdosLiveInventoryRepository
import com.a101.sys.utils.extensions.orMinusOne
import com.a101.sys.utils.extensions.orZero
import com.a101.sys.utils.extensions.toSafeInt
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class AsdosLiveInventoryRepositoryImpl(
    private val asdosLiveInventoryRemoteDataSource: AsdosLiveInventoryRemoteDataSource,
    private val asdosLiveInventoryLocalDataSource: AsdosLiveInventoryLocalDataSource
): BaseRepository(),AsdosLiveInventoryRepository {

    /**
     * The remote call sits inside the builder, so nothing is requested until collection, and each
     * new collection calls it again. The remote methods further down work the same way.
     */
    override suspend fun checkInventoryStatus(storeCode: String) = flow {
        emitAll(asdosLiveInventoryRemoteDataSource.checkInventoryStatus(storeCode))
    }

    override suspend fun checkTime(request: AsdosLiveInventoryCheckTimeRequest) = flow {
        emitAll(asdosLiveInventoryRemoteDataSource.checkTime(request))
    }

    override suspend fun createUpdateInventoryStatus(request: AsdosCreateUpdateInventoryStatusRequest) = flow {
        emitAll(asdosLiveInventoryRemoteDataSource.createUpdateInventoryStatus(request))
    }

    override suspend fun deleteLocalAllDB() =
        flow {
            // Start of the previous day
            val currentDate = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
                // The fields are zeroed before the day is subtracted, so the result is midnight of
                // the previous day in the device time zone. For example, a call at 15:30 gives
                // 00:00 of the day before.
                add(Calendar.DAY_OF_MONTH, -1)
            }.timeInMillis
            asdosLiveInventoryLocalDataSource.deleteLocalAllDB(currentDate)
            // The Unit emitted here only tells the collector that the local delete has finished.
            emit(Unit)
        }.flowOn(Dispatchers.IO)

    override suspend fun deleteLocalWithStoreCode(storeCode: String,status:String) =
        flow {
            // Both the store code and the status are passed on, unlike deleteAllByStoreCode in
            // saveLocalDb, which gets only the store code.
            asdosLiveInventoryLocalDataSource.deleteLocalWithStoreCode(storeCode, status)
            emit(Unit)
        }.flowOn(Dispatchers.IO)

    override suspend fun getInventoryProducts(request: AsdosLiveInventoryGetInventoryProductsRequest) = flow {
        emitAll(asdosLiveInventoryRemoteDataSource.getInventoryProducts(request))
    }

    override suspend fun getLocalInventoryProducts(storeCode: String) =
        flow {
            val localInventoryProductList = asdosLiveInventoryLocalDataSource.getLocalInventoryProducts(storeCode)
            // Quantity and package are stored as text and converted back to Int here.
            // barcodeList is not stored, so it always comes back as an empty list.
            val result = localInventoryProductList.map { localProduct ->
                AsdosLiveInventoryGetInventoryProductsItem(
                    countOrder = localProduct.countOrder,
                    productCode = localProduct.productCode,
                    productName = localProduct.productName,
                    barcode = localProduct.barcode,
                    barcodeList = emptyList(),
                    unitOfMeasure = localProduct.unitOfMeasure,
                    warehouseType = localProduct.warehouseType,
                    quantity = localProduct.quantity.toSafeInt(),
                    packagee = localProduct.packagee.toSafeInt(),
                    location = localProduct.location,
                    countDate = localProduct.countDate,
                    locationView = localProduct.locationView,
                    quantityView = localProduct.quantityView,
                    packageeView = localProduct.packageeView,
                    updateStatus = localProduct.updateStatus,
                )
            }
            // The list is emitted once. If the store has no saved rows, it is an empty list.
            emit(result)
        }.flowOn(Dispatchers.IO)

    override suspend fun getStoresInfo() = flow {
        emitAll(asdosLiveInventoryRemoteDataSource.getStoresInfo())
    }

    override suspend fun hasLocalStoreCode(storeCode: String) =
        flow {
            // The local source's answer is emitted once, unchanged.
            emit(asdosLiveInventoryLocalDataSource.hasLocalStoreCode(storeCode))
        }.flowOn(Dispatchers.IO)

    override suspend fun saveLocalDb(inventoryProductsList: List<AsdosLiveInventoryGetInventoryProductsItem>, storeCode: String, status: String)=
        flow {
            // The store's existing rows are removed first, so a save replaces that store's data
            // instead of adding to it.
            asdosLiveInventoryLocalDataSource.deleteAllByStoreCode(storeCode)
            // Start of the previous day
            val currentDate = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
                // This value is computed once per save and written as datetime on every row, so
                // all rows from one call share the same timestamp.
                add(Calendar.DAY_OF_MONTH, -1)
            }.timeInMillis
            // Each item is saved in its own call, and nulls become defaults: zero codes, a 0L
            // barcode, empty strings and -1 for updateStatus. Quantity and package are stored as
            // text, so 5 becomes "5" and null becomes "" before toSafeInt reads them back. A null
            // or empty locationView is stored as "D".
            for (i in inventoryProductsList){
                asdosLiveInventoryLocalDataSource.saveLocal(AsdosLiveInventoryEntity(
                    productCode = i.productCode.orZero(),
                    productName = i.productName.orEmpty(),
                    barcode = i.barcode ?: 0L,
                    unitOfMeasure = i.unitOfMeasure.orEmpty(),
                    warehouseType = i.warehouseType.orEmpty(),
                    quantity = (i.quantity ?: "").toString(),
                    packagee = (i.packagee ?: "").toString(),
                    location = i.location.orEmpty(),
                    countDate = i.countDate.orEmpty(),
                    countOrder = i.countOrder.orZero(),
                    storeCode = storeCode,
                    datetime = currentDate,
                    status = status,
                    locationView = i.locationView.orEmpty().ifEmpty { "D" },
                    quantityView = i.quantityView.orEmpty(),
                    packageeView = i.packageeView.orEmpty(),
                    updateStatus = i.updateStatus.orMinusOne()
                ))
            }
            // The result is wrapped in DataState.Success. The delete methods emit a bare Unit
            // instead.
            emit(DataState.Success(Unit))
        }.flowOn(Dispatchers.IO)


}
