/*
 * A selectable form type whose isSelected flag can be changed in place.
 */
package com.a101.sys.domain.datastate.addworkorder

data class FormTypesPageData(
    val id: String,
    val title: String,
    var isSelected: Boolean = false,
)
