/*
 * Builds an Android screen from JSON configuration. When the view is attached, it fetches a
 * default config and a mutation config. It merges them into a UIConfig on the io scheduler, turns
 * that into views on the computation scheduler, and installs them into a DynaUiView on the main
 * thread. createView must run first, because it fills the lateinit collaborators and registers
 * this object for attach and detach callbacks. Subjects carry model-created, view-created, click
 * and focus events outward. Subscribing to onViewCreated() is what attaches click and focus
 * listeners to each new view.
 */
package com.fentatia.dyna_ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.RelativeLayout

import com.calvetra.config.strings.StringKeyOverrideStrings
import com.fentatia.dyna_ui.json.ConfigurationJsonProvider
import com.fentatia.dyna_ui.json.JsonDelegate
import com.fentatia.dyna_ui.json.adapter.BamJsonDelegate
import com.fentatia.dyna_ui.model.DynaUiAction
import com.fentatia.dyna_ui.model.UIConfig
import com.fentatia.dyna_ui.model.carousel.CarouselModel
import com.fentatia.dyna_ui.model.carousel.PeekCarouselModel
import com.fentatia.dyna_ui.model.group.HorizontalStackModel
import com.fentatia.dyna_ui.model.group.VerticalStackModel
import com.fentatia.dyna_ui.model.item.ButtonModel
import com.fentatia.dyna_ui.model.item.CheckboxModel
import com.fentatia.dyna_ui.model.item.EditTextModel
import com.fentatia.dyna_ui.model.item.FormFieldModel
import com.fentatia.dyna_ui.model.item.ImageModel
import com.fentatia.dyna_ui.model.item.ItemModel
import com.fentatia.dyna_ui.model.item.TextModel
import com.fentatia.dyna_ui.model.item.ToggleModel
import com.fentatia.dyna_ui.model.multistep.OnSelectExecuteMethodMultiStepAction
import com.fentatia.dyna_ui.model.multistep.OnSelectUpdatePropertyMultiStepAction
import com.fentatia.dyna_ui.model.multistep.models.SupportsOnSelectExecuteActionModel
import com.fentatia.dyna_ui.model.multistep.models.SupportsOnSelectUpdatePropertyActionMethods
import com.fentatia.dyna_ui.view.FormFieldView
import com.fentatia.dyna_ui.view.ViewCreatedEvent
import com.fentatia.dyna_ui.view.ViewCreator
import com.fentatia.dyna_ui.view.carousel.DynaCarouselView

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

/**
 * Implements the attach listener so that loading follows the window lifecycle of the view returned
 * by createView.
 */
class DynaUi(private val overrideStrings: StringKeyOverrideStrings) : View.OnAttachStateChangeListener {
    companion object {
        private val TAG = DynaUi::class.java.name
    }

    /**
     * Keyed by each form field model's form value, so a duplicate key keeps only the last view
     * registered. The same map instance is handed to buttons, which then see fields added after
     * them.
     */
    private val formFieldViewMap = mutableMapOf<String, FormFieldView<*>>()

    /**
     * Assigned in createView; reading this or the next two fields before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var jsonDelegate: JsonDelegate
    lateinit var jsonProvider: ConfigurationJsonProvider
    lateinit var viewCreator: ViewCreator

    /**
     * Given to BamJsonDelegate, which emits into it. setupSuccess completes it, and that
     * completion is what stops later attaches from loading again.
     */
    private val onViewModelCreated = BehaviorSubject.create<ItemModel>()

    /**
     * Given to ViewCreator. Because it is a BehaviorSubject, a new subscriber first receives the
     * most recently created view.
     */
    private val onViewCreated = BehaviorSubject.create<ViewCreatedEvent>()

    /**
     * Like the focus subject below, this replays the last view to late subscribers of shareClick.
     */
    private val clickEvents = BehaviorSubject.create<View>()

    private val focusChangeEvents = BehaviorSubject.create<View>()

