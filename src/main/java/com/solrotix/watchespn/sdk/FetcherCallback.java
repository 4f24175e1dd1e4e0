package com.solrotix.watchespn.sdk;

import java.io.IOException;

import okhttp3.Call;

/**
 * Answer of a BaseFetcher request: the parsed body on success, no reason on failure.
 */
interface FetcherCallback<T> {
    void onFailure();

    void onSuccess(Call call, T response) throws IOException;
}
