/*
 * Lets a WebView save a PDF that exists only as a blob URL. getBase64StringFromBlobUrl builds a
 * javascript: snippet that, once loaded into the page, fetches the blob, reads it as a data URL
 * and passes that string to the bridge method getBase64FromBlobData. For that call to reach this
 * object, it must be registered with the WebView under the JavaScript name Android. The bridge
 * decodes the string, writes it as a timestamped file in a subfolder of the public Downloads
 * directory, and posts a notification that opens the file through a FileProvider when tapped.
 */
package com.a101.sys.features.screen.digitalik.webview

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.util.Base64
import android.webkit.JavascriptInterface
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream

class JavaScriptInterface(private val context: Context) {

    companion object {
        fun getBase64StringFromBlobUrl(blobUrl: String): String {
            // Any URL that does not start with "blob" produces a snippet that only logs to the
            // console, so the caller can load the result without checking the URL first.
            return if (blobUrl.startsWith("blob")) {
                "javascript: var xhr = new XMLHttpRequest();" +
                        "xhr.open('GET', '" + blobUrl + "', true);" +
                        "xhr.setRequestHeader('Content-type','application/pdf');" +
                        "xhr.responseType = 'blob';" +
                        "xhr.onload = function(e) {" +
                        "    if (this.status == 200) {" +
                        "        var blobPdf = this.response;" +
                        "        var reader = new FileReader();" +
                        "        reader.readAsDataURL(blobPdf);" +
                        "        reader.onloadend = function() {" +
                        "            base64data = reader.result;" +
                        "            Android.getBase64FromBlobData(base64data);" +
                        "        }" +
                        "    }" +
                        "};" +
                        "xhr.send();"
            } else "javascript: console.log('It is not a Blob URL');"
        }
    }

    @SuppressLint("UnspecifiedImmutableFlag")
    fun convertBase64StringToPdfAndStoreIt(base64PDf: String) {
        val dwldsPath = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                .toString() + "/SOS101"
        )
        // mkdirs also creates any missing parent directories along with the SOS101 folder itself.
        if (!dwldsPath.exists()) {
            dwldsPath.mkdirs()
        }
        // The millisecond timestamp gives each save its own file name unless two saves fall in the
        // same millisecond.
        val pdfFile = File(
            dwldsPath.toString() + File.separator + "SOS101_" + System.currentTimeMillis() + ".pdf"
        )
        // The data URL prefix added by FileReader is removed first because Base64.decode expects
        // only the payload; input without that prefix is decoded unchanged, and flag 0 is
        // Base64.DEFAULT.
        val pdfAsBytes = Base64.decode(
            base64PDf.replaceFirst("^data:application/pdf;base64,".toRegex(), ""),
            0
        )
        FileOutputStream(pdfFile, false).use { os ->
            os.write(pdfAsBytes)
            os.flush()
        }
        if (pdfFile.exists()) {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            // The authority must match a FileProvider declared as packageName plus ".provider",
            // and the read grant lets the viewing app open the content URI.
            intent.setDataAndType(
                FileProvider.getUriForFile(
                    context,
                    context.applicationContext.packageName + ".provider",
                    pdfFile
                ),
                MimeTypeMap.getSingleton()
                    .getMimeTypeFromExtension("pdf")
            )
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // Request code 1 combined with FLAG_CANCEL_CURRENT replaces any earlier pending
            // intent, so only the latest file can be opened from the notification.
            val pIntent =
                PendingIntent.getActivity(context, 1, intent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val name: CharSequence = "name"
            val importance = NotificationManager.IMPORTANCE_LOW
            val channelId = "SOSCHANNEL"
            val mChannel = NotificationChannel(channelId, name, importance)
            val mNotification = Notification.Builder(context, channelId)
                .setContentText("You have got something new!").setContentTitle("File downloaded")
                .setContentIntent(pIntent).setChannelId(channelId)
                .setSmallIcon(android.R.drawable.sym_action_chat).build()
            // Creating a channel with an id that already exists does not add a second channel, so
            // this runs on every download.
            notificationManager.createNotificationChannel(mChannel)
            // Notification id 1 is fixed, so each download replaces the previous notification
            // instead of adding another one.
            notificationManager.notify(1, mNotification)
        }
    }

    /**
     * Called by page JavaScript on a WebView background thread, not the main thread, with the data
     * URL produced by the snippet above.
     */
    @JavascriptInterface
    fun getBase64FromBlobData(base64Data: String) {
        convertBase64StringToPdfAndStoreIt(base64Data)
    }
}
