package com.solrotix.http.models.translations;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * String fields grouped by name prefix. Each one defaults to "" and crosses a Parcel as one tagged
 * value in a fixed sequence defined by CREATOR.
 */
public class TranslationsResponse implements Parcelable {

    // error
    private String errorConnectivityNoInternet = "";
    /**
     * Every field starts as "", so a freshly constructed instance never yields null for it. An
     * instance rebuilt from a Parcel can hold null, because a written null is read back as null
     * and replaces the default.
     */
    private String errorConnectivityFail = "";
    private String errorConnectivityPoorConnection = "";
    private String errorTweetDoesNotExist = "";
    private String errorTweetMarkAsFavorite = "";
    private String errorTweetRetweet = "";
    private String errorArticleLoading = "";
    private String errorPersonalizationMaxFavorites = "";
    private String errorPersonalizationMaxSubscriptions = "";
    private String errorPersonalizationSubscriptionFail = "";
    private String errorPersonalizationSync = "";
    private String errorVideoPlaybackTitle = "";
    private String errorVideoPlaybackMessage = "";
    private String errorVideoPlaybackVodMessage = "";
    private String errorVideoPlaybackAuthenticationTitle = "";
    private String errorVideoPlaybackAuthenticationMessage = "";
    private String errorVideoPlaybackBlackoutMessage = "";
    private String errorVideoPlaybackBlackoutDeviceMessage = "";
    private String errorVideoPlaybackEventUpcomingTitle = "";
    private String errorVideoPlaybackEventMissingTitle = "";
    private String errorAudioStreamplayback = "";
    private String errorDefault = "";
    private String errorAudioGenericPlayback = "";
    private String errorVideoGenericPlayback = "";
    private String errorPersonalizationLeaguesSave = "";
    private String errorPersonalizationTeamsSave = "";
    private String errorSomethingWentWrong = "";
    private String errorSorryTryAgain = "";
    private String errorPleaseCheckYourConnection = "";
    private String errorMessagesFetchFailure = "";
    private String errorSuppFeedNoDataTitle = "";
    private String errorSuppFeedNoDataMessage = "";

    // events and scores
    private String eventsCalendarHeader = "";
    private String scoresNoEvents = "";
    private String scoresCalendarNoEvents = "";

    // base/misc
    private String baseLoading = "";
    private String baseNews = "";
    private String baseNow = "";
    private String baseScores = "";
    private String baseAlerts = "";
    private String baseSorry = "";
    private String baseVideos = "";
    private String baseVideo = "";
    private String baseDate = "";
    private String baseToday = "";
    private String baseYesterday = "";
    private String baseTomorrow = "";
    private String baseFavorites = "";
    private String baseCurrent = "";
    private String baseClose = "";
    private String basePardonUs = "";
    private String basePushNotificationPlea = "";
    private String baseSportscenter = "";
    private String baseNotifications = "";
    private String baseSettings = "";
    private String baseNotificationSettings = "";
    private String baseOtherTeams = "";
    private String baseFavoriteTeam = "";
    private String baseFavoriteSports = "";
    private String baseFavorite = "";
    private String baseChooseFavorite = "";
    private String baseSave = "";
    private String baseDontSave = "";
    private String baseSuggested = "";
    private String baseGetStarted = "";
    private String baseLogIn = "";
    private String baseLogInNew = "";
    private String baseLogInLong = "";
    private String baseGoBack = "";
    private String baseContinue = "";
    private String baseTeams = "";
    private String baseNext = "";
    private String baseFinish = "";
    private String baseDiscard = "";
    private String baseSearch = "";
    private String baseWatchLive = "";
    private String baseSubscribe = "";
    private String baseUnsubscribe = "";
    private String baseNowPlaying = "";
    private String baseDismiss = "";
    private String baseCancel = "";
    private String baseDone = "";
    private String baseOk = "";
    private String baseLogInOrSignUp = "";
    private String baseSignInOrRegister = "";
    private String baseLogOut = "";
    private String baseLogOutLong = "";
    private String baseSwipeForNews = "";
    private String baseRecents = "";
    private String baseNoResultsFor = "";
    private String baseRegister = "";
    private String baseRegisterNew = "";
    private String baseNoFavoriteTeams = "";
    private String baseAddFavorites = "";
    private String baseLoginForFavorites = "";
    private String baseSend = "";
    private String baseEpisodes = "";
    private String baseSeeAll = "";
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

    // alerts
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

    /**
     * searchHint is declared apart from the grouped fields, but it is read in the search run after
     * searchNoresults. Declaration order has no bearing on where a field sits in the parcel.
     */
    private String searchHint = "";

