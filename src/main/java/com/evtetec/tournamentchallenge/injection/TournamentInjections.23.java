package com.evtetec.tournamentchallenge.injection;
import com.evtetec.brand.errorview.injection.ErrorViewModelModule;
import com.evtetec.brand.errorview.injection.ErrorViewModule;
import com.evtetec.brand.errorview.injection.ErrorViewMviModule;
import com.evtetec.mediaplayer.fullscreen.FullscreenPlayerActivity;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerTelxModule;
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerMviModule;
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerSessionModule;
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerViewModelModule;
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerViewModule;
import com.evtetec.notifications.fcm.FcmMessagingService;
import com.evtetec.paywall.accounthold.AccountHoldActivity;
import com.evtetec.paywall.accounthold.injection.AccountHoldMviModule;
import com.evtetec.paywall.accounthold.injection.AccountHoldViewModelModule;
import com.evtetec.paywall.accounthold.injection.AccountHoldViewModule;
import com.evtetec.paywall.paywall.nudge.AccountLinkActivity;
import com.evtetec.paywall.paywall.subscriptions.support.SupportCodeDialog;
import com.evtetec.tournamentchallenge.MainActivity;
import com.evtetec.webapp.core.injection.WebAppMviModule;
import com.evtetec.webapp.core.injection.WebAppViewModelModule;
import com.evtetec.webapp.core.injection.WebAppViewModule;
import com.solrotix.articleviewer.ArticleViewerFragment;
import com.solrotix.articleviewer.injection.ArticleViewerMviModule;
import com.solrotix.articleviewer.injection.ArticleViewerViewModelModule;
import com.solrotix.articleviewer.injection.ArticleViewerViewModule;
import com.solrotix.linklanguage.LinkLanguageFragment;
import com.solrotix.linklanguage.injection.LinkLanguageViewModelModule;
import com.solrotix.linklanguage.injection.LinkLanguageViewModule;

/**
 * Component implementations, factories and builders of the application's dependency graph.
 */
public final class TournamentInjections {

    /**
     * Injection component for the messaging service. The service passed to the constructor is not
     * stored here, so injection works on whichever instance reaches inject.
     */
    public static final class FcmMessagingServiceComponent implements FcmMessagingServiceSubcomponent {
        public final FcmMessagingServiceComponent fcmMessagingServiceComponent = this;
        public final AppComponent appComponent;

        @Override
        public void inject(FcmMessagingService service) {
            // The returned service is ignored here because injection mutates the argument itself.
            injectFcmMessagingService(service);
        }

        /**
         * Sets the notification handler first and the FCM message handler second. Each value is
         * fetched from the application component's provider when this runs, not when the component
         * is built. The same service instance is returned, filled in place, so a second call
         * injects it again with fresh provider results.
         */
        public final FcmMessagingService injectFcmMessagingService(FcmMessagingService service) {
            com.evtetec.tournamentchallenge.injection.FcmMessagingServiceInjector.injectNotificationHandler(service,
                    (com.evtetec.notifications.NotificationHandler) AppComponent.notificationHandlerProvider(appComponent).get());
            com.evtetec.tournamentchallenge.injection.FcmMessagingServiceInjector.injectFcmMessageHandler(service,
                    (com.evtetec.notifications.fcm.FcmMessageHandler) AppComponent.fcmMessageHandlerProvider(appComponent).get());
            return service;
        }

        public FcmMessagingServiceComponent(AppComponent appComponent, FcmMessagingService service) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Factory for account-link activity components. It creates new AccountLinkPaywallModule and
     * AccountLinkModule instances for each activity, so no module instance is shared between two
     * activities.
     */
    public static final class AccountLinkActivityComponentFactory implements AccountLinkActivitySubcomponent.Factory {
        public final AppComponent appComponent;

        @Override
        public AccountLinkActivitySubcomponent create(AccountLinkActivity activity) {
            // A null activity fails here with a NullPointerException instead of later, when the
            // bound activity is read.
            dagger.internal.Preconditions.checkNotNull(activity);
            return new AccountLinkActivityComponent(appComponent, new AccountLinkPaywallModule(),
                    new com.evtetec.paywall.paywall.subscriptions.injection.AccountLinkModule(), activity);
        }

