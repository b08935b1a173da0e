/*
 * One shared () -> Unit instance whose invoke has no statements to run.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.create

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

object ContentPreview9 : Lambda<Unit>(0), Function0<Unit> { override fun invoke() {} }
