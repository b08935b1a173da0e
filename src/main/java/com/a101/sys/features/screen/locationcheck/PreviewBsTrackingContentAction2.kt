/*
 * A private singleton action that does nothing when invoked.
 */
package com.a101.sys.features.screen.locationcheck

private object PreviewBsTrackingContentAction2 : () -> Unit by {}
