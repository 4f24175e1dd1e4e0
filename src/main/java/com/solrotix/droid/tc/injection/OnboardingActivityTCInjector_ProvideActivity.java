/*
 * Registers TCOnboardingActivity in dagger.android's injector map under its class key, backed by a
 * nested ActivityScope subcomponent. The subcomponent installs the onboarding injector module,
 * CourierAliasModule and TCOnboardingActivityBindings, so the activity's injected members come
 * from those three modules within one activity-scoped graph.
 */
package com.solrotix.droid.tc.injection;

import com.evtetec.dependencyinjection.ActivityScope;
import com.solrotix.droid.tc.ui.onboarding.TCOnboardingActivity;
import com.solrotix.onboarding.injection.OnboardingInjectorModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = OnboardingActivityTCInjector_ProvideActivity.TCOnboardingActivitySubcomponent.class)
public abstract class OnboardingActivityTCInjector_ProvideActivity {
  private OnboardingActivityTCInjector_ProvideActivity() {}

  @Binds
  @IntoMap
  @ClassKey(TCOnboardingActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TCOnboardingActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent(modules = {
      OnboardingInjectorModule.class,
      CourierAliasModule.class,
      TCOnboardingActivityBindings.class
  })
  public interface TCOnboardingActivitySubcomponent extends AndroidInjector<TCOnboardingActivity> {
    // dagger.android calls this Factory to create a subcomponent for each activity instance it
    // injects, so each activity gets its own ActivityScope bindings.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TCOnboardingActivity> {}
  }
}
