package com.a101.sys.features.screen.dashboard

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically

/**
 * Chooses the enter and exit transitions of the LiveGiro animation icon depending on whether the
 * displayed number increased.
 */
object LiveGiroAnimationIconTransform : (AnimatedContentTransitionScope<Int>) -> ContentTransform {
    /**
     * Compares the target number with the initial one. Equal values fall through to the else
     * branch.
     */
    override fun invoke(animatedContent: AnimatedContentTransitionScope<Int>): ContentTransform =
        if (animatedContent.targetState > animatedContent.initialState) {
            // The branches differ only in the signs of the offset lambdas, so rising and falling
            // numbers move in opposite directions.
            ContentTransform(
                slideInVertically { it } + fadeIn(),
                slideOutVertically { -it } + fadeOut(),
                0.0f
            )
        } else {
            ContentTransform(
                slideInVertically { -it } + fadeIn(),
                slideOutVertically { it } + fadeOut(),
                0.0f
            )
        }
}
