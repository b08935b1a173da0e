/*
 * Immutable holder for two check flags, a Product and a label price; campaignIdIsTrue defaults to
 * true.
 */
package com.a101.sys.features.screen.bstracking.camera.qrCode

data class LabelCheckResultViewState(
    val isCampaignIdCorrect: Boolean,
    val isLabelCorrect: Boolean,
    val product: Product,
    val labelPrice: Double,
    val campaignIdIsTrue: Boolean = true,
)