        /**
         * The parent is stored without a null check.
         */
        public AccountLinkActivityComponentFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Builder for the account-hold screen component nested under an account-hold activity
     * component. It has no required modules, and each build call returns a new component with new
     * modules.
     */
    public static final class AccountHoldComponentBuilder implements com.evtetec.paywall.accounthold.injection.AccountHoldSubcomponent.Builder {
        public final AppComponent appComponent;
        public final AccountHoldActivityComponent accountHoldActivityComponent;

        @Override
        public com.evtetec.paywall.accounthold.injection.AccountHoldSubcomponent build() {
            // The activity component given to this builder is passed on, so the screen component
            // is built against that same activity's graph.
            return new AccountHoldComponent(appComponent, accountHoldActivityComponent, new AccountHoldMviModule(),
                    new com.evtetec.dependencyinjection.MviCycleCustomizationModule(),
                    new AccountHoldViewModule(), new AccountHoldViewModelModule(),
                    new com.evtetec.dependencyinjection.ActivityDependencyModule(),
                    new com.evtetec.dependencyinjection.ActivityIntentHelperModule());
        }

        public AccountHoldComponentBuilder(AppComponent appComponent, AccountHoldActivityComponent accountHoldActivityComponent) {
            this.appComponent = appComponent;
            this.accountHoldActivityComponent = accountHoldActivityComponent;
        }
    }

    /**
     * Factory for account-hold activity components. The component it creates is the parent that
     * AccountHoldComponentBuilder requires.
     */
    public static final class AccountHoldActivityComponentFactory implements AccountHoldActivitySubcomponent.Factory {
        public final AppComponent appComponent;

        @Override
        public AccountHoldActivitySubcomponent create(AccountHoldActivity activity) {
            dagger.internal.Preconditions.checkNotNull(activity);
            return new AccountHoldActivityComponent(appComponent, new AccountHoldInjectionModule(),
                    new com.evtetec.dependencyinjection.ActivityHelperModule(), activity);
        }

        public AccountHoldActivityComponentFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Screen component factory parented on a commerce activity component. It implements the same
     * factory interface as CommerceContainerScreenComponentFactory. Which one a screen fragment
     * receives decides which activity graph its component hangs under.
     */
    public static final class CommerceScreenComponentFactory implements com.evtetec.commerce.screen.injection.CommerceScreenSubcomponent.Factory {
        public final AppComponent appComponent;
        public final CommerceActivityComponent commerceActivityComponent;

        @Override
        public com.evtetec.commerce.screen.injection.CommerceScreenSubcomponent create(com.evtetec.commerce.screen.ScreenFragment screenFragment) {
            dagger.internal.Preconditions.checkNotNull(screenFragment);
            return new CommerceScreenComponent(appComponent, commerceActivityComponent,
                    new com.evtetec.commerce.screen.injection.CommerceScreenModule(), screenFragment);
        }

        public CommerceScreenComponentFactory(AppComponent appComponent, CommerceActivityComponent commerceActivityComponent) {
            this.appComponent = appComponent;
            this.commerceActivityComponent = commerceActivityComponent;
        }
    }

    /**
     * Same interface as CommerceScreenComponentFactory, but parented on a commerce container
     * activity component. Both factories create a new CommerceScreenModule for each fragment.
     */
    public static final class CommerceContainerScreenComponentFactory implements com.evtetec.commerce.screen.injection.CommerceScreenSubcomponent.Factory {
        public final AppComponent appComponent;
        public final CommerceContainerActivityComponent commerceContainerActivityComponent;

        @Override
        public com.evtetec.commerce.screen.injection.CommerceScreenSubcomponent create(com.evtetec.commerce.screen.ScreenFragment screenFragment) {
            dagger.internal.Preconditions.checkNotNull(screenFragment);
            return new CommerceContainerScreenComponent(appComponent, commerceContainerActivityComponent,
                    new com.evtetec.commerce.screen.injection.CommerceScreenModule(), screenFragment);
        }

