/*
 * Watches the back-stack entry's saved state for a photo result and passes each non-null result to
 * the view model.
 */
package com.a101.sys.features.navigation.nested.workorder.landing

import androidx.lifecycle.asFlow
import androidx.navigation.NavBackStackEntry
import com.a101.sys.features.navigation.nested.workorder.PhotoResult
import com.a101.sys.features.navigation.nested.workorder.WorkOrderForStoreViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

private suspend inline fun collectPhotoResult(
    entry: NavBackStackEntry, viewModel: WorkOrderForStoreViewModel
) {
    // This key must match the one the gallery sheet writes; null values, such as the one stored
    // after a cancelled pick, are filtered out.
    entry.savedStateHandle.getLiveData<PhotoResult?>("photo_result").asFlow().filterNotNull().map { result ->
        viewModel.onPhotoPicked(
            id = result.id,
            uri = result.uri,
        )
    }.collect()
}
