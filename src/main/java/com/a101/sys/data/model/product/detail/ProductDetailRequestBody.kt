/*
 * Request body that wraps a java.util.ArrayList of ProductDetailRequestItem entries under data.
 */
package com.a101.sys.data.model.product.detail

import java.util.ArrayList

data class ProductDetailRequestBody(
    val data: ArrayList<ProductDetailRequestItem>
)
