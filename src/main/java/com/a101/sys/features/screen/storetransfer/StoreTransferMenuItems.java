/*
 * Defines the two store-transfer menu entries. Each entry pairs an icon and a title resource id
 * with a navigation route and a StoreTransferAction. getEntries returns the entries in declaration
 * order, so any menu built from it lists store transfer before the suggestion entry.
 */
package com.a101.sys.features.screen.storetransfer;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.a101.sys.R;
import com.a101.sys.domain.usecase.auth.StoreTransferAction;
import com.a101.sys.features.navigation.NavScreen;

public enum StoreTransferMenuItems {
    /**
     * Its route is the StoreTransferScreen route with "/0/0" appended, so it carries two extra
     * path segments that the other entry's route does not have.
     */
    StoreTransfer(
            R.drawable.ic_store_transfer_menu,
            R.string.transfer_between_stores,
            NavScreen.StoreTransferScreen.INSTANCE.getRoute() + "/0/0",
            StoreTransferAction.StoreTransferMenu.INSTANCE
    ),
    AstrasSuggestion(
            R.drawable.ic_astras_menu,
            R.string.astras_suggestion,
            NavScreen.NavAstrasSuggestionScreen.INSTANCE.getRoute(),
            StoreTransferAction.AstrasSuggestionMenu.INSTANCE
    );

    /**
     * Built once from values(), so it holds both constants in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int icon;
    private final int title;
    private final String route;
    private final StoreTransferAction action;

    StoreTransferMenuItems(int icon, int title, String route, StoreTransferAction action) {
        this.icon = icon;
        this.title = title;
        this.route = route;
        this.action = action;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final StoreTransferAction getAction() {
        return action;
    }

    public final int getIcon() {
        return icon;
    }

    public final String getRoute() {
        return route;
    }

    public final int getTitle() {
        return title;
    }
}
