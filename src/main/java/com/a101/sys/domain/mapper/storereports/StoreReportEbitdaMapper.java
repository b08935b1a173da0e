/*
 * Maps a StoreEbitdaReportPayload, which holds parallel lists of months, years, this-year prices
 * and year-on-year changes, to one StoreEbitdaReportDTO built from the first element of each list.
 * Missing month, period and price text become empty strings. The private constructor means callers
 * use the shared INSTANCE.
 */
package com.a101.sys.domain.mapper.storereports;

import com.a101.sys.data.model.storereports.StoreEbitdaReportDTO;
import com.a101.sys.data.model.storereports.StoreEbitdaReportPayload;
import com.a101.sys.domain.mapper.EntityMapper;

import kotlin.NotImplementedError;

public final class StoreReportEbitdaMapper extends EntityMapper<StoreEbitdaReportDTO, StoreEbitdaReportPayload> {

    public static final StoreReportEbitdaMapper INSTANCE = new StoreReportEbitdaMapper();

    private StoreReportEbitdaMapper() {
    }

    @Override
    public StoreEbitdaReportDTO fromEntity(StoreEbitdaReportPayload entity) {

        String month = first(entity.getMonths());
        if (month == null) month = "";


        // Only the first year is joined to the month. With no years the period is empty even if a
        // month exists. With years but no months it becomes a space followed by the year, because
        // month was already defaulted to "".
        String monthAndYear = entity.getYears().isEmpty() ? null : month + " " + entity.getYears().get(0);
        if (monthAndYear == null) monthAndYear = "";

        String price = first(entity.getThisYearPrices());
        if (price == null) price = "";

        // The year-on-year value gets no empty default, so it is null when that list is empty.
        return new StoreEbitdaReportDTO(
                month,
                monthAndYear,
                price,
                first(entity.getYearOnYearChanges())
        );

    }

    // The payload holds one entry per month; this mapper reads the first one.
    private static String first(java.util.List<String> list) {
        return list.isEmpty() ? null : list.get(0);
    }

    @Override
    public StoreEbitdaReportPayload toEntity(StoreEbitdaReportDTO type) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }
}
