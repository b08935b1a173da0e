/*
 * Holds three Function2 fields, each built once at object initialization by c_2 from its own fixed
 * key and one icon object.
 */
package com.a101.sys.features.screen.bstracking.questions.components.questions

import kotlin.jvm.functions.Function2

import z1.c_2

/**
 * Cached composable lambdas for the time item's icons.
 */
public object `ComposableSingletons$BSTrackingTimeItemKt` {
  /**
   * Wraps the clear-text close icon object.
   */
  internal val lambda_1: Function2<Any?, Any?, Any?> =
    c_2(-943824341,
        ComposableSingletonsBSTrackingTimeItemLambda1, false)

  internal val lambda_2: Function2<Any?, Any?, Any?> =
      c_2(1400000614,
          ComposableSingletonsBSTrackingTimeItemLambda2, false)

  /**
   * Wraps the camera icon object.
   */
  internal val lambda_3: Function2<Any?, Any?, Any?> =
      c_2(-408212849,
          ComposableSingletonsBSTrackingTimeItemLambda3, false)
}
