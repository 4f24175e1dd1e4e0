/*
 * Base app widget provider that redraws each widget instance on update. When a scheduler is
 * supplied, it also starts and stops periodic updates.
 */
package com.evtetec.ui.widgets.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import com.evtetec.ui.widgets.widget.update.WidgetUpdateScheduler

abstract class BaseAppWidgetProvider(
    private val widgetUpdateScheduler: WidgetUpdateScheduler? = null
) : AppWidgetProvider() {

    /**
     * The scheduler gets the concrete subclass's class. An empty ID array only triggers the
     * scheduler check.
     */
    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        widgetUpdateScheduler?.startIfNeeded(context, javaClass)
        for (appWidgetId in appWidgetIds) {
            updateAppWidgetUi(context, appWidgetManager, appWidgetId)
        }
    }

    abstract fun updateAppWidgetUi(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int
    )

    /**
     * Android calls this when the last instance of this widget is removed, so scheduled updates
     * stop then.
     */
    override fun onDisabled(context: Context) {
        widgetUpdateScheduler?.stop(context)
    }
}
