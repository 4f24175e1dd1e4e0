/*
 * An empty abstract base type for carousel items.
 */
package com.evtetec.ui.widgets.carousel

abstract class CarouselItem
