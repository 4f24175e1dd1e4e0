/*
 * Job ID used by WidgetUpdateJobServiceScheduler when no ID is passed.
 */
package com.evtetec.ui.widgets.widget.update

const val DEFAULT_JOB_ID = 19039
