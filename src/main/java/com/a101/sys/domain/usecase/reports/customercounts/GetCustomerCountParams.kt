/*
 * Carries the store code that a customer count report is requested for.
 */
package com.a101.sys.domain.usecase.reports.customercounts

import com.a101.sys.domain.viewstate.IViewState

class GetCustomerCountParams(val storeCode: String): IViewState
