/*
 * Holds shared composables for the store filter modal: a 16dp spacer for lazy lists, a check icon
 * for AnimatedVisibility, and a sample SosFilterStoreModal call. The sample maps one Employee to a
 * list holding one StoreData. Its callbacks do nothing and its state list is empty.
 */
package com.a101.sys.features.component

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.domain.datastate.store.StoreData
import com.a101.sys.features.screen.storedetail.Employee
import com.google.android.gms.maps.model.LatLng

internal object ComposableSingletonsSosFilterStoreModalKt {

    /**
     * The LazyItemScope receiver means this runs as an item inside a LazyColumn or LazyRow, where
     * it adds a 16dp-tall gap.
     */
    internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(16.dp))
    }

    /**
     * Passed as AnimatedVisibility content, so the blue check appears and disappears with that
     * visibility state.
     */
    internal val lambda_2: @Composable AnimatedVisibilityScope.() -> Unit = {
        Image(
            painterResource(R.drawable.ic_check_blue),
            "",
            Modifier
        )
    }

    // Sample data: one employee with a single store
    internal val lambda_3 = @Composable {
        // The StoreData has zero numeric values, LatLng(0.0, 0.0) as its position and null for its
        // last five arguments.
        SosFilterStoreModal(
            onStoreDetailsClick = {},
            onSaveLocationClick = {},
            storeList = mapOf(
                Pair(
                    Employee("id", "Deniz", "Kaya", "Bölge Sorumlusu", null),
                    listOf(
                        StoreData(
                            "", "", "", "", "Örnek Mahallesi Merkez",
                            0.0, 0.0, false, true, 0.0, "", "F240",
                            "F240", LatLng(0.0, 0.0), null, null, null, null, null
                        )
                    )
                )
            ),
            state = emptyList()
        )
    }
}
