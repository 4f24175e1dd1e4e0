package com.solrotix.droid.tc.injection;

import com.evtetec.commerce.container.CommerceContainerActivity;
import com.evtetec.commerce.container.injection.CommerceContainerDependencies;
import com.evtetec.commerce.container.injection.CommerceModule;
import com.evtetec.commerce.screen.ScreenFragment;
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
import com.evtetec.dependencyinjection.MviToolbarActivityExtensionModule;
import com.evtetec.paywall.accounthold.AccountHoldActivity;
import com.evtetec.paywall.accounthold.injection.AccountHoldDependencies;
import com.evtetec.paywall.accounthold.injection.AccountHoldMviModule;
import com.evtetec.paywall.accounthold.injection.AccountHoldViewModelModule;
import com.evtetec.paywall.accounthold.injection.AccountHoldViewModule;
import com.evtetec.paywall.paywall.subscriptions.SubscriptionsActivity;
import com.evtetec.paywall.paywall.subscriptions.injection.AccountLinkActivityInjectorModule;
import com.evtetec.paywall.paywall.subscriptions.injection.AccountLinkActivityInjectorModule_ProvideAccountLinkActivityInjectorModule;
import com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsContainerDependencies;
import com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsDependencies;
import com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsMviModule;
import com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsViewModelModule;
import com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsViewModule;
import com.evtetec.paywall.paywall.subscriptions.support.SupportCodeDialog;
import com.solrotix.droid.tc.app.EntriesBottomSheetDialogFragment;
import com.solrotix.droid.tc.app.EntriesFragment;
import com.solrotix.droid.tc.app.WebViewFragment;
import com.solrotix.droid.tc.material.ArticleViewerActivityInjectorModule_ProvideArticleViewerActivity;
import com.solrotix.droid.tc.material.EntriesBottomSheetDialogFragmentInjectorModule_ProvideEntriesBottomSheetDialogFragment;
import com.solrotix.droid.tc.material.EntriesFragmentInjectorModule_ProvideEntriesFragment;
import com.solrotix.droid.tc.material.MainActivityInjectorModule_ProvideMainActivity;
import com.solrotix.droid.tc.material.VertBracActivityInjectorModule_ProvideVertBracActivity;
import com.solrotix.droid.tc.material.WebBrowserFragmentInjectorModule_ProvideWebBrowserFragment;
import com.solrotix.droid.tc.material.WebBrowserFragmentInjectorModule_ProvideWebViewFragment;
import com.solrotix.droid.tc.ui.WebBrowserActivity;
import com.solrotix.droid.tc.ui.WebBrowserActivityInjectorModule_ProvideWebBrowserActivity;
import com.solrotix.droid.tc.ui.articleviewer.ArticleViewerActivity;
import com.solrotix.droid.tc.ui.articleviewer.WebBrowserFragment;
import com.solrotix.droid.tc.ui.settings.SettingsActivity;
import com.solrotix.droid.tc.ui.settings.SettingsActivityInjectorModule_ProvideSettingsActivity;
import com.solrotix.droid.tc.ui.vertbrac.VertBracActivity;
import dagger.internal.Preconditions;

public final class DaggerTournamentChallengeApplicationComponent implements TournamentChallengeApplicationComponent
{
	/**
	 * Static nested factories and builders have no implicit outer reference, so this
	 * self-reference is passed into each one explicitly. Every subcomponent created below reaches
	 * the root bindings only through it.
	 */
	private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent = this;
	
	/**
	 * Builds the ScreenDependencies graph for a screen fragment inside a commerce container
	 * activity. It keeps both the activity subcomponent and the fragment subcomponent, so the
	 * result is nested under both rather than hanging off the root alone.
	 */
	private static final class cdcsi_ScreenDependenciesBuilder implements ScreenDependencies.Builder
	{
		private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;
		private final CommerceContainerActivitySubcomponentImpl commerceContainerActivitySubcomponentImpl;
		private final SIM_PF_ScreenFragmentSubcomponentImpl sIM_PF_ScreenFragmentSubcomponentImpl;
		
		private ScreenFragmentModule screenFragmentModule;
		
		private CommerceContainerDependencies commerceContainerDependencies;
		
