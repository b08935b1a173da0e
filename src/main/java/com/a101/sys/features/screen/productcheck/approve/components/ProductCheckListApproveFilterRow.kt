/*
 * Builds a header block from values the caller has already formatted, stacked in a Column. The top
 * line has the "Teslimat No: " label with storeCode on the left and the pallet text on the right.
 * Below it is a blue bar beside the item total, then two ExpenseStatus tiles for the excess and
 * missing counts. Only the two counts are Ints; storeCode, data and paletCount are Strings
 * inserted as given.
 */
package com.a101.sys.features.screen.productcheck.approve.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.a101.sys.features.component.SosText
import com.a101.sys.features.ui.theme.LocalTypography
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.utils.extensions.captionMedium
import com.a101.sys.utils.extensions.captionNormal

@Composable
fun ProductCheckListApproveFilterRow(
    storeCode: String,
    data : String,
    paletCount : String,
    excessCount : Int,
    missingCount : Int
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // SpaceBetween pushes the two inner rows to opposite ends, keeping the storeCode pair on
        // the left and the pallet text on the right.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The label and the value are separate texts so they can use different styles:
                // medium for the label and normal for storeCode.
                SosText(
                    text = "Teslimat No: ",
                    style = LocalTypography.current.captionMedium()
                )
                SosText(
                    text = storeCode,
                    style = LocalTypography.current.captionNormal()
                )
            }
            Row(
                horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
            ) {
                // paletCount is inserted unchanged, so "12" renders as "Palet Sayısı: 12".
                SosText(text = "Palet Sayısı: $paletCount", style = LocalTypography.current.captionMedium())
            }
        }

        Spacer(modifier = Modifier.height(12.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The fixed 4dp by 32dp box with rounded corners draws the vertical accent bar in
            // front of the total.
            Box(
                modifier = Modifier
                    .width(4.dp)
                    .height(32.dp) // Dikey çizginin yüksekliğini ayarlayabilirsiniz
                    .background(
                        SosColors.blue, RoundedCornerShape(4.dp)
                    ) // Mavi çizgiyi RoundedCornerShape kullanarak oluşturuyoruz
            )

            Spacer(modifier = Modifier.width(8.dp))
            // data is already a String, so "35" renders as "Toplam 35 Kalem" with no number
            // formatting here.
            SosText(
                text = "Toplam $data Kalem",
                style = LocalTypography.current.bodyMedium
            )
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) is available because this modifier is built inside the Row's scope, and
            // ExpenseStatus applies it first. With both tiles at weight 1, they split the width
            // evenly. The true flag puts excessCount on the green tile; the false flag below puts
            // missingCount on the light red one.
            ExpenseStatus(
                isExpense = true, count = excessCount, modifier = Modifier
                    .weight(1f)
            )
            // The Spacer has no weight, so its 8dp is measured first. The two weighted tiles then
            // share the remaining width equally, for example (360 − 8) / 2 = 176dp each.
            Spacer(modifier = Modifier.width(8.dp))
            ExpenseStatus(
                isExpense = false, count = missingCount, modifier = Modifier
                    .weight(1f)
            )
        }


    }
}
