/*
 * Five package-private constants, ordinal 0 for CHECKLIST through 4 for CLOSE.
 */
package com.a101.sys.features.screen.bstracking.questions.components;

enum ChecklistState {
    CHECKLIST,
    REQUEST,
    LOADING,
    NAVIGATION,
    CLOSE;
}