        public CommerceContainerScreenComponentFactory(AppComponent appComponent, CommerceContainerActivityComponent commerceContainerActivityComponent) {
            this.appComponent = appComponent;
            this.commerceContainerActivityComponent = commerceContainerActivityComponent;
        }
    }

    /**
     * Builder for the media player component. It sits under three parents: the application, a
     * fullscreen player activity component and a player fragment component. fragmentModule starts
     * out null and must be supplied before build is called.
     */
    public static final class DisneyMediaPlayerComponentBuilder implements com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerSubcomponent.Builder {
        public com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerFragmentModule fragmentModule;
        public final AppComponent appComponent;
        public final FullscreenPlayerActivityComponent fullscreenPlayerActivityComponent;
        public final PlayerFragmentComponent playerFragmentComponent;

        @Override
        public DisneyMediaPlayerComponentBuilder fragmentModule(com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerFragmentModule module) {
            // Null is rejected here, so build can only see a null module when this setter was
            // never called. A second call replaces the earlier module.
            fragmentModule = dagger.internal.Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerSubcomponent build() {
            // Throws IllegalStateException naming DisneyMediaPlayerFragmentModule when the setter
            // was skipped. This happens before any other module is created.
            dagger.internal.Preconditions.checkBuilderRequirement(fragmentModule,
                    com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerFragmentModule.class);
            // ActivityHelperModule and ActivityHelperModule2 are distinct types and both are
            // passed. Every module except fragmentModule is created anew for each build call.
            return new DisneyMediaPlayerComponent(appComponent, fullscreenPlayerActivityComponent, playerFragmentComponent,
                    fragmentModule, new DisneyMediaPlayerMviModule(), new com.evtetec.dependencyinjection.ActivityHelperModule(),
                    new com.evtetec.dependencyinjection.ToolbarDataModule(),
                    new com.evtetec.dependencyinjection.MviCycleCustomizationModule(),
                    new DisneyMediaPlayerViewModule(), new DisneyMediaPlayerViewModelModule(),
                    new DisneyMediaPlayerSessionModule(), new com.evtetec.mediaplayer.inject.WatchHistoryModule(),
                    new com.evtetec.dependencyinjection.ActivityHelperModule2());
        }

        public DisneyMediaPlayerComponentBuilder(AppComponent appComponent, FullscreenPlayerActivityComponent fullscreenPlayerActivityComponent,
                                                 PlayerFragmentComponent playerFragmentComponent) {
            this.appComponent = appComponent;
            this.fullscreenPlayerActivityComponent = fullscreenPlayerActivityComponent;
            this.playerFragmentComponent = playerFragmentComponent;
        }
    }

    /**
     * Factory for player fragment components, scoped under a fullscreen player activity component.
     * It can only be obtained once such an activity component exists.
     */
    public static final class PlayerFragmentComponentFactory implements com.evtetec.mediaplayer.player.local.injection.PlayerFragmentSubcomponent.Factory {
        public final AppComponent appComponent;
        public final FullscreenPlayerActivityComponent fullscreenPlayerActivityComponent;

        @Override
        public com.evtetec.mediaplayer.player.local.injection.PlayerFragmentSubcomponent create(com.evtetec.mediaplayer.player.local.PlayerFragment fragment) {
            dagger.internal.Preconditions.checkNotNull(fragment);
            return new PlayerFragmentComponent(appComponent, fullscreenPlayerActivityComponent,
                    new com.evtetec.mediaplayer.player.local.injection.PlayerFragmentModule(), fragment);
        }

        public PlayerFragmentComponentFactory(AppComponent appComponent, FullscreenPlayerActivityComponent fullscreenPlayerActivityComponent) {
            this.appComponent = appComponent;
            this.fullscreenPlayerActivityComponent = fullscreenPlayerActivityComponent;
        }
    }

    /**
     * Factory for fullscreen player activity components. It creates a new FullscreenPlayerModule
     * and FullscreenPlayerTelxModule for each activity.
     */
    public static final class FullscreenPlayerActivityComponentFactory implements FullscreenPlayerActivitySubcomponent.Factory {
        public final AppComponent appComponent;

