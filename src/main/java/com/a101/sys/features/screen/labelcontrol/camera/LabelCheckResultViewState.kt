/*
 * Screen state for a checked label; here labelPrice is non-null and campaign-id correctness
 * defaults to true.
 */
package com.a101.sys.features.screen.labelcontrol.camera

import com.a101.sys.data.model.acceptgood.Product

data class LabelCheckResultViewState(
    val isCampaignIdCorrect: Boolean = true,
    val isLabelCorrect: Boolean,
    val product: Product,
    val labelPrice: Double
)
