package com.evtetec.helper.app

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

/**
 * A wrapper of [SharedPreferences]'s specific keys.
 */
class PreferenceRepository(
        application: Application,
        sharedPreferencesName: String
) {
    /**
     * Every method shares this one file. Listeners registered through observe() see edits made by
     * write() and clear().
     */
    private val sharedPrefs = application.getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE)

    /**
     * Create a cold completable whenever this clients subscribes to use [SharedPreferences] save.
     *
     * @param commit saves synchronously with [SharedPreferences.Editor.commit] instead of
     * [SharedPreferences.Editor.apply].
     */
    fun write(sharedPreferencesKey: String, value: String?, commit: Boolean = false): Completable =
            Completable.fromCallable {
                // fromCallable runs its body again for each subscription, so every subscribe opens
                // a new editor and repeats the write.
                with(sharedPrefs.edit()) {
                    // A null value removes the key, so later reads fall back to their default.
                    putString(sharedPreferencesKey, value)

                    // The result of commit() is not checked, so the Completable completes either
                    // way. apply() returns before the disk write ends.
                    if (commit)
                        commit()
                    else
                        apply()
                }
            }

    /**
     * Create a cold completable whenever this clients subscribes to use [SharedPreferences] save.
     *
     * @param commit saves synchronously with [SharedPreferences.Editor.commit] instead of
     * [SharedPreferences.Editor.apply].
     */
    fun write(sharedPreferencesKey: String, value: Boolean, commit: Boolean = false): Completable =
            Completable.fromCallable {
                with(sharedPrefs.edit()) {
                    putBoolean(sharedPreferencesKey, value)

                    if (commit)
                        commit()
                    else
                        apply()
                }
            }

    /**
     * Create a cold maybe whenever this clients subscribes to read the saved [SharedPreferences] value of a given key.
     * Completes without a value when neither the key nor the default value is set.
     */
    fun read(sharedPreferencesKey: String, defaultValue: String?): Maybe<String> =
            Maybe.create<String> { emitter ->
                sharedPrefs.getString(sharedPreferencesKey, defaultValue)
                        ?.let(emitter::onSuccess)
                        ?: emitter.onComplete()
            }

    /**
     * Create a cold single whenever this clients subscribes to read the saved [SharedPreferences] value of a given key.
     */
    fun read(sharedPreferencesKey: String, defaultValue: Boolean): Single<Boolean> =
            Single.create<Boolean> { emitter ->
                emitter.onSuccess(sharedPrefs.getBoolean(sharedPreferencesKey, defaultValue))
            }

    /**
     * Create a cold observable whenever this clients subscribes to [SharedPreferences] and observing changes to
     * a given key. This observable variants adds the functionality of reading the current value of the key, and an
     * additional result whenever its state changes.
     */
    fun observe(sharedPreferencesKey: String, defaultValue: Boolean): Observable<Boolean> =
            sharedPrefs.observeBoolean(sharedPreferencesKey, defaultValue)
                    .startWith(sharedPrefs.getBoolean(sharedPreferencesKey, defaultValue))

    /**
     * Create a cold completable whenever this clients subscribes to use [SharedPreferences] save.
     *
     * @param commit clears synchronously with [SharedPreferences.Editor.commit] instead of
     * [SharedPreferences.Editor.apply].
     */
    fun clear(commit: Boolean = false): Completable =
            Completable.fromCallable {
                with(sharedPrefs.edit()) {
                    // clear() takes effect before any put in the same editor. It wipes every key
                    // in this file, not only keys written through this class.
                    clear()

                    if (commit)
                        commit()
                    else
                        apply()
                }
            }
}
