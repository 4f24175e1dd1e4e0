/*
 * Declares a Dagger module that attaches a subcomponent for SupportCodeDialog and adds that
 * subcomponent's factory to the AndroidInjector multibinding map, keyed by the SupportCodeDialog
 * class. A lookup by that class yields a factory that builds a SupportCodeDialogScope subcomponent
 * using SupportCodeDialogModule, and that subcomponent injects the dialog.
 */
package com.evtetec.paywall.paywall.subscriptions.injection;

import com.evtetec.paywall.paywall.subscriptions.support.SupportCodeDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SupportCodeDialogInjectorModule_ProvideSupportCodeDialog.SupportCodeDialogSubcomponent.class)
public abstract class SupportCodeDialogInjectorModule_ProvideSupportCodeDialog {
  private SupportCodeDialogInjectorModule_ProvideSupportCodeDialog() {
  }

  @Binds
  @ClassKey(SupportCodeDialog.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SupportCodeDialogSubcomponent.Factory builder);

  @SupportCodeDialogScope
  @Subcomponent(
      modules = SupportCodeDialogModule.class
  )
  public interface SupportCodeDialogSubcomponent extends AndroidInjector<SupportCodeDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SupportCodeDialog> {
    }
  }
}
