/*
 * Converts label-check results between domain models, screen view states and the stored log
 * entity. A missing label price on a result becomes zero through orZero before it reaches a view
 * state or the entity. The entity holds prices as integers scaled by 1000, which toEntity writes
 * and LabelCheckLogEntity.toModel divides back out.
 */
@file:JvmName("LabelCheckViewModelKt")

package com.a101.sys.features.screen.labelcontrol.camera

import com.a101.sys.data.local.entity.product.LabelCheckLogEntity
import com.a101.sys.data.model.acceptgood.Product
import com.a101.sys.features.screen.showprice.ShowPriceResult
import com.a101.sys.features.screen.showprice.ShowPriceResultViewState
import com.a101.sys.utils.extensions.orZero

/**
 * campaignIdIsTrue becomes isCampaignIdCorrect; product and correctness pass through unchanged.
 */
fun LabelCheckResult.toModel() = LabelCheckResultViewState(
    isCampaignIdCorrect = this.campaignIdIsTrue,
    isLabelCorrect = this.isLabelCorrect,
    product = this.product,
    labelPrice = this.labelPrice.orZero()
)

/**
 * Same mapping as for LabelCheckResult, but the price-display view state carries no campaign flag.
 */
fun ShowPriceResult.toModel() = ShowPriceResultViewState(
    isLabelCorrect = this.isLabelCorrect,
    product = this.product,
    labelPrice = this.labelPrice.orZero()
)

// Prices are stored in the entity scaled by 1000
fun LabelCheckResult.toEntity() = LabelCheckLogEntity(
    (this.product.price * 1000).toInt(),
    (this.labelPrice.orZero() * 1000).toInt(),
    this.storeCode,
    this.product.productCode,
    this.product.productName,
    false,
    this.readDate,
    this.barcode,
    this.qrContent,
    this.product.conditionType,
    this.product.priceType,
    this.isLabelCorrect
)

/**
 * Rebuilds a result from a stored row; unitQualification is always null because the entity has no
 * such column, and dividing by 1000.0 turns 12345 back into 12.345.
 */
fun LabelCheckLogEntity.toModel() = LabelCheckResult(
    isLabelCorrect = this.isLabelPriceCorrect,
    product = Product(
        productName = this.productName,
        productCode = this.productCode,
        price = this.labelPrice / 1000.0,
        conditionType = this.conditionType,
        priceType = this.priceType,
        unitQualification = null
    ),
    storeCode = this.storeCode,
    labelPrice = this.remoteLabelPrice / 1000.0,
    readDate = this.qrReadDate,
    qrContent = this.qrContent,
    barcode = this.barcode
)
