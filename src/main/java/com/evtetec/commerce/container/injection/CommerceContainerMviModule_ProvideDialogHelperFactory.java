package com.evtetec.commerce.container.injection;

import androidx.fragment.app.FragmentManager;
import com.evtetec.ui.widgets.dialog.MultipleChoiceDialogLauncher;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * A new dialog launcher on the given fragment manager per get().
 */
public final class CommerceContainerMviModule_ProvideDialogHelperFactory implements Factory<MultipleChoiceDialogLauncher> {
  private final CommerceContainerMviModule module;

  private final Provider<FragmentManager> fragmentManagerProvider;

  public CommerceContainerMviModule_ProvideDialogHelperFactory(CommerceContainerMviModule module, Provider<FragmentManager> fragmentManagerProvider) {
    this.module = module;
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public MultipleChoiceDialogLauncher get() {
    return provideDialogHelper(module, fragmentManagerProvider.get());
  }

  public static CommerceContainerMviModule_ProvideDialogHelperFactory create(CommerceContainerMviModule module, Provider<FragmentManager> fragmentManagerProvider) {
    return new CommerceContainerMviModule_ProvideDialogHelperFactory(module, fragmentManagerProvider);
  }

  public static MultipleChoiceDialogLauncher provideDialogHelper(CommerceContainerMviModule instance, FragmentManager fragmentManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideDialogHelper(fragmentManager));
  }
}
