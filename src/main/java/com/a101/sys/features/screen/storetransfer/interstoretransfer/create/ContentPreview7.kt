/*
 * Singleton (Int) -> Unit callback that ignores the integer it receives.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.create

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

object ContentPreview7 : Lambda<Unit>(1), Function1<Int, Unit> { override fun invoke(value: Int) {} }
