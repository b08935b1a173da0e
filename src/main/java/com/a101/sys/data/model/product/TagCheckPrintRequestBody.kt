/*
 * Wraps store and product code pairs in a single list under the JSON key terminalProducts.
 */
package com.a101.sys.data.model.product

import com.google.gson.annotations.SerializedName

data class TagCheckPrintRequestBody(
    @SerializedName("terminalProducts")
    val terminalProducts: List<TerminalProduct>
)
