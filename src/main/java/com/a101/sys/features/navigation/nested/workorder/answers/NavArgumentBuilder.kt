/*
 * A reusable block that makes a navigation argument string-typed, and it can be passed wherever a
 * NavArgumentBuilder lambda is expected.
 */
package com.a101.sys.features.navigation.nested.workorder.answers

import androidx.navigation.NavType

object NavArgumentBuilder : Function1<androidx.navigation.NavArgumentBuilder, Unit> {
  override fun invoke(argument: androidx.navigation.NavArgumentBuilder) {
    argument.type = NavType.StringType
  }
}
