package com.a101.sys.managers;

import Ib.c_2;

import Mc.b_2;
import Mc.d_2;

import android.app.Activity;

import e2.f_2;

import f2.g_2;

public final class RequestManagerKt {
    private static final void requestCameraPermission(Activity activity, c_2 onResult) {
        // A result of 0 counts as granted; only this branch invokes onResult, passing TRUE.
        if (g_2.a(activity, "android.permission.CAMERA") == 0) {
            b_2 logger = d_2.a;
            logger.k("A101SosActivity");
            logger.a("Permission previously granted");
            onResult.invoke(Boolean.TRUE);
        } else if (f_2.g(activity, "android.permission.CAMERA")) {
            b_2 logger = d_2.a;
            logger.k("A101SosActivity");
            logger.a("Show camera permissions dialog");
        }
    }
}
