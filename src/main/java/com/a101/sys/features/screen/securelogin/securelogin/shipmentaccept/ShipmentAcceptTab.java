package com.a101.sys.features.screen.securelogin.securelogin.shipmentaccept;

import Bb.a_2;

import com.a101.sys.AppResources;

import v6.s_2;

/**
 * Declaration order sets both ordinal() and values() order, with WAITING as 0 and APPROVED as 1,
 * so reordering changes both.
 */
public enum ShipmentAcceptTab {
    WAITING(AppResources.string.shipment_accept_waiting_tab),
    APPROVED(AppResources.string.shipment_accept_approved_tab);

    private static final a_2 $ENTRIES = s_2.a(values());
    private final int stringRes;

    public static a_2 getEntries() {
        return $ENTRIES;
    }

    private ShipmentAcceptTab(int stringRes) {
        this.stringRes = stringRes;
    }

    public final int getStringRes() {
        return this.stringRes;
    }
}
