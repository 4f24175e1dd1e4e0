/*
 * Registers SupportCodeDialog with Dagger's Android injection. Its subcomponent factory is bound
 * into the injector-factory map under the SupportCodeDialog class. Injecting a SupportCodeDialog
 * instance then builds a SupportCodeDialogSubcomponent from the three listed modules and fills the
 * instance's fields.
 */
package com.solrotix.droid.tc.injection;

import com.evtetec.dependencyinjection.ActivityHelperModule;
import com.evtetec.dependencyinjection.AppCompatActivityExtensionModule;
import com.evtetec.paywall.paywall.subscriptions.injection.SupportCodeDialogScope;
import com.evtetec.paywall.paywall.subscriptions.support.SupportCodeDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = SupportCodeDialogInjectorModule_ProvideSupportCodeDialog.SupportCodeDialogSubcomponent.class
)
public abstract class SupportCodeDialogInjectorModule_ProvideSupportCodeDialog {
  private SupportCodeDialogInjectorModule_ProvideSupportCodeDialog() {}

  @Binds
  @IntoMap
  @ClassKey(SupportCodeDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SupportCodeDialogSubcomponent.Factory builder);

  @SupportCodeDialogScope
  @Subcomponent(
      modules = {
        AppCompatActivityExtensionModule.class,
        ActivityHelperModule.class,
        SupportCodeDialogDependenciesModule.class
      }
  )
  public interface SupportCodeDialogSubcomponent extends AndroidInjector<SupportCodeDialog> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SupportCodeDialog> {}
  }
}
