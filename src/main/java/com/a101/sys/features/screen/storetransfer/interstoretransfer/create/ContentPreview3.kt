/*
 * Function object of type (String) -> Unit whose invoke body is empty.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.create

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

object ContentPreview3 : Lambda<Unit>(1), Function1<String, Unit> { override fun invoke(value: String) {} }
