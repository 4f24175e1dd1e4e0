/*
 * Turns changes to one boolean preference key into an Observable. Each subscription gets its own
 * listener, registered on subscribe and unregistered when the emitter is cancelled. Nothing is
 * emitted until the key changes; PreferenceRepository.observe prepends the current value.
 */
package com.evtetec.helper.app

import android.content.SharedPreferences
import com.evtetec.extension.rx.safeOnNext
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal fun SharedPreferences.observeBoolean(sharedPreferencesKey: String, defaultValue: Boolean): Observable<Boolean> =
        Observable.defer {
        Observable.create(object : ObservableOnSubscribe<Boolean> {
            private var emitter: ObservableEmitter<Boolean>? = null

            // Kept as a field so the listener is strongly referenced while observed
            private var sharedPrefListener: SharedPreferences.OnSharedPreferenceChangeListener? =
                    object : SharedPreferences.OnSharedPreferenceChangeListener {
                        override fun onSharedPreferenceChanged(sharedPrefs: SharedPreferences, key: String?) {
                            // The cancellable unregisters the listener on dispose; this check covers
                            // a change that arrives while disposal is in progress.
                            if (emitter?.isDisposed == true) {
                                // Clearing both fields and unregistering itself stops any further
                                // change from reaching a disposed emitter.
                                emitter = null
                                sharedPrefListener = null
                                this@observeBoolean.unregisterOnSharedPreferenceChangeListener(this)
                                return
                            }

                            // Changes to other keys are ignored; for the watched key the stored
                            // boolean is read again, or defaultValue if the key was removed.
                            if (key == sharedPreferencesKey)
                                emitter?.safeOnNext(this@observeBoolean.getBoolean(key, defaultValue))
                        }
                    }

            override fun subscribe(emitter: ObservableEmitter<Boolean>) {
                this.emitter = emitter
                this@observeBoolean.registerOnSharedPreferenceChangeListener(sharedPrefListener)
                // The local copy makes the cancellable unregister this exact listener, even if the
                // field has since been set to null.
                val listener = sharedPrefListener
                emitter.setCancellable { this@observeBoolean.unregisterOnSharedPreferenceChangeListener(listener) }
            }
        })
        }
