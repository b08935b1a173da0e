/*
 * Enumerates link kinds, each with a fixed title returned by getTitle(). Titles do not follow the
 * constant names exactly: WORK_ORDER maps to "Workorder" and CANCEL_LINE_ITEMS to
 * "CancelLineItem".
 */
package com.a101.sys.features.screen.bstracking.questions.components.questions;

public enum LinkType {
    TAG_CHECK("TagCheck"),
    AUDIT("Audit"),
    WORK_ORDER("Workorder"),
    WASTAGE("Wastage"),
    DAILY_EXPENSES_SHEET("DailyExpenseSheet"),
    CANCEL_LINE_ITEMS("CancelLineItem"),
    CANCEL_DOCUMENT_ITEMS("CancelDocumentItem");

    private final String title;

    LinkType(String title) {
        this.title = title;
    }

    public final String getTitle() {
        return title;
    }
}
