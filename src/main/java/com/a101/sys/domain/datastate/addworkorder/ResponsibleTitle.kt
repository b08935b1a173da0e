package com.a101.sys.domain.datastate.addworkorder

/**
 * isSelected is a val here, so changing the selection means making a copy.
 */
data class ResponsibleTitle(val id: String, val title: String, val isSelected: Boolean = false)
