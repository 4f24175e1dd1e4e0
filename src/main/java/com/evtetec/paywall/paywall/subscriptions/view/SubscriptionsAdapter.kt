package com.evtetec.paywall.paywall.subscriptions.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.evtetec.helper.app.ThemedDrawableHelper
import com.evtetec.paywall.ColorIds
import com.evtetec.paywall.PaywallDrawables
import com.evtetec.paywall.databinding.SubscriptionItemBinding
import com.evtetec.paywall.paywall.subscriptions.SubscriptionLogos
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * Every row pushes clicks into one shared subject, so subscribers to intents() see clicks from all
 * rows in one stream.
 */
internal class SubscriptionsAdapter(private val themedDrawableHelper: ThemedDrawableHelper): RecyclerView.Adapter<SubscriptionsAdapter.SubscriptionViewHolder>() {

  /**
   * A PublishSubject keeps no history, so clicks made before anyone subscribes are dropped.
   */
  private val intentSubject: PublishSubject<SubscriptionIntent> = PublishSubject.create()
  private var subscriptions: List<SubscriptionItemModel> = listOf()

  internal fun intents(): Observable<SubscriptionIntent> {
    // hide() keeps callers from casting the result back to a Subject and emitting intents
    // themselves.
    return intentSubject.hide()
  }

  override fun getItemCount(): Int {
    return subscriptions.size
  }

  override fun onBindViewHolder(holder: SubscriptionViewHolder, position: Int) {
    holder.bind(subscriptions[position], intentSubject, themedDrawableHelper)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubscriptionViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    val binding = SubscriptionItemBinding.inflate(inflater, parent, false)
    return SubscriptionViewHolder(binding)
  }

  internal fun setSubscriptions(subscriptions: List<SubscriptionItemModel>) {
    this.subscriptions = subscriptions
    // Redraws every row with no diffing. The list is kept by reference, not copied.
    notifyDataSetChanged()
  }

  internal class SubscriptionViewHolder(private val binding: SubscriptionItemBinding): RecyclerView.ViewHolder(binding.root) {

    internal fun applyActionBackground(themedDrawableHelper: ThemedDrawableHelper) {
      binding.subscriptionAction.background = themedDrawableHelper.getDrawable(PaywallDrawables.listitem_show_episode_bg)
    }

    internal fun bind(itemModel: SubscriptionItemModel, intentSubject: Subject<SubscriptionIntent>, themedDrawableHelper: ThemedDrawableHelper) {
        val subscriptionDisplayModel = itemModel.subscriptionDisplayModel

        bindLogo(subscriptionDisplayModel, itemModel.entitlement)
        binding.subscriptionDescription.setText(subscriptionDisplayModel.description)
        bindActionState(itemModel.purchaseType, subscriptionDisplayModel, intentSubject)
        // Runs on every bind, so a recycled row always gets this background again.
        applyActionBackground(themedDrawableHelper)
    }

    internal fun bindLogo(displayModel: SubscriptionDisplayModel, entitlementName: String) {
      // Bundled logo for the entitlement, also used as placeholder while the remote logo loads
      val defaultLogo = SubscriptionLogos.getDefaultImgMapping()[entitlementName] ?: PaywallDrawables.espn_plus_logo_on_dark

      // A null or empty URL skips the network load entirely.
      if (displayModel.logoURL.isNullOrEmpty()) {
        binding.subscriptionLogo.setImageResource(defaultLogo)
      } else {
        Glide.with(binding.subscriptionLogo.context)
            .load(displayModel.logoURL)
            .apply(RequestOptions().placeholder(defaultLogo)
            .error(defaultLogo))
            .into(binding.subscriptionLogo)
      }
    }

    internal fun bindActionState(purchaseType: SubscriptionItemModel.PurchaseType, displayModel: SubscriptionDisplayModel, intentSubject: Subject<SubscriptionIntent>) {
      // These defaults are reset on every bind so a recycled row does not keep the info colour or
      // disabled state of its previous item.
      var actionClickable = true
      var textColor = ColorIds.subscription_action_text_active

      when (purchaseType) {
        SubscriptionItemModel.PurchaseType.AVAILABLE -> {
          binding.subscriptionAction.setText(displayModel.subscribeText)
          bindActionClick(intentSubject)
        }
        SubscriptionItemModel.PurchaseType.APP -> {
          binding.subscriptionAction.setText(displayModel.subscribedText)
          binding.subscriptionAction.setOnClickListener { emitOpenAppIntent(intentSubject, it) }
        }
        SubscriptionItemModel.PurchaseType.WEB -> {
          binding.subscriptionAction.setText(displayModel.manageActiveText)
          textColor = ColorIds.subscription_action_text_info
          actionClickable = false
        }
        SubscriptionItemModel.PurchaseType.RENEW -> {
          binding.subscriptionAction.setText(displayModel.expiredText)
          if (displayModel.isPurchasable) {
            bindActionClick(intentSubject)
          }
        }
        SubscriptionItemModel.PurchaseType.ON_HOLD -> {
          binding.subscriptionAction.setText(displayModel.expiredText)
          bindActionClick(intentSubject)
        }
        else -> { }
      }

      // This must come after the when block. setOnClickListener makes the view clickable, and only
      // this line turns clicking off for WEB.
      binding.subscriptionAction.isClickable = actionClickable
      // The colour is reapplied on every bind, including the active colour, for the same recycling
      // reason.
      binding.subscriptionAction.setTextColor(ContextCompat.getColor(binding.subscriptionAction.context, textColor))
    }

    internal fun bindActionClick(intentSubject: Subject<SubscriptionIntent>) {
      binding.subscriptionAction.setOnClickListener { emitPurchaseIntent(intentSubject, it) }
    }

    /**
     * PurchaseIntent has no payload, so the subscriber cannot tell which row was tapped.
     */
    internal fun emitPurchaseIntent(intentSubject: Subject<SubscriptionIntent>, view: View) {
      intentSubject.onNext(SubscriptionIntent.PurchaseIntent)
    }

    internal fun emitOpenAppIntent(intentSubject: Subject<SubscriptionIntent>, view: View) {
      intentSubject.onNext(SubscriptionIntent.OpenAppIntent)
    }
  }
}
