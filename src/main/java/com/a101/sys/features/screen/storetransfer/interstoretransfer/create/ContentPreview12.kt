/*
 * Singleton (Boolean) -> Unit callback that discards the Boolean value passed to it.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.create

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

object ContentPreview12 : Lambda<Unit>(1), Function1<Boolean, Unit> { override fun invoke(value: Boolean) {} }
