/*
 * One shared instance that accepts a String through invoke and does nothing with it.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.create

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

object ContentPreview2 : Lambda<Unit>(1), Function1<String, Unit> { override fun invoke(value: String) {} }
