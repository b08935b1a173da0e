/*
 * Plain values for the detail view; the three date fields are held as strings, not date types.
 */
package com.a101.sys.features.navigation.nested.workorder

data class WorkOrderDetail(
    val sorumluKisiler: List<String>,
    val magazalar: List<String>,
    val baslangictarihi: String,
    val bitistarihi: String,
    val olusturmaTarihi: String
)
