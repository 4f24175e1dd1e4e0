package com.solrotix.http.models.translations;
import android.os.Parcelable;

/**
 * Holds display strings as plain String fields, grouped by name prefix: base, alerts, freePreview
 * and sharing. Every field starts as an empty string, so a getter called before any setter returns
 * "" rather than null. Callers can append or measure the result without a null check unless a
 * setter has stored null.
 */
public class TranslationsResponse implements Parcelable {

    /**
     * Keep the "" initializer on any field added here. Dropping it makes that getter return null
     * on a fresh instance, unlike every other getter in the class.
     */
    private String baseShare = "";
    private String baseWatch = "";
    private String baseHighlight = "";
    private String baseListen = "";
    private String baseLive = "";
    private String baseListenLive = "";
    private String baseOn = "";
	private String baseAddMore = "";
    private String baseRetry = "";
    private String baseNewitem = "";
    private String baseNewitems = "";
    private String baseNoitems = "";
    private String baseNew = "";
    private String basePodcasts = "";
    private String baseBreakingNews = "";
    private String baseWatched = "";
    private String baseLaterNew = "";
    private String baseWatchSignIn = "";

    /**
     * Strings used by the alerts and notification settings screens, prompts and sign-up or disable
     * results. Each field is independent, and nothing here enforces that a title and its matching
     * message are both set.
     */
    private String alertsAlertSettings = "";
    private String alertsNoAlertSettings = "";
    private String alertsAlertSound = "";
    private String alertsAlertLights = "";
    private String alertsAlertVibrate = "";
    private String alertsChangeEnvironmentContinueAction = "";
    private String alertsChangeEnvironmentTitle = "";
    private String alertsChangeEnvironmentMessage = "";
    private String alertsNoAlertsAvailable = "";
    private String alertsNotificationsSettingsTitle = "";
    private String alertsTeamsUnauthenticatedMessage = "";
    private String alertsGamesUnauthenticatedMessage = "";
    private String alertsLeaguesUnauthenticatedMessage = "";
    private String alertsSportsUnauthenticatedMessage = "";
    private String alertsPodcastsUnauthenticatedMessage = "";
    private String alertsLocalNewsMessage = "";
    private String alertsLocalScoresMessage = "";
    private String alertsLocalNowMessage = "";
    private String alertsBreakingNewsUnauthenticatedMessage = "";
    private String alertsTutorialEnableNotifications = "";
    private String alertsTutorialSettings = "";
    private String alertsTutorialNotifications = "";
    private String alertsTutorialSportscenter = "";
    private String alertsTutorialTurnOnNotificationCenter = "";
    private String alertsPromptDismiss = "";
    private String alertsGenericUnauthenticatedMessage = "";
    private String alertsTeamlevelAlertMessage = "";
    private String alertsTeamlevelAlertTitle = "";
    private String alertsSignupConfirmation = "";
    private String alertsSignupFailure = "";
    private String alertsDisableConfirmation = "";
    private String alertsDisableFailure = "";
    private String alertsFavoriteTeamTitle = "";
    private String alertsFavoriteSportTitle = "";
    private String alertsFavoriteTeamAuthenticatedMessage = "";
    private String alertsFavoriteSportAuthenticatedMessage = "";
    private String alertsFavoriteTeamUnauthenticatedMessage = "";
    private String alertsFavoriteContinueAction = "";

    /**
     * Strings for the free preview flow: inline countdown, fullscreen, cast and timeout dialog
     * text. The class does no formatting, so any placeholders in these values pass through
     * unchanged.
     */
    private String freePreviewInlineRemaining = "";
    private String freePreviewInlineEnded = "";
    private String freePreviewFullscreenProviderMessage = "";
    private String freePreviewFullscreenProviderMessageBold = "";
    private String freePreviewCastDisabledTitle = "";
    private String freePreviewCastDisabledMessage = "";
    private String freePreviewTimeoutDialogTitleText = "";
    private String freePreviewTimeoutDialogMessage = "";

    /**
     * Sharing strings. These follow the same empty-string default as the other groups.
     */
    private String sharingTwitterNoAccessTitle = "";
    private String sharingTwitterNoAccessMessage = "";

    /**
     * Getters return the stored reference directly. String is immutable in Java, so a caller
     * cannot change the value held here through the returned object.
     */
    public String getBaseShare() {
		return baseShare;
	}

