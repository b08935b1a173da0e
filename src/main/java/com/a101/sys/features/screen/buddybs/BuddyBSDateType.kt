/*
 * The kinds of proxy period. Each kind carries a numeric code from 1 to 4 in declaration order, a
 * string resource, a title, a description and the colour of the description.
 */
package com.a101.sys.features.screen.buddybs

import androidx.compose.ui.graphics.Color
import com.a101.sys.R
import com.a101.sys.features.ui.theme.SosColors

enum class BuddyBSDateType(
    val code: Int,
    val nameRs: Int,
    val title: String,
    val description: String,
    val descriptionColor: Color
) {
    FULL_DAY(1, R.string.buddy_bs_full_day, "Tam G\u00fcn Vekalet", "T\u00fcm G\u00fcn", SosColors.pureBlue),

    /**
     * This value and HALF_DAY_AFTERNOON share the same title text and differ only in code,
     * resource, description and colour.
     */
    HALF_DAY_BEFORE_NOON(2, R.string.buddy_bs_half_day_before_noon, "Yar\u0131m G\u00fcn Vekalet", "\u00d6\u011fleden \u00d6nce", SosColors.quantityOrangeBorder),

    HALF_DAY_AFTERNOON(3, R.string.buddy_bs_half_day_afternoon, "Yar\u0131m G\u00fcn Vekalet", "\u00d6\u011fleden Sonra", SosColors.limeGreenBorder),

    DATE_RANGE(4, R.string.buddy_bs_half_day_date_range, "Vekalet", "Tarih Aral\u0131\u011f\u0131", SosColors.pureViolet);
}
