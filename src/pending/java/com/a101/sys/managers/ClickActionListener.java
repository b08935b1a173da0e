/*
 * Adapts a dialog button click to one of two handlers chosen by kind, passing along the stored
 * callback, the dialog and the pressed button index.
 */
package com.a101.sys.managers;

import android.content.DialogInterface;

import com.a101.sys.utils.dialog.CreateMaterialDialogKt;
import kotlin.jvm.functions.Function0;

public final class ClickActionListener implements DialogInterface.OnClickListener {
    // Selects which handler receives the click
    public final int kind;
    public final Function0 callback;

    public ClickActionListener(Function0 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Kind 0 goes to UIManager's positive-button handler; any other value, not just 1, goes to
        // onDialogButtonClicked.
        switch (this.kind) {
            case 0:
                UIManager.onPositiveButtonClicked$lambda$5(this.callback, dialogInterface, which);
                return;
            default:
                CreateMaterialDialogKt.onDialogButtonClicked(this.callback, dialogInterface, which);
                return;
        }
    }
}
