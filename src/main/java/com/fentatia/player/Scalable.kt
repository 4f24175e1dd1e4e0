package com.fentatia.player

/**
 * A player view that zooms its video on a pinch (PlayerTouchedLifecycleObserver calls it).
 */
interface Scalable {
    fun zoomIn()
    fun zoomOut()
}
