package com.solrotix.droid.tc.injection;
import com.evtetec.ads.injection.AdServiceModule;
import com.evtetec.dependencyinjection.ApplicationHelperModule;
import com.evtetec.mediaplayer.cast.ChromecastMediaServiceModule;
import com.solrotix.droid.tc.material.LaunchActivityInjectorModule_ProvideLaunchActivity;
import com.solrotix.droid.tc.ui.LaunchActivity;
import dagger.internal.Preconditions;

public final class DaggerTournamentChallengeApplicationComponent implements TournamentChallengeApplicationComponent {
  /**
   * Alias of this instance, handed to subcomponent factories so they can reach this component's
   * modules.
   */
  private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent = this;

  private final TournamentChallengeApplicationModule tournamentChallengeApplicationModule;

  private final TCCommonModule tCCommonModule;

  private final ApplicationHelperModule applicationHelperModule;

  private final AdServiceModule adServiceModule;

  /**
   * Each call to create builds a new subcomponent bound to the given activity and to this
   * component.
   */
  private static final class LaunchActivitySubcomponentFactory
      implements LaunchActivityInjectorModule_ProvideLaunchActivity.LaunchActivitySubcomponent.Factory {
    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private LaunchActivitySubcomponentFactory(
        DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
    }

    @Override
    public LaunchActivityInjectorModule_ProvideLaunchActivity.LaunchActivitySubcomponent create(LaunchActivity arg0) {
      // A null activity fails here, before any subcomponent is built for it.
      Preconditions.checkNotNull(arg0);
      return new LaunchActivitySubcomponentImpl(tournamentChallengeApplicationComponent, arg0);
    }
  }

  /** Collects the modules and creates the application component, defaulting the optional ones. */
  public static final class Builder {
    private TournamentChallengeApplicationModule tournamentChallengeApplicationModule;

    private TCCommonModule tCCommonModule;

    private ApplicationHelperModule applicationHelperModule;

    private TelxModule telxModule;

    private AdServiceModule adServiceModule;

    private ChromecastMediaServiceModule chromecastMediaServiceModule;

    private Builder() {
    }

    public Builder tournamentChallengeApplicationModule(
        TournamentChallengeApplicationModule tournamentChallengeApplicationModule) {
      // Null is rejected here rather than treated as "use the default"; to get the default, leave
      // the setter uncalled.
      this.tournamentChallengeApplicationModule = Preconditions.checkNotNull(tournamentChallengeApplicationModule);
      return this;
    }

    public Builder tCCommonModule(TCCommonModule tCCommonModule) {
      this.tCCommonModule = Preconditions.checkNotNull(tCCommonModule);
      return this;
    }

    public Builder applicationHelperModule(ApplicationHelperModule applicationHelperModule) {
      this.applicationHelperModule = Preconditions.checkNotNull(applicationHelperModule);
      return this;
    }

    public Builder telxModule(TelxModule telxModule) {
      this.telxModule = Preconditions.checkNotNull(telxModule);
      return this;
    }

    public Builder adServiceModule(AdServiceModule adServiceModule) {
      this.adServiceModule = Preconditions.checkNotNull(adServiceModule);
      return this;
    }

    public Builder chromecastMediaServiceModule(ChromecastMediaServiceModule chromecastMediaServiceModule) {
      this.chromecastMediaServiceModule = Preconditions.checkNotNull(chromecastMediaServiceModule);
      return this;
    }

    public TournamentChallengeApplicationComponent build() {
      // This is the only module with no default: build() throws if it was never set, so callers
      // must always supply it.
      Preconditions.checkBuilderRequirement(tournamentChallengeApplicationModule, TournamentChallengeApplicationModule.class);
      // Any module not supplied is replaced by a fresh no-argument instance, so a setter is needed
      // only to override its behaviour. Calling a setter twice keeps the last value.
      if (tCCommonModule == null) {
        this.tCCommonModule = new TCCommonModule();
      }
      if (applicationHelperModule == null) {
        this.applicationHelperModule = new ApplicationHelperModule();
      }
      if (telxModule == null) {
        this.telxModule = new TelxModule();
      }
      if (adServiceModule == null) {
        this.adServiceModule = new AdServiceModule();
      }
      if (chromecastMediaServiceModule == null) {
        this.chromecastMediaServiceModule = new ChromecastMediaServiceModule();
      }
      return new DaggerTournamentChallengeApplicationComponent(tournamentChallengeApplicationModule, tCCommonModule, applicationHelperModule, telxModule, adServiceModule, chromecastMediaServiceModule);
    }
  }
}
