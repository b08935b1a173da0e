/*
 * An event handler that drops every event it receives.
 */
package com.a101.sys.features.screen.buddybs.proxydetail

internal val ListContentNoOp: (BuddyBsProxyDetailViewEvent) -> Unit = {}
