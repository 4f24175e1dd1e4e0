package com.solrotix.droid.tc.injection;

import com.evtetec.dependencyinjection.ActivityExtensionModule;
import com.evtetec.dependencyinjection.ActivityHelperModule;
import com.evtetec.dependencyinjection.AppCompatActivityExtensionModule;
import com.evtetec.dependencyinjection.MviToolbarActivityExtensionModule;
import com.evtetec.dependencyinjection.ShareHelperModule;
import com.evtetec.gam.GoogleAdServiceModule;
import com.evtetec.mediaplayer.fullscreen.FullscreenPlayerActivity;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerContainerDependencies;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerDependencies;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerMviModule;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerTelxModule;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerViewModelModule;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerViewModule;
import com.evtetec.mediaplayer.gateway.MediaGatewayActivity;
import com.evtetec.mediaplayer.gateway.MediaGatewayInjector;
import com.evtetec.mediaplayer.inject.VideoServiceModule;
import com.evtetec.mediaplayer.player.cast.ChromecastFragment;
import com.evtetec.mediaplayer.player.cast.injection.ChromecastFragmentModule;
import com.evtetec.mediaplayer.player.cast.injection.ChromecastMviModule;
import com.evtetec.mediaplayer.player.cast.injection.VodChromecastDependencies;
import com.evtetec.mediaplayer.player.cast.injection.VodChromecastInjectorSubcomponent;
import com.evtetec.mediaplayer.player.cast.injection.VodChromecastSubcomponentModule;
import com.evtetec.mediaplayer.player.local.DisneyMediaPlayerFragment;
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerDependencies;
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerFragmentModule;
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerInjectorModule_ProvideFragment;
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerModule;
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerMviModule;
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerSessionModule;
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerViewModelModule;
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerViewModule;
import com.evtetec.mediaplayer.playlist.MediaPlaylistFragment;
import com.evtetec.mediaplayer.playlist.injection.MediaPlaylistDependencies;
import com.evtetec.mediaplayer.playlist.injection.MediaPlaylistFragmentModule;
import com.evtetec.mediaplayer.playlist.injection.MediaPlaylistInjectorModule_ProvideFragment;
import com.evtetec.mediaplayer.playlist.injection.MediaPlaylistModule;
import com.evtetec.mediaplayer.playlist.injection.MediaPlaylistMviModule;
import com.evtetec.mediaplayer.playlist.injection.MediaPlaylistViewModelModule;
import com.evtetec.mediaplayer.playlist.injection.MediaPlaylistViewModule;
import com.solrotix.droid.tc.material.LaunchActivityInjectorModule_ProvideLaunchActivity;
import com.solrotix.droid.tc.material.MainActivity;
import com.solrotix.droid.tc.material.MainActivityInjectorModule_ProvideMainActivity;
import com.solrotix.droid.tc.ui.onboarding.TCOnboardingActivity;
import com.solrotix.onboarding.OneIdRequesterModule;
import com.solrotix.onboarding.fragment.OnboardingFragment;
import com.solrotix.onboarding.injection.OnboardingDependencies;
import com.solrotix.onboarding.injection.OnboardingFragmentModule;
import com.solrotix.onboarding.injection.OnboardingInjectorModule_ProvideFragment;
import com.solrotix.onboarding.injection.OnboardingModule;
import com.solrotix.onboarding.injection.OnboardingMviModule;
import com.solrotix.onboarding.injection.OnboardingViewModelModule;
import com.solrotix.onboarding.injection.OnboardingViewModule;
import dagger.internal.Preconditions;

/**
 * Root of the object graph. Every factory and builder nested here is static, so it holds no hidden
 * link to an outer instance; the component reference passed into each constructor is the only path
 * back to application-level bindings.
 */
public final class DaggerTournamentChallengeApplicationComponent implements TournamentChallengeApplicationComponent {
  /**
   * Self-reference handed to every factory and builder below, so all subcomponents resolve
   * application-level bindings from this one instance rather than from a copy.
   */
  private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent =
      this;

