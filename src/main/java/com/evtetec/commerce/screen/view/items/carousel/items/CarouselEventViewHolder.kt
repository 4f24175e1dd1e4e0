/*
 * Binds one carousel event card: a Glide load of the event image with cropped, rounded corners,
 * plus the title, subtitle and date text.
 */
package com.evtetec.commerce.screen.view.items.carousel.items

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.evtetec.commerce.screen.view.CarouselEvent
import com.evtetec.libCommerce.R

class CarouselEventViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bind(item: CarouselEvent) {
        with(itemView.context) {
            Glide.with(this)
                .load(item.imageUrl)
                .apply(initGlideRequestOptions())
                .thumbnail(THUMBNAIL_PERCENTAGE)
                .into(itemView.findViewById<ImageView>(R.id.eventBodyImage))

            itemView.findViewById<TextView>(R.id.title).text = item.title

            itemView.findViewById<TextView>(R.id.subTitle).text = item.subTitle

            itemView.findViewById<TextView>(R.id.eventDate).text = item.eventDate
        }
    }

    /**
     * Builds the options on each bind. CenterCrop runs before RoundedCorners, so the corners are
     * rounded on the cropped image. The radius dimension is a float in pixels that toInt
     * truncates; for example, 8.7 becomes 8.
     */
    private fun initGlideRequestOptions(): RequestOptions {
        return RequestOptions().apply {
            transform(
                CenterCrop(),
                RoundedCorners(
                    itemView.context.resources.getDimension(R.dimen.carouselEventImageRadius)
                        .toInt()
                )
            )
        }
    }
}

// glide
private const val THUMBNAIL_PERCENTAGE = 0.25f
