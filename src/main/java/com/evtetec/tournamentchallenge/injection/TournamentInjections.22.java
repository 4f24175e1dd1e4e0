package com.evtetec.tournamentchallenge.injection;
import com.evtetec.commerce.container.CommerceContainerActivity;
import com.evtetec.commerce.container.CommerceContainerFragment;
import com.evtetec.commerce.container.injection.ActivityCommerceContainerComponent;
import com.evtetec.commerce.container.injection.CommerceContainerActivityModule;
import com.evtetec.commerce.container.injection.CommerceContainerComponent;
import com.evtetec.commerce.container.injection.CommerceContainerDependencies;
import com.evtetec.commerce.container.injection.CommerceContainerFragmentModule;
import com.evtetec.commerce.container.injection.CommerceContainerModule;
import com.evtetec.commerce.container.injection.CommerceContainerMviModule;
import com.evtetec.commerce.container.injection.CommerceContainerViewModelModule;
import com.evtetec.commerce.container.injection.CommerceContainerViewModule;
import com.evtetec.commerce.screen.BottomSheetScreenFragment;
import com.evtetec.commerce.screen.ScreenFragment;
import com.evtetec.commerce.screen.injection.BottomSheetScreenComponent;
import com.evtetec.commerce.screen.injection.BottomSheetScreenFragmentComponent;
import com.evtetec.commerce.screen.injection.BottomSheetScreenFragmentModule;
import com.evtetec.commerce.screen.injection.BottomSheetScreenModule;
import com.evtetec.commerce.screen.injection.ScreenComponent;
import com.evtetec.commerce.screen.injection.ScreenFragmentComponent;
import com.evtetec.commerce.screen.injection.ScreenFragmentModule;
import com.evtetec.commerce.screen.injection.ScreenModule;
import com.evtetec.commerce.screen.injection.ScreenMviModule;
import com.evtetec.commerce.screen.injection.ScreenViewModelModule;
import com.evtetec.commerce.screen.injection.ScreenViewModule;
import com.evtetec.dependencyinjection.ActivityDependencyModule;
import com.evtetec.dependencyinjection.ActivityHelperModule;
import com.evtetec.dependencyinjection.ActivityIntentHelperModule;
import com.evtetec.dependencyinjection.FragmentDependencyModule;
import com.evtetec.dependencyinjection.MviCycleCustomizationModule;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerComponent;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerModule;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerMviModule;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerViewModelModule;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerViewModule;
import com.evtetec.mediaplayer.gateway.GatewayModule;
import com.evtetec.mediaplayer.gateway.MediaGatewayActivity;
import com.evtetec.mediaplayer.inject.MediaRepositoryModule;
import com.evtetec.mediaplayer.inject.MediaServiceModule;
import com.evtetec.mediaplayer.inject.VideoServiceModule;
import com.evtetec.mediaplayer.player.cast.ChromecastFragment;
import com.evtetec.tournamentchallenge.injection.ChromecastComponent;
import com.evtetec.mediaplayer.player.cast.injection.ChromecastFragmentComponent;
import com.evtetec.mediaplayer.player.cast.injection.ChromecastFragmentModule;
import com.evtetec.mediaplayer.player.cast.injection.ChromecastModule;
import com.evtetec.mediaplayer.player.cast.injection.ChromecastMviModule;
import com.evtetec.mediaplayer.playlist.MediaPlaylistFragment;
import com.evtetec.tournamentchallenge.injection.MediaPlaylistComponent;
import com.evtetec.mediaplayer.playlist.injection.MediaPlaylistFragmentComponent;
import com.evtetec.mediaplayer.playlist.injection.MediaPlaylistFragmentModule;
import com.evtetec.mediaplayer.playlist.injection.MediaPlaylistModule;
import com.evtetec.mediaplayer.playlist.injection.MediaPlaylistMviModule;
import com.evtetec.mediaplayer.playlist.injection.MediaPlaylistViewModelModule;
import com.evtetec.mediaplayer.playlist.injection.MediaPlaylistViewModule;
import com.evtetec.paywall.accounthold.AccountHoldActivity;
import com.evtetec.paywall.accounthold.injection.AccountHoldMviModule;
import com.evtetec.paywall.accounthold.injection.AccountHoldSubcomponent;
import com.evtetec.paywall.accounthold.injection.AccountHoldViewModelModule;
import com.evtetec.paywall.accounthold.injection.AccountHoldViewModule;
import com.evtetec.paywall.paywall.nudge.AccountLinkActivity;
import com.evtetec.paywall.paywall.subscriptions.injection.AccountLinkModule;
import com.solrotix.articleviewer.ArticleViewerFragment;
import com.evtetec.tournamentchallenge.injection.ArticleViewerModule;
import com.solrotix.onboarding.OnboardingModule;
import com.solrotix.webview.WebViewActivity;
import com.solrotix.webview.WebViewFragment;
import com.solrotix.webview.WebViewFragmentMembersInjector;
import dagger.internal.Preconditions;

