package com.a101.sys.features.screen.bstracking.questions.components.questions

import kotlin.jvm.functions.Function2

import z1.c_2

/**
 * Cached composable lambda for the image item's icon.
 */
public object `ComposableSingletons$BSTrackingImageItemKt` {
  /**
   * Single slot, because the image item has only the edit icon here.
   */
  internal val lambda_1: Function2<Any?, Any?, Any?> =
    c_2(1597839652,
        ComposableSingletonsBSTrackingImageItemLambda1, false)
}
