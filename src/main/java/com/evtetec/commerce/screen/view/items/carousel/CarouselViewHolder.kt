package com.evtetec.commerce.screen.view.items.carousel

import android.view.View
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.evtetec.commerce.screen.view.CarouselAdapter
import com.evtetec.commerce.screen.view.CarouselData
import com.evtetec.commerce.screen.view.ScreenViewHolder
import com.evtetec.commerce.screen.view.ScreenViewHolderItemData
import com.evtetec.libCommerce.R

class CarouselViewHolder(itemView: View) : ScreenViewHolder<CarouselData>(itemView) {
    override fun bind(itemData: ScreenViewHolderItemData<CarouselData>) {
        val carouselItems = itemData.screenItem.carouselItems

        itemView.findViewById<RecyclerView>(R.id.carousel).apply {
            adapter = CarouselAdapter().apply { setItems(carouselItems) }
        }

        // Lands on a multiple of the item count, so the first visible item is index 0. For
        // example, 4 items gives 1073741823 - 3 = 1073741820. An empty list skips the scroll, as
        // the modulo would have no divisor.
        if (carouselItems.size > 0) {
            itemView.findViewById<RecyclerView>(R.id.carousel).scrollToPosition(HALF_ITEMS - (HALF_ITEMS % carouselItems.size))
        }

        // PagerSnapHelper installs itself as the fling listener and refuses a second attach, so a
        // rebound holder must not attach again.
        if(itemView.findViewById<RecyclerView>(R.id.carousel).onFlingListener == null) {
            PagerSnapHelper().attachToRecyclerView(itemView.findViewById(R.id.carousel))
        }
    }

    override fun unbind() {
        // no-op
    }
}

// start in the middle of a very large position range so scrolling appears "infinite"
private const val HALF_ITEMS = Integer.MAX_VALUE / 2
