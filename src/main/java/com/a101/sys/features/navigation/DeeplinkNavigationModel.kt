/*
 * Describes a deep-link target: a navigation graph route, plus an optional nested screen that
 * defaults to null.
 */
package com.a101.sys.features.navigation

data class DeeplinkNavigationModel(
    val navGraphRoute: String,
    val nestedNavGraph: NestedNavScreen? = null
)
