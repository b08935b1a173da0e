/*
 * Holds the product search screen state as an immutable IViewState; being a data class, it is
 * changed by making a copy.
 */
package com.a101.sys.features.screen.productcheck.productsearch

import com.a101.sys.domain.viewstate.IViewState
import com.a101.sys.features.screen.storetransfer.interstoretransfer.create.SearchCodeViewState

/**
 * Every property has a default, so the no-argument constructor gives a state with no error, no
 * loading and no products.
 */
data class ProductCheckProductSearchViewState(
    val isError: Boolean = false,
    val isLoading: Boolean = false,
    val search: SearchCodeViewState = SearchCodeViewState(),
    val products: List<ProductUIModel> = emptyList(),
    val refreshUI: Boolean = false
) : IViewState
