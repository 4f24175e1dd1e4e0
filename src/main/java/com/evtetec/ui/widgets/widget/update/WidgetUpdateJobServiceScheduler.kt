/*
 * Starts and cancels the repeating widget update job under a single job ID. startIfNeeded
 * schedules a job for the given service class only when no pending job has that ID. The job's
 * extras hold only the provider class name. With no action key, BaseWidgetUpdateJobService takes
 * this as its first call and schedules the repeating updates itself. stop cancels whatever job
 * holds the ID.
 */
package com.evtetec.ui.widgets.widget.update

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.app.job.JobService
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.os.PersistableBundle

import com.evtetec.extensions.cancelJob
import com.evtetec.extensions.scheduleJob

class WidgetUpdateJobServiceScheduler(
    private val jobServiceClass: Class<out JobService>,
    private val jobId: Int = DEFAULT_JOB_ID
) : WidgetUpdateScheduler {

    override fun startIfNeeded(context: Context, widgetProviderClass: Class<out AppWidgetProvider>) {
        val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as? JobScheduler
        // This is true only when the JobScheduler is available and no pending job uses jobId. If
        // the scheduler is null, the comparison with true is false and nothing is started.
        val isScheduled = jobScheduler?.allPendingJobs?.none { it.id == jobId } == true

        if (isScheduled) {
            /*
                Starts the update service.  The update service will immediately re-schedule the
                next job alarm when it's started for the first time
             */
            initUpdateService(context, widgetProviderClass)
        }
    }

    override fun stop(context: Context) {
        context.cancelJob(jobId)
    }

    private fun initUpdateService(context: Context, widgetProviderClass: Class<out AppWidgetProvider>) {
        val component = ComponentName(context, jobServiceClass)
        val builder = JobInfo.Builder(jobId, component)

        val bundle = PersistableBundle()
        bundle.putString(KEY_WIDGET_PROVIDER_NAME, widgetProviderClass.name)

        builder.setExtras(bundle)
        context.scheduleJob(builder)
    }
}
