/*
 * Checks the camera permission for an activity and reports a grant through a callback, logging
 * under the A101SosActivity tag.
 */
package com.a101.sys.managers;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import kotlin.jvm.functions.Function1;
import timber.log.Timber;

import android.app.Activity;

public final class RequestManagerKt {
    private static final void requestCameraPermission(Activity activity, Function1 onResult) {
        // Zero is PackageManager.PERMISSION_GRANTED. Only this branch invokes onResult; the
        // rationale branch logs and returns.
        if (ContextCompat.checkSelfPermission(activity, "android.permission.CAMERA") == 0) {
            Timber.Forest logger = Timber.Forest;
            // Timber applies the tag to the next log call made through it.
            logger.tag("A101SosActivity");
            logger.d("Permission previously granted");
            onResult.invoke(Boolean.TRUE);
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.CAMERA")) {
            Timber.Forest logger = Timber.Forest;
            logger.tag("A101SosActivity");
            logger.d("Show camera permissions dialog");
        }
    }
}
