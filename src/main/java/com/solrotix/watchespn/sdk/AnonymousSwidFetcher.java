/*
 * Obtains an anonymous SWID from the identifier service URL and stores it in SwidManager, skipping
 * the request whenever the manager already holds a non-empty value. Both methods send the request
 * through requestContent with SwidResponse as the response type; the second also reports the
 * outcome to an OutcomeCallback.
 */
package com.solrotix.watchespn.sdk;

import android.text.TextUtils;

import com.squareup.moshi.Moshi;

import okhttp3.Call;
import okhttp3.OkHttpClient;

class AnonymousSwidFetcher extends BaseFetcher {
    static final String TAG = LogUtils.makeLogTag(AnonymousSwidFetcher.class);
    private final SwidManager mSwidManager;
    private final String mIdentifierServiceUrl;

    public AnonymousSwidFetcher(SwidManager swidManager,
                                OkHttpClient okHttpClient,
                                Moshi moshi,
                                String identifierServiceUrl) {
        super(okHttpClient, moshi);
        this.mIdentifierServiceUrl = identifierServiceUrl;
        this.mSwidManager = swidManager;
    }

    /**
     * Makes Anonymous Swid Request.
     */
    public void fetchAnonymousSwid() {
        LogUtils.LOGD(TAG, "Fetching Anonymous Swid");
        // Fetch ONLY if we don't have a Anonymous Swid
        if (TextUtils.isEmpty(mSwidManager.getAnonymousSwid())) {
            requestContent(mIdentifierServiceUrl, SwidResponse.class, new FetcherCallback<SwidResponse>() {
                public void onFailure() {
                    LogUtils.LOGE(TAG, "Swid Response Failure");
                }

                public void onSuccess(Call call, SwidResponse response) {
                    // The response's SWID field is stored, and later calls read it back through
                    // getAnonymousSwid.
                    mSwidManager.setAnonymousSwid(response.SWID);
                }
            });
        }
    }

    /**
     * Makes Anonymous Swid Request.
     */
    public void fetchAnonymousSwid(final OutcomeCallback callback) {
        LogUtils.LOGD(TAG, "Fetching Anonymous Swid");
        // Fetch ONLY if we don't have a Anonymous Swid
        if (TextUtils.isEmpty(mSwidManager.getAnonymousSwid())) {
            requestContent(mIdentifierServiceUrl, SwidResponse.class, new FetcherCallback<SwidResponse>() {
                public void onFailure() {
                    LogUtils.LOGE(TAG, "Swid Response Failure");
                    callback.onFailure();
                }

                public void onSuccess(Call call, SwidResponse response) {
                    mSwidManager.setAnonymousSwid(response.SWID);
                    callback.onSuccess();
                }
            });
        } else {
            // A SWID that is already stored counts as success right away, without a request.
            callback.onSuccess();
        }
    }
}
