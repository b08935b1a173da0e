/*
 * Lists the two tabs of the shipment-accept screen. Each constant carries the string resource id
 * used for its label.
 */
package com.a101.sys.features.screen.securelogin.securelogin.shipmentaccept;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.a101.sys.R;

public enum ShipmentAcceptTab {
    WAITING(R.string.shipment_accept_waiting_tab),
    APPROVED(R.string.shipment_accept_approved_tab);

    /**
     * Built once from values(), so its order follows declaration order: WAITING first, then
     * APPROVED.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Holds an R.string id rather than text; the label must be resolved through Android resources.
     */
    private final int stringRes;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private ShipmentAcceptTab(int stringRes) {
        this.stringRes = stringRes;
    }

    public final int getStringRes() {
        return this.stringRes;
    }
}
