/*
 * Object implementing Function0<Unit> whose invoke does nothing when called.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.create

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

object ContentPreview8 : Lambda<Unit>(0), Function0<Unit> { override fun invoke() {} }
