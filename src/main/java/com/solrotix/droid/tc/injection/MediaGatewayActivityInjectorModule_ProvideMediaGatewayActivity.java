/*
 * Registers MediaGatewayActivity in dagger.android's injector map under its class key, bound to a
 * nested ActivityScope subcomponent. That subcomponent installs the video service, gateway
 * activity, application helper, activity helper and MediaGatewayModule modules. Injecting the
 * activity therefore draws from all five, and MediaGatewayModule's factories run inside this
 * scope.
 */
package com.solrotix.droid.tc.injection;

import com.evtetec.dependencyinjection.ActivityHelperModule;
import com.evtetec.dependencyinjection.ActivityScope;
import com.evtetec.dependencyinjection.ApplicationHelperModule;
import com.evtetec.mediaplayer.gateway.MediaGatewayActivity;
import com.evtetec.mediaplayer.gateway.MediaGatewayActivityModule;
import com.evtetec.mediaplayer.inject.VideoServiceModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MediaGatewayActivityInjectorModule_ProvideMediaGatewayActivity.MediaGatewayActivitySubcomponent.class)
public abstract class MediaGatewayActivityInjectorModule_ProvideMediaGatewayActivity {
  private MediaGatewayActivityInjectorModule_ProvideMediaGatewayActivity() {}

  @Binds
  @IntoMap
  @ClassKey(MediaGatewayActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MediaGatewayActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent(modules = {
      VideoServiceModule.class,
      MediaGatewayActivityModule.class,
      ApplicationHelperModule.class,
      ActivityHelperModule.class,
      MediaGatewayModule.class
  })
  public interface MediaGatewayActivitySubcomponent extends AndroidInjector<MediaGatewayActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MediaGatewayActivity> {}
  }
}
