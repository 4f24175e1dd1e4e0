/*
 * Wraps one named private SharedPreferences file in RxJava types so that reads and writes can join
 * reactive chains. The file is opened from the Application on every call. Writes are Completables
 * built with fromCallable, so nothing is stored until something subscribes. The String read is
 * also deferred, while the Boolean read takes its value at the moment read() is called.
 */
package com.evtetec.mvi.view.helper.app

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.MaybeEmitter
import io.reactivex.Single

class PreferenceRepository(
        private val application: Application,
        private val sharedPreferencesName: String
) {
    fun write(sharedPreferencesKey: String, value: String?, commit: Boolean = false) =
            Completable.fromCallable {
                val editor = application.getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE).edit()
                editor.putString(sharedPreferencesKey, value)
                // commit() writes synchronously on the subscribing thread and its boolean result
                // is dropped; apply() updates the in-memory values at once and writes to disk in
                // the background.
                if (commit) editor.commit() else editor.apply()
            }

    fun write(sharedPreferencesKey: String, value: Boolean, commit: Boolean = false) =
            Completable.fromCallable {
                val editor = application.getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE).edit()
                editor.putBoolean(sharedPreferencesKey, value)
                if (commit) editor.commit() else editor.apply()
            }

    fun read(sharedPreferencesKey: String, defaultValue: String?): Maybe<String> {
        return Maybe.create { emitter: MaybeEmitter<String> ->
            val sharedPreferences: SharedPreferences =
                    application.getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE)
            val value: String? = sharedPreferences.getString(sharedPreferencesKey, defaultValue)
            // value is null only when the key is absent and defaultValue is null, so the Maybe
            // completes empty instead of emitting.
            if (value == null) {
                emitter.onComplete()
            } else {
                emitter.onSuccess(value)
            }
        }
    }

    /**
     * Single.just evaluates its argument immediately, so the preference is read when read() is
     * called, not at subscription, and every resubscription replays that same value.
     */
    fun read(sharedPreferencesKey: String, defaultValue: Boolean): Single<Boolean> =
            Single.just(application.getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE).getBoolean(sharedPreferencesKey, defaultValue))
}
