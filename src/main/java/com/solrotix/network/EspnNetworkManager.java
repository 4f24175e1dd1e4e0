/*
 * Runs HTTP requests off the main thread and hands each result to the request's own listener,
 * showing an alert when a request fails. makeRequest starts one AsyncTask per request.
 * makeBatchRequest walks a list one request at a time, and each finished task starts the next.
 * Every task fetches through the static getStringFromUrl, getBytesFromUrl or getBitmapFromUrl
 * helpers, which all build their connection in generateConnectionToUrl. Requests that cannot be
 * started wait in mQueuedRequests until some other task finishes. Failed requests collect behind
 * one error dialog whose Retry button reruns them together as a batch.
 */
package com.solrotix.network;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;
import android.text.format.Time;
import android.util.Log;

import com.solrotix.data.EspnDataModule;
import com.solrotix.sharedcomponents.R;
import com.solrotix.utilities.EspnUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.SoftReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Process-wide singleton. The lists below are touched by callers of the public methods and by
 * onPostExecute, which AsyncTask runs on the main thread.
 */
public class EspnNetworkManager {
    private static final String TAG = "NetworkManager";

    /**
     * Tasks that were started and have not finished. A task removes itself in onPostExecute, and
     * cancelPendingRequests cancels and clears them all.
     */
    private final ArrayList<AsyncTask<EspnNetRequest, Object, EspnNetRequest>> mRunningTasks = new ArrayList<AsyncTask<EspnNetRequest, Object, EspnNetRequest>>();
    /**
     * Requests whose task could not be started. The head of this list is resubmitted whenever any
     * task finishes.
     */
    private final ArrayList<EspnNetRequest> mQueuedRequests = new ArrayList<EspnNetRequest>();
    /**
     * Remaining steps of the current batch, head first. makeBatchRequest points this field at the
     * caller's own list, so removing the head here also shrinks that list.
     */
    private ArrayList<EspnNetRequest> mPendingRequests = new ArrayList<EspnNetRequest>();
    /**
     * Failed requests waiting behind the open error dialog, to be rerun together if Retry is
     * tapped.
     */
    private ArrayList<EspnNetRequest> mErroredRequests = new ArrayList<EspnNetRequest>();
    /**
     * Set while an error dialog is on screen. Cancelling the dialog or tapping either button sets
     * it back to null.
     */
    private SoftReference<Dialog> mErrorDialogRef;

    private static EspnNetworkManager sInstance;
    /**
     * When true, each connection logs its request headers.
     */
    private boolean mDebug = false;

    /**
     * Created on the first call and returned unchanged afterwards.
     */
    public static EspnNetworkManager getInstance() {
        if (sInstance == null) {
            sInstance = new EspnNetworkManager();
        }

        return sInstance;
    }

    private EspnNetworkManager() {
    }

    /**
     * Clears the batch list before cancelling, so a finishing batch step finds nothing left to
     * start. It then cancels every tracked task with interruption allowed.
     */
    public void cancelPendingRequests() {
        synchronized (mPendingRequests) {
            mPendingRequests.clear();
        }

        synchronized (mRunningTasks) {
            for (AsyncTask<EspnNetRequest, Object, EspnNetRequest> task : mRunningTasks) {
                if (task != null && !task.isCancelled()) {
                    task.cancel(true);
                }
            }

            mRunningTasks.clear();
        }
    }

    /**
     * Convenience form: a plain GET with no extra headers and no header logging.
     */
    public static byte[] getBytesFromUrl(Context context, String urlStr) throws Exception {
        return getBytesFromUrl(context, urlStr, null, "GET", false);
    }

    public static Bitmap getBitmapFromUrl(Context context, String urlStr) throws Exception {
        return getBitmapFromUrl(context, urlStr, null, "GET", false);
    }

