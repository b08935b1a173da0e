/*
 * Click listener that forwards each click to one of two static handlers on
 * DigitalIkOrganizationFragment, passing the stored fragment and the clicked view. The action code
 * given at construction picks the handler.
 */
package com.a101.sys.features.screen.digitalik.organization;

import android.view.View;

public final class DigitalIkOrganizationClickListener implements View.OnClickListener {
    // Selects which fragment handler this listener forwards to.
    public final int action;
    public final DigitalIkOrganizationFragment fragment;

    public DigitalIkOrganizationClickListener(DigitalIkOrganizationFragment digitalIkOrganizationFragment, int action) {
        this.action = action;
        this.fragment = digitalIkOrganizationFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                DigitalIkOrganizationFragment.onFirstButtonClick(this.fragment, view);
                return;
            // Every code except 0 falls here, so action 1, 5 or -1 all call onSecondButtonClick.
            default:
                DigitalIkOrganizationFragment.onSecondButtonClick(this.fragment, view);
                return;
        }
    }
}
