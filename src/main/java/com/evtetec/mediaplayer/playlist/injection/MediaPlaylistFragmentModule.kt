package com.evtetec.mediaplayer.playlist.injection

import com.evtetec.dependencyinjection.FragmentModule
import com.evtetec.mediaplayer.playlist.MediaPlaylistFragment
import dagger.Module

/**
 * Dagger module that provides the fragment.
 */
@Module
class MediaPlaylistFragmentModule(fragment: MediaPlaylistFragment) :
    FragmentModule<MediaPlaylistFragment>(fragment)
