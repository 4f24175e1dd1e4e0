/*
 * Context helpers that load a drawable or fail, schedule and cancel jobs through the system
 * JobScheduler, and read dark mode from the current configuration.
 */
package com.evtetec.extensions

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

fun Context.requireDrawable(@DrawableRes drawableResId: Int) : Drawable = requireNotNull(ContextCompat.getDrawable(this, drawableResId))

fun Context.scheduleJob(jobBuilder: JobInfo.Builder): Int = jobScheduler().schedule(jobBuilder.build())

fun Context.cancelJob(jobId: Int) = jobScheduler().cancel(jobId)

/**
 * From API 23 the typed getSystemService lookup is used; older levels look the service up by its
 * string name and cast it.
 */
private fun Context.jobScheduler() : JobScheduler = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) getSystemService(JobScheduler::class.java)!! else getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler

fun Context.isDarkModeEnabled(): Boolean = resources?.configuration?.darkModeEnabled?: false
