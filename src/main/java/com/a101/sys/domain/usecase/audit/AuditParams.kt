/*
 * Holds a store code with page and limit values as an IViewState.
 */
package com.a101.sys.domain.usecase.audit

import com.a101.sys.domain.viewstate.IViewState

class AuditParams(
    val storeCode: String,
    val page: Int,
    val limit: Int
) : IViewState
