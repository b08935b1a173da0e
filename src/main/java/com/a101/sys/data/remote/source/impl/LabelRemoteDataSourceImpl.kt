/*
 * Serves the product and label remote calls: most methods hand a ProductService call to the
 * inherited getResult, while the product catalogue arrives as a zip and is handled here.
 * getProductsFromUrl downloads the archive, cacheResponseBodyToDisk unpacks its product and
 * barcode JSON files into the app's external files directory, and the method then reads those
 * files back and parses them with Gson into a ProductPayload. The files on disk are the state
 * shared by the two steps, so the unpack must finish before the read. Failures on this path become
 * a DataState.Error carrying an APIError built from three nulls rather than a thrown exception.
 */
package com.a101.sys.data.remote.source.impl

import com.a101.sys.data.model.labelcontrol.LabelControlFormat1Body
import android.content.Context
import com.a101.sys.data.model.APIError
import com.a101.sys.data.model.offline.GetOtpsResponsePayloadOTPCode
import com.a101.sys.data.model.offline.OtpCodeDeserializer
import com.a101.sys.data.model.product.TagCheckPrintRequestBody
import com.a101.sys.data.model.product.TagCheckResponse
import com.a101.sys.data.model.skt.SktProductDetailData
import com.a101.sys.data.model.skt.SktProductDetailDataDeserializer
import com.a101.sys.data.remote.api.ProductService
import com.a101.sys.data.remote.source.LabelRemoteDataSource
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.data.remote.utils.json.BarCodeDeserializer
import com.a101.sys.data.remote.utils.json.BarcodeDTO
import com.a101.sys.data.remote.utils.json.ProductDTO
import com.a101.sys.data.remote.utils.json.ProductDeserializer
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import com.google.gson.GsonBuilder
import java.io.File
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

/**
 * The Context is used only to locate the external files directory that holds the unzipped
 * catalogue files.
 */
