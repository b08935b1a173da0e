/*
 * Holds the image detail state; every field defaults to null or false, so the no-argument instance
 * has no images, selection or loading.
 */
package com.a101.sys.domain.datastate.casereportimagedetail

import com.a101.sys.domain.viewstate.IViewState

data class CaseReportChatImageDetailViewState(
    val images: List<String>? = null,
    val selectedImage: String? = null,
    val imagesPageData: List<ImagesPageData>? = null,
    val isLoading: Boolean = false
) : IViewState