		private cdcsi_ScreenDependenciesBuilder(DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent, CommerceContainerActivitySubcomponentImpl commerceContainerActivitySubcomponentImpl, SIM_PF_ScreenFragmentSubcomponentImpl sIM_PF_ScreenFragmentSubcomponentImpl) {
			this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
			this.commerceContainerActivitySubcomponentImpl = commerceContainerActivitySubcomponentImpl;
			this.sIM_PF_ScreenFragmentSubcomponentImpl = sIM_PF_ScreenFragmentSubcomponentImpl;
		}
		
		@Override
		public cdcsi_ScreenDependenciesBuilder module(ScreenFragmentModule screenFragmentModule)
		{
			// A null argument throws NullPointerException immediately, not later in build().
			// Calling module() again replaces the earlier value; the last call wins.
			this.screenFragmentModule = Preconditions.checkNotNull(screenFragmentModule);
			return this;
		}
		
		@Override
		public cdcsi_ScreenDependenciesBuilder dependencies(CommerceContainerDependencies commerceContainerDependencies)
		{
			// As in module(): null fails at once, and a repeat call overwrites the previous
			// dependencies.
			this.commerceContainerDependencies = Preconditions.checkNotNull(commerceContainerDependencies);
			return this;
		}
		
		@Override
		public ScreenDependencies build()
		{
			// Both inputs are mandatory. If module() or dependencies() was never called,
			// checkBuilderRequirement throws IllegalStateException here rather than letting a
			// half-built graph escape.
			Preconditions.checkBuilderRequirement(screenFragmentModule, ScreenFragmentModule.class);
			Preconditions.checkBuilderRequirement(commerceContainerDependencies, CommerceContainerDependencies.class);
			// Only screenFragmentModule and commerceContainerDependencies come from the caller.
			// The other four modules are created new on every build(), so two builds from one
			// builder share the caller's inputs but not these module instances.
			return new cdcsi_ScreenDependenciesImpl(tournamentChallengeApplicationComponent, commerceContainerActivitySubcomponentImpl, sIM_PF_ScreenFragmentSubcomponentImpl, screenFragmentModule, new ScreenMviModule(), new ActivityHelperModule(), new ScreenViewModule(), new ScreenViewModelModule(), commerceContainerDependencies);
		}
	}
	
	/**
	 * Creates one screen fragment subcomponent per fragment instance. The commerce container
	 * activity subcomponent it holds becomes the parent of every fragment graph made here, so all
	 * fragments in that activity hang off the same activity graph.
	 */
	private static final class SIM_PF_ScreenFragmentSubcomponentFactory implements ScreenInjectorModule_ProvideFragment.ScreenFragmentSubcomponent.Factory
	{
		private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;
		
		private final CommerceContainerActivitySubcomponentImpl commerceContainerActivitySubcomponentImpl;
		
		private SIM_PF_ScreenFragmentSubcomponentFactory(DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent, CommerceContainerActivitySubcomponentImpl commerceContainerActivitySubcomponentImpl) {
			this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
			this.commerceContainerActivitySubcomponentImpl = commerceContainerActivitySubcomponentImpl;
		}
		
		@Override
		public ScreenInjectorModule_ProvideFragment.ScreenFragmentSubcomponent create(ScreenFragment instance)
		{
			// The return value is discarded. This line only makes a null fragment fail with
			// NullPointerException before any subcomponent or module is constructed.
			Preconditions.checkNotNull(instance);
			// A fresh ScreenModule is made per fragment, so module state is never shared between
			// two fragments.
			return new SIM_PF_ScreenFragmentSubcomponentImpl(tournamentChallengeApplicationComponent, commerceContainerActivitySubcomponentImpl, new ScreenModule(), instance);
		}
	}
	
	/**
	 * Entry point for the commerce container activity graph. Each activity instance gets its own
	 * subcomponent whose parent is the root.
	 */
	private static final class CommerceContainerActivitySubcomponentFactory implements CommerceActivityInjectorModule_ProvideCommerceActivity.CommerceContainerActivitySubcomponent.Factory
	{
		private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;
		
		private CommerceContainerActivitySubcomponentFactory(DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent) {
			this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
		}
		
		@Override
		public CommerceActivityInjectorModule_ProvideCommerceActivity.CommerceContainerActivitySubcomponent create(CommerceContainerActivity instance)
		{
			Preconditions.checkNotNull(instance);
			// CommerceModule and CommerceDependenciesModuleActivity are created new for each
			// activity. Screen fragment factories built from this subcomponent then inherit that
			// per-activity state.
			return new CommerceContainerActivitySubcomponentImpl(tournamentChallengeApplicationComponent, new CommerceModule(), new CommerceDependenciesModuleActivity(), instance);
		}
	}
	