class LabelRemoteDataSourceImpl(
    private val productService: ProductService,
    private val context: Context
) : BaseRemoteDataSource(), LabelRemoteDataSource {

    // Extracts product.json and barcode.json from the zipped body into the external files dir
    private fun cacheResponseBodyToDisk(body: ResponseBody): Boolean {
        // Returns false when the external files directory is unavailable or an IOException occurs,
        // and the caller treats both as a failed download.
        try {
            val parentDir = context.getExternalFilesDir(null) ?: return false
            // Only entries whose names match exactly are kept, so an entry stored under a folder
            // path such as data/product.json is skipped.
            val targetFiles = setOf("product.json", "barcode.json")
            targetFiles.forEach { File(parentDir, it).delete() }
            // Closing the zip stream with use also closes the response body's byte stream, and
            // entries are read strictly in archive order, each readable only while it is current.
            ZipInputStream(body.byteStream()).use { zip ->
                var entry: ZipEntry? = zip.nextEntry
                while (entry != null) {
                    val entryName = entry.name
                    if (entryName in targetFiles) {
                        val file = File(parentDir, entryName)
                        // An existing copy is replaced. A file absent from the archive was removed
                        // above, so the later read finds no copy from an earlier download.
                        if (file.exists()) {
                            file.delete()
                        }
                        // copyTo reads just the current entry up to its end with a 64 KiB buffer,
                        // and a repeated entry name in the archive overwrites the earlier copy.
                        file.outputStream().use { os ->
                            zip.copyTo(os, 65536)
                        }
                    }
                    entry = zip.nextEntry
                }
            }
            // True is returned even when neither target was in the archive, and the caller then
            // sees blank content and produces null lists.
            return true
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return false
    }


    /**
     * Emits exactly one DataState, either Success with the parsed lists or Error, and the
     * download, unzip and parsing all run on Dispatchers.IO.
     */
    override suspend fun getProductsFromUrl(url: String): Flow<DataState<ProductPayload>> = flow {
        emit(withContext(Dispatchers.IO) {
            try {
                return@withContext productService.getProductZip(url).let {
                    // An unsuccessful HTTP status or a null body skips the unzip and yields an
                    // Error whose APIError fields are all null.
                    if (it.isSuccessful && it.body() != null) {
                        if (cacheResponseBodyToDisk(it.body()!!)) {
                            // Get disk dir for cached files
                            val parentDir = context.getExternalFilesDir(null)
                            // The directory is fetched again here rather than reused from the
                            // unzip step, so it is checked for null again.
                            if (parentDir == null) {
                                return@let DataState.Error(APIError(null, null, null))
                            }
                            // Read the content of the files
                            val productFile = File(parentDir, "product.json")
                            val barcodeFile = File(parentDir, "barcode.json")
                            // A missing file reads as an empty string, which the blank checks
                            // below turn into a null list, not an empty one.
                            val productFileContent =
                                if (productFile.exists()) productFile.readText() else ""
                            val barcodeFileContent =
                                if (barcodeFile.exists()) barcodeFile.readText() else ""

                            var products: List<ProductDTO>? = null
                            // For an archive holding only product.json, products is parsed here
                            // while barcodes stays null, and the result is still
                            // Success(ProductPayload(products, null)).
                            if (productFileContent.isNotBlank()) {
                                // The anonymous TypeToken subclass keeps the generic
                                // List<ProductDTO> type, which fromJson needs in order to build
                                // ProductDTO items instead of maps.
                                val productToken = object : TypeToken<List<ProductDTO>>() {}.type
                                // Both builders register the same four adapters, so any of these
                                // types met while reading either file is built by its custom
                                // deserializer instead of by Gson reflection.
                                val productBuilder = GsonBuilder()
                                productBuilder.registerTypeAdapter(
                                    ProductDTO::class.java,
                                    ProductDeserializer.INSTANCE
                                )
                                productBuilder.registerTypeAdapter(
                                    BarcodeDTO::class.java,
                                    BarCodeDeserializer.INSTANCE
                                )
                                productBuilder.registerTypeAdapter(
                                    GetOtpsResponsePayloadOTPCode::class.java,
                                    OtpCodeDeserializer.INSTANCE
                                )
                                productBuilder.registerTypeAdapter(
                                    SktProductDetailData::class.java,
                                    SktProductDetailDataDeserializer.INSTANCE
                                )
                                // fromJson throws on malformed JSON, and the outer catch turns
                                // that into an Error, so one bad file fails the whole payload.
                                products =
                                    productBuilder.create().fromJson(productFileContent, productToken)

                            }
                            var barcodes: List<BarcodeDTO>? = null
                            if (barcodeFileContent.isNotBlank()) {
                                val barcodeToken = object : TypeToken<List<BarcodeDTO>>() {}.type
                                val barcodeBuilder = GsonBuilder()
                                barcodeBuilder.registerTypeAdapter(
                                    ProductDTO::class.java,
                                    ProductDeserializer.INSTANCE
                                )
                                barcodeBuilder.registerTypeAdapter(
                                    BarcodeDTO::class.java,
                                    BarCodeDeserializer.INSTANCE
                                )
                                barcodeBuilder.registerTypeAdapter(
                                    GetOtpsResponsePayloadOTPCode::class.java,
                                    OtpCodeDeserializer.INSTANCE
                                )
                                barcodeBuilder.registerTypeAdapter(
                                    SktProductDetailData::class.java,
                                    SktProductDetailDataDeserializer.INSTANCE
                                )
                                barcodes =
                                    barcodeBuilder.create().fromJson(barcodeFileContent, barcodeToken)
                            }

                            return@let DataState.Success(ProductPayload(products, barcodes))
                        } else {
                            return@let DataState.Error(APIError(null, null, null))
                        }
                    } else {
                        return@let DataState.Error(APIError(null, null, null))
                    }
                }
            } catch (e: Exception) {
                // Any Exception from the network call, the disk or Gson ends here: the stack trace
                // is printed and an Error with all-null fields is emitted instead of rethrowing.
                e.printStackTrace()
                return@withContext DataState.Error(APIError(null, null, null))
            }
        })
    }


    /**
     * Like the other one-line methods, this only forwards the service call to the inherited
     * getResult, and storeCode is passed through even when null.
     */
    override suspend fun tagCheck(storeCode: String?): Flow<DataState<TagCheckResponse>> = getResult {
        productService.tagCheck(storeCode)
    }

    override suspend fun tagCheckPrint(
        body: TagCheckPrintRequestBody,
        coordinates: String?,
        accuracy: Int?
    ): Flow<DataState<Unit>> = getResult {
        // coordinates and accuracy are forwarded unchanged, including null values.
        productService.tagCheckPrint(body, coordinates, accuracy)
    }

    // Posts the label-control report (survey operations and label logs) in one request.
    override suspend fun sendLabelControlFormat1(body: LabelControlFormat1Body): Flow<DataState<Unit>> = getResult {
        productService.sendLabelControlFormat1(body)
    }
}
