package com.fentatia.player.seekbar

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.fentatia.player.R
import com.jalvivik.seekbar.decorators.markers.DrawableProvider

/** The seek bar's ad point and ad span markers, from the player's own drawables. */
class DefaultSeekBarDrawableProvider(context: Context) : DrawableProvider {
    override val adPointDrawable: Drawable = ContextCompat.getDrawable(context, R.drawable.seekbar_ad_point)!!
    override val adSpanDrawable: Drawable = ContextCompat.getDrawable(context, R.drawable.seekbar_ad_span)!!
}
