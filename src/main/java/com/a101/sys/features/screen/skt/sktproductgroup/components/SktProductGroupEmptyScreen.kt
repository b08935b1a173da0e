/*
 * Shows a centred placeholder for the product group screen when no entries exist. It stacks an
 * icon in a rounded square, a large heading and a smaller explanatory line, with fixed gaps
 * between them. The composable takes no parameters and keeps no state, so its texts are fixed
 * Turkish strings. They tell the user that no product with an expiry date has been entered yet,
 * and that the + sign at the top right adds one.
 */
package com.a101.sys.features.screen.skt.sktproductgroup.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.a101.sys.R
import com.a101.sys.features.component.SosText
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.features.ui.theme.SosTypography

@Composable
fun SktProductGroupEmptyScreen() {
    // The width is filled and 40 dp of side padding narrows the text block; the 68 dp bottom
    // padding moves the content up inside whatever height the parent gives.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 40.dp)
            .padding(bottom = 68.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The background comes before size, so the rounded fill covers the whole 80 dp square.
        // RoundedCornerShape(24) is a percentage of the side, so each corner is about 19 dp.
        Box(
            modifier = Modifier
                .background(
                    color = Color(0xFFF5F7FA),
                    shape = RoundedCornerShape(24)
                )
                .size(80.dp)
        ) {
            Icon(
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(33.dp),
                painter = painterResource(id = R.drawable.ic_skt_3d_box),
                tint = SosColors.primaryBlue,
                contentDescription = "Icon Visit Empty View "
            )
        }

        Spacer(modifier = Modifier.height(32.dp))

        // The heading starts from the semiBold14 style but overrides the size to 28 sp, so only
        // the weight and other attributes carry over.
        SosText(
            text = "Giriş Bulunmamaktadır!",
            textAlign = TextAlign.Center,
            style = SosTypography.semiBold14.copy(
                color = SosColors.mainlyBlue,
                fontSize = 28.sp
            )
        )

        Spacer(modifier = Modifier.height(8.dp))

        SosText(
            text = "Henüz son kullanma tarihi girilmiş bir ürün bulunmamaktadır. Eklemek için sağ üstte bulunan + işaretini kullanabilirisiniz.",
            textAlign = TextAlign.Center,
            style = SosTypography.normal14.copy(
                color = SosColors.darkGrayishBlue
            )
        )
    }
}