	/**
	 * Each factory of this shape, taking only the root and checking the instance for null, yields
	 * one subcomponent per instance with the root as its sole parent.
	 */
	private static final class ArticleViewerActivitySubcomponentFactory implements ArticleViewerActivityInjectorModule_ProvideArticleViewerActivity.ArticleViewerActivitySubcomponent.Factory
	{
		private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;
		
		private ArticleViewerActivitySubcomponentFactory(DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent) {
			this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
		}
		
		@Override
		public ArticleViewerActivityInjectorModule_ProvideArticleViewerActivity.ArticleViewerActivitySubcomponent create(ArticleViewerActivity instance)
		{
			// A null activity fails with NullPointerException before construction.
			Preconditions.checkNotNull(instance);
			return new ArticleViewerActivitySubcomponentImpl(tournamentChallengeApplicationComponent, instance);
		}
	}
	
	private static final class EntriesFragmentSubcomponentFactory implements EntriesFragmentInjectorModule_ProvideEntriesFragment.EntriesFragmentSubcomponent.Factory
	{
		private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;
		
		private EntriesFragmentSubcomponentFactory(DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent) {
			this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
		}
		
		@Override
		public EntriesFragmentInjectorModule_ProvideEntriesFragment.EntriesFragmentSubcomponent create(EntriesFragment instance)
		{
			// A null fragment fails with NullPointerException before construction.
			Preconditions.checkNotNull(instance);
			return new EntriesFragmentSubcomponentImpl(tournamentChallengeApplicationComponent, instance);
		}
	}
	
	private static final class EntriesBottomSheetDialogFragmentSubcomponentFactory implements EntriesBottomSheetDialogFragmentInjectorModule_ProvideEntriesBottomSheetDialogFragment.EntriesBottomSheetDialogFragmentSubcomponent.Factory
	{
		private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;
		
		private EntriesBottomSheetDialogFragmentSubcomponentFactory(DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent) {
			this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
		}
		
		@Override
		public EntriesBottomSheetDialogFragmentInjectorModule_ProvideEntriesBottomSheetDialogFragment.EntriesBottomSheetDialogFragmentSubcomponent create(EntriesBottomSheetDialogFragment instance)
		{
			// A null dialog fragment fails with NullPointerException before construction.
			Preconditions.checkNotNull(instance);
			return new EntriesBottomSheetDialogFragmentSubcomponentImpl(tournamentChallengeApplicationComponent, instance);
		}
	}
	
	private static final class VertBracActivitySubcomponentFactory implements VertBracActivityInjectorModule_ProvideVertBracActivity.VertBracActivitySubcomponent.Factory
	{
		private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;
		
		private VertBracActivitySubcomponentFactory(DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent) {
			this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
		}
		
		@Override
		public VertBracActivityInjectorModule_ProvideVertBracActivity.VertBracActivitySubcomponent create(VertBracActivity instance)
		{
			// A null activity fails with NullPointerException before construction.
			Preconditions.checkNotNull(instance);
			return new VertBracActivitySubcomponentImpl(tournamentChallengeApplicationComponent, instance);
		}
	}
	
	/**
	 * This builder has no setters and no required inputs, so build() cannot fail on a missing
	 * requirement. Each call returns a new dependencies object with five freshly created modules.
	 */
	private static final class AccountHoldDependenciesBuilder implements AccountHoldDependencies.Builder
	{
		private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;
		private final AccountHoldActivitySubcomponentImpl accountHoldActivitySubcomponentImpl;
		
		private AccountHoldDependenciesBuilder(DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent, AccountHoldActivitySubcomponentImpl accountHoldActivitySubcomponentImpl) {
			this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
			this.accountHoldActivitySubcomponentImpl = accountHoldActivitySubcomponentImpl;
		}
		
		@Override
		public AccountHoldDependencies build()
		{
			return new AccountHoldDependenciesImpl(tournamentChallengeApplicationComponent, accountHoldActivitySubcomponentImpl, new AccountHoldMviModule(), new AccountHoldViewModule(), new AccountHoldViewModelModule(), new AppCompatActivityExtensionModule(), new ActivityExtensionModule());
		}
	}
	
	/**
	 * One account hold subcomponent per activity instance, parented to the root.
	 */
	private static final class AccountHoldActivitySubcomponentFactory implements AccountHoldInjectorModule_ProvideAccountHoldActivity.AccountHoldActivitySubcomponent.Factory
	{
		private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;
		
