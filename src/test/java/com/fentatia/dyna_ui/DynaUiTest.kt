package com.fentatia.dyna_ui

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import com.calvetra.config.strings.StringKeyOverrideStrings
import com.fentatia.dyna_ui.json.ConfigurationJsonProvider
import com.fentatia.dyna_ui.json.adapter.BamJsonDelegate
import com.fentatia.dyna_ui.model.item.ButtonModel
import com.fentatia.dyna_ui.model.item.ItemModel
import com.fentatia.dyna_ui.model.item.TextModel
import com.fentatia.dyna_ui.view.item.DynaButtonView
import com.fentatia.dyna_ui.view.item.DynaCheckboxView
import com.fentatia.dyna_ui.view.item.DynaEditTextView
import com.fentatia.dyna_ui.view.item.DynaTextView
import com.fentatia.dyna_ui.view.item.DynaToggleView
import io.reactivex.Observable
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** dyna_ui: a screen is built from JSON; its form fields reach the button; toggle choices update the views they name; links open. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DynaUiTest {

    @Before
    fun trampoline() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setComputationSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun reset() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    private fun render(json: String): DynaUiView {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val dynaUi = DynaUi(StringKeyOverrideStrings(activity, activity.resources, "en"))
        val view = dynaUi.createView(activity, object : ConfigurationJsonProvider {
            override fun getDefaultConfigurationJson() = Observable.just(json)
            override fun getMutationJson() = Observable.just("")
        })
        dynaUi.onViewCreated().subscribe()
        activity.setContentView(view)
        shadowOf(Looper.getMainLooper()).idle()
        return view
    }

    @Test
    fun rendersAFormFromJsonAndHandsItsFieldsToTheButton() {
        val view = render("""{"content": [
            {"type": "text", "text": "Subscribe"},
            {"type": "editText", "form": "email", "hint": "Email", "defaultValue": "a@b.example"},
            {"type": "checkbox", "form": "optIn", "text": "Send me news", "defaultValue": false},
            {"type": "button", "text": "Buy", "multistepActions": ["purchase"]}]}""")

        val content = view.contentContainer
        assertEquals("Subscribe", (content.getChildAt(0) as DynaTextView).text.toString())
        val email = content.getChildAt(1) as DynaEditTextView
        val optIn = content.getChildAt(2) as DynaCheckboxView
        val button = content.getChildAt(3) as DynaButtonView
        assertEquals("Buy", button.text.toString())
        assertEquals("a@b.example", email.getInput())

        email.setText("fan@c.example")
        optIn.isChecked = true
        val form = (button.getTag(R.string.KEY_VIEW_MODEL) as ButtonModel).form
        assertEquals(mapOf("email" to "fan@c.example", "optIn" to true), form.mapValues { it.value!!.getInput() })
    }

    @Test
    fun aToggleChoiceUpdatesTheViewItNames() {
        val view = render("""{"content": [
            {"type": "text", "id": "monthlyNote", "text": "Billed monthly"},
            {"type": "toggle", "choiceText": ["Monthly", "Yearly"], "button": {"textColor": "#FFFFFF"}, "highlight": {"textColor": "#000000"},
             "multistepActions": ["onSelectPropertyUpdate"],
             "onSelectPropertyUpdate": [
               {"selected": 1, "updates": [{"id": "monthlyNote", "property": "visibility", "value": "gone"}]},
               {"selected": 0, "updates": [{"id": "monthlyNote", "property": "visibility", "value": "visible"}]}]}]}""")

        val note = view.contentContainer.getChildAt(0)
        val toggle = view.contentContainer.getChildAt(1) as DynaToggleView
        toggle.getChildAt(3).performClick() // "Yearly": after the background view, the highlight and "Monthly"
        assertEquals(View.GONE, note.visibility)
        toggle.getChildAt(2).performClick()
        assertEquals(View.VISIBLE, note.visibility)
    }

    @Test
    fun aConfigLoadedWithoutMutationsKeepsItsOwnValues() {
        val delegate = BamJsonDelegate(DisplayMetrics.DENSITY_XHIGH, 2f, null, BehaviorSubject.create())
        val config = """{"mutableProperties": {"title": {"text": "$.title"}},
            "content": [{"type": "text", "id": "title", "text": "Subscribe"}]}"""
        fun title(mutations: String) = (delegate.fromJson(config, mutations)!!.contentItems[0] as TextModel).text

        assertEquals("Join now", title("""{"title": "Join now"}"""))
        assertEquals("Subscribe", title(""))
    }

    @Test
    fun aClonedTextKeepsItsIdVisibilityAndData() {
        val text = TextModel().apply { itemId = "price"; visibility = View.GONE; data["plan"] = "yearly" }

        val clone = TextModel.from(text)
        assertEquals(listOf("price", View.GONE, mapOf("plan" to "yearly")), listOf(clone.itemId, clone.visibility, clone.data))
    }

    @Test
    fun tappingATextWithAnHrefOpensTheLink() {
        val view = render("""{"content": [{"type": "text", "text": "Terms", "href": "https://example.com/terms"}]}""")

        view.contentContainer.getChildAt(0).performClick()
        val started = shadowOf(view.context as Activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://example.com/terms", started.dataString)
    }

    @Test
    fun aViewAttachedAgainKeepsTheButtonItsSubscribersWereGiven() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val dynaUi = DynaUi(StringKeyOverrideStrings(activity, activity.resources, "en"))
        val models = mutableListOf<ItemModel>()
        dynaUi.onViewModelCreated().subscribe { models.add(it) }
        val view = dynaUi.createView(activity, object : ConfigurationJsonProvider {
            override fun getDefaultConfigurationJson() = Observable.just("""{"content": [{"type": "button", "text": "Buy"}]}""")
            override fun getMutationJson() = Observable.just("")
        })
        activity.setContentView(view)
        shadowOf(Looper.getMainLooper()).idle()
        val parent = view.parent as ViewGroup
        parent.removeView(view)
        parent.addView(view)
        shadowOf(Looper.getMainLooper()).idle()

        val shown = view.contentContainer.getChildAt(0).getTag(R.string.KEY_VIEW_MODEL)
        assertTrue(models.any { it === shown })
    }
}
