/*
 * Keeps label data on the device: product and barcode lists are written to their DAOs in
 * fixed-size batches, lookups and label check logs pass straight through to their DAOs, and update
 * dates are kept in a preferences DataStore. Only the batched writes switch to the IO dispatcher;
 * the other DAO calls run in the caller's context. Each date read takes one snapshot of the
 * preferences flow rather than observing it. The global, last and per-store dates use separate
 * keys, so writing one never changes another.
 */
package com.a101.sys.data.local.source.impl

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.a101.sys.data.local.dao.BarcodeDao
import com.a101.sys.data.local.dao.LabeledProductDao
import com.a101.sys.data.local.dao.LogLabelCheckDao
import com.a101.sys.data.local.dao.ProductDao
import com.a101.sys.data.local.entity.product.BarcodeEntity
import com.a101.sys.data.local.entity.product.LabelCheckLogEntity
import com.a101.sys.data.local.entity.product.LabeledProduct
import com.a101.sys.data.local.entity.product.ProductEntity
import com.a101.sys.data.local.source.LabelLocalDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class LabelLocalDataSourceImpl(
    private val dataStore: DataStore<Preferences>,
    private val productDao: ProductDao,
    private val barcodeDao: BarcodeDao,
    private val labeledProductDao: LabeledProductDao,
    private val logLabelCheckDao: LogLabelCheckDao,
): LabelLocalDataSource {

    /**
     * Caps the rows per DAO insert, so 25,000 products become chunks of 10,000, 10,000 and 5,000,
     * giving three insert calls.
     */
    private val BATCH_SIZE = 10_000
    private val UPDATE_DATE = stringPreferencesKey("general_label_updated_date")
    private val LAST_UPDATE_DATE = stringPreferencesKey("general_label_last_updated_date")

    override suspend fun recordProductList(productList: List<ProductEntity>) {
        withContext(Dispatchers.IO) {
            // An empty list gives no chunks and no insert call. Chunks are inserted one after
            // another, so an exception stops the loop and later chunks are not inserted.
            val chunks = productList.chunked(BATCH_SIZE)
            chunks.forEach { chunk ->
                productDao.insertProductList(chunk)
            }
        }
    }

    override suspend fun recordBarcodeList(barcodeList: List<BarcodeEntity>) {
        withContext(Dispatchers.IO) {
            // Uses the same batching and the same BATCH_SIZE as the product list.
            val chunks = barcodeList.chunked(BATCH_SIZE)
            chunks.forEach { chunk ->
                barcodeDao.insertBarcodeList(chunk)
            }
        }
    }

    override suspend fun getBarcodeWithCode(barcodeText: String): List<LabeledProduct> {
        return labeledProductDao.getBarcodeWithCode(barcodeText)
    }

    override suspend fun getProductByCode(code: String): LabeledProduct? {
        return labeledProductDao.getProductWithCode(code)
    }

    override suspend fun getUpdateDate(): String {
        // first() takes the current preferences and returns, so callers get one value rather than
        // a stream; an absent key gives an empty string.
        return dataStore.data.map { preferences -> preferences[UPDATE_DATE] ?: "" }.first()
    }

    override suspend fun getUpdateDateForStore(storeId: String): String {
        // The key is the global key name plus an underscore and the store id, so store 12 maps to
        // general_label_updated_date_12 and stays separate from UPDATE_DATE.
        val storeUpdateDateKey = stringPreferencesKey("general_label_updated_date_${storeId}")
        return dataStore.data.map { preferences -> preferences[storeUpdateDateKey] ?: "" }.first()
    }

    override suspend fun setUpdateDate(updateDate: String) {
        // DataStore's edit applies the change atomically and suspends until it is written.
        dataStore.edit { preference ->
            preference[UPDATE_DATE] = updateDate
        }
    }

    override suspend fun setUpdateDateForStore(storeId: String, updateDate: String) {
        val storeUpdateDateKey = stringPreferencesKey("general_label_updated_date_${storeId}")
        dataStore.edit { preference ->
            preference[storeUpdateDateKey] = updateDate
        }
    }

    override suspend fun isUpdateDateExists(): Boolean {
        // Checks only the global key, so dates stored by setUpdateDateForStore never make this
        // true. It also tells a missing key apart from a stored empty string, which getUpdateDate
        // cannot do.
        return dataStore.data.map { preferences -> preferences.contains(UPDATE_DATE) }.first()
    }

    override suspend fun getLastUpdateDate(): String {
        return dataStore.data.map { preferences -> preferences[LAST_UPDATE_DATE] ?: "" }.first()
    }

    override suspend fun setLastUpdateDate(updateDate: String) {
        dataStore.edit { preference ->
            preference[LAST_UPDATE_DATE] = updateDate
        }
    }

    override suspend fun logLabelCheck(logEntity: LabelCheckLogEntity) {
        logLabelCheckDao.logLabelCheck(logEntity)
    }

    override suspend fun updateLabelCheckLogPrintStatus(
        isPrinted: Boolean,
        barcode: String,
        storeNo: String,
        date: String
    ) {
        logLabelCheckDao.updateLabelCheckLogPrintStatus(isPrinted, barcode, storeNo, date)
    }

    /**
     * Returns the DAO's list as it is, with no filtering or paging here.
     */
    override suspend fun getLabelCheckLogs(): List<LabelCheckLogEntity> {
        return logLabelCheckDao.getLabelCheckLogs()
    }

    override suspend fun updateLabelCheckLog(labelCheckLogs: List<LabelCheckLogEntity>) {
        logLabelCheckDao.updateLabelCheckLog(labelCheckLogs)
    }

    override suspend fun deleteLabelCheckLog(items: List<LabelCheckLogEntity>) {
        logLabelCheckDao.deleteLabelCheckLog(items)
    }
}
