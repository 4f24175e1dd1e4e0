/*
 * Displays subscription rows in a RecyclerView and turns taps on each row's action button into
 * SubscriptionsViewEvent values. The owner pushes a complete list through setSubscriptions, which
 * triggers a full rebind. Each ViewHolder then paints the background, logo and description, and
 * picks the button label, colour and click target from the row's purchase type. All holders emit
 * into one PublishSubject owned by the adapter, and consumers read it only through events().
 */
package com.evtetec.paywall.subscriptions.view

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.evtetec.mvi.view.helper.app.StringHelper
import com.evtetec.paywall.R
import com.evtetec.paywall.subscriptions.SubscriptionDefaultsMapper

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

internal class SubscriptionsListAdapter(private val stringHelper: StringHelper) : RecyclerView.Adapter<SubscriptionsListAdapter.ViewHolder>() {

    private var subscriptions = emptyList<SubscriptionItemModel>()
    /**
     * Shared by every bound row; being a PublishSubject, it delivers taps only to observers
     * already subscribed through events().
     */
    private val intentSubject: PublishSubject<SubscriptionsViewEvent> = PublishSubject.create()

    fun events(): Observable<SubscriptionsViewEvent> {
        // hide() exposes only the Observable side, so callers cannot push events into the subject
        // themselves.
        return intentSubject.hide()
    }

    fun setSubscriptions(subscriptions: List<SubscriptionItemModel>) {
        this.subscriptions = subscriptions
        // The whole list is swapped at once, so every visible row is rebound rather than diffed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(stringHelper, LayoutInflater.from(parent.context).inflate(R.layout.listitem_subscription, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Passing the adapter's subject lets the holder wire click listeners that emit straight
        // into it.
        holder.bind(subscriptions[position], intentSubject)
    }

    override fun getItemCount() = subscriptions.size

    class ViewHolder internal constructor(private val stringHelper: StringHelper, itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val background = itemView.findViewById<FrameLayout>(R.id.subscription_background)
        private val logo = itemView.findViewById<ImageView>(R.id.subscription_logo)
        private val description = itemView.findViewById<TextView>(R.id.subscription_description)
        private val actionButton = itemView.findViewById<TextView>(R.id.subscription_action)

        internal fun bind(itemModel: SubscriptionItemModel, intentSubject: Subject<SubscriptionsViewEvent>) {
            val subscriptionDisplayModel = itemModel.subscriptionDisplayModel
            background.setBackgroundColor(subscriptionDisplayModel.backgroundColor)
            val entitlement = itemModel.entitlement
            setLogoImage(subscriptionDisplayModel, entitlement)
            description.text = subscriptionDisplayModel.description
            setupSubscriptionItem(itemModel.purchaseType, subscriptionDisplayModel, entitlement, intentSubject)
        }

        private fun setupSubscriptionItem(purchaseType: SubscriptionItemModel.PurchaseType, subscriptionDisplayModel: SubscriptionDisplayModel, entitlement: String, intentSubject: Subject<SubscriptionsViewEvent>) {
            val enableClicks: Boolean
            // Color resource id, resolved against the button's context below
            var textColorRes = R.color.subscription_action_text_active
            // Worked case: RENEW with bundle true shows expiredText in the info colour with clicks
            // off, while RENEW with isIap true keeps the active colour and emits Subscribe for
            // this row's entitlement.
            when (purchaseType) {
                SubscriptionItemModel.PurchaseType.AVAILABLE -> {
                    actionButton.text = subscriptionDisplayModel.subscribeText
                    enableClicks = true

                    setupPaywallClickAction(entitlement, intentSubject)

                }
                SubscriptionItemModel.PurchaseType.APP -> {
                    actionButton.text = subscriptionDisplayModel.subscribedText
                    enableClicks = true
                    // APP rows send Store, which carries no entitlement, instead of Subscribe.
                    actionButton.setOnClickListener { intentSubject.onNext(SubscriptionsViewEvent.Store) }
                }
                SubscriptionItemModel.PurchaseType.RENEW -> {
                    actionButton.text = subscriptionDisplayModel.expiredText
                    when {
                        subscriptionDisplayModel.bundle -> {
                            textColorRes = R.color.subscription_action_text_info
                            enableClicks = false
                        }
                        subscriptionDisplayModel.isIap -> {
                            enableClicks = true
                            setupPaywallClickAction(entitlement, intentSubject)
                        }
                        else -> enableClicks = true
                    }
                }
                SubscriptionItemModel.PurchaseType.WEB -> {
                    actionButton.text = subscriptionDisplayModel.manageActiveText
                    textColorRes = R.color.subscription_action_text_info
                    enableClicks = false
                }
                SubscriptionItemModel.PurchaseType.ON_HOLD -> {
                    actionButton.text = subscriptionDisplayModel.expiredText
                    enableClicks = true
                    setupPaywallClickAction(entitlement, intentSubject)
                }
                else -> enableClicks = true
            }

            // Set after any setOnClickListener call, because Android's setOnClickListener marks
            // the view clickable again; this line decides the final state.
            actionButton.isClickable = enableClicks
            actionButton.setTextColor(ContextCompat.getColor(actionButton.context, textColorRes))
        }

        private fun setLogoImage(subscriptionDisplayModel: SubscriptionDisplayModel, entitlementName: String) {
            // Entitlements missing from the mapping fall back to resource id 0.
            val defaultLogo = SubscriptionDefaultsMapper.DEFAULT_IMG_MAPPING[entitlementName] ?: 0
            // TextUtils.isEmpty treats a null URL and an empty URL alike, so both skip Glide and
            // show the mapped default directly.
            if (TextUtils.isEmpty(subscriptionDisplayModel.logoURL)) {
                logo.setImageResource(defaultLogo)
            } else {
                // The default logo is the placeholder while the image loads and its replacement if
                // the load fails.
                Glide.with(logo.context)
                        .load(subscriptionDisplayModel.logoURL)
                        .apply(RequestOptions()
                                .placeholder(defaultLogo)
                                .error(defaultLogo))
                        .into(logo)
            }
        }

        private fun setupPaywallClickAction(entitlement: String, intentSubject: Subject<SubscriptionsViewEvent>) {
            // The entitlement is captured in the lambda, so a tap reports the value from this
            // row's latest bind.
            actionButton.setOnClickListener { intentSubject.onNext(SubscriptionsViewEvent.Subscribe(entitlement)) }
        }
    }
}
