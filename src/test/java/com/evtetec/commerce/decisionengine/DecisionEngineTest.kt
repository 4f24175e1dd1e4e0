package com.evtetec.commerce.decisionengine

import com.evtetec.api.commerce.model.Decision
import com.evtetec.api.conditionevaluator.model.Comparator
import com.evtetec.api.conditionevaluator.model.Condition
import com.evtetec.api.conditionevaluator.model.Type
import com.evtetec.commerce.screen.view.NavigationTarget
import com.evtetec.cuento.conditionevaluator.LocalDecisionContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DecisionEngineTest {

    private fun expression(token: String, comparator: Comparator, value: String?) =
        Condition(type = Type.EXPRESSION, token = token, comparator = comparator, value = value)

    private fun targets(engine: DecisionEngine) = engine.observeActions().test()

    @Test
    fun firstMatchingDecisionPicksTheScreenAndAnUpdateReevaluates() {
        val engine = DecisionEngine(
            listOf(
                Decision("paywall://screen/welcome", expression("\$purchasedSubscription", Comparator.EQUALS, "true")),
                Decision("paywall://screen/offer")
            ),
            LocalDecisionContext()
        )
        val observer = targets(engine)

        engine.evaluateDecisions()
        engine.updateValue("\$purchasedSubscription", true)
        engine.updateValue("\$purchasedSubscription", true) // no change: nothing emitted

        observer.assertValues(
            NavigationTarget.Route("paywall://screen/offer", "offer"),
            NavigationTarget.Route("paywall://screen/welcome", "welcome")
        )
    }

    @Test
    fun conditionsCombineAndContextValuesFillTheAction() {
        val annual = Condition(
            type = Type.AND,
            conditions = listOf(
                expression("\$visits", Comparator.GT, "2"),
                Condition(type = Type.NOT, condition = expression("\$toggles", Comparator.CONTAINS, "monthly")),
                Condition(
                    type = Type.OR,
                    conditions = listOf(expression("\$plans", Comparator.EMPTY, null), expression("\$sku", Comparator.NOT_EQUALS, "a"))
                )
            )
        )
        val engine = DecisionEngine(
            listOf(Decision("paywall://purchase?sku=\$sku", annual), Decision("paywall://dismiss")),
            LocalDecisionContext(mutableMapOf("\$visits" to 3, "\$sku" to "annual", "\$plans" to setOf("x")))
        )
        val observer = targets(engine)

        engine.evaluateDecisions()
        engine.updateValue("\$toggles", setOf("monthly"))

        observer.assertValues(
            NavigationTarget.Purchase("paywall://purchase?sku=annual", "annual"),
            NavigationTarget.Exit("paywall://dismiss")
        )
    }

    @Test
    fun restoringAndResettingGoBackThroughTheSavedContexts() {
        val engine = DecisionEngine(emptyList(), LocalDecisionContext())

        engine.updateValue("\$step", "one")
        engine.updateValues(mapOf("\$step" to "two", "\$plan" to "annual"))
        engine.restorePreviousContext()
        assertEquals("one", engine.localContext["\$step"])
        assertEquals(null, engine.localContext["\$plan"])

        engine.updateValue("\$step", "three")
        engine.resetLocalContext()
        assertEquals(true, engine.localContext.isEmpty())
    }

    @Test
    fun paywallLinksParseToTargets() {
        assertEquals(NavigationTarget.Restore("paywall://restore?skus=a,b", setOf("a", "b")), parsePaywallLink("paywall://restore?skus=a,b"))
        assertEquals(NavigationTarget.ContextUpdate("paywall://set?plan=x", mapOf("\$plan" to "x")), parsePaywallLink("paywall://set?plan=x"))
        assertEquals(NavigationTarget.ExternalUrl("https://help.example/faq"), parsePaywallLink("https://help.example/faq"))
        assertEquals(null, parsePaywallLink("paywall://unknown"))
    }
}
