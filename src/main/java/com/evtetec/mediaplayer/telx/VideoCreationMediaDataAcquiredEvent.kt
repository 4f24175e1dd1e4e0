/*
 * Event2 record carrying a MediaData together with its AuthorizationType.
 */
package com.evtetec.mediaplayer.telx

import com.evtetec.player.data.AuthorizationType
import com.evtetec.player.data.MediaData
import com.evtetec.telx.Event2

data class VideoCreationMediaDataAcquiredEvent(val mediaData: MediaData, val authorizationType: AuthorizationType) : Event2
