/*
 * Singleton (String) -> Unit object; the string handed to invoke is dropped unused.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.create

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

object ContentPreview14 : Lambda<Unit>(1), Function1<String, Unit> { override fun invoke(value: String) {} }
