package com.a101.sys.utils;

import android.content.DialogInterface;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 needs a Function0 target and any other kind an s9.b_2; the cast happens only on cancel.
 */
public final class CancelListener implements DialogInterface.OnCancelListener {
    // Selects which handler receives the cancellation
    public final int kind;
    public final Object target;

    public CancelListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                Utility.handleTimePickerCancel$lambda$8((Function0) this.target, dialogInterface);
                return;
            default:
                s9.c_2.a((s9.b_2) this.target, dialogInterface);
                return;
        }
    }
}
