package com.solrotix.network.interceptor;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * Follows the download of each response body (Glide's image loads): the fraction read so far is kept per URL while the
 * body is being read and can be read back with {@link #getProgress(String)}; a finished download is dropped.
 */
public class DownloadProgressInterceptor implements Interceptor {

    private static final Map<String, Float> sProgress = new ConcurrentHashMap<>();

    /**
     * @return the fraction (0..1) of url's body read so far, or -1 when no download of it is under way or its size
     * is unknown.
     */
    public static float getProgress(String url) {
        Float progress = sProgress.get(url);
        return progress == null ? -1f : progress;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        ResponseBody body = response.body();
        if (body == null) {
            return response;
        }
        return response.newBuilder()
                .body(new ProgressResponseBody(chain.request().url().toString(), body))
                .build();
    }

    private static class ProgressResponseBody extends ResponseBody {
        private final String mUrl;
        private final ResponseBody mBody;
        private BufferedSource mSource;

        ProgressResponseBody(String url, ResponseBody body) {
            mUrl = url;
            mBody = body;
        }

        @Override
        public MediaType contentType() {
            return mBody.contentType();
        }

        @Override
        public long contentLength() {
            return mBody.contentLength();
        }

        @Override
        public BufferedSource source() {
            if (mSource == null) {
                mSource = Okio.buffer(track(mBody.source()));
            }
            return mSource;
        }

        private Source track(Source source) {
            return new ForwardingSource(source) {
                private long mRead;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long read;
                    try {
                        read = super.read(sink, byteCount);
                    } catch (IOException e) {
                        sProgress.remove(mUrl);
                        throw e;
                    }
                    long total = mBody.contentLength();
                    if (read == -1) {
                        sProgress.remove(mUrl);
                    } else {
                        mRead += read;
                        if (total > 0) {
                            sProgress.put(mUrl, (float) mRead / total);
                        }
                    }
                    return read;
                }

                @Override
                public void close() throws IOException {
                    sProgress.remove(mUrl);
                    super.close();
                }
            };
        }
    }
}
