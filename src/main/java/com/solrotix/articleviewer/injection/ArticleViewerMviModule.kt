/*
 * Dagger module that builds the article viewer's MVI dependencies from the launching Bundle. The
 * required arguments, the selected article id and the index list, throw IllegalArgumentException
 * when missing, while optional parcelables fall back to defaults. The parsed context feeds
 * createCourier, which wraps the parent courier, and the dark mode configuration decides whether
 * configuration-change actions reach the action set. On Android 13 and above, parcelables are read
 * through the typed getParcelable overload; older versions use the deprecated untyped one.
 */
package com.solrotix.articleviewer.injection

import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import com.evtetec.courier.BaseCourier
import com.evtetec.courier.ConstantContextCourier
import com.evtetec.dependencyinjection.AndroidMviModule
import com.evtetec.dependencyinjection.SingleIntentSource
import com.evtetec.mvi.MviSideEffectConsumer
import com.evtetec.mvi.relay.ConfigurationChangedAction
import com.evtetec.mvi.relay.EventRelay
import com.solrotix.articleviewer.darkmode.DarkModeConfiguration
import com.solrotix.articleviewer.engine.ArticleWebEventListener
import com.solrotix.articleviewer.engine.EmptyArticleListener
import com.solrotix.articleviewer.event.ArticleViewerContext
import com.solrotix.articleviewer.view.ArticleViewerAction
import com.solrotix.articleviewer.view.ArticleViewerView
import com.solrotix.articleviewer.viewmodel.ArticleViewModel
import com.solrotix.articleviewer.viewmodel.ArticleViewerViewState
import dagger.Provides
import dagger.multibindings.IntoSet
import io.reactivex.Observable

class ArticleViewerMviModule : AndroidMviModule<ArticleViewerAction, ArticleViewerViewState, ArticleViewerView, ArticleViewModel>(),
    SingleIntentSource<ArticleViewerAction> {

    /**
     * Starting state with loading on and refresh off.
     */
    fun createInitialState(): ArticleViewerViewState = ArticleViewerViewState(
        loading = true,
        refresh = false,
        null
    )

    /**
     * Packs the launch arguments into an Initialize action; adTag and adUnit may be null.
     */
    fun createArticleListState(selectedArticleId: String, articleIndexList: List<String>, adTag: String?, adUnit: String?): ArticleViewerAction {
        return ArticleViewerAction.Initialize(selectedArticleId, articleIndexList, adTag, adUnit)
    }

    /**
     * Exposes the injected side-effect consumer unchanged.
     */
    @Provides
    fun provideRouter(router: MviSideEffectConsumer): MviSideEffectConsumer = router

    /**
     * Contributes one action stream to a multibound set. The night mode check runs only once, when
     * this provider is called, so a later change to the default night mode does not switch
     * streams. An empty Observable completes at once and adds no actions.
     */
    @Provides
    @IntoSet
    fun provideConfigurationChangedObservable(
        relay: EventRelay,
        darkModeConfiguration: DarkModeConfiguration
    ): Observable<ArticleViewerAction> {
        // Configuration changes only matter while the night mode follows the system setting.
        return if (
            darkModeConfiguration.darkModeFeatureEnabled &&
            AppCompatDelegate.getDefaultNightMode() != AppCompatDelegate.MODE_NIGHT_YES &&
            AppCompatDelegate.getDefaultNightMode() != AppCompatDelegate.MODE_NIGHT_NO
        ) {
            relay.observeType(ConfigurationChangedAction::class.java)
                .map { event ->
                    ArticleViewerAction.ConfigurationChanged(configuration = event.configuration)
                }
        } else {
            Observable.empty()
        }
    }

    @Provides
    fun getSelectedArticleId(bundle: Bundle): String {
        // Fails fast with IllegalArgumentException when the key is absent or holds null.
        return bundle.getString("com.solrotix.articleviewer.ArticleViewerActivity.ARGUMENT_SELECTED_ARTICLE_ID") ?: throw IllegalArgumentException("Missing required argument: com.solrotix.articleviewer.ArticleViewerActivity.ARGUMENT_SELECTED_ARTICLE_ID")
    }

    @Provides
    fun getArticleIndexList(bundle: Bundle): List<String> {
        val indexList = bundle.getStringArray("com.solrotix.articleviewer.ArticleViewerActivity.ARGUMENT_ARTICLE_INDEX_LIST") ?: throw IllegalArgumentException("Missing required argument: com.solrotix.articleviewer.ArticleViewerActivity.ARGUMENT_ARTICLE_INDEX_LIST")
        // Copies the array into a list; an empty array yields an empty list rather than an error.
        return indexList.toList()
    }

    @Provides
    fun getAdTag(bundle: Bundle): String? {
        // Null when the key is absent; the same holds for the ad unit below.
        return bundle.getString("com.solrotix.articleviewer.ArticleViewerActivity.ARGUMENT_ARTICLE_AD_TAG")
    }

    @Provides
    fun getAdUnit(bundle: Bundle): String? {
        return bundle.getString("com.solrotix.articleviewer.ArticleViewerActivity.ARGUMENT_ARTICLE_AD_UNIT")
    }

    @Provides
    fun getShowToolbar(bundle: Bundle) : Boolean {
        // Defaults to true when the caller did not set the key.
        return bundle.getBoolean("com.solrotix.articleviewer.ArticleViewerActivity.ARGUMENT_ARTICLE_SHOW_TOOLBAR", true)
    }

    @Provides
    fun getArticleViewerContext(bundle: Bundle): ArticleViewerContext? {
        // Null when no context was passed; createCourier then substitutes a default.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable("com.solrotix.articleviewer.ArticleViewerActivity.ARGUMENT_ARTICLE_CONTEXT", ArticleViewerContext::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable("com.solrotix.articleviewer.ArticleViewerActivity.ARGUMENT_ARTICLE_CONTEXT")
        }
    }

    @Provides
    fun createCourier(parentCourier: BaseCourier, articleViewerContext: ArticleViewerContext?): BaseCourier {
        // A missing context becomes one with null placement and empty strings, so the courier
        // always has a context to attach.
        return ConstantContextCourier(parentCourier, articleViewerContext ?: ArticleViewerContext())
    }

    @Provides
    fun getWebViewPercipient(bundle: Bundle): ArticleWebEventListener {
        val percipient = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable("com.solrotix.articleviewer.ArticleViewerActivity.ARGUMENT_ARTICLE_VIEWER_WEB_VIEW_PERCIPIENT", ArticleWebEventListener::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable("com.solrotix.articleviewer.ArticleViewerActivity.ARGUMENT_ARTICLE_VIEWER_WEB_VIEW_PERCIPIENT")
        }
        // An absent listener is replaced by EmptyArticleListener, so the provided value is never
        // null.
        return percipient ?: EmptyArticleListener()

    }

    @Provides
    fun getDarkModeConfiguration(bundle: Bundle): DarkModeConfiguration {
        val config = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable("com.solrotix.articleviewer.ArticleViewerActivity.ARGUMENT_ARTICLE_DARK_MODE_CONFIGURATION", DarkModeConfiguration::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable("com.solrotix.articleviewer.ArticleViewerActivity.ARGUMENT_ARTICLE_DARK_MODE_CONFIGURATION")
        }
        // An absent configuration is replaced by one constructed with false.
        return config ?: DarkModeConfiguration(false)
    }
}
