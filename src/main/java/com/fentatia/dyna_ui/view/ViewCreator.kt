/*
 * Builds Android views from item models and applies model-driven backgrounds and gradients.
 * createPaywallViewForType picks a per-type factory from the model's item type. Each factory
 * constructs the view with the held Context, binds the model, and in most cases passes this
 * creator along so nested items can come back through it. It then pushes a ViewCreatedEvent onto
 * the shared BehaviorSubject. Events are emitted after bind returns but before the caller adds the
 * view to any parent. The gradient helpers and the dp/px conversions read the same Context's
 * resources and display metrics.
 */
package com.fentatia.dyna_ui.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import com.fentatia.dyna_ui.model.BackgroundModel
import com.fentatia.dyna_ui.model.GradientModel
import com.fentatia.dyna_ui.model.carousel.CarouselModel
import com.fentatia.dyna_ui.model.carousel.CarouselPageModel
import com.fentatia.dyna_ui.model.carousel.PeekCarouselCardModel
import com.fentatia.dyna_ui.model.carousel.PeekCarouselModel
import com.fentatia.dyna_ui.model.group.HorizontalStackModel
import com.fentatia.dyna_ui.model.group.TvCardModel
import com.fentatia.dyna_ui.model.group.VerticalStackModel
import com.fentatia.dyna_ui.model.item.ButtonModel
import com.fentatia.dyna_ui.model.item.CheckboxModel
import com.fentatia.dyna_ui.model.item.EditTextModel
import com.fentatia.dyna_ui.model.item.ImageModel
import com.fentatia.dyna_ui.model.item.ItemModel
import com.fentatia.dyna_ui.model.item.TextModel
import com.fentatia.dyna_ui.model.item.ToggleModel
import com.fentatia.dyna_ui.view.carousel.DynaCarouselPageView
import com.fentatia.dyna_ui.view.carousel.DynaCarouselView
import com.fentatia.dyna_ui.view.group.DynaAlignStackView
import com.fentatia.dyna_ui.view.group.DynaCardView
import com.fentatia.dyna_ui.view.group.DynaFlowStackView
import com.fentatia.dyna_ui.view.group.DynaVerticalStackView
import com.fentatia.dyna_ui.view.item.DynaButtonView
import com.fentatia.dyna_ui.view.item.DynaCheckboxView
import com.fentatia.dyna_ui.view.item.DynaEditTextView
import com.fentatia.dyna_ui.view.item.DynaImageView
import com.fentatia.dyna_ui.view.item.DynaItemView
import com.fentatia.dyna_ui.view.item.DynaTextView
import com.fentatia.dyna_ui.view.item.DynaToggleView
import com.fentatia.dyna_ui.view.peekcarousel.PeakCarouselCardView
import com.fentatia.dyna_ui.view.peekcarousel.PeekCarouselView
import com.fentatia.dyna_ui.view.tv.RibbonDrawable

import io.reactivex.subjects.BehaviorSubject

/**
 * One instance serves a whole view tree, and every factory emits on the same beforeLayout subject.
 * Because it is a BehaviorSubject, a subscriber that joins late still receives the most recent
 * creation event.
 */
class ViewCreator(private val context: Context, private val beforeLayout: BehaviorSubject<ViewCreatedEvent>) {

    /**
     * Both branches go through the same GradientDrawable calls below, whether the result is a
     * ribbon or a plain gradient. The caller receives the drawable before any shape or corner
     * settings are applied.
     */
    private fun createBackgroundGradient(gradientModel: GradientModel) =
            (if (gradientModel.isRibbon) RibbonDrawable() else GradientDrawable()).apply {

                val orientationName = gradientModel.orientation
                // Orientation.valueOf needs an exact constant name such as "TOP_BOTTOM". A name
                // like "top_bottom" throws IllegalArgumentException. A null or empty name leaves
                // the drawable's default orientation in place.
                if (!orientationName.isNullOrEmpty()) orientation = GradientDrawable.Orientation.valueOf(orientationName.orEmpty())

                val color = gradientModel.color
                val startColor = gradientModel.startColor
                val endColor = gradientModel.endColor
                val centerColor = gradientModel.centerColor
                // A solid color takes priority over start/end colors. If only one of start or end
                // is set, no color is applied at all. Color.parseColor throws on a malformed
                // string, for example one missing its leading '#'.
                when {
                    !TextUtils.isEmpty(color) -> setColor(Color.parseColor(color))
                    !TextUtils.isEmpty(startColor) && !TextUtils.isEmpty(endColor) -> setColors(
                            if (TextUtils.isEmpty(centerColor)) {
                                intArrayOf(Color.parseColor(startColor), Color.parseColor(endColor))
                            } else {
                                intArrayOf(Color.parseColor(startColor), Color.parseColor(centerColor), Color.parseColor(endColor))
                            }
                    )
                }
            }

