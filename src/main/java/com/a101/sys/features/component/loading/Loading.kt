/*
 * Keeps loading dialogs in one shared static list, so show opens at most one visible dialog per
 * context and dismiss closes every tracked dialog at once.
 */
package com.a101.sys.features.component.loading

import android.content.Context
import android.content.ContextWrapper

class Loading {
    companion object{
        private val dialogs = mutableListOf<CVLoading>()
        fun show(context: Context?){
            if (context != null) {
                for (dialog in dialogs){
                    // A showing dialog blocks a new one if its context equals the given one
                    // directly or through a wrapper's base context; a null context shows nothing.
                    if ((dialog.context == context || (dialog.context as? ContextWrapper)?.baseContext == context) && dialog.isShowing)
                        return
                }
                CVLoading(context).also { it.show() }.run { dialogs.add(this) }
            }
        }

        fun dismiss(){
            val iter = dialogs.iterator()
            while (iter.hasNext()) {
                val it = iter.next()
                // The dialog is dropped from the list even if dismissing it fails
                try { it.dismiss() } catch (e: Exception){} finally { iter.remove() }
            }
        }
    }
}
