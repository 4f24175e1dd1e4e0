/*
 * Root Dagger component in ApplicationScope that builds the whole graph from the listed modules.
 * These cover the application module and its includes, the telemetry receivers, ads, Chromecast
 * media, paywall and subscriptions, and one injector module for each activity or fragment.
 * AndroidSupportInjectionModule provides the support-library plumbing that those injector modules
 * contribute to. Its one method performs member injection on the application.
 */
package com.solrotix.droid.tc.injection

import com.evtetec.ads.injection.AdServiceModule
import com.evtetec.dependencyinjection.ApplicationScope
import com.evtetec.mediaplayer.cast.ChromecastMediaServiceModule
import com.evtetec.paywall.paywall.subscriptions.injection.AccountLinkActivityInjectorModule
import com.solrotix.droid.tc.TournamentChallengeApplication
import com.solrotix.droid.tc.material.ArticleViewerActivityInjectorModule
import com.solrotix.droid.tc.material.EntriesBottomSheetDialogFragmentInjectorModule
import com.solrotix.droid.tc.material.EntriesFragmentInjectorModule
import com.solrotix.droid.tc.material.GroupDetailsActivityInjectorModule
import com.solrotix.droid.tc.material.LaunchActivityInjectorModule
import com.solrotix.droid.tc.material.MainActivityInjectorModule
import com.solrotix.droid.tc.material.PostSubmissionActivityInjectorModule
import com.solrotix.droid.tc.material.VertBracActivityInjectorModule
import com.solrotix.droid.tc.material.WebBrowserFragmentInjectorModule
import com.solrotix.droid.tc.ui.WebBrowserActivityInjectorModule
import com.solrotix.droid.tc.ui.settings.SettingsActivityInjectorModule
import dagger.Component
import dagger.android.support.AndroidSupportInjectionModule

@ApplicationScope
@Component(modules = [AndroidSupportInjectionModule::class,
    TournamentChallengeApplicationModule::class,
    TelxModule::class,
    LaunchActivityInjectorModule::class,
    OnboardingActivityTCInjector::class,
    MediaGatewayActivityInjectorModule::class,
    FullscreenPlayerActivityInjectorModule::class,
    MainActivityInjectorModule::class,
    WebBrowserFragmentInjectorModule::class,
    WebBrowserActivityInjectorModule::class,
    AdServiceModule::class,
    AccountLinkActivityInjectorModule::class,
    SubscriptionsInjectorModule::class,
    SettingsActivityInjectorModule::class,
    ChromecastMediaServiceModule::class,
    AccountHoldInjectorModule::class,
    VertBracActivityInjectorModule::class,
    EntriesBottomSheetDialogFragmentInjectorModule::class,
    EntriesFragmentInjectorModule::class,
    ArticleViewerActivityInjectorModule::class,
    CommerceActivityInjectorModule::class,
    CommerceFragmentInjectorModule::class,
    PaywallGatewayActivityInjectorModule::class,
    GroupDetailsActivityInjectorModule::class,
    AccountLinkInjectorModule::class,
    PostSubmissionActivityInjectorModule::class
])
interface TournamentChallengeApplicationComponent {
    /**
     * The application must call this before it reads any injected member, because that is when the
     * members are filled from this graph.
     */
    fun inject(application: TournamentChallengeApplication)
}
