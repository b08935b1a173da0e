/*
 * Ignores the set of Int values it receives and returns Unit.
 */
package com.a101.sys.features.component

@Suppress("FunctionName")
internal val `sosQuestionMultiChoiceNoOpAnswerChange`: (Set<Int>) -> Unit = {_ -> }
