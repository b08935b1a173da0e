/*
 * Shared no-argument callback; its empty invoke makes every call a no-op.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.create

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

object ContentPreview13 : Lambda<Unit>(0), Function0<Unit> { override fun invoke() {} }
