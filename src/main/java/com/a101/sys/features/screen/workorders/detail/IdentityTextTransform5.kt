/*
 * Returns its input string untouched, typed as a CharSequence.
 */
package com.a101.sys.features.screen.workorders.detail

private object IdentityTextTransform5 : Function1<String, CharSequence> {
    override fun invoke(text: String): CharSequence = text
}
