/*
 * Holds a category id with its name, and equality compares both fields.
 */
package com.a101.sys.features.screen.isgaudit.audit.component

data class CategoryType(val id: Int, val name: String)