    @JvmOverloads
    fun applyBackground(background: BackgroundModel, backgroundView: View?, imageView: ImageView?, backgroundOverlay: View? = null) {
        backgroundView?.apply {
            when {
                background.getColorModel() != null -> {
                    background.getColorModel()?.applyDrawable(backgroundView, this@ViewCreator)
                }
                background.getComplexDrawable() != null -> {
                    background.getComplexDrawable()?.applyDrawable(backgroundView, this@ViewCreator)
                }
            }
        }

        imageView?.apply {
            if (background.getImage() != null) {
                background.getImage()?.applyDrawable(imageView, this@ViewCreator)
                // Copies the image view's current params into RelativeLayout params, then
                // overrides only the size. A null width or height from the image model becomes 0.
                val params: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(imageView.layoutParams)
                params.width = background.getImage()?.width ?: 0
                params.height = background.getImage()?.height ?: 0
                imageView.layoutParams = params
                // Visibility is only switched on here. When there is no image the view's existing
                // visibility is left untouched, and the overlay below follows the same rule.
                visibility = View.VISIBLE
            }
        }

        backgroundOverlay?.apply {
            if (background.getComplexDrawable() != null) {
                background.getComplexDrawable()?.applyDrawable(this, this@ViewCreator)
                visibility = View.VISIBLE
            }
        }
    }

    fun createCarouselPageView(page: CarouselPageModel): DynaCarouselPageView =
            DynaCarouselPageView(context).apply {
                // bind runs before onNext, so subscribers always receive a view that already holds
                // the page's data.
                bind(page, this@ViewCreator)
                beforeLayout.onNext(ViewCreatedEvent(this, page))
            }

    fun createCheckboxView(model: CheckboxModel): DynaCheckboxView {
        return DynaCheckboxView(context).apply {
            bind(model, this@ViewCreator)
            beforeLayout.onNext(ViewCreatedEvent(this, model))
        }
    }

    fun createDrawableFromResource(resourceName: String?): Drawable? {
        // getIdentifier returns 0 for a null or unknown name. ContextCompat.getDrawable then
        // throws Resources.NotFoundException instead of returning null.
        val resId = context.resources.getIdentifier(resourceName, "drawable", context.packageName)
        return ContextCompat.getDrawable(context, resId)
    }

    fun createDynaCardView(model: TvCardModel): DynaCardView {
        return DynaCardView(context).apply {
            bind(model, this@ViewCreator)
            beforeLayout.onNext(ViewCreatedEvent(this, model))
        }
    }

    fun createEditTextView(model: EditTextModel): DynaEditTextView {
        return DynaEditTextView(context).apply {
            bind(model, this@ViewCreator)
            beforeLayout.onNext(ViewCreatedEvent(this, model))
        }
    }

    /**
     * This is the fallback for unknown item types: a plain DynaItemView bound to the base model.
     */
    fun createGenericPaywallView(itemModel: ItemModel): View =
            DynaItemView(context).apply {
                bind(itemModel, this@ViewCreator)
                beforeLayout.onNext(ViewCreatedEvent(this, itemModel))
            }

    fun createPaywallButtonView(buttonModel: ButtonModel): DynaButtonView =
            DynaButtonView(context).apply {
                bind(buttonModel, this@ViewCreator)
                // Gravity is set after bind, so it overrides whatever bind chose. It is set before
                // the event, so subscribers already see centered content.
                gravity = Gravity.CENTER
                beforeLayout.onNext(ViewCreatedEvent(this, buttonModel))
            }

    fun createPaywallCarouselView(carouselModel: CarouselModel) =
            DynaCarouselView(context).apply {
                bind(carouselModel, this@ViewCreator)
                beforeLayout.onNext(ViewCreatedEvent(this, carouselModel))
            }

    fun createPaywallHorizontalStack(hstack: HorizontalStackModel): ViewGroup =
        if (hstack.isRespectAlignment) {
            DynaAlignStackView(context).apply {
                bind(hstack, this@ViewCreator)
                beforeLayout.onNext(ViewCreatedEvent(this, hstack))
            }
        } else {
            DynaFlowStackView(context).apply {
                bind(hstack, this@ViewCreator)
                beforeLayout.onNext(ViewCreatedEvent(this, hstack))
            }
        }

    fun createPaywallImageView(paywallImageModel: ImageModel): DynaImageView =
            DynaImageView(context).apply {
                // This is the only bind in this class that is not given the creator.
                bind(paywallImageModel)
                beforeLayout.onNext(ViewCreatedEvent(this, paywallImageModel))
            }

