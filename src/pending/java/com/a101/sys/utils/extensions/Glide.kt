package com.a101.sys.utils.extensions

import W4.z_2

import android.net.Uri
import android.widget.ImageView

import com.a101.sys.utils.extensions.Glide
import com.bumptech.glide.load.resource.bitmap.FitCenter

fun ImageView.setImageCenterInside(resource: Uri) {
    // The transforms run in the order listed: FitCenter first, then z_2.
    Glide.with(context).load(resource).transform(FitCenter(), z_2()).into(this)
}
