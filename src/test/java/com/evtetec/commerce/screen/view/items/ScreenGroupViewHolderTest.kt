package com.evtetec.commerce.screen.view.items

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.RecyclerView
import com.evtetec.commerce.container.configuration.CommerceContainerConfiguration
import com.evtetec.commerce.screen.view.CarouselData
import com.evtetec.commerce.screen.view.PrismActionListData
import com.evtetec.commerce.screen.view.PrismButtonData
import com.evtetec.commerce.screen.view.ScreenEvent
import com.evtetec.commerce.screen.view.ScreenGroupData
import com.evtetec.commerce.screen.view.ScreenItemViewType
import com.evtetec.commerce.screen.view.ScreenToggleData
import com.evtetec.commerce.screen.view.ScreenViewHolderDelegate
import com.evtetec.commerce.screen.view.ScreenViewHolderItemData
import com.evtetec.commerce.screen.view.SpacerData
import com.evtetec.helper.activity.ActivityHelper
import com.evtetec.libCommerce.R
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ScreenGroupViewHolderTest {

    @Test
    fun `a screen group shows its items through the delegate and forwards their events to the screen`() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val parent = FrameLayout(ContextThemeWrapper(activity, R.style.Theme_Commerce_Screen))
        val delegate = ScreenViewHolderDelegate(ActivityHelper(activity), CommerceContainerConfiguration(), mainScheduler = Schedulers.trampoline())
        val intents = PublishSubject.create<ScreenEvent>()
        val events = intents.test()

        val group = delegate.create(parent, ScreenItemViewType.SCREEN_GROUP.ordinal)!!
        group.bind(ScreenViewHolderItemData(ScreenGroupData(listOf(PrismButtonData("Next", event = ScreenEvent.Route("plans")), SpacerData(8))), intents))
        val inner = group.itemView.findViewById<RecyclerView>(R.id.groupRecyclerView)
        inner.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        inner.layout(0, 0, 1000, 2000)
        inner.getChildAt(0).findViewById<View>(R.id.commerce_button).performClick()

        assertEquals(2, inner.childCount)
        events.assertValue(ScreenEvent.Route("plans"))
    }

    private fun delegate(): Pair<ScreenViewHolderDelegate, FrameLayout> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val parent = FrameLayout(ContextThemeWrapper(activity, R.style.Theme_Commerce_Screen))
        return ScreenViewHolderDelegate(ActivityHelper(activity), CommerceContainerConfiguration(), mainScheduler = Schedulers.trampoline()) to parent
    }

    @Test
    fun `a recycled action list shows the right button of its new item`() {
        val (delegate, parent) = delegate()
        val intents = PublishSubject.create<ScreenEvent>()
        val holder = delegate.create(parent, ScreenItemViewType.PRISM_ACTION_LIST_VIEW_TYPE.ordinal)!!

        holder.bind(ScreenViewHolderItemData(PrismActionListData(PrismButtonData("Subscribe")), intents))
        holder.bind(ScreenViewHolderItemData(PrismActionListData(PrismButtonData("Subscribe"), PrismButtonData("Restore", event = ScreenEvent.Route("restore")), "or"), intents))

        assertEquals(View.VISIBLE, holder.itemView.findViewById<View>(R.id.action_2).visibility)
        assertEquals(View.VISIBLE, holder.itemView.findViewById<View>(R.id.action_separator).visibility)
    }

    @Test
    fun `a recycled toggle tiles holder shows only the tiles of its new item`() {
        val (delegate, parent) = delegate()
        val intents = PublishSubject.create<ScreenEvent>()
        val events = intents.test()
        val holder = delegate.create(parent, ScreenItemViewType.SCREEN_TOGGLE_TILES_VIEW_TYPE.ordinal)!!

        holder.bind(ScreenViewHolderItemData(ScreenToggleData(sections = listOf(ScreenToggleData.Section(true, "monthly", "Monthly"), ScreenToggleData.Section(false, "annual", "Annual"))), intents))
        holder.bind(ScreenViewHolderItemData(ScreenToggleData(sections = listOf(ScreenToggleData.Section(true, "weekly", "Weekly"), ScreenToggleData.Section(false, "yearly", "Yearly"))), intents))
        val tiles = holder.itemView.findViewById<android.widget.LinearLayout>(R.id.commerceToggleTiles)
        tiles.getChildAt(0).performClick()

        assertEquals(2, tiles.childCount)
        events.assertValue(ScreenEvent.Toggle("weekly"))
    }

    @Test
    fun `a carousel without items binds without crashing`() {
        val (delegate, parent) = delegate()
        val holder = delegate.create(parent, ScreenItemViewType.LEGACY_CAROUSEL_VIEW_TYPE.ordinal)!!

        holder.bind(ScreenViewHolderItemData(CarouselData(emptyList()), PublishSubject.create()))

        assertEquals(0, holder.itemView.findViewById<RecyclerView>(R.id.carousel).adapter!!.itemCount)
    }
}
