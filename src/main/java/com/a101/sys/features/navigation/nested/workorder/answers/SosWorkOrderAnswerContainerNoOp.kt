package com.a101.sys.features.navigation.nested.workorder.answers

import com.a101.sys.data.model.workorder.WorkOrderQuestion

/** Default no-op question callback for SosWorkOrderAnswerContainer. */
internal val SosWorkOrderAnswerContainerNoOp: (WorkOrderQuestion) -> Unit = {}
