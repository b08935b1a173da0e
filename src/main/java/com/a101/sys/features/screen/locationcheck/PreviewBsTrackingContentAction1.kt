/*
 * A private singleton no-op callback taking nothing and returning Unit.
 */
package com.a101.sys.features.screen.locationcheck

private object PreviewBsTrackingContentAction1 : () -> Unit by {}