		private AccountHoldActivitySubcomponentFactory(DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent) {
			this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
		}
		
		@Override
		public AccountHoldInjectorModule_ProvideAccountHoldActivity.AccountHoldActivitySubcomponent create(AccountHoldActivity instance)
		{
			Preconditions.checkNotNull(instance);
			// AccountHoldModule and ActivityHelperModule are per activity and not shared with
			// other activities.
			return new AccountHoldActivitySubcomponentImpl(tournamentChallengeApplicationComponent, new AccountHoldModule(), new ActivityHelperModule(), instance);
		}
	}
	
	/**
	 * The support code dialog graph is a child of a settings activity subcomponent, not of the
	 * root directly. A factory therefore belongs to one settings activity, and every dialog it
	 * creates sees that activity's bindings.
	 */
	private static final class SupportCodeDialogSubcomponentFactory implements SupportCodeDialogInjectorModule_ProvideSupportCodeDialog.SupportCodeDialogSubcomponent.Factory
	{
		private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;
		
		private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl;
		
		private SupportCodeDialogSubcomponentFactory(DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent, SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl) {
			this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
			this.settingsActivitySubcomponentImpl = settingsActivitySubcomponentImpl;
		}
		
		@Override
		public SupportCodeDialogInjectorModule_ProvideSupportCodeDialog.SupportCodeDialogSubcomponent create(SupportCodeDialog instance)
		{
			Preconditions.checkNotNull(instance);
			// Both modules are created per dialog. The settings subcomponent passed in is shared
			// by all dialogs from this factory.
			return new SupportCodeDialogSubcomponentImpl(tournamentChallengeApplicationComponent, settingsActivitySubcomponentImpl, new ActivityHelperModule(), new SupportCodeDialogDependenciesModule(), instance);
		}
	}
	
	private static final class SettingsActivitySubcomponentFactory implements SettingsActivityInjectorModule_ProvideSettingsActivity.SettingsActivitySubcomponent.Factory
	{
		private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;
		
		private SettingsActivitySubcomponentFactory(DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent) {
			this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
		}
		
		@Override
		public SettingsActivityInjectorModule_ProvideSettingsActivity.SettingsActivitySubcomponent create(SettingsActivity instance)
		{
			// A null activity fails with NullPointerException. The settings subcomponent built
			// here is what the support code dialog factory later takes as its parent.
			Preconditions.checkNotNull(instance);
			return new SettingsActivitySubcomponentImpl(tournamentChallengeApplicationComponent, instance);
		}
	}
	
	/**
	 * Builds the subscriptions graph under a subscriptions activity subcomponent.
	 * subscriptionsDependencies() must be called before build().
	 */
	private static final class SubscriptionsDependenciesBuilder implements SubscriptionsDependencies.Builder
	{
		private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;
		private final SubscriptionsActivitySubcomponentImpl subscriptionsActivitySubcomponentImpl;
		
		private SubscriptionsContainerDependencies subscriptionsContainerDependencies;
		
		private SubscriptionsDependenciesBuilder(DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent, SubscriptionsActivitySubcomponentImpl subscriptionsActivitySubcomponentImpl) {
			this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
			this.subscriptionsActivitySubcomponentImpl = subscriptionsActivitySubcomponentImpl;
		}
		
		@Override
		public SubscriptionsDependenciesBuilder subscriptionsDependencies(SubscriptionsContainerDependencies subscriptionsContainerDependencies)
		{
			// Null is rejected here with NullPointerException. A second call overwrites the first.
			this.subscriptionsContainerDependencies = Preconditions.checkNotNull(subscriptionsContainerDependencies);
			return this;
		}
		
		@Override
		public SubscriptionsDependencies build()
		{
			// Throws IllegalStateException if subscriptionsDependencies() was never called.
			Preconditions.checkBuilderRequirement(subscriptionsContainerDependencies, SubscriptionsContainerDependencies.class);
			// Apart from the caller's container dependencies, all six modules are created new for
			// each build().
			return new SubscriptionsDependenciesImpl(tournamentChallengeApplicationComponent, subscriptionsActivitySubcomponentImpl, new SubscriptionsMviModule(), new ActivityHelperModule(), new SubscriptionsViewModule(), new SubscriptionsViewModelModule(), new AppCompatActivityExtensionModule(), new MviToolbarActivityExtensionModule(), subscriptionsContainerDependencies);
		}
	}
	
