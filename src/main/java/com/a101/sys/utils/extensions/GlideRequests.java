/*
 * Subclasses Glide's RequestManager so that its request factories hand back GlideRequest builders
 * instead of plain RequestBuilders. The as method constructs each GlideRequest directly. asBitmap,
 * asDrawable and asGif cast the superclass results, relying on those results coming from as. Most
 * load overloads start from asDrawable, so plain loads produce Drawable results. Default options
 * are kept as GlideOptions: setRequestOptions wraps any other RequestOptions before storing it.
 * The configuration methods return this, so chained calls keep the GlideRequests type.
 */
package com.a101.sys.utils.extensions;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.io.File;
import java.net.URL;

public class GlideRequests extends RequestManager {

    public GlideRequests(@NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @NonNull
    @Override
    public GlideRequest<Bitmap> asBitmap() {
        return (GlideRequest<Bitmap>) super.asBitmap();
    }

    @NonNull
    @Override
    public GlideRequest<Drawable> asDrawable() {
        return (GlideRequest<Drawable>) super.asDrawable();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<GifDrawable> asGif() {
        return (GlideRequest<GifDrawable>) super.asGif();
    }

    @Override
    public void setRequestOptions(@NonNull RequestOptions requestOptions) {
        // Options that are already GlideOptions are stored unchanged; any other options are
        // applied onto a new GlideOptions, so the stored defaults always have that type.
        if (requestOptions instanceof GlideOptions) {
            super.setRequestOptions(requestOptions);
        } else {
            super.setRequestOptions(new GlideOptions().apply(requestOptions));
        }
    }

    @NonNull
    @Override
    public <ResourceType> GlideRequest<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // Building GlideRequest here, rather than a plain RequestBuilder, is what makes the
        // GlideRequest casts in this class hold.
        return new GlideRequest<>(glide, this, resourceClass, context);
    }

    @NonNull
    @CheckResult
    @Override
    public synchronized GlideRequests clearOnStop() {
        super.clearOnStop();
        return this;
    }

    @NonNull
    @Override
    public synchronized GlideRequests applyDefaultRequestOptions(@NonNull RequestOptions requestOptions) {
        // Merges requestOptions into the existing defaults, while setDefaultRequestOptions
        // replaces them.
        super.applyDefaultRequestOptions(requestOptions);
        return this;
    }

    @NonNull
    @Override
    public GlideRequests addDefaultRequestListener(RequestListener<Object> requestListener) {
        super.addDefaultRequestListener(requestListener);
        return this;
    }

    public GlideRequests setDefaultRequestOptions(@NonNull RequestOptions requestOptions) {
        synchronized (this) {
            synchronized (this) {
                // Goes through setRequestOptions, so options passed here are wrapped as
                // GlideOptions too.
                setRequestOptions(requestOptions);
            }
        }
        return (GlideRequests) this;
    }

    @Override
    public GlideRequest<Drawable> load(@Nullable File model) {
        return (GlideRequest<Drawable>) asDrawable().load(model);
    }

    @Override
    public GlideRequest<Drawable> load(@Nullable Uri model) {
        // Unlike the other load overloads, this one goes through the superclass load, and its
        // result is cast to GlideRequest.
        return (GlideRequest<Drawable>) super.load(model);
    }

    @Override
    public GlideRequest<Drawable> load(@Nullable String model) {
        return asDrawable().load(model);
    }

    @Override
    public GlideRequest<Drawable> load(@Nullable byte[] model) {
        return (GlideRequest<Drawable>) asDrawable().load(model);
    }

    public GlideRequest<Drawable> load(@Nullable Drawable model) {
        return (GlideRequest<Drawable>) asDrawable().load(model);
    }

    @Override
    public GlideRequest<Drawable> load(@Nullable Object model) {
        return (GlideRequest<Drawable>) asDrawable().load(model);
    }

    @Override
    public GlideRequest<Drawable> load(@Nullable Integer model) {
        return (GlideRequest<Drawable>) asDrawable().load(model);
    }

    @Deprecated
    @Override
    public GlideRequest<Drawable> load(@Nullable URL model) {
        return asDrawable().load(model);
    }

    public GlideRequest<Drawable> load(@Nullable Bitmap bitmap) {
        return (GlideRequest<Drawable>) asDrawable().load(bitmap);
    }


    public GlideRequest<File> asFile() {
        // skipMemoryCacheOf(true) keeps File results from being read from or written to the memory
        // cache.
        return (GlideRequest<File>) as(File.class).apply(RequestOptions.skipMemoryCacheOf(true));
    }

    @Override
    public GlideRequest<File> downloadOnly() {
        return (GlideRequest<File>) super.downloadOnly();
    }

    public GlideRequest<File> download(@Nullable Object model) {
        // Shorthand for downloadOnly().load(model); as with load(Object), the runtime class of
        // model decides which loader fetches it.
        return (GlideRequest<File>) downloadOnly().load(model);
    }
}
