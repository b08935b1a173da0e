/*
 * Copies each BarcodeDTO field one-to-one into a local BarcodeEntity for storage.
 */
package com.a101.sys.data.remote.utils.json

import com.a101.sys.data.local.entity.product.BarcodeEntity

fun BarcodeDTO.toLocalEntity() =
    BarcodeEntity(
        id = this.id,
        code = this.code,
        productCode = this.productCode
    )
