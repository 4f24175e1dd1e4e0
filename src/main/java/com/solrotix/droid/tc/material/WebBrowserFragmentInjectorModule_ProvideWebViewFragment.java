/*
 * Registers WebViewFragment with dagger.android by binding its subcomponent factory into the
 * injector-factory map under the WebViewFragment class, so the dispatching injector can inject
 * each instance.
 */
package com.solrotix.droid.tc.material;

import com.evtetec.dependencyinjection.ActivityScope;
import com.solrotix.droid.tc.app.WebViewFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      WebBrowserFragmentInjectorModule_ProvideWebViewFragment.WebViewFragmentSubcomponent.class
)
public abstract class WebBrowserFragmentInjectorModule_ProvideWebViewFragment {
  private WebBrowserFragmentInjectorModule_ProvideWebViewFragment() {}

  /**
   * A ClassKey maps to one factory per component, so binding WebViewFragment here and again
   * elsewhere in the same component is a duplicate-key error.
   */
  @Binds
  @IntoMap
  @ClassKey(WebViewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WebViewFragmentSubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface WebViewFragmentSubcomponent extends AndroidInjector<WebViewFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WebViewFragment> {}
  }
}
