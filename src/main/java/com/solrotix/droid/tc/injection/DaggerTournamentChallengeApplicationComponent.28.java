package com.solrotix.droid.tc.injection;

import com.evtetec.commerce.container.CommerceContainerFragment;
import com.evtetec.commerce.container.injection.CommerceContainerDependencies;
import com.evtetec.commerce.container.injection.CommerceContainerFragmentModule;
import com.evtetec.commerce.container.injection.CommerceContainerFragmentMviSubComponent;
import com.evtetec.commerce.container.injection.CommerceContainerMviModule;
import com.evtetec.commerce.container.injection.CommerceContainerMviSubComponent;
import com.evtetec.commerce.container.injection.CommerceContainerViewModelModule;
import com.evtetec.commerce.container.injection.CommerceContainerViewModule;
import com.evtetec.commerce.container.injection.CommerceFragmentModule;
import com.evtetec.commerce.screen.ScreenBottomSheetFragment;
import com.evtetec.commerce.screen.ScreenFragment;
import com.evtetec.commerce.screen.injection.ScreenBottomSheetDependencies;
import com.evtetec.commerce.screen.injection.ScreenBottomSheetFragmentModule;
import com.evtetec.commerce.screen.injection.ScreenBottomSheetInjectorModule_ProvideFragment;
import com.evtetec.commerce.screen.injection.ScreenBottomSheetModule;
import com.evtetec.commerce.screen.injection.ScreenDependencies;
import com.evtetec.commerce.screen.injection.ScreenFragmentModule;
import com.evtetec.commerce.screen.injection.ScreenInjectorModule_ProvideFragment;
import com.evtetec.commerce.screen.injection.ScreenModule;
import com.evtetec.commerce.screen.injection.ScreenMviModule;
import com.evtetec.commerce.screen.injection.ScreenViewModelModule;
import com.evtetec.commerce.screen.injection.ScreenViewModule;
import com.evtetec.dependencyinjection.ActivityExtensionModule;
import com.evtetec.dependencyinjection.ActivityHelperModule;
import com.evtetec.dependencyinjection.AppCompatActivityExtensionModule;
import com.evtetec.paywall.paywall.nudge.AccountLinkActivity;
import com.evtetec.paywall.paywall.subscriptions.injection.AccountLinkActivityModule;
import com.solrotix.droid.tc.app.GroupDetailsActivity;
import com.solrotix.droid.tc.material.GroupDetailsActivityInjectorModule_ProvidesGroupDetailsActivity;
import com.solrotix.droid.tc.material.PostSubmissionActivityInjectorModule_ProvidesPostSubmissionActivity;
import com.solrotix.droid.tc.paywall.PaywallGatewayActivity;
import com.solrotix.droid.tc.ui.vertbrac.PostSubmissionActivity;
import dagger.internal.Preconditions;

public final class DaggerTournamentChallengeApplicationComponent implements TournamentChallengeApplicationComponent {
  /**
   * Every nested factory and builder receives this same reference. All subcomponents made from
   * this component therefore resolve their parent bindings against one root instance.
   */
  private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent = this;

  /**
   * Holds only the root, because this activity subcomponent is created directly under the
   * application component with no intermediate parent.
   */
  private static final class PostSubmissionActivitySubcomponentFactory implements PostSubmissionActivityInjectorModule_ProvidesPostSubmissionActivity.PostSubmissionActivitySubcomponent.Factory  {
    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private PostSubmissionActivitySubcomponentFactory(
        DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
    }

    @Override
    public PostSubmissionActivityInjectorModule_ProvidesPostSubmissionActivity.PostSubmissionActivitySubcomponent create(
        PostSubmissionActivity instance) {
      // A null activity is rejected here with a NullPointerException before any subcomponent
      // object exists. The impl constructor therefore always receives a non-null instance.
      Preconditions.checkNotNull(instance);
      return new PostSubmissionActivitySubcomponentImpl(tournamentChallengeApplicationComponent, instance);
    }
  }

  private static final class AccountLinkActivitySubcomponentFactory implements AccountLinkInjectorModule_ProvideAccountLinkActivity.AccountLinkActivitySubcomponent.Factory  {
    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private AccountLinkActivitySubcomponentFactory(
        DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
    }

