package com.evtetec.commerce.variant

import com.evtetec.api.conditionevaluator.model.Comparator
import com.evtetec.api.conditionevaluator.model.Condition
import com.evtetec.api.conditionevaluator.model.Type
import com.evtetec.commerce.prism.components.data.AbstractCard
import com.evtetec.commerce.prism.components.data.BulletsData
import com.evtetec.commerce.prism.components.data.VariantData
import com.evtetec.cuento.conditionevaluator.data.ExpressionCondition
import io.reactivex.subjects.BehaviorSubject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ModuleVariantResolverTest {

    private fun text(id: String) = BulletsData(id = id, textItems = listOf(id), toggleOption = null)

    private fun tierIs(value: String) = ExpressionCondition(
        Condition(type = Type.EXPRESSION, token = "\$tier", comparator = Comparator.EQUALS, value = value)
    )

    private val variant = VariantData(
        id = "offer",
        defaultVariantId = "basic",
        modules = listOf(
            VariantData.Conditional("basic", text("basic"), tierIs("basic")),
            VariantData.Conditional("gold", text("gold"), tierIs("gold"))
        )
    )

    @Test
    fun aVariantInsideAGroupResolvesFromTheContextOrFallsBackToTheDefault() {
        val context = BehaviorSubject.createDefault<Map<String, Any?>>(mapOf("\$tier" to "gold"))
        val resolver = ModuleVariantResolver(setOf(context))
        resolver.reset().subscribe()

        resolver.resolve(listOf(AbstractCard.Regular(items = listOf(variant))))
            .test()
            .assertValue(listOf(AbstractCard.Regular(items = listOf(text("gold")))))

        context.onNext(mapOf("\$tier" to "platinum"))
        assertEquals(listOf(text("basic")), resolver.resolve(listOf(variant)).blockingGet())
    }
}
