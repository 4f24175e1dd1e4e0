/*
 * Registers FullscreenPlayerActivity in dagger.android's multibound injector map, keyed by the
 * activity's class and pointing at a nested ActivityScope subcomponent. That subcomponent combines
 * the fullscreen player module with the local media player, cast and playlist injector modules, so
 * one activity injection draws bindings from all four.
 */
package com.solrotix.droid.tc.injection;

import com.evtetec.dependencyinjection.ActivityScope;
import com.evtetec.mediaplayer.fullscreen.FullscreenPlayerActivity;
import com.evtetec.mediaplayer.player.cast.injection.VodChromecastInjector;
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerInjectorModule;
import com.evtetec.mediaplayer.playlist.injection.MediaPlaylistInjectorModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FullscreenPlayerActivityInjectorModule_ProvideFullscreenPlayerActivity.FullscreenPlayerActivitySubcomponent.class)
public abstract class FullscreenPlayerActivityInjectorModule_ProvideFullscreenPlayerActivity {
  private FullscreenPlayerActivityInjectorModule_ProvideFullscreenPlayerActivity() {}

  /**
   * Binding the subcomponent Factory into the map is what lets dagger.android find an injector for
   * this activity; without the entry, the dispatching injector rejects the activity at runtime.
   */
  @Binds
  @IntoMap
  @ClassKey(FullscreenPlayerActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FullscreenPlayerActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent(modules = {
      FullscreenPlayerModule.class,
      DisneyMediaPlayerInjectorModule.class,
      VodChromecastInjector.class,
      MediaPlaylistInjectorModule.class
  })
  public interface FullscreenPlayerActivitySubcomponent extends AndroidInjector<FullscreenPlayerActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FullscreenPlayerActivity> {}
  }
}
