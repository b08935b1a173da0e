/*
 * Holds one person record as nullable strings plus an Int id and Boolean isActive; no field has a
 * default value.
 */
package com.a101.sys.data.model.digitalik

data class PersonList(
    val id: Int?,
    val pernr: String?,
    val ename: String?,
    val begda: String?,
    val endda: String?,
    val begtim: String?,
    val endtim: String?,
    val btrtl: String?,
    val btrtlText: String?,
    val tempBtrtl: String?,
    val tempBtrtlText: String?,
    val isActive: Boolean?
)
