/*
 * Gives brand display names and converts a data-layer Brand to Brands, falling back to A101 when
 * brandId matches no id.
 */
package com.a101.sys.domain.usecase.brand

import com.a101.sys.data.model.Brand

fun Brands.brandName(): String = when (this) {
    Brands.A101 -> "A101"
    Brands.CATOM -> "ÇATOM"
}

fun Brand.toBrands(): Brands = Brands.values().find { it.id == brandId } ?: Brands.A101
