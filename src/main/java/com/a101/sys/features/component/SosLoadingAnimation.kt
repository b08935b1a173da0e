/*
 * Provides two loading indicators that loop the same raw Lottie resource forever. The full-size
 * one fills the available space and centres a 50 dp animation with a spacer beneath it. The small
 * one takes its size only from its modifier. Each call loads the composition with
 * rememberLottieComposition, whose value stays null until parsing finishes, so nothing is drawn
 * for the first frames.
 */
package com.a101.sys.features.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.a101.sys.R

@Composable
fun SosLoadingAnimation(isTextVisible: Boolean = false) {
    val composition by rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(
            R.raw.loading
        )
    )

    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Column(

            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // IterateForever with isPlaying fixed at true keeps the animation running for as long
            // as this composable stays in the composition.
            LottieAnimation(
                composition = composition,
                modifier = Modifier.size(50.dp),
                iterations = LottieConstants.IterateForever,
                isPlaying = true
            )
            // The 16 dp spacer is always laid out, so the column is taller than the animation even
            // when isTextVisible is false.
            Spacer(modifier = Modifier.height(16.dp))
            AnimatedVisibility(visible = isTextVisible) {

            }
        }
    }
}

/**
 * The 30 dp size lives in the default modifier, so a caller passing its own modifier replaces it
 * and must set a size itself.
 */
@Composable
fun SosLoadingAnimationSmall(modifier: Modifier = Modifier.size(30.dp)) {
    val composition by rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(
            R.raw.loading
        )
    )

    // Without fillMaxSize this Box only wraps the animation, leaving its placement to the parent
    // layout.
    Box(contentAlignment = Alignment.Center) {
        Column {
            LottieAnimation(
                composition = composition,
                modifier = modifier,
                iterations = LottieConstants.IterateForever,
                isPlaying = true
            )
        }
    }
}
