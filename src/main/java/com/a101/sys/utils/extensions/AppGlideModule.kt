package com.a101.sys.utils.extensions

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import java.io.InputStream
import okhttp3.OkHttpClient
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

@GlideModule
class AppGlideModule : com.bumptech.glide.module.AppGlideModule() {

    /**
     * Gives code that Hilt does not construct access to the singleton-scoped OkHttpClient.Builder builder.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface OkHttpBuilderInterface {
        fun okhttpBuilder(): OkHttpClient
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {

        val appContext = context.applicationContext
        // Glide creates this module itself rather than through Hilt, so the OkHttpClient.Builder builder is pulled
        // from the singleton graph via an entry point.
        val hiltEntryPoint = EntryPointAccessors.fromApplication(
            appContext,
            OkHttpBuilderInterface::class.java
        )

        val builder = hiltEntryPoint.okhttpBuilder()

        registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(builder))
    }
}
