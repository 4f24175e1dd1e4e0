// Stand-in for ExoPlayer's OkHttp extension (com.google.android.exoplayer:extension-okhttp), not served: its older factory name.
package com.google.android.exoplayer2.ext.okhttp;


import com.google.android.exoplayer2.upstream.HttpDataSource;

import java.util.Map;

import okhttp3.Call;

public final class OkHttpDataSourceFactory implements HttpDataSource.Factory {
    private final OkHttpDataSource.Factory factory;

    public OkHttpDataSourceFactory(Call.Factory callFactory) {
        this(callFactory, null);
    }

    public OkHttpDataSourceFactory(Call.Factory callFactory, String userAgent) {
        factory = new OkHttpDataSource.Factory(callFactory).setUserAgent(userAgent);
    }

    @Override
    public OkHttpDataSourceFactory setDefaultRequestProperties(Map<String, String> defaultRequestProperties) {
        factory.setDefaultRequestProperties(defaultRequestProperties);
        return this;
    }

    @Override
    public OkHttpDataSource createDataSource() {
        return factory.createDataSource();
    }
}
