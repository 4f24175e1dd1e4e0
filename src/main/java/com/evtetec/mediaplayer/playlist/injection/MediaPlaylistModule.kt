/*
 * This Dagger module holds the playlist fragment for injection and pulls in the MVI, view and
 * view-model modules.
 */
package com.evtetec.mediaplayer.playlist.injection

import com.evtetec.dependencyinjection.FragmentHolder
import com.evtetec.mediaplayer.playlist.MediaPlaylistFragment
import dagger.Module

@Module(includes = [MediaPlaylistMviModule::class, MediaPlaylistViewModule::class, MediaPlaylistViewModelModule::class])
class MediaPlaylistModule(fragment: MediaPlaylistFragment) :
    FragmentHolder<MediaPlaylistFragment>(fragment)
