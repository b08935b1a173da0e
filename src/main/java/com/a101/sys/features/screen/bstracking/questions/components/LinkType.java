/*
 * Ties each constant to a fixed title string that getTitle returns. The title differs from the
 * constant name, so code that matches titles must use getTitle, not name(): WORK_ORDER.getTitle()
 * is "Workorder".
 */
package com.a101.sys.features.screen.bstracking.questions.components;

public enum LinkType {
    TAG_CHECK("TagCheck"),
    AUDIT("Audit"),
    WORK_ORDER("Workorder"),
    WESTAGE("Wastage"),
    DAILY_EXPENSES_SHEET("DailyExpenseSheet"),
    CANCEL_LINE_ITEMS("CancelLineItem"),
    CANCEL_DOCUMENT_ITEMS("CancelDocumentItem");



    private final String title;

    LinkType(String s) {
        this.title = s;
    }

    public final String getTitle() {
        return title;
    }

}