  /**
   * Creates one MainActivity subcomponent per activity instance. Each call returns a new
   * subcomponent.
   */
  private static final class MainActivitySubcomponentFactory
      implements MainActivityInjectorModule_ProvideMainActivity.MainActivitySubcomponent.Factory {
    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private MainActivitySubcomponentFactory(
        DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponentParam) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponentParam;
    }

    @Override public MainActivityInjectorModule_ProvideMainActivity.MainActivitySubcomponent create(
        MainActivity instance) {
      // Throws NullPointerException on a null activity, before any subcomponent is built, so a
      // subcomponent never holds a null instance.
      Preconditions.checkNotNull(instance);

      return new MainActivitySubcomponentImpl(this.tournamentChallengeApplicationComponent, instance);
    }
  }

  /**
   * Builder for the fullscreen player's dependencies, bound to one fullscreen player activity
   * subcomponent.
   */
  private static final class FullscreenPlayerDependenciesBuilder
      implements FullscreenPlayerDependencies.Builder {
    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;
    private final FullscreenPlayerActivitySubcomponentImpl fullscreenPlayerActivitySubcomponentImpl;

    private FullscreenPlayerDependenciesBuilder(
        DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponentParam,
        FullscreenPlayerActivitySubcomponentImpl fullscreenPlayerActivitySubcomponentImplParam) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponentParam;
      this.fullscreenPlayerActivitySubcomponentImpl = fullscreenPlayerActivitySubcomponentImplParam;
    }

    @Override
    @Deprecated
    public FullscreenPlayerDependenciesBuilder
        fullscreenPlayerDependencies(
            FullscreenPlayerContainerDependencies fullscreenPlayerContainerDependencies) {
      Preconditions.checkNotNull(fullscreenPlayerContainerDependencies);

      return this;
    }

    /**
     * Needs no prior setter call. Each call creates new module instances, so two build() calls
     * return independent dependency objects.
     */
    @Override
    public FullscreenPlayerDependencies build() {

      return new FullscreenPlayerDependenciesImpl(
          this.tournamentChallengeApplicationComponent,
          this.fullscreenPlayerActivitySubcomponentImpl,
          new FullscreenPlayerMviModule(),
          new ActivityHelperModule(),
          new FullscreenPlayerViewModule(),
          new FullscreenPlayerViewModelModule(),
          new AppCompatActivityExtensionModule(),
          new ActivityExtensionModule());
    }
  }

  /**
   * Builder for the playlist fragment's dependencies. It holds three levels of the graph
   * (application, fullscreen player activity, playlist fragment), so anything built from it sees
   * bindings from all three scopes.
   */
  private static final class MediaPlaylistDependenciesBuilder
      implements MediaPlaylistDependencies.Builder {
    private MediaPlaylistFragmentModule mediaPlaylistFragmentModule;
    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;
    private final FullscreenPlayerActivitySubcomponentImpl fullscreenPlayerActivitySubcomponentImpl;
    private final MediaPlaylistFragmentSubcomponentImpl mediaPlaylistFragmentSubcomponentImpl;

    private MediaPlaylistDependenciesBuilder(
        DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponentParam,
        FullscreenPlayerActivitySubcomponentImpl fullscreenPlayerActivitySubcomponentImplParam,
        MediaPlaylistFragmentSubcomponentImpl mediaPlaylistFragmentSubcomponentImplParam) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponentParam;
      this.fullscreenPlayerActivitySubcomponentImpl = fullscreenPlayerActivitySubcomponentImplParam;
      this.mediaPlaylistFragmentSubcomponentImpl = mediaPlaylistFragmentSubcomponentImplParam;
    }

    @Override
    public MediaPlaylistDependenciesBuilder module(MediaPlaylistFragmentModule module) {
      // Rejects null at once with NullPointerException, so a missing module is reported here
      // rather than later in build().
      this.mediaPlaylistFragmentModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public MediaPlaylistDependencies build() {
      // Throws IllegalStateException if module() was never called, so build() cannot yield
      // dependencies without the fragment module. Calling module() twice keeps only the last
      // value.
      Preconditions.checkBuilderRequirement(
          mediaPlaylistFragmentModule, MediaPlaylistFragmentModule.class);

      return new MediaPlaylistDependenciesImpl(
          this.tournamentChallengeApplicationComponent,
          this.fullscreenPlayerActivitySubcomponentImpl,
          this.mediaPlaylistFragmentSubcomponentImpl,
          this.mediaPlaylistFragmentModule,
          new MediaPlaylistMviModule(),
          new ActivityHelperModule(),
          new MediaPlaylistViewModule(),
          new MediaPlaylistViewModelModule(),
          new VideoServiceModule());
    }
  }

  /**
   * Playlist fragments are created under a fullscreen player activity's subcomponent, so they
   * share that activity's scoped objects instead of getting their own.
   */
  private static final class MediaPlaylistFragmentSubcomponentFactory
      implements MediaPlaylistInjectorModule_ProvideFragment.MediaPlaylistFragmentSubcomponent.Factory {
    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;
    private final FullscreenPlayerActivitySubcomponentImpl fullscreenPlayerActivitySubcomponentImpl;

    private MediaPlaylistFragmentSubcomponentFactory(
        DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponentParam,
        FullscreenPlayerActivitySubcomponentImpl fullscreenPlayerActivitySubcomponentImplParam) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponentParam;
      this.fullscreenPlayerActivitySubcomponentImpl = fullscreenPlayerActivitySubcomponentImplParam;
    }

    @Override
    public MediaPlaylistInjectorModule_ProvideFragment.MediaPlaylistFragmentSubcomponent create(
        MediaPlaylistFragment contentPlaylistFragment) {
      // A null fragment fails here with NullPointerException before any module is created.
      Preconditions.checkNotNull(contentPlaylistFragment);

      // A new MediaPlaylistModule is created for each fragment, so no module state carries over
      // from one fragment instance to the next.
      return new MediaPlaylistFragmentSubcomponentImpl(
          this.tournamentChallengeApplicationComponent,
          this.fullscreenPlayerActivitySubcomponentImpl,
          new MediaPlaylistModule(),
          contentPlaylistFragment);
    }
  }

  /**
   * Builder for the chromecast fragment's dependencies. It chains application, fullscreen player
   * activity and chromecast subcomponent, in that order, to the dependencies implementation.
   */
  private static final class VodChromecastDependenciesBuilder
      implements VodChromecastDependencies.Builder {
    private ChromecastFragmentModule chromecastFragmentModule;
    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;
    private final FullscreenPlayerActivitySubcomponentImpl fullscreenPlayerActivitySubcomponentImpl;
    private final VodChromecastInjectorSubcomponentImpl vodChromecastInjectorSubcomponentImpl;

    private VodChromecastDependenciesBuilder(
        DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponentParam,
        FullscreenPlayerActivitySubcomponentImpl fullscreenPlayerActivitySubcomponentImplParam,
        VodChromecastInjectorSubcomponentImpl vodChromecastInjectorSubcomponentImplParam) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponentParam;
      this.fullscreenPlayerActivitySubcomponentImpl = fullscreenPlayerActivitySubcomponentImplParam;
      this.vodChromecastInjectorSubcomponentImpl = vodChromecastInjectorSubcomponentImplParam;
    }

    @Override
    public VodChromecastDependenciesBuilder module(ChromecastFragmentModule module) {
      this.chromecastFragmentModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public VodChromecastDependencies build() {
      // Throws IllegalStateException when module() has not been called first; the chromecast
      // fragment module has no default instance.
      Preconditions.checkBuilderRequirement(
          chromecastFragmentModule, ChromecastFragmentModule.class);

      return new VodChromecastDependenciesImpl(
          this.tournamentChallengeApplicationComponent,
          this.fullscreenPlayerActivitySubcomponentImpl,
          this.vodChromecastInjectorSubcomponentImpl,
          this.chromecastFragmentModule,
          new ChromecastMviModule(),
          new ActivityHelperModule(),
          new ShareHelperModule());
    }
  }

  /**
   * This factory extends an abstract Factory type rather than implementing an interface like the
   * others, so any method added to that base type is inherited here.
   */
  private static final class VodChromecastInjectorSubcomponentFactory
      extends VodChromecastInjectorSubcomponent.Factory {
    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;
    private final FullscreenPlayerActivitySubcomponentImpl fullscreenPlayerActivitySubcomponentImpl;

    private VodChromecastInjectorSubcomponentFactory(
        DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponentParam,
        FullscreenPlayerActivitySubcomponentImpl fullscreenPlayerActivitySubcomponentImplParam) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponentParam;
      this.fullscreenPlayerActivitySubcomponentImpl = fullscreenPlayerActivitySubcomponentImplParam;
    }

    @Override
    public VodChromecastInjectorSubcomponent create(ChromecastFragment chromecastFragment) {
      // Rejects a null fragment with NullPointerException before the subcomponent is built.
      Preconditions.checkNotNull(chromecastFragment);

      // Each chromecast fragment gets a fresh VodChromecastSubcomponentModule alongside the shared
      // activity subcomponent.
      return new VodChromecastInjectorSubcomponentImpl(
          this.tournamentChallengeApplicationComponent,
          this.fullscreenPlayerActivitySubcomponentImpl,
          new VodChromecastSubcomponentModule(),
          chromecastFragment);
    }
  }

  /**
   * Builder for the local media player fragment's dependencies. It passes the largest set of
   * modules of any builder here, all created fresh except the required fragment module.
   */
  private static final class DisneyMediaPlayerDependenciesBuilder
      implements DisneyMediaPlayerDependencies.Builder {
    private DisneyMediaPlayerFragmentModule disneyMediaPlayerFragmentModule;
    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;
    private final FullscreenPlayerActivitySubcomponentImpl fullscreenPlayerActivitySubcomponentImpl;
    private final DisneyMediaPlayerFragmentSubcomponentImpl disneyMediaPlayerFragmentSubcomponentImpl;

    private DisneyMediaPlayerDependenciesBuilder(
        DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponentParam,
        FullscreenPlayerActivitySubcomponentImpl fullscreenPlayerActivitySubcomponentImplParam,
        DisneyMediaPlayerFragmentSubcomponentImpl
            disneyMediaPlayerFragmentSubcomponentImplParam) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponentParam;
      this.fullscreenPlayerActivitySubcomponentImpl = fullscreenPlayerActivitySubcomponentImplParam;
      this.disneyMediaPlayerFragmentSubcomponentImpl = disneyMediaPlayerFragmentSubcomponentImplParam;
    }

    @Override
    public DisneyMediaPlayerDependenciesBuilder module(
        DisneyMediaPlayerFragmentModule module) {
      this.disneyMediaPlayerFragmentModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public DisneyMediaPlayerDependencies build() {
      // Throws IllegalStateException when module() was skipped. Every other module passed below is
      // created new on each build() call, so only this one can be shared between builds.
      Preconditions.checkBuilderRequirement(
          disneyMediaPlayerFragmentModule, DisneyMediaPlayerFragmentModule.class);

      return new DisneyMediaPlayerDependenciesImpl(
          this.tournamentChallengeApplicationComponent,
          this.fullscreenPlayerActivitySubcomponentImpl,
          this.disneyMediaPlayerFragmentSubcomponentImpl,
          this.disneyMediaPlayerFragmentModule,
          new DisneyMediaPlayerMviModule(),
          new ActivityHelperModule(),
          new ShareHelperModule(),
          new DisneyMediaPlayerViewModule(),
          new DisneyMediaPlayerViewModelModule(),
          new GoogleAdServiceModule(),
          new DisneyMediaPlayerSessionModule(),
          new MviToolbarActivityExtensionModule());
    }
  }

  /**
   * Local player fragments are created under the fullscreen player activity's subcomponent, so
   * they resolve through that activity's scope.
   */
  private static final class DisneyMediaPlayerFragmentSubcomponentFactory
      implements DisneyMediaPlayerInjectorModule_ProvideFragment.DisneyMediaPlayerFragmentSubcomponent
              .Factory {
    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;
    private final FullscreenPlayerActivitySubcomponentImpl fullscreenPlayerActivitySubcomponentImpl;

    private DisneyMediaPlayerFragmentSubcomponentFactory(
        DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponentParam,
        FullscreenPlayerActivitySubcomponentImpl fullscreenPlayerActivitySubcomponentImplParam) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponentParam;
      this.fullscreenPlayerActivitySubcomponentImpl = fullscreenPlayerActivitySubcomponentImplParam;
    }

    @Override
    public DisneyMediaPlayerInjectorModule_ProvideFragment.DisneyMediaPlayerFragmentSubcomponent create(
        DisneyMediaPlayerFragment disneyMediaPlayerFragment) {
      // Rejects a null fragment with NullPointerException.
      Preconditions.checkNotNull(disneyMediaPlayerFragment);

      // A new DisneyMediaPlayerModule is created for each fragment instance.
      return new DisneyMediaPlayerFragmentSubcomponentImpl(
          this.tournamentChallengeApplicationComponent,
          this.fullscreenPlayerActivitySubcomponentImpl,
          new DisneyMediaPlayerModule(),
          disneyMediaPlayerFragment);
    }
  }

  /**
   * Activity-level factory. It needs only the application component because activities sit
   * directly under the root, not under another subcomponent.
   */
  private static final class FullscreenPlayerActivitySubcomponentFactory
      implements FullscreenPlayerActivityInjectorModule_ProvideFullscreenPlayerActivity.FullscreenPlayerActivitySubcomponent.Factory {
    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private FullscreenPlayerActivitySubcomponentFactory(
        DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponentParam) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponentParam;
    }

    @Override
    public FullscreenPlayerActivityInjectorModule_ProvideFullscreenPlayerActivity.FullscreenPlayerActivitySubcomponent
        create(FullscreenPlayerActivity fullscreenPlayerActivity) {
      // Rejects a null activity with NullPointerException before its modules are created.
      Preconditions.checkNotNull(fullscreenPlayerActivity);

      // FullscreenPlayerModule and FullscreenPlayerTelxModule are created per activity, so two
      // fullscreen player activities never share these module instances.
      return new FullscreenPlayerActivitySubcomponentImpl(
          this.tournamentChallengeApplicationComponent,
          new FullscreenPlayerModule(),
          new FullscreenPlayerTelxModule(),
          fullscreenPlayerActivity);
    }
  }

  /**
   * Activity-level factory for the media gateway. It takes only the application component.
   */
  private static final class MediaGatewayActivitySubcomponentFactory
      implements MediaGatewayActivityInjectorModule_ProvideMediaGatewayActivity
          .MediaGatewayActivitySubcomponent.Factory {
    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private MediaGatewayActivitySubcomponentFactory(
        DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponentParam) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponentParam;
    }

    @Override
    public MediaGatewayActivityInjectorModule_ProvideMediaGatewayActivity
            .MediaGatewayActivitySubcomponent
        create(MediaGatewayActivity mediaGatewayActivity) {
      // Rejects a null activity with NullPointerException.
      Preconditions.checkNotNull(mediaGatewayActivity);

      // Every gateway activity gets its own VideoServiceModule, ActivityHelperModule,
      // MediaGatewayModule and MediaGatewayInjector; none is reused across activities.
      return new MediaGatewayActivitySubcomponentImpl(
          this.tournamentChallengeApplicationComponent,
          new VideoServiceModule(),
          new ActivityHelperModule(),
          new MediaGatewayModule(),
          new MediaGatewayInjector(),
          mediaGatewayActivity);
    }
  }

  /**
   * Builder for the onboarding fragment's dependencies. It chains application,
   * TCOnboardingActivity subcomponent and onboarding fragment subcomponent.
   */
  private static final class OnboardingDependenciesBuilder
      implements OnboardingDependencies.Builder {
    private OnboardingFragmentModule onboardingFragmentModule;
    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;
    private final TCOnboardingActivitySubcomponentImpl tCOnboardingActivitySubcomponentImpl;
    private final OnboardingFragmentSubcomponentImpl onboardingFragmentSubcomponentImpl;

    private OnboardingDependenciesBuilder(
        DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponentParam,
        TCOnboardingActivitySubcomponentImpl tCOnboardingActivitySubcomponentImplParam,
        OnboardingFragmentSubcomponentImpl onboardingFragmentSubcomponentImplParam) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponentParam;
      this.tCOnboardingActivitySubcomponentImpl = tCOnboardingActivitySubcomponentImplParam;
      this.onboardingFragmentSubcomponentImpl = onboardingFragmentSubcomponentImplParam;
    }

    @Override
    public OnboardingDependenciesBuilder module(OnboardingFragmentModule module) {
      this.onboardingFragmentModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public OnboardingDependencies build() {
      // Throws IllegalStateException when module() was skipped. The onboarding fragment module is
      // the only one supplied from outside; the rest are created here.
      Preconditions.checkBuilderRequirement(
          onboardingFragmentModule, OnboardingFragmentModule.class);

      return new OnboardingDependenciesImpl(
          this.tournamentChallengeApplicationComponent,
          this.tCOnboardingActivitySubcomponentImpl,
          this.onboardingFragmentSubcomponentImpl,
          this.onboardingFragmentModule,
          new OnboardingMviModule(),
          new ActivityHelperModule(),
          new OnboardingViewModule(),
          new OnboardingViewModelModule(),
          new OneIdRequesterModule());
    }
  }

  /**
   * Onboarding fragments are created under the TCOnboardingActivity subcomponent, so they share
   * that activity's scope.
   */
  private static final class OnboardingFragmentSubcomponentFactory
      implements OnboardingInjectorModule_ProvideFragment.OnboardingFragmentSubcomponent.Factory {
    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;
    private final TCOnboardingActivitySubcomponentImpl tCOnboardingActivitySubcomponentImpl;

    private OnboardingFragmentSubcomponentFactory(
        DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponentParam,
        TCOnboardingActivitySubcomponentImpl tCOnboardingActivitySubcomponentImplParam) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponentParam;
      this.tCOnboardingActivitySubcomponentImpl = tCOnboardingActivitySubcomponentImplParam;
    }

    @Override
    public OnboardingInjectorModule_ProvideFragment.OnboardingFragmentSubcomponent create(
        OnboardingFragment onboardingFragment) {
      // Rejects a null fragment with NullPointerException.
      Preconditions.checkNotNull(onboardingFragment);

      return new OnboardingFragmentSubcomponentImpl(
          this.tournamentChallengeApplicationComponent,
          this.tCOnboardingActivitySubcomponentImpl,
          new OnboardingModule(),
          onboardingFragment);
    }
  }

  /**
   * Activity-level factory. The subcomponent is created from the application component and the
   * activity alone, with no extra modules.
   */
  private static final class TCOnboardingActivitySubcomponentFactory
      implements OnboardingActivityTCInjector_ProvideActivity.TCOnboardingActivitySubcomponent.Factory {
    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private TCOnboardingActivitySubcomponentFactory(
        DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponentParam) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponentParam;
    }

    @Override
    public OnboardingActivityTCInjector_ProvideActivity.TCOnboardingActivitySubcomponent create(
        TCOnboardingActivity tCOnboardingActivity) {
      // Rejects a null activity with NullPointerException.
      Preconditions.checkNotNull(tCOnboardingActivity);

      return new TCOnboardingActivitySubcomponentImpl(
          this.tournamentChallengeApplicationComponent, tCOnboardingActivity);
    }
  }

  private static final class LaunchActivitySubcomponentFactory
      implements LaunchActivityInjectorModule_ProvideLaunchActivity.LaunchActivitySubcomponent.Factory {
    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private LaunchActivitySubcomponentFactory(
        DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponentParam) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponentParam;
    }
  }
}
