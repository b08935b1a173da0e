/*
 * Holds two Function2 fields, each set once at object initialization from c_2 with its own fixed
 * numeric key.
 */
package com.a101.sys.features.screen.bstracking.questions.components.questions

import kotlin.jvm.functions.Function2

import z1.c_2

/**
 * Cached composable lambdas for the dynamic item's icons.
 */
public object `ComposableSingletons$BSTrackingDynamicItemKt` {
  /**
   * Wraps the edit-description icon object.
   */
  internal val lambda_1: Function2<Any?, Any?, Any?> =
      c_2(516330268,
          ComposableSingletonsBSTrackingDynamicItemLambda1, false)

  /**
   * Same pattern, with a different key, wrapping the camera icon object.
   */
  internal val lambda_2: Function2<Any?, Any?, Any?> =
      c_2(-124656763,
          ComposableSingletonsBSTrackingDynamicItemLambda2, false)
}
