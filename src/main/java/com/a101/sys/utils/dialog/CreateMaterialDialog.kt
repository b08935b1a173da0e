/*
 * Shows a non-cancelable alert with a fixed resource title, where the given text becomes the
 * message and the OK button dismisses the alert before running the callback.
 */
package com.a101.sys.utils.dialog

import android.app.AlertDialog
import android.content.Context
import com.a101.sys.R

fun createMaterialDialog(context: Context, title: String, onClicked: () -> Unit) {

    // If the text equals the literal "null" or is blank, no dialog appears and onClicked never
    // runs.
    if (title == "null" || title.isBlank()) return

    AlertDialog.Builder(context)
        .setTitle(R.string.dialog_title)
        .setMessage(title)
        .setCancelable(false)
        .setPositiveButton(R.string.text_ok_text) { di, _ ->
            di.dismiss()
            onClicked()
        }.create()
        .show()

}
