/*
 * Singleton no-argument function object whose invoke returns at once without effect.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.create

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

object ContentPreview10 : Lambda<Unit>(0), Function0<Unit> { override fun invoke() {} }
