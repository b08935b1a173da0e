/*
 * Accepts a field value only when it is empty or made entirely of the digits 0-9.
 */
package com.a101.sys.domain.usecase.numbervalidation

class ValidateNumberFieldUseCase {
    private val regex = Regex("^\\d+$")

    operator fun invoke(value: String): Boolean {
        return value.isEmpty() || value.matches(regex)
    }
}
