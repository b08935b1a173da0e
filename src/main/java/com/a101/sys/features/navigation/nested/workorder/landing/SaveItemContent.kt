/*
 * Draws the send button as one lazy list item. Its enabled flag comes from isSaveEnabled in the
 * current UI state, and each click calls onSave on magazasiz.
 */
package com.a101.sys.features.navigation.nested.workorder.landing

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.features.component.SosButton
import com.a101.sys.features.navigation.nested.workorder.SorularVeCevaplarMagazasiz
import com.a101.sys.features.navigation.nested.workorder.SorularVeCevaplarUiState

/**
 * Reading stateDelegate.value during composition subscribes this item to the state, so the button
 * recomposes whenever isSaveEnabled changes.
 */
@Composable
internal fun LazyItemScope.SaveItemContent(
    stateDelegate: State<SorularVeCevaplarUiState>,
    magazasiz: SorularVeCevaplarMagazasiz
) {
    // The 16 dp start padding applies to the whole row, while the button adds its own 24 dp top
    // padding.
    Row(modifier = Modifier.fillMaxWidth().padding(start = 16.dp)) {
        SosButton(
            modifier = Modifier.fillMaxWidth().padding(top = 24.dp),
            text = stringResource(id = R.string.send),
            onClick = { magazasiz.onSave() },
            textColor = Color.White,
            shape = RoundedCornerShape(12),
            enabled = stateDelegate
                .value
                .isSaveEnabled
        )
        Spacer(modifier = Modifier.height(30.dp))
    }
}
