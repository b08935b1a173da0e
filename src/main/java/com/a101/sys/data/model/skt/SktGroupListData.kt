/*
 * Pairs a createdAt string with the product detail records grouped under it.
 */
package com.a101.sys.data.model.skt

data class SktGroupListData(
    val createdAt: String,
    val sktGroups: List<SktProductDetailData>
)