	/**
	 * Setters store the argument as given, with no trimming, null check or fallback to the
	 * previous value. Passing null makes the matching getter return null from then on.
	 */
	public void setBaseShare(final String _baseShare) {
		baseShare = _baseShare;
	}

	public String getBaseWatch() {
		return baseWatch;
	}

	public void setBaseWatch(final String _baseWatch) {
		baseWatch = _baseWatch;
	}

	public String getBaseHighlight() {
		return baseHighlight;
	}

	public void setBaseHighlight(final String _baseHighlight) {
		baseHighlight = _baseHighlight;
	}

	public String getBaseListen() {
		return baseListen;
	}

	public void setBaseListen(final String _baseListen) {
		baseListen = _baseListen;
	}

    public String getBaseLive() {
        return baseLive;
    }

    public void setBaseLive(final String _baseLive) {
        baseLive = _baseLive;
    }

    public String getBaseListenLive() {
        return baseListenLive;
    }

    public void setBaseListenLive(final String _baseListenLive) {
        baseListenLive = _baseListenLive;
    }

    public String getBaseOn() {
        return baseOn;
    }

    public void setBaseOn(final String _baseOn) {
        baseOn = _baseOn;
    }

	/**
	 * The base getters and setters do the same thing whether they assign through a prefixed
	 * parameter or through this.field. Mixing the two styles changes nothing at runtime.
	 */
	public String getBaseAddMore() {
		return baseAddMore;
	}

	public void setBaseAddMore(final String _baseAddMore) {
		baseAddMore = _baseAddMore;
	}

    public String getBaseRetry() {
        return baseRetry;
    }

    public void setBaseRetry(final String _baseRetry) {
        baseRetry = _baseRetry;
    }

    public String getBaseNewitem() {
        return baseNewitem;
    }

    /**
     * From here on the parameter shadows the field, so the this. qualifier is required. Without it
     * the assignment would write the parameter to itself and leave the field unchanged.
     */
    public void setBaseNewitem(String baseNewitem) {
        this.baseNewitem = baseNewitem;
    }

    public String getBaseNewitems() {
        return baseNewitems;
    }

    public void setBaseNewitems(String baseNewitems) {
        this.baseNewitems = baseNewitems;
    }

    public String getBaseNoitems() {
        return baseNoitems;
    }

    public void setBaseNoitems(String baseNoitems) {
        this.baseNoitems = baseNoitems;
    }

    public String getBaseNew() {
        return baseNew;
    }

    public void setBaseNew(String baseNew) {
        this.baseNew = baseNew;
    }

    public String getBasePodcasts() {
        return basePodcasts;
    }

    public void setBasePodcasts(String basePodcasts) {
        this.basePodcasts = basePodcasts;
    }

    public String getBaseBreakingNews() {
        return baseBreakingNews;
    }

    public void setBaseBreakingNews(String baseBreakingNews) {
        this.baseBreakingNews = baseBreakingNews;
    }

    public String getBaseWatched() {
        return baseWatched;
    }

    public void setBaseWatched(String baseWatched) {
        this.baseWatched = baseWatched;
    }

    public String getBaseLaterNew() {
        return baseLaterNew;
    }

    public void setBaseLaterNew(String baseLaterNew) {
        this.baseLaterNew = baseLaterNew;
    }

    public String getBaseWatchSignIn() {
        return baseWatchSignIn;
    }

    public void setBaseWatchSignIn(String baseWatchSignIn) {
        this.baseWatchSignIn = baseWatchSignIn;
    }

    public String getAlertsAlertSettings() {
        return alertsAlertSettings;
    }

    public void setAlertsAlertSettings(String alertsAlertSettings) {
        this.alertsAlertSettings = alertsAlertSettings;
    }

    public String getAlertsNoAlertSettings() {
        return alertsNoAlertSettings;
    }

    public void setAlertsNoAlertSettings(String alertsNoAlertSettings) {
        this.alertsNoAlertSettings = alertsNoAlertSettings;
    }

    public String getAlertsAlertSound() {
        return alertsAlertSound;
    }

    public void setAlertsAlertSound(String alertsAlertSound) {
        this.alertsAlertSound = alertsAlertSound;
    }

    public String getAlertsAlertLights() {
        return alertsAlertLights;
    }

    public void setAlertsAlertLights(String alertsAlertLights) {
        this.alertsAlertLights = alertsAlertLights;
    }

    public String getAlertsAlertVibrate() {
        return alertsAlertVibrate;
    }