        @Override
        public FullscreenPlayerActivitySubcomponent create(FullscreenPlayerActivity activity) {
            dagger.internal.Preconditions.checkNotNull(activity);
            return new FullscreenPlayerActivityComponent(appComponent, new FullscreenPlayerModule(), new FullscreenPlayerTelxModule(),
                    activity);
        }

        public FullscreenPlayerActivityComponentFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Builder for the main activity MVI component. It has no required modules, so build needs no
     * setter call. OnboardingModule is created here as well as for article viewer and web app
     * fragments, and each component gets its own instance.
     */
    public static final class MainActivityMviComponentBuilder implements MainActivityMviSubcomponent.Builder {
        public final AppComponent appComponent;
        public final MainActivityComponent mainActivityComponent;

        @Override
        public MainActivityMviSubcomponent build() {
            return new MainActivityMviComponent(appComponent, mainActivityComponent, new MainActivityMviModule(),
                    new com.evtetec.dependencyinjection.ActivityHelperModule(),
                    new com.evtetec.dependencyinjection.ActivityNavigationModule(),
                    new com.evtetec.dependencyinjection.MviCycleCustomizationModule(),
                    new MainActivityViewModule(), new MainActivityViewModelModule(), new com.solrotix.onboarding.OnboardingModule(),
                    new com.evtetec.dependencyinjection.ActivityDependencyModule(),
                    new com.evtetec.dependencyinjection.ActivityIntentHelperModule());
        }

        public MainActivityMviComponentBuilder(AppComponent appComponent, MainActivityComponent mainActivityComponent) {
            this.appComponent = appComponent;
            this.mainActivityComponent = mainActivityComponent;
        }
    }

    /**
     * Factory for support code dialog components, parented on the main activity component rather
     * than on a paywall activity.
     */
    public static final class SupportCodeDialogComponentFactory implements SupportCodeDialogSubcomponent.Factory {
        public final AppComponent appComponent;
        public final MainActivityComponent mainActivityComponent;

        @Override
        public SupportCodeDialogSubcomponent create(SupportCodeDialog dialog) {
            dagger.internal.Preconditions.checkNotNull(dialog);
            return new SupportCodeDialogComponent(appComponent, mainActivityComponent,
                    new com.evtetec.dependencyinjection.ActivityHelperModule(), new SupportCodeDialogModule(), dialog);
        }

        public SupportCodeDialogComponentFactory(AppComponent appComponent, MainActivityComponent mainActivityComponent) {
            this.appComponent = appComponent;
            this.mainActivityComponent = mainActivityComponent;
        }
    }

    /**
     * Builder for the article viewer MVI component. It has two required modules, a dependencies
     * module and a configuration module, and both must be set before build.
     */
    public static final class ArticleViewerMviComponentBuilder implements com.solrotix.articleviewer.injection.ArticleViewerMviSubcomponent.Builder {
        public com.evtetec.tournamentchallenge.injection.ArticleViewerDependenciesModule dependenciesModule;
        public com.solrotix.articleviewer.injection.ArticleViewerConfigurationModule configurationModule;
        public final AppComponent appComponent;
        public final MainActivityComponent mainActivityComponent;
        public final ArticleViewerFragmentComponent articleViewerFragmentComponent;

        @Override
        public com.solrotix.articleviewer.injection.ArticleViewerMviSubcomponent build() {
            // The dependencies module is checked first. When both modules are missing, the
            // exception names only ArticleViewerDependenciesModule and the configuration check is
            // never reached.
            dagger.internal.Preconditions.checkBuilderRequirement(dependenciesModule,
                    com.evtetec.tournamentchallenge.injection.ArticleViewerDependenciesModule.class);
            dagger.internal.Preconditions.checkBuilderRequirement(configurationModule,
                    com.solrotix.articleviewer.injection.ArticleViewerConfigurationModule.class);
            return new ArticleViewerMviComponent(appComponent, mainActivityComponent, articleViewerFragmentComponent,
                    new ArticleViewerMviModule(), new com.evtetec.dependencyinjection.ActivityHelperModule(),
                    new com.evtetec.dependencyinjection.MviCycleCustomizationModule(), new ArticleViewerViewModule(),
                    new ArticleViewerViewModelModule(), dependenciesModule,
                    new com.evtetec.dependencyinjection.FragmentHelperModule(), configurationModule);
        }

