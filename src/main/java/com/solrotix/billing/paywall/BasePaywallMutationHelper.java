/*
 * Builds the mutation JSON string that is laid over the paywall config. It produces a
 * content-specific block, an upcomingText flag, sponsor fields, a logged-in flag and a
 * screen-density block, and Gson serialises the result. Title and hero image come from the
 * argument bundle first, then the airing, then the content. Any exception while building the base
 * object is logged, and the object as built so far is still used.
 */
package com.solrotix.billing.paywall;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;

import com.solrotix.http.models.watch.Content;
import com.solrotix.utilities.LogHelper;
import com.solrotix.watchespn.sdk.Airing;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

public class BasePaywallMutationHelper {

    private static final String TAG = BasePaywallMutationHelper.class.getName();

    /**
     * Keys of the top-level mutation object sent to the paywall.
     */
    static final String SPONSOR_TEXT = "sponsorText";
    static final String SPONSOR_LOGO = "showSponsorLogo";
    static final String SPONSOR_LEGAL = "sponsorLegal";
    static final String KEY_UPCOMING_TEXT = "upcomingText";
    static final String CONTENT_SPECIFIC_KEY = "contentSpecific";
    static final String DISPLAY_SPECIFIC_KEY = "displayDriven";
    static final String KEY_ENABLED = "enabled";
    static final String AB_TEST_KEY = "abTest";
    static final String ANONYMOUS_USER = "anonymous";

    public static final String ARG_TITLE = "arg_title";
    public static final String ARG_IMAGE_URL = "arg_image_url";
    public static final String ARG_DATE = "arg_date";
    protected static final String DATE_FORMAT = "EEEE, MMMM dd"; // Thursday, November 16
    protected static final String TIME_FORMAT = "h:mm a"; // 9:30 PM

    public static final String UPCOMING_STATUS_LABEL = "upcoming";

    private final Gson gson = new Gson();
    private Bundle args;
    private final Resources resources;
    private BasePaywallMutationContextProvider contextProvider;
    /**
     * Defaults to false; its value is serialised as the enabled flag of upcomingText.
     */
    protected boolean shouldShowUpcoming;

    public BasePaywallMutationHelper(Bundle args,
                                     BasePaywallMutationContextProvider contextProvider,
                                     Resources resources) {
        this.args = args;
        this.contextProvider = contextProvider;
        this.resources = resources;

    }

    public Observable<String> getMutationJson(Content content, Airing airing) {
        // just evaluates createJson eagerly when this method is called, not when the observable is
        // subscribed; the density block and serialisation run per subscription.
        return Observable
                .just(createJson(content, airing))
                .map(this::addDisplaySpecific)
                .map(gson::toJson);
    }

    JsonObject createJson(Content content, Airing airing) {
        JsonObject jsonObject = new JsonObject();
        // An exception skips the remaining steps but keeps what was already added; for example, if
        // getTranslation throws, contentSpecific and upcomingText are still returned.
        try {
            JsonElement contentJson =  createContentJsonElement (content, airing);
            // The contentSpecific block is left out entirely when there is no title, image or
            // upcoming text.
            if (contentJson != null) {
                jsonObject.add(CONTENT_SPECIFIC_KEY, contentJson);
            }
            alterUpcoming(jsonObject, content);

            // A null content never gets sponsor fields.
            if (content != null && content.shouldIncludeSponsor()) {
                jsonObject.addProperty(SPONSOR_LOGO, true);
                jsonObject.addProperty(SPONSOR_TEXT, contextProvider.getTranslation("iap.promo_text"));
                jsonObject.addProperty(SPONSOR_LEGAL, contextProvider.getTranslation("iap.paywall.promo.legal_disclaimer_android"));
            }

            // The anonymous key is only ever written as false; for users who are not logged in it
            // is absent rather than true.
            if (contextProvider.isUserLoggedIn()) {
                jsonObject.addProperty(ANONYMOUS_USER, false);
            }

        } catch (Exception ex) {
            LogHelper.e(TAG, "FAILING TO LOAD PAYWALL MUTATIONS", ex);
        }
        return jsonObject;
    }

    private void alterUpcoming(JsonObject jsonObject, Content content) {
        // Always writes an object whose only field is enabled, holding shouldShowUpcoming.
        jsonObject.add(KEY_UPCOMING_TEXT, gson.toJsonTree(new UpcomingText(shouldShowUpcoming)));
    }

    private JsonElement createContentJsonElement (Content content, Airing airing) {
        ContentSpecificPaywallMutation contentJsonGson = getPaywall(content, airing);
        // isUpcoming is not tested because it is transient and never serialised; null means there
        // is nothing content-specific to send.
        return contentJsonGson.upcomingText == null && contentJsonGson.heroImage == null &&
                contentJsonGson.titleText == null ? null : gson.toJsonTree(contentJsonGson);
    }

