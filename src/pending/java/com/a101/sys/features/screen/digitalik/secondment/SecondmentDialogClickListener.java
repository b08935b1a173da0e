/*
 * Dispatches dialog button clicks by the kind value, passing the dialog and the pressed button's
 * which code through unchanged to the chosen handler.
 */
package com.a101.sys.features.screen.digitalik.secondment;

import android.content.DialogInterface;

import com.onesignal.notifications.internal.registration.impl.c_2;
import com.onesignal.notifications.internal.registration.impl.d_2;

public final class SecondmentDialogClickListener implements DialogInterface.OnClickListener {
  /**
   * Kind 0 expects target to be a SecondmentFragment. Every other kind takes the default branch
   * and casts target to that branch's type, so the pair must match or the click throws a
   * ClassCastException.
   */
  public final int kind;

  public final Object target;

  public SecondmentDialogClickListener(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    switch (this.kind) {
      case 0:
        SecondmentFragment.onInfoDialogOk((SecondmentFragment) this.target, dialog, which);
        break;
      default:
        c_2.f((d_2) this.target, dialog, which);
        break;
    }
  }
}