        @Override
        public ArticleViewerMviComponentBuilder configurationModule(com.solrotix.articleviewer.injection.ArticleViewerConfigurationModule module) {
            // Null is rejected at the setter. Calling it again replaces the earlier module.
            configurationModule = dagger.internal.Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public ArticleViewerMviComponentBuilder dependenciesModule(com.evtetec.tournamentchallenge.injection.ArticleViewerDependenciesModule module) {
            dependenciesModule = dagger.internal.Preconditions.checkNotNull(module);
            return this;
        }

        public ArticleViewerMviComponentBuilder(AppComponent appComponent, MainActivityComponent mainActivityComponent,
                                                ArticleViewerFragmentComponent articleViewerFragmentComponent) {
            this.appComponent = appComponent;
            this.mainActivityComponent = mainActivityComponent;
            this.articleViewerFragmentComponent = articleViewerFragmentComponent;
        }
    }

    /**
     * Factory for article viewer fragment components. The component it creates is the parent that
     * ArticleViewerMviComponentBuilder requires.
     */
    public static final class ArticleViewerFragmentComponentFactory implements ArticleViewerFragmentSubcomponent.Factory {
        public final AppComponent appComponent;
        public final MainActivityComponent mainActivityComponent;

        @Override
        public ArticleViewerFragmentSubcomponent create(ArticleViewerFragment fragment) {
            dagger.internal.Preconditions.checkNotNull(fragment);
            return new ArticleViewerFragmentComponent(appComponent, mainActivityComponent,
                    new com.evtetec.tournamentchallenge.injection.ArticleViewerModule(),
                    new TournamentArticleViewerModule(), new com.solrotix.onboarding.OnboardingModule(), fragment);
        }

        public ArticleViewerFragmentComponentFactory(AppComponent appComponent, MainActivityComponent mainActivityComponent) {
            this.appComponent = appComponent;
            this.mainActivityComponent = mainActivityComponent;
        }
    }

    /**
     * Builder for the link language MVI component. It needs a caller-supplied dependencies module
     * and the fragment component created by LinkLanguageFragmentComponentFactory.
     */
    public static final class LinkLanguageMviComponentBuilder implements com.solrotix.linklanguage.injection.LinkLanguageMviSubcomponent.Builder {
        public com.solrotix.linklanguage.injection.LinkLanguageDependenciesModule dependenciesModule;
        public final AppComponent appComponent;
        public final MainActivityComponent mainActivityComponent;
        public final LinkLanguageFragmentComponent linkLanguageFragmentComponent;

        @Override
        public LinkLanguageMviComponentBuilder dependenciesModule(com.solrotix.linklanguage.injection.LinkLanguageDependenciesModule module) {
            dependenciesModule = dagger.internal.Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public com.solrotix.linklanguage.injection.LinkLanguageMviSubcomponent build() {
            // Throws IllegalStateException naming LinkLanguageDependenciesModule when the setter
            // was skipped.
            dagger.internal.Preconditions.checkBuilderRequirement(dependenciesModule,
                    com.solrotix.linklanguage.injection.LinkLanguageDependenciesModule.class);
            return new LinkLanguageMviComponent(appComponent, mainActivityComponent, linkLanguageFragmentComponent,
                    new com.solrotix.linklanguage.injection.LinkLanguageMviModule(),
                    new com.evtetec.dependencyinjection.ActivityHelperModule(),
                    new com.evtetec.dependencyinjection.MviCycleCustomizationModule(), new LinkLanguageViewModule(),
                    new LinkLanguageViewModelModule(), dependenciesModule,
                    new com.evtetec.dependencyinjection.FragmentHelperModule());
        }

        public LinkLanguageMviComponentBuilder(AppComponent appComponent, MainActivityComponent mainActivityComponent,
                                               LinkLanguageFragmentComponent linkLanguageFragmentComponent) {
            this.appComponent = appComponent;
            this.mainActivityComponent = mainActivityComponent;
            this.linkLanguageFragmentComponent = linkLanguageFragmentComponent;
        }
    }