	/**
	 * One subscriptions activity subcomponent per activity instance, parented to the root.
	 */
	private static final class SubscriptionsActivitySubcomponentFactory implements SubscriptionsInjectorModule_ProvideSubscriptionsActivity.SubscriptionsActivitySubcomponent.Factory
	{
		private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;
		
		private SubscriptionsActivitySubcomponentFactory(DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent) {
			this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
		}
		
		@Override
		public SubscriptionsInjectorModule_ProvideSubscriptionsActivity.SubscriptionsActivitySubcomponent create(SubscriptionsActivity instance)
		{
			Preconditions.checkNotNull(instance);
			// SubscriptionsModule is per activity. The dependencies builder above takes the
			// resulting subcomponent as its parent.
			return new SubscriptionsActivitySubcomponentImpl(tournamentChallengeApplicationComponent, new SubscriptionsModule(), instance);
		}
	}
	
	/**
	 * The instance type accepted here is AccountLinkActivityInjectorModule itself. The
	 * subcomponent is keyed to that object and parented to the root.
	 */
	private static final class AccountLinkActivityInjectorModuleSubcomponentFactory implements AccountLinkActivityInjectorModule_ProvideAccountLinkActivityInjectorModule.AccountLinkActivityInjectorModuleSubcomponent.Factory
	{
		private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;
		
		private AccountLinkActivityInjectorModuleSubcomponentFactory(DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent) {
			this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
		}
		
		@Override
		public AccountLinkActivityInjectorModule_ProvideAccountLinkActivityInjectorModule.AccountLinkActivityInjectorModuleSubcomponent create(AccountLinkActivityInjectorModule instance)
		{
			// Null is rejected before the subcomponent is built.
			Preconditions.checkNotNull(instance);
			return new AccountLinkActivityInjectorModuleSubcomponentImpl(tournamentChallengeApplicationComponent, instance);
		}
	}
	
	private static final class WebBrowserActivitySubcomponentFactory implements WebBrowserActivityInjectorModule_ProvideWebBrowserActivity.WebBrowserActivitySubcomponent.Factory
	{
		private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;
		
		private WebBrowserActivitySubcomponentFactory(DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent) {
			this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
		}
		
		@Override
		public WebBrowserActivityInjectorModule_ProvideWebBrowserActivity.WebBrowserActivitySubcomponent create(WebBrowserActivity instance)
		{
			// A null activity fails with NullPointerException before construction.
			Preconditions.checkNotNull(instance);
			return new WebBrowserActivitySubcomponentImpl(tournamentChallengeApplicationComponent, instance);
		}
	}
	
	/**
	 * This factory and the WebViewFragment factory below come from the same
	 * WebBrowserFragmentInjectorModule but serve different fragment types. Each produces its own
	 * subcomponent per instance.
	 */
	private static final class WebBrowserFragmentSubcomponentFactory implements WebBrowserFragmentInjectorModule_ProvideWebBrowserFragment.WebBrowserFragmentSubcomponent.Factory
	{
		private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;
		
		private WebBrowserFragmentSubcomponentFactory(DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent) {
			this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
		}
		
		@Override
		public WebBrowserFragmentInjectorModule_ProvideWebBrowserFragment.WebBrowserFragmentSubcomponent create(WebBrowserFragment instance)
		{
			// A null fragment fails with NullPointerException before construction.
			Preconditions.checkNotNull(instance);
			return new WebBrowserFragmentSubcomponentImpl(tournamentChallengeApplicationComponent, instance);
		}
	}
	
	private static final class WebViewFragmentSubcomponentFactory implements WebBrowserFragmentInjectorModule_ProvideWebViewFragment.WebViewFragmentSubcomponent.Factory
	{
		private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;
		
		private WebViewFragmentSubcomponentFactory(DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent) {
			this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
		}
		
		@Override
		public WebBrowserFragmentInjectorModule_ProvideWebViewFragment.WebViewFragmentSubcomponent create(WebViewFragment instance)
		{
			// A null fragment fails with NullPointerException before construction.
			Preconditions.checkNotNull(instance);
			return new WebViewFragmentSubcomponentImpl(tournamentChallengeApplicationComponent, instance);
		}
	}
	
	private static final class MainActivitySubcomponentFactory implements MainActivityInjectorModule_ProvideMainActivity.MainActivitySubcomponent.Factory
	{
		private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;
		
		private MainActivitySubcomponentFactory(DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent) {
			this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
		}
		
	}
}
