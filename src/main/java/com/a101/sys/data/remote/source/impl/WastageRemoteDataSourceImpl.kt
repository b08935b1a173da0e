/*
 * Each wastage operation is forwarded to WastageService. All but getWastageList pass through
 * getResult and return a Flow of DataState, while getWastageList returns the service response
 * directly. saveWastageImages turns a map of image keys to file paths into multipart parts with
 * toImageMultipart before it makes the upload call.
 */
package com.a101.sys.data.remote.source.impl

import com.a101.sys.data.remote.utils.DataState
import android.net.Uri
import android.webkit.MimeTypeMap
import com.a101.sys.data.model.product.detail.ProductDetailRequestItem
import com.a101.sys.data.model.product.detail.ProductDetailResponse
import com.a101.sys.data.model.wastage.WastageListRequestBody
import com.a101.sys.data.model.wastage.WastageListResponse
import com.a101.sys.data.model.wastage.WastageReasonsResponse
import com.a101.sys.data.model.wastage.approve.WastageApproveRequestBody
import com.a101.sys.data.model.wastage.register.WastageRegisterRequest
import com.a101.sys.data.model.wastage.register.WastageRegisterResponse
import com.a101.sys.data.remote.api.WastageService
import com.a101.sys.data.remote.source.WastageRemoteDataSource
import java.io.File
import kotlinx.coroutines.flow.Flow
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class WastageRemoteDataSourceImpl(private val service: WastageService) :
    BaseRemoteDataSource(),
    WastageRemoteDataSource {

    /**
     * This call does not go through getResult, so callers get the bare response rather than a
     * DataState-wrapped Flow.
     */
    override suspend fun getWastageList(body: WastageListRequestBody): WastageListResponse = service.getWastageList(body)

    override suspend fun approveWastage(requestBody: WastageApproveRequestBody): Flow<DataState<WastageListResponse>> = getResult {
        service.approveWastage(requestBody)
    }

    override suspend fun registerWastage(request: WastageRegisterRequest): Flow<DataState<WastageRegisterResponse>> = getResult {
        service.registerWastage(request)
    }

    override suspend fun getWastageReasons(): Flow<DataState<WastageReasonsResponse>> = getResult {
        service.getWastageReasons()
    }

    /**
     * Map keys become part filenames and values are file paths. The parts are built eagerly when
     * this method is called, before getResult runs. An empty map sends an empty list.
     */
    override suspend fun saveWastageImages(number: String, map: HashMap<String, String>): Flow<DataState<Unit>> {
        val imageList: MutableList<MultipartBody.Part> = mutableListOf()
        // Because a HashMap has no defined iteration order, the order of the parts in the upload
        // is not fixed.
        for ((key, value) in map) {
            imageList.add(
                toImageMultipart(
                    File(value),
                    key
                )
            )
        }
        return getResult {
            service.saveWastageImages(number, imageList)
        }
    }

    override suspend fun getProductDetail(data: ArrayList<ProductDetailRequestItem>): Flow<DataState<ProductDetailResponse>> = getResult {
        service.getProductDetail(data)
    }

    private fun toImageMultipart(file: File, imageKey: String): MultipartBody.Part {
        val fileExtension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString())
        val fileType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension) ?: "image/*"
        // asRequestBody streams the file when the request is written, so the file is not read at
        // this point.
        val fileRequestBody = file.asRequestBody(fileType.toMediaType())
        // Every part shares the form field name "ImageList", and each part is told apart by its
        // imageKey filename.
        return MultipartBody.Part.createFormData(
            "ImageList",
            imageKey,
            fileRequestBody
        )
    }

}
