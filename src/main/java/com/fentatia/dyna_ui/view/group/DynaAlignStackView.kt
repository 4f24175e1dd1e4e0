/*
 * Lays out a horizontal stack model as a RelativeLayout and also acts as a Glide target that loads
 * drawables into its own background. bind reads the model's size, margins, padding, background and
 * flags. It then builds each content item through the ViewCreator and pins it horizontally by the
 * item's alignment before adding it. The model is kept under the KEY_VIEW_MODEL tag, which
 * getStringId reads back. For Glide, getSize only stores the size callback and onMeasure answers
 * it with the measured size, so a load waits until the view has been measured; the load callbacks
 * then write straight to the background.
 */
package com.fentatia.dyna_ui.view.group

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.fentatia.dyna_ui.R
import com.fentatia.dyna_ui.model.group.HorizontalStackModel
import com.fentatia.dyna_ui.model.group.TvCardModel
import com.fentatia.dyna_ui.model.group.VerticalStackModel
import com.fentatia.dyna_ui.model.item.BackgroundSupport
import com.fentatia.dyna_ui.model.item.ButtonModel
import com.fentatia.dyna_ui.model.item.CheckboxModel
import com.fentatia.dyna_ui.model.item.EditTextModel
import com.fentatia.dyna_ui.model.item.ImageModel
import com.fentatia.dyna_ui.model.item.ItemModel
import com.fentatia.dyna_ui.model.item.TextModel
import com.fentatia.dyna_ui.model.item.ToggleModel
import com.fentatia.dyna_ui.view.ViewCreator
import com.fentatia.dyna_ui.view.support.AutoInOutSupport
import com.fentatia.dyna_ui.view.support.SupportsStringIdTraversal
import com.bumptech.glide.request.Request
import com.bumptech.glide.request.target.SizeReadyCallback
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import kotlin.math.roundToInt

