/*
 * Stateless object implementing () -> Unit; calling it does nothing and returns Unit.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.create

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

object ContentPreview11 : Lambda<Unit>(0), Function0<Unit> { override fun invoke() {} }
