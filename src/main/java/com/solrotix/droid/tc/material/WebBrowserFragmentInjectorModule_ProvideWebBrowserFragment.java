/*
 * Registers WebBrowserFragment with dagger.android by placing the fragment's subcomponent factory
 * in the injector-factory map under its class. The dispatching injector uses that entry to build a
 * subcomponent and inject each fragment instance.
 */
package com.solrotix.droid.tc.material;

import com.evtetec.dependencyinjection.ActivityScope;
import com.solrotix.droid.tc.ui.articleviewer.WebBrowserFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      WebBrowserFragmentInjectorModule_ProvideWebBrowserFragment.WebBrowserFragmentSubcomponent
          .class
)
public abstract class WebBrowserFragmentInjectorModule_ProvideWebBrowserFragment {
  private WebBrowserFragmentInjectorModule_ProvideWebBrowserFragment() {}

  @Binds
  @IntoMap
  @ClassKey(WebBrowserFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WebBrowserFragmentSubcomponent.Factory builder);

  /**
   * No modules are installed, so everything injected comes from the parent graph or from
   * ActivityScope bindings within this subcomponent.
   */
  @Subcomponent
  @ActivityScope
  public interface WebBrowserFragmentSubcomponent extends AndroidInjector<WebBrowserFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WebBrowserFragment> {}
  }
}
