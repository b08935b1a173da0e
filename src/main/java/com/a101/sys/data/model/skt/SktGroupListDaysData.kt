/*
 * Holds one page of dated groups with page index, total pages and neighbour-page flags, but no
 * total item count.
 */
package com.a101.sys.data.model.skt

data class SktGroupListDaysData(
    val items: List<SktGroupListData>,
    val pageIndex: Int,
    val totalPages: Int,
    val hasPreviousPage: Boolean,
    val hasNextPage: Boolean
)
