/*
 * Shows one wastage product as a left-aligned column: its name in bold, its code in semibold gray,
 * and optionally a blue reason line. The reason line appears only when reasonName is not null. A
 * pencil icon can follow the reason, and tapping it hands control back to the caller through
 * onEditClick.
 */
package com.a101.sys.features.screen.wastage.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.a101.sys.R
import com.a101.sys.features.component.SosText
import com.a101.sys.features.ui.theme.A101SOSTheme
import com.a101.sys.features.ui.theme.SosColors

/**
 * FlowRow belongs to the experimental layout API, so this opt-in is needed for the reason row to
 * compile.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun WastageProductInfo(
    productName: String,
    productCode: String,
    reasonName: String? = null,
    modifier: Modifier = Modifier,
    isVisibleEditButton: Boolean = false,
    onEditClick: () -> Unit = {}
) {
    // The theme is applied here rather than by the caller, so the widget is styled even when
    // nothing themes it, as in the preview below.
    A101SOSTheme {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SosText(
                text = productName,
                style = TextStyle(
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold
                )
            )
            // The code line uses a lighter weight and a gray color, so it reads as secondary to
            // the name above it.
            SosText(
                text = productCode,
                style = TextStyle(
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold
                ),
                color = SosColors.darkGrayishBlue
            )
            // When reasonName is null the whole row is skipped, including the edit icon, so
            // isVisibleEditButton has no effect in that case.
            reasonName?.let {
                // FlowRow moves the icon onto a new line when a long reason fills the available
                // width.
                FlowRow{
                    SosText(
                        text = it,
                        style = TextStyle(
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Bold
                        ),
                        color = SosColors.pureBlue
                    )
                    if(isVisibleEditButton){
                        Image(
                            painter = painterResource(R.drawable.ic_pencil),
                            contentDescription = "Close",
                            modifier = Modifier
                                .padding(start = 8.dp)
                                .clickable {
                                    onEditClick()
                                }
                        )
                    }
                }
            }
        }
    }
}

@Preview
@Composable
private fun PreviewWastageProductInfo() {

    // isVisibleEditButton keeps its default of false here, so this preview shows the reason
    // without the pencil icon.
    WastageProductInfo(
        productName = "Portakal Kg",
        productCode = "20000816",
        reasonName = "Ezilme, Kırılma"
    )
}
