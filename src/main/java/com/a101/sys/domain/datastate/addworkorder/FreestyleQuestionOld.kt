/*
 * A freestyle question record whose question type is a plain string and whose image may be absent.
 */
package com.a101.sys.domain.datastate.addworkorder

data class FreestyleQuestionOld(
    val id: Int,
    val title: String,
    val question: String,
    val selectedQuestionType: String,
    val image: String?,
)
