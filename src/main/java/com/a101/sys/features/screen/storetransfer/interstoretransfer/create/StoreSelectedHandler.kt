/*
 * Adapts a view model into a (StoreData) -> Unit callback that forwards each selected store
 * unchanged to onSetStoreSelected.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.create

import com.a101.sys.domain.datastate.store.StoreData
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class StoreSelectedHandler(val viewModel: CreateStoreTransferViewModel) : Lambda<Unit>(1), Function1<StoreData, Unit> { override fun invoke(store: StoreData) { viewModel.onSetStoreSelected(store) } }
