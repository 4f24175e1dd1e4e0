package com.evtetec.commerce.container

import com.evtetec.api.commerce.model.Decision
import com.evtetec.api.conditionevaluator.model.Comparator
import com.evtetec.api.conditionevaluator.model.Condition
import com.evtetec.api.conditionevaluator.model.Type
import com.evtetec.commerce.decisionengine.DecisionEngine
import com.evtetec.commerce.screen.view.NavigationTarget
import com.evtetec.cuento.conditionevaluator.LocalDecisionContext
import com.evtetec.entitlement.Entitlement
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PackageEntitlementCheckerTest {

    @Test
    fun onlyActiveEntitlementsCountAsEntitledPackages() {
        val engine = DecisionEngine(
            listOf(
                Decision(
                    "paywall://screen/welcome",
                    Condition(type = Type.EXPRESSION, token = "\$entitledPackages", comparator = Comparator.CONTAINS, value = "ESPN_PLUS")
                ),
                Decision("paywall://screen/offer")
            ),
            LocalDecisionContext()
        )
        val observer = engine.observeActions().test()
        val expired = object : Entitlement("ESPN_PLUS") { override fun isActive() = false }

        PackageEntitlementChecker().hasEntitlement(setOf(expired, Entitlement("OTHER")), engine)
        PackageEntitlementChecker().hasEntitlement(setOf(Entitlement("ESPN_PLUS")), engine)

        observer.assertValues(
            NavigationTarget.Route("paywall://screen/offer", "offer"),
            NavigationTarget.Route("paywall://screen/welcome", "welcome")
        )
    }
}
