/*
 * Carries the store code that the fruit-and-vegetables turnover use case passes to the repository.
 */
package com.a101.sys.domain.usecase.reports.fruitandvegetables

import com.a101.sys.domain.viewstate.IViewState

class GetLoomisParams(val storeCode: String) : IViewState
