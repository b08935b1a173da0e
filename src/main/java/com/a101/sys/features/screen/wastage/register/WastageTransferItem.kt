package com.a101.sys.features.screen.wastage.register

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Data class represents a wastage transfer item.
 *
 * @property productDetail The product's details.
 * @property reason The wastage reason.
 * @property description The reason for wastage.
 * @property imageList Photos of products to be wasted.
 */
@Parcelize
data class WastageTransferItem(
    var productDetail: WastageProductData? = null,
    var reason: WastageReasonsState? = null,
    var description: String? = null,
    var imageList: List<String> = listOf("Add Image"),
) : Parcelable
