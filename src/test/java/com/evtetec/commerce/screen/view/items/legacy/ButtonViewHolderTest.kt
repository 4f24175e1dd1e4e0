package com.evtetec.commerce.screen.view.items.legacy

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.activity.ComponentActivity
import com.evtetec.commerce.decisionengine.actionLinkProcessor
import com.evtetec.commerce.screen.view.ButtonData
import com.evtetec.commerce.screen.view.ScreenEvent
import com.evtetec.commerce.screen.view.ScreenViewHolderItemData
import com.evtetec.libCommerce.R
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ButtonViewHolderTest {

    @Test
    fun aProductButtonShowsOnceItsProductIsKnownAndPressingItStartsThePurchaseOfItsSku() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val inflater = LayoutInflater.from(ContextThemeWrapper(activity, R.style.Theme_Commerce_Screen))
        val purchase = actionLinkProcessor("paywall://purchase?sku=annual")
        val intents = PublishSubject.create<ScreenEvent>()
        val events = intents.test()

        val waiting = ButtonViewHolder(inflater.inflate(R.layout.commerce_button, null, false))
        waiting.bind(ScreenViewHolderItemData(ButtonData("Subscribe", ButtonData.ButtonType.GOLD, purchase), intents))
        val ready = ButtonViewHolder(inflater.inflate(R.layout.commerce_button, null, false))
        ready.bind(ScreenViewHolderItemData(ButtonData("Subscribe", ButtonData.ButtonType.GOLD, purchase, enabled = true), intents))
        ready.itemView.performClick()

        assertEquals(View.INVISIBLE, waiting.itemView.findViewById<View>(R.id.commerce_button).visibility)
        assertEquals(View.VISIBLE, ready.itemView.findViewById<View>(R.id.commerce_button).visibility)
        events.assertValue(ScreenEvent.Purchase("annual"))
    }
}
