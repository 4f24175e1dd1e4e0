package com.evtetec.mediaplayer.player

import android.view.View

/**
 * Children are visited in list order by every helper below, so attach and show order follows the
 * list.
 */
abstract class PlayerViewComposite {

    abstract val children: List<PlayerViewComponent>

    //Shorthand for handling this case where every component should eventually be attached to a common parent.
    fun attachAll(container: View) = children.forEach { it.attachTo(container) }
    fun hideAll() = children.forEach { it.hide() }
    fun showAll() = children.forEach(PlayerViewComponent::show)

    fun showDefaults() =
            children.filterIsInstance<DefaultPlayerView>()
                    .forEach {
                        it.show()
                    }

}
