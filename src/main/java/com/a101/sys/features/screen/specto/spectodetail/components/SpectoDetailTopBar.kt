/*
 * Draws a header row on a fixed background color: a back-arrow icon, then a column with a title
 * line and a smaller grey date line. All text, colors and sizes are fixed in the code. The
 * composable takes no parameters, so every call renders the same content. The Row sets no vertical
 * padding, so the spacers inside the column alone set the bar's height around the text.
 */
package com.a101.sys.features.screen.specto.spectodetail.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.a101.sys.R
import com.a101.sys.features.component.SosText

@Composable
fun SpectoDetailTopBar() {
    Row(
        modifier = Modifier.background(Color(0xFFF3F6FA)),
        horizontalArrangement = Arrangement.Start
    ) {
        // Padding is applied before size, so a 20dp icon with 10dp on each side takes a 40dp
        // square.
        Image(
            painter = painterResource(R.drawable.ic_arrow_left_black),
            contentDescription = "back button",
            modifier = Modifier
                .padding(10.dp)
                .size(20.dp)
        )

        Spacer(modifier = Modifier.width(10.dp))

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This 20dp spacer and the one at the bottom frame the two text lines vertically.
            Spacer(modifier = Modifier.height(20.dp))

            SosText(text = "#1200345 numaralı müşteri şikayeti - Ayazağa Mahallesi, Sarıyer")

            Spacer(modifier = Modifier.height(8.dp))

            // The date line gets an explicit color, 12sp size and h5 style, which sets it apart
            // from the title above it.
            SosText(
                text = "Şikayet Tarihi: 01.01.2023",
                color = Color(0xFF9ba4a4),
                fontSize = 12.sp,
                style = MaterialTheme.typography.h5
            )

            Spacer(modifier = Modifier.height(20.dp))
        }
    }
}

@Preview
@Composable
fun SpectoDetailTopBarPreview() {
    // The preview needs no arguments because the bar's content is fixed.
    SpectoDetailTopBar()
}
