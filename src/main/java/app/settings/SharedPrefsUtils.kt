package app.settings

import android.content.Context

object SharedPrefsUtils {
    /**
     * Deletes the SharedPreferences file by name.
     *
     * @param context Context to access SharedPreferences
     * @param name The name of the SharedPreferences file
     * @return true if deletion was successful, false otherwise
     */
    @JvmStatic
    fun deletePreferences(context: Context, name: String): Boolean {
        // Context.deleteSharedPreferences needs API level 24 or later.
        return context.deleteSharedPreferences(name)
    }
}
