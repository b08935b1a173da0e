/*
 * Pairs each of seven link kinds with a fixed title string, and exposes all constants as a Kotlin
 * EnumEntries list built once in declaration order.
 */
package com.a101.sys.features.screen.bstracking.questions.components.questions.types;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LinkType {
    TAG_CHECK("TagCheck"),
    AUDIT("Audit"),
    WORK_ORDER("Workorder"),
    WASTAGE("Wastage"),
    DAILY_EXPENSES_SHEET("DailyExpenseSheet"),
    CANCEL_LINE_ITEMS("CancelLineItem"),
    CANCEL_DOCUMENT_ITEMS("CancelDocumentItem");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * The title does not always match the constant name: WORK_ORDER gives "Workorder" and
     * CANCEL_LINE_ITEMS gives the singular "CancelLineItem", so compare against getTitle rather
     * than the constant name.
     */
    private final String title;

    LinkType(String title){
        this.title = title;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getTitle(){
        return title;
    }
}
