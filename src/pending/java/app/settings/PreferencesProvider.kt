/*
 * When invoked, kind 0 opens the private "sos_settings" SharedPreferences file, and any other kind
 * returns the object built by PreferencesFactory.create.
 */
package app.settings

import android.content.Context
import prefs.PreferencesFactory

class PreferencesProvider(
    private val context: Context,
    private val kind: Int
) : Function0<Any> {
    override fun invoke(): Any = when (kind) {
        0 -> context.getSharedPreferences("sos_settings", Context.MODE_PRIVATE)
        else -> PreferencesFactory.create(context)
    }
}