    public static final class LinkLanguageFragmentComponentFactory implements LinkLanguageFragmentSubcomponent.Factory {
        public final AppComponent appComponent;
        public final MainActivityComponent mainActivityComponent;

        @Override
        public LinkLanguageFragmentSubcomponent create(LinkLanguageFragment fragment) {
            dagger.internal.Preconditions.checkNotNull(fragment);
            // TournamentLinkLanguageModule comes before LinkLanguageModule in the argument list,
            // matching the constructor's parameter order.
            return new LinkLanguageFragmentComponent(appComponent, mainActivityComponent, new TournamentLinkLanguageModule(),
                    new com.evtetec.tournamentchallenge.injection.LinkLanguageModule(), fragment);
        }

        public LinkLanguageFragmentComponentFactory(AppComponent appComponent, MainActivityComponent mainActivityComponent) {
            this.appComponent = appComponent;
            this.mainActivityComponent = mainActivityComponent;
        }
    }

    /**
     * Builder for the error view MVI component. Its dependencies module must be set before build.
     */
    public static final class ErrorViewMviComponentBuilder implements com.evtetec.brand.errorview.injection.ErrorViewMviSubcomponent.Builder {
        public com.evtetec.brand.errorview.injection.ErrorViewDependenciesModule dependenciesModule;
        public final AppComponent appComponent;
        public final MainActivityComponent mainActivityComponent;
        public final ErrorViewFragmentComponent errorViewFragmentComponent;

        @Override
        public ErrorViewMviComponentBuilder dependenciesModule(com.evtetec.brand.errorview.injection.ErrorViewDependenciesModule module) {
            dependenciesModule = dagger.internal.Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public com.evtetec.brand.errorview.injection.ErrorViewMviSubcomponent build() {
            // Throws IllegalStateException naming ErrorViewDependenciesModule when the setter was
            // skipped.
            dagger.internal.Preconditions.checkBuilderRequirement(dependenciesModule,
                    com.evtetec.brand.errorview.injection.ErrorViewDependenciesModule.class);
            // Here the dependencies module is passed before the other modules, unlike in the other
            // MVI builders. The position follows this component's constructor.
            return new ErrorViewMviComponent(appComponent, mainActivityComponent, errorViewFragmentComponent, dependenciesModule,
                    new ErrorViewMviModule(), new com.evtetec.dependencyinjection.ActivityHelperModule(),
                    new com.evtetec.dependencyinjection.MviCycleCustomizationModule(), new ErrorViewModule(), new ErrorViewModelModule());
        }

        public ErrorViewMviComponentBuilder(AppComponent appComponent, MainActivityComponent mainActivityComponent,
                                            ErrorViewFragmentComponent errorViewFragmentComponent) {
            this.appComponent = appComponent;
            this.mainActivityComponent = mainActivityComponent;
            this.errorViewFragmentComponent = errorViewFragmentComponent;
        }
    }

    /**
     * Factory for error view fragment components. The component it creates is the parent that
     * ErrorViewMviComponentBuilder requires.
     */
    public static final class ErrorViewFragmentComponentFactory implements com.evtetec.brand.errorview.injection.ErrorViewFragmentSubcomponent.Factory {
        public final AppComponent appComponent;
        public final MainActivityComponent mainActivityComponent;

        @Override
        public com.evtetec.brand.errorview.injection.ErrorViewFragmentSubcomponent create(com.evtetec.brand.errorview.ErrorViewFragment fragment) {
            dagger.internal.Preconditions.checkNotNull(fragment);
            return new ErrorViewFragmentComponent(appComponent, mainActivityComponent,
                    new com.evtetec.brand.errorview.injection.ErrorViewFragmentModule(), fragment);
        }

