/*
 * Draws the white panel of the secure login screen, with top corners rounded, that shows the
 * verification code, a message, a countdown pill and two buttons. Every value comes from
 * SecureLoginViewState: code, isError and time. No local state is kept, so the panel redraws
 * whenever the caller passes a new state. Button taps go straight to the two callbacks, so the
 * caller decides what closing or rescanning does.
 */
package com.a101.sys.features.screen.securelogin.securelogin.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.a101.sys.R
import com.a101.sys.features.component.SosButton
import com.a101.sys.features.component.SosText
import com.a101.sys.features.screen.securelogin.securelogin.SecureLoginViewState
import com.a101.sys.features.ui.theme.SosColors

@Composable
fun SecureLoginCameraOtpContainer(
    viewState: SecureLoginViewState,
    onCloseClicked: () -> Unit,
    onNewQRReadClicked: () -> Unit,
) {
    // The background is applied before the padding, so the white shape covers the padded area too.
    // Swapping the two would leave the padding outside the white sheet.
    Column(
        modifier = Modifier
            .background(color = SosColors.white, RoundedCornerShape(topStart = 30.dp, topEnd = 30.dp))
            .padding(start = 16.dp, top = 80.dp, end = 16.dp, bottom = 46.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(horizontalArrangement = Arrangement.Center) {
            // Shows the whole code as one bold 44sp line. maxLines 1 with an ellipsis cuts off a
            // code too long for the row instead of wrapping it.
            SosText(
                text = viewState.code,
                modifier = Modifier.padding(top = 8.dp),
                color = SosColors.primaryBlue,
                fontSize = 44.sp,
                style = TextStyle(fontWeight = FontWeight.Bold),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )

            // Six placeholder slots are drawn only while code is empty.
            if (viewState.code == "") {
                for (i in 0 until 6) {
                    Column {
                        // getOrNull returns null instead of throwing when i is past the end of
                        // code, so every slot falls to the placeholder bar below.
                        val char = viewState.code.getOrNull(i)

                        when (char) {
                            null -> {
                                // A 30dp by 3dp rounded blueGray bar acts as an empty-digit
                                // underline.
                                Spacer(
                                    modifier = Modifier
                                        .width(30.dp)
                                        .height(3.dp)
                                        .background(
                                            color = SosColors.blueGray,
                                            shape = RoundedCornerShape(10.dp)
                                        )
                                )

                            }

                            else -> {
                                SosText(
                                    text = char.toString(),
                                    modifier = Modifier.padding(top = 8.dp),
                                    color = SosColors.primaryBlue,
                                    fontSize = 44.sp,
                                    style = TextStyle(fontWeight = FontWeight.Bold),
                                    maxLines = 1,
                                    overflow = TextOverflow.Ellipsis,
                                )
                            }
                        }
                    }
                    // The 10dp gap follows every slot, including the last one, so the six slots
                    // span 6 × 30 + 6 × 10 = 240dp.
                    Spacer(modifier = Modifier.width(10.dp))
                }
            }
        }
        // This spacer plus the message's 10dp top padding leaves 21dp between the code row and the
        // message.
        Spacer(modifier = Modifier.height(11.dp))
        // isError switches between "Login could not be completed within the specified time." and
        // the instruction to enter the code on the MOS screen within the time limit. The same flag
        // also turns the text red instead of black.
        val text =
            if (viewState.isError) "Belirtilen süre içerisinde giriş sağlanamadı." else "Lütfen doğrulama kodunu belirtilen süre içerisinde, MOS ekranına giriniz."
        Text(
            text = text,
            modifier = Modifier.padding(top = 10.dp),
            color = if (viewState.isError) SosColors.red else SosColors.BLACK,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(18.dp))
        // The order of steps matters here. First clip to a 30dp pill, so the rectangular gray
        // background is cut to that shape. Then draw a border with the same radius. Last, pad the
        // inside so the icon and time sit within the border.
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(30.dp))
                .background(color = SosColors.regularGray, shape = RectangleShape)
                .border(
                    width = 1.dp,
                    color = SosColors.lightGray,
                    shape = RoundedCornerShape(30.dp)
                )
                .padding(horizontal = 16.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_time),
                contentDescription = "Time Icon"
            )
            Spacer(modifier = Modifier.width(32.dp))
            // viewState.time is shown as it is, so any formatting must already be in the state.
            Text(
                text = viewState.time,
                modifier = Modifier,
                color = SosColors.BLACK
            )
        }
        Spacer(modifier = Modifier.height(25.dp))
        // weight(1f) on both buttons splits what is left of the row, after the 8dp spacer, evenly
        // between them.
        Row {
            // The "Scan new QR" button has a white container, a primaryBlue border rounded to 8dp,
            // and primaryBlue text. Tapping it calls onNewQRReadClicked.
            SosButton(
                modifier = Modifier
                    .weight(1f)
                    .border(
                        width = 1.dp,
                        color = SosColors.primaryBlue,
                        shape = RoundedCornerShape(8.dp)
                    ),
                text = "Yeni QR Okut",
                onClick = onNewQRReadClicked,
                colors = ButtonDefaults.buttonColors(
                    containerColor = SosColors.white,
                    contentColor = SosColors.white,
                    disabledContainerColor = SosColors.blueGray,
                    disabledContentColor = SosColors.blueGray
                ),
                textColor = SosColors.primaryBlue,
            )
            Spacer(modifier = Modifier.width(8.dp))
            // The close button's label comes from a string resource and is drawn in red. Tapping
            // it calls onCloseClicked.
            SosButton(
                modifier = Modifier.weight(1f),
                text = stringResource(id = R.string.button_close),
                onClick = onCloseClicked,
                textColor = Color.Red
            )
        }
    }
}
