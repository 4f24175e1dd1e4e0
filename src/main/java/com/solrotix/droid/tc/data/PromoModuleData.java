/*
 * Process-wide holder for the promo card settings read from a JSON node, plus static rules for
 * whether a promo is shown. A dismissal is stored per promo id in the "PromoModuleSharedPrefs"
 * preferences. init fills the singleton, and PromoModule reads from it. shouldShowPromoModule and
 * setPromoModuleDismissed share the key built by createPromoModuleDissmissedKey.
 */
package com.solrotix.droid.tc.data;

import com.solrotix.droid.tc.TournamentChallengeApplication;
import com.solrotix.droid.tc.control.Controller;
import com.solrotix.droid.tc.onboarding.OnboardingHelper;
import com.solrotix.droid.tc.util.SharedPreferenceHelper;
import com.fasterxml.jackson.databind.JsonNode;

public class PromoModuleData {
    public static final String TYPE_KEY = "type";
    public static final String ID_KEY = "id";
    public static final String TITLE_KEY = "title";
    public static final String TEXT_KEY = "text";
    public static final String IMAGE_KEY = "imgURL";
    public static final String ACTION_KEY = "action";

    /**
     * Created on the first getInstance call and shared from then on.
     */
    private static PromoModuleData sInstance;

    /**
     * Remains TYPE_NONE until init gives it another value.
     */
    private String type = TYPE_NONE;
    private String id;
    private String title;
    private String text;
    private String image;
    private String action;

    /**
     * For a null node only the type is reset to "none"; the other fields keep their earlier
     * values. For a present node, a missing key becomes null, or "unknown" for the type. A key
     * holding JSON null gives asText() the text "null".
     */
    public void init(JsonNode promoModuleSettings) {
        if (promoModuleSettings != null) {
            setId(promoModuleSettings.get(ID_KEY) != null ? promoModuleSettings.get(ID_KEY).asText() : null);
            setTitle(promoModuleSettings.get(TITLE_KEY) != null ? promoModuleSettings.get(TITLE_KEY).asText() : null);
            setText(promoModuleSettings.get(TEXT_KEY) != null ? promoModuleSettings.get(TEXT_KEY).asText() : null);
            setImage(promoModuleSettings.get(IMAGE_KEY) != null ? promoModuleSettings.get(IMAGE_KEY).asText() : null);
            setAction(promoModuleSettings.get(ACTION_KEY) != null ? promoModuleSettings.get(ACTION_KEY).asText() : null);
            setType(promoModuleSettings.get(TYPE_KEY) != null ? promoModuleSettings.get(TYPE_KEY).asText() : TYPE_UNKNOWN);
        } else {
            setType(TYPE_NONE);
        }
    }

    public static PromoModuleData getInstance() {
        // The second null check inside the lock stops two threads from each creating an instance.
        if (sInstance == null) {
            synchronized (PromoModuleData.class) {
                if (sInstance == null) {
                    sInstance = new PromoModuleData();
                }
            }
        }
        return sInstance;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public static final String TYPE_NONE = "none";
    public static final String TYPE_UNKNOWN = "unknown";
    private static final String TYPE_ENTRY_CREATION = "entryCreation";
    private static final String TYPE_WEBVIEW = "webview";
    private static final String TYPE_GAME_LINK = "gameLink";

    /**
     * Each check runs only if the ones before it passed. For the entryCreation type, compared
     * ignoring case, the user must have fewer entries than getMaxUserEntries(); 2 entries with a
     * maximum of 2 fail here. Every promo then also needs a logged-in user, at least one entry and
     * no stored dismissal. A null promoType skips the first check.
     */
    public static boolean shouldShowPromoModule(String promoType, String promoId) {
        boolean showPromo = true;
        if (TYPE_ENTRY_CREATION.equalsIgnoreCase(promoType)) {
            Controller controller = Controller.getInstance();
            showPromo = controller.getData() != null && controller.getData().getEntries() != null && controller.getData().getEntries().size() < controller.getMaxUserEntries();
        }

        if (showPromo) {
            showPromo = OnboardingHelper.Companion.isLoggedIn();
        }

        if (showPromo) {
            Controller controller = Controller.getInstance();
            showPromo = controller.getData() != null && controller.getData().getEntries() != null && controller.getData().getEntries().size() != 0;
        }

        if (showPromo) {
            String key = createPromoModuleDissmissedKey(promoId);
            // If nothing has been stored under the key, the default false lets the promo show.
            showPromo = !SharedPreferenceHelper.getValueSharedPrefs(TournamentChallengeApplication.getSingleton().getApplicationContext(), "PromoModuleSharedPrefs", key, false);
        }

        return showPromo;
    }

    /**
     * Writes under the same key that shouldShowPromoModule reads, so passing false makes the promo
     * eligible again.
     */
    public static void setPromoModuleDismissed(String promoId, boolean value) {
        String key = createPromoModuleDissmissedKey(promoId);
        if (key != null) {
            SharedPreferenceHelper.putValueSharedPrefs(TournamentChallengeApplication.getSingleton().getApplicationContext(), "PromoModuleSharedPrefs", key, value);
        }
    }

    /**
     * A null promoId gives the key "dismissed-null".
     */
    private static String createPromoModuleDissmissedKey(String promoId) {
        return "dismissed-" + promoId;
    }
}
