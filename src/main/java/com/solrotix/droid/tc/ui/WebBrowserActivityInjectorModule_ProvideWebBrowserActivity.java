/*
 * Dagger module that binds a subcomponent factory for WebBrowserActivity into the injector factory
 * map under the activity's class key; AndroidInjection.inject uses that key to find the activity's
 * injector. The subcomponent is activity-scoped, so scoped bindings last as long as one activity
 * instance.
 */
package com.solrotix.droid.tc.ui;

import com.evtetec.dependencyinjection.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = WebBrowserActivityInjectorModule_ProvideWebBrowserActivity.WebBrowserActivitySubcomponent.class)
public abstract class WebBrowserActivityInjectorModule_ProvideWebBrowserActivity {
    private WebBrowserActivityInjectorModule_ProvideWebBrowserActivity() {
    }

    @Binds
    @ClassKey(WebBrowserActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WebBrowserActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent
    public interface WebBrowserActivitySubcomponent extends AndroidInjector<WebBrowserActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WebBrowserActivity> {
        }
    }
}
