/*
 * Binds one carousel article card: it starts a Glide load of the body image and sets the title and
 * subtitle, and updateIcon loads the logo or hides the view. Every Glide request first shows a
 * copy at a quarter of the full size (THUMBNAIL_PERCENTAGE) while the full image loads.
 */
package com.evtetec.commerce.screen.view.items.carousel.items

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.evtetec.commerce.screen.view.CarouselArticle
import com.evtetec.extensions.gone
import com.evtetec.extensions.show
import com.evtetec.libCommerce.R

class CarouselArticleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bind(item: CarouselArticle) {
        with(itemView.context) {
            Glide.with(this)
                .load(item.url)
                .thumbnail(THUMBNAIL_PERCENTAGE)
                .centerCrop()
                .into(itemView.findViewById<ImageView>(R.id.articleBodyImage))

            updateIcon(item, this)

            itemView.findViewById<TextView>(R.id.title).text = item.title

            itemView.findViewById<TextView>(R.id.subTitle).text = item.subTitle
        }
    }

    private fun updateIcon(item: CarouselArticle, context: Context) {
        if (item.logoUrl.isNotEmpty()) {
            itemView.show()
            // A local logo is a drawable name: getIdentifier turns it into a resource id in this
            // app's package, and Glide loads that id. Otherwise logoUrl is loaded as a remote
            // address.
            if (item.isLocalLogo) {
                Glide.with(context)
                    .load(
                        context.resources.getIdentifier(
                            item.logoUrl,
                            DRAWABLE,
                            context.packageName
                        )
                    )
                    .thumbnail(THUMBNAIL_PERCENTAGE)
                    .into(itemView.findViewById<ImageView>(R.id.logo))
            } else {
                Glide.with(context)
                    .load(item.logoUrl)
                    .thumbnail(THUMBNAIL_PERCENTAGE)
                    .into(itemView.findViewById<ImageView>(R.id.logo))
            }
        } else {
            // An empty logoUrl takes this branch, so no logo request is made.
            itemView.gone()
        }
    }
}

// glide
private const val THUMBNAIL_PERCENTAGE = 0.25f

// resources
private const val DRAWABLE = "drawable"
