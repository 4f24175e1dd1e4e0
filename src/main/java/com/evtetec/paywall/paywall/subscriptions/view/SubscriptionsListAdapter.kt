/*
 * Shows subscription rows in a RecyclerView and turns taps on each row's action button into
 * events. setSubscriptions replaces the whole list and redraws every row. onBindViewHolder gives
 * each ViewHolder its item, the adapter's single event subject and the drawable helper. Every row
 * pushes into that one subject, which callers reach only through events(), so an event tells what
 * was tapped but not which row.
 */
package com.evtetec.paywall.paywall.subscriptions.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.evtetec.helper.app.DrawableHelper
import com.evtetec.paywall.R
import com.evtetec.paywall.paywall.subscriptions.SubscriptionDefaultsMapper

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class SubscriptionsListAdapter(
    private val drawableHelper: DrawableHelper
) : RecyclerView.Adapter<SubscriptionsListAdapter.ViewHolder>() {

    private var subscriptions: List<SubscriptionItemModel> = emptyList()
    /**
     * Shared by all rows; a PublishSubject delivers only events emitted after a subscriber
     * attaches, so taps before anyone subscribes to events() are lost.
     */
    private val intentSubject = PublishSubject.create<SubscriptionsViewEvent>()

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val logo: ImageView = itemView.findViewById(R.id.subscription_logo)
        private val description: TextView = itemView.findViewById(R.id.subscription_description)
        private val actionButton: TextView = itemView.findViewById(R.id.subscription_action)

        // Runs on every rebind of a recycled holder: sets the logo, the description and the action
        // button from the item, then replaces the button background.
        internal fun bind(
            itemModel: SubscriptionItemModel,
            intentSubject: Subject<SubscriptionsViewEvent>,
            drawableHelper: DrawableHelper
        ) {
            val subscriptionDisplayModel = itemModel.subscriptionDisplayModel
            setLogoImage(subscriptionDisplayModel, itemModel.entitlement)
            description.text = subscriptionDisplayModel.description
            setupSubscriptionItem(itemModel.purchaseType, subscriptionDisplayModel, intentSubject)
            setColorTheme(drawableHelper)
        }

        private fun setupSubscriptionItem(
            appPurchaseType: SubscriptionItemModel.PurchaseType,
            displayModel: SubscriptionDisplayModel,
            intentSubject: Subject<SubscriptionsViewEvent>
        ) {

            // Default colour and clickability for the button; only the WEB case changes them.
            var actionColor = R.color.subscription_action_text_active
            var actionEnabled = true
            // AVAILABLE and ON_HOLD emit Subscribe on tap, and APP emits Store. RENEW emits
            // Subscribe only when the display model is purchasable. WEB sets no listener and uses
            // the info colour.
            when (appPurchaseType) {
                SubscriptionItemModel.PurchaseType.AVAILABLE -> {
                    actionButton.text = displayModel.subscribeText
                    setupPaywallClickAction(intentSubject)
                }
                SubscriptionItemModel.PurchaseType.APP -> {
                    actionButton.text = displayModel.subscribedText
                    actionButton.setOnClickListener { intentSubject.onNext(SubscriptionsViewEvent.Store) }
                }
                SubscriptionItemModel.PurchaseType.RENEW -> {
                    actionButton.text = displayModel.expiredText
                    if (displayModel.isPurchasable) setupPaywallClickAction(intentSubject)
                }
                SubscriptionItemModel.PurchaseType.WEB -> {
                    actionButton.text = displayModel.manageActiveText
                    actionColor = R.color.subscription_action_text_info
                    actionEnabled = false
                }
                SubscriptionItemModel.PurchaseType.ON_HOLD -> {
                    actionButton.text = displayModel.expiredText
                    setupPaywallClickAction(intentSubject)
                }
                else -> {}
            }

            // Applied after the when because setOnClickListener marks the view clickable, so
            // setting it last is what leaves a WEB row non-clickable.
            actionButton.isClickable = actionEnabled
            actionButton.setTextColor(
                ContextCompat.getColor(
                    actionButton.context,
                    actionColor
                )
            )
        }

        private fun setLogoImage(
            displayModel: SubscriptionDisplayModel,
            entitlementName: String?
        ) {
            // The entitlement name picks the default drawable; a null or unmapped name falls back
            // to one fixed drawable.
            val imgResId = SubscriptionDefaultsMapper.DEFAULT_IMG_MAPPING[entitlementName]
                ?: R.drawable.espn_plus_logo_on_dark

            // With no URL the mapped drawable is shown directly; otherwise Glide loads the URL and
            // shows that same drawable while loading and if the load fails.
            if (displayModel.logoURL.isNullOrEmpty()) {
                logo.setImageResource(imgResId)
            } else {
                Glide.with(logo.context)
                    .load(displayModel.logoURL)
                    .apply(RequestOptions().placeholder(imgResId).error(imgResId))
                    .into(logo)
            }
        }

        private fun setupPaywallClickAction(intentSubject: Subject<SubscriptionsViewEvent>) {
            actionButton.setOnClickListener { intentSubject.onNext(SubscriptionsViewEvent.Subscribe) }
        }

        private fun setColorTheme(drawableHelper: DrawableHelper) {
            actionButton.background = drawableHelper.getDrawable(R.drawable.listitem_show_episode_bg)
        }
    }

    /**
     * hide() returns a plain Observable, so subscribers cannot cast it back to the subject and
     * emit events.
     */
    fun events(): Observable<SubscriptionsViewEvent> = intentSubject.hide()

    /**
     * Swaps the list reference and redraws all rows without diffing, so every visible holder is
     * rebound.
     */
    fun setSubscriptions(subscriptions: List<SubscriptionItemModel>) {
        this.subscriptions = subscriptions
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        LayoutInflater.from(parent.context)
            .inflate(R.layout.listitem_subscription, parent, false)
            .run { ViewHolder(this) }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(
            itemModel = subscriptions[position],
            intentSubject = intentSubject,
            drawableHelper = drawableHelper
        )
    }

    override fun getItemCount(): Int = subscriptions.size
}
