/*
 * Singleton () -> Unit object; invoking it performs no action and holds no state.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.create

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

object ContentPreview4 : Lambda<Unit>(0), Function0<Unit> { override fun invoke() {} }
