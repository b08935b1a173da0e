/*
 * Binds each dashboard function to a display title, the DashBoardAction it triggers and a drawable
 * resource for its icon; the constructor stores all three once and the getters only read them
 * back.
 */
package com.a101.sys.domain.datastate.dashboard;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.a101.sys.R;
import com.a101.sys.domain.usecase.auth.DashBoardAction;

public enum DashboardFunctionsType {
    DOCUMENTS("Dokümanlar", DashBoardAction.ViewOtherDocuments.INSTANCE, R.drawable.ic_documents),
    ORGANIZATION("Organizasyon", DashBoardAction.ViewOtherOrganization.INSTANCE, R.drawable.ic_peoples_dashboard),
    SOS_EDUCATION("SOS Eğitim", DashBoardAction.ViewOtherSosEdu.INSTANCE, R.drawable.ic_sos_education);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String screenName;
    /**
     * Holds the INSTANCE of a DashBoardAction subtype rather than a fresh object, so every read of
     * one constant yields the same action object.
     */
    private final DashBoardAction action;
    private final int iconId;

    DashboardFunctionsType(String screenName, DashBoardAction action, int icon) {
        this.screenName = screenName;
        this.action = action;
        this.iconId = icon;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getScreenName() {
        return screenName;
    }

    public final DashBoardAction getAction() {
        return action;
    }

    public final int getIconId() {
        return iconId;
    }
}
