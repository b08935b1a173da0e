/*
 * Holds two Function2 fields, created once at object initialization by passing c_2 a distinct
 * fixed key, an icon object and false.
 */
package com.a101.sys.features.screen.bstracking.questions.components.questions

import kotlin.jvm.functions.Function2

import z1.c_2

/**
 * Cached composable lambdas for the selection item's icons.
 */
public object `ComposableSingletons$BSTrackingSelectionItemKt` {
    internal val lambda_1: Function2<Any?, Any?, Any?> =
        c_2(1088186386,
            ComposableSingletonsBSTrackingSelectionItemLambda1, false)

    /**
     * Wraps the camera icon object.
     */
    internal val lambda_2: Function2<Any?, Any?, Any?> =
        c_2(2111522697,
            ComposableSingletonsBSTrackingSelectionItemLambda2, false)
}
