/*
 * Immutable state for a product search screen, holding error and loading flags, search input,
 * matching products and a refresh flag.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.checklist.productsearch

import com.a101.sys.domain.viewstate.IViewState
import com.a101.sys.features.screen.productcheck.productsearch.ProductUIModel
import com.a101.sys.features.screen.storetransfer.interstoretransfer.create.SearchCodeViewState

/**
 * Every field has a default, so the no-argument constructor gives an idle, empty state and copy()
 * can change single fields.
 */
data class StoreTransferProductSearchViewState(
    val isError:Boolean = false,
    val isLoading: Boolean = false,
    val search: SearchCodeViewState = SearchCodeViewState(),
    val products: List<ProductUIModel> = emptyList(),
    val refreshUI :Boolean = false
) : IViewState