    public void setAlertsAlertVibrate(String alertsAlertVibrate) {
        this.alertsAlertVibrate = alertsAlertVibrate;
    }

    public String getAlertsChangeEnvironmentContinueAction() {
        return alertsChangeEnvironmentContinueAction;
    }

    public void setAlertsChangeEnvironmentContinueAction(String alertsChangeEnvironmentContinueAction) {
        this.alertsChangeEnvironmentContinueAction = alertsChangeEnvironmentContinueAction;
    }

    public String getAlertsChangeEnvironmentTitle() {
        return alertsChangeEnvironmentTitle;
    }

    public void setAlertsChangeEnvironmentTitle(String alertsChangeEnvironmentTitle) {
        this.alertsChangeEnvironmentTitle = alertsChangeEnvironmentTitle;
    }

    public String getAlertsChangeEnvironmentMessage() {
        return alertsChangeEnvironmentMessage;
    }

    public void setAlertsChangeEnvironmentMessage(String alertsChangeEnvironmentMessage) {
        this.alertsChangeEnvironmentMessage = alertsChangeEnvironmentMessage;
    }

    public String getAlertsNoAlertsAvailable() {
        return alertsNoAlertsAvailable;
    }

    public void setAlertsNoAlertsAvailable(String alertsNoAlertsAvailable) {
        this.alertsNoAlertsAvailable = alertsNoAlertsAvailable;
    }

    public String getAlertsNotificationsSettingsTitle() {
        return alertsNotificationsSettingsTitle;
    }

    public void setAlertsNotificationsSettingsTitle(String alertsNotificationsSettingsTitle) {
        this.alertsNotificationsSettingsTitle = alertsNotificationsSettingsTitle;
    }

    public String getAlertsTeamsUnauthenticatedMessage() {
        return alertsTeamsUnauthenticatedMessage;
    }

    public void setAlertsTeamsUnauthenticatedMessage(String alertsTeamsUnauthenticatedMessage) {
        this.alertsTeamsUnauthenticatedMessage = alertsTeamsUnauthenticatedMessage;
    }

    public String getAlertsGamesUnauthenticatedMessage() {
        return alertsGamesUnauthenticatedMessage;
    }

    public void setAlertsGamesUnauthenticatedMessage(String alertsGamesUnauthenticatedMessage) {
        this.alertsGamesUnauthenticatedMessage = alertsGamesUnauthenticatedMessage;
    }

    public String getAlertsLeaguesUnauthenticatedMessage() {
        return alertsLeaguesUnauthenticatedMessage;
    }

    public void setAlertsLeaguesUnauthenticatedMessage(String alertsLeaguesUnauthenticatedMessage) {
        this.alertsLeaguesUnauthenticatedMessage = alertsLeaguesUnauthenticatedMessage;
    }

    public String getAlertsSportsUnauthenticatedMessage() {
        return alertsSportsUnauthenticatedMessage;
    }

    public void setAlertsSportsUnauthenticatedMessage(String alertsSportsUnauthenticatedMessage) {
        this.alertsSportsUnauthenticatedMessage = alertsSportsUnauthenticatedMessage;
    }

    public String getAlertsPodcastsUnauthenticatedMessage() {
        return alertsPodcastsUnauthenticatedMessage;
    }

    public void setAlertsPodcastsUnauthenticatedMessage(String alertsPodcastsUnauthenticatedMessage) {
        this.alertsPodcastsUnauthenticatedMessage = alertsPodcastsUnauthenticatedMessage;
    }

    public String getAlertsLocalNewsMessage() {
        return alertsLocalNewsMessage;
    }

    public void setAlertsLocalNewsMessage(String alertsLocalNewsMessage) {
        this.alertsLocalNewsMessage = alertsLocalNewsMessage;
    }

    public String getAlertsLocalScoresMessage() {
        return alertsLocalScoresMessage;
    }

    public void setAlertsLocalScoresMessage(String alertsLocalScoresMessage) {
        this.alertsLocalScoresMessage = alertsLocalScoresMessage;
    }

    public String getAlertsLocalNowMessage() {
        return alertsLocalNowMessage;
    }

    public void setAlertsLocalNowMessage(String alertsLocalNowMessage) {
        this.alertsLocalNowMessage = alertsLocalNowMessage;
    }

    public String getAlertsBreakingNewsUnauthenticatedMessage() {
        return alertsBreakingNewsUnauthenticatedMessage;
    }

