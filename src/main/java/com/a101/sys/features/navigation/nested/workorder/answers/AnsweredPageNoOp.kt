package com.a101.sys.features.navigation.nested.workorder.answers

/** Default no-op callback for AnsweredPage. */
internal val AnsweredPageNoOp: () -> Unit = {}
