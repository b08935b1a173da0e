package com.a101.sys.features.screen.bstracking.questions

import android.net.Uri
import com.a101.sys.utils.extensions.convertContentToFile
import java.io.File

internal suspend fun BSTrackingQuestionViewModel.uploadImage(value: String, questionId: String, isImages: Boolean) {

    // The path's last segment is used as the file name, while the same string is parsed as a Uri
    // to read the content.
    val uriFile = File(value)
    val uri = Uri.parse(value)
    val uploadedImage =
        convertContentToFile(
            context,
            uri,
            uriFile.name
        )

    // A question id containing "!" carries two ids, which go to the group question upload
    if (questionId.contains("!")) {

        // Only the first two "!"-separated parts are used; any further parts are ignored.
        uploadGroupQuestions(uploadedImage, questionId.split("!")[0], questionId.split("!")[1])

    } else {
        uploadPath(uploadedImage, questionId, isImages)
    }

}
