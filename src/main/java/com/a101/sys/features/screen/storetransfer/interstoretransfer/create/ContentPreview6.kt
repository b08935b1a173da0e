/*
 * Stateless zero-arity callback; each call to invoke returns Unit immediately.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.create

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

object ContentPreview6 : Lambda<Unit>(0), Function0<Unit> { override fun invoke() {} }