        public ErrorViewFragmentComponentFactory(AppComponent appComponent, MainActivityComponent mainActivityComponent) {
            this.appComponent = appComponent;
            this.mainActivityComponent = mainActivityComponent;
        }
    }

    /**
     * Builder for the web app bridge component. It needs an existing WebAppMviComponent, so a
     * bridge can only be built once the MVI component for the same fragment exists. It has no
     * required modules, so build works without any setter call.
     */
    public static final class WebAppBridgeComponentBuilder implements com.evtetec.webapp.core.injection.WebAppBridgeSubcomponent.Builder {
        public final AppComponent appComponent;
        public final MainActivityComponent mainActivityComponent;
        public final WebAppFragmentComponent webAppFragmentComponent;
        public final WebAppMviComponent webAppMviComponent;

        @Override
        public com.evtetec.webapp.core.injection.WebAppBridgeSubcomponent build() {
            return new WebAppBridgeComponent(appComponent, mainActivityComponent, webAppFragmentComponent, webAppMviComponent,
                    new com.evtetec.webapp.core.injection.WebAppBridgeModule());
        }

        public WebAppBridgeComponentBuilder(AppComponent appComponent, MainActivityComponent mainActivityComponent,
                                            WebAppFragmentComponent webAppFragmentComponent, WebAppMviComponent webAppMviComponent) {
            this.appComponent = appComponent;
            this.mainActivityComponent = mainActivityComponent;
            this.webAppFragmentComponent = webAppFragmentComponent;
            this.webAppMviComponent = webAppMviComponent;
        }
    }

    /**
     * Builder for the web app MVI component. Its required dependencies module is supplied by the
     * caller, while the other modules are created for each build.
     */
    public static final class WebAppMviComponentBuilder implements com.evtetec.tournamentchallenge.injection.WebAppMviSubcomponent.Builder {
        public com.evtetec.webapp.core.injection.WebAppDependenciesModule dependenciesModule;
        public final AppComponent appComponent;
        public final MainActivityComponent mainActivityComponent;
        public final WebAppFragmentComponent webAppFragmentComponent;

        @Override
        public WebAppMviComponentBuilder dependenciesModule(com.evtetec.webapp.core.injection.WebAppDependenciesModule module) {
            dependenciesModule = dagger.internal.Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public com.evtetec.tournamentchallenge.injection.WebAppMviSubcomponent build() {
            // Throws IllegalStateException naming WebAppDependenciesModule if the setter was not
            // called.
            dagger.internal.Preconditions.checkBuilderRequirement(dependenciesModule,
                    com.evtetec.webapp.core.injection.WebAppDependenciesModule.class);
            return new WebAppMviComponent(appComponent, mainActivityComponent, webAppFragmentComponent, new WebAppMviModule(),
                    new com.evtetec.dependencyinjection.MviCycleCustomizationModule(),
                    new WebAppViewModule(), new WebAppViewModelModule(), dependenciesModule);
        }

        public WebAppMviComponentBuilder(AppComponent appComponent, MainActivityComponent mainActivityComponent,
                                         WebAppFragmentComponent webAppFragmentComponent) {
            this.appComponent = appComponent;
            this.mainActivityComponent = mainActivityComponent;
            this.webAppFragmentComponent = webAppFragmentComponent;
        }
    }

    /**
     * Builds a web app fragment component with about thirty new module instances per fragment.
     * Most feature modules come in pairs: a dependencies module from this app's webapp package is
     * placed directly before the matching feature module. The arguments are positional and must
     * follow the component constructor's parameter order. A new feature therefore needs its pair
     * inserted at the matching place in both lists.
     */
    public static final class WebAppFragmentComponentFactory implements com.evtetec.tournamentchallenge.injection.webapp.WebAppFragmentSubcomponent.Factory {
        public final AppComponent appComponent;
        public final MainActivityComponent mainActivityComponent;

