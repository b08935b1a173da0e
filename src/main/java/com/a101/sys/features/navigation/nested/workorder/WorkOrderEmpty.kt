/*
 * Shows the empty state for a work order list as a full-width white column. It stacks an icon in a
 * tinted rounded box, a fixed title from resources and the caller's info text. An add button
 * appears below them only when requested. The preview function renders it inside the app theme
 * with sample text.
 */
package com.a101.sys.features.navigation.nested.workorder

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.a101.sys.R
import com.a101.sys.features.component.SosButton
import com.a101.sys.features.component.SosText
import com.a101.sys.features.ui.theme.A101SOSTheme
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.material3.ButtonDefaults

/**
 * Wraps the content in A101SOSTheme so that theme values resolve the same way they do in the app.
 */
@Composable
private fun PreviewTopAppBar() {
    A101SOSTheme {
        SosWorkOrderEmpty("ldsnsdlsndl")
    }
}

@Composable
fun SosWorkOrderEmpty(info: String,
                      isAddAvailable: Boolean = false,
                      onAddClick: (() -> Unit)? = null) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = Color.White,
                shape = RectangleShape
            )
            .padding(horizontal = 40.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Padding comes before size, so the tinted 80dp box is surrounded by a 16dp margin, taking
        // 16 + 80 + 16 = 112dp across.
        Image(
            painter = painterResource(id = R.drawable.ic_work_order_empty),
            contentDescription = null,
            contentScale = ContentScale.FillWidth,
            modifier = Modifier
                .padding(16.dp)
                .size(80.dp)
                .background(
                    color = colorResource(id = R.color.colorWorkOrderEmptyIcon),
                    shape = RoundedCornerShape(24.dp)
                ))
        SosText(
            text = stringResource(id = R.string.work_order_empty),
            modifier = Modifier
                .padding(top = 16.dp, bottom = 4.dp),
            fontSize = 20.sp
        )
        // The caller's text is centred because it may wrap over several lines, unlike the single
        // title above it.
        SosText(
            text = info,
            modifier = Modifier.padding(top = 4.dp, bottom = 16.dp),
            textAlign = TextAlign.Center,
        )
        // isAddAvailable defaults to false, so a caller gets the button only by passing true.
        if(isAddAvailable) {
            // When onAddClick is null the button still shows, but a click does nothing. Height
            // 50dp is set before the 16dp top padding, so the coloured background covers only the
            // lower 34dp.
            SosButton(
                text = stringResource(id = R.string.work_orders_empty_button_text),
                onClick = { onAddClick?.invoke() },
                colors = ButtonDefaults.buttonColors(containerColor = Color.White),

                modifier = Modifier
                    .height(50.dp)
                    .fillMaxWidth()
                    .padding(top = 16.dp)
                    .background(
                        color = colorResource(id = R.color.colorWorkOrderEmptyAdd),
                        shape = RoundedCornerShape(12.dp)
                    )
            )
        }
    }
}
