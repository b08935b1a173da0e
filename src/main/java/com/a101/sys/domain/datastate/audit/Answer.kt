/*
 * Holds one answer as a name, an option name and that option's answer text.
 */
package com.a101.sys.domain.datastate.audit

data class Answer(
    val name: String,
    val optionName: String,
    val optionAnswer: String,
)
