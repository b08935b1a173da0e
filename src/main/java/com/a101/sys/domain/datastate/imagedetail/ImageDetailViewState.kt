/*
 * Image-detail screen state whose defaults mean no image, not local and not loading.
 */
package com.a101.sys.domain.datastate.imagedetail

import com.a101.sys.domain.viewstate.IViewState

data class ImageDetailViewState(
    val image: String? = null,
    val isLocal: Boolean = false,
    val isLoading: Boolean = false
)  : IViewState
