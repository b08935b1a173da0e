/*
 * Bundles the nullable phoneNumber and tCLastFour login inputs as an IViewState.
 */
package com.a101.sys.domain.usecase.login.params

import com.a101.sys.domain.viewstate.IViewState

data class LoginUseCaseParams(
    val phoneNumber: String?,
    val tCLastFour: String?
): IViewState
