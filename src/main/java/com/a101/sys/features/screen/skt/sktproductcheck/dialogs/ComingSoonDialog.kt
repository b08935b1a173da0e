/*
 * Provides two modal dialogs, each a thin Dialog wrapper around a private card composable that
 * shows a looping animation, a heading, a message and a confirm button. Every dismissal path (back
 * press or outside tap via onDismissRequest, the top-right close icon, and the bottom button)
 * calls the same onDismiss lambda. Neither dialog hides itself, so the caller must stop composing
 * it inside that callback. The optional title changes only the body sentence of the first dialog;
 * the second dialog's text is fixed.
 */
package com.a101.sys.features.screen.skt.sktproductcheck.dialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.a101.sys.R
import com.a101.sys.features.component.SosButton
import com.a101.sys.features.component.SosText
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.features.ui.theme.SosTypography

/**
 * title is passed straight through; leaving it null makes ComingSoonView fall back to its built-in
 * sentence.
 */
@Composable
fun ComingSoonDialog(
    title: String? = null,
    onDismiss: () -> Unit,
) {
    Dialog(onDismissRequest = { onDismiss() }) {
        ComingSoonView(title) { onDismiss() }
    }
}

@Composable
private fun ComingSoonView(title: String? = null, onDismiss: () -> Unit) {

    // White is used both as the card fill and as the button's text color, so changing it affects
    // both.
    val backgroundColor = Color.White
    val typography = SosTypography
    val colors = SosColors

    // Load Lottie animation
    val compositionResult =
        rememberLottieComposition(
            LottieCompositionSpec.RawRes(R.raw.coming_soon)
        )


    // compositionResult.value stays null until the raw animation resource is parsed, so the
    // animation slot is blank briefly while the rest of the card appears at once.
    Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier
            .size(320.dp)
            .background(backgroundColor, shape = RoundedCornerShape(20.dp))
            .padding(16.dp)
    ) {
        // Close button at the top right
        Icon(
            painter = painterResource(id = R.drawable.ic_close_black),
            contentDescription = "",
            modifier = Modifier
                .align(Alignment.TopEnd)
                .clickable { onDismiss() })


        // After 16dp padding on each side of the 320dp box, the column has 288dp of height to
        // share among the 120dp animation, the 32, 8 and 21 dp spacers, the two texts and the
        // button.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // Display Lottie animation
            LottieAnimation(
                composition = compositionResult.value,
                modifier = Modifier.size(120.dp),
                isPlaying = true,
                iterations = LottieConstants.IterateForever
            )
            Spacer(modifier = Modifier.size(32.dp))

            // The heading copies medium14 and overrides only the size to 18sp, keeping that
            // style's other attributes.
            SosText(
                text = "\u00c7ok Yak\u0131nda",
                style = typography.medium14.copy(fontSize = 18.sp),
                color = colors.BLACK
            )

            Spacer(modifier = Modifier.size(8.dp))


            // Only null falls back; an empty string still takes this branch, so the sentence
            // starts directly with the fixed suffix after an empty prefix.
            if (title != null) {
                SosText(
                    text = "${title} yeni \u00f6zellikleri \u00e7ok yak\u0131nda aktif olacakt\u0131r.",
                    style = typography.normal14,
                    color = colors.BLACK,
                    textAlign = TextAlign.Center
                )
            } else {
                // This fixed sentence is what callers get when they omit title, as the preview
                // does.
                SosText(
                    text = "SKT \u00dcr\u00fcn kontrol\u00fc yeni \u00f6zellikleri \u00e7ok yak\u0131nda aktif olacakt\u0131r.",
                    style = typography.normal14,
                    color = colors.BLACK,
                    textAlign = TextAlign.Center
                )
            }

            Spacer(modifier = Modifier.size(21.dp))

            // Tapping the button runs the same onDismiss as the close icon and the outside tap, so
            // all three close paths behave identically for the caller.
            SosButton(
                modifier = Modifier.fillMaxWidth(),
                text = "Tamam",
                onClick = { onDismiss() },
                textColor = backgroundColor)
        }
    }
}

/**
 * No title is given, so the preview shows the fallback sentence, and dismissal is a no-op.
 */
@Preview(showBackground = true)
@Composable
private fun ComingSoonViewPreview() {
    ComingSoonView(onDismiss = {})
}

/**
 * This has the same dismissal contract as ComingSoonDialog, but it has no title parameter, so its
 * content never varies.
 */
@Composable
fun InternetErrorDialog(
    onDismiss: () -> Unit,
) {
    Dialog(onDismissRequest = { onDismiss() }) {
        InternetErrorView { onDismiss() }
    }
}

/**
 * This repeats ComingSoonView's sizes, spacing and raw animation resource, so a layout change made
 * in one card has to be copied to the other to keep them matching.
 */
@Composable
private fun InternetErrorView(onDismiss: () -> Unit) {

    val backgroundColor = Color.White
    val typography = SosTypography
    val colors = SosColors

    // Load Lottie animation
    val compositionResult =
        rememberLottieComposition(
            LottieCompositionSpec.RawRes(R.raw.coming_soon)
        )

    Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier
            .size(320.dp)
            .background(backgroundColor, shape = RoundedCornerShape(20.dp))
            .padding(16.dp)
    ) {
        // Close button at the top right
        Icon(
            painter = painterResource(id = R.drawable.ic_close_black),
            contentDescription = "",
            modifier = Modifier
                .align(Alignment.TopEnd)
                .clickable { onDismiss() })


        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Display Lottie animation
            LottieAnimation(
                composition = compositionResult.value,
                modifier = Modifier.size(120.dp),
                isPlaying = true,
                iterations = LottieConstants.IterateForever
            )

            Spacer(modifier = Modifier.size(32.dp))

            // The heading uses the same 18sp override of medium14 as the other card.
            SosText(
                text = "Hata",
                style = typography.medium14.copy(fontSize = 18.sp),
                color = colors.BLACK
            )

            Spacer(modifier = Modifier.size(8.dp))

            // The message is a single fixed string centered under the heading, with no
            // caller-supplied part.
            SosText(
                text = "\u0130nternet Ba\u011flant\u0131n\u0131z\u0131 Kontrol Edin.",
                style = typography.normal14,
                color = colors.BLACK,
                textAlign = TextAlign.Center
            )

            Spacer(modifier = Modifier.size(21.dp))

            // Like the other card's button, it only forwards to onDismiss and shows the same
            // label.
            SosButton(
                modifier = Modifier.fillMaxWidth(),
                text = "Tamam",
                onClick = { onDismiss() },
                textColor = backgroundColor)
        }
    }
}
