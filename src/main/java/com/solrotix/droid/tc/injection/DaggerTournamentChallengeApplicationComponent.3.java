package com.solrotix.droid.tc.injection;
import android.content.SharedPreferences;
import com.evtetec.api.commerce.PaywallApi;
import com.evtetec.api.product.ProductApi;
import com.evtetec.commerce.PaywallRepository;
import com.evtetec.commerce.mapper.PaywallDataMapper;
import com.evtetec.courier.Courier;
import com.evtetec.entitlement.AccountHoldRepository;
import com.evtetec.entitlement.Entitlement;
import com.evtetec.entitlement.EntitlementRepository;
import com.evtetec.id.android.Config;
import com.evtetec.identity.core.IdentityProvider;
import com.evtetec.identity.token.TokenRepository;
import com.evtetec.model.core.repository.ProductRepository;
import com.evtetec.mvi.relay.ApplicationLifecycleEventRelay;
import com.evtetec.mvi.viewmodel.BreadCrumber;
import com.evtetec.net.RetrofitClient;
import com.evtetec.omniture.OmnitureInitializationDataProvider;
import com.evtetec.paywall.AccountLinkContextBuilder;
import com.evtetec.paywall.paywall.nudge.AccountLinkActivity;
import com.evtetec.paywall.paywall.nudge.AccountLinkActivity_MembersInjector;
import com.evtetec.paywall.paywall.nudge.AccountLinkPresenter;
import com.evtetec.paywall.paywall.nudge.MediaUrlProvider;
import com.evtetec.paywall.paywall.subscriptions.injection.AccountLinkActivityModule;
import com.evtetec.paywall.paywall.subscriptions.injection.AccountLinkActivityModule_ProvideAccountLinkPresenterFactory;
import com.evtetec.paywall.paywall.subscriptions.injection.AccountLinkActivityModule_ProvideMediaUrlProviderFactory;
import com.evtetec.purchase.FentaTiaPurchaseRepository;
import com.evtetec.purchase.FentatiaPurchaseProvider;
import com.evtetec.telx.AdapterManager;
import com.evtetec.telx.ReceiverManager;
import com.evtetec.telx.Telx;
import com.jalnovo.sdk.Session;
import com.melrolio.fantasyservice.configuration.ConfigurationService;
import com.solrotix.billing.BaseUserEntitlementManager;
import com.solrotix.droid.tc.TournamentChallengeApplication;
import com.solrotix.droid.tc.TournamentChallengeApplication_MembersInjector;
import com.solrotix.droid.tc.app.GroupDetailsActivity;
import com.solrotix.droid.tc.material.GroupDetailsActivityInjectorModule_ProvidesGroupDetailsActivity;
import com.solrotix.droid.tc.material.PostSubmissionActivityInjectorModule_ProvidesPostSubmissionActivity;
import com.solrotix.droid.tc.ui.vertbrac.PostSubmissionActivity;
import com.solrotix.droid.tc.ui.vertbrac.PostSubmissionActivity_MembersInjector;
import com.solrotix.onboarding.OneIdService;
import com.solrotix.onboarding.OneIdSessionRepository;
import com.solrotix.onboarding.repository.OnboardingRepository;
import com.solrotix.onboarding.repository.OneIdGuestRepository;
import com.solrotix.watchespn.sdk.Configure;
import com.solrotix.watchsdk.WatchSessionRepository;
import com.solrotix.watchsdk.data.AuthenticatedMediaPreferenceRepository;
import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;
import io.reactivex.Single;

import javax.inject.Provider;
import kotlin.jvm.functions.Function0;

/**
 * Object graph for the application. The fields below hold app-wide providers. Subcomponents read
 * them through their parent reference, so any instance a provider memoizes is shared by every
 * activity and service that asks for it.
 */
public final class DaggerTournamentChallengeApplicationComponent implements TournamentChallengeApplicationComponent {
  private Provider<Config> provideOneIdConfigProvider;

  private Provider<ApplicationLifecycleEventRelay> provideApplicationLifecycleRelayProvider;

  private Provider<Session> provideBamSessionProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<BaseUserEntitlementManager> provideBaseUserEntitlementProvider;

  private Provider<OneIdService> provideOneIdServiceProvider;

  private Provider<OmnitureInitializationDataProvider> provideOmnitureReceiverInitializeDataProvider;

