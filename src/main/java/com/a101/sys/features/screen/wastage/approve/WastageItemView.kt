package com.a101.sys.features.screen.wastage.approve

data class WastageItemView(
    val expanded: Boolean = false,
    val wastageNumber: String,
    val wastageTotalAmount: String,
    val formattedWastageDate: String,
    val wastageProductList: List<WastageProductItemView>
) {
    // Number of products that are no longer pending approval, as text
    val nonPendingCount: String
        get() {
            // E.g. five products with two pending gives "3"; an empty list gives "0".
            return wastageProductList.filter { wastageProductItemView ->
                wastageProductItemView.approvalCode != ApproveType.PENDING.code
            }.count().toString()
        }
}
