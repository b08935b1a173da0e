/*
 * Pairs each audit tab with a position and a category id, and turns a category id back into a tab
 * position.
 */
package com.a101.sys.features.screen.isgaudit.audit

enum class ISGTabTypes(val index: Int, val categoryId: Int? = null) {
    PHOTOS(
        index = 0, categoryId = 17
    ),
    DOCUMENTS(
        index = 1, categoryId = 18
    ),
    EMERGENCY(
        index = 2, categoryId = 19
    ),
    EQUIPMENTS(
        index = 3, categoryId = 20
    ),
    OTHER(
        index = 4, categoryId = 21
    ),
    AUDITORS_NOTES(
        index = 5, categoryId = 43
    );

    companion object {
        fun getIndexFromCategoryId(categoryId: Int?): Int {
            if (categoryId != null) {
                // An unmatched id falls back to 0, so 43 gives 5 and 99 gives 0, while only null
                // reaches OTHER's 4.
                return ISGTabTypes.values().firstOrNull { it.categoryId == categoryId }?.index ?: 0
            }
            return ISGTabTypes.OTHER.index
        }
    }
}