class DynaAlignStackView : RelativeLayout, Target<Drawable>,
    BackgroundSupport,
    AutoInOutSupport, SupportsStringIdTraversal, AutoInOutSupport.GoneVsInvisibleControl,
    AutoInOutSupport.DirectionControl {
    /**
     * Request Glide attaches to this target, held only so getRequest can hand it back.
     */
    private var pendingGlideRequest: Request? = null
    /**
     * Size callback from getSize; onMeasure answers it until removeCallback clears it.
     */
    private var sizeReadyCallback: SizeReadyCallback? = null

    /**
     * Exposed through DirectionControl; bind copies it from the model, so any value set earlier is
     * overwritten.
     */
    private var isOutLeft: Boolean = true
    override fun isOutLeft() = isOutLeft
    override fun setOutIsLeft(isOutLeft: Boolean) {
        this.isOutLeft = isOutLeft
    }

    /**
     * Exposed through GoneVsInvisibleControl and likewise overwritten by bind.
     */
    private var goneIsOut: Boolean = true
    override fun useGoneForOut(): Boolean {
        return goneIsOut
    }

    override fun setUseGoneForOut(useGoneForOut: Boolean) {
        this.goneIsOut = useGoneForOut
    }


    /**
     * Ensures the child has RelativeLayout params, turning any other kind into a new
     * RelativeLayout one and assigning it. It then adds one horizontal rule: CENTER centres
     * horizontally, RIGHT and LEFT pin to that parent edge, and any other alignment adds no rule,
     * so RelativeLayout's default placement applies. No vertical rule is added here, so the
     * children share the top edge. It returns the same view so the result can go straight into
     * addView.
     */
    private fun alignStackView(view: View, child: ItemModel): View {
        val params: LayoutParams =
            view.layoutParams as? LayoutParams ?: LayoutParams(view.layoutParams).also {
                view.layoutParams = it
            }

        when (child.alignment) {
            Gravity.CENTER -> params.addRule(RelativeLayout.CENTER_HORIZONTAL)
            Gravity.RIGHT -> params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            Gravity.LEFT -> params.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
        }
        return view
    }

    override fun autoIn() {
        AutoInOutSupport.Helper.autoInOutImpl(this, AutoInOutSupport.Helper.Mode.IN)
    }

    override fun autoOut() {
        AutoInOutSupport.Helper.autoInOutImpl(this, AutoInOutSupport.Helper.Mode.OUT)
    }

    fun bind(
        paywallStack: HorizontalStackModel,
        viewCreator: ViewCreator
    ) {
        // Built as LinearLayout params carrying the model's width and height. Margins are read
        // from the first four entries in left, top, right, bottom order.
        val params =
            LinearLayout.LayoutParams(paywallStack.width, paywallStack.height)

        paywallStack.margins?.let {
            params.setMargins(it[0], it[1], it[2], it[3])
        }
        layoutParams = params

        isOutLeft = paywallStack.isOutLeft
        goneIsOut = paywallStack.isUseGoneForOut

        // Padding is applied only when at least four values are present, so a null or shorter
        // array leaves the current padding untouched. Each value goes through pxToDp and is
        // rounded to the nearest int.
        paywallStack.padding?.takeIf { it.size >= 4 }?.also {
            setPadding(
                viewCreator.pxToDp(it[0].toFloat()).roundToInt(),
                viewCreator.pxToDp(it[1].toFloat()).roundToInt(),
                viewCreator.pxToDp(it[2].toFloat()).roundToInt(),
                viewCreator.pxToDp(it[3].toFloat()).roundToInt()
            )
        }

        paywallStack.background?.also { viewCreator.applyBackground(it, this, null) }

        // Children are added in content order, and item types not listed here produce no view.
        paywallStack.content.forEach {
            when (it.itemType) {
                ItemModel.Type.text -> addView(
                    alignStackView(
                        viewCreator.createPaywallTextView(it as TextModel),
                        it
                    )
                )
                ItemModel.Type.image -> addView(
                    alignStackView(
                        viewCreator.createPaywallImageView(it as ImageModel),
                        it
                    )
                )
                ItemModel.Type.button -> addView(
                    alignStackView(
                        viewCreator.createPaywallButtonView(it as ButtonModel),
                        it
                    )
                )
                ItemModel.Type.vertical -> addView(
                    alignStackView(
                        viewCreator.createVerticalStackView(
                            it as VerticalStackModel
                        ), it
                    )
                )
                ItemModel.Type.toggle -> {
                    addView(alignStackView(viewCreator.createPaywallToggleView(it as ToggleModel), it))
                    addView(alignStackView(viewCreator.createPaywallHorizontalStack(it as HorizontalStackModel), it))
                }
                ItemModel.Type.horizontal -> addView(alignStackView(viewCreator.createPaywallHorizontalStack(it as HorizontalStackModel), it))
                ItemModel.Type.checkbox -> addView(
                    alignStackView(
                        viewCreator.createCheckboxView(it as CheckboxModel), it
                    )
                )
                ItemModel.Type.editText -> addView(alignStackView(
                    viewCreator.createEditTextView(it as EditTextModel), it))
                ItemModel.Type.cardModel -> addView(
                    alignStackView(
                        viewCreator.createDynaCardView(it as TvCardModel),
                        it
                    )
                )
                else -> {
                }
            }
        }

        // getStringId depends on this tag. Visibility is applied last, after all children exist.
        setTag(R.string.KEY_VIEW_MODEL, paywallStack)
        visibility = paywallStack.visibility

    }

    /**
     * Fresh array of the children present at call time, in index order.
     */
    override fun getChildren(): Array<out Any> = Array(childCount) { idx -> getChildAt(idx) }

    /**
     * Null until bind has stored a HorizontalStackModel under the tag.
     */
    override fun getStringId() = (getTag(R.string.KEY_VIEW_MODEL) as? HorizontalStackModel)?.itemId

    override fun setDrawableBackground(drawable: Drawable?) {
        background = drawable
    }

    override fun setDrawableBackgroundResource(res: Int) = setBackgroundResource(res)

    /**
     * These lifecycle hooks need no action, because only the load callbacks touch the background.
     */
    override fun onStart() {
        // no-op
    }

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        background = resource
    }

    /**
     * The callback is not answered here; it waits for the next onMeasure.
     */
    override fun getSize(cb: SizeReadyCallback) {
        sizeReadyCallback = cb
    }

    override fun removeCallback(cb: SizeReadyCallback) {
        // Clears the callback only when the same instance is passed, so removing a stale callback
        // keeps the current one.
        if (sizeReadyCallback === cb) {
            sizeReadyCallback = null
        }
    }

    override fun setRequest(request: Request?) {
        pendingGlideRequest = request
    }

    override fun getRequest(): Request? {
        return pendingGlideRequest
    }

    override fun onStop() {
        // no-op
    }

    override fun onDestroy() {
        // no-op
    }

    /**
     * A null placeholder leaves the current background in place, and the same holds for a null
     * error drawable below.
     */
    override fun onLoadStarted(placeholderDrawable: Drawable?) {
        placeholderDrawable?.also { background = it }
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        errorDrawable?.also { background = it }
    }

    /**
     * Clearing always drops the loaded background first, then shows the placeholder if one is
     * given.
     */
    override fun onLoadCleared(placeholderDrawable: Drawable?) {
        background = null
        placeholderDrawable?.also { background = it }
    }

    override fun toggleAutoOutAnimation() {
        AutoInOutSupport.Helper.autoInOutImpl(this, AutoInOutSupport.Helper.Mode.TOGGLE)
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Fires after every measure pass, not just the first, because the callback is kept after
        // use. For example, a view measured at 300 by 120 passes 300 and 120 to Glide.
        sizeReadyCallback?.onSizeReady(measuredWidth, measuredHeight)
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)
}