    fun createPaywallTextView(paywallText: TextModel): DynaTextView =
            DynaTextView(context).apply {
                bind(paywallText, this@ViewCreator)
                beforeLayout.onNext(ViewCreatedEvent(this, paywallText))
            }

    fun createPaywallToggleView(toggleModel: ToggleModel): DynaToggleView =
            DynaToggleView(context, null, 0).apply {
                bind(toggleModel, this@ViewCreator)
                beforeLayout.onNext(ViewCreatedEvent(this, toggleModel))
            }

    /**
     * Each cast assumes the model's concrete class matches its itemType. A mismatch throws
     * ClassCastException. Because the when is used as an expression over the enum with no else, a
     * new Type constant will not compile until it gets a branch here.
     */
    fun createPaywallViewForType(itemModel: ItemModel): View = when (itemModel.itemType) {
        ItemModel.Type.vertical -> createVerticalStackView(itemModel as VerticalStackModel)
        ItemModel.Type.carousel -> createPaywallCarouselView(itemModel as CarouselModel)
        ItemModel.Type.peekCarousel -> createPeekCarouselView(itemModel as PeekCarouselModel)
        ItemModel.Type.button -> createPaywallButtonView(itemModel as ButtonModel)
        ItemModel.Type.image -> createPaywallImageView(itemModel as ImageModel)
        ItemModel.Type.text -> createPaywallTextView(itemModel as TextModel)
        ItemModel.Type.horizontal -> createPaywallHorizontalStack(itemModel as HorizontalStackModel)
        ItemModel.Type.carouselPage -> createCarouselPageView(itemModel as CarouselPageModel)
        ItemModel.Type.peekCarouselCard -> createPeekCarouselCardView(itemModel as PeekCarouselCardModel)
        ItemModel.Type.editText -> createEditTextView(itemModel as EditTextModel)
        ItemModel.Type.checkbox -> createCheckboxView(itemModel as CheckboxModel)
        ItemModel.Type.toggle -> createPaywallToggleView(itemModel as ToggleModel)
        ItemModel.Type.cardModel -> createDynaCardView(itemModel as TvCardModel)
        ItemModel.Type.unknown -> createGenericPaywallView(itemModel)
    }

    fun createPeekCarouselCardView(page: PeekCarouselCardModel): PeakCarouselCardView =
            PeakCarouselCardView(context).apply {
                bind(page, this@ViewCreator)
                beforeLayout.onNext(ViewCreatedEvent(this, page))
            }

    fun createPeekCarouselView(page: PeekCarouselModel): PeekCarouselView =
            PeekCarouselView(context).apply {
                bind(page, this@ViewCreator)
                beforeLayout.onNext(ViewCreatedEvent(this, page))
            }

    fun createShapedGradient(gradientModel: GradientModel) =
            createBackgroundGradient(gradientModel).apply {
                // The shape is forced to a rectangle so the per-corner radii below take effect.
                shape = GradientDrawable.RECTANGLE
                val tl = dpToPx(gradientModel.tlRadius)
                val tr = dpToPx(gradientModel.trRadius)
                val br = dpToPx(gradientModel.brRadius)
                val bl = dpToPx(gradientModel.blRadius)
                // cornerRadii takes x/y pairs in the order top-left, top-right, bottom-right,
                // bottom-left. Each radius is given in dp and converted to px. For example, a
                // tlRadius of 8 at density 2 yields 16f for both of the first two entries.
                cornerRadii = floatArrayOf(tl, tl, tr, tr, br, br, bl, bl)
                // The stroke is added only when the width is positive and a color is present.
                // Unlike the radii, borderWidth is passed through as given, without dp conversion.
                if (gradientModel.borderWidth > 0 && !TextUtils.isEmpty(gradientModel.borderColor)) setStroke(gradientModel.borderWidth, Color.parseColor(gradientModel.borderColor))
            }

    fun createVerticalStackView(vstack: VerticalStackModel): DynaVerticalStackView =
            DynaVerticalStackView(context).apply {
                bind(vstack, this@ViewCreator)
                beforeLayout.onNext(ViewCreatedEvent(this, vstack))
            }

    fun dpToPx(dp: Float): Float {
        // applyDimension multiplies dp by the display density. For example, 10dp at density 2.625
        // gives 26.25px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)
    }

    fun pxToDp(px: Float): Float {
        // This is the inverse of dpToPx, dividing by the same density. For example, 42px at
        // density 2.625 gives 16dp.
        val densityDpi = context.resources.displayMetrics.density
        return px / densityDpi
    }
}
