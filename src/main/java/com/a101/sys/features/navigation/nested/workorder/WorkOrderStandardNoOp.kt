package com.a101.sys.features.navigation.nested.workorder

/**
 * Default callback used when no back action is supplied.
 */
internal val workOrderStandardNoOp: () -> Unit = { }
