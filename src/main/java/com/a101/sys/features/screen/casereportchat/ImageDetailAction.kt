/*
 * Turns a message into image detail navigation data. The message is passed through
 * replaceSlashesForTripleDollars, wrapped in ImageDetailInitialData and serialized with Gson, and
 * the resulting JSON string is handed to the navigation callback.
 */
package com.a101.sys.features.screen.casereportchat

import com.a101.sys.domain.datastate.imagedetail.ImageDetailInitialData
import com.a101.sys.utils.extensions.replaceSlashesForTripleDollars
import com.google.gson.Gson

private class ImageDetailAction(
    private val navigateToImageDetail: (String) -> Unit,
) : (String) -> Unit {
    override fun invoke(message: String) {
        val data = ImageDetailInitialData(
            message.replaceSlashesForTripleDollars(),
        )

        // An empty payload is passed on when serialization fails
        val json = try {
            Gson().toJson(data)
        } catch (e: Exception) {
            ""
        }
        navigateToImageDetail(json)
    }
}
