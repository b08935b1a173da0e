/*
 * Shows a modal listing every BuddyBSDateType value as a tappable text row, labelled from each
 * value's string resource, and hands the tapped value to onSelect. Rows follow the enum's
 * declaration order, with dividers between them and 24dp spacers above and below the list.
 */
package com.a101.sys.features.screen.buddybs.widget

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.a101.sys.features.component.SosDivider
import com.a101.sys.features.component.SosModalBase
import com.a101.sys.features.component.SosText
import com.a101.sys.features.screen.buddybs.BuddyBSDateType
import androidx.compose.material.MaterialTheme

@Composable
fun BuddyBSDateTypeSelectModal(onSelect: (type: BuddyBSDateType) -> Unit) {
  SosModalBase {
    Spacer(modifier = Modifier.height(24.dp))
    LazyColumn {
      // values() returns the constants in declaration order, which becomes the row order.
      val list = BuddyBSDateType.values().toList()
      // Adds an empty leading item; itemsIndexed still counts its own indices from 0.
      item { }
      itemsIndexed(list) { index: Int, planType: BuddyBSDateType ->
        BuddyBSListItem(type = stringResource(planType.nameRs)) {
          // The enum value itself is passed, not its displayed label.
          onSelect(planType)
        }

        // Divider between entries, none after the last one
        if (index < list.lastIndex) {
          // With three types lastIndex is 2, so dividers follow rows 0 and 1 only.
          SosDivider(
            modifier =
            Modifier
              .fillMaxWidth()
              .padding(horizontal = 16.dp)
          )
        }
      }
    }
    Spacer(modifier = Modifier.height(24.dp))
  }
}

@Composable
private fun BuddyBSListItem(type: String, onClick: () -> Unit) {
  SosText(
    text = type,
    modifier = Modifier.fillMaxWidth()
      .clickable {
        onClick()
      }
      .padding(
        horizontal = 16.dp,
        vertical = 12.dp
      ),
    color = MaterialTheme.colors.onSurface,
    style = MaterialTheme.typography.subtitle2
  )
}
