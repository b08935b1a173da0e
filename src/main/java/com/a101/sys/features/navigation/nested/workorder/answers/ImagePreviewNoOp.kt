package com.a101.sys.features.navigation.nested.workorder.answers

/** Default no-op dismiss callback for ImagePreviewDialog. */
internal val ImagePreviewNoOp: () -> Unit = {}
