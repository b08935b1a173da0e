/*
 * Builds the error dialog's button row: a Row holding one SosButton. The button takes its label
 * from the button_ok string resource and sends clicks to a ButtonClickHandler built around the
 * view model.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.checklist.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.a101.sys.R
import com.a101.sys.features.component.SosButton

// Single OK button shown inside the detail list error dialog.
@Composable
internal fun SosButtonContent(
    viewModel: StoreTransferCheckListDetailViewModel,
) {
    // The button is the Row's only weighted child, so its 0.5 weight still gives it the whole row
    // width. A second weighted child would split the width in proportion to the two weights.
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically,
        content = {
          SosButton(modifier = Modifier.weight(0.5F),
              text = stringResource(R.string.button_ok),
              onClicked = ButtonClickHandler(viewModel),
              colors = androidx.compose.material3.ButtonDefaults.buttonColors(containerColor = Color.White),
              textStyle = MaterialTheme.typography.button,
              shape = RoundedCornerShape(12))
        })
}
