/*
 * Names the kinds of question answers and turns integer codes into them through two separate code
 * tables.
 */
package com.a101.sys.data.model.workorder

enum class QuestionOptionType {
    INT, STR, DOUBLE, DATE, BOOL, IMAGE, MULTIPLE, LOCATION, LINK, DYNAMIC, ARITHMETIC, CHECKLIST, CLOCK, AVAILABILITY, FRAUD, GROUP, QRCODE;

    companion object {
        /**
         * Knows only codes 0 to 7; any other code, negatives included, falls back to INT, so 12
         * gives INT.
         */
        fun fromInt(value: Int) = when (value) {
            0 -> INT
            1 -> STR
            2 -> DOUBLE
            3 -> DATE
            4 -> BOOL
            5 -> IMAGE
            6 -> MULTIPLE
            7 -> LOCATION
            else -> INT
        }

        /**
         * Wider table: 6 and 7 both give MULTIPLE, 8 gives LOCATION, and unlisted codes such as 13
         * fall back to STR.
         */
        fun fromIntBSTracking(value: Int) = when (value) {
            0 -> INT
            1 -> STR
            2 -> DOUBLE
            3 -> DATE
            4 -> BOOL
            5 -> IMAGE
            6 -> MULTIPLE
            7 -> MULTIPLE
            8 -> LOCATION
            9 -> LINK
            10 -> CHECKLIST
            11 -> ARITHMETIC
            12 -> DYNAMIC
            14 -> CLOCK
            15 -> AVAILABILITY
            16 -> FRAUD
            17 -> GROUP
            18 -> QRCODE
            else -> STR
        }
    }
}
