/*
 * Enumerates four date options. Each option has a numeric code, a string resource id, a fixed
 * title, a fixed description and a description colour taken from SosColors. The two half-day
 * options share the same title text and differ only in description and colour.
 */
package com.a101.sys.features.screen.buddybs;

import com.a101.sys.R;
import com.a101.sys.features.ui.theme.SosColors;

public enum BuddyBSDateType {
    FULL_DAY(1, R.string.buddy_bs_full_day, "Tam G\u00fcn Vekalet", "T\u00fcm G\u00fcn", SosColors.INSTANCE.getPureBlue_0d7_KjU()),

    HALF_DAY_BEFORE_NOON(2, R.string.buddy_bs_half_day_before_noon, "Yar\u0131m G\u00fcn Vekalet", "\u00d6\u011fleden \u00d6nce", SosColors.INSTANCE.getQuantityOrangeBorder_0d7_KjU()),

    HALF_DAY_AFTERNOON(3, R.string.buddy_bs_half_day_afternoon, "Yar\u0131m G\u00fcn Vekalet", "\u00d6\u011fleden Sonra", SosColors.INSTANCE.getLimeGreenBorder_0d7_KjU()),

    DATE_RANGE(4, R.string.buddy_bs_half_day_date_range, "Vekalet", "Tarih Aral\u0131\u011f\u0131", SosColors.INSTANCE.getPureViolet_0d7_KjU());

    /**
     * Codes run from 1 to 4 in declaration order, so they currently equal ordinal() + 1. Read
     * getCode() rather than relying on that.
     */
    private final int code;
    /**
     * A resource id from R, separate from the fixed title and description strings below.
     */
    private final int nameRs;
    private final String title;
    private final String description;
    /**
     * Read from SosColors once, when the enum class initialises its constants, and held as a long
     * that getDescriptionColor_0d7_KjU() returns unchanged.
     */
    private final long descriptionColor;

    BuddyBSDateType(int code, int nameRs, String title, String description, long descriptionColor) {
        this.code = code;
        this.nameRs = nameRs;
        this.title = title;
        this.description = description;
        this.descriptionColor = descriptionColor;
    }

    public final int getCode() {
        return code;
    }

    public final String getDescription() {
        return description;
    }

    public final long getDescriptionColor_0d7_KjU() {
        return descriptionColor;
    }

    public final int getNameRs() {
        return nameRs;
    }

    public final String getTitle() {
        return title;
    }
}
