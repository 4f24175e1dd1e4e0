package com.evtetec.prism.cards.ui

import android.widget.ImageView
import com.evtetec.model.core.PhotoImage
import com.evtetec.ui.widgets.unison.loadImage

/**
 * Loads the photo's url into this view; a photo without a url leaves the view as it is.
 */
internal fun ImageView.setImage(image: PhotoImage) {
    loadImage(image.url)
}
