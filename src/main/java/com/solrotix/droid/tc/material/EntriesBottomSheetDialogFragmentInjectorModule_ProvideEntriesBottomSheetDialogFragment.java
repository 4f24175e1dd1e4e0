/*
 * Registers EntriesBottomSheetDialogFragment with dagger.android by binding its subcomponent
 * factory into the injector-factory map, keyed by the fragment class. The dispatching injector
 * looks the class up there, builds a new subcomponent and injects the fragment.
 */
package com.solrotix.droid.tc.material;

import com.evtetec.dependencyinjection.ActivityScope;
import com.solrotix.droid.tc.app.EntriesBottomSheetDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      EntriesBottomSheetDialogFragmentInjectorModule_ProvideEntriesBottomSheetDialogFragment
          .EntriesBottomSheetDialogFragmentSubcomponent.class
)
public abstract class
    EntriesBottomSheetDialogFragmentInjectorModule_ProvideEntriesBottomSheetDialogFragment {
  private EntriesBottomSheetDialogFragmentInjectorModule_ProvideEntriesBottomSheetDialogFragment() {}

  @Binds
  @IntoMap
  @ClassKey(EntriesBottomSheetDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EntriesBottomSheetDialogFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent carries ActivityScope, and each injection builds its own subcomponent, so a
   * binding with that scope is created once per fragment injection.
   */
  @Subcomponent
  @ActivityScope
  public interface EntriesBottomSheetDialogFragmentSubcomponent
      extends AndroidInjector<EntriesBottomSheetDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EntriesBottomSheetDialogFragment> {}
  }
}
