/*
 * Request body giving a numeric module type and a store code.
 */
package com.a101.sys.data.model.bstracking.bottomsheet

data class QueryToCheckListModuleRequestBody(val moduleType: Int, val storeCode: String)
