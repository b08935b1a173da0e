/*
 * Forwards clicks on the secondment screen to static handlers on SecondmentFragment, chosen by the
 * kind value: back, start date, end date, start time, end time, done and info text.
 */
package com.a101.sys.features.screen.digitalik.secondment;

import android.view.View;

public final class SecondmentClickListener implements View.OnClickListener {
  public final SecondmentFragment fragment;

  /**
   * Values 0 to 5 map to their own handlers; any other value, such as 6, goes to
   * onInfoTextClicked.
   */
  public final int kind;

  public SecondmentClickListener(SecondmentFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    switch (this.kind) {
      case 0:
        // The fragment and the clicked view are passed through unchanged to each handler.
        SecondmentFragment.onBackClicked(this.fragment, view);
        break;
      case 1:
        SecondmentFragment.onStartDateClicked(this.fragment, view);
        break;
      case 2:
        SecondmentFragment.onEndDateClicked(this.fragment, view);
        break;
      case 3:
        SecondmentFragment.onStartTimeClicked(this.fragment, view);
        break;
      case 4:
        SecondmentFragment.onEndTimeClicked(this.fragment, view);
        break;
      case 5:
        SecondmentFragment.onDoneClicked(this.fragment, view);
        break;
      default:
        SecondmentFragment.onInfoTextClicked(this.fragment, view);
        break;
    }
  }
}