        @Override
        public com.evtetec.tournamentchallenge.injection.webapp.WebAppFragmentSubcomponent create(com.evtetec.webapp.core.WebAppFragment fragment) {
            dagger.internal.Preconditions.checkNotNull(fragment);
            return new WebAppFragmentComponent(appComponent, mainActivityComponent,
                    new com.evtetec.tournamentchallenge.injection.webapp.AnalyticsOmnitureDependenciesModule(),
                    new com.evtetec.webapp.cuento.analyticsomniture.injection.AnalyticsOmnitureModule(),
                    new com.evtetec.tournamentchallenge.injection.webapp.ArticleDependenciesModule(),
                    new com.evtetec.tournamentchallenge.injection.webapp.ArticleModule(),
                    new com.evtetec.tournamentchallenge.injection.webapp.AuthDisneyDependenciesModule(),
                    new com.evtetec.cuento.webapp.auth.disney.injection.AuthDisneyModule(), new com.solrotix.onboarding.OnboardingModule(),
                    new com.evtetec.tournamentchallenge.injection.webapp.AuthTveDependenciesModule(),
                    new com.evtetec.cuento.webapp.auth.tve.injection.AuthTveModule(),
                    new com.evtetec.tournamentchallenge.injection.webapp.DarkModeToggleDependenciesModule(),
                    new com.evtetec.cuento.webapp.darkmodetoggle.injection.DarkModeToggleModule(),
                    new com.evtetec.tournamentchallenge.injection.webapp.ExternalWebViewDependenciesModule(),
                    new com.evtetec.cuento.webapp.externalwebview.injection.ExternalWebViewModule(),
                    new com.evtetec.tournamentchallenge.injection.webapp.WebAppCoreDependenciesModule(),
                    new com.evtetec.webapp.core.injection.WebAppCoreModule(),
                    new com.evtetec.tournamentchallenge.injection.webapp.PaywallDependenciesModule(),
                    new com.evtetec.cuento.webapp.paywall.espn.injection.PaywallModule(),
                    new com.evtetec.tournamentchallenge.injection.webapp.MarketingPrivacyDependenciesModule(),
                    new com.evtetec.tournamentchallenge.injection.webapp.MarketingPrivacyModule(),
                    new com.evtetec.tournamentchallenge.injection.webapp.PushNotificationDependenciesModule(),
                    new com.evtetec.cuento.webapp.pushnotification.injection.PushNotificationModule(),
                    new com.evtetec.dependencyinjection.ActivityHelperModule(),
                    new com.evtetec.tournamentchallenge.injection.webapp.ShareDependenciesModule(),
                    new com.evtetec.cuento.webapp.share.injection.ShareModule(),
                    new com.evtetec.tournamentchallenge.injection.webapp.UrlOverrideDependenciesModule(),
                    new com.evtetec.cuento.webapp.urloverride.injection.UrlOverrideModule(),
                    new com.evtetec.tournamentchallenge.injection.webapp.VideoDependenciesModule(),
                    new com.evtetec.cuento.webapp.video.espn.injection.VideoModule(),
                    new com.evtetec.cuento.webapp.hapticfeedback.injection.HapticFeedbackModule(),
                    new com.evtetec.cuento.webapp.insights.injection.InsightsModule(), fragment);
        }

        public WebAppFragmentComponentFactory(AppComponent appComponent, MainActivityComponent mainActivityComponent) {
            this.appComponent = appComponent;
            this.mainActivityComponent = mainActivityComponent;
        }
    }

    /**
     * Factory for the main activity component. The MainActivityComponent it returns is required by
     * the support code, article viewer, link language, error view and web app factories and
     * builders, so none of those can be made before it.
     */
    public static final class MainActivityComponentFactory implements MainActivitySubcomponent.Factory {
        public final AppComponent appComponent;

        @Override
        public MainActivitySubcomponent create(MainActivity activity) {
            // Rejects a null activity with a NullPointerException before any module is created.
            dagger.internal.Preconditions.checkNotNull(activity);
            // ToolbarDataModule is also created for the media player component. Each component
            // gets its own instance.
            return new MainActivityComponent(appComponent, new MainActivityModule(),
                    new com.evtetec.dependencyinjection.ToolbarDataModule(),
                    new MainActivityScreenModule(), activity);
        }

        public MainActivityComponentFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }
}
