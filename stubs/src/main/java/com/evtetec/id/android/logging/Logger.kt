// Stand-in for the OneID sign-in SDK's logger (com.evtetec.id.android.logging.Logger), not served: logs to android.util.Log
// and keeps the lines so a run can read them back.
package com.evtetec.id.android.logging

import android.util.Log

class Logger {
    val lines: MutableList<String> = mutableListOf()

    fun d(tag: String, message: String) {
        synchronized(lines) { lines.add("D/$tag: $message") }
        Log.d(tag, message)
    }

    fun e(tag: String, message: String, throwable: Throwable? = null) {
        synchronized(lines) { lines.add("E/$tag: $message") }
        Log.e(tag, message, throwable)
    }
}
