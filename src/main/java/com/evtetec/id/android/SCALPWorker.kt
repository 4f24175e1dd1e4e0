/*
 * Runs as a WorkManager task that marks the lightbox unready and then blocks until the site config
 * load reports back. On success it outputs the version, the bundler URL and the earlier lightbox
 * readiness as Data, under the keys that BundlerWorker reads as input. On error it restores the
 * earlier readiness and returns failure.
 */
package com.evtetec.id.android

import android.content.Context
import androidx.work.Data
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.evtetec.id.android.dagger.OneIDDagger
import com.evtetec.id.android.lightbox.LightboxWebView
import com.evtetec.id.android.lightbox.OneIDWebViewFactory
import com.evtetec.id.android.logging.Logger
import java.util.concurrent.CountDownLatch
import javax.inject.Inject

class SCALPWorker(appContext: Context, workerParameters: WorkerParameters) : Worker(appContext, workerParameters) {

    @Inject
    internal lateinit var scalpController: SCALPController
    @Inject
    internal lateinit var webViewFactory: OneIDWebViewFactory
    @Inject
    internal lateinit var logger: Logger
    @Inject
    internal lateinit var guestHandler: GuestHandler

    internal var oneIDWebView: LightboxWebView? = null

    /**
     * Injection must run before webViewFactory is used. A null webView is logged but kept, and
     * later calls on it are skipped by safe calls.
     */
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
        var data: Data? = null

        // doWork waits on this latch until one of the listener callbacks counts it down.
        val latch = CountDownLatch(1)

        val ageBand = guestHandler.get()?.profile?.ageBand
        // Readiness before this run, or false when there is no webView. It is restored on error
        // and passed on as output on success.
        val previousState = oneIDWebView?.lightboxReady ?: false

        val o = object : SCALPController.LoadListener {
            override fun configLoadComplete(useVersion: String, bundlerURL: String) {
                logger.d(TAG, "SCALP load complete // useVersion = $useVersion // url = $bundlerURL")
                oneIDWebView?.useVersion(useVersion)

                data = Data.Builder()
                    .putString(WorkerDataKeys.USE_VERSION.value, useVersion)
                    .putString(WorkerDataKeys.BUNDLER_URL.value, bundlerURL)
                    .putBoolean(WorkerDataKeys.LIGHTBOX_READY_STATE.value, previousState)
                    .build()

                latch.countDown()
            }

            override fun configLoadError(error: String) {
                logger.d(TAG, "SCALP load failed // resetting lightboxReady to $previousState")
                oneIDWebView?.lightboxReady = previousState
                latch.countDown()
            }
        }

        logger.d(TAG, "Setting lightbox to unready and attempting site config load")
        oneIDWebView?.lightboxReady = false
        scalpController.load(applicationContext, ageBand, o)
        latch.await()

        // Only configLoadComplete sets data, so a config error yields failure.
        return data?.let {
            Result.success(it)
        } ?: Result.failure()
    }

    companion object {
        internal val TAG = SCALPWorker::class.java.simpleName
    }
}
