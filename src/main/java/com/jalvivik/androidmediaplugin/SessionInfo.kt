/*
 * Memberless interface, handed to listeners in beforeStreamLoaded.
 */
package com.jalvivik.androidmediaplugin

interface SessionInfo
