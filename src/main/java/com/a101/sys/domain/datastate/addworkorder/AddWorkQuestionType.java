/*
 * Names the five modals used while adding a work order; getEntries returns one list built at class
 * load, the same object on each call.
 */
package com.a101.sys.domain.datastate.addworkorder;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AddWorkQuestionType {
    RESPONSIBLE_PERSON_MODAL,
    RESPONSIBLE_TITLE_MODAL,
    GONDERIM_TIPI_MODAL,
    QUESTION_TYPE_MODAL,
    STANDARD_FORM_MODAL;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
