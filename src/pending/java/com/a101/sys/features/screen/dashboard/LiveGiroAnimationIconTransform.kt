package com.a101.sys.features.screen.dashboard

import f0.G_2
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import f0.p_2

/**
 * Chooses the enter and exit transitions of the LiveGiro animation icon depending on whether the
 * displayed number increased.
 */
object LiveGiroAnimationIconTransform : (AnimatedContentTransitionScope) -> ContentTransform {
    /**
     * Compares c() with a() as Ints after casting to p_2. Equal values fall through to the else
     * branch.
     */
    override fun invoke(animatedContent: AnimatedContentTransitionScope): ContentTransform =
        if (((animatedContent as p_2).c() as Number).toInt() > (animatedContent.a() as Number).toInt()) {
            // The branches differ only in the signs of the offset lambdas, so rising and falling
            // numbers move in opposite directions.
            ContentTransform(
                G_2.g { it }.a(G_2.b(null, 3)),
                G_2.i { -it }.a(G_2.c(null, 3)),
                0.0f,
                12
            )
        } else {
            ContentTransform(
                G_2.g { -it }.a(G_2.b(null, 3)),
                G_2.i { it }.a(G_2.c(null, 3)),
                0.0f,
                12
            )
        }
}
