package com.a101.sys.data.model.product

import json.JsonKey

/**
 * Sends store and product code pairs in a single list.
 */
data class TagCheckPrintRequestBody(
    @JsonKey("terminalProducts")
    val terminalProducts: List<TerminalProduct>
)
