package com.jalvivik.androidmediaplugin.data

/** The main content's timeline, as the player reports it. */
interface TimelineManager : MainContentTimelineManager
