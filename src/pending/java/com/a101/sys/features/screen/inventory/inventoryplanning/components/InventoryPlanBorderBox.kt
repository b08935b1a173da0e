package com.a101.sys.features.screen.inventory.inventoryplanning.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.unit.dp
import com.a101.sys.AppResources
import com.a101.sys.features.component.SosText
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.features.ui.theme.SosTypography
import widgets.IconComposable

@Composable
private fun InventoryPlanBorderBoxContent() {

    Row(
        verticalAlignment = Alignment.Top
    ) {
        Spacer(modifier = Modifier.weight(1f))
        Column(
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.End
        ) {
            // This inner weighted spacer stretches the Row across the outer Column's width, so
            // both labels end at the right edge.
            Row(
            verticalAlignment = Alignment.Top
            ) {
                Spacer(modifier = Modifier.weight(1f))
                Column(
                    verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.End
                ) {

                    // Unlike the form card, there is no spacer between the title and subtitle.
                    SosText(
                        text = "Envanter Planlama",
                        color = SosColors.BLACK,
                        style = SosTypography.medium14
                    )
                    SosText(
                        text = "Tarih Seç",
                        color = SosColors.primaryBlue,
                        style = SosTypography.normal12
                    )

                }
            }
            Spacer(modifier = Modifier.height(32.dp))
            // Padding after background means the white fill covers the padding too, giving an 80dp
            // tile (22 + 36 + 22), the same size as the form tile.
            Box(
                modifier = Modifier.background(
                    color = SosColors.white,
                    shape = RoundedCornerShape(12.dp)
                )
                    .padding(22.dp)
            ) {
                IconComposable(
                    res = AppResources.drawable.ic_date_icon_small,
                    contentDescription = "Icon",
                    modifier = Modifier.size(36.dp)
                )
            }
        }
    }
}
