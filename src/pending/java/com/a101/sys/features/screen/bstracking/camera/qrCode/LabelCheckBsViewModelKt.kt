/*
 * Mapping functions between label-check results, their view states and the stored log entity. The
 * view-state mappings pass the label price through orZero. The entity mappings scale prices by
 * 1000 into integers and back. Any precision below a thousandth is lost to toInt truncation.
 */
@file:JvmName("LabelCheckBsViewModelKt")

package com.a101.sys.features.screen.bstracking.camera.qrCode

import com.a101.sys.data.local.entity.product.LabelCheckLogEntity
import com.a101.sys.features.screen.showprice.ShowPriceResult
import com.a101.sys.features.screen.showprice.ShowPriceResultViewState
import com.a101.sys.utils.extensions.orZero

/**
 * The view state keeps only the flags, the product and the label price; code, storeCode, readDate,
 * qrContent and barcode are left out.
 */
fun LabelCheckResult.toModel() = LabelCheckResultViewState(
    campaignIdIsTrue = campaignIdIsTrue,
    isLabelCorrect = isLabelCorrect,
    product = product,
    labelPrice = labelPrice.orZero(),
)

/**
 * Same mapping for the show-price screen, which has no campaign flag.
 */
fun ShowPriceResult.toModel() = ShowPriceResultViewState(
    isLabelCorrect = isLabelCorrect,
    product = product,
    labelPrice = labelPrice.orZero(),
)

// Log entities store prices as integer thousandths.
fun LabelCheckLogEntity.toModel() = LabelCheckResult(
    isLabelCorrect = this.isLabelPriceCorrect,
    product = Product(
        productName = this.productName,
        productCode = this.productCode,
        price = this.labelPrice.toDouble().div(1000),
        priceType = this.priceType,
        conditionType = this.conditionType,
    ),
    storeCode = this.storeCode,
    labelPrice = this.remoteLabelPrice.toDouble().div(1000),
    readDate = this.qrReadDate,
    qrContent = this.qrContent,
    barcode = this.barcode,
)

/**
 * Prices are multiplied by 1000 and truncated, e.g. 12.3456 becomes 12345 and reads back as
 * 12.345. New entities are always marked as not synced. code and campaignIdIsTrue are not stored,
 * so converting the entity back gives them their defaults.
 */
fun LabelCheckResult.toEntity() = LabelCheckLogEntity(
    labelPrice = this.product.price.times(1000).toInt(),
    remoteLabelPrice = this.labelPrice.orZero().times(1000).toInt(),
    storeCode = this.storeCode,
    productCode = this.product.productCode,
    productName = this.product.productName,
    isLabelSynced = false,
    qrReadDate = this.readDate,
    barcode = this.barcode,
    qrContent = this.qrContent,
    conditionType = this.product.conditionType,
    priceType = this.product.priceType,
    isLabelPriceCorrect = this.isLabelCorrect,
)
