package com.evtetec.ui.widgets.widget.update

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobService
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.PersistableBundle

import com.evtetec.extensions.scheduleJob
import com.evtetec.log.DevLog

import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Job service to handle widget updates
 *
 * Given a widget provider class, all instances of the widget provided by the provider are looped
 * over and updated.  Just the name of the provider class is needed.
 *
 * To trigger the widget update service, the [WidgetUpdateJobServiceScheduler] class can be used.
 */
abstract class BaseWidgetUpdateJobService(
    private val jobIntervalMs: Long,
    private val ioScheduler: Scheduler = Schedulers.io()
) : JobService() {

    private var updateDisposable: Disposable? = null

    /**
     * Returning true means updates are still running and jobFinished will be called later; false
     * tells the system the job is already done.
     */
    override fun onStartJob(params: JobParameters?): Boolean {
        return params?.let { jobParams ->
            val bundle = jobParams.extras
            val widgetClassName = bundle?.getString(KEY_WIDGET_PROVIDER_NAME)

            // Without a provider class name there is nothing to update, so the job ends and
            // nothing is rescheduled.
            if (widgetClassName.isNullOrEmpty()) {
                false
            } else {
                // Any action other than ACTION_UPDATE, including none, takes the init path; the
                // scheduler's first job sets no action.
                when (bundle.getString(KEY_WIDGET_ACTION)) {
                    ACTION_UPDATE -> update(jobParams, widgetClassName)
                    else -> init(jobParams, widgetClassName)
                }
            }

        } ?: false
    }

    override fun onStopJob(params: JobParameters?): Boolean {
        updateDisposable?.dispose()
        updateDisposable = null
        return false // dispose stops the job, no need to reschedule
    }

    private fun init(params: JobParameters, widgetProviderClassName: String): Boolean {
        /*
            Initial service call - immediately schedule next update and let the job die
         */
        scheduleUpdateJob(params.jobId, widgetProviderClassName)
        // The job scheduled above reuses this job id, so it replaces this one rather than running
        // alongside it.
        return false
    }

    private fun update(params: JobParameters, widgetProviderClassName: String): Boolean {
        val componentName = ComponentName(applicationContext, widgetProviderClassName)
        val widgetManager =
            applicationContext.getSystemService(Context.APPWIDGET_SERVICE) as? AppWidgetManager
        val appWidgetIds = widgetManager?.getAppWidgetIds(componentName)

        // Dispose of the previous run so two batches of updates never run at once.
        updateDisposable?.dispose()
        updateDisposable = asyncUpdates(appWidgetIds, componentName, params)
        // The next run is queued before this batch completes, so the chain continues even if every
        // update fails.
        scheduleUpdateJob(params.jobId, widgetProviderClassName, jobIntervalMs)
        // Null when there are no widgets or no update tasks; the job then ends at once.
        return updateDisposable != null
    }

    private fun asyncUpdates(
        appWidgetIds: IntArray?,
        widgetProviderComponent: ComponentName,
        params: JobParameters
    ): Disposable? {
        // Null results are skipped, and an error becomes WIDGET_ID_NO_UPDATE so one failure
        // doesn't cancel the other widgets.
        val updateTasks = appWidgetIds?.asList()?.mapNotNull { appWidgetId ->
            updateWidgetAsync(appWidgetId)
                ?.onErrorReturn { WIDGET_ID_NO_UPDATE }
        }

        return if (updateTasks.isNullOrEmpty()) {
            null
        } else {
            // doAfterTerminate calls jobFinished on success or error, but not when onStopJob
            // disposes the chain.
            return Single.mergeDelayError(updateTasks)
                .filter { id ->
                    id != WIDGET_ID_NO_UPDATE
                }
                .toList()
                .doAfterTerminate {
                    // job is done
                    jobFinished(params, false)
                }
                .subscribeOn(ioScheduler)
                .subscribe({ updatedWidgetIds ->
                    if (updatedWidgetIds.isNotEmpty()) {
                        // Only ids that emitted a real update are sent, e.g. [3, -1, 7] becomes
                        // [3, 7].
                        val intent = Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                            .setComponent(widgetProviderComponent)
                            .putExtra(
                                AppWidgetManager.EXTRA_APPWIDGET_IDS,
                                updatedWidgetIds.toIntArray()
                            )
                        sendBroadcast(intent)
                    }
                }, { error ->
                    DevLog.warn("Error updating widget: ${error.message}")
                })
        }
    }

    /**
     * With the widget's app widget ID, fetch the data required by the view to be drawn & update
     * the components of the view like text, visibility, colour, etc.
     *
     * If a certain widget is not to be updated for any reason the widget ID returned should be -1.
     */
    open fun updateWidgetAsync(widgetId: Int): Single<Int>? = null

    private fun scheduleUpdateJob(
        jobId: Int,
        widgetProviderClassName: String,
        minimumDelayMs: Long = 0L
    ) {
        // Targets the concrete subclass, which must be declared as a job service.
        val component = ComponentName(this, this::class.java)
        val builder = JobInfo.Builder(jobId, component)

        val bundle = PersistableBundle()
        bundle.putString(KEY_WIDGET_ACTION, ACTION_UPDATE)
        bundle.putString(KEY_WIDGET_PROVIDER_NAME, widgetProviderClassName)

        builder.setExtras(bundle)

        // A zero delay leaves latency unset, so the job may run immediately.
        if (minimumDelayMs > 0) {
            builder.setMinimumLatency(minimumDelayMs)
        }
        scheduleJob(builder)
    }
}
