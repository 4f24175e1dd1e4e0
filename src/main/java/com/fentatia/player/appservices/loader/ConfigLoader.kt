/*
 * Loads stream rules from the saved or bundled JSON, the network or an override provider, and puts
 * each result into StreamConfigStore. Each loader returns a cold Observable that runs on the io
 * scheduler and updates the store in doOnNext, so nothing happens until something subscribes. Only
 * non-empty network lists are written to disk, and later disk loads read them back.
 */
package com.fentatia.player.appservices.loader

import android.app.Application
import android.content.Context
import android.net.Uri
import com.fentatia.player.appservices.R
import com.fentatia.player.stream.config.Rule
import com.fentatia.player.stream.config.StreamConfigStore
import dagger.Lazy
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import okhttp3.OkHttpClient
import timber.log.Timber

class ConfigLoader(
    private val context: Context,
    private val ruleStore: StreamConfigStore,
    private val configJsonFile: ConfigJsonFile,
    private val ruleRequestAction: RuleRequestAction,
    private val ioScheduler: Scheduler
) {

    /**
     * Builds its collaborators from the injected dependencies and uses Schedulers.io() for
     * background work.
     */
    @Inject
    constructor(
        application: Application,
        configStore: StreamConfigStore,
        appServicePreferences: AppServicePreferences,
        okHttpClient: Lazy<OkHttpClient>
    ) :
        this(
            application,
            configStore,
            ConfigJsonFile(application),
            RuleRequestAction(
                application,
                okHttpClient,
                appServicePreferences
            ),
            Schedulers.io()
        )

    companion object {
        const val FILE_PATH = "btmpconfig.json"
        val CONTENT_URI: Uri get() = Uri.parse("content://com.jalvivik.appconfigprovider.PROVIDER")
    }

    fun populateRulesListFromDisk(): Observable<List<Rule>> {
        // Passes the bundled btmpconfig resource as the fallback, so a missing or unreadable saved
        // file still yields rules.
        return Observable.fromCallable { configJsonFile.readJson(R.raw.btmpconfig, FILE_PATH)!! }
            .subscribeOn(ioScheduler).doOnNext(::updateRules)
    }

    fun populateRulesListFromNetwork(useDevEnvironment: Boolean): Observable<List<Rule>> {
        return ruleRequestAction.downloadRuleListFromUrl(useDevEnvironment).subscribeOn(ioScheduler)
            .doOnNext {
                // An empty download leaves both the store and the saved file unchanged, so the
                // earlier rules stay in effect.
                if (it.isNotEmpty()) {
                    updateRules(it)
                    configJsonFile.writeJson(it, FILE_PATH)
                    Timber.d("StreamConfig Loaded from Network successfully")
                } else {
                    Timber.d("StreamConfig Loaded but rule list was empty")
                }
            }.doOnError { Timber.e("StreamConfig failed to load from network ${it.message}") }
    }

    fun populateRulesListFromOverride(): Observable<List<Rule>> {
        return Observable.fromCallable { configJsonFile.readOverrideJson() }
            .subscribeOn(ioScheduler).doOnNext {
                updateRules(it)
                Timber.d("Config override used")
            }
    }

    internal fun updateRules(rules: List<Rule>?) {
        // Null input is ignored and the store keeps its current rules.
        rules?.let {
            Timber.d("updated rules ${rules}")
            ruleStore.rules = rules
        }
    }
}
