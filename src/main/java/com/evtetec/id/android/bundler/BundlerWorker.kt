/*
 * Reads the version and bundler URL from its input Data and blocks while the Bundler downloads. It
 * then either has the webview load the bundle or restores the webview's earlier readiness. Missing
 * input fails the work. A download failure asks WorkManager to retry, and a completed download
 * returns success.
 */
package com.evtetec.id.android.bundler

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.evtetec.id.android.WorkerDataKeys
import com.evtetec.id.android.dagger.OneIDDagger
import com.evtetec.id.android.lightbox.LightboxWebView
import com.evtetec.id.android.lightbox.OneIDWebViewFactory
import com.evtetec.id.android.logging.Logger
import java.util.concurrent.CountDownLatch
import javax.inject.Inject

class BundlerWorker(appContext: Context, workerParameters: WorkerParameters) : Worker(appContext, workerParameters) {

    @Inject
    internal lateinit var bundler: Bundler
    @Inject
    internal lateinit var webViewFactory: OneIDWebViewFactory
    @Inject
    internal lateinit var logger: Logger

    internal var oneIDWebView: LightboxWebView? = null

    init {
        OneIDDagger.getComponent().inject(this)
        webViewFactory.getOneIDWebView().let {
            if (it == null) {
                logger.e(TAG, "Unable to get webView")
            }

            oneIDWebView = it
        }
    }

    override fun doWork(): Result {
        val useVersion = inputData.getString(WorkerDataKeys.USE_VERSION.value)
        val bundlerUrl = inputData.getString(WorkerDataKeys.BUNDLER_URL.value)
        // An absent key reads as false, so readiness is then never restored to true.
        val previousLightboxReadyState = inputData.getBoolean(WorkerDataKeys.LIGHTBOX_READY_STATE.value, false)

        var bundlerWorkerSuccess = false

        // Both values are required. If either is missing, nothing is downloaded and the work fails
        // without a retry.
        if (useVersion != null && bundlerUrl != null) {
            val latch = CountDownLatch(1)

            val o = object : Bundler.Listener {
                override fun onComplete(isNew: Boolean) {
                    logger.d(TAG, "Bundler worker download complete // new = $isNew")
                    // Reloads when the download is new or no bundle is loaded yet. A null webview
                    // counts as not loaded, but the loadBundle call is then skipped. Otherwise the
                    // earlier readiness is put back.
                    if (isNew || oneIDWebView?.bundleLoaded != true) {
                        logger.d(TAG, "Bundler worker telling webview to load bundle")
                        oneIDWebView?.loadBundle(applicationContext)
                    } else {
                        logger.d(TAG, "Bundler worker resetting lightboxReady to $previousLightboxReadyState")
                        oneIDWebView?.lightboxReady = previousLightboxReadyState

                        // This is true only when the earlier state was true and a webview exists.
                        if (oneIDWebView?.lightboxReady == true) {
                            oneIDWebView?.setStarterPage()
                        }
                    }

                    // Both callbacks set the flag before counting down, so the read after await
                    // sees the value they wrote.
                    bundlerWorkerSuccess = true
                    latch.countDown()
                }

                override fun onFailure() {
                    logger.d(TAG, "Bundler worker download failed")
                    bundlerWorkerSuccess = false
                    latch.countDown()
                }
            }

            logger.d(TAG, "Attempting to initialize bundler // userVersion = $useVersion, URL = $bundlerUrl")
            bundler.initialize(applicationContext, useVersion, bundlerUrl, o)
            latch.await()

            return if (bundlerWorkerSuccess) Result.success() else Result.retry()
        }

        return Result.failure()
    }

    companion object {
        internal val TAG = BundlerWorker::class.java.simpleName
    }
}