    /**
     * Runs on the computation scheduler inside loadUI and returns the views without attaching them
     * to uiView. It can be swapped with setCreateUI before a load starts.
     */
    private var createUI: Function<UIConfig, UiUpdate> = object : Function<UIConfig, UiUpdate> {
        override fun apply(uiConfig: UIConfig): UiUpdate {
            Log.d(TAG, "COMPILING UI")
            val uiUpdate = UiUpdate()
            uiUpdate.uiConfig = uiConfig

            // The background carousel is sized to fill its RelativeLayout parent.
            uiUpdate.uiConfig!!.backgroundCarousel?.let { backgroundCarouselModel ->
                val backgroundCarousel = viewCreator.createPaywallCarouselView(backgroundCarouselModel)
                backgroundCarousel.layoutParams = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT)
                uiUpdate.backgroundCarousel = backgroundCarousel

                backgroundCarouselModel.indicator?.let { indicatorModel ->
                    val indicator = backgroundCarousel.indicatorLayout
                    // Anchor the indicator to the bottom center of the carousel.
                    val params = RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT)
                    params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                    params.addRule(RelativeLayout.CENTER_HORIZONTAL)
                    // Only margins[0] and margins[2] are read, as left and right. Top and bottom
                    // come from fromTop and fromBottom, defaulting to 0, so a supplied margins
                    // array needs at least three entries.
                    val margins = indicatorModel.margins ?: intArrayOf(0, 0, 0, 0)
                    params.setMargins(margins[0],
                            indicatorModel.fromTop ?: 0,
                            margins[2],
                            indicatorModel.fromBottom ?: 0)
                    indicator.layoutParams = params
                    // The indicator becomes a child of the background carousel itself, pinned
                    // bottom-centre by the rules above.
                    uiUpdate.backgroundCarousel?.addView(indicator)
                }
            }

            // Main items are built before bottom items, and each list keeps its config order.
            createContentViews(uiUpdate, uiConfig.contentItems, false)
            createContentViews(uiUpdate, uiConfig.bottomContentItems, true)

