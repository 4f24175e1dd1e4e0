package com.evtetec.tournamentchallenge.injection;

import com.evtetec.cuento.webapp.auth.disney.AuthDisneyBrain;
import com.evtetec.notifications.fcm.FcmMessagingService;
import com.evtetec.paywall.accounthold.AccountHoldActivity;
import com.evtetec.paywall.accounthold.injection.AccountHoldMviModule;
import com.evtetec.paywall.accounthold.injection.AccountHoldViewModelModule;
import com.evtetec.paywall.accounthold.injection.AccountHoldViewModule;
import com.evtetec.tournamentchallenge.injection.webapp.glue.TcAuthDisneyCookieRepository;
import com.evtetec.tournamentchallenge.injection.webapp.glue.TcWebAppArticleEspnHandler;
import com.evtetec.tournamentchallenge.webapp.TcUserInfoProvider;
import com.evtetec.tournamentchallenge.webapp.WebAppAnalyticsRepository;

import javax.inject.Provider;

/**
 * Holds the subcomponent, builder and factory types of the app graph. Each keeps a reference to
 * its parent component or components so that child bindings can reach bindings held higher up.
 */
public final class TournamentInjections {

    public static final class FcmMessagingServiceSubcomponentImpl
            implements com.evtetec.tournamentchallenge.injection.FcmMessagingServiceSubcomponent {
        public final FcmMessagingServiceSubcomponentImpl fcmMessagingServiceSubcomponentImpl = this;
        public final AppComponentImpl appComponentImpl;

        @Override
        public void inject(FcmMessagingService service) {
            // The return value is dropped because the service passed in is changed in place.
            injectFcmMessagingService(service);
        }

        /**
         * Both members are set from the application component's providers on every call, and get()
         * is called once per member on each injection. The same instance is returned so the call
         * can be chained.
         */
        public final FcmMessagingService injectFcmMessagingService(FcmMessagingService service) {
            // The notification handler is set before the message processor. The cast narrows the
            // provider result to the type the members injector expects.
            com.evtetec.notifications.fcm.FcmMessagingServiceMembersInjector.injectNotificationHandler(service,
                    (com.evtetec.notifications.NotificationHandler) AppComponentImpl.notificationHandlerProvider(appComponentImpl).get());
            com.evtetec.notifications.fcm.FcmMessagingServiceMembersInjector.injectFcmMessageProcessor(service,
                    (com.evtetec.notifications.fcm.FcmMessageProcessor) AppComponentImpl.fcmMessageProcessorProvider(appComponentImpl).get());
            return service;
        }

        /**
         * Only the parent component is kept, and the service argument is not stored. Members reach
         * the service only through inject.
         */
        public FcmMessagingServiceSubcomponentImpl(AppComponentImpl appComponentImpl, FcmMessagingService service) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    public static final class AccountHoldComponentBuilder
            implements com.evtetec.tournamentchallenge.injection.AccountHoldComponent.Builder {
        public final AppComponentImpl appComponentImpl;
        public final AccountHoldActivityComponentImpl accountHoldActivityComponentImpl;

        @Override
        public com.evtetec.tournamentchallenge.injection.AccountHoldComponent build() {
            // Every build() makes new module instances, so two components built from the same
            // builder share the parent graphs but not their modules. Nothing is passed in beyond
            // the two parent components.
            return new AccountHoldComponentImpl(appComponentImpl, accountHoldActivityComponentImpl, new AccountHoldMviModule(),
                    new com.evtetec.dependencyinjection.MviCycleCustomizationModule(),
                    new AccountHoldViewModule(), new AccountHoldViewModelModule(),
                    new com.evtetec.dependencyinjection.ActivityDependencyModule(),
                    new com.evtetec.dependencyinjection.ActivityIntentHelper());
        }

        /**
         * The builder has to be created from a live activity component. The component it builds
         * resolves activity-level bindings through that parent.
         */
        public AccountHoldComponentBuilder(AppComponentImpl appComponentImpl,
                AccountHoldActivityComponentImpl accountHoldActivityComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.accountHoldActivityComponentImpl = accountHoldActivityComponentImpl;
        }
    }

    public static final class AccountHoldActivityComponentFactory
            implements com.evtetec.tournamentchallenge.injection.AccountHoldActivityComponent.Factory {
        public final AppComponentImpl appComponentImpl;

        @Override
        public com.evtetec.tournamentchallenge.injection.AccountHoldActivityComponent create(AccountHoldActivity activity) {
            // A null activity throws NullPointerException here, before any component or module is
            // made. The failure then shows up at the factory call and not later during injection.
            dagger.internal.Preconditions.checkNotNull(activity);
            // Each call builds a separate activity component with new modules, bound to the given
            // activity and to the shared application component.
            return new AccountHoldActivityComponentImpl(appComponentImpl,
                    new com.evtetec.tournamentchallenge.injection.AccountHoldInjectionModule(),
                    new com.evtetec.dependencyinjection.ActivityHelperModule(), activity);
        }

        public AccountHoldActivityComponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    public static final class CommerceScreenComponentFactory
            implements com.evtetec.tournamentchallenge.injection.CommerceScreenComponent.Factory {
        public final AppComponentImpl appComponentImpl;
        public final CommerceActivityComponentImpl commerceActivityComponentImpl;

        @Override
        public com.evtetec.tournamentchallenge.injection.CommerceScreenComponent create(
                com.evtetec.commerce.screen.CommerceScreenFragment fragment) {
            // A null fragment is rejected here, before the component is built. The same check
            // comes first in the playlist, local player and error view factories.
            dagger.internal.Preconditions.checkNotNull(fragment);
            // The new screen component is tied to the activity component this factory was made
            // with. Fragments under different activities therefore get separate parents.
            return new CommerceScreenComponentImpl(appComponentImpl, commerceActivityComponentImpl,
                    new com.evtetec.commerce.screen.injection.CommerceScreenModule(), fragment);
        }

        public CommerceScreenComponentFactory(AppComponentImpl appComponentImpl,
                CommerceActivityComponentImpl commerceActivityComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.commerceActivityComponentImpl = commerceActivityComponentImpl;
        }
    }

    public static final class PlaylistComponentFactory
            implements com.evtetec.tournamentchallenge.injection.PlaylistComponent.Factory {
        public final AppComponentImpl appComponentImpl;
        public final MediaActivityComponentImpl mediaActivityComponentImpl;

        @Override
        public com.evtetec.tournamentchallenge.injection.PlaylistComponent create(
                com.evtetec.mediaplayer.playlist.PlaylistFragment fragment) {
            dagger.internal.Preconditions.checkNotNull(fragment);
            return new PlaylistComponentImpl(appComponentImpl, mediaActivityComponentImpl,
                    new com.evtetec.mediaplayer.playlist.injection.PlaylistModule(), fragment);
        }

        public PlaylistComponentFactory(AppComponentImpl appComponentImpl,
                MediaActivityComponentImpl mediaActivityComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.mediaActivityComponentImpl = mediaActivityComponentImpl;
        }
    }

    public static final class LocalPlayerComponentFactory
            implements com.evtetec.mediaplayer.player.local.injection.LocalPlayerComponent.Factory {
        public final AppComponentImpl appComponentImpl;
        public final MediaActivityComponentImpl mediaActivityComponentImpl;

        @Override
        public com.evtetec.mediaplayer.player.local.injection.LocalPlayerComponent create(
                com.evtetec.mediaplayer.player.local.LocalPlayerFragment fragment) {
            dagger.internal.Preconditions.checkNotNull(fragment);
            return new LocalPlayerComponentImpl(appComponentImpl, mediaActivityComponentImpl,
                    new com.evtetec.mediaplayer.player.local.injection.LocalPlayerModule(), fragment);
        }

        public LocalPlayerComponentFactory(AppComponentImpl appComponentImpl,
                MediaActivityComponentImpl mediaActivityComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.mediaActivityComponentImpl = mediaActivityComponentImpl;
        }
    }

    public static final class ErrorViewComponentFactory
            implements com.evtetec.brand.errorview.injection.ErrorViewComponent.Factory {
        public final AppComponentImpl appComponentImpl;
        public final MainActivityComponentImpl mainActivityComponentImpl;

        @Override
        public com.evtetec.brand.errorview.injection.ErrorViewComponent create(
                com.evtetec.brand.errorview.ErrorViewFragment fragment) {
            dagger.internal.Preconditions.checkNotNull(fragment);
            // Error view components hang off the main activity component, not the media or
            // commerce ones.
            return new ErrorViewComponentImpl(appComponentImpl, mainActivityComponentImpl,
                    new com.evtetec.brand.errorview.injection.ErrorViewModule(), fragment);
        }

        public ErrorViewComponentFactory(AppComponentImpl appComponentImpl,
                MainActivityComponentImpl mainActivityComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.mainActivityComponentImpl = mainActivityComponentImpl;
        }
    }

    /**
     * The provider fields are not final, so each is assigned after the instance exists. Calling
     * get() on one before it is assigned throws NullPointerException.
     */
    public static final class WebAppComponentImpl
            implements com.evtetec.webapp.core.injection.WebAppComponent {
        public Provider<com.evtetec.cuento.webapp.auth.disney.injection.WebAppAuthDisneyDependencies> authDisneyDependenciesProvider;
        public Provider<AuthDisneyBrain> authDisneyBrainProvider;
        public Provider<com.evtetec.helper.activity.ActivityHelper> activityHelperProvider;
        public Provider<com.evtetec.tournamentchallenge.injection.webapp.glue.TcWebAppGlueDelegate> tcWebAppGlueDelegateProvider;
        public Provider<WebAppAnalyticsRepository> webAppAnalyticsRepositoryProvider;
        /**
         * Several fields share the WebAppCallbackHandler type, and two more share WebAppSupport.
         * Only the field name tells them apart, so reading the wrong field yields a different
         * handler without a compile error.
         */
        public Provider<com.evtetec.webapp.core.engine.callbacks.WebAppCallbackHandler> tcWebAppGlueCallbackProvider;
        public Provider<com.evtetec.cuento.webapp.urloverride.UrlOverrideHandler> urlOverrideHandlerProvider;
        public Provider<TcWebAppArticleEspnHandler> tcWebAppArticleEspnHandlerProvider;
        public Provider<com.evtetec.tournamentchallenge.injection.webapp.glue.TcWebAppGlueHandler> tcWebAppGlueHandlerProvider;
        public Provider<com.evtetec.cuento.webapp.article.espn.injection.WebAppArticleEspnDependencies> articleEspnDependenciesProvider;
        public Provider<com.evtetec.cuento.webapp.video.espn.injection.WebAppVideoEspnDependencies> videoEspnDependenciesProvider;
        public Provider<com.evtetec.cuento.webapp.article.espn.ArticleEspnHandler> articleEspnHandlerProvider;
        public Provider<com.evtetec.cuento.webapp.video.espn.VideoEspnHandler> videoEspnHandlerProvider;
        public Provider<com.evtetec.webapp.core.injection.WebAppCoreDependencies> webAppCoreDependenciesProvider;
        public Provider<com.evtetec.webapp.core.engine.callbacks.WebAppCallbackHandler> videoEspnCallbackProvider;
        public Provider<com.evtetec.webapp.core.engine.callbacks.WebAppCallbackHandler> articleEspnCallbackProvider;
        public Provider<com.evtetec.cuento.webapp.hapticfeedback.HapticFeedbackHandler> hapticFeedbackHandlerProvider;
        public Provider<com.evtetec.cuento.webapp.auth.disney.AuthDisneyHandler> authDisneyHandlerProvider;
        public Provider<com.evtetec.webapp.core.engine.callbacks.WebAppCallbackHandler> hapticFeedbackCallbackProvider;
        public Provider<com.evtetec.identity.core.IdentityRepository<?>> identityRepositoryProvider;
        public Provider<com.evtetec.cuento.webapp.insights.InsightsHandler> insightsHandlerProvider;
        public Provider<TcAuthDisneyCookieRepository> tcAuthDisneyCookieRepositoryProvider;
        public Provider<com.evtetec.webapp.core.engine.callbacks.WebAppCallbackHandler> insightsCallbackProvider;
        public Provider<com.solrotix.onboarding.OnboardingService> onboardingServiceProvider;
        public Provider<com.evtetec.webapp.core.engine.supports.WebAppSupport> articleEspnSupportProvider;
        public Provider<TcUserInfoProvider> tcUserInfoProviderProvider;
        public Provider<com.evtetec.webapp.core.engine.supports.WebAppSupport> authDisneySupportProvider;
        /**
         * This points back at the same instance, so it is the same object as this.
         */
        public final WebAppComponentImpl webAppComponentImpl = this;
        public final AppComponentImpl appComponentImpl;
        public final MainActivityComponentImpl mainActivityComponentImpl;
        public final com.evtetec.dependencyinjection.ActivityHelperModule activityHelperModule;
    }
}
