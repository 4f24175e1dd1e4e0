/*
 * An MVI fragment whose dependencies come from MediaPlaylistSubcomponent.
 */
package com.evtetec.mediaplayer.playlist

import com.evtetec.mediaplayer.playlist.injection.MediaPlaylistSubcomponent
import com.evtetec.mvi.MviFragment

class MediaPlaylistFragment : MviFragment<MediaPlaylistSubcomponent>()