  private Provider<Courier> provideRootCourierProvider;

  private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent = this;

  @Override
  public void inject(TournamentChallengeApplication tournamentChallengeApplication) {
    injectTournamentChallengeApplication(tournamentChallengeApplication);
  }

  /**
   * Each value is fetched once, when this runs. A memoized provider hands the application the same
   * instance the subcomponents later receive. Members set later in this method can therefore rely
   * on earlier ones only if their own setup does not read them.
   */
  private TournamentChallengeApplication injectTournamentChallengeApplication(
      TournamentChallengeApplication instance) {
    TournamentChallengeApplication_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
    TournamentChallengeApplication_MembersInjector.injectOneIdConfig(instance, provideOneIdConfigProvider.get());
    TournamentChallengeApplication_MembersInjector.injectReceiverManager(instance, receiverManager());
    TournamentChallengeApplication_MembersInjector.injectAdapterManager(instance, adapterManager());
    TournamentChallengeApplication_MembersInjector.injectTelemetryReceivers(instance, setOfTelxReceiver());
    TournamentChallengeApplication_MembersInjector.injectAppLifecycleRelay(instance, provideApplicationLifecycleRelayProvider.get());
    TournamentChallengeApplication_MembersInjector.injectBamSession(instance, provideBamSessionProvider.get());
    TournamentChallengeApplication_MembersInjector.injectSharedPreferences(instance, provideSharedPreferencesProvider.get());
    TournamentChallengeApplication_MembersInjector.injectBaseUserEntitlementManager(instance, provideBaseUserEntitlementProvider.get());
    TournamentChallengeApplication_MembersInjector.injectOneIdService(instance, provideOneIdServiceProvider.get());
    TournamentChallengeApplication_MembersInjector.injectOmnitureInitDataProvider(instance, provideOmnitureReceiverInitializeDataProvider.get());
    return instance;
  }

  /**
   * Telemetry graph. Telx, the root courier and the breadcrumber are memoized with DoubleCheck, so
   * each is built at most once per subcomponent instance, even under concurrent get() calls.
   */
  private static final class TelemetrySubcomponentImpl implements TelemetrySubcomponent {
    private final TelemetryModule telemetryModule;

    private final TelemetrySubcomponentImpl telemetrySubcomponentImpl = this;

    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private Provider<Telx> provideTelxProvider;

    /**
     * This provider is separate from the parent field with the same name. Couriers obtained here
     * and from the parent are not guaranteed to be the same object.
     */
    private Provider<Courier> provideRootCourierProvider;

    private Provider<BreadCrumber> provideBreadcrumberProvider;

    private TelemetrySubcomponentImpl(DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent, TelemetryModule telemetryModuleParam) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
      this.telemetryModule = telemetryModuleParam;
      initialize(telemetryModuleParam);
    }

    /**
     * Assignment order matters. Each factory captures the provider objects passed to it when it is
     * created. Moving a line above the one that assigns its dependency would pass a null provider
     * and fail on the first get().
     */
    private void initialize(final TelemetryModule telemetryModuleParam) {
      this.provideTelxProvider = DoubleCheck.provider(TelemetryModule_ProvideTelxFactory.create(telemetryModuleParam));
      // Needs provideTelxProvider from the line above, so the courier is wired to the same Telx
      // instance that telx() returns.
      this.provideRootCourierProvider = DoubleCheck.provider(TelemetryModule_ProvideRootCourierFactory.create(telemetryModuleParam, tournamentChallengeApplicationComponent.provideApplicationProvider, provideTelxProvider));
      this.provideBreadcrumberProvider = DoubleCheck.provider(TelemetryModule_ProvideBreadcrumberFactory.create(telemetryModuleParam, tournamentChallengeApplicationComponent.provideViewModelBreadCrumbsProvider));
    }

    @Override
    public Telx telx() {
      return provideTelxProvider.get();
    }

    @Override
    public Courier rootCourier() {
      return provideRootCourierProvider.get();
    }

    @Override
    public BreadCrumber breadCrumber() {
      return provideBreadcrumberProvider.get();
    }

    /**
     * Not memoized. Each call builds a new ReceiverManager, but all of them wrap the single Telx
     * held by this subcomponent. The same holds for adapterManager() below.
     */
    @Override
    public ReceiverManager receiverManager() {
      return TelemetryModule_ProvideReceiverManagerFactory.provideReceiverManager(telemetryModule, provideTelxProvider.get());
    }