            return uiUpdate
        }

        // Dispatches on itemType and appends each built view to the bottom list when pinToBottom
        // is true, otherwise to the main list. Casts assume the model class matches its itemType;
        // a mismatch throws ClassCastException, which ends the load in setupError.
        private fun createContentViews(uiUpdate: UiUpdate, contentItems: List<ItemModel>, pinToBottom: Boolean) {
            Log.d(TAG, "ADDING CONTENT ITEMS TO VIEW, PINTOBOTTOM: $pinToBottom")
            contentItems.forEach { item ->
                when (item.itemType) {
                    ItemModel.Type.text -> {
                        val textView = viewCreator.createPaywallTextView(item as TextModel)
                        if (pinToBottom) {
                            uiUpdate.bottomContentViews.add(textView)
                        } else {
                            uiUpdate.mainContentViews.add(textView)
                        }
                    }
                    ItemModel.Type.image -> {
                        val imageItem = item as ImageModel
                        // An image with neither srcRes nor srcUrl is skipped, and return@forEach
                        // moves on to the next item.
                        if (TextUtils.isEmpty(imageItem.srcRes) && TextUtils.isEmpty(imageItem.srcUrl)) {
                            return@forEach
                        }

                        val imageView = viewCreator.createPaywallImageView(imageItem)
                        if (pinToBottom) {
                            uiUpdate.bottomContentViews.add(imageView)
                        } else {
                            uiUpdate.mainContentViews.add(imageView)
                        }

                    }
                    ItemModel.Type.button -> if (pinToBottom) {
                        uiUpdate.bottomContentViews.add(viewCreator.createPaywallButtonView(item as ButtonModel))
                    } else {
                        uiUpdate.mainContentViews.add(viewCreator.createPaywallButtonView(item as ButtonModel))
                    }
                    ItemModel.Type.horizontal -> {
                        if (pinToBottom) {
                            uiUpdate.bottomContentViews.add(viewCreator.createPaywallHorizontalStack(item as HorizontalStackModel))
                        } else {
                            uiUpdate.mainContentViews.add(viewCreator.createPaywallHorizontalStack(item as HorizontalStackModel))
                        }
                    }
                    // A carousel contributes two sibling entries: the carousel, then its indicator
                    // layout.
                    ItemModel.Type.carousel -> {
                        val carouselView = viewCreator.createPaywallCarouselView(item as CarouselModel)
                        if (pinToBottom) {
                            uiUpdate.bottomContentViews.add(carouselView)
                            uiUpdate.bottomContentViews.add(carouselView.indicatorLayout)
                        } else {
                            uiUpdate.mainContentViews.add(carouselView)
                            uiUpdate.mainContentViews.add(carouselView.indicatorLayout)
                        }
                    }
                    ItemModel.Type.peekCarousel -> {
                        val peekCarouselView = viewCreator.createPeekCarouselView(item as PeekCarouselModel)
                        if (pinToBottom) {
                            uiUpdate.bottomContentViews.add(peekCarouselView)
                        } else {
                            uiUpdate.mainContentViews.add(peekCarouselView)
                        }
                    }
                    ItemModel.Type.vertical -> {
                        if (pinToBottom) {
                            uiUpdate.bottomContentViews.add(viewCreator.createVerticalStackView(item as VerticalStackModel))
                        } else {
                            uiUpdate.mainContentViews.add(viewCreator.createVerticalStackView(item as VerticalStackModel))
                        }
                    }
                    ItemModel.Type.editText -> {
                        val editTextView = viewCreator.createEditTextView(item as EditTextModel)
                        // Registers the field under its form key. A null form throws from the !!
                        // in addFormFieldToMap.
                        addFormFieldToMap(editTextView as FormFieldView<*>, item)

                        if (pinToBottom) {
                            uiUpdate.bottomContentViews.add(editTextView)
                        } else {
                            uiUpdate.mainContentViews.add(editTextView)
                        }
                    }
                    ItemModel.Type.checkbox -> {
                        val checkboxView = viewCreator.createCheckboxView(item as CheckboxModel)
                        addFormFieldToMap(checkboxView as FormFieldView<*>, item)

                        if (pinToBottom) {
                            uiUpdate.bottomContentViews.add(checkboxView)
                        } else {
                            uiUpdate.mainContentViews.add(checkboxView)
                        }
                    }
                    ItemModel.Type.toggle -> {
                        if (pinToBottom) {
                            uiUpdate.bottomContentViews.add(viewCreator.createPaywallToggleView(item as ToggleModel))
                        } else {
                            uiUpdate.mainContentViews.add(viewCreator.createPaywallToggleView(item as ToggleModel))
                        }
                    }
                    else -> {
                        if (pinToBottom) {
                            uiUpdate.bottomContentViews.add(viewCreator.createGenericPaywallView(item))
                        } else {
                            uiUpdate.mainContentViews.add(viewCreator.createGenericPaywallView(item))
                        }
                    }
                }
            }
        }
    }
    /**
     * Runs on the main thread. It completes onViewModelCreated before any checks, so even a null
     * config marks loading as done and a later attach will not reload.
     */
    private var setupSuccess = Consumer { uiUpdate: UiUpdate ->
        onViewModelCreated.onComplete()
        Log.d(TAG, "UPDATING")

        // A null config returns before uiView is touched, leaving the view as it was.
        if (uiUpdate.uiConfig == null) {
            Log.e(TAG, "CONFIG IS NULL")
            return@Consumer
        }

        // Called before any content is added, so each update starts from a prepared container.
        uiView.prepareForUIUpdate()
        val contentContainer = uiView.contentContainer

        // Applied as left, top, right, bottom through setPadding, so the array needs four entries.
        val padding = uiUpdate.uiConfig?.padding
        if (padding != null) {
            contentContainer.setPadding(
                    padding[0],
                    padding[1],
                    padding[2],
                    padding[3])
        }

        // A background carousel takes precedence over a plain background. With neither, no
        // background is applied.
        if (uiUpdate.backgroundCarousel != null) {
            uiView.addBackgroundCarousel(uiUpdate.backgroundCarousel!!)
        } else if (uiUpdate.uiConfig?.background != null) {
            viewCreator.applyBackground(
                    uiUpdate.uiConfig!!.background!!,
                    uiView.backgroundView,
                    uiView.backgroundImageView,
                    uiView.backgroundOverlay)
        }

        uiView.addMainContentViews(uiUpdate.mainContentViews)
        uiView.addBottomContentView(uiUpdate.bottomContentViews)
        // Signals the view only after both content lists have been added.
        uiView.onUIUpdateComplete()
    }
    /**
     * Any failure in fetching, deserializing or building arrives here on the main thread.
     * onViewModelCreated is left incomplete, so a later attach can start another load.
     */
    private val setupError = Consumer<Throwable> { throwable ->
        Log.e(TAG, "FAILED TO SETUP Dynamic UI", throwable)
        uiView.onUIError(throwable)
    }
    private var uiLoadingProcess: Disposable? = null
    private var clickListenerProcess: Disposable? = null
    private var focusChangeListenerProcess: Disposable? = null
    /**
     * Passed to doOnEach in onViewCreated, so its onNext, onError and onComplete run for each
     * event seen by a subscriber of that stream.
     */
    private val addClick: Observer<ViewCreatedEvent> = object : Observer<ViewCreatedEvent> {
        override fun onSubscribe(d: Disposable) {
            clickListenerProcess = d
        }

        // Only models with a non-empty multistepActions list get listeners here. A view whose
        // model has no actions receives no click listener from this observer.
        override fun onNext(viewCreatedEvent: ViewCreatedEvent) {
            val itemModel = viewCreatedEvent.model
            val view = viewCreatedEvent.view

            val actions = itemModel.multistepActions
            if (actions != null && !actions.isEmpty()) {
                actions.forEach { action ->
                    when (action) {
                        // Stores the model under KEY_VIEW_MODEL, not the plain tag, which
                        // hrefClickListener reads back on click.
                        DynaUiAction.view -> if (itemModel.href != null) {
                            view.setTag(R.string.KEY_VIEW_MODEL, itemModel)
                            view.setOnClickListener(hrefClickListener)
                        }
                        // Property-update actions are honoured only on toggle models; on other
                        // types the action is ignored.
                        DynaUiAction.onSelectPropertyUpdate -> if (viewCreatedEvent.model.itemType === ItemModel.Type.toggle) {
                            setupOnSelectPropertyUpdateComponent(view, itemModel)
                        }
                        DynaUiAction.onSelectExecuteMethod -> setupOnSelectExecuteMethod(view, itemModel)
                        else -> if (itemModel.itemType != null) {
                            when (itemModel.itemType) {
                                ItemModel.Type.button -> (itemModel as ButtonModel).form = formFieldViewMap
                                else -> {}
                            }
                        }
                    }
                }

                // The default listener is set after the loop and replaces any OnClickListener
                // already on the view. For example, actions [view] with an href keep
                // hrefClickListener, while [view] with a null href, or [onSelectExecuteMethod],
                // end with defaultClickListener and the model as tag.
                if (!(actions.contains(DynaUiAction.view) && itemModel.href != null)) {
                    setDefaultTagAndClickListener(view, itemModel)
                }
            }
        }

        private fun setDefaultTagAndClickListener(view: View?, model: ItemModel?) {
            if (view != null && model != null) {
                view.tag = model
                view.setOnClickListener(defaultClickListener)
            }
        }

        override fun onError(e: Throwable) {
            Log.e(TAG, "Error attaching click listener", e)
        }

        override fun onComplete() {
            if (clickListenerProcess != null && !clickListenerProcess!!.isDisposed) {
                clickListenerProcess?.dispose()
            }
        }
    }
    /**
     * Unlike addClick, this attaches the focus listener to every created view, whatever its
     * model's actions.
     */
    private val addFocus: Observer<ViewCreatedEvent> = object : Observer<ViewCreatedEvent> {
        override fun onSubscribe(d: Disposable) {
            focusChangeListenerProcess = d
        }

        override fun onNext(viewCreatedEvent: ViewCreatedEvent) {
            val view = viewCreatedEvent.view
            setOnFocusChangeListener(view)
        }

        private fun setOnFocusChangeListener(view: View?) {
            if (view != null) {
                view.onFocusChangeListener = focusChangeListener
            }
        }

        override fun onError(e: Throwable) {
            Log.e(TAG, "Error attaching focus change listener", e)
        }

        override fun onComplete() {
            if (focusChangeListenerProcess != null && !focusChangeListenerProcess!!.isDisposed) {
                focusChangeListenerProcess?.dispose()
            }
        }
    }

    /**
     * Merges the default JSON with the mutation JSON through jsonDelegate. A null result throws
     * from the !!, and the error flows to setupError.
     */
    private val deserializeConfig = BiFunction<String, String, UIConfig> { defaultConfigJson: String, mutationJson: String ->
        Log.d(TAG, "MUTATING AND UN-MARSHALLING CONFIG")
        val uiConfig = jsonDelegate.fromJson(defaultConfigJson, mutationJson)
        uiConfig!!
    }

    /**
     * Forwards the clicked view to subscribers of shareClick, which read its tag to find the
     * model.
     */
    private val defaultClickListener = View.OnClickListener { view -> clickEvents.onNext(view) }

    /**
     * Opens the model's href with an ACTION_VIEW intent. A failure such as no activity to handle
     * it is logged rather than thrown.
     */
    private val hrefClickListener = View.OnClickListener { view ->
        if (view.getTag(R.string.KEY_VIEW_MODEL) != null) {
            val item = view.getTag(R.string.KEY_VIEW_MODEL)
            var itemModel: ItemModel? = null
            if (item is ItemModel) {
                itemModel = item
            }
            if (itemModel?.href != null) {
                try {
                    val launchWeb = Intent(Intent.ACTION_VIEW).setData(Uri.parse(itemModel.href))
                    view.context.startActivity(launchWeb)
                } catch (e: Exception) {
                    Log.e(TAG, "failed to launch intent for href", e)
                }

            }
        }
    }
    /**
     * Set only in createView; the pipeline consumers use it on the main thread.
     */
    lateinit var uiView: IDynaUIView
        private set

    /**
     * hasFocus is ignored, so both gaining and losing focus emit the view.
     */
    private val focusChangeListener = View.OnFocusChangeListener { view: View, hasFocus: Boolean -> focusChangeEvents.onNext(view) }

    /**
     * Carries built views and the config from the computation thread to setupSuccess on the main
     * thread.
     */
    class UiUpdate {
        var backgroundCarousel: DynaCarouselView? = null
        var uiConfig: UIConfig? = null
        var mainContentViews: MutableList<View> = mutableListOf()
        var bottomContentViews: MutableList<View> = mutableListOf()
    }


    /**
     * Later registrations under the same form key overwrite earlier ones.
     */
    private fun addFormFieldToMap(view: FormFieldView<*>, model: FormFieldModel<*>) {
        formFieldViewMap[model.form!!] = view
    }

    /**
     * zip pairs the first emission of each provider. If either completes without emitting, no
     * config is produced and setupSuccess never runs. createUI and setupSuccess are read when this
     * is called, so replacing them affects only later loads.
     */
    private fun loadUI(): Disposable {
        return Observable.zip(jsonProvider.getDefaultConfigurationJson(), jsonProvider.getMutationJson(), deserializeConfig)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .map(createUI)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(setupSuccess, setupError)
    }

    /**
     * Attaches the execute action only when the view can provide one and the model supports it,
     * passing this DynaUi to the action. Otherwise it only logs.
     */
    private fun setupOnSelectExecuteMethod(view: View, model: ItemModel) {
        if (view is OnSelectExecuteMethodMultiStepAction.Provider && model is SupportsOnSelectExecuteActionModel<*>) {
            val onSelectExecuteActionModel = model as SupportsOnSelectExecuteActionModel<*>
            val action = (view as OnSelectExecuteMethodMultiStepAction.Provider).provideExecuteAction()
            // A null action from the provider is skipped, but the tag is still set to the model.
            action?.attach(view, onSelectExecuteActionModel, this)

            // set default tag for the execute action.
            view.tag = model
        } else {
            Log.d("[attachAction]", "could not attach onSelecExecuteMethod on view of type: " + view.javaClass.name)
        }
    }

    /**
     * Same pattern as setupOnSelectExecuteMethod, for property-update actions; addClick calls this
     * only for toggle models.
     */
    private fun setupOnSelectPropertyUpdateComponent(view: View, model: ItemModel) {
        if (view is OnSelectUpdatePropertyMultiStepAction.Provider && model is SupportsOnSelectUpdatePropertyActionMethods<*>) {
            val onSelectUpdatePropertyModel = model as SupportsOnSelectUpdatePropertyActionMethods<*>
            val action = (view as OnSelectUpdatePropertyMultiStepAction.Provider).provide()
            action?.attach(view, onSelectUpdatePropertyModel, this)

            // set default tag for the update property action.
            view.tag = model
        } else {
            Log.d("[attachAction]", "could not attach onSelecPropertyUpdate on view of type: " + view.javaClass.name)
        }
    }

    /**
     * Must be called before the returned view is attached, since attaching starts loadUI, which
     * reads the fields set here. Calling it again replaces the collaborators and uiView but not
     * the subjects.
     */
    fun createView(context: Context, jsonProviderParam: ConfigurationJsonProvider): DynaUiView {
        val displayMetrics = context.resources.displayMetrics
        this.jsonDelegate = BamJsonDelegate(displayMetrics.densityDpi, displayMetrics.density, overrideStrings, onViewModelCreated)

        this.jsonProvider = jsonProviderParam
        this.viewCreator = ViewCreator(context, onViewCreated)

        val uiView = DynaUiView(context)
        uiView.addOnAttachStateChangeListener(this)
        this.uiView = uiView
        return uiView
    }

    /**
     * The isDisposed check depends on the last load having been disposed, either on detach or
     * after it finished or failed.
     */
    override fun onViewAttachedToWindow(view: View) {
        // Starts a load only when none is running and none has set up the UI yet, so a repeated
        // attach does not fetch twice; a load disposed on detach is started again on the next attach.
        if ((uiLoadingProcess == null || uiLoadingProcess!!.isDisposed) && !onViewModelCreated.hasComplete()) {
            uiLoadingProcess = loadUI()
        }
    }

    /**
     * Cancels an in-flight load. Because onViewModelCreated stays incomplete, the next attach
     * starts a fresh load.
     */
    override fun onViewDetachedFromWindow(view: View) {
        if (uiLoadingProcess != null && !uiLoadingProcess!!.isDisposed) {
            uiLoadingProcess!!.dispose()
        }
    }

    /**
     * Each call builds a separate chain, and share only makes subscribers of that one returned
     * Observable use a single upstream. Every new subscription gets the replayed last event, so
     * listeners are set on that view again.
     */
    fun onViewCreated():Observable<ViewCreatedEvent> {
        return onViewCreated.doOnEach(addClick).doOnEach(addFocus).share()
    }

    /**
     * Emits only while some subscriber is attached to a returned Observable, apart from the one
     * replayed view.
     */
    fun shareFocus():Observable<View>{
        return focusChangeEvents.share()
    }

    fun shareClick():Observable<View>{
        return clickEvents.share()
    }

    /**
     * Lets outside code emit a click for a view as if it had been tapped; null is ignored.
     */
    fun fireOnClick(v: View?) {
        if (v != null) {
            clickEvents.onNext(v)
        }
    }

    /**
     * Completes once setupSuccess runs, so subscribers after that receive only the last model and
     * the completion.
     */
    fun onViewModelCreated():Observable<ItemModel>{
        return onViewModelCreated.share()
    }

    fun getCreateUI(): Function<UIConfig, UiUpdate> {
        return createUI
    }

    /**
     * Takes effect for loads started after this call, because loadUI passes the current value to
     * map.
     */
    fun setCreateUI(createUI: Function<UIConfig, UiUpdate>) {
        this.createUI = createUI
    }

    fun getSetupSuccess(): Consumer<UiUpdate> {
        return setupSuccess
    }

    /**
     * Like setCreateUI, this affects only loads started later.
     */
    fun setSetupSuccess(setupSuccess: Consumer<UiUpdate>) {
        this.setupSuccess = setupSuccess
    }

    fun getUiLoadingProcess(): Disposable? {
        return uiLoadingProcess
    }

    /**
     * The attach and detach handlers check whatever value is set here, so a non-disposed value
     * keeps onViewAttachedToWindow from starting a load.
     */
    fun setUiLoadingProcess(uiLoadingProcess: Disposable?) {
        this.uiLoadingProcess = uiLoadingProcess
    }
}