/**
 * Dagger component implementation that wires the app's subcomponents and their builders.
 */
public final class TournamentInjections {

    /**
     * Injects a WebViewFragment using bindings reached through its parent
     * WebViewActivityComponent.
     */
    public static final class WebViewFragmentComponent implements WebViewFragmentSubcomponent {
        public final WebViewFragmentComponent self = this;
        public final AppComponent appComponent;
        public final WebViewActivityComponent activityComponent;

        @Override
        public void inject(WebViewFragment fragment) {
            injectWebViewFragment(fragment);
        }

        /**
         * Returns the same instance it was given, so inject(...) and direct callers see the
         * fragment after both steps have run.
         */
        public final WebViewFragment injectWebViewFragment(WebViewFragment fragment) {
            // Both member injections act on this one fragment, in this order. Each takes its value
            // from the WebViewActivityComponent the factory was made with, not from appComponent.
            // A fragment injected here is therefore tied to the activity component that created
            // its factory.
            dagger.android.support.e_2.a(fragment, WebViewActivityComponent.dispatchingInjectorOf(activityComponent));
            WebViewFragmentMembersInjector.injectWebViewDependencies(fragment,
                    WebViewActivityComponent.webViewDependenciesOf(activityComponent));
            return fragment;
        }

        public WebViewFragmentComponent(AppComponent appComponent, WebViewActivityComponent activityComponent,
                WebViewFragment fragment) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }
    }

    /**
     * Builds the TcService subcomponent directly under the app component.
     */
    public static final class TcServiceComponentBuilder implements TcServiceSubcomponent.Builder {
        public final AppComponent appComponent;

        @Override
        public TcServiceSubcomponent build() {
            // There are no setters. Both modules are created on each build(), so every
            // TcServiceSubcomponent gets its own TcServiceModule and TcCommerceModule.
            return new TcServiceComponent(appComponent, new TcServiceModule(), new TcCommerceModule());
        }

        public TcServiceComponentBuilder(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Builds one account-link subcomponent per AccountLinkActivity. The activity is bound into the
     * component it creates.
     */
    public static final class AccountLinkComponentBuilder implements AccountLinkActivitySubcomponent.Builder {
        public final AppComponent appComponent;

        @Override
        public AccountLinkActivitySubcomponent withActivity(AccountLinkActivity activity) {
            Preconditions.checkNotNull(activity);
            // PaywallModule2 and AccountLinkModule are new for each activity, so no module
            // instance is shared between two account-link screens.
            return new AccountLinkSubcomponent(appComponent, new PaywallModule2(),
                    new AccountLinkModule(), activity);
        }

        public AccountLinkComponentBuilder(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Builds the account-hold screen component as a child of one account-hold activity component.
     */
    public static final class AccountHoldComponentBuilder implements AccountHoldSubcomponent.Builder {
        public final AppComponent appComponent;
        public final AccountHoldActivityComponent accountHoldActivityComponent;

        @Override
        public AccountHoldSubcomponent build() {
            // The built component receives both appComponent and the AccountHoldActivityComponent
            // this builder was made with. A builder therefore belongs to one activity component
            // and always wires to that one.
            return new AccountHoldComponent(appComponent, accountHoldActivityComponent, new AccountHoldMviModule(),
                    new MviCycleCustomizationModule(), new AccountHoldViewModule(), new AccountHoldViewModelModule(),
                    new ActivityDependencyModule(), new ActivityIntentHelperModule());
        }

        public AccountHoldComponentBuilder(AppComponent appComponent,
                AccountHoldActivityComponent accountHoldActivityComponent) {
            this.appComponent = appComponent;
            this.accountHoldActivityComponent = accountHoldActivityComponent;
        }
    }

    /**
     * Creates the activity-level account-hold component. That component is the parent handed to
     * AccountHoldComponentBuilder.
     */
    public static final class AccountHoldActivityComponentBuilder implements AccountHoldActivitySubcomponent.Builder {
        public final AppComponent appComponent;

        @Override
        public AccountHoldActivitySubcomponent withActivity(AccountHoldActivity activity) {
            Preconditions.checkNotNull(activity);
            return new AccountHoldActivityComponent(appComponent, new AccountHoldInjectionModule(),
                    new ActivityHelperModule(), activity);
        }

        public AccountHoldActivityComponentBuilder(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Creates one component per ArticleViewerFragment under the host component given at
     * construction.
     */
    public static final class ArticleViewerFragmentComponentBuilder
            implements ArticleViewerFragmentSubcomponent.Builder {
        public final AppComponent appComponent;
        public final ArticleViewerHostComponent hostComponent;

        @Override
        public ArticleViewerFragmentSubcomponent create(ArticleViewerFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // ArticleViewerModule, TcArticleViewerModule and OnboardingModule are new per
            // fragment, so two article fragments never share module instances.
            return new ArticleViewerFragmentComponent(appComponent, hostComponent, new ArticleViewerModule(),
                    new TcArticleViewerModule(), new OnboardingModule(), fragment);
        }

        public ArticleViewerFragmentComponentBuilder(AppComponent appComponent,
                ArticleViewerHostComponent hostComponent) {
            this.appComponent = appComponent;
            this.hostComponent = hostComponent;
        }
    }

    /**
     * Container component for a commerce container hosted in a fragment. Both a module and
     * dependencies are required.
     */
    public static final class FragmentContainerComponentBuilder implements CommerceContainerComponent.Builder {
        public CommerceContainerModule module;
        public CommerceContainerDependencies dependencies;
        public final AppComponent appComponent;
        public final CommerceFragmentComponent fragmentComponent;

        @Override
        public CommerceContainerComponent build() {
            // checkBuilderRequirement throws IllegalStateException naming the missing class. Both
            // module(...) and commerceContainerDependencies(...) must be called before build(). A
            // partly set builder fails here, at build time, not at the setter.
            Preconditions.checkBuilderRequirement(module, CommerceContainerModule.class);
            Preconditions.checkBuilderRequirement(dependencies, CommerceContainerDependencies.class);
            // Each build() creates new MVI, helper and view modules but passes on the module and
            // dependencies held by this builder. Two components built from one builder share those
            // two objects and no other module instance.
            return new FragmentContainerComponent(appComponent, fragmentComponent, new CommerceContainerMviModule(),
                    new ActivityHelperModule(), new MviCycleCustomizationModule(), new CommerceContainerViewModule(),
                    new CommerceContainerViewModelModule(), dependencies, module);
        }

        @Override
        public FragmentContainerComponentBuilder commerceContainerDependencies(
                CommerceContainerDependencies dependencies) {
            // The setter overwrites the field, so the last value set before build() is the one
            // used. Returning this lets the setters be chained.
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        @Override
        public FragmentContainerComponentBuilder module(CommerceContainerModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public FragmentContainerComponentBuilder(AppComponent appComponent,
                CommerceFragmentComponent fragmentComponent) {
            this.appComponent = appComponent;
            this.fragmentComponent = fragmentComponent;
        }
    }

    /**
     * Screen component inside a fragment-hosted commerce container. It needs a ScreenModule and
     * dependencies before build().
     */
    public static final class FragmentScreenComponentBuilder implements ScreenComponent.Builder {
        public ScreenModule module;
        public CommerceContainerDependencies dependencies;
        public final AppComponent appComponent;
        public final CommerceFragmentComponent fragmentComponent;
        public final FragmentScreenFragmentComponent screenFragmentComponent;

        @Override
        public ScreenComponent build() {
            Preconditions.checkBuilderRequirement(module, ScreenModule.class);
            Preconditions.checkBuilderRequirement(dependencies, CommerceContainerDependencies.class);
            // A screen component has two parents: the commerce fragment component and a screen
            // fragment component. The screen fragment component must already exist, made through
            // FragmentScreenFragmentComponentFactory, because this builder takes it at
            // construction.
            return new FragmentScreenComponent(appComponent, fragmentComponent, screenFragmentComponent, module,
                    new ScreenMviModule(), new ActivityHelperModule(), new MviCycleCustomizationModule(),
                    new ScreenViewModule(), new ScreenViewModelModule(), dependencies);
        }

        @Override
        public FragmentScreenComponentBuilder commerceContainerDependencies(
                CommerceContainerDependencies dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        @Override
        public FragmentScreenComponentBuilder module(ScreenModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public FragmentScreenComponentBuilder(AppComponent appComponent, CommerceFragmentComponent fragmentComponent,
                FragmentScreenFragmentComponent screenFragmentComponent) {
            this.appComponent = appComponent;
            this.fragmentComponent = fragmentComponent;
            this.screenFragmentComponent = screenFragmentComponent;
        }
    }

    /**
     * Creates the screen fragment component for a fragment-hosted container.
     * FragmentScreenComponentBuilder needs that component as its third parent.
     */
    public static final class FragmentScreenFragmentComponentFactory implements ScreenFragmentComponent.Factory {
        public final AppComponent appComponent;
        public final CommerceFragmentComponent fragmentComponent;

        @Override
        public ScreenFragmentComponent create(ScreenFragment screenFragment) {
            Preconditions.checkNotNull(screenFragment);
            return new FragmentScreenFragmentComponent(appComponent, fragmentComponent, new ScreenFragmentModule(),
                    screenFragment);
        }

        public FragmentScreenFragmentComponentFactory(AppComponent appComponent,
                CommerceFragmentComponent fragmentComponent) {
            this.appComponent = appComponent;
            this.fragmentComponent = fragmentComponent;
        }
    }

    /**
     * Bottom-sheet counterpart of FragmentScreenComponentBuilder.
     */
    public static final class FragmentBottomSheetComponentBuilder implements BottomSheetScreenComponent.Builder {
        public BottomSheetScreenModule module;
        public CommerceContainerDependencies dependencies;
        public final AppComponent appComponent;
        public final CommerceFragmentComponent fragmentComponent;
        public final FragmentBottomSheetFragmentComponent bottomSheetFragmentComponent;

        @Override
        public BottomSheetScreenComponent build() {
            Preconditions.checkBuilderRequirement(module, BottomSheetScreenModule.class);
            Preconditions.checkBuilderRequirement(dependencies, CommerceContainerDependencies.class);
            // Mirrors FragmentScreenComponentBuilder module for module. The only differences are
            // BottomSheetScreenModule and the bottom-sheet fragment component as third parent.
            return new FragmentBottomSheetComponent(appComponent, fragmentComponent, bottomSheetFragmentComponent,
                    module, new ScreenMviModule(), new ActivityHelperModule(), new MviCycleCustomizationModule(),
                    new ScreenViewModule(), new ScreenViewModelModule(), dependencies);
        }

        @Override
        public FragmentBottomSheetComponentBuilder commerceContainerDependencies(
                CommerceContainerDependencies dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        @Override
        public FragmentBottomSheetComponentBuilder module(BottomSheetScreenModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public FragmentBottomSheetComponentBuilder(AppComponent appComponent,
                CommerceFragmentComponent fragmentComponent,
                FragmentBottomSheetFragmentComponent bottomSheetFragmentComponent) {
            this.appComponent = appComponent;
            this.fragmentComponent = fragmentComponent;
            this.bottomSheetFragmentComponent = bottomSheetFragmentComponent;
        }
    }

    /**
     * Creates the bottom-sheet fragment component that FragmentBottomSheetComponentBuilder must be
     * constructed with.
     */
    public static final class FragmentBottomSheetFragmentComponentFactory
            implements BottomSheetScreenFragmentComponent.Factory {
        public final AppComponent appComponent;
        public final CommerceFragmentComponent fragmentComponent;

        @Override
        public BottomSheetScreenFragmentComponent create(BottomSheetScreenFragment bottomSheetFragment) {
            Preconditions.checkNotNull(bottomSheetFragment);
            return new FragmentBottomSheetFragmentComponent(appComponent, fragmentComponent,
                    new BottomSheetScreenFragmentModule(), bottomSheetFragment);
        }

        public FragmentBottomSheetFragmentComponentFactory(AppComponent appComponent,
                CommerceFragmentComponent fragmentComponent) {
            this.appComponent = appComponent;
            this.fragmentComponent = fragmentComponent;
        }
    }

    /**
     * Root of the fragment-hosted commerce chain. The fragment-side screen and bottom-sheet
     * factories and builders all hold a component created here.
     */
    public static final class CommerceFragmentComponentFactory
            implements CommerceContainerFragmentSubcomponent.Factory {
        public final AppComponent appComponent;

        @Override
        public CommerceContainerFragmentSubcomponent create(CommerceContainerFragment containerFragment) {
            Preconditions.checkNotNull(containerFragment);
            // TcCommerceFragmentModule is what separates this chain from the activity chain. Its
            // counterpart there is TcCommerceActivityModule.
            return new CommerceFragmentComponent(appComponent, new CommerceContainerFragmentModule(),
                    new TcCommerceFragmentModule(), containerFragment);
        }

        public CommerceFragmentComponentFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Container component for a commerce container hosted in an activity.
     */
    public static final class ActivityContainerComponentBuilder implements ActivityCommerceContainerComponent.Builder {
        public CommerceContainerDependencies dependencies;
        public final AppComponent appComponent;
        public final CommerceActivityComponent activityComponent;

        @Override
        public ActivityContainerComponentBuilder commerceContainerDependencies(
                CommerceContainerDependencies dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        @Override
        public ActivityCommerceContainerComponent build() {
            // Only the dependencies are required on the activity side. There is no module setter
            // here. In its place this component gets ActivityDependencyModule and
            // ActivityIntentHelperModule, which the fragment container component does not receive.
            Preconditions.checkBuilderRequirement(dependencies, CommerceContainerDependencies.class);
            return new ActivityContainerComponent(appComponent, activityComponent, new CommerceContainerMviModule(),
                    new ActivityHelperModule(), new MviCycleCustomizationModule(), new CommerceContainerViewModule(),
                    new CommerceContainerViewModelModule(), dependencies, new ActivityDependencyModule(),
                    new ActivityIntentHelperModule());
        }

        public ActivityContainerComponentBuilder(AppComponent appComponent,
                CommerceActivityComponent activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }
    }

    /**
     * Activity-side twin of FragmentScreenComponentBuilder. The builder requirements are the same,
     * but the parent is CommerceActivityComponent.
     */
    public static final class ActivityScreenComponentBuilder implements ScreenComponent.Builder {
        public ScreenModule module;
        public CommerceContainerDependencies dependencies;
        public final AppComponent appComponent;
        public final CommerceActivityComponent activityComponent;
        public final ActivityScreenFragmentComponent screenFragmentComponent;

        @Override
        public ScreenComponent build() {
            Preconditions.checkBuilderRequirement(module, ScreenModule.class);
            Preconditions.checkBuilderRequirement(dependencies, CommerceContainerDependencies.class);
            return new ActivityScreenComponent(appComponent, activityComponent, screenFragmentComponent, module,
                    new ScreenMviModule(), new ActivityHelperModule(), new MviCycleCustomizationModule(),
                    new ScreenViewModule(), new ScreenViewModelModule(), dependencies);
        }

        @Override
        public ActivityScreenComponentBuilder commerceContainerDependencies(
                CommerceContainerDependencies dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        @Override
        public ActivityScreenComponentBuilder module(ScreenModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public ActivityScreenComponentBuilder(AppComponent appComponent, CommerceActivityComponent activityComponent,
                ActivityScreenFragmentComponent screenFragmentComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
            this.screenFragmentComponent = screenFragmentComponent;
        }
    }

    /**
     * Creates the screen fragment component used as third parent by
     * ActivityScreenComponentBuilder.
     */
    public static final class ActivityScreenFragmentComponentFactory implements ScreenFragmentComponent.Factory {
        public final AppComponent appComponent;
        public final CommerceActivityComponent activityComponent;

        @Override
        public ScreenFragmentComponent create(ScreenFragment screenFragment) {
            Preconditions.checkNotNull(screenFragment);
            return new ActivityScreenFragmentComponent(appComponent, activityComponent, new ScreenFragmentModule(),
                    screenFragment);
        }

        public ActivityScreenFragmentComponentFactory(AppComponent appComponent,
                CommerceActivityComponent activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }
    }

    /**
     * Activity-side twin of FragmentBottomSheetComponentBuilder.
     */
    public static final class ActivityBottomSheetComponentBuilder implements BottomSheetScreenComponent.Builder {
        public BottomSheetScreenModule module;
        public CommerceContainerDependencies dependencies;
        public final AppComponent appComponent;
        public final CommerceActivityComponent activityComponent;
        public final ActivityBottomSheetFragmentComponent bottomSheetFragmentComponent;

        @Override
        public BottomSheetScreenComponent build() {
            Preconditions.checkBuilderRequirement(module, BottomSheetScreenModule.class);
            Preconditions.checkBuilderRequirement(dependencies, CommerceContainerDependencies.class);
            return new ActivityBottomSheetComponent(appComponent, activityComponent, bottomSheetFragmentComponent,
                    module, new ScreenMviModule(), new ActivityHelperModule(), new MviCycleCustomizationModule(),
                    new ScreenViewModule(), new ScreenViewModelModule(), dependencies);
        }

        @Override
        public ActivityBottomSheetComponentBuilder commerceContainerDependencies(
                CommerceContainerDependencies dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        @Override
        public ActivityBottomSheetComponentBuilder module(BottomSheetScreenModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public ActivityBottomSheetComponentBuilder(AppComponent appComponent,
                CommerceActivityComponent activityComponent,
                ActivityBottomSheetFragmentComponent bottomSheetFragmentComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
            this.bottomSheetFragmentComponent = bottomSheetFragmentComponent;
        }
    }

    /**
     * Creates the bottom-sheet fragment component that ActivityBottomSheetComponentBuilder must be
     * constructed with.
     */
    public static final class ActivityBottomSheetFragmentComponentFactory
            implements BottomSheetScreenFragmentComponent.Factory {
        public final AppComponent appComponent;
        public final CommerceActivityComponent activityComponent;

        @Override
        public BottomSheetScreenFragmentComponent create(BottomSheetScreenFragment bottomSheetFragment) {
            Preconditions.checkNotNull(bottomSheetFragment);
            return new ActivityBottomSheetFragmentComponent(appComponent, activityComponent,
                    new BottomSheetScreenFragmentModule(), bottomSheetFragment);
        }

        public ActivityBottomSheetFragmentComponentFactory(AppComponent appComponent,
                CommerceActivityComponent activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }
    }

    /**
     * Root of the activity-hosted commerce chain. It is the counterpart of
     * CommerceFragmentComponentFactory.
     */
    public static final class CommerceActivityComponentFactory
            implements CommerceContainerActivitySubcomponent.Factory {
        public final AppComponent appComponent;

        @Override
        public CommerceContainerActivitySubcomponent create(CommerceContainerActivity activity) {
            Preconditions.checkNotNull(activity);
            // The activity and both modules are fixed for the component's lifetime. A new activity
            // needs a new create(...) call.
            return new CommerceActivityComponent(appComponent, new CommerceContainerActivityModule(),
                    new TcCommerceActivityModule(), activity);
        }

        public CommerceActivityComponentFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Creates the component that injects a WebViewFragment. It is bound to the activity component
     * this factory was constructed with.
     */
    public static final class WebViewFragmentComponentFactory implements WebViewFragmentSubcomponent.Factory {
        public final AppComponent appComponent;
        public final WebViewActivityComponent activityComponent;

        @Override
        public WebViewFragmentSubcomponent create(WebViewFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new WebViewFragmentComponent(appComponent, activityComponent, fragment);
        }

        public WebViewFragmentComponentFactory(AppComponent appComponent, WebViewActivityComponent activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }
    }

    /**
     * Creates the WebViewActivityComponent. That component is the parent needed by
     * WebViewFragmentComponentFactory and WebViewFragmentComponent.
     */
    public static final class WebViewActivitySubcomponentBuilder implements WebViewActivitySubcomponent.Builder {
        public final AppComponent appComponent;

        @Override
        public WebViewActivitySubcomponent create(WebViewActivity activity) {
            Preconditions.checkNotNull(activity);
            return new WebViewActivityComponent(appComponent, new WebViewModule(), activity);
        }

        public WebViewActivitySubcomponentBuilder(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Creates one media gateway component per MediaGatewayActivity.
     */
    public static final class MediaGatewayComponentBuilder implements MediaGatewaySubcomponent.Builder {
        public final AppComponent appComponent;

        @Override
        public MediaGatewaySubcomponent create(MediaGatewayActivity activity) {
            Preconditions.checkNotNull(activity);
            // The video service, helper, player and gateway modules are all new per activity. No
            // module instance is carried over between gateway activities.
            return new MediaGatewayComponent(appComponent, new VideoServiceModule(), new ActivityHelperModule(),
                    new MediaPlayerModule(), new GatewayModule(),
                    activity);
        }

        public MediaGatewayComponentBuilder(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Builds the fullscreen player component under a media player subcomponent.
     */
    public static final class FullscreenPlayerComponentBuilderImpl implements FullscreenPlayerComponent.Builder {
        public final AppComponent appComponent;
        public final MediaPlayerSubcomponentImpl mediaPlayerComponent;

        @Override
        @Deprecated
        public FullscreenPlayerComponentBuilderImpl fullscreenPlayerModule(FullscreenPlayerModule module) {
            Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public FullscreenPlayerComponent build() {
            // Every module this component uses is created here. Nothing set on the builder reaches
            // the component.
            return new FullscreenPlayerComponentImpl(appComponent, mediaPlayerComponent, new FullscreenPlayerMviModule(),
                    new ActivityHelperModule(), new MviCycleCustomizationModule(), new FullscreenPlayerViewModule(),
                    new FullscreenPlayerViewModelModule(), new ActivityDependencyModule(),
                    new ActivityIntentHelperModule());
        }

        public FullscreenPlayerComponentBuilderImpl(AppComponent appComponent,
                MediaPlayerSubcomponentImpl mediaPlayerComponent) {
            this.appComponent = appComponent;
            this.mediaPlayerComponent = mediaPlayerComponent;
        }
    }

    /**
     * Builds the playlist component under a media player subcomponent and a playlist fragment
     * component.
     */
    public static final class MediaPlaylistComponentBuilder implements MediaPlaylistComponent.Builder {
        public MediaPlaylistModule module;
        public final AppComponent appComponent;
        public final MediaPlayerSubcomponentImpl mediaPlayerComponent;
        public final MediaPlaylistFragmentComponentImpl playlistFragmentComponent;

        @Override
        public MediaPlaylistComponentBuilder mediaPlaylistModule(MediaPlaylistModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public MediaPlaylistComponent build() {
            // Only the playlist module must be set. The video service, media service and
            // repository modules are created here on every build(), so each playlist component has
            // its own instances of them.
            Preconditions.checkBuilderRequirement(module, MediaPlaylistModule.class);
            return new MediaPlaylistComponentImpl(appComponent, mediaPlayerComponent, playlistFragmentComponent, module,
                    new MediaPlaylistMviModule(), new ActivityHelperModule(), new MviCycleCustomizationModule(),
                    new MediaPlaylistViewModule(), new MediaPlaylistViewModelModule(), new VideoServiceModule(),
                    new MediaServiceModule(), new MediaRepositoryModule());
        }

        public MediaPlaylistComponentBuilder(AppComponent appComponent, MediaPlayerSubcomponentImpl mediaPlayerComponent,
                MediaPlaylistFragmentComponentImpl playlistFragmentComponent) {
            this.appComponent = appComponent;
            this.mediaPlayerComponent = mediaPlayerComponent;
            this.playlistFragmentComponent = playlistFragmentComponent;
        }
    }

    /**
     * Creates the playlist fragment component that MediaPlaylistComponentBuilder must be
     * constructed with.
     */
    public static final class MediaPlaylistFragmentComponentFactory implements MediaPlaylistFragmentComponent.Factory {
        public final AppComponent appComponent;
        public final MediaPlayerSubcomponentImpl mediaPlayerComponent;

        @Override
        public MediaPlaylistFragmentComponent create(MediaPlaylistFragment playlistFragment) {
            Preconditions.checkNotNull(playlistFragment);
            return new MediaPlaylistFragmentComponentImpl(appComponent, mediaPlayerComponent,
                    new MediaPlaylistFragmentModule(), playlistFragment);
        }

        public MediaPlaylistFragmentComponentFactory(AppComponent appComponent,
                MediaPlayerSubcomponentImpl mediaPlayerComponent) {
            this.appComponent = appComponent;
            this.mediaPlayerComponent = mediaPlayerComponent;
        }
    }

    /**
     * Builds the cast component under a media player subcomponent and a Chromecast fragment
     * component.
     */
    public static final class ChromecastComponentBuilder implements ChromecastComponent.Builder {
        public ChromecastModule module;
        public final AppComponent appComponent;
        public final MediaPlayerSubcomponentImpl mediaPlayerComponent;
        public final ChromecastFragmentComponentImpl chromecastFragmentComponent;

        @Override
        public ChromecastComponentBuilder chromecastModule(ChromecastModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public ChromecastComponent build() {
            Preconditions.checkBuilderRequirement(module, ChromecastModule.class);
            // This is the only component in this file given FragmentDependencyModule. The commerce
            // and player components get ActivityDependencyModule or neither. The build is refused
            // until chromecastModule(...) has been called.
            return new ChromecastComponentImpl(appComponent, mediaPlayerComponent, chromecastFragmentComponent, module,
                    new ChromecastMviModule(), new ActivityHelperModule(), new FragmentDependencyModule(),
                    new MviCycleCustomizationModule());
        }

        public ChromecastComponentBuilder(AppComponent appComponent, MediaPlayerSubcomponentImpl mediaPlayerComponent,
                ChromecastFragmentComponentImpl chromecastFragmentComponent) {
            this.appComponent = appComponent;
            this.mediaPlayerComponent = mediaPlayerComponent;
            this.chromecastFragmentComponent = chromecastFragmentComponent;
        }
    }

    /**
     * This extends ChromecastFragmentComponent.Factory instead of implementing it as the other
     * factories do. It creates the fragment component that ChromecastComponentBuilder must be
     * constructed with.
     */
    public static final class ChromecastFragmentComponentFactory extends ChromecastFragmentComponent.Factory {
        public final AppComponent appComponent;
        public final MediaPlayerSubcomponentImpl mediaPlayerComponent;

        @Override
        public ChromecastFragmentComponent create(ChromecastFragment chromecastFragment) {
            Preconditions.checkNotNull(chromecastFragment);
            return new ChromecastFragmentComponentImpl(appComponent, mediaPlayerComponent,
                    new ChromecastFragmentModule(), chromecastFragment);
        }

        public ChromecastFragmentComponentFactory(AppComponent appComponent,
                MediaPlayerSubcomponentImpl mediaPlayerComponent) {
            this.appComponent = appComponent;
            this.mediaPlayerComponent = mediaPlayerComponent;
        }
    }
}
