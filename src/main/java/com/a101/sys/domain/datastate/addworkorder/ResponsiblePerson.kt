package com.a101.sys.domain.datastate.addworkorder

/**
 * isSelected is a var and is part of data-class equality, so toggling it changes equals and
 * hashCode.
 */
data class ResponsiblePerson(val id: String, val title: String, var isSelected: Boolean = false)
