/*
 * Base AsyncTask for the app's JSON server requests. execute(delegate) hands the delegate to
 * doInBackground, which stores it and calls the subclass's perform on the background thread.
 * perform builds a URL and calls download or performPostDownload; each opens an HttpURLConnection
 * with 15-second timeouts and the headers from HeaderRequestCustomizer, then streams the body into
 * a JsonHandler subclass. Any exception is stored in mException, logged and sent to the crash
 * reporter, and becomes a false result. Subclasses act on that result in onPostExecute on the UI
 * thread and call super last, because super clears mDelegate.
 */
package com.solrotix.droid.tc.control;

import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.JsonReader;
import android.util.JsonToken;
import android.util.Log;

import com.solrotix.droid.tc.crashreporting.CrashlyticsHelper;
import com.solrotix.droid.tc.data.HeaderRequestCustomizer;
import com.solrotix.utilities.LogHelper;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Map;

import org.apache.commons.lang3.StringEscapeUtils;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;

/**
 * Base task for all server requests
 *
 * @param <D> The delegate that the the implementing task uses
 */
public abstract class ServerTask<D> extends AsyncTask<D, Void, Boolean> {
    private final static String TAG = ServerTask.class.getSimpleName();
    /** 15 seconds */
    private static final int TIMEOUT = 15 * 1000;
    /**
     * Set in doInBackground from the first execute argument and cleared in onPostExecute, so it is
     * non-null only while the task runs and during the subclass callbacks.
     */
    protected D mDelegate;
    /**
     * Stays null unless a download caught an exception; some subclasses check it in addition to
     * the boolean result.
     */
    protected Exception mException;

    public Exception getException() {
        return mException;
    }

    public D getDelegate() {
        return mDelegate;
    }

    @Override
    protected Boolean doInBackground(D... delegates) {
        // Callers must pass at least one delegate. Only the first is kept, and an empty call fails
        // with an index error before perform runs.
        mDelegate = delegates[0];
        return perform();
    }

    @Override
    protected void onPostExecute(Boolean result) {
        // Drops the delegate reference once the task finishes; subclass overrides call this after
        // firing their callbacks.
        mDelegate = null;
    }

    /**
     * Runs on the background thread; its return value becomes the argument of onPostExecute.
     */
    abstract public boolean perform();

    public boolean download(String serviceUrl, JsonHandler handler) {
        return performDownload(serviceUrl, handler, "GET");
    }

    public boolean download(String serviceUrl, JsonHandler handler, String requestMethod) {
        return performDownload(serviceUrl, handler, requestMethod);
    }

    /**
     * Shared GET-style path: on success the whole body has been handed to the handler and true is
     * returned; on any exception, including one thrown by the handler, it returns false.
     */
    private boolean performDownload(String serviceUrl, JsonHandler handler, String requestMethod) {
        Log.d("TourneyChallenge", "ServerTask downloaded->" + serviceUrl);
        InputStream is = null;

        try {
            BasicHttpParams params = new BasicHttpParams();
            DefaultHttpClient httpClient = new DefaultHttpClient(params);
            HeaderRequestCustomizer headerRequestCustomizer = new HeaderRequestCustomizer();
            // Headers are computed for the specific URL, so each request may get a different set.
            Map<String, String> headers = headerRequestCustomizer.getHeaders(Uri.parse(serviceUrl));

            HttpURLConnection urlConn = (HttpURLConnection)new URL(serviceUrl).openConnection();
            urlConn.setConnectTimeout(TIMEOUT);
            urlConn.setReadTimeout(TIMEOUT);

            // Request properties and the method must be set before connect, because
            // HttpURLConnection rejects them once connected.
            for(String key : headers.keySet()) {
                urlConn.setRequestProperty(key, headers.get(key));
            }

            urlConn.setRequestMethod(requestMethod);


            urlConn.connect();
            is = urlConn.getInputStream();
            // The body is decoded as UTF-8 before the handler consumes it.
            JsonReader reader = new JsonReader(new InputStreamReader(is, "UTF-8"));
            handler.handle(reader);
            reader.close();
            httpClient.getConnectionManager().shutdown();
        } catch (Exception e) {
            mException = e;
            LogHelper.e(TAG, "Exception while executing server task", e);
            CrashlyticsHelper.logException(e);
            return false;
        } finally {
            // The stream is closed even when the handler throws; close errors are ignored because
            // the result is already decided.
            if (is != null) {
                try {
                    is.close();
                } catch (Exception e) {

                }
            }
        }
        return true;
    }

