/*
 * Routes a view click to one of two static handlers on RefundDetailFragment, passing along the
 * clicked view and the fragment fixed at construction.
 */
package com.a101.sys.features.screen.refund.home.details.detail;

import android.view.View;

public final class RefundDetailClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Held strongly, so the fragment stays reachable for as long as a view keeps this listener.
     */
    public final RefundDetailFragment fragment;

    public RefundDetailClickListener(RefundDetailFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The action index selects which fragment handler receives the click
        switch (action) {
            case 0:
                RefundDetailFragment.onFirstViewClick(fragment, view);
                return;
            // Any action other than 0, negatives included, falls through to the second handler.
            default:
                RefundDetailFragment.onSecondViewClick(fragment, view);
                return;
        }
    }
}
