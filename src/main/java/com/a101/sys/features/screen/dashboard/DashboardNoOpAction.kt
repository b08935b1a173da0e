/*
 * Defines a file-private, argument-free lambda whose body is empty, so calling it has no effect.
 */
package com.a101.sys.features.screen.dashboard

private val DashboardNoOpAction: () -> Unit = {}
