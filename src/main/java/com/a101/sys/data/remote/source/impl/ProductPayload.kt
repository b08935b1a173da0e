/*
 * Holds product and barcode DTO lists together, and either list may be null.
 */
package com.a101.sys.data.remote.source.impl

import com.a101.sys.data.remote.utils.json.BarcodeDTO
import com.a101.sys.data.remote.utils.json.ProductDTO

data class ProductPayload(val productList: List<ProductDTO>?, val barcodeList: List<BarcodeDTO>?)
