/*
 * Builds the container's view from purchase, theming, saved-state and dialog collaborators taken
 * from the graph. provideView connects the purchase provider to the activity before it constructs
 * the view. It takes the three theming helpers as a single ContainerViewHelpers bundle built by
 * provideViewHelpers, and it reads the product name mapper from CommerceContainerDependencies.
 */
package com.evtetec.commerce.container.injection

import android.app.Activity
import androidx.fragment.app.FragmentManager
import androidx.savedstate.SavedStateRegistry
import com.evtetec.commerce.container.view.CommerceContainerView
import com.evtetec.courier.BaseCourier
import com.evtetec.helper.app.StringResources
import com.evtetec.helper.app.ThemedColorHelper
import com.evtetec.helper.app.ThemedDrawableHelper
import com.evtetec.purchase.CommerceTelxContextBuilder
import com.evtetec.purchase.Product2
import com.evtetec.purchase.PurchaseHistoryRepository
import com.evtetec.purchase.PurchaseProvider
import com.evtetec.purchase.PurchaseRecord
import com.evtetec.purchase.PurchaseRecordSource
import com.evtetec.ui.widgets.dialog.MultipleChoiceDialogLauncher
import com.evtetec.commerce.container.configuration.ProductNameMapper
import dagger.Module
import dagger.Provides
import io.reactivex.Observable

@Module
class CommerceContainerViewModule {

    /**
     * Each call connects the purchase provider again and creates a new view. The purchase history
     * repository may be null and is passed through unchanged.
     */
    @Provides
    fun provideView(
        activity: Activity,
        fragmentManager: FragmentManager,
        purchaseProvider: PurchaseProvider<Product2>,
        viewHelpers: ContainerViewHelpers,
        purchaseActivator: PurchaseRecordSource<PurchaseRecord>,
        commerceContextBuilder: CommerceTelxContextBuilder,
        courier: BaseCourier,
        purchaseHistoryRepository: PurchaseHistoryRepository?,
        introductoryOffer: Observable<Boolean>,
        savedStateRegistry: SavedStateRegistry,
        exceptionHandler: (String, Throwable) -> Unit,
        materialAlertModal: MultipleChoiceDialogLauncher,
        dependencies: CommerceContainerDependencies
    ): CommerceContainerView {
        // Binds the purchase provider to the hosting activity.
        purchaseProvider.connect(activity)

        // The destructuring is positional, so the property order of ContainerViewHelpers
        // (drawable, color, string) decides which helper each variable holds; reordering those
        // properties would change that.
        val (drawableHelper, colorHelper, stringHelper) = viewHelpers

        // Errors reported by the view reach the shared handler tagged with the view's class name.
        return CommerceContainerView(
            fragmentManager = fragmentManager,
            purchaseProvider = purchaseProvider,
            drawableHelper = drawableHelper,
            colorHelper = colorHelper,
            stringHelper = stringHelper,
            purchaseActivator = purchaseActivator,
            contextBuilder = commerceContextBuilder,
            alertModal = materialAlertModal,
            productNameMapper = dependencies.productNameMapper,
            courier = courier,
            purchaseHistoryRepository = purchaseHistoryRepository,
            introductoryOffer = introductoryOffer,
            savedStateRegistry = savedStateRegistry,
            exceptionHandler = {
                exceptionHandler(CommerceContainerView::class.java.name, it)
            }

        )
    }

    /**
     * The themed drawable and color helpers are stored under the more general DrawableHelper and
     * ColorHelper types that the bundle declares.
     */
    @Provides
    fun provideViewHelpers(
        drawableHelper: ThemedDrawableHelper,
        colorHelper: ThemedColorHelper,
        stringHelper: StringResources
    ):ContainerViewHelpers = ContainerViewHelpers(drawableHelper, colorHelper, stringHelper)
}
