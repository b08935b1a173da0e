/*
 * Singleton (String) -> Unit function object whose invoke ignores its argument and does nothing.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.create

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

object ContentPreview1 : Lambda<Unit>(1), Function1<String, Unit> { override fun invoke(value: String) {} }
