/*
 * Outermost wrapper: a status string plus a list of UnileverItemData slips.
 */
package com.a101.sys.data.model.product.univeler

import java.io.Serializable

data class UnileverItemsPayload(
    val `data`: List<UnileverItemData>,
    val status: String
) : Serializable
