/*
 * Declares an injector for MediaPlaylistFragment whose nested Builder is the
 * AndroidInjector.Factory that creates it.
 */
package com.evtetec.mediaplayer.playlist.injection;

import com.evtetec.mediaplayer.playlist.MediaPlaylistFragment;

import dagger.android.AndroidInjector;

public interface MediaPlaylistFragmentSubcomponent extends AndroidInjector<MediaPlaylistFragment> {

    interface Builder extends AndroidInjector.Factory<MediaPlaylistFragment> {}
}