    /**
     * GET with no body, no JSON content type and no status listener, so any status of 400 or more
     * throws EspnNetworkException.
     */
    public static String getStringFromUrl(Context context, String urlStr) throws Exception {
        return getStringFromUrl(context, urlStr,null, "GET", false, null, false, null);
    }

    /**
     * Normal priority, with no listener for failed status codes.
     */
    public void makeRequest(final Context context, final EspnNetRequest request) {
        makeRequest(context, request, false, null);
    }

    /**
     * Runs one request on its own AsyncTask. The result reaches request.mListener on the main
     * thread in onPostExecute.
     */
    public void makeRequest(final Context context, final EspnNetRequest request, final boolean highPriority, final UnsuccessfulResponseListener listener) {
        // Takes the request out of the retry queue before starting it. Without this, a queued
        // request resubmitted by onPostExecute would stay at the head and be started again by
        // every finishing task.
        if (mQueuedRequests.contains(request)) {
            mQueuedRequests.remove(request);
        }

        AsyncTask<EspnNetRequest, Object, EspnNetRequest> task = new AsyncTask<EspnNetRequest, Object, EspnNetRequest>() {
            @Override
            protected EspnNetRequest doInBackground(EspnNetRequest... params) {
                // A task cancelled before it begins yields null, which onPostExecute ignores.
                if (this.isCancelled()) {
                    return null;
                }

                try {
                    // mType picks the result field: 0 fills mResponse with text, 1 fills
                    // mByteResponse and 2 fills mBitmapResponse. With no listener, or with any
                    // other type, nothing is fetched, yet the request is still marked a success.
                    if (params[0].mType == 0 && params[0].mListener != null) {
                        // The body and JSON flag come from the captured request, which is the same
                        // object passed in as params[0]. The status listener may make
                        // getStringFromUrl repeat the call once.
                        params[0].mResponse = getStringFromUrl(context, params[0].mUrl, params[0].mHeaders, params[0].mHttpRequestType, request.mIsJsonContentType, request.mStringJson, mDebug, listener);

                    } else if (params[0].mType == 1 && params[0].mListener != null) {
                        params[0].mByteResponse = getBytesFromUrl(context, params[0].mUrl, params[0].mHeaders, params[0].mHttpRequestType, mDebug);

                    } else if (params[0].mType == 2 && params[0].mListener != null) {
                        params[0].mBitmapResponse = getBitmapFromUrl(context, params[0].mUrl, params[0].mHeaders, params[0].mHttpRequestType, mDebug);

                    }

                    // Also reached when a helper returns null for a non-200 status. So mSuccess
                    // true with a null result field means the fetch produced no data.
                    params[0].mSuccess = true;
                } catch (EspnNetworkException e) {
                    params[0].mSuccess = false;
                    params[0].mResponseCode = e.getResponseCode();

                } catch (Exception e) {
                    params[0].mSuccess = false;
                }

                return params[0];
            }

            @Override
            protected void onPostExecute(EspnNetRequest request) {
                synchronized (mRunningTasks) {
                    mRunningTasks.remove(this);
                }

                if (this.isCancelled()) {
                    return;
                }

                if (request != null) {
                    if (request.mListener != null) {
                        // The listener is called for failures too and must check mSuccess. The
                        // error dialog appears only after the listener returns.
                        request.mListener.onNetworkResponse(request);

                        if (!request.mSuccess) {
                            showNetworkError(context, request);
                        }
                    }
                }

                // Each finished task resubmits at most one queued request, the head of the queue.
                // makeRequest removes it from the queue before starting it.
                synchronized (mQueuedRequests) {
                    if (mQueuedRequests.size() > 0) {
                        EspnNetRequest queued = mQueuedRequests.get(0);
                        if (queued != null) {
                            makeRequest(context, queued);
                        }
                    }
                }
            }
        };

        try {
            // A high-priority request gets its own single-thread executor, so it does not wait
            // behind the shared pool. shutdown still lets this one submitted task run, and the
            // thread ends afterwards.
            if (highPriority) {
                ExecutorService executor = Executors.newSingleThreadExecutor();
                task.executeOnExecutor(executor, request);
                executor.shutdown();
            } else {
                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, request);
            }

            // A task is registered only after it starts, so a rejected task is never tracked.
            synchronized (mRunningTasks) {
                mRunningTasks.add(task);
            }

        } catch (Exception e) {
            // executeOnExecutor can throw, for example when the pool rejects the task. The request
            // is then parked until some other task finishes.
            synchronized (mQueuedRequests) {
                mQueuedRequests.add(request);
            }
        }
    }

    /**
     * Runs a list of requests one at a time: each task fetches the head, then its onPostExecute
     * removes the head and calls this method again. Example: for [a, b, c], a runs; when a
     * finishes the list becomes [b, c] and b starts; after b it becomes [c] and c starts; after c
     * the list is empty and the chain stops.
     */
    public void makeBatchRequest(final Context context, final ArrayList<EspnNetRequest> requests) {
        // The shared field now refers to the caller's list itself. A new batch therefore replaces
        // any batch still in progress, and later removals change the caller's list.
        mPendingRequests = requests;

        AsyncTask<EspnNetRequest, Object, EspnNetRequest> task = new AsyncTask<EspnNetRequest, Object, EspnNetRequest>() {
            // Per-task failure flag, written in doInBackground and read in onPostExecute.
            boolean error;

            @Override
            protected EspnNetRequest doInBackground(EspnNetRequest... params) {
                if (this.isCancelled()) {
                    return null;
                }

                try {
                    if (params[0].mType == 0 && params[0].mListener != null) {
                        // Unlike makeRequest, batch steps send no body, no JSON content type and
                        // no status listener, so any status of 400 or more throws.
                        params[0].mResponse = getStringFromUrl(context, params[0].mUrl, params[0].mHeaders, params[0].mHttpRequestType, false, null, mDebug, null);

                    } else if (params[0].mType == 1 && params[0].mListener != null) {
                        params[0].mByteResponse = getBytesFromUrl(context, params[0].mUrl, params[0].mHeaders, params[0].mHttpRequestType, mDebug);

                    } else if (params[0].mType == 2 && params[0].mListener != null) {
                        params[0].mBitmapResponse = getBitmapFromUrl(context, params[0].mUrl, params[0].mHeaders, params[0].mHttpRequestType, mDebug);

                    }

                    error = false;
                } catch (Exception e) {
                    // The status exception is treated like any other failure, and no response code
                    // is stored.
                    error = true;
                }

                return params[0];
            }

            @Override
            protected void onPostExecute(EspnNetRequest netRequest) {
                synchronized (mRunningTasks) {
                    mRunningTasks.remove(this);
                }

                // A step that reports it was cancelled removes its head entry and does not start
                // the next step.
                if (this.isCancelled()) {
                    synchronized (mPendingRequests) {
                        mPendingRequests.remove(0);
                    }

                    return;
                }

                // The next step starts before this step's listener runs.
                if (mPendingRequests.size() > 0) {

                    synchronized (mPendingRequests) {
                        mPendingRequests.remove(0);
                    }

                    makeBatchRequest(context, mPendingRequests);
                }

                if (netRequest != null) {

                    // Unlike makeRequest, a failed step skips its listener and goes straight to
                    // the error dialog. A step whose request has no listener also ends up there.
                    if (netRequest.mListener != null && !error) {
                        netRequest.mListener.onNetworkResponse(netRequest);

                    } else {
                        showNetworkError(context, netRequest);
                    }
                }

                // As in makeRequest, the head of the retry queue is resubmitted as a single
                // request.
                synchronized (mQueuedRequests) {
                    if (mQueuedRequests.size() > 0) {
                        EspnNetRequest queued = mQueuedRequests.get(0);
                        if (queued != null) {
                            makeRequest(context, queued);
                        }
                    }
                }
            }
        };

        // A null or empty list ends the chain, and the task built above is never run.
        if (mPendingRequests == null || mPendingRequests.size() <= 0) {
            return;
        }

        try {
            // Only the head is executed here. The rest wait for this step to finish.
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, mPendingRequests.get(0));

            synchronized (mRunningTasks) {
                mRunningTasks.add(task);
            }
        } catch (Exception e) {
            // If the step cannot start, all remaining requests are queued. Finishing tasks then
            // resubmit them one at a time through makeRequest, no longer as a batch.
            synchronized (mQueuedRequests) {
                mQueuedRequests.addAll(mPendingRequests);
            }
        }
    }

    public void setDebug(boolean debug) {
        mDebug = debug;
    }

    /**
     * Shows an alert that cannot be cancelled. When close is true its button ends the whole
     * process with System.exit(0); otherwise the button only dismisses the alert.
     */
    public static void showNetworkError(Context context, final boolean close) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(context.getString(close ? R.string.fatal_error : R.string.error));
        builder.setNeutralButton(close ? R.string.dialog_exit : android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (close) {
                    System.exit(0);
                } else {
                    dialog.dismiss();
                }
            }
        });

        builder.setCancelable(false);

        builder.show();
    }

    /**
     * Alert that cannot be cancelled, with a caller-chosen message. The given listener handles its
     * single OK button.
     */
    public static void showNetworkError(Context context, final int stringId, final DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.error);
        builder.setMessage(stringId);
        builder.setNeutralButton(android.R.string.ok, listener);
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Copies and clears the failed list under its lock before running the copy as a batch.
     * Failures that arrive during the rerun therefore collect in the emptied list, not in the
     * batch.
     */
    protected void executeErroredRequests(final Context context) {
        ArrayList<EspnNetRequest> requests;
        synchronized (mErroredRequests) {
            requests = new ArrayList<EspnNetRequest>(mErroredRequests);
            mErroredRequests.clear();
        }
        makeBatchRequest(context, requests);
    }

    /**
     * Opens and configures a connection without reading from it; callers start the exchange by
     * asking for the response code. The read timeout is 10 seconds and the connect timeout 15. An
     * unrecognised method name leaves HttpURLConnection's default method, GET.
     */
    private static HttpURLConnection generateConnectionToUrl(Context context, URL url, Map<String, String> httpHeaders, String method, boolean logHeaders, final boolean isJsonContentType, String stringJson) throws IOException {
        HttpURLConnection connection = null;

        try {
            connection = (HttpURLConnection)url.openConnection();
            connection.setReadTimeout(10000);
            connection.setConnectTimeout(15000);

            // Only POST and PUT enable output, which is needed to write a request body below.
            if (method.equalsIgnoreCase("GET")) {
                connection.setRequestMethod("GET");
                connection.setDoInput(true);

            } else if (method.equalsIgnoreCase("POST")) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);

            } else if (method.equalsIgnoreCase("DELETE")) {
                connection.setRequestMethod("DELETE");

            } else if (method.equalsIgnoreCase("HEAD")) {
                connection.setRequestMethod("HEAD");

            } else if (method.equalsIgnoreCase("OPTIONS")) {
                connection.setRequestMethod("OPTIONS");

            } else if (method.equalsIgnoreCase("PUT")) {
                connection.setRequestMethod("PUT");
                connection.setDoOutput(true);

            } else if (method.equalsIgnoreCase("TRACE")) {
                connection.setRequestMethod("TRACE");

            }

            // Device, app and identity headers are added only when a context is given and the host
            // passes isEspnUrl.
            if (context != null && isEspnUrl(url)) {
                connection.setRequestProperty("Device-Language", Locale.getDefault().getLanguage());
                connection.setRequestProperty("Device-Locale", Locale.getDefault().toString());
                connection.setRequestProperty("Device-Secondsfromgmt", EspnUtils.getCurrentGMTOffsetInSeconds());
                connection.setRequestProperty("Device-Timezone", Time.getCurrentTimezone());
                connection.setRequestProperty("swid", EspnDataModule.getInstance().getSwid(context.getApplicationContext()));
                connection.setRequestProperty("platform","android");
                connection.setRequestProperty("SDK-INT", String.valueOf(Build.VERSION.SDK_INT));

                if (isJsonContentType){
                    connection.setRequestProperty("Content-Type", "application/json");
                }

                // Reads the app label and package version from the package manager. If the package
                // lookup throws NameNotFoundException, the catch below returns the connection with
                // the cookie, caller headers and body left unset.
                final ApplicationInfo appInfo = context.getApplicationInfo();
                connection.setRequestProperty("Application-Display-Name", (String)context.getPackageManager().getApplicationLabel(appInfo));
                connection.setRequestProperty("Appbundle-Version",String.valueOf(
                        context.getApplicationContext().getPackageManager().getPackageInfo(context.getApplicationContext()
                                .getPackageName(), 0).versionCode));
                connection.setRequestProperty("Application-Version",
                        context.getApplicationContext().getPackageManager().getPackageInfo(context.getApplicationContext()
                                .getPackageName(), 0).versionName);

                // A session cookie is built only when both stored cookies are non-null. An empty
                // blue cookie sends the auth token under espn_s2; a non-empty one sends it under
                // BLUE.
                if (EspnDataModule.getInstance().getBlueCookie(context.getApplicationContext()) != null
                        && EspnDataModule.getInstance().getRedCookie(context.getApplicationContext()) != null) {

                    final String token = TextUtils.isEmpty(EspnDataModule.getInstance().getBlueCookie(context.getApplicationContext())) ? "espn_s2=" : "BLUE=";

                    final StringBuilder cookieBuilder = new StringBuilder();
                    cookieBuilder.append(token + EspnDataModule.getInstance().getAuthToken(context.getApplicationContext()) + "; SWID=" + EspnDataModule.getInstance().getSwid(context.getApplicationContext()));

                    // espnAuth is appended only when that value is non-empty.
                    if (!TextUtils.isEmpty(EspnDataModule.getInstance().getEspnAuth(context.getApplicationContext()))) {
                        cookieBuilder.append(";espnAuth=" + EspnDataModule.getInstance().getEspnAuth(context.getApplicationContext()));
                    }

                    connection.setRequestProperty("Cookie", cookieBuilder.toString());

                } else {
                    // Without both cookies, only the SWID is sent.
                    connection.setRequestProperty("Cookie", "SWID=" + EspnDataModule.getInstance().getSwid(context.getApplicationContext()));
                }
            }

            // Caller headers are applied after the built-in ones, so a header with the same name
            // replaces the value set above.
            if (httpHeaders != null) {
                for (String key : httpHeaders.keySet()) {
                    connection.setRequestProperty(key, httpHeaders.get(key));
                }
            }

            // The body must be written after every header is set, because opening the output
            // stream connects and fixes the request headers.
            if (!TextUtils.isEmpty(stringJson)) {
                final OutputStream os = connection.getOutputStream();
                os.write(stringJson.getBytes("UTF-8"));
                os.close();
            }

            // Logs each request header name with its values under the HEADERS tag.
            if (logHeaders) {
                final Map<String, List<String>> propertyMap = connection.getRequestProperties();
                final Object[] keys = propertyMap.keySet().toArray();

                for (Object o : keys) {
                    Log.d("HEADERS", o + " - " + propertyMap.get(o));
                }
            }

        } catch (IOException e) {
            // I/O failures are rethrown. The two lookup failures below only print a stack trace
            // and still return the connection as configured so far.
            throw e;

        } catch (Resources.NotFoundException e) {
            e.printStackTrace();

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return connection;
    }

    /**
     * Decodes an image from a 200 response. A null URL or any other status gives null instead of
     * an exception.
     */
    private static Bitmap getBitmapFromUrl(Context context, String urlStr, Map<String, String> httpHeaders, String method, boolean logHeaders) throws Exception {
        InputStream stream = null;
        HttpURLConnection connection = null;
        URL url = null;
        Bitmap bitmap = null;

        if (urlStr == null)
            return null;

        try {
            url = new URL(urlStr);
            connection = generateConnectionToUrl(context, url, httpHeaders, method, logHeaders, false, null);

            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }

            stream = connection.getInputStream();
            bitmap = BitmapFactory.decodeStream(stream);

        } catch (OutOfMemoryError e) {
            // If a decode runs out of memory, a garbage collection is requested and null is
            // returned instead of the error.
            try {
                System.gc();
            } finally {
                bitmap = null;
            }

        } catch (Exception e) {
            throw e;

        } finally {
            // The stream is closed and the connection released on every path, including the early
            // null return.
            if (stream != null) {
                stream.close();
            }

            if (connection != null) {
                connection.disconnect();
            }
        }

        return bitmap;
    }

    /**
     * Copies the whole stream into memory in chunks of up to 1024 bytes until read returns -1. An
     * empty stream gives an empty array.
     */
    private static byte[] getByteArrayFromStream(Context context, InputStream stream) throws IOException {
        int bytesRead = 0;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte [] buffer = new byte [1024];

        while ((bytesRead = stream.read(buffer, 0, buffer.length)) != -1) {
            baos.write(buffer, 0, bytesRead);
        }

        return baos.toByteArray();
    }

    /**
     * Same flow as the bitmap fetch, but returns the raw body. Any status other than 200,
     * including 201, gives null.
     */
    private static byte[] getBytesFromUrl(Context context, String urlStr, Map<String, String> httpHeaders, String method, boolean logHeaders) throws Exception {
        InputStream stream = null;
        HttpURLConnection connection = null;
        URL url = null;
        byte[] bytes = null;

        if (urlStr == null)
            return null;

        try {
            url = new URL(urlStr);
            connection = generateConnectionToUrl(context, url, httpHeaders, method, logHeaders, false, null);

            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }

            stream = connection.getInputStream();
            bytes = getByteArrayFromStream(context, stream);

        } catch (OutOfMemoryError e) {
            try {
                System.gc();
            } finally {
                bytes = null;
            }

        } catch (Exception e) {
            throw e;

        } finally {
            if (stream != null) {
                stream.close();
            }

            if (connection != null) {
                connection.disconnect();
            }
        }

        return bytes;
    }

    /**
     * Returns the body decoded as UTF-8 for status 200 or 201. For any other status, a listener
     * that returns true causes one repeat of the request. Otherwise statuses of 400 or more throw
     * EspnNetworkException, and lower ones return null.
     */
    public static String getStringFromUrl(Context context, String urlStr, Map<String, String> httpHeaders, String method, final boolean isJsonContentType, String stringJson, boolean logHeaders, UnsuccessfulResponseListener listener) throws Exception {
        InputStream stream = null;
        HttpURLConnection connection = null;
        URL url = null;
        String result = null;

        if (urlStr == null)
            return null;

        try {
            url = new URL(urlStr);
            connection = generateConnectionToUrl(context, url, httpHeaders, method, logHeaders, isJsonContentType, stringJson);

            switch (connection.getResponseCode()) {
                case HttpURLConnection.HTTP_OK:
                case HttpURLConnection.HTTP_CREATED:
                    stream = connection.getInputStream();
                    result = new String(getByteArrayFromStream(context, stream), "UTF-8");
                    break;

                default:
                    if (listener == null) {
                        // Example: a 404 with no listener throws with code 404, while a 304 falls
                        // through and returns null.
                        throwExceptionIfNeeded(urlStr, connection.getResponseCode());
                    } else if (listener.onEvent(connection.getResponseCode())) {
                        // The nested call passes a null listener, so a second failure throws or
                        // returns null instead of asking again.
                        return getStringFromUrl(context, urlStr, httpHeaders, method, isJsonContentType, stringJson, logHeaders, null);
                    } else {
                        throwExceptionIfNeeded(urlStr, connection.getResponseCode());
                    }

                    break;
            }

            return result;

        } catch (Exception e) {
            throw e;

        } finally {
            if (stream != null) {
                stream.close();
            }

            if (connection != null) {
                // Disconnect errors are only logged, so they never replace the result or an
                // exception already thrown.
                try {
                    connection.disconnect();
                } catch (Exception e) {
                    Log.e(TAG, e.getMessage(), e);
                }
            }
        }
    }

    /**
     * Codes below 400, such as redirects, pass without an exception.
     */
    public static void throwExceptionIfNeeded(String urlStr, final int code) throws EspnNetworkException {
        if (code >= 400) {
            throw new EspnNetworkException("Bad HTTP response: " + code + "; for url: " + urlStr, code);
        }
    }

    /**
     * Lowercases the host, then accepts each listed domain either exactly or after a dot. A
     * subdomain therefore matches, but a longer name that only ends with the same letters does
     * not.
     */
    private static boolean isEspnUrl(URL url) {
        String urlStr = url.getHost().toLowerCase();
        return urlStr.equals("es.pn") || urlStr.endsWith(".es.pn")
                || urlStr.equals("espn.go.com") || urlStr.endsWith(".espn.go.com")
                || urlStr.equals("espn.com") || urlStr.endsWith(".espn.com")
                || urlStr.equals("espnqa.com") || urlStr.endsWith(".espnqa.com");
    }

    /**
     * Keeps at most one error dialog. The first failure while none is open builds the dialog and
     * records its request. Later failures only join the list while the dialog is open. A request
     * that allows no dialogs empties the list.
     */
    private void showNetworkError(final Context context, final EspnNetRequest request) {
        if (request.mAllowDialogs && mErrorDialogRef == null) {
            try {
                // The dialog is built from the request's own context. The context passed in is
                // used only to rerun the failures on Retry.
                Resources res = request.getContext().getResources();
    
                AlertDialog.Builder builder = new AlertDialog.Builder(request.getContext())
                                              .setTitle(res.getString(R.string.no_internet_connection));
                // Cancelling the dialog, for example with the back button, discards the collected
                // failures.
                builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        mErrorDialogRef = null;
                        mErroredRequests.clear();
                    }
                });
                if (request.mAllowDialogRetry) {
                    builder.setPositiveButton(res.getString(R.string.retry), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            mErrorDialogRef = null;
                            // Reruns every collected failure as one batch through the singleton.
                            getInstance().executeErroredRequests(context);
                        }
                    });
                }
    
                if (request.mAllowDialogOkay) {
                    builder.setNegativeButton(res.getString(R.string.okay), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            mErrorDialogRef = null;
                            mErroredRequests.clear();
                        }
                    });
                }
    
                // The request is recorded only after show returns. If show throws, the field stays
                // null, so the next failure tries to show the dialog again.
                mErrorDialogRef = new SoftReference<Dialog>(builder.show());
                synchronized (mErroredRequests) {
                    mErroredRequests.add(request);
                }
            } catch (Exception e) {
                Log.d("EspnNetworkManager", "Unable to show error dialog");
            }
        } else if (request.mAllowDialogs && (mErrorDialogRef != null || mErrorDialogRef.get() != null)) {
            synchronized (mErroredRequests) {
                mErroredRequests.add(request);
            }
        } else {
            // Reached for requests that allow no dialogs. Any failures waiting for a retry are
            // discarded.
            mErroredRequests.clear();
        }
    }

    /**
     * Receives a failed status code. Returning true asks getStringFromUrl to repeat the request
     * once.
     */
    public interface UnsuccessfulResponseListener {
        boolean onEvent(int responseCodeCode);
    }
}
