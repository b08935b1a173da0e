/*
 * Pairs an integer id with a name, and equality compares both fields.
 */
package com.a101.sys.features.screen.additionalactions.screens

data class ExpenseSubGroup(
    val id: Int,
    val name: String
)
