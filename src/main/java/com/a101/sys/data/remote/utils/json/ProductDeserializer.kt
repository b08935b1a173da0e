/*
 * Converts a ProductDTO into a ProductEntity by copying all ten fields under the same names, with
 * no transformation or validation.
 */
package com.a101.sys.data.remote.utils.json

import com.a101.sys.data.local.entity.product.ProductEntity

/**
 * Named arguments keep the mapping independent of constructor parameter order.
 */
fun ProductDTO.toLocalEntity() =
    ProductEntity(
        code = this.code,
        name = this.name,
        unit = this.unit,
        storeCode = this.storeCode,
        conditionType = this.conditionType,
        priceType = this.priceType,
        currency = this.currency,
        unitPrice = this.unitPrice,
        unitQualification = this.unitQualification,
        campaignId = this.campaignId
    )