    /**
     * POST variant: after the same headers and timeouts, it writes postParams as the request body
     * and parses the response only after reading the status code.
     */
    public boolean performPostDownload(String serviceUrl, JsonHandler handler, String postParams) {
        Log.d("TourneyChallenge", "ServerTask downloaded->" + serviceUrl);

        BufferedReader reader = null;

        try {
            BasicHttpParams params = new BasicHttpParams();
            DefaultHttpClient httpClient = new DefaultHttpClient(params);
            HeaderRequestCustomizer headerRequestCustomizer = new HeaderRequestCustomizer();
            Map<String, String> headers = headerRequestCustomizer.getHeaders(Uri.parse(serviceUrl));

            HttpURLConnection urlConn = (HttpURLConnection)new URL(serviceUrl).openConnection();
            urlConn.setConnectTimeout(TIMEOUT);
            urlConn.setReadTimeout(TIMEOUT);

            for(String key : headers.keySet()) {
                urlConn.setRequestProperty(key, headers.get(key));
            }
            urlConn.setRequestMethod("POST");
            urlConn.connect();

            DataOutputStream wr = new DataOutputStream(urlConn.getOutputStream());
            // writeBytes keeps only the low eight bits of each char, so postParams must be plain
            // ASCII, for example already URL-encoded.
            wr.writeBytes(postParams);
            // getResponseCode sends the request and waits for the status. Only a 200 opens the
            // body, which is read with the platform default charset through an 8096-char buffer.
            final int responseCode = urlConn.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                reader = new BufferedReader(
                        new InputStreamReader(urlConn.getInputStream()), 8096);
            }

            JsonReader jReader = new JsonReader(reader);
            handler.handle(jReader);
            jReader.close();
            httpClient.getConnectionManager().shutdown();
        } catch (Exception e) {
            mException = e;
            LogHelper.e(TAG, "Exception while executing server task", e);
            CrashlyticsHelper.logException(e);
            return false;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception e) {

                }
            }
        }
        return true;
    }

    /**
     * Inner class, so each handler belongs to a task instance. Subclasses implement handle and use
     * these helpers, which swallow IO errors and return fixed defaults instead of throwing.
     */
    public abstract class JsonHandler {
        protected boolean isEndObject(JsonReader reader) throws IOException {
            return reader.peek() == JsonToken.END_OBJECT;
        }

        /**
         * An IO error while peeking counts as null, so callers then take their null default.
         */
        protected boolean peekIsNull(JsonReader reader) {
            boolean isNull = true;
            try {
                isNull = (reader.peek() == JsonToken.NULL);
            } catch (IOException e) {
                e.printStackTrace();
            }

            return isNull;
        }

        /**
         * Returns false on an IO error as well as for any token other than an array start.
         */
        protected boolean peekIsArray(JsonReader reader) {
            boolean isArray = false;
            try {
                JsonToken token = reader.peek();
                isArray = token == JsonToken.BEGIN_ARRAY;
            } catch (IOException e) {
                e.printStackTrace();
            }
            return isArray;
        }

        /**
         * Returns false on an IO error as well as for any token other than an object start.
         */
        protected boolean peekIsObject(JsonReader reader) {
            boolean isObject = false;
            try {
                JsonToken token = reader.peek();
                isObject = token == JsonToken.BEGIN_OBJECT;
            } catch (IOException e) {
                e.printStackTrace();
            }

            return isObject;
        }

        /**
         * Accepts several encodings. null gives false. A number gives true only when it is 1, so 2
         * gives false. A JSON boolean is returned as is. A string gives true only for "true" in
         * any case, so "TRUE" is true and "yes" is false.
         */
        protected boolean nextBoolean(JsonReader reader) {
            if(peekIsNull(reader)) {
                return false;
            }

            try {
                if(reader.peek() == JsonToken.NUMBER) {
                    return reader.nextInt() == 1;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

            // For a string token nextBoolean throws IllegalStateException without advancing, so
            // nextString below can still read the same value.
            try {
                return reader.nextBoolean();

            } catch (IllegalStateException e) {
                // Not a boolean token; fall back to reading it as a string
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }

            String result;
            try {
                result = reader.nextString();
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }

            return (result.equalsIgnoreCase("true") || result.equalsIgnoreCase("false")) ? Boolean.parseBoolean(result) : false;
        }

        /**
         * A JSON null or an IO error gives "" rather than null. HTML entities are decoded, so
         * "&amp;" becomes "&".
         */
        protected String nextString(JsonReader reader) {
            if(peekIsNull(reader)) {
                return "";
            }
            try {
                return StringEscapeUtils.unescapeHtml4(reader.nextString());
            } catch (IOException e) {
                e.printStackTrace();
                return "";
            }
        }

        /**
         * Returns null for a JSON null, an IO error, or text that is not valid URI syntax.
         */
        protected URI nextUri(JsonReader reader) {
            if(peekIsNull(reader)) {
                return null;
            }

            try {
                String ustr = reader.nextString();
                if (ustr != null)
                    return new URI(ustr);
                else
                    return null;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            } catch (URISyntaxException e) {
                e.printStackTrace();
                return null;
            }
        }

        /**
         * Reads the value as text, so both numbers and numeric strings work. null or "" gives -1,
         * "12" gives 12, "12.7" fails parseInt and falls back to parseDouble, giving 12, and "abc"
         * gives -1. A real -1 can't be told apart from a missing value.
         */
        protected int nextInt(JsonReader reader) {
            if(peekIsNull(reader)) {
                return -1;
            }

            String str = null;
            try {
                str = reader.nextString();
                if(TextUtils.isEmpty(str)) {
                    return -1;
                }

                return Integer.parseInt(str);
            } catch (NumberFormatException e) {
                Log.w(TAG, "Exception while parsing int", e);
                try {
                    return (int)Double.parseDouble(str);
                } catch (NumberFormatException inner) {
                    Log.e(TAG, "Failed in attempt to read double", inner);
                    return -1;
                }
            } catch (Exception e) {
                Log.e(TAG, "Exception while reading int", e);
            }
            return -1;
        }

        /**
         * null, empty or unparsable values give null. Decimal text such as "3.5" is not rescued,
         * so it also gives null.
         */
        protected Long nextLong(JsonReader reader) {
            if(peekIsNull(reader)) {
                return null;
            }

            try {
                String str = null;
                str = reader.nextString();
                if(TextUtils.isEmpty(str)) {
                    return null;
                }

                return Long.parseLong(str);
            } catch (Exception e) {
                Log.e(TAG, "Exception while reading long", e);
            }
            return null;
        }

        /**
         * A JSON null gives -1 but unparsable text gives 0, so the two failure cases return
         * different values.
         */
        protected double nextDouble(JsonReader reader) {
            if(peekIsNull(reader)) {
                return -1;
            }

            try {
                return Double.parseDouble(reader.nextString());
            } catch (Exception e) {
                Log.e(TAG, "Failed in attempt to read double", e);
                return 0;
            }
        }

        /**
         * Skips the whole next value, including nested objects and arrays; returns false only on
         * an IO error.
         */
        protected boolean skipNext(JsonReader reader) {
            try {
                reader.skipValue();
                return true;
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
        }

        /**
         * Consumes the token only when it is an object start. Otherwise it returns false and
         * leaves the token in place, so the caller must skip it.
         */
        protected boolean beginObject(JsonReader reader) throws IOException {
            if(peekIsNull(reader) || !peekIsObject(reader)) {
                return false;
            }

            reader.beginObject();
            return true;
        }

        protected void endObject(JsonReader reader) throws IOException {
            reader.endObject();
        }

        /**
         * Same contract as beginObject, for arrays: on false nothing is consumed.
         */
        protected boolean beginArray(JsonReader reader) throws IOException {
            if(peekIsNull(reader) || !peekIsArray(reader)) {
                return false;
            }

            reader.beginArray();
            return true;
        }

        protected void endArray(JsonReader reader) throws IOException {
            reader.endArray();
        }

        /**
         * Receives the reader positioned at the start of the body; throwing makes the download
         * return false.
         */
        public abstract void handle(JsonReader reader) throws UnsupportedEncodingException, IOException;
    }
}
