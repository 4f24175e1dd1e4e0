/*
 * Supplies the title of the current media, or null when there is none.
 */
package com.fentatia.player.exo.media

interface MediaDescriptionProvider {

    fun getMediaTitle(): String?
}