    @Override
    public AdapterManager adapterManager() {
      return TelemetryModule_ProvideAdapterManagerFactory.provideAdapterManager(telemetryModule, provideTelxProvider.get());
    }
  }

  /**
   * Injects only OneIdService. That comes from the parent's provider, so the activity gets the
   * application-wide instance rather than a per-activity one.
   */
  private static final class PostSubmissionActivitySubcomponentImpl implements PostSubmissionActivityInjectorModule_ProvidesPostSubmissionActivity.PostSubmissionActivitySubcomponent {
    private final PostSubmissionActivitySubcomponentImpl postSubmissionActivitySubcomponentImpl = this;

    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private PostSubmissionActivitySubcomponentImpl(DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent, PostSubmissionActivity postSubmissionActivityParam) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
    }

    @Override
    public void inject(PostSubmissionActivity postSubmissionActivity) {
      injectPostSubmissionActivity(postSubmissionActivity);
    }

    private PostSubmissionActivity injectPostSubmissionActivity(
        PostSubmissionActivity instance) {
      PostSubmissionActivity_MembersInjector.injectOneIdService(instance, tournamentChallengeApplicationComponent.provideOneIdServiceProvider.get());
      return instance;
    }
  }

  /**
   * Per-activity graph. The paywall context builder is memoized for the life of this subcomponent.
   * The presenter and the media URL provider are unscoped, so each injection builds them again.
   */
  private static final class AccountLinkActivitySubcomponentImpl implements AccountLinkInjectorModule_ProvideAccountLinkActivity.AccountLinkActivitySubcomponent {
    private final AccountLinkActivityModule accountLinkActivityModule;

    private final AccountLinkActivity accountLinkActivity;

    private final AccountLinkActivitySubcomponentImpl accountLinkActivitySubcomponentImpl = this;

    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private Provider<AccountLinkContextBuilder> providePaywallContextBuilderProvider;

    private AccountLinkActivitySubcomponentImpl(DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent, AccountLinkModule accountLinkModuleParam, AccountLinkActivityModule accountLinkActivityModuleParam, AccountLinkActivity accountLinkActivityParam) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
      this.accountLinkActivityModule = accountLinkActivityModuleParam;
      this.accountLinkActivity = accountLinkActivityParam;
      initialize(accountLinkModuleParam, accountLinkActivityModuleParam, accountLinkActivityParam);
    }

    private MediaUrlProvider mediaUrlProvider() {
      return AccountLinkActivityModule_ProvideMediaUrlProviderFactory.provideMediaUrlProvider(accountLinkActivityModule, accountLinkActivity);
    }

    /**
     * Builds a new presenter around a new MediaUrlProvider on every call. The OneId service,
     * entitlement manager and context builder it receives are shared instances.
     */
    private AccountLinkPresenter accountLinkPresenter() {
      return AccountLinkActivityModule_ProvideAccountLinkPresenterFactory.provideAccountLinkPresenter(accountLinkActivityModule, mediaUrlProvider(), tournamentChallengeApplicationComponent.provideOneIdServiceProvider.get(), tournamentChallengeApplicationComponent.provideBaseUserEntitlementProvider.get(), tournamentChallengeApplicationComponent.courierNodeCourier(), tournamentChallengeApplicationComponent.stringHelper(), providePaywallContextBuilderProvider.get());
    }

    private void initialize(final AccountLinkModule accountLinkModuleParam,
        final AccountLinkActivityModule accountLinkActivityModuleParam,
        final AccountLinkActivity accountLinkActivityParam) {
      // DoubleCheck here scopes the builder to this subcomponent. A new AccountLinkActivity
      // subcomponent gets its own builder.
      this.providePaywallContextBuilderProvider = DoubleCheck.provider(AccountLinkModule_ProvidePaywallContextBuilderFactory.create(accountLinkModuleParam));
    }

    @Override
    public void inject(AccountLinkActivity accountLinkActivity) {
      injectAccountLinkActivity(accountLinkActivity);
    }

    private AccountLinkActivity injectAccountLinkActivity(
        AccountLinkActivity instance) {
      // The presenter is created here, during injection. Anything it reads from its arguments must
      // already be available at that point.
      AccountLinkActivity_MembersInjector.injectAccountLinkPresenter(instance, accountLinkPresenter());
      AccountLinkActivity_MembersInjector.injectStringHelper(instance, tournamentChallengeApplicationComponent.stringHelper());
      return instance;
    }
  }

  private static final class GroupDetailsActivitySubcomponentImpl implements GroupDetailsActivityInjectorModule_ProvidesGroupDetailsActivity.GroupDetailsActivitySubcomponent {
    private final GroupDetailsActivitySubcomponentImpl groupDetailsActivitySubcomponentImpl = this;

    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private GroupDetailsActivitySubcomponentImpl(DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent, GroupDetailsActivity groupDetailsActivityParam) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
    }

    @Override
    public void inject(GroupDetailsActivity groupDetailsActivity) {
      injectGroupDetailsActivity(groupDetailsActivity);
    }
  }

  /**
   * Service graph for session, watch and commerce repositories. Most repositories are memoized.
   * The getters that call a factory method directly return a new object on every call.
   */
  private static final class ServiceSubcomponentImpl implements ServiceSubcomponent {
    private final TCCommerceModule tCCommerceModule;

    private final TCServiceModule tCServiceModule;

    private final ServiceSubcomponentImpl serviceSubcomponentImpl = this;

    private final DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent;

    private Provider<OneIdSessionRepository> provideOneIdSessionRepositoryProvider;

    private Provider<OneIdGuestRepository> provideOneIdGuestRepositoryProvider;

    private Provider<Configure> provideWatchConfigProvider;

    private Provider<AuthenticatedMediaPreferenceRepository> provideAuthMediaRepositoryProvider;

    private Provider<IdentityProvider<?>> provideIdentityProvider;

    private Provider<FentaTiaPurchaseRepository> provideFentaTiaPurchaseRepositoryProvider;

    private Provider<EntitlementRepository<Entitlement>> provideTCEntitlementRepositoryProvider;

    private Provider<RetrofitClient> provideRetrofitClientProvider;

    private Provider<String> providePaywallApiVersionProvider;

    private Provider<ProductApi> provideProductApiProvider;

    private Provider<Function0<Single<String>>> provideProductAllUrlProvider;

    private Provider<ProductRepository> productRepositoryProvider;

    private Provider<PaywallApi> providePaywallApiProvider;

    private Provider<PaywallDataMapper> providePaywallDataMapperProvider;

    private Provider<AccountHoldRepository> provideAccountHoldRepositoryProvider;

    private Provider<Function0<Single<String>>> providePaywallUrlProvider;

    private Provider<PaywallRepository> providePaywallRepositoryProvider;

    private Provider<TokenRepository> provideTokenRepositoryProvider;

    private ServiceSubcomponentImpl(DaggerTournamentChallengeApplicationComponent tournamentChallengeApplicationComponent, TCServiceModule tCServiceModuleParam, TCCommerceModule tCCommerceModuleParam) {
      this.tournamentChallengeApplicationComponent = tournamentChallengeApplicationComponent;
      this.tCServiceModule = tCServiceModuleParam;
      this.tCCommerceModule = tCCommerceModuleParam;
      initialize(tCServiceModuleParam, tCCommerceModuleParam);
    }

    private void initialize(final TCServiceModule tCServiceModuleParam,
        final TCCommerceModule tCCommerceModuleParam) {
      // The OneId session and guest repositories use DoubleCheck, so concurrent first calls still
      // yield one instance each.
      this.provideOneIdSessionRepositoryProvider = DoubleCheck.provider(TCServiceModule_ProvideOneIdSessionRepositoryFactory.create(tCServiceModuleParam, tournamentChallengeApplicationComponent.provideConcreteApplicationProvider, tournamentChallengeApplicationComponent.provideCourierRootProvider, tournamentChallengeApplicationComponent.provideOneIdInitializationDataProvider));
      this.provideOneIdGuestRepositoryProvider = DoubleCheck.provider(TCServiceModule_ProvideOneIdGuestRepositoryFactory.create(tCServiceModuleParam, tournamentChallengeApplicationComponent.provideCourierRootProvider));
      // SingleCheck memoizes without locking. Concurrent first calls may build more than one
      // Configure before one of them is kept. The auth media repository on the next line behaves
      // the same way.
      this.provideWatchConfigProvider = SingleCheck.provider(TCServiceModule_ProvideWatchConfigFactory.create(tCServiceModuleParam, tournamentChallengeApplicationComponent.provideConcreteApplicationProvider));
      this.provideAuthMediaRepositoryProvider = SingleCheck.provider(TCServiceModule_ProvideAuthMediaRepositoryFactory.create(tCServiceModuleParam, tournamentChallengeApplicationComponent.provideConcreteApplicationProvider));
      this.provideIdentityProvider = DoubleCheck.provider(TCCommerceModule_ProvideIdentityProviderFactory.create(tCCommerceModuleParam, tournamentChallengeApplicationComponent.provideOneIdServiceProvider));
      this.provideFentaTiaPurchaseRepositoryProvider = DoubleCheck.provider(TCCommerceModule_ProvideFentaTiaPurchaseRepositoryFactory.create(tCCommerceModuleParam));
      this.provideTCEntitlementRepositoryProvider = DoubleCheck.provider(TCCommerceModule_ProvideTCEntitlementRepositoryFactory.create(tCCommerceModuleParam, tournamentChallengeApplicationComponent.provideBaseUserEntitlementProvider));
      this.provideRetrofitClientProvider = DoubleCheck.provider(TCCommerceModule_ProvideRetrofitClientFactory.create(tCCommerceModuleParam, tournamentChallengeApplicationComponent.providerStringHelperProvider));
      // Unscoped. The version string is produced again each time a dependent is built. Both the
      // product API and the paywall API read it through this same provider.
      this.providePaywallApiVersionProvider = TCServiceModule_ProvidePaywallApiVersionFactory.create(tCServiceModuleParam);
      // The Retrofit client must be assigned above this line. The product and paywall APIs are
      // then built on one shared client.
      this.provideProductApiProvider = DoubleCheck.provider(TCCommerceModule_ProvideProductApiFactory.create(tCCommerceModuleParam, provideRetrofitClientProvider, tournamentChallengeApplicationComponent.provideStandardQueryParametersProvider, providePaywallApiVersionProvider));
      // Held in a local so the exact factory stored in the field is also handed to the product
      // repository. This URL provider is unscoped.
      TCCommerceModule_ProvideProductAllUrlProviderFactory productAllUrlFactory = TCCommerceModule_ProvideProductAllUrlProviderFactory.create(tCCommerceModuleParam);
      this.provideProductAllUrlProvider = productAllUrlFactory;
      this.productRepositoryProvider = DoubleCheck.provider(TCCommerceModule_ProductRepositoryFactory.create(tCCommerceModuleParam, provideProductApiProvider, productAllUrlFactory));
      this.providePaywallApiProvider = DoubleCheck.provider(TCCommerceModule_ProvidePaywallApiFactory.create(tCCommerceModuleParam, provideRetrofitClientProvider, tournamentChallengeApplicationComponent.provideStandardQueryParametersProvider, providePaywallApiVersionProvider));
      // The mapper and the account hold repository are unscoped. The paywall repository receives a
      // fresh one of each when it is first built, and keeps them from then on.
      this.providePaywallDataMapperProvider = TCCommerceModule_ProvidePaywallDataMapperFactory.create(tCCommerceModuleParam, tournamentChallengeApplicationComponent.provideApplicationProvider);
      this.provideAccountHoldRepositoryProvider = TCCommerceModule_ProvideAccountHoldRepositoryFactory.create(tCCommerceModuleParam, tournamentChallengeApplicationComponent.provideBaseUserEntitlementProvider);
      // Kept in a local for the same reason as the product URL factory above.
      TCCommerceModule_ProvidePaywallUrlProviderFactory paywallUrlFactory = TCCommerceModule_ProvidePaywallUrlProviderFactory.create(tCCommerceModuleParam);
      this.providePaywallUrlProvider = paywallUrlFactory;
      // Depends on the paywall API, mapper, product repository, account hold, URL and identity
      // providers. All of them must be assigned above this line. The result is memoized, so later
      // calls to getPaywallRepository() return the repository built on the first call.
      this.providePaywallRepositoryProvider = DoubleCheck.provider(TCCommerceModule_ProvidePaywallRepositoryFactory.create(tCCommerceModuleParam, providePaywallApiProvider, providePaywallDataMapperProvider, productRepositoryProvider, provideAccountHoldRepositoryProvider, paywallUrlFactory, provideIdentityProvider));
      this.provideTokenRepositoryProvider = DoubleCheck.provider(TCCommerceModule_ProvideTokenRepositoryFactory.create(tCCommerceModuleParam));
    }

    @Override
    public OneIdSessionRepository getOneIdSessionRepository() {
      return provideOneIdSessionRepositoryProvider.get();
    }

    @Override
    public OneIdGuestRepository getOneIdGuestRepository() {
      return provideOneIdGuestRepositoryProvider.get();
    }

    /**
     * Builds a new configuration repository and a new service on every call. Nothing is cached
     * here.
     */
    @Override
    public ConfigurationService getConfigurationService() {
      return TCServiceModule_ProvideConfigurationServiceFactory.provideConfigurationService(tCServiceModule, TCServiceModule_ProvideConfigurationRepositoryFactory.provideConfigurationRepository(tCServiceModule));
    }

    /**
     * Returns a new repository on each call. It shares the memoized watch Configure and the
     * application-wide OneId service. The application object comes straight from the application
     * module rather than through a provider field.
     */
    @Override
    public WatchSessionRepository getWatchSessionRepository() {
      return TCServiceModule_ProvideWatchSessionRepositoryFactory.provideWatchSessionRepository(tCServiceModule, (String) tournamentChallengeApplicationComponent.provideAppNameAndVersionProvider.get(), TournamentChallengeApplicationModule_ProvideConcreteApplicationFactory.provideConcreteApplication(tournamentChallengeApplicationComponent.tournamentChallengeApplicationModule), provideWatchConfigProvider.get(), tournamentChallengeApplicationComponent.provideOneIdServiceProvider.get());
    }

    @Override
    public AuthenticatedMediaPreferenceRepository getMediaPreferenceRepository() {
      return provideAuthMediaRepositoryProvider.get();
    }

    @Override
    public IdentityProvider<?> getOneIdProvider() {
      return provideIdentityProvider.get();
    }

    /**
     * Each call returns a new purchase provider. The BAM session and the purchase repository
     * passed in are shared instances, and the currency allow list is built per call.
     */
    @Override
    public FentatiaPurchaseProvider getPurchaseProvider() {
      return TCCommerceModule_ProvidePurchaseProviderFactory.providePurchaseProvider(tCCommerceModule, tournamentChallengeApplicationComponent.provideBamSessionProvider.get(), TCCommerceModule_CurrencyAllowListFactory.currencyAllowList(tCCommerceModule), provideFentaTiaPurchaseRepositoryProvider.get());
    }

    @Override
    public EntitlementRepository<Entitlement> getEntitlementRepository() {
      return provideTCEntitlementRepositoryProvider.get();
    }

    @Override
    public ProductRepository getProductRepository() {
      return productRepositoryProvider.get();
    }

    @Override
    public FentaTiaPurchaseRepository getPurchaseRepository() {
      return provideFentaTiaPurchaseRepositoryProvider.get();
    }

    /**
     * Calls the factory method directly, so each call returns a new object. This is not the
     * instance the paywall repository holds.
     */
    @Override
    public AccountHoldRepository getAccountHoldRepository() {
      return TCCommerceModule_ProvideAccountHoldRepositoryFactory.provideAccountHoldRepository(tCCommerceModule, tournamentChallengeApplicationComponent.provideBaseUserEntitlementProvider.get());
    }

    @Override
    public PaywallRepository getPaywallRepository() {
      return providePaywallRepositoryProvider.get();
    }

    @Override
    public TokenRepository getTokenRepository() {
      return provideTokenRepositoryProvider.get();
    }

    /**
     * Resolved again on every call, using the application from the application module.
     */
    @Override
    public SharedPreferences getSharedPreferences() {
      return TCCommerceModule_ProvideSharedPreferencesFactory.provideSharedPreferences(tCCommerceModule, TournamentChallengeApplicationModule_ProvideApplicationFactory.provideApplication(tournamentChallengeApplicationComponent.tournamentChallengeApplicationModule));
    }

    @Override
    public OnboardingRepository getOnboardingRepository() {
      return TCServiceModule_ProvideOnboardingRepositoryFactory.provideOnboardingRepository(tCServiceModule, TournamentChallengeApplicationModule_ProvideConcreteApplicationFactory.provideConcreteApplication(tournamentChallengeApplicationComponent.tournamentChallengeApplicationModule));
    }
  }
}
