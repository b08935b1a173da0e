/*
 * Holds the store code that the average-customer-count use case passes to the repository.
 */
package com.a101.sys.domain.usecase.reports.averagecustomercount

import com.a101.sys.domain.viewstate.IViewState

class GetAverageCustomerCountParams(val storeCode: String) : IViewState
