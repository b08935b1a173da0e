/*
 * Click listener that forwards each click to one of four static handlers on DigitalIkHomeFragment,
 * passing the stored fragment and the clicked view. Which handler runs is fixed at construction by
 * the action code, so one class serves all four buttons.
 */
package com.a101.sys.features.screen.digitalik.home;

import android.view.View;

public final class DigitalIkHomeClickListener implements View.OnClickListener {
    // Selects which fragment handler this listener forwards to.
    public final int action;
    public final DigitalIkHomeFragment fragment;

    public DigitalIkHomeClickListener(DigitalIkHomeFragment digitalIkHomeFragment, int action) {
        this.action = action;
        this.fragment = digitalIkHomeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                DigitalIkHomeFragment.onFirstButtonClick(this.fragment, view);
                return;
            case 1:
                DigitalIkHomeFragment.onSecondButtonClick(this.fragment, view);
                return;
            case 2:
                DigitalIkHomeFragment.onThirdButtonClick(this.fragment, view);
                return;
            // Any code other than 0, 1 or 2 lands here; for example, action 3, 7 or -1 all call
            // onFourthButtonClick.
            default:
                DigitalIkHomeFragment.onFourthButtonClick(this.fragment, view);
                return;
        }
    }
}