    private ContentSpecificPaywallMutation getPaywall(Content content, Airing airing) {
        ContentSpecificPaywallMutation contentJson = new ContentSpecificPaywallMutation();
        contentJson.titleText = getTitle(content, airing);
        contentJson.heroImage = getImageUrl(content, airing);
        contentJson.isUpcoming = isUpcoming(content);
        // Upcoming text is only computed when the content status equals the upcoming label, and it
        // may still be null.
        if (contentJson.isUpcoming) {
            contentJson.upcomingText = getUpcomingStatus(content);
        }
        return contentJson;
    }

    private String getTitle(Content content, Airing airing) {
        String title = null;
        if (args != null) {
            title = args.getString(ARG_TITLE);
        }

        // An empty argument is treated as absent, so the airing and then the content supply the
        // title.
        if (!TextUtils.isEmpty(title)) {
            return title;
        }

        if (airing != null) {
            return airing.name;
        }

        if (content != null) {
            return content.getName();
        }

        return null;
    }

    private String getImageUrl(Content content, Airing airing) {
        String imageUrl = null;
        if (args != null) {
            imageUrl = args.getString(ARG_IMAGE_URL);
        }

        // Same precedence as getTitle: a non-empty argument, then the airing's image, then the
        // content's background image.
        if (!TextUtils.isEmpty(imageUrl)) {
            return imageUrl;
        }

        if (airing != null) {
            return airing.imageUrl();
        }

        if (content != null) {
            return content.getBackgroundImageHref();
        }

        return null;
    }

    protected boolean isUpcoming(Content content) {
        return content != null && UPCOMING_STATUS_LABEL.equals(content.getStatus());
    }

    protected String getUpcomingStatus(Content content) {
        if (content != null) {
            String date = content.getDate();
            String time = content.getTime();

            // Both parts are required; for example, date "Thursday, November 16" and time "9:30
            // PM" give "Thursday, November 16 • 9:30 PM", and if either is empty the result is
            // null.
            if (!TextUtils.isEmpty(date) && !TextUtils.isEmpty(time)) {
                return date + " \u2022 " + time;
            }
        }
        return null;
    }

    JsonObject addDisplaySpecific(JsonObject jsonObject) {
        // Picks the display-driven mutations matching the device's screen density bucket.
        JsonObject displaySpecificObj = contextProvider.getDisplayDrivenMutations();
        if (displaySpecificObj != null) {
            // Each bucket's upper bound is inclusive; for example, 420 dpi is above 320 and at
            // most 480, so the xxhdpi block is used.
            int resolutionDensity = contextProvider.getAndroidResources().getDisplayMetrics().densityDpi;
            LogHelper.d("JAR", "Density: " + resolutionDensity);
            if (resolutionDensity <= 120) {
                jsonObject.add(DISPLAY_SPECIFIC_KEY, displaySpecificObj.getAsJsonObject("ldpi")); //ldpi
            } else if (resolutionDensity <= 160) {
                jsonObject.add(DISPLAY_SPECIFIC_KEY, displaySpecificObj.getAsJsonObject("mdpi")); //mdpi
            } else if (resolutionDensity <= 240) {
                jsonObject.add(DISPLAY_SPECIFIC_KEY, displaySpecificObj.getAsJsonObject("hdpi")); //hdpi
            } else if (resolutionDensity <= 320) {
                jsonObject.add(DISPLAY_SPECIFIC_KEY, displaySpecificObj.getAsJsonObject("xhdpi")); //xhdpi
            } else if (resolutionDensity <= 480) {
                jsonObject.add(DISPLAY_SPECIFIC_KEY, displaySpecificObj.getAsJsonObject("xxhdpi")); //xxhdpi
            } else if (resolutionDensity <= 640) {
                // Densities above 640 match no branch, so no display-driven block is added.
                jsonObject.add(DISPLAY_SPECIFIC_KEY, displaySpecificObj.getAsJsonObject("xxxhdpi")); //xxxhdpi
            }
        }
        return jsonObject;
    }

    /**
     * Serialised by Gson as an object holding only the enabled flag.
     */
    public static class UpcomingText {
        final boolean enabled;

        UpcomingText(boolean enabled) {
            this.enabled = enabled;
        }
    }

    /**
     * Null string fields are omitted by a default Gson instance, so only the values that were
     * found appear in contentSpecific.
     */
    public static class ContentSpecificPaywallMutation {
        String heroImage;
        String titleText;
        String upcomingText;
        /**
         * transient keeps this flag out of the JSON; it only gates the upcoming text in
         * getPaywall.
         */
        transient boolean isUpcoming;
    }
}
