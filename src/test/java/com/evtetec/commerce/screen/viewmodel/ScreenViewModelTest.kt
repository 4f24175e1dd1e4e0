package com.evtetec.commerce.screen.viewmodel

import android.net.Uri
import android.os.Looper
import com.evtetec.commerce.prism.components.data.AbstractCard
import com.evtetec.commerce.prism.components.data.BulletsData
import com.evtetec.commerce.prism.components.data.SectionGroup
import com.evtetec.commerce.prism.components.data.ToggleSection
import com.evtetec.commerce.screen.view.Screen
import com.evtetec.commerce.screen.view.ScreenAction
import com.evtetec.commerce.variant.ModuleVariantResolver
import com.evtetec.courier.BuilderContextCourier
import com.evtetec.courier.OnEventCourier
import com.evtetec.courier.TelxDispatcher
import com.evtetec.mvi.viewmodel.BreadcrumbType
import com.evtetec.mvi.viewmodel.Breadcrumber
import com.evtetec.prism.card.Card
import com.evtetec.prism.card.ComponentAction
import com.evtetec.purchase.CommerceTelxContextBuilder
import com.evtetec.purchase.PurchaseEvent
import com.evtetec.telx.Event2
import com.evtetec.telx.Telx
import io.reactivex.subjects.BehaviorSubject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ScreenViewModelTest {

    private val events = mutableListOf<Event2>()
    private val courier = BuilderContextCourier(
        OnEventCourier.ContextChainCourier(TelxDispatcher(Telx())) { event, _ -> events += event }
    ) { Unit }
    private val builder = CommerceTelxContextBuilder()
    private val model = ScreenViewModel(
        ScreenResultFactory(ModuleVariantResolver(setOf(BehaviorSubject.createDefault(mapOf<String, Any?>("\$tier" to "basic")))), courier, builder),
        ScreenViewStateFactory(builder, courier),
        ScreenSideEffectFactory(),
        ScreenViewState(id = ""),
        { throw it },
        object : Breadcrumber {
            override fun addCrumb(identifier: Any, type: BreadcrumbType, crumb: Any) {}
        }
    )
    private val toggle = SectionGroup.Default(
        id = "plans",
        sections = listOf(
            ToggleSection(true, "monthly", "Monthly", null, null, "gold.monthly"),
            ToggleSection(false, "annual", "Annual", null, null, "gold.annual")
        )
    )
    private fun bullets(option: String) = BulletsData(id = option, textItems = listOf(option), toggleOption = option)

    @Test
    fun aScreenShowsTheModulesOfTheDefaultToggleAndATogglePressSwitchesThem() {
        val screen = Screen("offer", items = listOf(toggle, bullets("monthly"), bullets("annual")), containerHeader = false)
        val states = model.states().test()

        model.accept(ScreenAction.Initialize(screen))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("plans", "monthly"), states.values().last().first.filteredItems.map { it.detail.id }.toList())

        model.accept(ScreenAction.Event(ComponentAction(Uri.parse("paywall://toggle/annual"), Card.StandardCard(toggle))))
        shadowOf(Looper.getMainLooper()).idle()
        val toggled = states.values().last().first
        assertEquals("annual", toggled.toggleOptionSelected)
        assertEquals(listOf("plans", "annual"), toggled.filteredItems.map { it.detail.id }.toList())
        assertEquals(listOf(PurchaseEvent.ProductToggle("gold.annual")), events.filterIsInstance<PurchaseEvent.ProductToggle>())
    }

    @Test
    fun togglingBackShowsTheFirstOptionsModulesInsideACardAgain() {
        val card = AbstractCard.Card(id = "card", items = listOf(toggle, bullets("monthly"), bullets("annual")))
        val screen = Screen("offer", items = listOf(card), containerHeader = false)
        val states = model.states().test()
        fun select(option: String) {
            model.accept(ScreenAction.Event(ComponentAction(Uri.parse("paywall://toggle/$option"), Card.StandardCard(toggle))))
            shadowOf(Looper.getMainLooper()).idle()
        }

        model.accept(ScreenAction.Initialize(screen))
        shadowOf(Looper.getMainLooper()).idle()
        select("annual")
        select("monthly")

        val shown = states.values().last().first.filteredItems.single().detail as AbstractCard
        assertEquals(listOf("plans", "monthly"), shown.items.map { it.id })
    }
}
