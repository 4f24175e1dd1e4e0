/*
 * Each public method returns an Observable that loads a rule list on ioScheduler and, in doOnNext,
 * assigns it to the store through updateRules. Only the network path also writes the list to disk,
 * so a later disk load returns the last non-empty download.
 */
package com.fentatia.player.services.loader

import android.app.Application
import android.content.Context
import android.net.Uri
import com.fentatia.player.services.R
import com.fentatia.player.stream.config.StreamConfigStore
import dagger.Lazy
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import timber.log.Timber
import javax.inject.Inject

/**
 * Loads the stream config rules from disk, the network or a helper app override on [ioScheduler]
 * and passes them to the [StreamConfigStore].
 */
class ConfigLoader(
    private val context: Context,
    private val ruleStore: StreamConfigStore,
    private val configJsonFile: ConfigJsonFile,
    private val ruleRequestAction: RuleRequestAction,
    private val ioScheduler: Scheduler
) {

    /**
     * This is the injected entry point. It builds its own ConfigJsonFile and RuleRequestAction
     * from the application and uses the RxJava io scheduler; the OkHttpClient stays a Lazy and is
     * handed on to RuleRequestAction.
     */
    @Inject
    constructor(
        application: Application,
        configStore: StreamConfigStore,
        appServicePreferences: AppServicePreferences,
        okHttpClient: Lazy<OkHttpClient>
    ) : this(
        context = application, ruleStore = configStore,
        configJsonFile = ConfigJsonFile(application),
        ruleRequestAction = RuleRequestAction(application, okHttpClient, appServicePreferences),
        ioScheduler = Schedulers.io()
    )

    fun populateRulesListFromDisk(): Observable<List<Map<String, Any>>> {
        return Observable.fromCallable {
            // If both the stored file and the fallback resource fail, readJson returns null, and
            // the !! makes the Observable emit an error instead of a list.
            configJsonFile.readJson(R.raw.btmpconfig, FILE_PATH)!!
        }
            .subscribeOn(ioScheduler)
            .doOnNext(this::updateRules)
    }

    fun populateRulesListFromNetwork(useDevEnvironment: Boolean): Observable<List<Map<String, Any>>> {
        return ruleRequestAction.downloadRuleListFromUrl(useDevEnvironment)
            .subscribeOn(ioScheduler)
            .doOnNext {
                // An empty download neither replaces the store's rules nor overwrites the file.
                // The store is updated before the write, so if the write fails the new rules stay
                // in memory and the thrown exception reaches the subscriber as an error.
                if (it.isNotEmpty()) {
                    updateRules(it)
                    configJsonFile.writeJson(it, FILE_PATH)
                    Timber.i("StreamConfig Loaded from Network successfully")
                } else {
                    Timber.i("StreamConfig Loaded but rule list was empty")
                }
            }.doOnError {
                Timber.e("StreamConfig failed to load from network ${it.message}")
            }
    }

    fun populateRulesListFromOverride(): Observable<List<Map<String, Any>>> {
        return Observable.fromCallable {
            configJsonFile.readOverrideJson()
        }.subscribeOn(ioScheduler)
            .doOnNext {
                updateRules(it)
                Timber.i("Config override used")
            }
    }

    internal fun updateRules(rules: List<Map<String, Any>>?) {
        // A null list is ignored, and the current rules stay in place.
        rules?.let {
            Timber.i("updated rules $it")
            ruleStore.rules = it
        }
    }

    companion object {

        val CONTENT_URI: Uri
            get() = Uri.parse("content://com.jalvivik.appconfigprovider.PROVIDER")

        const val FILE_PATH = "btmpconfig.json"
    }
}