    public void setAlertsBreakingNewsUnauthenticatedMessage(String alertsBreakingNewsUnauthenticatedMessage) {
        this.alertsBreakingNewsUnauthenticatedMessage = alertsBreakingNewsUnauthenticatedMessage;
    }

    public String getAlertsTutorialEnableNotifications() {
        return alertsTutorialEnableNotifications;
    }

    public void setAlertsTutorialEnableNotifications(String alertsTutorialEnableNotifications) {
        this.alertsTutorialEnableNotifications = alertsTutorialEnableNotifications;
    }

    public String getAlertsTutorialSettings() {
        return alertsTutorialSettings;
    }

    public void setAlertsTutorialSettings(String alertsTutorialSettings) {
        this.alertsTutorialSettings = alertsTutorialSettings;
    }

    public String getAlertsTutorialNotifications() {
        return alertsTutorialNotifications;
    }

    public void setAlertsTutorialNotifications(String alertsTutorialNotifications) {
        this.alertsTutorialNotifications = alertsTutorialNotifications;
    }

    public String getAlertsTutorialSportscenter() {
        return alertsTutorialSportscenter;
    }

    public void setAlertsTutorialSportscenter(String alertsTutorialSportscenter) {
        this.alertsTutorialSportscenter = alertsTutorialSportscenter;
    }

    public String getAlertsTutorialTurnOnNotificationCenter() {
        return alertsTutorialTurnOnNotificationCenter;
    }

    public void setAlertsTutorialTurnOnNotificationCenter(String alertsTutorialTurnOnNotificationCenter) {
        this.alertsTutorialTurnOnNotificationCenter = alertsTutorialTurnOnNotificationCenter;
    }

    public String getAlertsPromptDismiss() {
        return alertsPromptDismiss;
    }

    public void setAlertsPromptDismiss(String alertsPromptDismiss) {
        this.alertsPromptDismiss = alertsPromptDismiss;
    }

    public String getAlertsGenericUnauthenticatedMessage() {
        return alertsGenericUnauthenticatedMessage;
    }

    public void setAlertsGenericUnauthenticatedMessage(String alertsGenericUnauthenticatedMessage) {
        this.alertsGenericUnauthenticatedMessage = alertsGenericUnauthenticatedMessage;
    }

    public String getAlertsTeamlevelAlertMessage() {
        return alertsTeamlevelAlertMessage;
    }

    public void setAlertsTeamlevelAlertMessage(String alertsTeamlevelAlertMessage) {
        this.alertsTeamlevelAlertMessage = alertsTeamlevelAlertMessage;
    }

    public String getAlertsTeamlevelAlertTitle() {
        return alertsTeamlevelAlertTitle;
    }

    public void setAlertsTeamlevelAlertTitle(String alertsTeamlevelAlertTitle) {
        this.alertsTeamlevelAlertTitle = alertsTeamlevelAlertTitle;
    }

    public String getAlertsSignupConfirmation() {
        return alertsSignupConfirmation;
    }

    public void setAlertsSignupConfirmation(String alertsSignupConfirmation) {
        this.alertsSignupConfirmation = alertsSignupConfirmation;
    }

    public String getAlertsSignupFailure() {
        return alertsSignupFailure;
    }

    public void setAlertsSignupFailure(String alertsSignupFailure) {
        this.alertsSignupFailure = alertsSignupFailure;
    }

    public String getAlertsDisableConfirmation() {
        return alertsDisableConfirmation;
    }

    public void setAlertsDisableConfirmation(String alertsDisableConfirmation) {
        this.alertsDisableConfirmation = alertsDisableConfirmation;
    }

    public String getAlertsDisableFailure() {
        return alertsDisableFailure;
    }

    public void setAlertsDisableFailure(String alertsDisableFailure) {
        this.alertsDisableFailure = alertsDisableFailure;
    }

    public String getAlertsFavoriteTeamTitle() {
        return alertsFavoriteTeamTitle;
    }

    public void setAlertsFavoriteTeamTitle(String alertsFavoriteTeamTitle) {
        this.alertsFavoriteTeamTitle = alertsFavoriteTeamTitle;
    }

    public String getAlertsFavoriteSportTitle() {
        return alertsFavoriteSportTitle;
    }

    public void setAlertsFavoriteSportTitle(String alertsFavoriteSportTitle) {
        this.alertsFavoriteSportTitle = alertsFavoriteSportTitle;
    }

