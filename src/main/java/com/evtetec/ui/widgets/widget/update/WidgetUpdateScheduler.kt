package com.evtetec.ui.widgets.widget.update

import android.appwidget.AppWidgetProvider
import android.content.Context

/**
 * In the job implementation, startIfNeeded does nothing while an update job is already pending.
 */
interface WidgetUpdateScheduler {

    /**
     * Implementing classes will be responsible for determining if an update is necessary, and if
     * so will be responsible for starting the scheduler that calls to the widget update service.
     */
    fun startIfNeeded(context: Context, widgetProviderClass: Class<out AppWidgetProvider>)

    /**
     * Stop/cancel the scheduler
     */
    fun stop(context: Context)
}
