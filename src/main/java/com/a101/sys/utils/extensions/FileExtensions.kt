/*
 * Turns a picked image Uri into a compressed JPEG on local storage and returns its path, wraps a
 * file as a multipart form part, writes a Base64 string to a temporary cache file, and reads zip
 * entries as text. In convertContentToFile, content Uris are first copied into the app's external
 * files directory, and other Uris are used as files directly. Either way the file is then handed
 * to compressImage, which overwrites it in place. The other functions share no state and can be
 * called in any order.
 */
package com.a101.sys.utils.extensions

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.Base64
import android.util.Log
import android.webkit.MimeTypeMap

import androidx.core.net.toFile

import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.default
import id.zelory.compressor.constraint.destination
import id.zelory.compressor.constraint.format
import id.zelory.compressor.constraint.quality

import java.io.BufferedOutputStream
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.nio.charset.StandardCharsets
import java.util.Enumeration
import java.util.stream.Collectors
import java.util.zip.ZipEntry
import java.util.zip.ZipFile

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

suspend fun convertContentToFile(
    context: Context,
    uri: Uri,
    name: String,
    quality: Float = 0.7f
): String {
    val byteBuffer = 8192
    val contentResolver = context.contentResolver
    val mime = contentResolver.getType(uri) ?: "image/jpeg"
    val mMimeTypeMap = MimeTypeMap.getSingleton()
    val extension = mMimeTypeMap.getExtensionFromMimeType(mime)

    val mFile: File = when {
        // Only content Uris are copied. The androidx toFile call accepts only file Uris and throws
        // for any other scheme.
        uri.scheme == ContentResolver.SCHEME_CONTENT -> {
            val inputStream = contentResolver.openInputStream(uri)
            val buffer: ByteArray? = inputStream?.use {
                // The buffer starts at 8192 bytes or at the stream's available() estimate,
                // whichever is larger, and grows as copyTo needs.
                val bos = ByteArrayOutputStream(maxOf(byteBuffer, it.available()))
                it.copyTo(bos, byteBuffer)
                bos.toByteArray()
            }
            // The name is the caller's name plus the extension mapped from the MIME type. Any
            // older file with that name is deleted, so each call starts from a fresh copy.
            val temp = File(context.getExternalFilesDir(null), "$name.$extension")
            if (temp.exists()) {
                temp.delete()
            }
            // A failed write is only logged, and the same file is still returned and compressed.
            try {
                FileOutputStream(temp.path).apply {
                    write(buffer)
                    close()
                }
            } catch (e: Exception) {
                Log.d("File Extensions", "$e")
            }
            temp
        }

        else -> uri.toFile()
    }
    // Compression writes back into mFile, so the returned path points at the compressed image.
    return mFile.compressImage(context, quality).path
}

private suspend fun File.compressImage(context: Context, quality: Float = 0.7f): File {
    // Worked example: 0.7f gives 70, 2f gives 100 and 0.05f gives 10. Exactly 1f falls to the last
    // branch and also gives 100.
    val finalQuality = when {
        // Eğer kalite 1'den büyükse, bunu 100 olarak ayarla, yani tam kalite.
        quality > 1f -> 100
        // Eğer 0.1'den küçükse, en düşük kalite olarak 10 ayarla.
        quality < 0.1f -> 10
        // Diğer durumlar için quality değerini 100 ile çarp ve tam sayı olarak al.
        else -> (quality * 100).toInt()
    }
    // The default constraints are applied first, and the quality and JPEG format set after them
    // replace the defaults. The destination is the receiver file itself, so the original is
    // replaced.
    return Compressor.compress(context, this) {
        default()
        quality(finalQuality)
        format(Bitmap.CompressFormat.JPEG)
        destination(this@compressImage)
    }
}

fun File.toImageMultipart(name: String): MultipartBody.Part {
    val fileExtension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(this).toString())
    val mimeType = MimeTypeMap.getSingleton()
        .getMimeTypeFromExtension(fileExtension) ?: "image/*"
    val fileReqBody = this.asRequestBody(mimeType.toMediaTypeOrNull())
    // name is the form field name, and the file's own name is sent as the filename.
    return MultipartBody.Part.createFormData(name, this.name, fileReqBody)
}

fun String.saveBase64(context: Context): File {
    val base64byte = this.toByteArray()
    val bytes: ByteArray = Base64.decode(base64byte, Base64.DEFAULT)
    val cacheDir = context.cacheDir
    var fileOutput: FileOutputStream? = null
    // Each call creates a new, uniquely named file in the cache directory with the "zip" prefix.
    val tempZipDowloadeasFile = File.createTempFile("zip", null, cacheDir)
    try {
        fileOutput = FileOutputStream(tempZipDowloadeasFile)
    } catch (e1: FileNotFoundException) {
        e1.printStackTrace()
    }
    val output: OutputStream = BufferedOutputStream(fileOutput)
    try {
        output.write(bytes)
    } catch (e: IOException) {
        e.printStackTrace()
    } finally {
        // Closing in finally flushes the buffered bytes to disk, and close errors are only
        // printed.
        try {
            output.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
    return tempZipDowloadeasFile
}


/**
 * Returns the text of the last non-directory entry that could be read, or an empty string when
 * none could be read.
 */
fun File.unZip(): String {
    var jsonStr: String = ""
    if (!exists()) {
        parentFile?.mkdirs()
    }

    ZipFile(path).use { zfile ->
        val zList: Enumeration<out ZipEntry> = zfile.entries()
        while (zList.hasMoreElements()) {
            val ze: ZipEntry = zList.nextElement()
            if (!ze.isDirectory) {
                try {
                    val mStream: InputStream = zfile.getInputStream(ze)
                    val reader = BufferedReader(InputStreamReader(mStream, StandardCharsets.UTF_8))
                    // Lines are joined with "\n", so the original line endings are normalised and
                    // the final newline is dropped. The joining collector keeps line order even on
                    // a parallel stream.
                    val result = reader.lines().parallel().collect(Collectors.joining("\n"))
                    // Each readable entry overwrites the previous result, so only the last one
                    // survives.
                    jsonStr = result
                } catch (e: Exception) {
                    // entries that cannot be read are skipped
                }

                Log.e("Devon", ze.getName())
            } else {
                Log.e("Devon", "directory " + ze.getName())
            }
        }
    }

    return jsonStr
}