    @Override
    public AccountLinkInjectorModule_ProvideAccountLinkActivity.AccountLinkActivitySubcomponent create(
        AccountLinkActivity instance) {
      Preconditions.checkNotNull(instance);
      // New AccountLinkModule and AccountLinkActivityModule objects are made on every call, so no
      // module state carries over from one activity instance to the next.
      return new AccountLinkActivitySubcomponentImpl(tournamentChallengeApplicationComponent, new AccountLinkModule(), new AccountLinkActivityModule(), instance);
    }
  }

  private static final class GroupDetailsActivitySubcomponentFactory implements GroupDetailsActivityInjectorModule_ProvidesGroupDetailsActivity.GroupDetailsActivitySubcomponent.Factory  {
    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private GroupDetailsActivitySubcomponentFactory(
        DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
    }

    @Override
    public GroupDetailsActivityInjectorModule_ProvidesGroupDetailsActivity.GroupDetailsActivitySubcomponent create(
        GroupDetailsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new GroupDetailsActivitySubcomponentImpl(tournamentChallengeApplicationComponent, instance);
    }
  }

  private static final class PaywallGatewayActivitySubcomponentFactory implements PaywallGatewayActivityInjectorModule_ProvidePaywallGatewayActivity.PaywallGatewayActivitySubcomponent.Factory  {
    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private PaywallGatewayActivitySubcomponentFactory(
        DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
    }

    @Override
    public PaywallGatewayActivityInjectorModule_ProvidePaywallGatewayActivity.PaywallGatewayActivitySubcomponent create(
        PaywallGatewayActivity instance) {
      Preconditions.checkNotNull(instance);
      // Three modules are built fresh per call. Each paywall gateway activity gets its own
      // ActivityHelperModule rather than one shared with other activities.
      return new PaywallGatewayActivitySubcomponentImpl(tournamentChallengeApplicationComponent, new ActivityHelperModule(), new PaywallGatewayModule(), new PaywallGatewayInjector(), instance);
    }
  }

  /**
   * Builds the MVI subcomponent that lives under a commerce container fragment. Both setters are
   * mandatory. build() may be called more than once; each call returns a new subcomponent that
   * shares the same module and dependencies objects.
   */
  private static final class CommerceContainerFragmentMviSubComponentBuilder implements CommerceContainerFragmentMviSubComponent.Builder {
    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private final CommerceContainerFragmentSubcomponentImpl commerceContainerFragmentSubcomponentImpl;

    private CommerceContainerFragmentModule commerceContainerFragmentModule;

    private CommerceContainerDependencies commerceContainerDependencies;

    private CommerceContainerFragmentMviSubComponentBuilder(
        DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent,
        CommerceContainerFragmentSubcomponentImpl commerceContainerFragmentSubcomponentImpl) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
      this.commerceContainerFragmentSubcomponentImpl = commerceContainerFragmentSubcomponentImpl;
    }

    @Override
    public CommerceContainerFragmentMviSubComponentBuilder module(
        CommerceContainerFragmentModule commerceContainerFragmentModule) {
      // A null is rejected here, when it is set, with a NullPointerException. So build() only
      // finds this field empty when the setter was skipped. Calling the setter again replaces the
      // earlier value.
      this.commerceContainerFragmentModule = Preconditions.checkNotNull(commerceContainerFragmentModule);
      return this;
    }

    @Override
    public CommerceContainerFragmentMviSubComponentBuilder commerceDependencies(
        CommerceContainerDependencies commerceContainerDependencies) {
      this.commerceContainerDependencies = Preconditions.checkNotNull(commerceContainerDependencies);
      return this;
    }

