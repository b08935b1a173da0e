/*
 * Lays out a fixed card body with an icon tile on top and end-aligned title and action text at the
 * bottom, the reverse of the region entries card. A weighted spacer between them takes any spare
 * height. It takes no parameters and has no click handling of its own.
 */
package com.a101.sys.features.screen.skt.sktproductcheck.components

import androidx.compose.material.Icon
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.features.component.SosText
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.features.ui.theme.SosTypography

@Composable
fun SKTFormBorderBoxContent() {
  Column {
    Box(
      modifier =
        Modifier
          .background(Color(0xFFF5F7FA), RoundedCornerShape(24.dp)),
    ) {
      // 22dp of padding on every side of the 36dp icon gives an 80dp square tile behind it.
      Icon(
        painter = painterResource(R.drawable.ic_skt_add),
        contentDescription = "Icon",
        modifier =
          Modifier
            .padding(22.dp)
            .size(36.dp),
      )
    }
    // This spacer takes the spare column height so the text block sits at the bottom, away from
    // the icon.
    Spacer(
      modifier = Modifier.weight(1f),
    )
    Row {
      Spacer(
        modifier = Modifier.weight(1f),
      )
      Column(
        horizontalAlignment = Alignment.End,
      ) {
        // TextAlign.End aligns each wrapped line of a long title to the end edge, while
        // horizontalAlignment only places the text block as a whole.
        SosText(
          text = "SKT Giriş ve Eklenen Ürünler",
          color = SosColors.BLACK,
          style = SosTypography.medium14,
          textAlign = TextAlign.End,
        )
        Spacer(
          modifier = Modifier.height(2.dp),
        )
        SosText(
          text = "Ürün Ekle",
          color = SosColors.primaryBlue,
          style = SosTypography.normal12,
        )
      }
    }
  }
}
