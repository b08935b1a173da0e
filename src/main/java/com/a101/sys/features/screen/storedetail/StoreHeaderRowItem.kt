/*
 * Holds one store header card row: an Int id and title, text content, optional rate, date and
 * isNegative, and its own loading flag.
 */
package com.a101.sys.features.screen.storedetail

data class StoreHeaderRowItem(
    val id: Int,
    val title: Int,
    val content: String,
    val rate: String? = null,
    val date: String? = null,
    val isNegative : String? = null,
    val isLoading:Boolean
)
