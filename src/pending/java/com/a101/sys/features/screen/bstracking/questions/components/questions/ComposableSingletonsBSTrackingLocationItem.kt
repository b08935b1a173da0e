/*
 * Holds two Function2 fields, each built once at object initialization by c_2 from its own numeric
 * key and one icon object.
 */
package com.a101.sys.features.screen.bstracking.questions.components.questions

import kotlin.jvm.functions.Function2

import z1.c_2

/**
 * Cached composable lambdas for the location item's icons.
 */
public object `ComposableSingletons$BSTrackingLocationItemKt` {
  internal val lambda_1: Function2<Any?, Any?, Any?> =
    c_2(-1312824638,
        ComposableSingletonsBSTrackingLocationItemLambda1, false)

  /**
   * The camera counterpart of lambda_1.
   */
  internal val lambda_2: Function2<Any?, Any?, Any?> =
      c_2(1173929195,
          ComposableSingletonsBSTrackingLocationItemLambda2, false)
}
