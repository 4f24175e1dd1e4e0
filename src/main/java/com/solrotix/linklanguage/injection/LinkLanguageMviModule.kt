/*
 * Dagger module that wires the screen's MVI pieces: the starting state built from the URL
 * argument, the single intent, the JSON bridge and the side-effect consumer. JsonParser and
 * LinkLanguageCallbacks are both built from LinkLanguageDependencies, so that type must be bound
 * in the component.
 */
package com.solrotix.linklanguage.injection

import android.os.Bundle
import com.evtetec.dependencyinjection.AndroidMviModule
import com.evtetec.dependencyinjection.SingleIntentSource
import com.evtetec.mvi.MviSideEffectConsumer
import com.solrotix.linklanguage.communication.LinkLanguageCallbacks
import com.solrotix.linklanguage.communication.JsonParser
import com.solrotix.linklanguage.view.LinkLanguageView
import com.solrotix.linklanguage.view.ViewIntent
import com.solrotix.linklanguage.viewmodel.LinkLanguageState
import com.solrotix.linklanguage.viewmodel.LinkLanguageViewModel
import com.solrotix.linklanguage.viewmodel.SideEffectHandler
import dagger.Module
import dagger.Provides
import javax.inject.Named

/**
 * The [LinkLanguageMviModule] provides the MVI dependencies of the link language screen and is a [SingleIntentSource]
 */
@Module
class LinkLanguageMviModule : AndroidMviModule<ViewIntent, LinkLanguageState, LinkLanguageView, LinkLanguageViewModel>(),
    SingleIntentSource<ViewIntent> {

    /**
     * Unscoped, so each injection gets a new callbacks object with its own parser.
     */
    @Provides
    fun provideCallbacks(dependencies: LinkLanguageDependencies, jsonParser: JsonParser) =
        LinkLanguageCallbacks(dependencies.linkLanguageHandler, jsonParser)

    @Provides
    fun provideDefaultViewState(@Named(ARGUMENT_KEY_URL) url: String) = LinkLanguageState(url)

    /**
     * Supplies LoadIntent as this component's only ViewIntent binding.
     */
    @Provides
    fun provideDefaultViewConfiguration(): ViewIntent = ViewIntent.LoadIntent

    @Provides
    fun provideJsonParser(dependencies: LinkLanguageDependencies) = JsonParser(dependencies.courier)

    /**
     * Throws IllegalArgumentException when provided if the bundle lacks the url key. The qualifier
     * keeps this String apart from any other String binding.
     */
    @Provides
    @Named(ARGUMENT_KEY_URL)
    fun readUrlArgument(bundle: Bundle) =
        bundle.getString("com.solrotix.linklanguage.LinkLanguageFragment.url") ?: throw IllegalArgumentException("Missing required argument: com.solrotix.linklanguage.LinkLanguageFragment.url")

    @Provides
    fun provideViewModelFactory(): MviSideEffectConsumer = SideEffectHandler()
}
