/*
 * Lists the report pages shown as PDF views, each tied to the Android string resource of its
 * title.
 */
package com.a101.sys.domain.datastate.reportswebview;

import com.a101.sys.R;

public enum ReportsPdfViewPage {
    INSTANT_FINANCIAL_TURNOVER(R.string.report_instant_financial_turnover_title),
    INSTANT_HADI(R.string.report_instant_hadi_turnover_title),
    HOURLY_FINANCIAL_TURNOVER(R.string.report_hourly_financial_turnover_title),
    DAILY_FINANCIAL_TURNOVER(R.string.report_daily_financial_turnover_title),
    DAILY_MARGIN(R.string.report_daily_margin_title),
    DAILY_MARGIN_AND_FINANCIAL_TURNOVER(R.string.report_daily_margin_and_financial_turnover_title),
    AVERAGE_DAILY_CONSUMPTION_OF_KW(R.string.report_average_daily_consumption_of_kw_title),
    DAILY_OTV_REVENUE(R.string.report_otv_revenue),
    DAILY_ZERO_STOCK_OC(R.string.report_zero_stock_oc),
    FRUIT(R.string.report_fruit);
    /**
     * An R.string resource id, not the text itself; turn it into a title with Context.getString,
     * since the int alone means nothing to a user.
     */
    private final int pageName;

    ReportsPdfViewPage(int pageName) {
        this.pageName = pageName;
    }


    public final int getPageName() {
        return pageName;
    }
}
