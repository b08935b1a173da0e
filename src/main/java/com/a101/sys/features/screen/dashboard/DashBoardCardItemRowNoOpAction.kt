/*
 * Defines a file-private lambda that takes no arguments and does nothing.
 */
package com.a101.sys.features.screen.dashboard

private val DashBoardCardItemRowNoOpAction: () -> Unit = {}
