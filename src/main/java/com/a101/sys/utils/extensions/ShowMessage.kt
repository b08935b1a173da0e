/*
 * Shows a short Toast with the given text in the given context.
 */
package com.a101.sys.utils.extensions

import android.content.Context
import android.widget.Toast

fun showMessage(context: Context,text: String){
    Toast.makeText(context,text,Toast.LENGTH_SHORT).show()
}