    public String getAlertsFavoriteTeamAuthenticatedMessage() {
        return alertsFavoriteTeamAuthenticatedMessage;
    }

    public void setAlertsFavoriteTeamAuthenticatedMessage(String alertsFavoriteTeamAuthenticatedMessage) {
        this.alertsFavoriteTeamAuthenticatedMessage = alertsFavoriteTeamAuthenticatedMessage;
    }

    public String getAlertsFavoriteSportAuthenticatedMessage() {
        return alertsFavoriteSportAuthenticatedMessage;
    }

    public void setAlertsFavoriteSportAuthenticatedMessage(String alertsFavoriteSportAuthenticatedMessage) {
        this.alertsFavoriteSportAuthenticatedMessage = alertsFavoriteSportAuthenticatedMessage;
    }

    public String getAlertsFavoriteTeamUnauthenticatedMessage() {
        return alertsFavoriteTeamUnauthenticatedMessage;
    }

    public void setAlertsFavoriteTeamUnauthenticatedMessage(String alertsFavoriteTeamUnauthenticatedMessage) {
        this.alertsFavoriteTeamUnauthenticatedMessage = alertsFavoriteTeamUnauthenticatedMessage;
    }

    public String getAlertsFavoriteContinueAction() {
        return alertsFavoriteContinueAction;
    }

    public void setAlertsFavoriteContinueAction(String alertsFavoriteContinueAction) {
        this.alertsFavoriteContinueAction = alertsFavoriteContinueAction;
    }

    public String getFreePreviewInlineRemaining() {
        return freePreviewInlineRemaining;
    }

    public void setFreePreviewInlineRemaining(String freePreviewInlineRemaining) {
        this.freePreviewInlineRemaining = freePreviewInlineRemaining;
    }

    public String getFreePreviewInlineEnded() {
        return freePreviewInlineEnded;
    }

    public void setFreePreviewInlineEnded(String freePreviewInlineEnded) {
        this.freePreviewInlineEnded = freePreviewInlineEnded;
    }

    public String getFreePreviewFullscreenProviderMessage() {
        return freePreviewFullscreenProviderMessage;
    }

    public void setFreePreviewFullscreenProviderMessage(String freePreviewFullscreenProviderMessage) {
        this.freePreviewFullscreenProviderMessage = freePreviewFullscreenProviderMessage;
    }

    public String getFreePreviewFullscreenProviderMessageBold() {
        return freePreviewFullscreenProviderMessageBold;
    }

    public void setFreePreviewFullscreenProviderMessageBold(String freePreviewFullscreenProviderMessageBold) {
        this.freePreviewFullscreenProviderMessageBold = freePreviewFullscreenProviderMessageBold;
    }

    public String getFreePreviewCastDisabledTitle() {
        return freePreviewCastDisabledTitle;
    }

    public void setFreePreviewCastDisabledTitle(String freePreviewCastDisabledTitle) {
        this.freePreviewCastDisabledTitle = freePreviewCastDisabledTitle;
    }

    public String getFreePreviewCastDisabledMessage() {
        return freePreviewCastDisabledMessage;
    }

    public void setFreePreviewCastDisabledMessage(String freePreviewCastDisabledMessage) {
        this.freePreviewCastDisabledMessage = freePreviewCastDisabledMessage;
    }

    public String getFreePreviewTimeoutDialogTitleText() {
        return freePreviewTimeoutDialogTitleText;
    }

    public void setFreePreviewTimeoutDialogTitleText(String freePreviewTimeoutDialogTitleText) {
        this.freePreviewTimeoutDialogTitleText = freePreviewTimeoutDialogTitleText;
    }

    public String getFreePreviewTimeoutDialogMessage() {
        return freePreviewTimeoutDialogMessage;
    }

    public void setFreePreviewTimeoutDialogMessage(String freePreviewTimeoutDialogMessage) {
        this.freePreviewTimeoutDialogMessage = freePreviewTimeoutDialogMessage;
    }

    public String getSharingTwitterNoAccessTitle() {
        return sharingTwitterNoAccessTitle;
    }

    public void setSharingTwitterNoAccessTitle(String sharingTwitterNoAccessTitle) {
        this.sharingTwitterNoAccessTitle = sharingTwitterNoAccessTitle;
    }

    public String getSharingTwitterNoAccessMessage() {
        return sharingTwitterNoAccessMessage;
    }

}
