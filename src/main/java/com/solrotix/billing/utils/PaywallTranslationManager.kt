/*
 * Defines the single lookup that turns a translation key into display text, and the key strings
 * callers pass to it. The keys are grouped by dotted prefix, "iap.", "base." and "paywall.", and a
 * constant's name does not always match its key's prefix or wording.
 */
package com.solrotix.billing.utils

interface PaywallTranslationManager {
    /**
     * Accepts a null key but must still return a non-null String, so implementations decide what
     * null or an unknown key maps to.
     */
    fun getTranslation(translationKey: String?): String
}

const val KEY_IAP_MAYBE_LATER = "iap.Maybe_Later"
const val KEY_IAP_SUBSCRIPTION_TEMP_ACCESS = "iap.Subscriptions_Temp_Access"

const val KEY_LINK_MY_ACCOUNT = "iap.Link_My_Account"
const val KEY_ACCOUNT_LINK_TITLE = "iap.Link_Title"

const val KEY_ACCOUNT_LINK_TEXT_TABLET = "iap.Link_Text_Tablet"
const val KEY_ACCOUNT_LINK_TEXT_PHONE = "iap.Link_Text_Phone"

const val KEY_ACCOUNT_LINK_NOT_NOW = "iap.Not_Now"
const val KEY_ACCOUNT_LINK_SETUP_ACCOUNT = "iap.Setup_Account"
const val KEY_ACCOUNT_LINK_SETUP_LATER = "iap.Setup_Later"

const val KEY_ACCOUNT_LINK_TEXT_LOGGED_IN = "iap.Link_Text_Logged_In"

const val KEY_ACCOUNT_LINK_TOAST_SUCCESS_TITLE = "iap.Link_Toast_Success_Title"
const val KEY_ACCOUNT_LINK_TOAST_SUCCESS_TEXT = "iap.Link_Toast_Success_Text"

const val KEY_BASE_CLOSE = "base.close"
const val KEY_BASE_RETRY = "base.retry"
const val KEY_BASE_LOGINORSIGNUP = "base.logInOrSignUp"
const val KEY_BASE_LOGOUT = "base.logOut"

/**
 * The one key here with no dotted prefix.
 */
const val KEY_MISSEDTRANSLATIONS = "missedTranslations"

const val KEY_IAP_UNEXPECTED_ERROR = "iap.Unexpected_Error"
/**
 * The name says connect error, but the key points at the account set-up error text.
 */
const val KEY_IAP_CONNECT_ERROR = "iap.Account_Set_Up_Error_Text"
const val KEY_IAP_RESTORE_ERROR = "iap.Restore_Error"
const val KEY_IAP_GET_SUBSCRIPTIONS_ERROR = "iap.Get_Subscriptions_Error"
const val KEY_IAP_PURCHASE_SUCCESS = "iap.Purchase_Confirmation"
/**
 * Unlike its neighbours, this name has no KEY_ prefix.
 */
const val IAP_NUDGE_SUCCESS_TEXT = "iap.Nudge_Success_Text"
const val KEY_IAP_PROMO_TEXT = "iap.promo_text"
/**
 * Nested deeper than the other "iap." keys and ends in an Android-specific segment.
 */
const val KEY_IAP_PROMO_LEGAL = "iap.paywall.promo.legal_disclaimer_android"
const val KEY_PAYWALL_SETUP_ACCOUNT = "paywall.setup_account"
const val KEY_CONTACT_CUSTOMER_SUPPORT = "iap.Contact_Customer_Support"

const val KEY_PAYWALL_DEVICE_MESSAGE_TEXT = "paywall.device.message_text"
const val KEY_PAYWALL_DEVICE_MESSAGE_HEADLINE = "paywall.device.message_headline"

/**
 * Phone, email and web support labels share the "_Text" suffix in the "iap." namespace.
 */
const val KEY_PHONE_SUPPORT_VALUE = "iap.Phone_Text"
const val KEY_EMAIL_SUPPORT_VALUE = "iap.Email_Text"
const val KEY_WEB_SUPPORT_VALUE = "iap.Web_Text"

const val KEY_PAYWALL_ALERT_CLICK_CLOSE = "paywall.alert.click.close"
const val KEY_PAYWALL_ALERT_CLICK_OK = "paywall.alert.click.ok"
const val KEY_PAYWALL_ALERT_CLICK_DISMISS = "paywall.alert.click.dismiss"
const val KEY_PAYWALL_ALERT_CLICK_LOGIN = "paywall.alert.click.login"
const val KEY_PAYWALL_ALERT_CLICK_NOTNOW = "paywall.alert.click.notnow"


const val KEY_PAYWALL_ALERT_CONNECT_SUCCESS_TITLE = "paywall.alert.connect.success.title"
const val KEY_PAYWALL_ALERT_CONNECT_SUCCESS_MSSG = "paywall.alert.connect.success.message"
const val KEY_PAYWALL_ALERT_CONNECT_SUCCESS_LOGIN = "paywall.alert.connect.success.login"

const val KEY_PAYWALL_ALERT_ALREADY_CONNECTED_TITLE = "paywall.alert.alreadyConnected.title"
/**
 * The title sits under "paywall.alert." but the matching message comes from an "iap." key.
 */
const val KEY_PAYWALL_ALERT_ALREADY_CONNECTED_MSSG = "iap.Subscription_Already_Connected_Text"

/**
 * Named as a paywall alert title, but the key is the shared "iap.Purchase_Error".
 */
const val KEY_PAYWALL_ALERT_PURCHASE_ERROR_PROMPT_TITLE = "iap.Purchase_Error"

const val KEY_PAYWALL_ALERT_ALREADY_ACTIVE_TITLE = "paywall.alert.alreadyActive.title"
const val KEY_PAYWALL_ALERT_ALREADY_ACTIVE_MSSG = "paywall.alert.alreadyActive.message"

const val KEY_PAYWALL_ALERT_RESTORE_PROMPT_MSSG = "paywall.alert.restore.prompt.message"

const val KEY_PAYWALL_ALERT_RESTORE_SUCCESS_TITLE = "paywall.alert.restore.success.title"
const val KEY_PAYWALL_ALERT_RESTORE_SUCCESS_MSSG = "paywall.alert.restore.success.message"

const val KEY_PAYWALL_ALERT_RESTORE_ERROR_TITLE = "paywall.alert.restore.error.title"
const val KEY_PAYWALL_ALERT_RESTORE_ERROR_MSSG = "paywall.alert.restore.error.message"

const val KEY_PAYWALL_ALERT_RESTORE_ERROR_SUPPORT_PHONE = "paywall.alert.restore.error.support.phone"
/**
 * A second key for the same support phone, suffixed ".uri", separate from the display text key
 * above.
 */
const val KEY_PAYWALL_ALERT_RESTORE_ERROR_SUPPORT_PHONE_URI = "paywall.alert.restore.error.support.phone.uri"

const val KEY_SUBSCRIPTIONS_HEADER = "iap.Subscriptions"

const val KEY_SUBSCRIPTIONS_ACTION_SUBSCRIBE = "iap.Subscribe"

const val KEY_SUBSCRIPTIONS_ACTION_RENEW = "iap.Renew"

const val KEY_SUBSCRIPTIONS_ACTION_MANAGE = "iap.Manage"
/**
 * Pairs with the manage action above but names its key after a full phrase rather than a single
 * verb.
 */
const val KEY_SUBSCRIPTIONS_ACTION_EXTERNAL = "iap.To_Manage_Subscription"

const val KEY_PAYWALL_ALERT_RESTRICTED_COUNTRY = "iap.restricted_country"
