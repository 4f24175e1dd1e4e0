/*
 * Lets dagger.android inject CommerceContainerActivity. A subcomponent scoped with CommerceScope
 * and built from CommerceModule and CommerceDependenciesModuleActivity has its Factory placed into
 * the injector-factory map under the activity's class key.
 */
package com.solrotix.droid.tc.injection;

import com.evtetec.commerce.container.CommerceContainerActivity;
import com.evtetec.commerce.container.injection.CommerceModule;
import com.evtetec.commerce.container.injection.CommerceScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = CommerceActivityInjectorModule_ProvideCommerceActivity.CommerceContainerActivitySubcomponent.class)
public abstract class CommerceActivityInjectorModule_ProvideCommerceActivity {
  private CommerceActivityInjectorModule_ProvideCommerceActivity() {}

  @Binds
  @ClassKey(CommerceContainerActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CommerceContainerActivitySubcomponent.Factory builder);

  /**
   * CommerceScope is used here, not ActivityScope. Only bindings marked with CommerceScope are
   * kept once per subcomponent instance, and a binding in these modules that carries a different
   * scope makes the component fail to build.
   */
  @CommerceScope
  @Subcomponent(modules = {CommerceModule.class, CommerceDependenciesModuleActivity.class})
  public interface CommerceContainerActivitySubcomponent extends AndroidInjector<CommerceContainerActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CommerceContainerActivity> {
    }
  }
}
