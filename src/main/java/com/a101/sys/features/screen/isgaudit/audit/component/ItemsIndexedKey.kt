/*
 * Adapts a two-argument key function to the index-only form by looking up items[index] first; an
 * index outside the list throws IndexOutOfBoundsException.
 */
package com.a101.sys.features.screen.isgaudit.audit.component

import com.a101.sys.domain.datastate.audit.AuditQuestion
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

public class ItemsIndexedKey(
    private val key: Function2<Int, AuditQuestion, Any>,
    private val items: List<AuditQuestion>,
) : Function1<Int, Any> {
    public override fun invoke(index: Int): Any = key(index, items[index])
}