    @Override
    public CommerceContainerFragmentMviSubComponent build() {
      // Each check throws IllegalStateException naming the missing class if its setter was never
      // called. The module is checked first, so with neither set the error names
      // CommerceContainerFragmentModule.
      Preconditions.checkBuilderRequirement(commerceContainerFragmentModule, CommerceContainerFragmentModule.class);
      Preconditions.checkBuilderRequirement(commerceContainerDependencies, CommerceContainerDependencies.class);
      // Only the module and the dependencies come from the caller. The MVI, helper, view and
      // view-model modules are created new on every build, so two builds never share those
      // objects.
      return new CommerceContainerFragmentMviSubComponentImpl(tournamentChallengeApplicationComponent, commerceContainerFragmentSubcomponentImpl, new CommerceContainerMviModule(), new ActivityHelperModule(), new CommerceContainerViewModule(), new CommerceContainerViewModelModule(), commerceContainerDependencies, commerceContainerFragmentModule);
    }
  }

  /**
   * This builder and the other classes whose names carry the 2 belong to the fragment-hosted
   * commerce container and hold CommerceContainerFragmentSubcomponentImpl as their parent. The
   * look-alike classes without the 2 hold CommerceContainerActivitySubcomponentImpl instead. Keep
   * each pair on its own parent when editing either side.
   */
  private static final class cdcsi2_ScreenBottomSheetDependenciesBuilder implements ScreenBottomSheetDependencies.Builder {
    private CommerceContainerDependencies commerceContainerDependencies;

    private ScreenBottomSheetFragmentModule screenBottomSheetFragmentModule;

    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private final CommerceContainerFragmentSubcomponentImpl commerceContainerFragmentSubcomponentImpl;

    /**
     * Passed on to the dependencies impl, so the built dependencies sit under the bottom-sheet
     * fragment subcomponent that owns this builder.
     */
    private final SBSIM_PF2_ScreenBottomSheetFragmentSubcomponentImpl sBSIM_PF2_ScreenBottomSheetFragmentSubcomponentImpl;

    private cdcsi2_ScreenBottomSheetDependenciesBuilder(
        DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent,
        CommerceContainerFragmentSubcomponentImpl commerceContainerFragmentSubcomponentImpl,
        SBSIM_PF2_ScreenBottomSheetFragmentSubcomponentImpl sBSIM_PF2_ScreenBottomSheetFragmentSubcomponentImpl) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
      this.commerceContainerFragmentSubcomponentImpl = commerceContainerFragmentSubcomponentImpl;
      this.sBSIM_PF2_ScreenBottomSheetFragmentSubcomponentImpl = sBSIM_PF2_ScreenBottomSheetFragmentSubcomponentImpl;
    }

    @Override
    public cdcsi2_ScreenBottomSheetDependenciesBuilder module(
        ScreenBottomSheetFragmentModule screenBottomSheetFragmentModule) {
      this.screenBottomSheetFragmentModule = Preconditions.checkNotNull(screenBottomSheetFragmentModule);
      return this;
    }

    @Override
    public cdcsi2_ScreenBottomSheetDependenciesBuilder dependencies(
        CommerceContainerDependencies commerceContainerDependencies) {
      this.commerceContainerDependencies = Preconditions.checkNotNull(commerceContainerDependencies);
      return this;
    }

    @Override
    public ScreenBottomSheetDependencies build() {
      // The module is checked before the dependencies. When both are missing, the reported class
      // is ScreenBottomSheetFragmentModule.
      Preconditions.checkBuilderRequirement(screenBottomSheetFragmentModule, ScreenBottomSheetFragmentModule.class);
      Preconditions.checkBuilderRequirement(commerceContainerDependencies, CommerceContainerDependencies.class);
      return new cdcsi2_ScreenBottomSheetDependenciesImpl(tournamentChallengeApplicationComponent, commerceContainerFragmentSubcomponentImpl, sBSIM_PF2_ScreenBottomSheetFragmentSubcomponentImpl, screenBottomSheetFragmentModule, new ScreenMviModule(), new ActivityHelperModule(), new ScreenViewModule(), new ScreenViewModelModule(), commerceContainerDependencies);
    }
  }

  /**
   * Holds the container fragment subcomponent so that every bottom sheet created through this
   * factory becomes a child of that fragment's graph, not of the root.
   */
  private static final class SBSIM_PF2_ScreenBottomSheetFragmentSubcomponentFactory implements ScreenBottomSheetInjectorModule_ProvideFragment.ScreenBottomSheetFragmentSubcomponent.Factory  {
    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private final CommerceContainerFragmentSubcomponentImpl commerceContainerFragmentSubcomponentImpl;

    private SBSIM_PF2_ScreenBottomSheetFragmentSubcomponentFactory(
        DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent,
        CommerceContainerFragmentSubcomponentImpl commerceContainerFragmentSubcomponentImpl) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
      this.commerceContainerFragmentSubcomponentImpl = commerceContainerFragmentSubcomponentImpl;
    }

    @Override
    public ScreenBottomSheetInjectorModule_ProvideFragment.ScreenBottomSheetFragmentSubcomponent create(
        ScreenBottomSheetFragment instance) {
      Preconditions.checkNotNull(instance);
      // Each sheet gets its own ScreenBottomSheetModule, while all sheets made by this factory
      // share the one parent fragment subcomponent.
      return new SBSIM_PF2_ScreenBottomSheetFragmentSubcomponentImpl(tournamentChallengeApplicationComponent, commerceContainerFragmentSubcomponentImpl, new ScreenBottomSheetModule(), instance);
    }
  }

  /**
   * Same shape and rules as the bottom-sheet builder, but for full screen fragments. Both setters
   * are required, and each throws on null at set time.
   */
  private static final class cdcsi2_ScreenDependenciesBuilder implements ScreenDependencies.Builder {
    private CommerceContainerDependencies commerceContainerDependencies;

    private ScreenFragmentModule screenFragmentModule;

    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private final CommerceContainerFragmentSubcomponentImpl commerceContainerFragmentSubcomponentImpl;

    private final SIM_PF2_ScreenFragmentSubcomponentImpl sIM_PF2_ScreenFragmentSubcomponentImpl;

    private cdcsi2_ScreenDependenciesBuilder(
        DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent,
        CommerceContainerFragmentSubcomponentImpl commerceContainerFragmentSubcomponentImpl,
        SIM_PF2_ScreenFragmentSubcomponentImpl sIM_PF2_ScreenFragmentSubcomponentImpl) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
      this.commerceContainerFragmentSubcomponentImpl = commerceContainerFragmentSubcomponentImpl;
      this.sIM_PF2_ScreenFragmentSubcomponentImpl = sIM_PF2_ScreenFragmentSubcomponentImpl;
    }

    @Override
    public cdcsi2_ScreenDependenciesBuilder module(ScreenFragmentModule screenFragmentModule) {
      this.screenFragmentModule = Preconditions.checkNotNull(screenFragmentModule);
      return this;
    }

    @Override
    public cdcsi2_ScreenDependenciesBuilder dependencies(
        CommerceContainerDependencies commerceContainerDependencies) {
      this.commerceContainerDependencies = Preconditions.checkNotNull(commerceContainerDependencies);
      return this;
    }

    @Override
    public ScreenDependencies build() {
      Preconditions.checkBuilderRequirement(screenFragmentModule, ScreenFragmentModule.class);
      Preconditions.checkBuilderRequirement(commerceContainerDependencies, CommerceContainerDependencies.class);
      return new cdcsi2_ScreenDependenciesImpl(tournamentChallengeApplicationComponent, commerceContainerFragmentSubcomponentImpl, sIM_PF2_ScreenFragmentSubcomponentImpl, screenFragmentModule, new ScreenMviModule(), new ActivityHelperModule(), new ScreenViewModule(), new ScreenViewModelModule(), commerceContainerDependencies);
    }
  }

  /**
   * Screen fragment factory under the fragment-hosted container. The impl it returns is the one
   * later handed to cdcsi2_ScreenDependenciesBuilder.
   */
  private static final class SIM_PF2_ScreenFragmentSubcomponentFactory implements ScreenInjectorModule_ProvideFragment.ScreenFragmentSubcomponent.Factory  {
    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private final CommerceContainerFragmentSubcomponentImpl commerceContainerFragmentSubcomponentImpl;

    private SIM_PF2_ScreenFragmentSubcomponentFactory(
        DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent,
        CommerceContainerFragmentSubcomponentImpl commerceContainerFragmentSubcomponentImpl) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
      this.commerceContainerFragmentSubcomponentImpl = commerceContainerFragmentSubcomponentImpl;
    }

    @Override
    public ScreenInjectorModule_ProvideFragment.ScreenFragmentSubcomponent create(
        ScreenFragment instance) {
      Preconditions.checkNotNull(instance);
      // A new ScreenModule per screen fragment, with the container fragment subcomponent shared
      // across all screens this factory creates.
      return new SIM_PF2_ScreenFragmentSubcomponentImpl(tournamentChallengeApplicationComponent, commerceContainerFragmentSubcomponentImpl, new ScreenModule(), instance);
    }
  }

  /**
   * Entry point for commerce container fragments. The impl it creates is the parent held by every
   * factory and builder whose name carries the 2.
   */
  private static final class CommerceContainerFragmentSubcomponentFactory implements CommerceFragmentInjectorModule_ProvideFragment.CommerceContainerFragmentSubcomponent.Factory  {
    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private CommerceContainerFragmentSubcomponentFactory(
        DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
    }

    @Override
    public CommerceFragmentInjectorModule_ProvideFragment.CommerceContainerFragmentSubcomponent create(
        CommerceContainerFragment instance) {
      Preconditions.checkNotNull(instance);
      // A new CommerceFragmentModule and CommerceDependenciesModuleFragment are made per fragment,
      // so no module state carries over between fragment instances.
      return new CommerceContainerFragmentSubcomponentImpl(tournamentChallengeApplicationComponent, new CommerceFragmentModule(), new CommerceDependenciesModuleFragment(), instance);
    }
  }

  /**
   * Activity-hosted counterpart of the fragment MVI builder. It has no module setter, so the
   * dependencies are the only value the caller must supply.
   */
  private static final class CommerceContainerMviSubComponentBuilder implements CommerceContainerMviSubComponent.Builder {
    private CommerceContainerDependencies commerceContainerDependencies;

    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private final CommerceContainerActivitySubcomponentImpl commerceContainerActivitySubcomponentImpl;

    private CommerceContainerMviSubComponentBuilder(
        DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent,
        CommerceContainerActivitySubcomponentImpl commerceContainerActivitySubcomponentImpl) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
      this.commerceContainerActivitySubcomponentImpl = commerceContainerActivitySubcomponentImpl;
    }

    @Override
    public CommerceContainerMviSubComponentBuilder commerceDependencies(
        CommerceContainerDependencies commerceContainerDependencies) {
      this.commerceContainerDependencies = Preconditions.checkNotNull(commerceContainerDependencies);
      return this;
    }

    @Override
    public CommerceContainerMviSubComponent build() {
      // With the dependencies unset, this throws IllegalStateException rather than returning a
      // subcomponent with a missing binding source.
      Preconditions.checkBuilderRequirement(commerceContainerDependencies, CommerceContainerDependencies.class);
      // Unlike the fragment variant, this also adds AppCompatActivityExtensionModule and
      // ActivityExtensionModule, both created new per build.
      return new CommerceContainerMviSubComponentImpl(tournamentChallengeApplicationComponent, commerceContainerActivitySubcomponentImpl, new CommerceContainerMviModule(), new ActivityHelperModule(), new CommerceContainerViewModule(), new CommerceContainerViewModelModule(), commerceContainerDependencies, new AppCompatActivityExtensionModule(), new ActivityExtensionModule());
    }
  }

  /**
   * Bottom-sheet dependencies builder under the activity-hosted container. It mirrors
   * cdcsi2_ScreenBottomSheetDependenciesBuilder except for the parent it holds.
   */
  private static final class cdcsi_ScreenBottomSheetDependenciesBuilder implements ScreenBottomSheetDependencies.Builder {
    private CommerceContainerDependencies commerceContainerDependencies;

    private ScreenBottomSheetFragmentModule screenBottomSheetFragmentModule;

    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private final CommerceContainerActivitySubcomponentImpl commerceContainerActivitySubcomponentImpl;

    private final SBSIM_PF_ScreenBottomSheetFragmentSubcomponentImpl sBSIM_PF_ScreenBottomSheetFragmentSubcomponentImpl;

    private cdcsi_ScreenBottomSheetDependenciesBuilder(
        DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent,
        CommerceContainerActivitySubcomponentImpl commerceContainerActivitySubcomponentImpl,
        SBSIM_PF_ScreenBottomSheetFragmentSubcomponentImpl sBSIM_PF_ScreenBottomSheetFragmentSubcomponentImpl) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
      this.commerceContainerActivitySubcomponentImpl = commerceContainerActivitySubcomponentImpl;
      this.sBSIM_PF_ScreenBottomSheetFragmentSubcomponentImpl = sBSIM_PF_ScreenBottomSheetFragmentSubcomponentImpl;
    }

    @Override
    public cdcsi_ScreenBottomSheetDependenciesBuilder module(
        ScreenBottomSheetFragmentModule screenBottomSheetFragmentModule) {
      this.screenBottomSheetFragmentModule = Preconditions.checkNotNull(screenBottomSheetFragmentModule);
      return this;
    }

    @Override
    public cdcsi_ScreenBottomSheetDependenciesBuilder dependencies(
        CommerceContainerDependencies commerceContainerDependencies) {
      this.commerceContainerDependencies = Preconditions.checkNotNull(commerceContainerDependencies);
      return this;
    }

    @Override
    public ScreenBottomSheetDependencies build() {
      Preconditions.checkBuilderRequirement(screenBottomSheetFragmentModule, ScreenBottomSheetFragmentModule.class);
      Preconditions.checkBuilderRequirement(commerceContainerDependencies, CommerceContainerDependencies.class);
      return new cdcsi_ScreenBottomSheetDependenciesImpl(tournamentChallengeApplicationComponent, commerceContainerActivitySubcomponentImpl, sBSIM_PF_ScreenBottomSheetFragmentSubcomponentImpl, screenBottomSheetFragmentModule, new ScreenMviModule(), new ActivityHelperModule(), new ScreenViewModule(), new ScreenViewModelModule(), commerceContainerDependencies);
    }
  }

  /**
   * Holds the activity container subcomponent, so sheets created here hang off that activity's
   * graph rather than a fragment's.
   */
  private static final class SBSIM_PF_ScreenBottomSheetFragmentSubcomponentFactory implements ScreenBottomSheetInjectorModule_ProvideFragment.ScreenBottomSheetFragmentSubcomponent.Factory  {
    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private final CommerceContainerActivitySubcomponentImpl commerceContainerActivitySubcomponentImpl;

    private SBSIM_PF_ScreenBottomSheetFragmentSubcomponentFactory(
        DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent,
        CommerceContainerActivitySubcomponentImpl commerceContainerActivitySubcomponentImpl) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
      this.commerceContainerActivitySubcomponentImpl = commerceContainerActivitySubcomponentImpl;
    }

    @Override
    public ScreenBottomSheetInjectorModule_ProvideFragment.ScreenBottomSheetFragmentSubcomponent create(
        ScreenBottomSheetFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SBSIM_PF_ScreenBottomSheetFragmentSubcomponentImpl(tournamentChallengeApplicationComponent, commerceContainerActivitySubcomponentImpl, new ScreenBottomSheetModule(), instance);
    }
  }

  /**
   * Screen dependencies builder under the activity-hosted container. It requires both the fragment
   * module and the dependencies before build().
   */
  private static final class cdcsi_ScreenDependenciesBuilder implements ScreenDependencies.Builder {
    private CommerceContainerDependencies commerceContainerDependencies;

    private ScreenFragmentModule screenFragmentModule;

    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private final CommerceContainerActivitySubcomponentImpl commerceContainerActivitySubcomponentImpl;

    private final SIM_PF_ScreenFragmentSubcomponentImpl sIM_PF_ScreenFragmentSubcomponentImpl;

    private cdcsi_ScreenDependenciesBuilder(
        DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent,
        CommerceContainerActivitySubcomponentImpl commerceContainerActivitySubcomponentImpl,
        SIM_PF_ScreenFragmentSubcomponentImpl sIM_PF_ScreenFragmentSubcomponentImpl) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
      this.commerceContainerActivitySubcomponentImpl = commerceContainerActivitySubcomponentImpl;
      this.sIM_PF_ScreenFragmentSubcomponentImpl = sIM_PF_ScreenFragmentSubcomponentImpl;
    }

    @Override
    public cdcsi_ScreenDependenciesBuilder module(ScreenFragmentModule screenFragmentModule) {
      this.screenFragmentModule = Preconditions.checkNotNull(screenFragmentModule);
      return this;
    }

    @Override
    public cdcsi_ScreenDependenciesBuilder dependencies(
        CommerceContainerDependencies commerceContainerDependencies) {
      this.commerceContainerDependencies = Preconditions.checkNotNull(commerceContainerDependencies);
      return this;
    }

    @Override
    public ScreenDependencies build() {
      // The module check runs first. When both values are missing, the reported class is
      // ScreenFragmentModule.
      Preconditions.checkBuilderRequirement(screenFragmentModule, ScreenFragmentModule.class);
      Preconditions.checkBuilderRequirement(commerceContainerDependencies, CommerceContainerDependencies.class);
      // The four screen modules besides the caller's module are created new per build, so repeated
      // builds share only the caller-supplied objects.
      return new cdcsi_ScreenDependenciesImpl(tournamentChallengeApplicationComponent, commerceContainerActivitySubcomponentImpl, sIM_PF_ScreenFragmentSubcomponentImpl, screenFragmentModule, new ScreenMviModule(), new ActivityHelperModule(), new ScreenViewModule(), new ScreenViewModelModule(), commerceContainerDependencies);
    }
  }
}
