/*
 * Binds the event hero header. It loads the main image with Glide and sets the event name as the
 * title and inside the image's accessibility description. The background image is loaded only when
 * a URL is given.
 */
package com.evtetec.commerce.screen.view.items.legacy

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.evtetec.commerce.screen.view.EventHeroImageData
import com.evtetec.commerce.screen.view.ScreenViewHolder
import com.evtetec.commerce.screen.view.ScreenViewHolderItemData
import com.evtetec.libCommerce.R
import io.reactivex.disposables.CompositeDisposable

class EventHeroImageViewHolder(itemView: View) : ScreenViewHolder<EventHeroImageData>(itemView) {

    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    override fun bind(itemData: ScreenViewHolderItemData<EventHeroImageData>) {
        compositeDisposable.clear()
        Glide.with(itemView.findViewById<ImageView>(R.id.event_hero_image).context)
            .load(itemData.screenItem.imageUrl)
            .into(itemView.findViewById<ImageView>(R.id.event_hero_image))
        // Screen readers announce this text; for example, an eventName of "Finals" gives "Event
        // image for Finals".
        itemView.findViewById<ImageView>(R.id.event_hero_image).contentDescription =
            "Event image for ${itemData.screenItem.eventName}"
        itemView.findViewById<TextView>(R.id.event_hero_title).text = itemData.screenItem.eventName

        // A null backgroundImageUrl leaves the background view untouched.
        itemData.screenItem.backgroundImageUrl?.let {
            val imageView = itemView.findViewById<ImageView>(R.id.event_hero_image_background)
            Glide.with(imageView)
                .load(it)
                .into(itemView.findViewById<ImageView>(R.id.event_hero_image_background))
        }
    }

    override fun unbind() {
        compositeDisposable.clear()
    }
}
