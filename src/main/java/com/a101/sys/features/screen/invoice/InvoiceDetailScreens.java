/*
 * Two invoice detail screens, each holding an id, a title string resource and an icon drawable
 * resource. getEntries() returns the entries built once from values().
 */
package com.a101.sys.features.screen.invoice;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.a101.sys.R;

public enum InvoiceDetailScreens {
    CANCELLED_DOCUMENTS(0, R.string.invoice_cancelled_documents_title, R.drawable.ic_invoice_cancelled_documents),
    EXPENDITURE(1, R.string.invoice_expenditure_title, R.drawable.ic_invoice_expediture_icon);

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final int id;
    private final int iconId;
    private final int screenTitle;

    public static EnumEntries getEntries() {
        return entries;
    }

    public final int getIconId() {
        return iconId;
    }

    public final int getId() {
        return id;
    }

    public final int getScreenTitle() {
        return screenTitle;
    }

    /**
     * Parameters run id, title, icon while the fields are declared id, icon, title, so each
     * constant above must pass its title resource before its icon resource.
     */
    private InvoiceDetailScreens(int id, int screenTitle, int iconId) {
        this.id = id;
        this.screenTitle = screenTitle;
        this.iconId = iconId;
    }
}
