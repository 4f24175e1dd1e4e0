/*
 * Glide library module that adds a loader turning ImageViewModel objects into input streams
 * through EspnModelLoader. It also routes Glide's GlideUrl loading through an OkHttp client built
 * with DownloadProgressInterceptor.
 */
package com.solrotix.widgets;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.LibraryGlideModule;
import com.solrotix.network.interceptor.DownloadProgressInterceptor;

import java.io.InputStream;

import okhttp3.OkHttpClient;

public class EspnGlideModule extends LibraryGlideModule {

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // register the custom model loader for ImageViewModel
        registry.append(ImageViewModel.class, InputStream.class, new EspnModelLoader.Factory());

        // provide our OkHttpClient with our custom interceptor
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new DownloadProgressInterceptor())
                .build();
        // replace, unlike append, removes the existing loaders for GlideUrl to InputStream, so
        // image URLs are fetched only through this client and its interceptor.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(client));
    }
}