    /**
     * Parcelable requires a public static field named exactly CREATOR. Without it, the framework
     * cannot rebuild instances from a Parcel and unparceling throws.
     */
    public static final Parcelable.Creator<TranslationsResponse> CREATOR = new Parcelable.Creator<TranslationsResponse>() {
        @Override
        public TranslationsResponse createFromParcel(Parcel source) {
            // The object is built with the no-argument constructor, so every declared field starts
            // at its "" initializer before any read runs. Each read below then replaces that value
            // with whatever was written.
            TranslationsResponse response = new TranslationsResponse();
            // Each readValue consumes one type tag and its payload, in sequence. The order of
            // reads in this method is therefore the wire format, and it must match the write side
            // entry for entry. Moving, adding or dropping one line shifts every later field onto
            // its neighbour's value. No error is raised as long as the neighbours are also
            // strings.
            response.errorConnectivityNoInternet = (String) source.readValue(String.class.getClassLoader());
            // The class loader passed here is only consulted for values that need class lookup,
            // such as Parcelable or Serializable entries. A string entry is read without it. If
            // the entry at a position is not a string, the cast throws ClassCastException and the
            // whole object fails to unparcel.
            response.errorConnectivityFail = (String) source.readValue(String.class.getClassLoader());
            response.errorConnectivityPoorConnection = (String) source.readValue(String.class.getClassLoader());
            response.errorTweetDoesNotExist = (String) source.readValue(String.class.getClassLoader());
            response.errorTweetMarkAsFavorite = (String) source.readValue(String.class.getClassLoader());
            response.errorTweetRetweet = (String) source.readValue(String.class.getClassLoader());
            response.errorArticleLoading = (String) source.readValue(String.class.getClassLoader());
            response.errorPersonalizationMaxFavorites = (String) source.readValue(String.class.getClassLoader());
            response.errorPersonalizationMaxSubscriptions = (String) source.readValue(String.class.getClassLoader());
            response.errorPersonalizationSubscriptionFail = (String) source.readValue(String.class.getClassLoader());
            response.errorPersonalizationSync = (String) source.readValue(String.class.getClassLoader());
            response.errorVideoPlaybackTitle = (String) source.readValue(String.class.getClassLoader());
            response.errorVideoPlaybackMessage = (String) source.readValue(String.class.getClassLoader());
            response.errorVideoPlaybackVodMessage = (String) source.readValue(String.class.getClassLoader());
            response.errorVideoPlaybackAuthenticationTitle = (String) source.readValue(String.class.getClassLoader());
            response.errorVideoPlaybackAuthenticationMessage = (String) source.readValue(String.class.getClassLoader());
            response.errorVideoPlaybackBlackoutMessage = (String) source.readValue(String.class.getClassLoader());
            response.errorVideoPlaybackBlackoutDeviceMessage = (String) source.readValue(String.class.getClassLoader());
            response.errorVideoPlaybackEventUpcomingTitle = (String) source.readValue(String.class.getClassLoader());
            response.errorVideoPlaybackEventMissingTitle = (String) source.readValue(String.class.getClassLoader());
            response.errorAudioStreamplayback = (String) source.readValue(String.class.getClassLoader());
            response.errorDefault = (String) source.readValue(String.class.getClassLoader());
            response.errorAudioGenericPlayback = (String) source.readValue(String.class.getClassLoader());
            response.errorVideoGenericPlayback = (String) source.readValue(String.class.getClassLoader());
            response.errorPersonalizationLeaguesSave = (String) source.readValue(String.class.getClassLoader());
            response.errorPersonalizationTeamsSave = (String) source.readValue(String.class.getClassLoader());
            response.errorSomethingWentWrong = (String) source.readValue(String.class.getClassLoader());
            response.errorSorryTryAgain = (String) source.readValue(String.class.getClassLoader());
            response.errorPleaseCheckYourConnection = (String) source.readValue(String.class.getClassLoader());
            response.errorMessagesFetchFailure = (String) source.readValue(String.class.getClassLoader());
            response.errorSuppFeedNoDataTitle = (String) source.readValue(String.class.getClassLoader());
            response.errorSuppFeedNoDataMessage = (String) source.readValue(String.class.getClassLoader());

            // This single entry sits between the error run and the scores run in the stream. Its
            // position, not its name, decides which written value it receives.
            response.eventsCalendarHeader = (String) source.readValue(String.class.getClassLoader());

            // Two scores strings, read directly after the events header.
            response.scoresNoEvents = (String) source.readValue(String.class.getClassLoader());
            response.scoresCalendarNoEvents = (String) source.readValue(String.class.getClassLoader());

            // The base strings follow the scores strings here. baseShow, baseDeny and baseSignOut
            // are read much further down, so the stream is not grouped strictly by name prefix. A
            // new base string has to be read where the write side puts it, not simply next to
            // these.
            response.baseLoading = (String) source.readValue(String.class.getClassLoader());
            response.baseNews = (String) source.readValue(String.class.getClassLoader());
            response.baseNow = (String) source.readValue(String.class.getClassLoader());
            response.baseScores = (String) source.readValue(String.class.getClassLoader());
            response.baseAlerts = (String) source.readValue(String.class.getClassLoader());
            response.baseSorry = (String) source.readValue(String.class.getClassLoader());
            response.baseVideos = (String) source.readValue(String.class.getClassLoader());
            response.baseVideo = (String) source.readValue(String.class.getClassLoader());
            response.baseDate = (String) source.readValue(String.class.getClassLoader());
            response.baseToday = (String) source.readValue(String.class.getClassLoader());
            response.baseYesterday = (String) source.readValue(String.class.getClassLoader());
            response.baseTomorrow = (String) source.readValue(String.class.getClassLoader());
            response.baseFavorites = (String) source.readValue(String.class.getClassLoader());
            response.baseCurrent = (String) source.readValue(String.class.getClassLoader());
            response.baseClose = (String) source.readValue(String.class.getClassLoader());
            response.basePardonUs = (String) source.readValue(String.class.getClassLoader());
            response.basePushNotificationPlea = (String) source.readValue(String.class.getClassLoader());
            response.baseSportscenter = (String) source.readValue(String.class.getClassLoader());
            response.baseNotifications = (String) source.readValue(String.class.getClassLoader());
            response.baseSettings = (String) source.readValue(String.class.getClassLoader());
            response.baseNotificationSettings = (String) source.readValue(String.class.getClassLoader());
            response.baseOtherTeams = (String) source.readValue(String.class.getClassLoader());
            response.baseFavoriteTeam = (String) source.readValue(String.class.getClassLoader());
            response.baseFavoriteSports = (String) source.readValue(String.class.getClassLoader());
            response.baseFavorite = (String) source.readValue(String.class.getClassLoader());
            response.baseChooseFavorite = (String) source.readValue(String.class.getClassLoader());
            response.baseSave = (String) source.readValue(String.class.getClassLoader());
            response.baseDontSave = (String) source.readValue(String.class.getClassLoader());
            response.baseSuggested = (String) source.readValue(String.class.getClassLoader());
            response.baseGetStarted = (String) source.readValue(String.class.getClassLoader());
            response.baseLogIn = (String) source.readValue(String.class.getClassLoader());
            response.baseLogInNew = (String) source.readValue(String.class.getClassLoader());
            response.baseLogInLong = (String) source.readValue(String.class.getClassLoader());
            response.baseGoBack = (String) source.readValue(String.class.getClassLoader());
            response.baseContinue = (String) source.readValue(String.class.getClassLoader());
            response.baseTeams = (String) source.readValue(String.class.getClassLoader());
            response.baseNext = (String) source.readValue(String.class.getClassLoader());
            response.baseFinish = (String) source.readValue(String.class.getClassLoader());
            response.baseDiscard = (String) source.readValue(String.class.getClassLoader());
            response.baseSearch = (String) source.readValue(String.class.getClassLoader());
            response.baseWatchLive = (String) source.readValue(String.class.getClassLoader());
            response.baseSubscribe = (String) source.readValue(String.class.getClassLoader());
            response.baseUnsubscribe = (String) source.readValue(String.class.getClassLoader());
            response.baseNowPlaying = (String) source.readValue(String.class.getClassLoader());
            response.baseDismiss = (String) source.readValue(String.class.getClassLoader());
            response.baseCancel = (String) source.readValue(String.class.getClassLoader());
            response.baseDone = (String) source.readValue(String.class.getClassLoader());
            response.baseOk = (String) source.readValue(String.class.getClassLoader());
            response.baseLogInOrSignUp = (String) source.readValue(String.class.getClassLoader());
            response.baseSignInOrRegister = (String) source.readValue(String.class.getClassLoader());
            response.baseLogOut = (String) source.readValue(String.class.getClassLoader());
            response.baseLogOutLong = (String) source.readValue(String.class.getClassLoader());
            response.baseSwipeForNews = (String) source.readValue(String.class.getClassLoader());
            response.baseRecents = (String) source.readValue(String.class.getClassLoader());
            response.baseNoResultsFor = (String) source.readValue(String.class.getClassLoader());
            response.baseRegister = (String) source.readValue(String.class.getClassLoader());
            response.baseRegisterNew = (String) source.readValue(String.class.getClassLoader());
            response.baseNoFavoriteTeams = (String) source.readValue(String.class.getClassLoader());
            response.baseAddFavorites = (String) source.readValue(String.class.getClassLoader());
            response.baseLoginForFavorites = (String) source.readValue(String.class.getClassLoader());
            response.baseSend = (String) source.readValue(String.class.getClassLoader());
            response.baseEpisodes = (String) source.readValue(String.class.getClassLoader());
            response.baseSeeAll = (String) source.readValue(String.class.getClassLoader());
            response.baseShare = (String) source.readValue(String.class.getClassLoader());
            response.baseWatch = (String) source.readValue(String.class.getClassLoader());
            response.baseHighlight = (String) source.readValue(String.class.getClassLoader());
            response.baseListen = (String) source.readValue(String.class.getClassLoader());
            response.baseLive = (String) source.readValue(String.class.getClassLoader());
            response.baseListenLive = (String) source.readValue(String.class.getClassLoader());
            response.baseOn = (String) source.readValue(String.class.getClassLoader());
            response.baseAddMore = (String) source.readValue(String.class.getClassLoader());
            response.baseRetry = (String) source.readValue(String.class.getClassLoader());
            response.baseNewitem = (String) source.readValue(String.class.getClassLoader());
            response.baseNewitems = (String) source.readValue(String.class.getClassLoader());
            response.baseNoitems = (String) source.readValue(String.class.getClassLoader());
            response.baseNew = (String) source.readValue(String.class.getClassLoader());
            response.basePodcasts = (String) source.readValue(String.class.getClassLoader());
            response.baseBreakingNews = (String) source.readValue(String.class.getClassLoader());
            response.baseWatched = (String) source.readValue(String.class.getClassLoader());
            response.baseLaterNew = (String) source.readValue(String.class.getClassLoader());
            response.baseWatchSignIn = (String) source.readValue(String.class.getClassLoader());

            // Alerts strings, read in one contiguous run of 38 entries. The run must keep the same
            // length and order as the corresponding writes.
            response.alertsAlertSettings = (String) source.readValue(String.class.getClassLoader());
            response.alertsNoAlertSettings = (String) source.readValue(String.class.getClassLoader());
            response.alertsAlertSound = (String) source.readValue(String.class.getClassLoader());
            response.alertsAlertLights = (String) source.readValue(String.class.getClassLoader());
            response.alertsAlertVibrate = (String) source.readValue(String.class.getClassLoader());
            response.alertsChangeEnvironmentContinueAction = (String) source.readValue(String.class.getClassLoader());
            response.alertsChangeEnvironmentTitle = (String) source.readValue(String.class.getClassLoader());
            response.alertsChangeEnvironmentMessage = (String) source.readValue(String.class.getClassLoader());
            response.alertsNoAlertsAvailable = (String) source.readValue(String.class.getClassLoader());
            response.alertsNotificationsSettingsTitle = (String) source.readValue(String.class.getClassLoader());
            response.alertsTeamsUnauthenticatedMessage = (String) source.readValue(String.class.getClassLoader());
            response.alertsGamesUnauthenticatedMessage = (String) source.readValue(String.class.getClassLoader());
            response.alertsLeaguesUnauthenticatedMessage = (String) source.readValue(String.class.getClassLoader());
            response.alertsSportsUnauthenticatedMessage = (String) source.readValue(String.class.getClassLoader());
            response.alertsPodcastsUnauthenticatedMessage = (String) source.readValue(String.class.getClassLoader());
            response.alertsLocalNewsMessage = (String) source.readValue(String.class.getClassLoader());
            response.alertsLocalScoresMessage = (String) source.readValue(String.class.getClassLoader());
            response.alertsLocalNowMessage = (String) source.readValue(String.class.getClassLoader());
            response.alertsBreakingNewsUnauthenticatedMessage = (String) source.readValue(String.class.getClassLoader());
            response.alertsTutorialEnableNotifications = (String) source.readValue(String.class.getClassLoader());
            response.alertsTutorialSettings = (String) source.readValue(String.class.getClassLoader());
            response.alertsTutorialNotifications = (String) source.readValue(String.class.getClassLoader());
            response.alertsTutorialSportscenter = (String) source.readValue(String.class.getClassLoader());
            response.alertsTutorialTurnOnNotificationCenter = (String) source.readValue(String.class.getClassLoader());
            response.alertsPromptDismiss = (String) source.readValue(String.class.getClassLoader());
            response.alertsGenericUnauthenticatedMessage = (String) source.readValue(String.class.getClassLoader());
            response.alertsTeamlevelAlertMessage = (String) source.readValue(String.class.getClassLoader());
            response.alertsTeamlevelAlertTitle = (String) source.readValue(String.class.getClassLoader());
            response.alertsSignupConfirmation = (String) source.readValue(String.class.getClassLoader());
            response.alertsSignupFailure = (String) source.readValue(String.class.getClassLoader());
            response.alertsDisableConfirmation = (String) source.readValue(String.class.getClassLoader());
            response.alertsDisableFailure = (String) source.readValue(String.class.getClassLoader());
            response.alertsFavoriteTeamTitle = (String) source.readValue(String.class.getClassLoader());
            response.alertsFavoriteSportTitle = (String) source.readValue(String.class.getClassLoader());
            response.alertsFavoriteTeamAuthenticatedMessage = (String) source.readValue(String.class.getClassLoader());
            response.alertsFavoriteSportAuthenticatedMessage = (String) source.readValue(String.class.getClassLoader());
            response.alertsFavoriteTeamUnauthenticatedMessage = (String) source.readValue(String.class.getClassLoader());
            response.alertsFavoriteContinueAction = (String) source.readValue(String.class.getClassLoader());

            // Free preview strings, a run of 8 entries directly after the alerts run.
            response.freePreviewInlineRemaining = (String) source.readValue(String.class.getClassLoader());
            response.freePreviewInlineEnded = (String) source.readValue(String.class.getClassLoader());
            response.freePreviewFullscreenProviderMessage = (String) source.readValue(String.class.getClassLoader());
            response.freePreviewFullscreenProviderMessageBold = (String) source.readValue(String.class.getClassLoader());
            response.freePreviewCastDisabledTitle = (String) source.readValue(String.class.getClassLoader());
            response.freePreviewCastDisabledMessage = (String) source.readValue(String.class.getClassLoader());
            response.freePreviewTimeoutDialogTitleText = (String) source.readValue(String.class.getClassLoader());
            response.freePreviewTimeoutDialogMessage = (String) source.readValue(String.class.getClassLoader());

            // Sharing strings, a run of 18 entries. The mail, action-title and text-share values
            // are interleaved with the Twitter ones in this exact order.
            response.sharingTwitterNoAccessTitle = (String) source.readValue(String.class.getClassLoader());
            response.sharingTwitterNoAccessMessage = (String) source.readValue(String.class.getClassLoader());
            response.sharingTwitterSuspendedAccountMessage = (String) source.readValue(String.class.getClassLoader());
            response.sharingTwitterDuplicateRetweet = (String) source.readValue(String.class.getClassLoader());
            response.sharingTwitterNoAccountsTitle = (String) source.readValue(String.class.getClassLoader());
            response.sharingTwitterNoAccountsMessage = (String) source.readValue(String.class.getClassLoader());
            response.sharingSignature = (String) source.readValue(String.class.getClassLoader());
            response.sharingMailNoAccountsTitle = (String) source.readValue(String.class.getClassLoader());
            response.sharingMailNoAccountsMessage = (String) source.readValue(String.class.getClassLoader());
            response.sharingMailSentFrom = (String) source.readValue(String.class.getClassLoader());
            response.sharingMailSignature = (String) source.readValue(String.class.getClassLoader());
            response.sharingArticleActionTitle = (String) source.readValue(String.class.getClassLoader());
            response.sharingVideoActionTitle = (String) source.readValue(String.class.getClassLoader());
            response.sharingGraphicActionTitle = (String) source.readValue(String.class.getClassLoader());
            response.sharingGameActionTitle = (String) source.readValue(String.class.getClassLoader());
            response.sharingTwitterNoTokenTitle = (String) source.readValue(String.class.getClassLoader());
            response.sharingSafariOpenIn = (String) source.readValue(String.class.getClassLoader());
            response.sharingTextShareVia = (String) source.readValue(String.class.getClassLoader());

            // messagesFetchNoResults is read here on its own, well before the other messages
            // strings. Moving it into that later run would change the wire order.
            response.messagesFetchNoResults = (String) source.readValue(String.class.getClassLoader());

            // Onboarding strings, a run of 35 entries. Field names are used as they stand,
            // including their spellings, and must match the declared fields.
            response.onboardingPromptNotNowTitle = (String) source.readValue(String.class.getClassLoader());
            response.onboardingPromptNotNowMessage = (String) source.readValue(String.class.getClassLoader());
            response.onboardingButtonCreateAccountTitle = (String) source.readValue(String.class.getClassLoader());
            response.onboardingButtonExploreTitle = (String) source.readValue(String.class.getClassLoader());
            response.onboardingButtonNotNowTitle = (String) source.readValue(String.class.getClassLoader());
            response.onboardingViewSportsleaguesTitle = (String) source.readValue(String.class.getClassLoader());
            response.onboardingViewSportsleaguesAltTitle = (String) source.readValue(String.class.getClassLoader());
            response.onboardingViewTeamsTitle = (String) source.readValue(String.class.getClassLoader());
            response.onboardingViewTeamsAltTitle = (String) source.readValue(String.class.getClassLoader());
            response.onboardingPromptNotifymeTitle = (String) source.readValue(String.class.getClassLoader());
            response.onboardingPromptNotifymeMessage = (String) source.readValue(String.class.getClassLoader());
            response.onboardingPromptNotifiymeYesActionTitle = (String) source.readValue(String.class.getClassLoader());
            response.onboardingPromptNotifymeNoActionTitle = (String) source.readValue(String.class.getClassLoader());
            response.onboardingMessagingMaxItemsMessage = (String) source.readValue(String.class.getClassLoader());
            response.onboardingMessagingMaxSportsMessage = (String) source.readValue(String.class.getClassLoader());
            response.onboardingMessagingMaxTeamsMessage = (String) source.readValue(String.class.getClassLoader());
            response.onboardingMyTeams = (String) source.readValue(String.class.getClassLoader());
            response.onboardingPromptNextTitle = (String) source.readValue(String.class.getClassLoader());
            response.onboardingPromptSkipTitle = (String) source.readValue(String.class.getClassLoader());
            response.onboardingPromptNextBackActionTitle = (String) source.readValue(String.class.getClassLoader());
            response.onboardingPromptAnonymousTitle = (String) source.readValue(String.class.getClassLoader());
            response.onboardingPromptAnonymousMessage = (String) source.readValue(String.class.getClassLoader());
            response.onboardingPromptAnonymousOkActionTitle = (String) source.readValue(String.class.getClassLoader());
            response.onboardingPromptUpgradeMessage = (String) source.readValue(String.class.getClassLoader());
            response.onboardingPromptUpgradeOkActionTitle = (String) source.readValue(String.class.getClassLoader());
            response.onboardingViewSaveFavoritesWelcomeTitle = (String) source.readValue(String.class.getClassLoader());
            response.onboardingViewSaveFavoritesWelcomeMessage = (String) source.readValue(String.class.getClassLoader());
            response.onboardingViewFavoritesAnonymousMaxTitle = (String) source.readValue(String.class.getClassLoader());
            response.onboardingViewFavoritesAnonymousSaveTitle = (String) source.readValue(String.class.getClassLoader());
            response.onboardingSummaryTitle = (String) source.readValue(String.class.getClassLoader());
            response.onboardingSummaryDescription = (String) source.readValue(String.class.getClassLoader());
            response.onboardingViewFavoritesAnonymousVariableWithItemsTitle = (String) source.readValue(String.class.getClassLoader());
            response.onboardingViewFavoritesAnonymousVariableTitle = (String) source.readValue(String.class.getClassLoader());
            response.onboardingSelectionAnimationText = (String) source.readValue(String.class.getClassLoader());
            response.onboardingViewEditionsTitle = (String) source.readValue(String.class.getClassLoader());

            // Widget strings, a run of 9 entries.
            response.widgetAudioFooter = (String) source.readValue(String.class.getClassLoader());
            response.widgetSettingsAudioSwitch = (String) source.readValue(String.class.getClassLoader());
            response.widgetSettingsNoFavorites = (String) source.readValue(String.class.getClassLoader());
            response.widgetSettingsManage = (String) source.readValue(String.class.getClassLoader());
            response.widgetFavoritesFooterUnauthenticated = (String) source.readValue(String.class.getClassLoader());
            response.widgetFavoritesFooterAuthenticatedNoTeams = (String) source.readValue(String.class.getClassLoader());
            response.widgetFavoritesFooterAuthenticated = (String) source.readValue(String.class.getClassLoader());
            response.widgetNoUpcomingEvents = (String) source.readValue(String.class.getClassLoader());
            response.widgetSeeMoreScores = (String) source.readValue(String.class.getClassLoader());

            // The search run is only these two entries, with searchHint second.
            response.searchNoresults = (String) source.readValue(String.class.getClassLoader());
            response.searchHint = (String) source.readValue(String.class.getClassLoader());

            // Watch strings. The two settingsWatch entries are read inside this run, not with the
            // later settings strings, so they cannot be regrouped unless the writes move the same
            // way.
            response.watchWatchLive = (String) source.readValue(String.class.getClassLoader());
            response.watchWatchLiveUppercase = (String) source.readValue(String.class.getClassLoader());
            response.watchViewClubhouseTitle = (String) source.readValue(String.class.getClassLoader());
            response.watchPlaceholderAlertMessage = (String) source.readValue(String.class.getClassLoader());
            response.watchPlaceholderAlertAction = (String) source.readValue(String.class.getClassLoader());
            response.watchInitializationError = (String) source.readValue(String.class.getClassLoader());
            response.watchAuthenticationTitle = (String) source.readValue(String.class.getClassLoader());
            response.settingsWatchSignIn = (String) source.readValue(String.class.getClassLoader());
            response.settingsWatchSignOut = (String) source.readValue(String.class.getClassLoader());

            // A single settings entry read between the watch run and the audio run.
            response.settingsAlertsEditTeamAlerts = (String) source.readValue(String.class.getClassLoader());

            // Audio strings, a run of 4 entries.
            response.audioPlaybackLeftScrubberText = (String) source.readValue(String.class.getClassLoader());
            response.audioPromptAuthenticationMessage = (String) source.readValue(String.class.getClassLoader());
            response.audioViewPlayerLiveTitle = (String) source.readValue(String.class.getClassLoader());
            response.audioShowpageNewpodcastalertsMessage = (String) source.readValue(String.class.getClassLoader());

            // Favorites feed strings, a run of 11 entries.
            response.favoritesFeedUnreadItemsTitle = (String) source.readValue(String.class.getClassLoader());
            response.favoritesFeedUnreadItemsMessage = (String) source.readValue(String.class.getClassLoader());
            response.favoritesFeedHasFavoritesEmptyStateTitle = (String) source.readValue(String.class.getClassLoader());
            response.favoritesFeedHasFavoritesEmptyStateMessage = (String) source.readValue(String.class.getClassLoader());
            response.favoritesFeedNoFavoritesEmptyStateTitle = (String) source.readValue(String.class.getClassLoader());
            response.favoritesFeedNoFavoritesEmptyStateMessage = (String) source.readValue(String.class.getClassLoader());
            response.favoritesFeedUnauthenticatedNoFavoritesEmptyStateMessage = (String) source.readValue(String.class.getClassLoader());
            response.favoritesFeedUnauthenticatedTitle = (String) source.readValue(String.class.getClassLoader());
            response.favoritesFeedUnauthenticatedMessage = (String) source.readValue(String.class.getClassLoader());
            response.favoritesFeedSigninMessage = (String) source.readValue(String.class.getClassLoader());
            response.favoritesFeedFavoriteLeaguesMessage = (String) source.readValue(String.class.getClassLoader());

            // Favorite and podcast confirmation and failure strings, 8 entries. The four favorite
            // entries come first, then the four podcast entries.
            response.favoriteAddConfirmation = (String) source.readValue(String.class.getClassLoader());
            response.favoriteDeleteConfirmation = (String) source.readValue(String.class.getClassLoader());
            response.favoriteAddFailure = (String) source.readValue(String.class.getClassLoader());
            response.favoriteDeleteFailure = (String) source.readValue(String.class.getClassLoader());
            response.podcastSubscribeConfirmation = (String) source.readValue(String.class.getClassLoader());
            response.podcastSubscribeFailure = (String) source.readValue(String.class.getClassLoader());
            response.podcastUnsubscribeConfirmation = (String) source.readValue(String.class.getClassLoader());
            response.podcastUnsubscribeFailure = (String) source.readValue(String.class.getClassLoader());

            // watchOS strings, a run of 11 entries.
            response.watchOSComplicationNoDataMessage = (String) source.readValue(String.class.getClassLoader());
            response.watchOSEventsNoDataTopMessage = (String) source.readValue(String.class.getClassLoader());
            response.watchOSEventsNoDataBottomMessage = (String) source.readValue(String.class.getClassLoader());
            response.watchOSErrorWelcomeTitleMessage = (String) source.readValue(String.class.getClassLoader());
            response.watchOSErrorWelcomeTopMessage = (String) source.readValue(String.class.getClassLoader());
            response.watchOSErrorWelcomeBottomMessage = (String) source.readValue(String.class.getClassLoader());
            response.watchOSNewsNoDataTopMessage = (String) source.readValue(String.class.getClassLoader());
            response.watchOSNewsNoDataBottomMessage = (String) source.readValue(String.class.getClassLoader());
            response.watchOSClose = (String) source.readValue(String.class.getClassLoader());
            response.watchOSNews = (String) source.readValue(String.class.getClassLoader());
            response.watchOSScores = (String) source.readValue(String.class.getClassLoader());

            // Edition switching strings, 12 entries before the per-edition names.
            response.editionsEdition = (String) source.readValue(String.class.getClassLoader());
            response.editionsContentForRegion = (String) source.readValue(String.class.getClassLoader());
            response.editionsSwitchEditionPrompt = (String) source.readValue(String.class.getClassLoader());
            response.editionsSwitchSwitchTo = (String) source.readValue(String.class.getClassLoader());
            response.editionsSwitchSwitching = (String) source.readValue(String.class.getClassLoader());
            response.editionsSwitchFailureTitle = (String) source.readValue(String.class.getClassLoader());
            response.editionsSwitchFailureMessage = (String) source.readValue(String.class.getClassLoader());
            response.editionsSwitchBackgroundFailureTitle = (String) source.readValue(String.class.getClassLoader());
            response.editionsSwitchStatusMessage = (String) source.readValue(String.class.getClassLoader());
            response.editionsSwitchFailedOutMessage = (String) source.readValue(String.class.getClassLoader());
            response.editionsSwitchTooManyFailuresTitle = (String) source.readValue(String.class.getClassLoader());
            response.editionsSwitchTooManyFailuresMessage = (String) source.readValue(String.class.getClassLoader());
            // One display name per edition, 11 entries. Adding an edition means adding a read here
            // and a write at the same position.
            response.editionsNameEnUs = (String) source.readValue(String.class.getClassLoader());
            response.editionsNameEsUs = (String) source.readValue(String.class.getClassLoader());
            response.editionsNameEnIn = (String) source.readValue(String.class.getClassLoader());
            response.editionsNameEnGb = (String) source.readValue(String.class.getClassLoader());
            response.editionsNameEsMx = (String) source.readValue(String.class.getClassLoader());
            response.editionsNameEsVe = (String) source.readValue(String.class.getClassLoader());
            response.editionsNameEsAr = (String) source.readValue(String.class.getClassLoader());
            response.editionsNameEsCo = (String) source.readValue(String.class.getClassLoader());
            response.editionsNameEsCl = (String) source.readValue(String.class.getClassLoader());
            response.editionsNameEnAu = (String) source.readValue(String.class.getClassLoader());
            response.editionsNameEnZa = (String) source.readValue(String.class.getClassLoader());

            // A single entry between the editions run and the tooltip run.
            response.copiedInviteLink = (String) source.readValue(String.class.getClassLoader());

            // Tooltip strings, a run of 5 entries.
            response.tooltipNewpodcastalerts = (String) source.readValue(String.class.getClassLoader());
            response.tooltipNewfavoritesalerts = (String) source.readValue(String.class.getClassLoader());
            response.tooltipCast = (String) source.readValue(String.class.getClassLoader());
            response.tooltipDock = (String) source.readValue(String.class.getClassLoader());
            response.tooltipDockdismiss = (String) source.readValue(String.class.getClassLoader());

            // Messages strings, a run of 7 entries. This run is separate from
            // messagesFetchNoResults, which is read much earlier.
            response.messagesDetails = (String) source.readValue(String.class.getClassLoader());
            response.messagesPreview = (String) source.readValue(String.class.getClassLoader());
            response.messagesRecap = (String) source.readValue(String.class.getClassLoader());
            response.messagesSeeMoreScores = (String) source.readValue(String.class.getClassLoader());
            response.messagesSearchHint = (String) source.readValue(String.class.getClassLoader());
            response.messagesSendInMessage = (String) source.readValue(String.class.getClassLoader());
            response.messagesShared = (String) source.readValue(String.class.getClassLoader());

            // Permission prompt strings, 2 entries.
            response.permissionsLocationTitle = (String) source.readValue(String.class.getClassLoader());
            response.permissionsLocationMessage = (String) source.readValue(String.class.getClassLoader());

            // These two base strings are read after the permission strings, not with the main base
            // run. Their place in the stream is here.
            response.baseShow = (String) source.readValue(String.class.getClassLoader());
            response.baseDeny = (String) source.readValue(String.class.getClassLoader());

            // Cast strings, a run of 8 entries.
            response.castErrorUpdateGooglePlay = (String) source.readValue(String.class.getClassLoader());
            response.castErrorTitleUpdateGooglePlay = (String) source.readValue(String.class.getClassLoader());
            response.castAppVideoMessage = (String) source.readValue(String.class.getClassLoader());
            response.castAppDialogNowPlaying = (String) source.readValue(String.class.getClassLoader());
            response.castDialogPlayerButton = (String) source.readValue(String.class.getClassLoader());
            response.castDialogStopCastButton = (String) source.readValue(String.class.getClassLoader());
            response.castAppDialogTextNotnow = (String) source.readValue(String.class.getClassLoader());
            response.castAppDialogTextUpgrade = (String) source.readValue(String.class.getClassLoader());

            // Supplementary feed strings, 9 entries, followed by airplayMessage as the tenth read
            // of this stretch.
            response.suppFeedMatchupPredictor = (String) source.readValue(String.class.getClassLoader());
            response.suppFeedWinProbability = (String) source.readValue(String.class.getClassLoader());
            response.suppFeedTeamLeadersTitle = (String) source.readValue(String.class.getClassLoader());
            response.suppFeedCardDetailsMessage = (String) source.readValue(String.class.getClassLoader());
            response.suppFeedBoxScoreMessage = (String) source.readValue(String.class.getClassLoader());
            response.suppFeedNoRecentlyWatched = (String) source.readValue(String.class.getClassLoader());
            response.suppFeedProgramSwitchMessage = (String) source.readValue(String.class.getClassLoader());
            response.suppFeedNewContentIndicator = (String) source.readValue(String.class.getClassLoader());
            response.suppFeedWatchAllTitle = (String) source.readValue(String.class.getClassLoader());
            response.airplayMessage = (String) source.readValue(String.class.getClassLoader());

            // A single entry between airplayMessage and baseSignOut.
            response.mediaPaused = (String) source.readValue(String.class.getClassLoader());

            // A third base string read outside the main base run.
            response.baseSignOut = (String) source.readValue(String.class.getClassLoader());

            // Watch provider and text support settings strings, 6 entries.
            response.settingsNoTextSupportMessage = (String) source.readValue(String.class.getClassLoader());
            response.settingsWatchManageProvider = (String) source.readValue(String.class.getClassLoader());
            response.settingsWatchProvider = (String) source.readValue(String.class.getClassLoader());
            response.settingsWatchProviderSignoutMessage = (String) source.readValue(String.class.getClassLoader());
            response.settingsWatchProviderInHomeSignoutMessage = (String) source.readValue(String.class.getClassLoader());
            response.settingsWatchProviderInHomeAuthMessage = (String) source.readValue(String.class.getClassLoader());

            // Video settings headers, 3 entries.
            response.settingsVideoHeader = (String) source.readValue(String.class.getClassLoader());
            response.settingsVideoAutoplayHeader = (String) source.readValue(String.class.getClassLoader());
            response.settingsVideoOtherHeader = (String) source.readValue(String.class.getClassLoader());

            // A single entry between the video settings headers and the empty-state run.
            response.videoNextvideo = (String) source.readValue(String.class.getClassLoader());

            // Empty-state strings, a run of 5 entries.
            response.emptyStateNewsTitle = (String) source.readValue(String.class.getClassLoader());
            response.emptyStateNewsMessage = (String) source.readValue(String.class.getClassLoader());
            response.emptyStateScoresTitle = (String) source.readValue(String.class.getClassLoader());
            response.emptyStateScoresMessage = (String) source.readValue(String.class.getClassLoader());
            response.emptyStateSearchMessage = (String) source.readValue(String.class.getClassLoader());

            // This is the last entry read. Anything written to the parcel after it is left unread
            // by this method.
            response.favoritesCarouselEndCardMessage = (String) source.readValue(String.class.getClassLoader());

            // Only the reads above set fields on this object. Any field that no read touches keeps
            // its initial "" value rather than a value from the parcel.
            return response;
        }

        @Override
        public TranslationsResponse[] newArray(int size) {
            // The array's slots start as null for the framework to fill. The size comes from the
            // caller and is not checked here, so a negative size throws
            // NegativeArraySizeException.
            return new TranslationsResponse[size];
        }
    };
}
