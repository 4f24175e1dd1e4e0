// Stand-in for the OneID sign-in SDK's Dagger graph (com.evtetec.id.android.dagger.OneIDDagger), not served: one component
// holding the SDK's singletons; inject() fills a worker's fields through its generated <Worker>_MembersInjector setters.
package com.evtetec.id.android.dagger

import com.evtetec.id.android.GuestHandler
import com.evtetec.id.android.SCALPController
import com.evtetec.id.android.bundler.Bundler
import com.evtetec.id.android.lightbox.OneIDWebViewFactory
import com.evtetec.id.android.logging.Logger
import java.lang.reflect.Modifier

class OneIDComponent(
    val logger: Logger = Logger(),
    val scalpController: SCALPController = SCALPController(),
    val guestHandler: GuestHandler = GuestHandler(),
    val webViewFactory: OneIDWebViewFactory = OneIDWebViewFactory(),
    val bundler: Bundler = Bundler()
) {
    private val provided: List<Any> get() = listOf(logger, scalpController, guestHandler, webViewFactory, bundler)

    fun inject(target: Any) {
        val injector = Class.forName(target.javaClass.name + "_MembersInjector")
        injector.methods
            .filter { Modifier.isStatic(it.modifiers) && it.name.startsWith("inject") && it.parameterTypes.size == 2 }
            .forEach { method ->
                val value = provided.firstOrNull { method.parameterTypes[1].isInstance(it) }
                    ?: throw IllegalStateException("OneID component provides no ${method.parameterTypes[1].name}")
                method.invoke(null, target, value)
            }
    }
}

object OneIDDagger {
    @Volatile
    private var component: OneIDComponent? = null

    @JvmStatic
    fun getComponent(): OneIDComponent = component ?: synchronized(this) { component ?: OneIDComponent().also { component = it } }

    @JvmStatic
    fun setComponent(component: OneIDComponent?) {
        this.component = component
    }
}
