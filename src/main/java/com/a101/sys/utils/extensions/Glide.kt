package com.a101.sys.utils.extensions

import com.bumptech.glide.load.resource.bitmap.CenterInside

import android.net.Uri
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.FitCenter

fun ImageView.setImageCenterInside(resource: Uri) {
    // The transforms run in the order listed: FitCenter first, then CenterInside.
    Glide.with(context).load(resource).transform(FitCenter(), CenterInside()).into(this)
}
