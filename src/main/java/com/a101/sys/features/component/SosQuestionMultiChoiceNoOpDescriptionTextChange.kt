/*
 * Ignores the text passed to it; invoking it has no effect.
 */
package com.a101.sys.features.component

@Suppress("FunctionName")
internal val `sosQuestionMultiChoiceNoOpDescriptionTextChange`: (String) -> Unit = {}
