/*
 * Lays out a fixed card body: a title and a smaller action line in the primary blue, both aligned
 * to the end edge, with an icon on a rounded, tinted tile below them. It takes no parameters and
 * has no click handling of its own. Weighted spacers push the content toward the end edge and the
 * bottom.
 */
package com.a101.sys.features.screen.skt.sktproductcheck.components

import androidx.compose.material.Icon
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.features.component.SosText
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.features.ui.theme.SosTypography

@Composable
fun RegionEntriesBorderBoxContent() {
  Row {
    // The weighted spacer takes whatever width the row has left, so the column sits against the
    // end edge.
    Spacer(
      modifier = Modifier.weight(1f),
    )
    Column(
      horizontalAlignment = Alignment.End,
    ) {
      Row {
        Spacer(
          modifier = Modifier.weight(1f),
        )
        Column(
          horizontalAlignment = Alignment.End,
        ) {
          SosText(
            text = "Bölge Girişleri",
            color = SosColors.BLACK,
            style = SosTypography.medium14,
          )
          SosText(
            text = "İncele",
            color = SosColors.primaryBlue,
            style = SosTypography.normal12,
          )
        }
      }
      // This spacer takes the leftover height in the column, so the icon tile drops to the bottom.
      // If the column gets no extra height, the spacer shrinks to nothing.
      Spacer(
        modifier = Modifier.weight(1f),
      )
      Box(
        modifier =
          Modifier
            .background(Color(0xFFF5F7FA), RoundedCornerShape(24.dp)),
      ) {
        // 22dp of padding on each side of the 36dp icon makes the tinted tile 80dp square, with
        // 24dp rounded corners.
        Icon(
          painter = painterResource(R.drawable.ic_skt_region_entries),
          contentDescription = "Icon",
          modifier =
            Modifier
              .padding(22.dp)
              .size(36.dp),
        )
      }
    }
  }
}
