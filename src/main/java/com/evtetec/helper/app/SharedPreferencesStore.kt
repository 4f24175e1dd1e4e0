/*
 * Wraps one private SharedPreferences file in RxJava types. Reads and writes run only when the
 * returned Maybe, Single or Completable is subscribed, and they read or write the prefs at that
 * moment.
 */
package com.evtetec.helper.app

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

class SharedPreferencesStore(application: Application, sharedPreferencesName: String) {
    private val sharedPrefs: SharedPreferences

    init {
        // MODE_PRIVATE limits the file to this app.
        sharedPrefs = application.getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE)
    }

    fun getStringMaybe(sharedPreferencesKey: String, defaultValue: String?): Maybe<String> {
        return Maybe.create { emitter ->
            val getOrNull = sharedPrefs.getString(sharedPreferencesKey, defaultValue)
            // With a null default, a missing key completes empty. With a default such as "x", a
            // missing key emits "x".
            if (getOrNull == null) {
                emitter.onComplete()
            } else {
                emitter.onSuccess(getOrNull)
            }
        }
    }

    fun getBooleanSingle(sharedPreferencesKey: String, defaultValue: Boolean): Single<Boolean> {
        return Single.create { emitter ->
            emitter.onSuccess(sharedPrefs.getBoolean(sharedPreferencesKey, defaultValue))
        }
    }

    /**
     * Async update shared preference string value for the given key.
     */
    fun putString(sharedPreferencesKey: String, value: String?, commit: Boolean = false): Completable {
        // fromCallable delays the edit until subscription. commit() writes synchronously and
        // apply() queues the write; the boolean that commit() returns is not checked.
        return Completable.fromCallable {
            sharedPrefs.edit().also {
                it.putString(sharedPreferencesKey, value)
                if (commit) {
                    it.commit()
                } else {
                    it.apply()
                }
            }
        }
    }

    /**
     * Async update shared preference boolean value for the given key.
     */
    fun putBoolean(sharedPreferencesKey: String, value: Boolean, commit: Boolean = false): Completable {
        // Same edit-and-write path as putString, for a boolean value.
        return Completable.fromCallable {
            sharedPrefs.edit().also {
                it.putBoolean(sharedPreferencesKey, value)
                if (commit) {
                    it.commit()
                } else {
                    it.apply()
                }
            }
        }
    }
}
