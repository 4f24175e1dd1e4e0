/*
 * Holds a large set of display strings, each in its own private String field that starts as the
 * empty string, and carries them across Android component or process boundaries as a Parcelable.
 * writeToParcel appends every field to a Parcel with writeValue in one fixed sequence.
 * CREATOR.createFromParcel builds a fresh instance and reads the values back in that same
 * sequence, so the write list and the read list have to stay aligned entry for entry. Callers read
 * and replace single strings through plain getter and setter pairs that do no checking, so a field
 * can hold null as well as text.
 */
package com.solrotix.http.models.translations;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Mutable holder with no declared constructor. The public no-argument constructor that Java
 * supplies is the one createFromParcel calls, which gives it an instance whose fields all start as
 * "" before it overwrites each one from the parcel.
 */
public class TranslationsResponse implements Parcelable {
    // error
    private String errorConnectivityNoInternet = "";
    /**
     * Every declared string here has a slot in the parcel. This one is the second value
     * writeToParcel emits and the second value createFromParcel reads, directly after
     * errorConnectivityNoInternet. Its position, not its name, is what ties the write to the read.
     */
    private String errorConnectivityFail = "";
    private String errorConnectivityPoorConnection = "";
    private String errorTweetDoesNotExist = "";
    /**
     * Declaration order in this block happens to match the parcel order for the error strings, but
     * nothing requires it. The write and read sequences decide the layout, so moving a declaration
     * on its own changes nothing in what gets parceled.
     */
    private String errorTweetMarkAsFavorite = "";
    private String errorTweetRetweet = "";
    private String errorArticleLoading = "";
    /**
     * errorPersonalizationMaxFavorites and errorPersonalizationMaxSubscriptions are plain text
     * slots. Nothing in this class formats them or substitutes values into them; the getter hands
     * back exactly what was set or read.
     */
    private String errorPersonalizationMaxFavorites = "";
    private String errorPersonalizationMaxSubscriptions = "";
    private String errorPersonalizationSubscriptionFail = "";
    private String errorPersonalizationSync = "";
    /**
     * The video playback error strings, from errorVideoPlaybackTitle to
     * errorVideoPlaybackEventMissingTitle, form one contiguous stretch in both parcel methods. A
     * new string placed among them has to go at the same relative spot in writeToParcel and in
     * createFromParcel.
     */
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
    /**
     * errorDefault is an ordinary field with no special role in this class. No getter falls back
     * to it when another string is empty or null.
     */
    private String errorDefault = "";
    private String errorAudioGenericPlayback = "";
    /**
     * errorAudioGenericPlayback and errorVideoGenericPlayback are written and read back to back,
     * right after errorDefault. Keep that three-step order intact in both parcel methods.
     */
    private String errorVideoGenericPlayback = "";
    private String errorPersonalizationLeaguesSave = "";
    private String errorPersonalizationTeamsSave = "";
    /**
     * errorSomethingWentWrong, errorSorryTryAgain and errorPleaseCheckYourConnection are
     * independent values. The class never joins or chooses between them, so how they are combined
     * for display is up to the caller.
     */
    private String errorSomethingWentWrong = "";
    private String errorSorryTryAgain = "";
    private String errorPleaseCheckYourConnection = "";
    private String errorMessagesFetchFailure = "";
    private String errorSuppFeedNoDataTitle = "";
    /**
     * Last of the error strings in the parcel. The very next value written and read is
     * eventsCalendarHeader, which is where the error run meets the events and scores run.
     */
    private String errorSuppFeedNoDataMessage = "";
    // events and scores
    private String eventsCalendarHeader = "";
    /**
     * scoresNoEvents and scoresCalendarNoEvents are parceled immediately after
     * eventsCalendarHeader and just before baseLoading. They are two separate slots; setting one
     * leaves the other as it was.
     */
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
    /**
     * baseVideos and baseVideo are separate slots, written in that order. Nothing derives the
     * singular from the plural, so each one has to be supplied on its own.
     */
    private String baseVideo = "";
    private String baseDate = "";
    /**
     * baseToday, baseYesterday and baseTomorrow are stored as fixed strings. No date arithmetic or
     * locale handling happens in this class.
     */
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
    /**
     * baseLogIn, baseLogInNew and baseLogInLong are three distinct slots parceled consecutively.
     * Setting one leaves the other two at their current value.
     */
    private String baseLogIn = "";
    /**
     * Filled by setBaseLogInNew, whose parameter is named baseLogIn. The assignment still targets
     * this field, so the baseLogIn field above is untouched by that setter.
     */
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
    /**
     * Filled by setBaseLogInOrSignUp, whose parameter is named baseLogInOrSignIn. Only this field
     * changes; baseSignInOrRegister, declared next, is a separate slot with its own setter.
     */
    private String baseLogInOrSignUp = "";
    private String baseSignInOrRegister = "";
    private String baseLogOut = "";
    private String baseLogOutLong = "";
    private String baseSwipeForNews = "";
    private String baseRecents = "";
    private String baseNoResultsFor = "";
    private String baseRegister = "";
    /**
     * baseRegisterNew sits directly after baseRegister in both parcel methods. Like baseLogIn and
     * baseLogInNew, the pair is set independently.
     */
    private String baseRegisterNew = "";
    private String baseNoFavoriteTeams = "";
    private String baseAddFavorites = "";
    private String baseLoginForFavorites = "";
    private String baseSend = "";
    private String baseEpisodes = "";
    private String baseSeeAll = "";
    /**
     * From baseShare through baseRetry, the setters take an underscore-prefixed final parameter
     * and assign without this. That works only because the parameter name differs from the field
     * name.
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
    /**
     * baseNewitem, baseNewitems and baseNoitems are three separate strings. No plural selection by
     * count happens here, so the caller picks which one to show for zero, one or many items.
     */
    private String baseNewitem = "";
    private String baseNewitems = "";
    private String baseNoitems = "";
    private String baseNew = "";
    private String basePodcasts = "";
    private String baseBreakingNews = "";
    private String baseWatched = "";
    private String baseLaterNew = "";
    /**
     * Last of the base run in the parcel. alertsAlertSettings is the next value written and read.
     */
    private String baseWatchSignIn = "";
    // alerts
    private String alertsAlertSettings = "";
    /**
     * The alerts run in the parcel starts with alertsAlertSettings and continues through
     * alertsFavoriteContinueAction. searchHint is declared among these fields but is not part of
     * that run.
     */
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
     * Declared here but parceled elsewhere. writeToParcel emits searchHint right after
     * searchNoresults and before watchWatchLive, and createFromParcel reads it at the matching
     * step, so this declaration's position has no effect on the parcel layout.
     */
    private String searchHint = "";
    /**
     * The unauthenticated alert messages are kept per topic (teams, games, leagues, sports,
     * podcasts, breaking news), plus a generic one. This class has no logic that picks among them.
     */
    private String alertsTeamsUnauthenticatedMessage = "";
    private String alertsGamesUnauthenticatedMessage = "";
    private String alertsLeaguesUnauthenticatedMessage = "";
    private String alertsSportsUnauthenticatedMessage = "";
    private String alertsPodcastsUnauthenticatedMessage = "";
    private String alertsLocalNewsMessage = "";
    private String alertsLocalScoresMessage = "";
    private String alertsLocalNowMessage = "";
    /**
     * alertsBreakingNewsUnauthenticatedMessage is parceled right after alertsLocalNowMessage and
     * before alertsTutorialEnableNotifications. That matches the declaration order here.
     */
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
    /**
     * alertsSignupConfirmation, alertsSignupFailure, alertsDisableConfirmation and
     * alertsDisableFailure are four independent slots. Success and failure texts are not derived
     * from each other.
     */
    private String alertsSignupConfirmation = "";
    private String alertsSignupFailure = "";
    private String alertsDisableConfirmation = "";
    private String alertsDisableFailure = "";
    private String alertsFavoriteTeamTitle = "";
    private String alertsFavoriteSportTitle = "";
    private String alertsFavoriteTeamAuthenticatedMessage = "";
    private String alertsFavoriteSportAuthenticatedMessage = "";
    private String alertsFavoriteTeamUnauthenticatedMessage = "";
    /**
     * Final alerts string in the parcel. freePreviewInlineRemaining follows it in both the write
     * sequence and the read sequence.
     */
    private String alertsFavoriteContinueAction = "";
    /**
     * The eight free preview strings form one contiguous run in the parcel, from
     * freePreviewInlineRemaining to freePreviewTimeoutDialogMessage.
     */
    private String freePreviewInlineRemaining = "";
    private String freePreviewInlineEnded = "";
    private String freePreviewFullscreenProviderMessage = "";
    /**
     * Stored apart from freePreviewFullscreenProviderMessage. Nothing here merges the two or
     * applies styling, so both come back unchanged from their getters.
     */
    private String freePreviewFullscreenProviderMessageBold = "";
    private String freePreviewCastDisabledTitle = "";
    private String freePreviewCastDisabledMessage = "";
    private String freePreviewTimeoutDialogTitleText = "";
    private String freePreviewTimeoutDialogMessage = "";
    /**
     * The sharing run starts here and continues through sharingTextShareVia. The block comment
     * that follows does not break the sequence: the parcel treats the fields on either side of it
     * as one continuous run.
     */
    private String sharingTwitterNoAccessTitle = "";
    private String sharingTwitterNoAccessMessage = "";
    /**
     * The rest of the strings that CREATOR and writeToParcel carry, each "" until set.
     */
    private String sharingTwitterSuspendedAccountMessage = "";
    /**
     * sharingTwitterDuplicateRetweet is written and read right after
     * sharingTwitterSuspendedAccountMessage and before sharingTwitterNoAccountsTitle.
     */
    private String sharingTwitterDuplicateRetweet = "";
    private String sharingTwitterNoAccountsTitle = "";
    private String sharingTwitterNoAccountsMessage = "";
    private String sharingSignature = "";
    private String sharingMailNoAccountsTitle = "";
    private String sharingMailNoAccountsMessage = "";
    private String sharingMailSentFrom = "";
    private String sharingMailSignature = "";
    private String sharingArticleActionTitle = "";
    private String sharingVideoActionTitle = "";
    private String sharingGraphicActionTitle = "";
    private String sharingGameActionTitle = "";
    private String sharingTwitterNoTokenTitle = "";
    private String sharingSafariOpenIn = "";
    private String sharingTextShareVia = "";
    /**
     * Parceled between sharingTextShareVia and onboardingPromptNotNowTitle. That keeps it away
     * from the other messages strings, such as messagesDetails, which come much later in both
     * parcel methods.
     */
    private String messagesFetchNoResults = "";
    /**
     * The onboarding run, from onboardingPromptNotNowTitle to onboardingViewEditionsTitle, is
     * written and read as one block that directly follows messagesFetchNoResults.
     */
    private String onboardingPromptNotNowTitle = "";
    private String onboardingPromptNotNowMessage = "";
    private String onboardingButtonCreateAccountTitle = "";
    private String onboardingButtonExploreTitle = "";
    private String onboardingButtonNotNowTitle = "";
    private String onboardingViewSportsleaguesTitle = "";
    private String onboardingViewSportsleaguesAltTitle = "";
    private String onboardingViewTeamsTitle = "";
    private String onboardingViewTeamsAltTitle = "";
    private String onboardingPromptNotifymeTitle = "";
    private String onboardingPromptNotifymeMessage = "";
    private String onboardingPromptNotifiymeYesActionTitle = "";
    private String onboardingPromptNotifymeNoActionTitle = "";
    /**
     * The max items, max sports and max teams messages are plain text. No limit value is stored or
     * substituted by this class.
     */
    private String onboardingMessagingMaxItemsMessage = "";
    private String onboardingMessagingMaxSportsMessage = "";
    private String onboardingMessagingMaxTeamsMessage = "";
    private String onboardingMyTeams = "";
    private String onboardingPromptNextTitle = "";
    private String onboardingPromptSkipTitle = "";
    private String onboardingPromptNextBackActionTitle = "";
    private String onboardingPromptAnonymousTitle = "";
    private String onboardingPromptAnonymousMessage = "";
    private String onboardingPromptAnonymousOkActionTitle = "";
    private String onboardingPromptUpgradeMessage = "";
    private String onboardingPromptUpgradeOkActionTitle = "";
    private String onboardingViewSaveFavoritesWelcomeTitle = "";
    private String onboardingViewSaveFavoritesWelcomeMessage = "";
    private String onboardingViewFavoritesAnonymousMaxTitle = "";
    private String onboardingViewFavoritesAnonymousSaveTitle = "";
    private String onboardingSummaryTitle = "";
    private String onboardingSummaryDescription = "";
    private String onboardingViewFavoritesAnonymousVariableWithItemsTitle = "";
    private String onboardingViewFavoritesAnonymousVariableTitle = "";
    private String onboardingSelectionAnimationText = "";
    private String onboardingViewEditionsTitle = "";
    /**
     * The widget strings follow the onboarding block in the parcel, from widgetAudioFooter to
     * widgetSeeMoreScores. searchNoresults and then searchHint come right after them.
     */
    private String widgetAudioFooter = "";
    private String widgetSettingsAudioSwitch = "";
    private String widgetSettingsNoFavorites = "";
    private String widgetSettingsManage = "";
    private String widgetFavoritesFooterUnauthenticated = "";
    private String widgetFavoritesFooterAuthenticatedNoTeams = "";
    private String widgetFavoritesFooterAuthenticated = "";
    private String widgetNoUpcomingEvents = "";
    private String widgetSeeMoreScores = "";
    /**
     * Written and read immediately before searchHint, even though searchHint is declared far
     * above. The pair is adjacent only in the parcel sequence.
     */
    private String searchNoresults = "";
    private String watchWatchLive = "";
    private String watchWatchLiveUppercase = "";
    private String watchViewClubhouseTitle = "";
    private String watchPlaceholderAlertMessage = "";
    private String watchPlaceholderAlertAction = "";
    private String watchInitializationError = "";
    private String watchAuthenticationTitle = "";
    /**
     * settingsWatchSignIn and settingsWatchSignOut are parceled inside the watch run, right after
     * watchAuthenticationTitle. settingsAlertsEditTeamAlerts follows them as its own single step.
     */
    private String settingsWatchSignIn = "";
    private String settingsWatchSignOut = "";
    private String settingsAlertsEditTeamAlerts = "";
    /**
     * Four audio strings follow settingsAlertsEditTeamAlerts in the parcel and come before the
     * favorites feed strings.
     */
    private String audioPlaybackLeftScrubberText = "";
    private String audioPromptAuthenticationMessage = "";
    private String audioViewPlayerLiveTitle = "";
    private String audioShowpageNewpodcastalertsMessage = "";
    /**
     * The favorites feed run covers eleven strings, from favoritesFeedUnreadItemsTitle to
     * favoritesFeedFavoriteLeaguesMessage. The empty-state variants for users with favorites,
     * without favorites and unauthenticated are separate slots.
     */
    private String favoritesFeedUnreadItemsTitle = "";
    private String favoritesFeedUnreadItemsMessage = "";
    private String favoritesFeedHasFavoritesEmptyStateTitle = "";
    private String favoritesFeedHasFavoritesEmptyStateMessage = "";
    private String favoritesFeedNoFavoritesEmptyStateTitle = "";
    private String favoritesFeedNoFavoritesEmptyStateMessage = "";
    private String favoritesFeedUnauthenticatedNoFavoritesEmptyStateMessage = "";
    private String favoritesFeedUnauthenticatedTitle = "";
    private String favoritesFeedUnauthenticatedMessage = "";
    private String favoritesFeedSigninMessage = "";
    private String favoritesFeedFavoriteLeaguesMessage = "";
    /**
     * Add, delete, subscribe and unsubscribe each keep their own confirmation and failure string.
     * That makes eight slots, parceled in declaration order.
     */
    private String favoriteAddConfirmation = "";
    private String favoriteDeleteConfirmation = "";
    private String favoriteAddFailure = "";
    private String favoriteDeleteFailure = "";
    private String podcastSubscribeConfirmation = "";
    private String podcastSubscribeFailure = "";
    private String podcastUnsubscribeConfirmation = "";
    private String podcastUnsubscribeFailure = "";
    /**
     * The watchOS strings take eleven consecutive parcel slots, from
     * watchOSComplicationNoDataMessage to watchOSScores.
     */
    private String watchOSComplicationNoDataMessage = "";
    private String watchOSEventsNoDataTopMessage = "";
    private String watchOSEventsNoDataBottomMessage = "";
    private String watchOSErrorWelcomeTitleMessage = "";
    private String watchOSErrorWelcomeTopMessage = "";
    private String watchOSErrorWelcomeBottomMessage = "";
    private String watchOSNewsNoDataTopMessage = "";
    private String watchOSNewsNoDataBottomMessage = "";
    private String watchOSClose = "";
    private String watchOSNews = "";
    private String watchOSScores = "";
    /**
     * The editions run, from editionsEdition to editionsNameEnZa, is the next block in the parcel
     * after watchOSScores.
     */
    private String editionsEdition = "";
    private String editionsContentForRegion = "";
    private String editionsSwitchEditionPrompt = "";
    private String editionsSwitchSwitchTo = "";
    private String editionsSwitchSwitching = "";
    private String editionsSwitchFailureTitle = "";
    private String editionsSwitchFailureMessage = "";
    private String editionsSwitchBackgroundFailureTitle = "";
    private String editionsSwitchStatusMessage = "";
    private String editionsSwitchFailedOutMessage = "";
    private String editionsSwitchTooManyFailuresTitle = "";
    private String editionsSwitchTooManyFailuresMessage = "";
    /**
     * Each edition name is its own field, written and read in the order EnUs, EsUs, EnIn, EnGb,
     * EsMx, EsVe, EsAr, EsCo, EsCl, EnAu, EnZa. Another edition needs a field plus a write and a
     * read at matching positions.
     */
    private String editionsNameEnUs = "";
    private String editionsNameEsUs = "";
    private String editionsNameEnIn = "";
    private String editionsNameEnGb = "";
    private String editionsNameEsMx = "";
    private String editionsNameEsVe = "";
    private String editionsNameEsAr = "";
    private String editionsNameEsCo = "";
    private String editionsNameEsCl = "";
    private String editionsNameEnAu = "";
    private String editionsNameEnZa = "";
    /**
     * copiedInviteLink stands alone in the parcel, between editionsNameEnZa and
     * tooltipNewpodcastalerts.
     */
    private String copiedInviteLink = "";
    private String tooltipNewpodcastalerts = "";
    private String tooltipNewfavoritesalerts = "";
    /**
     * tooltipCast is one of five tooltip strings parceled consecutively after copiedInviteLink, in
     * declaration order.
     */
    private String tooltipCast = "";
    private String tooltipDock = "";
    private String tooltipDockdismiss = "";
    /**
     * The seven messages strings from messagesDetails to messagesShared are parceled together.
     * messagesFetchNoResults is not part of this group.
     */
    private String messagesDetails = "";
    private String messagesPreview = "";
    private String messagesRecap = "";
    private String messagesSeeMoreScores = "";
    private String messagesSearchHint = "";
    private String messagesSendInMessage = "";
    private String messagesShared = "";
    /**
     * permissionsLocationTitle and permissionsLocationMessage come right before baseShow and
     * baseDeny in the parcel.
     */
    private String permissionsLocationTitle = "";
    private String permissionsLocationMessage = "";
    /**
     * baseShow and baseDeny are declared and parceled apart from the other base strings, between
     * permissionsLocationMessage and castErrorUpdateGooglePlay. Moving them into the base run
     * means changing both parcel methods together.
     */
    private String baseShow = "";
    private String baseDeny = "";
    /**
     * Eight cast strings follow baseDeny in the parcel, from castErrorUpdateGooglePlay to
     * castAppDialogTextUpgrade.
     */
    private String castErrorUpdateGooglePlay = "";
    private String castErrorTitleUpdateGooglePlay = "";
    private String castAppVideoMessage = "";
    private String castAppDialogNowPlaying = "";
    private String castDialogPlayerButton = "";
    private String castDialogStopCastButton = "";
    private String castAppDialogTextNotnow = "";
    private String castAppDialogTextUpgrade = "";
    /**
     * The supp feed strings run from suppFeedMatchupPredictor to suppFeedWatchAllTitle.
     * airplayMessage follows them directly in both parcel methods.
     */
    private String suppFeedMatchupPredictor = "";
    private String suppFeedWinProbability = "";
    private String suppFeedTeamLeadersTitle = "";
    private String suppFeedCardDetailsMessage = "";
    private String suppFeedBoxScoreMessage = "";
    private String suppFeedNoRecentlyWatched = "";
    private String suppFeedProgramSwitchMessage = "";
    private String suppFeedNewContentIndicator = "";
    private String suppFeedWatchAllTitle = "";
    /**
     * airplayMessage, mediaPaused and baseSignOut each take a single slot, in that order, before
     * the settings strings.
     */
    private String airplayMessage = "";
    private String mediaPaused = "";
    /**
     * A separate slot from baseLogOut and baseLogOutLong. Setting any one of the three does not
     * affect the others.
     */
    private String baseSignOut = "";
    /**
     * Six settings strings follow baseSignOut, from settingsNoTextSupportMessage to
     * settingsWatchProviderInHomeAuthMessage. The three video settings headers come after them.
     */
    private String settingsNoTextSupportMessage = "";
    private String settingsWatchManageProvider = "";
    private String settingsWatchProvider = "";
    private String settingsWatchProviderSignoutMessage = "";
    private String settingsWatchProviderInHomeSignoutMessage = "";
    private String settingsWatchProviderInHomeAuthMessage = "";
    private String settingsVideoHeader = "";
    private String settingsVideoAutoplayHeader = "";
    private String settingsVideoOtherHeader = "";
    /**
     * videoNextvideo sits alone in the parcel, between settingsVideoOtherHeader and
     * emptyStateNewsTitle.
     */
    private String videoNextvideo = "";
    /**
     * The five empty-state strings are parceled consecutively, just before the final field.
     */
    private String emptyStateNewsTitle = "";
    private String emptyStateNewsMessage = "";
    private String emptyStateScoresTitle = "";
    private String emptyStateScoresMessage = "";
    private String emptyStateSearchMessage = "";
    /**
     * Last field written and last field read. A string appended after it in both parcel methods
     * leaves every earlier position unchanged.
     */
    private String favoritesCarouselEndCardMessage = "";

    /**
     * Only strings go into the parcel and no file descriptors are written, so no
     * CONTENTS_FILE_DESCRIPTOR bit applies and 0 is returned.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every string field as a type-tagged value with writeValue; the flags argument is
     * never consulted. A null field is written as a null marker and comes back as null, not "".
     * That is how a null set through a setter survives the trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // First slot; createFromParcel reads errorConnectivityNoInternet first as well. If this
        // write were dropped while its read stayed, the copy's errorConnectivityNoInternet would
        // get errorConnectivityFail's text, that field would get the next one's, and so on down
        // the list.
        dest.writeValue(errorConnectivityNoInternet);
        dest.writeValue(errorConnectivityFail);
        dest.writeValue(errorConnectivityPoorConnection);
        dest.writeValue(errorTweetDoesNotExist);
        dest.writeValue(errorTweetMarkAsFavorite);
        dest.writeValue(errorTweetRetweet);
        dest.writeValue(errorArticleLoading);
        dest.writeValue(errorPersonalizationMaxFavorites);
        dest.writeValue(errorPersonalizationMaxSubscriptions);
        dest.writeValue(errorPersonalizationSubscriptionFail);
        dest.writeValue(errorPersonalizationSync);
        dest.writeValue(errorVideoPlaybackTitle);
        dest.writeValue(errorVideoPlaybackMessage);
        dest.writeValue(errorVideoPlaybackVodMessage);
        dest.writeValue(errorVideoPlaybackAuthenticationTitle);
        dest.writeValue(errorVideoPlaybackAuthenticationMessage);
        dest.writeValue(errorVideoPlaybackBlackoutMessage);
        dest.writeValue(errorVideoPlaybackBlackoutDeviceMessage);
        dest.writeValue(errorVideoPlaybackEventUpcomingTitle);
        dest.writeValue(errorVideoPlaybackEventMissingTitle);
        dest.writeValue(errorAudioStreamplayback);
        dest.writeValue(errorDefault);
        dest.writeValue(errorAudioGenericPlayback);
        dest.writeValue(errorVideoGenericPlayback);
        dest.writeValue(errorPersonalizationLeaguesSave);
        dest.writeValue(errorPersonalizationTeamsSave);
        dest.writeValue(errorSomethingWentWrong);
        dest.writeValue(errorSorryTryAgain);
        dest.writeValue(errorPleaseCheckYourConnection);
        dest.writeValue(errorMessagesFetchFailure);
        dest.writeValue(errorSuppFeedNoDataTitle);
        dest.writeValue(errorSuppFeedNoDataMessage);
        // The events and scores strings begin here. createFromParcel reads them right after
        // errorSuppFeedNoDataMessage, matching this position.
        dest.writeValue(eventsCalendarHeader);
        dest.writeValue(scoresNoEvents);
        dest.writeValue(scoresCalendarNoEvents);
        // Start of 81 consecutive base writes, mirrored one for one by the reads from baseLoading
        // to baseWatchSignIn.
        dest.writeValue(baseLoading);
        dest.writeValue(baseNews);
        dest.writeValue(baseNow);
        dest.writeValue(baseScores);
        dest.writeValue(baseAlerts);
        dest.writeValue(baseSorry);
        dest.writeValue(baseVideos);
        dest.writeValue(baseVideo);
        dest.writeValue(baseDate);
        dest.writeValue(baseToday);
        dest.writeValue(baseYesterday);
        dest.writeValue(baseTomorrow);
        dest.writeValue(baseFavorites);
        dest.writeValue(baseCurrent);
        dest.writeValue(baseClose);
        dest.writeValue(basePardonUs);
        dest.writeValue(basePushNotificationPlea);
        dest.writeValue(baseSportscenter);
        dest.writeValue(baseNotifications);
        dest.writeValue(baseSettings);
        dest.writeValue(baseNotificationSettings);
        dest.writeValue(baseOtherTeams);
        dest.writeValue(baseFavoriteTeam);
        dest.writeValue(baseFavoriteSports);
        dest.writeValue(baseFavorite);
        dest.writeValue(baseChooseFavorite);
        dest.writeValue(baseSave);
        dest.writeValue(baseDontSave);
        dest.writeValue(baseSuggested);
        dest.writeValue(baseGetStarted);
        dest.writeValue(baseLogIn);
        // baseLogInNew goes out right after baseLogIn. It is the field setBaseLogInNew fills,
        // whatever its parameter is called.
        dest.writeValue(baseLogInNew);
        dest.writeValue(baseLogInLong);
        dest.writeValue(baseGoBack);
        dest.writeValue(baseContinue);
        dest.writeValue(baseTeams);
        dest.writeValue(baseNext);
        dest.writeValue(baseFinish);
        dest.writeValue(baseDiscard);
        dest.writeValue(baseSearch);
        dest.writeValue(baseWatchLive);
        dest.writeValue(baseSubscribe);
        dest.writeValue(baseUnsubscribe);
        dest.writeValue(baseNowPlaying);
        dest.writeValue(baseDismiss);
        dest.writeValue(baseCancel);
        dest.writeValue(baseDone);
        dest.writeValue(baseOk);
        dest.writeValue(baseLogInOrSignUp);
        dest.writeValue(baseSignInOrRegister);
        dest.writeValue(baseLogOut);
        dest.writeValue(baseLogOutLong);
        dest.writeValue(baseSwipeForNews);
        dest.writeValue(baseRecents);
        dest.writeValue(baseNoResultsFor);
        dest.writeValue(baseRegister);
        // baseRegisterNew follows baseRegister here, just as in the read sequence.
        dest.writeValue(baseRegisterNew);
        dest.writeValue(baseNoFavoriteTeams);
        dest.writeValue(baseAddFavorites);
        dest.writeValue(baseLoginForFavorites);
        dest.writeValue(baseSend);
        dest.writeValue(baseEpisodes);
        dest.writeValue(baseSeeAll);
        dest.writeValue(baseShare);
        dest.writeValue(baseWatch);
        dest.writeValue(baseHighlight);
        dest.writeValue(baseListen);
        dest.writeValue(baseLive);
        dest.writeValue(baseListenLive);
        dest.writeValue(baseOn);
        dest.writeValue(baseAddMore);
        dest.writeValue(baseRetry);
        dest.writeValue(baseNewitem);
        dest.writeValue(baseNewitems);
        dest.writeValue(baseNoitems);
        dest.writeValue(baseNew);
        dest.writeValue(basePodcasts);
        dest.writeValue(baseBreakingNews);
        dest.writeValue(baseWatched);
        dest.writeValue(baseLaterNew);
        dest.writeValue(baseWatchSignIn);
        // Start of the 38 alerts writes. Their reads begin with alertsAlertSettings, right after
        // baseWatchSignIn.
        dest.writeValue(alertsAlertSettings);
        dest.writeValue(alertsNoAlertSettings);
        dest.writeValue(alertsAlertSound);
        dest.writeValue(alertsAlertLights);
        dest.writeValue(alertsAlertVibrate);
        dest.writeValue(alertsChangeEnvironmentContinueAction);
        dest.writeValue(alertsChangeEnvironmentTitle);
        dest.writeValue(alertsChangeEnvironmentMessage);
        dest.writeValue(alertsNoAlertsAvailable);
        dest.writeValue(alertsNotificationsSettingsTitle);
        // Follows alertsNotificationsSettingsTitle directly. searchHint, declared between these
        // two fields, is not written at this point.
        dest.writeValue(alertsTeamsUnauthenticatedMessage);
        dest.writeValue(alertsGamesUnauthenticatedMessage);
        dest.writeValue(alertsLeaguesUnauthenticatedMessage);
        dest.writeValue(alertsSportsUnauthenticatedMessage);
        dest.writeValue(alertsPodcastsUnauthenticatedMessage);
        dest.writeValue(alertsLocalNewsMessage);
        dest.writeValue(alertsLocalScoresMessage);
        dest.writeValue(alertsLocalNowMessage);
        dest.writeValue(alertsBreakingNewsUnauthenticatedMessage);
        dest.writeValue(alertsTutorialEnableNotifications);
        dest.writeValue(alertsTutorialSettings);
        dest.writeValue(alertsTutorialNotifications);
        dest.writeValue(alertsTutorialSportscenter);
        dest.writeValue(alertsTutorialTurnOnNotificationCenter);
        dest.writeValue(alertsPromptDismiss);
        dest.writeValue(alertsGenericUnauthenticatedMessage);
        dest.writeValue(alertsTeamlevelAlertMessage);
        dest.writeValue(alertsTeamlevelAlertTitle);
        dest.writeValue(alertsSignupConfirmation);
        dest.writeValue(alertsSignupFailure);
        dest.writeValue(alertsDisableConfirmation);
        dest.writeValue(alertsDisableFailure);
        dest.writeValue(alertsFavoriteTeamTitle);
        dest.writeValue(alertsFavoriteSportTitle);
        dest.writeValue(alertsFavoriteTeamAuthenticatedMessage);
        dest.writeValue(alertsFavoriteSportAuthenticatedMessage);
        dest.writeValue(alertsFavoriteTeamUnauthenticatedMessage);
        dest.writeValue(alertsFavoriteContinueAction);
        // The eight free preview strings, written in declaration order.
        dest.writeValue(freePreviewInlineRemaining);
        dest.writeValue(freePreviewInlineEnded);
        dest.writeValue(freePreviewFullscreenProviderMessage);
        dest.writeValue(freePreviewFullscreenProviderMessageBold);
        dest.writeValue(freePreviewCastDisabledTitle);
        dest.writeValue(freePreviewCastDisabledMessage);
        dest.writeValue(freePreviewTimeoutDialogTitleText);
        dest.writeValue(freePreviewTimeoutDialogMessage);
        // The 18 sharing writes run from here to sharingTextShareVia.
        dest.writeValue(sharingTwitterNoAccessTitle);
        dest.writeValue(sharingTwitterNoAccessMessage);
        dest.writeValue(sharingTwitterSuspendedAccountMessage);
        dest.writeValue(sharingTwitterDuplicateRetweet);
        dest.writeValue(sharingTwitterNoAccountsTitle);
        dest.writeValue(sharingTwitterNoAccountsMessage);
        dest.writeValue(sharingSignature);
        dest.writeValue(sharingMailNoAccountsTitle);
        dest.writeValue(sharingMailNoAccountsMessage);
        dest.writeValue(sharingMailSentFrom);
        dest.writeValue(sharingMailSignature);
        dest.writeValue(sharingArticleActionTitle);
        dest.writeValue(sharingVideoActionTitle);
        dest.writeValue(sharingGraphicActionTitle);
        dest.writeValue(sharingGameActionTitle);
        dest.writeValue(sharingTwitterNoTokenTitle);
        dest.writeValue(sharingSafariOpenIn);
        dest.writeValue(sharingTextShareVia);
        // A lone messages string wedged between the sharing and onboarding blocks. Its read sits
        // at the same spot.
        dest.writeValue(messagesFetchNoResults);
        // The 35 onboarding writes start here and end with onboardingViewEditionsTitle.
        dest.writeValue(onboardingPromptNotNowTitle);
        dest.writeValue(onboardingPromptNotNowMessage);
        dest.writeValue(onboardingButtonCreateAccountTitle);
        dest.writeValue(onboardingButtonExploreTitle);
        dest.writeValue(onboardingButtonNotNowTitle);
        dest.writeValue(onboardingViewSportsleaguesTitle);
        dest.writeValue(onboardingViewSportsleaguesAltTitle);
        dest.writeValue(onboardingViewTeamsTitle);
        dest.writeValue(onboardingViewTeamsAltTitle);
        dest.writeValue(onboardingPromptNotifymeTitle);
        dest.writeValue(onboardingPromptNotifymeMessage);
        dest.writeValue(onboardingPromptNotifiymeYesActionTitle);
        dest.writeValue(onboardingPromptNotifymeNoActionTitle);
        dest.writeValue(onboardingMessagingMaxItemsMessage);
        dest.writeValue(onboardingMessagingMaxSportsMessage);
        dest.writeValue(onboardingMessagingMaxTeamsMessage);
        dest.writeValue(onboardingMyTeams);
        dest.writeValue(onboardingPromptNextTitle);
        dest.writeValue(onboardingPromptSkipTitle);
        dest.writeValue(onboardingPromptNextBackActionTitle);
        dest.writeValue(onboardingPromptAnonymousTitle);
        dest.writeValue(onboardingPromptAnonymousMessage);
        dest.writeValue(onboardingPromptAnonymousOkActionTitle);
        dest.writeValue(onboardingPromptUpgradeMessage);
        dest.writeValue(onboardingPromptUpgradeOkActionTitle);
        dest.writeValue(onboardingViewSaveFavoritesWelcomeTitle);
        dest.writeValue(onboardingViewSaveFavoritesWelcomeMessage);
        dest.writeValue(onboardingViewFavoritesAnonymousMaxTitle);
        dest.writeValue(onboardingViewFavoritesAnonymousSaveTitle);
        dest.writeValue(onboardingSummaryTitle);
        dest.writeValue(onboardingSummaryDescription);
        dest.writeValue(onboardingViewFavoritesAnonymousVariableWithItemsTitle);
        dest.writeValue(onboardingViewFavoritesAnonymousVariableTitle);
        dest.writeValue(onboardingSelectionAnimationText);
        dest.writeValue(onboardingViewEditionsTitle);
        // Nine widget strings, ending with widgetSeeMoreScores.
        dest.writeValue(widgetAudioFooter);
        dest.writeValue(widgetSettingsAudioSwitch);
        dest.writeValue(widgetSettingsNoFavorites);
        dest.writeValue(widgetSettingsManage);
        dest.writeValue(widgetFavoritesFooterUnauthenticated);
        dest.writeValue(widgetFavoritesFooterAuthenticatedNoTeams);
        dest.writeValue(widgetFavoritesFooterAuthenticated);
        dest.writeValue(widgetNoUpcomingEvents);
        dest.writeValue(widgetSeeMoreScores);
        dest.writeValue(searchNoresults);
        // This is where searchHint gets its parcel slot, after searchNoresults. The read at the
        // matching position assigns it back to searchHint.
        dest.writeValue(searchHint);
        // Nine watch-related writes, including settingsWatchSignIn and settingsWatchSignOut at the
        // end.
        dest.writeValue(watchWatchLive);
        dest.writeValue(watchWatchLiveUppercase);
        dest.writeValue(watchViewClubhouseTitle);
        dest.writeValue(watchPlaceholderAlertMessage);
        dest.writeValue(watchPlaceholderAlertAction);
        dest.writeValue(watchInitializationError);
        dest.writeValue(watchAuthenticationTitle);
        dest.writeValue(settingsWatchSignIn);
        dest.writeValue(settingsWatchSignOut);
        // settingsAlertsEditTeamAlerts on its own, between the watch strings and the audio
        // strings.
        dest.writeValue(settingsAlertsEditTeamAlerts);
        // Four audio strings, read back in the same order after settingsAlertsEditTeamAlerts.
        dest.writeValue(audioPlaybackLeftScrubberText);
        dest.writeValue(audioPromptAuthenticationMessage);
        dest.writeValue(audioViewPlayerLiveTitle);
        dest.writeValue(audioShowpageNewpodcastalertsMessage);
        // Eleven favorites feed strings.
        dest.writeValue(favoritesFeedUnreadItemsTitle);
        dest.writeValue(favoritesFeedUnreadItemsMessage);
        dest.writeValue(favoritesFeedHasFavoritesEmptyStateTitle);
        dest.writeValue(favoritesFeedHasFavoritesEmptyStateMessage);
        dest.writeValue(favoritesFeedNoFavoritesEmptyStateTitle);
        dest.writeValue(favoritesFeedNoFavoritesEmptyStateMessage);
        dest.writeValue(favoritesFeedUnauthenticatedNoFavoritesEmptyStateMessage);
        dest.writeValue(favoritesFeedUnauthenticatedTitle);
        dest.writeValue(favoritesFeedUnauthenticatedMessage);
        dest.writeValue(favoritesFeedSigninMessage);
        dest.writeValue(favoritesFeedFavoriteLeaguesMessage);
        // Eight confirmation and failure strings for favorites and podcasts.
        dest.writeValue(favoriteAddConfirmation);
        dest.writeValue(favoriteDeleteConfirmation);
        dest.writeValue(favoriteAddFailure);
        dest.writeValue(favoriteDeleteFailure);
        dest.writeValue(podcastSubscribeConfirmation);
        dest.writeValue(podcastSubscribeFailure);
        dest.writeValue(podcastUnsubscribeConfirmation);
        dest.writeValue(podcastUnsubscribeFailure);
        // Eleven watchOS strings, ending with watchOSScores.
        dest.writeValue(watchOSComplicationNoDataMessage);
        dest.writeValue(watchOSEventsNoDataTopMessage);
        dest.writeValue(watchOSEventsNoDataBottomMessage);
        dest.writeValue(watchOSErrorWelcomeTitleMessage);
        dest.writeValue(watchOSErrorWelcomeTopMessage);
        dest.writeValue(watchOSErrorWelcomeBottomMessage);
        dest.writeValue(watchOSNewsNoDataTopMessage);
        dest.writeValue(watchOSNewsNoDataBottomMessage);
        dest.writeValue(watchOSClose);
        dest.writeValue(watchOSNews);
        dest.writeValue(watchOSScores);
        // Twenty-three editions strings: twelve switching-related ones followed by the eleven
        // edition names.
        dest.writeValue(editionsEdition);
        dest.writeValue(editionsContentForRegion);
        dest.writeValue(editionsSwitchEditionPrompt);
        dest.writeValue(editionsSwitchSwitchTo);
        dest.writeValue(editionsSwitchSwitching);
        dest.writeValue(editionsSwitchFailureTitle);
        dest.writeValue(editionsSwitchFailureMessage);
        dest.writeValue(editionsSwitchBackgroundFailureTitle);
        dest.writeValue(editionsSwitchStatusMessage);
        dest.writeValue(editionsSwitchFailedOutMessage);
        dest.writeValue(editionsSwitchTooManyFailuresTitle);
        dest.writeValue(editionsSwitchTooManyFailuresMessage);
        dest.writeValue(editionsNameEnUs);
        dest.writeValue(editionsNameEsUs);
        dest.writeValue(editionsNameEnIn);
        dest.writeValue(editionsNameEnGb);
        dest.writeValue(editionsNameEsMx);
        dest.writeValue(editionsNameEsVe);
        dest.writeValue(editionsNameEsAr);
        dest.writeValue(editionsNameEsCo);
        dest.writeValue(editionsNameEsCl);
        dest.writeValue(editionsNameEnAu);
        dest.writeValue(editionsNameEnZa);
        // copiedInviteLink takes a single slot before the tooltips.
        dest.writeValue(copiedInviteLink);
        // Five tooltip strings.
        dest.writeValue(tooltipNewpodcastalerts);
        dest.writeValue(tooltipNewfavoritesalerts);
        dest.writeValue(tooltipCast);
        dest.writeValue(tooltipDock);
        dest.writeValue(tooltipDockdismiss);
        // Seven messages strings, separate from messagesFetchNoResults written much earlier.
        dest.writeValue(messagesDetails);
        dest.writeValue(messagesPreview);
        dest.writeValue(messagesRecap);
        dest.writeValue(messagesSeeMoreScores);
        dest.writeValue(messagesSearchHint);
        dest.writeValue(messagesSendInMessage);
        dest.writeValue(messagesShared);
        // The two location permission strings.
        dest.writeValue(permissionsLocationTitle);
        dest.writeValue(permissionsLocationMessage);
        // baseShow and baseDeny are written here, outside the base run. Their reads come right
        // after permissionsLocationMessage.
        dest.writeValue(baseShow);
        dest.writeValue(baseDeny);
        // Eight cast strings.
        dest.writeValue(castErrorUpdateGooglePlay);
        dest.writeValue(castErrorTitleUpdateGooglePlay);
        dest.writeValue(castAppVideoMessage);
        dest.writeValue(castAppDialogNowPlaying);
        dest.writeValue(castDialogPlayerButton);
        dest.writeValue(castDialogStopCastButton);
        dest.writeValue(castAppDialogTextNotnow);
        dest.writeValue(castAppDialogTextUpgrade);
        // Nine supp feed strings, then airplayMessage.
        dest.writeValue(suppFeedMatchupPredictor);
        dest.writeValue(suppFeedWinProbability);
        dest.writeValue(suppFeedTeamLeadersTitle);
        dest.writeValue(suppFeedCardDetailsMessage);
        dest.writeValue(suppFeedBoxScoreMessage);
        dest.writeValue(suppFeedNoRecentlyWatched);
        dest.writeValue(suppFeedProgramSwitchMessage);
        dest.writeValue(suppFeedNewContentIndicator);
        dest.writeValue(suppFeedWatchAllTitle);
        dest.writeValue(airplayMessage);
        // mediaPaused and then baseSignOut, one slot each.
        dest.writeValue(mediaPaused);
        dest.writeValue(baseSignOut);
        // Six settings strings about messaging and the watch provider.
        dest.writeValue(settingsNoTextSupportMessage);
        dest.writeValue(settingsWatchManageProvider);
        dest.writeValue(settingsWatchProvider);
        dest.writeValue(settingsWatchProviderSignoutMessage);
        dest.writeValue(settingsWatchProviderInHomeSignoutMessage);
        dest.writeValue(settingsWatchProviderInHomeAuthMessage);
        // Three video settings headers, followed by videoNextvideo.
        dest.writeValue(settingsVideoHeader);
        dest.writeValue(settingsVideoAutoplayHeader);
        dest.writeValue(settingsVideoOtherHeader);
        dest.writeValue(videoNextvideo);
        // Five empty-state strings.
        dest.writeValue(emptyStateNewsTitle);
        dest.writeValue(emptyStateNewsMessage);
        dest.writeValue(emptyStateScoresTitle);
        dest.writeValue(emptyStateScoresMessage);
        dest.writeValue(emptyStateSearchMessage);
        // Final write. The last read in createFromParcel takes this value into
        // favoritesCarouselEndCardMessage.
        dest.writeValue(favoritesCarouselEndCardMessage);
    }

    /**
     * The Parcelable protocol looks up a public static field named CREATOR to rebuild instances,
     * for example from Intent extras or saved state. Renaming this field stops instances from
     * being unparceled.
     */
    public static final Parcelable.Creator<TranslationsResponse> CREATOR = new Parcelable.Creator<TranslationsResponse>() {
        @Override
        public TranslationsResponse createFromParcel(Parcel source) {
            // Every field starts as "" here, but every one is then overwritten from the parcel, so
            // the defaults do not survive into the result. For example, setBaseOk("OK"), then
            // writeToParcel into a Parcel p, then p.setDataPosition(0) and createFromParcel(p):
            // getBaseOk() returns "OK", and getBaseCancel() returns "" because "" was what got
            // written for it.
            TranslationsResponse response = new TranslationsResponse();
            // Each call consumes the next tagged value from the parcel's current position. The
            // (String) cast throws ClassCastException if the value at this position is not a
            // string, for instance when the parcel was written by another type.
            response.errorConnectivityNoInternet = (String) source.readValue(String.class.getClassLoader());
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

            // eventsCalendarHeader is read right after the last error string, matching its write
            // position.
            response.eventsCalendarHeader = (String) source.readValue(String.class.getClassLoader());

            // The two scores strings, read right after eventsCalendarHeader.
            response.scoresNoEvents = (String) source.readValue(String.class.getClassLoader());
            response.scoresCalendarNoEvents = (String) source.readValue(String.class.getClassLoader());

            // Start of 81 base reads. Their count and order must equal the base writes, or every
            // later field receives a neighbour's text.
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
            // Reads baseLogInNew right after baseLogIn, matching the write order.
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
            // baseRegisterNew is read right after baseRegister.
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
            // Last base read. The next value in the parcel belongs to alertsAlertSettings.
            response.baseWatchSignIn = (String) source.readValue(String.class.getClassLoader());

            // Start of the 38 alerts reads. searchHint is not among them.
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
            // Follows alertsNotificationsSettingsTitle directly, the same way the writes do.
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
            // Last alerts read, before the eight free preview strings.
            response.alertsFavoriteContinueAction = (String) source.readValue(String.class.getClassLoader());

            // The eight free preview reads.
            response.freePreviewInlineRemaining = (String) source.readValue(String.class.getClassLoader());
            response.freePreviewInlineEnded = (String) source.readValue(String.class.getClassLoader());
            response.freePreviewFullscreenProviderMessage = (String) source.readValue(String.class.getClassLoader());
            response.freePreviewFullscreenProviderMessageBold = (String) source.readValue(String.class.getClassLoader());
            response.freePreviewCastDisabledTitle = (String) source.readValue(String.class.getClassLoader());
            response.freePreviewCastDisabledMessage = (String) source.readValue(String.class.getClassLoader());
            response.freePreviewTimeoutDialogTitleText = (String) source.readValue(String.class.getClassLoader());
            response.freePreviewTimeoutDialogMessage = (String) source.readValue(String.class.getClassLoader());

            // The 18 sharing reads, ending with sharingTextShareVia.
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

            // messagesFetchNoResults sits between sharing and onboarding, as in writeToParcel.
            response.messagesFetchNoResults = (String) source.readValue(String.class.getClassLoader());

            // The 35 onboarding reads.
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

            // Nine widget reads.
            response.widgetAudioFooter = (String) source.readValue(String.class.getClassLoader());
            response.widgetSettingsAudioSwitch = (String) source.readValue(String.class.getClassLoader());
            response.widgetSettingsNoFavorites = (String) source.readValue(String.class.getClassLoader());
            response.widgetSettingsManage = (String) source.readValue(String.class.getClassLoader());
            response.widgetFavoritesFooterUnauthenticated = (String) source.readValue(String.class.getClassLoader());
            response.widgetFavoritesFooterAuthenticatedNoTeams = (String) source.readValue(String.class.getClassLoader());
            response.widgetFavoritesFooterAuthenticated = (String) source.readValue(String.class.getClassLoader());
            response.widgetNoUpcomingEvents = (String) source.readValue(String.class.getClassLoader());
            response.widgetSeeMoreScores = (String) source.readValue(String.class.getClassLoader());

            // searchNoresults, then searchHint on the next read, mirroring the two adjacent
            // writes.
            response.searchNoresults = (String) source.readValue(String.class.getClassLoader());
            response.searchHint = (String) source.readValue(String.class.getClassLoader());

            // Nine watch reads, the last two being the settingsWatch strings.
            response.watchWatchLive = (String) source.readValue(String.class.getClassLoader());
            response.watchWatchLiveUppercase = (String) source.readValue(String.class.getClassLoader());
            response.watchViewClubhouseTitle = (String) source.readValue(String.class.getClassLoader());
            response.watchPlaceholderAlertMessage = (String) source.readValue(String.class.getClassLoader());
            response.watchPlaceholderAlertAction = (String) source.readValue(String.class.getClassLoader());
            response.watchInitializationError = (String) source.readValue(String.class.getClassLoader());
            response.watchAuthenticationTitle = (String) source.readValue(String.class.getClassLoader());
            response.settingsWatchSignIn = (String) source.readValue(String.class.getClassLoader());
            response.settingsWatchSignOut = (String) source.readValue(String.class.getClassLoader());

            // Single read between the watch and audio blocks.
            response.settingsAlertsEditTeamAlerts = (String) source.readValue(String.class.getClassLoader());

            // Four audio reads.
            response.audioPlaybackLeftScrubberText = (String) source.readValue(String.class.getClassLoader());
            response.audioPromptAuthenticationMessage = (String) source.readValue(String.class.getClassLoader());
            response.audioViewPlayerLiveTitle = (String) source.readValue(String.class.getClassLoader());
            response.audioShowpageNewpodcastalertsMessage = (String) source.readValue(String.class.getClassLoader());

            // Eleven favorites feed reads.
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

            // Eight confirmation and failure reads for favorites and podcasts.
            response.favoriteAddConfirmation = (String) source.readValue(String.class.getClassLoader());
            response.favoriteDeleteConfirmation = (String) source.readValue(String.class.getClassLoader());
            response.favoriteAddFailure = (String) source.readValue(String.class.getClassLoader());
            response.favoriteDeleteFailure = (String) source.readValue(String.class.getClassLoader());
            response.podcastSubscribeConfirmation = (String) source.readValue(String.class.getClassLoader());
            response.podcastSubscribeFailure = (String) source.readValue(String.class.getClassLoader());
            response.podcastUnsubscribeConfirmation = (String) source.readValue(String.class.getClassLoader());
            response.podcastUnsubscribeFailure = (String) source.readValue(String.class.getClassLoader());

            // Eleven watchOS reads.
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

            // Twelve editions switching reads, followed by the edition names.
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
            // Eleven edition name reads, in the same order as their writes.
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

            // copiedInviteLink, read before the tooltips.
            response.copiedInviteLink = (String) source.readValue(String.class.getClassLoader());

            // Five tooltip reads.
            response.tooltipNewpodcastalerts = (String) source.readValue(String.class.getClassLoader());
            response.tooltipNewfavoritesalerts = (String) source.readValue(String.class.getClassLoader());
            response.tooltipCast = (String) source.readValue(String.class.getClassLoader());
            response.tooltipDock = (String) source.readValue(String.class.getClassLoader());
            response.tooltipDockdismiss = (String) source.readValue(String.class.getClassLoader());

            // Seven messages reads.
            response.messagesDetails = (String) source.readValue(String.class.getClassLoader());
            response.messagesPreview = (String) source.readValue(String.class.getClassLoader());
            response.messagesRecap = (String) source.readValue(String.class.getClassLoader());
            response.messagesSeeMoreScores = (String) source.readValue(String.class.getClassLoader());
            response.messagesSearchHint = (String) source.readValue(String.class.getClassLoader());
            response.messagesSendInMessage = (String) source.readValue(String.class.getClassLoader());
            response.messagesShared = (String) source.readValue(String.class.getClassLoader());

            // The two location permission reads.
            response.permissionsLocationTitle = (String) source.readValue(String.class.getClassLoader());
            response.permissionsLocationMessage = (String) source.readValue(String.class.getClassLoader());

            // baseShow and baseDeny are read here, outside the base block, matching where they
            // were written.
            response.baseShow = (String) source.readValue(String.class.getClassLoader());
            response.baseDeny = (String) source.readValue(String.class.getClassLoader());

            // Eight cast reads.
            response.castErrorUpdateGooglePlay = (String) source.readValue(String.class.getClassLoader());
            response.castErrorTitleUpdateGooglePlay = (String) source.readValue(String.class.getClassLoader());
            response.castAppVideoMessage = (String) source.readValue(String.class.getClassLoader());
            response.castAppDialogNowPlaying = (String) source.readValue(String.class.getClassLoader());
            response.castDialogPlayerButton = (String) source.readValue(String.class.getClassLoader());
            response.castDialogStopCastButton = (String) source.readValue(String.class.getClassLoader());
            response.castAppDialogTextNotnow = (String) source.readValue(String.class.getClassLoader());
            response.castAppDialogTextUpgrade = (String) source.readValue(String.class.getClassLoader());

            // Nine supp feed reads, followed by airplayMessage.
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

            // mediaPaused gets a single slot.
            response.mediaPaused = (String) source.readValue(String.class.getClassLoader());

            // baseSignOut is read after mediaPaused, just as it was written.
            response.baseSignOut = (String) source.readValue(String.class.getClassLoader());

            // Six settings reads.
            response.settingsNoTextSupportMessage = (String) source.readValue(String.class.getClassLoader());
            response.settingsWatchManageProvider = (String) source.readValue(String.class.getClassLoader());
            response.settingsWatchProvider = (String) source.readValue(String.class.getClassLoader());
            response.settingsWatchProviderSignoutMessage = (String) source.readValue(String.class.getClassLoader());
            response.settingsWatchProviderInHomeSignoutMessage = (String) source.readValue(String.class.getClassLoader());
            response.settingsWatchProviderInHomeAuthMessage = (String) source.readValue(String.class.getClassLoader());

            // The three video settings header reads.
            response.settingsVideoHeader = (String) source.readValue(String.class.getClassLoader());
            response.settingsVideoAutoplayHeader = (String) source.readValue(String.class.getClassLoader());
            response.settingsVideoOtherHeader = (String) source.readValue(String.class.getClassLoader());

            // videoNextvideo, between the video headers and the empty-state strings.
            response.videoNextvideo = (String) source.readValue(String.class.getClassLoader());

            // Five empty-state reads.
            response.emptyStateNewsTitle = (String) source.readValue(String.class.getClassLoader());
            response.emptyStateNewsMessage = (String) source.readValue(String.class.getClassLoader());
            response.emptyStateScoresTitle = (String) source.readValue(String.class.getClassLoader());
            response.emptyStateScoresMessage = (String) source.readValue(String.class.getClassLoader());
            response.emptyStateSearchMessage = (String) source.readValue(String.class.getClassLoader());

            // Final read. It leaves the parcel position just past this object's data, so whatever
            // was written after it in the same parcel is what the caller reads next.
            response.favoritesCarouselEndCardMessage = (String) source.readValue(String.class.getClassLoader());

            // Every field has now been assigned from the parcel, including any nulls that were
            // written.
            return response;
        }

        @Override
        public TranslationsResponse[] newArray(int size) {
            return new TranslationsResponse[size];
        }
    };

	/**
	 * Returns the stored reference as is: "" on a fresh instance, or null after
	 * setErrorVideoPlaybackAuthenticationMessage(null) or after reading a null from a parcel.
	 * Strings are immutable, so callers cannot change this field through the returned value.
	 */
	public String getErrorVideoPlaybackAuthenticationMessage() {
		return errorVideoPlaybackAuthenticationMessage;
	}

	/**
	 * Stores the argument with no checks; null is accepted and later parceled as null. The this.
	 * prefix is needed because the parameter has the field's name; without it the parameter would
	 * be assigned to itself and the field would keep its old value.
	 */
	public void setErrorVideoPlaybackAuthenticationMessage(
			String errorVideoPlaybackAuthenticationMessage) {
		this.errorVideoPlaybackAuthenticationMessage = errorVideoPlaybackAuthenticationMessage;
	}

	public String getErrorVideoPlaybackBlackoutMessage() {
		return errorVideoPlaybackBlackoutMessage;
	}

	/**
	 * Later calls replace earlier ones; only the last value set before writeToParcel goes into the
	 * parcel.
	 */
	public void setErrorVideoPlaybackBlackoutMessage(
			String errorVideoPlaybackBlackoutMessage) {
		this.errorVideoPlaybackBlackoutMessage = errorVideoPlaybackBlackoutMessage;
	}

	public String getErrorVideoPlaybackBlackoutDeviceMessage() {
		return errorVideoPlaybackBlackoutDeviceMessage;
	}

	public void setErrorVideoPlaybackBlackoutDeviceMessage(
			String errorVideoPlaybackBlackoutDeviceMessage) {
		this.errorVideoPlaybackBlackoutDeviceMessage = errorVideoPlaybackBlackoutDeviceMessage;
	}

	/**
	 * No fallback applies here: an unset upcoming-event title comes back as "", not as
	 * errorVideoPlaybackTitle or any other string.
	 */
	public String getErrorVideoPlaybackEventUpcomingTitle() {
		return errorVideoPlaybackEventUpcomingTitle;
	}

	public void setErrorVideoPlaybackEventUpcomingTitle(
			String errorVideoPlaybackEventUpcomingTitle) {
		this.errorVideoPlaybackEventUpcomingTitle = errorVideoPlaybackEventUpcomingTitle;
	}

	/**
	 * Reads errorVideoPlaybackEventMissingTitle only; the upcoming and missing titles are
	 * independent fields.
	 */
	public String getErrorVideoPlaybackEventMissingTitle() {
		return errorVideoPlaybackEventMissingTitle;
	}

	public void setErrorVideoPlaybackEventMissingTitle(
			String errorVideoPlaybackEventMissingTitle) {
		this.errorVideoPlaybackEventMissingTitle = errorVideoPlaybackEventMissingTitle;
	}

	public String getErrorAudioStreamplayback() {
		return errorAudioStreamplayback;
	}

	public void setErrorAudioStreamplayback(String errorAudioStreamplayback) {
		this.errorAudioStreamplayback = errorAudioStreamplayback;
	}

	/**
	 * Returns errorDefault alone. Other getters never substitute it for an empty or null value.
	 */
	public String getErrorDefault() {
		return errorDefault;
	}

	/**
	 * Changing errorDefault updates no other field, so strings that were set earlier keep their
	 * own text.
	 */
	public void setErrorDefault(String errorDefault) {
		this.errorDefault = errorDefault;
	}

	/**
	 * Independent of getErrorVideoGenericPlayback; each returns its own field.
	 */
	public String getErrorAudioGenericPlayback() {
		return errorAudioGenericPlayback;
	}

	public void setErrorAudioGenericPlayback(String errorAudioGenericPlayback) {
		this.errorAudioGenericPlayback = errorAudioGenericPlayback;
	}

	public String getErrorVideoGenericPlayback() {
		return errorVideoGenericPlayback;
	}

	public void setErrorVideoGenericPlayback(String errorVideoGenericPlayback) {
		this.errorVideoGenericPlayback = errorVideoGenericPlayback;
	}

	public String getErrorPersonalizationLeaguesSave() {
		return errorPersonalizationLeaguesSave;
	}

	public void setErrorPersonalizationLeaguesSave(String errorPersonalizationLeaguesSave) {
		this.errorPersonalizationLeaguesSave = errorPersonalizationLeaguesSave;
	}

	public String getErrorPersonalizationTeamsSave() {
		return errorPersonalizationTeamsSave;
	}

	public void setErrorPersonalizationTeamsSave(String errorPersonalizationTeamsSave) {
		this.errorPersonalizationTeamsSave = errorPersonalizationTeamsSave;
	}

	/**
	 * Returns "" until set. A caller that wants a fallback for an empty value has to apply one
	 * itself.
	 */
	public String getErrorSomethingWentWrong() {
		return errorSomethingWentWrong;
	}

	public void setErrorSomethingWentWrong(String errorSomethingWentWrong) {
		this.errorSomethingWentWrong = errorSomethingWentWrong;
	}

	public String getErrorSorryTryAgain() {
		return errorSorryTryAgain;
	}

	public void setErrorSorryTryAgain(String errorSorryTryAgain) {
		this.errorSorryTryAgain = errorSorryTryAgain;
	}

	public String getErrorPleaseCheckYourConnection() {
		return errorPleaseCheckYourConnection;
	}

	public void setErrorPleaseCheckYourConnection(String errorPleaseCheckYourConnection) {
		this.errorPleaseCheckYourConnection = errorPleaseCheckYourConnection;
	}

	/**
	 * Unrelated to messagesFetchNoResults. The failure text and the no-results text are separate
	 * fields.
	 */
	public String getErrorMessagesFetchFailure() {
		return errorMessagesFetchFailure;
	}

	public void setErrorMessagesFetchFailure(String errorMessagesFetchFailure) {
		this.errorMessagesFetchFailure = errorMessagesFetchFailure;
	}

	public String getErrorSuppFeedNoDataTitle() {
		return errorSuppFeedNoDataTitle;
	}

	public void setErrorSuppFeedNoDataTitle(String errorSuppFeedNoDataTitle) {
		this.errorSuppFeedNoDataTitle = errorSuppFeedNoDataTitle;
	}

	/**
	 * Returns the last error string in parcel order; after a round trip through a Parcel it equals
	 * whatever was set before writing.
	 */
	public String getErrorSuppFeedNoDataMessage() {
		return errorSuppFeedNoDataMessage;
	}

	public void setErrorSuppFeedNoDataMessage(String errorSuppFeedNoDataMessage) {
		this.errorSuppFeedNoDataMessage = errorSuppFeedNoDataMessage;
	}

	/**
	 * eventsCalendarHeader is returned exactly as stored; no date is inserted into it here.
	 */
	public String getEventsCalendarHeader() {
		return eventsCalendarHeader;
	}

	public void setEventsCalendarHeader(String eventsCalendarHeader) {
		this.eventsCalendarHeader = eventsCalendarHeader;
	}

	public String getScoresNoEvents() {
		return scoresNoEvents;
	}

	/**
	 * Accepts null. A null stored here is written as a null marker and read back as null.
	 */
	public void setScoresNoEvents(String scoresNoEvents) {
		this.scoresNoEvents = scoresNoEvents;
	}

	public String getScoresCalendarNoEvents() {
		return scoresCalendarNoEvents;
	}

	public void setScoresCalendarNoEvents(String scoresCalendarNoEvents) {
		this.scoresCalendarNoEvents = scoresCalendarNoEvents;
	}

	/**
	 * On a fresh instance this returns "", because the field initializer runs before any setter.
	 */
	public String getBaseLoading() {
		return baseLoading;
	}

	public void setBaseLoading(String baseLoading) {
		this.baseLoading = baseLoading;
	}

	public String getBaseNews() {
		return baseNews;
	}

	public void setBaseNews(String baseNews) {
		this.baseNews = baseNews;
	}

	public String getBaseNow() {
		return baseNow;
	}

	public void setBaseNow(String baseNow) {
		this.baseNow = baseNow;
	}

	/**
	 * Returns baseScores only. watchOSScores is a different field with its own parcel slot.
	 */
	public String getBaseScores() {
		return baseScores;
	}

	public void setBaseScores(String baseScores) {
		this.baseScores = baseScores;
	}

	public String getBaseAlerts() {
		return baseAlerts;
	}

	public void setBaseAlerts(String baseAlerts) {
		this.baseAlerts = baseAlerts;
	}

	public String getBaseSorry() {
		return baseSorry;
	}

	public void setBaseSorry(String baseSorry) {
		this.baseSorry = baseSorry;
	}

	public String getBaseVideos() {
		return baseVideos;
	}

	public void setBaseVideos(String baseVideos) {
		this.baseVideos = baseVideos;
	}

	public String getBaseVideo() {
		return baseVideo;
	}

	public void setBaseVideo(String baseVideo) {
		this.baseVideo = baseVideo;
	}

	/**
	 * baseDate is a plain string; nothing here formats a date into it.
	 */
	public String getBaseDate() {
		return baseDate;
	}

	public void setBaseDate(String baseDate) {
		this.baseDate = baseDate;
	}

	public String getBaseToday() {
		return baseToday;
	}

	public void setBaseToday(String baseToday) {
		this.baseToday = baseToday;
	}

	public String getBaseYesterday() {
		return baseYesterday;
	}

	public void setBaseYesterday(String baseYesterday) {
		this.baseYesterday = baseYesterday;
	}

	public String getBaseTomorrow() {
		return baseTomorrow;
	}

	public void setBaseTomorrow(String baseTomorrow) {
		this.baseTomorrow = baseTomorrow;
	}

	/**
	 * baseFavorites and baseFavorite are separate fields; this returns the first one.
	 */
	public String getBaseFavorites() {
		return baseFavorites;
	}

	public void setBaseFavorites(String baseFavorites) {
		this.baseFavorites = baseFavorites;
	}

	public String getBaseCurrent() {
		return baseCurrent;
	}

	public void setBaseCurrent(String baseCurrent) {
		this.baseCurrent = baseCurrent;
	}

	public String getBaseClose() {
		return baseClose;
	}

	public void setBaseClose(String baseClose) {
		this.baseClose = baseClose;
	}

	public String getBasePardonUs() {
		return basePardonUs;
	}

	public void setBasePardonUs(String basePardonUs) {
		this.basePardonUs = basePardonUs;
	}

	/**
	 * Returns basePushNotificationPlea unchanged; the value is whatever was last set or read.
	 */
	public String getBasePushNotificationPlea() {
		return basePushNotificationPlea;
	}

	public void setBasePushNotificationPlea(String basePushNotificationPlea) {
		this.basePushNotificationPlea = basePushNotificationPlea;
	}

	public String getBaseSportscenter() {
		return baseSportscenter;
	}

	public void setBaseSportscenter(String baseSportscenter) {
		this.baseSportscenter = baseSportscenter;
	}

	public String getBaseNotifications() {
		return baseNotifications;
	}

	public void setBaseNotifications(String baseNotifications) {
		this.baseNotifications = baseNotifications;
	}

	public String getBaseSettings() {
		return baseSettings;
	}

	public void setBaseSettings(String baseSettings) {
		this.baseSettings = baseSettings;
	}

	/**
	 * Not tied to alertsNotificationsSettingsTitle; the two are set and parceled independently.
	 */
	public String getBaseNotificationSettings() {
		return baseNotificationSettings;
	}

	public void setBaseNotificationSettings(String baseNotificationSettings) {
		this.baseNotificationSettings = baseNotificationSettings;
	}

	public String getBaseOtherTeams() {
		return baseOtherTeams;
	}

	public void setBaseOtherTeams(String baseOtherTeams) {
		this.baseOtherTeams = baseOtherTeams;
	}

	public String getBaseFavoriteTeam() {
		return baseFavoriteTeam;
	}

	public void setBaseFavoriteTeam(String baseFavoriteTeam) {
		this.baseFavoriteTeam = baseFavoriteTeam;
	}

	public String getBaseFavoriteSports() {
		return baseFavoriteSports;
	}

	public void setBaseFavoriteSports(String baseFavoriteSports) {
		this.baseFavoriteSports = baseFavoriteSports;
	}

	public String getBaseFavorite() {
		return baseFavorite;
	}

	public void setBaseFavorite(String baseFavorite) {
		this.baseFavorite = baseFavorite;
	}

	public String getBaseChooseFavorite() {
		return baseChooseFavorite;
	}

	public void setBaseChooseFavorite(String baseChooseFavorite) {
		this.baseChooseFavorite = baseChooseFavorite;
	}

	/**
	 * baseSave and baseDontSave are independent; setting one leaves the other as it was.
	 */
	public String getBaseSave() {
		return baseSave;
	}

	public void setBaseSave(String baseSave) {
		this.baseSave = baseSave;
	}

	public String getBaseDontSave() {
		return baseDontSave;
	}

	public void setBaseDontSave(String baseDontSave) {
		this.baseDontSave = baseDontSave;
	}

	public String getBaseSuggested() {
		return baseSuggested;
	}

	public void setBaseSuggested(String baseSuggested) {
		this.baseSuggested = baseSuggested;
	}

	public String getBaseGetStarted() {
		return baseGetStarted;
	}

	public void setBaseGetStarted(String baseGetStarted) {
		this.baseGetStarted = baseGetStarted;
	}

	/**
	 * Returns baseLogIn only. baseLogInNew and baseLogInLong have their own getters.
	 */
	public String getBaseLogIn() {
		return baseLogIn;
	}

	public void setBaseLogIn(String baseLogIn) {
		this.baseLogIn = baseLogIn;
	}

	/**
	 * Returns baseLogInNew, the field that setBaseLogInNew assigns.
	 */
	public String getBaseLogInNew() { return baseLogInNew; }

    /**
     * The parameter named baseLogIn shadows the baseLogIn field inside this method, and its value
     * goes into baseLogInNew. For example, setBaseLogInNew("Sign in") makes getBaseLogInNew()
     * return "Sign in" and leaves getBaseLogIn() as it was.
     */
    public void setBaseLogInNew(String baseLogIn) { this.baseLogInNew = baseLogIn; }

	public String getBaseLogInLong() {
		return baseLogInLong;
	}

	/**
	 * Uses this. because the parameter has the same name as baseLogInLong.
	 */
	public void setBaseLogInLong(String baseLogInLong) {
		this.baseLogInLong = baseLogInLong;
	}

	public String getBaseGoBack() {
		return baseGoBack;
	}

	public void setBaseGoBack(String baseGoBack) {
		this.baseGoBack = baseGoBack;
	}

	public String getBaseContinue() {
		return baseContinue;
	}

	public void setBaseContinue(String baseContinue) {
		this.baseContinue = baseContinue;
	}

	public String getBaseTeams() {
		return baseTeams;
	}

	public void setBaseTeams(String baseTeams) {
		this.baseTeams = baseTeams;
	}

	public String getBaseNext() {
		return baseNext;
	}

	public void setBaseNext(String baseNext) {
		this.baseNext = baseNext;
	}

	public String getBaseFinish() {
		return baseFinish;
	}

	public void setBaseFinish(String baseFinish) {
		this.baseFinish = baseFinish;
	}

	public String getBaseDiscard() {
		return baseDiscard;
	}

	public void setBaseDiscard(String baseDiscard) {
		this.baseDiscard = baseDiscard;
	}

	/**
	 * baseSearch is separate from searchHint and messagesSearchHint; each getter returns only its
	 * own field.
	 */
	public String getBaseSearch() {
		return baseSearch;
	}

	public void setBaseSearch(String baseSearch) {
		this.baseSearch = baseSearch;
	}

	/**
	 * baseWatchLive, watchWatchLive and watchWatchLiveUppercase are three fields; this returns the
	 * first.
	 */
	public String getBaseWatchLive() {
		return baseWatchLive;
	}

	public void setBaseWatchLive(String baseWatchLive) {
		this.baseWatchLive = baseWatchLive;
	}

	public String getBaseSubscribe() {
		return baseSubscribe;
	}

	public void setBaseSubscribe(String baseSubscribe) {
		this.baseSubscribe = baseSubscribe;
	}

	public String getBaseUnsubscribe() {
		return baseUnsubscribe;
	}

	public void setBaseUnsubscribe(String baseUnsubscribe) {
		this.baseUnsubscribe = baseUnsubscribe;
	}

	public String getBaseNowPlaying() {
		return baseNowPlaying;
	}

	public void setBaseNowPlaying(String baseNowPlaying) {
		this.baseNowPlaying = baseNowPlaying;
	}

	public String getBaseDismiss() {
		return baseDismiss;
	}

	public void setBaseDismiss(String baseDismiss) {
		this.baseDismiss = baseDismiss;
	}

	public String getBaseCancel() {
		return baseCancel;
	}

	public void setBaseCancel(String baseCancel) {
		this.baseCancel = baseCancel;
	}

	public String getBaseDone() {
		return baseDone;
	}

	public void setBaseDone(String baseDone) {
		this.baseDone = baseDone;
	}

	/**
	 * Returns baseOk as stored; a null set earlier comes back as null.
	 */
	public String getBaseOk() {
		return baseOk;
	}

	public void setBaseOk(String baseOk) {
		this.baseOk = baseOk;
	}

	/**
	 * Returns baseLogInOrSignUp, the field that setBaseLogInOrSignUp writes.
	 */
	public String getBaseLogInOrSignUp() {
		return baseLogInOrSignUp;
	}

	/**
	 * The parameter is named baseLogInOrSignIn, but the value goes into baseLogInOrSignUp. The
	 * field baseSignInOrRegister is not touched.
	 */
	public void setBaseLogInOrSignUp(String baseLogInOrSignIn) {
		this.baseLogInOrSignUp = baseLogInOrSignIn;
	}

	public String getBaseSignInOrRegister() {
		return baseSignInOrRegister;
	}

	public void setBaseSignInOrRegister(String baseSignInOrRegister) {
		this.baseSignInOrRegister = baseSignInOrRegister;
	}

	/**
	 * baseLogOut is independent of baseSignOut and baseLogOutLong.
	 */
	public String getBaseLogOut() {
		return baseLogOut;
	}

	public void setBaseLogOut(String baseLogOut) {
		this.baseLogOut = baseLogOut;
	}

	public String getBaseLogOutLong() {
		return baseLogOutLong;
	}

	public void setBaseLogOutLong(String baseLogOutLong) {
		this.baseLogOutLong = baseLogOutLong;
	}

	public String getBaseSwipeForNews() {
		return baseSwipeForNews;
	}

	public void setBaseSwipeForNews(String baseSwipeForNews) {
		this.baseSwipeForNews = baseSwipeForNews;
	}

	public String getBaseRecents() {
		return baseRecents;
	}

	public void setBaseRecents(String baseRecents) {
		this.baseRecents = baseRecents;
	}

	/**
	 * baseNoResultsFor is returned as stored; no search term is appended here.
	 */
	public String getBaseNoResultsFor() {
		return baseNoResultsFor;
	}

	public void setBaseNoResultsFor(String baseNoResultsFor) {
		this.baseNoResultsFor = baseNoResultsFor;
	}

	public String getBaseRegister() {
		return baseRegister;
	}

	public void setBaseRegister(String baseRegister) {
		this.baseRegister = baseRegister;
	}

	/**
	 * Returns baseRegisterNew, which sits next to baseRegister in the parcel.
	 */
	public String getBaseRegisterNew() { return baseRegisterNew; }

	/**
	 * Same-named parameter, so the this. prefix is what makes the assignment reach the field.
	 */
	public void setBaseRegisterNew(String baseRegisterNew) { this.baseRegisterNew = baseRegisterNew; }

	public String getBaseNoFavoriteTeams() {
		return baseNoFavoriteTeams;
	}

	public void setBaseNoFavoriteTeams(String baseNoFavoriteTeams) {
		this.baseNoFavoriteTeams = baseNoFavoriteTeams;
	}

	public String getBaseAddFavorites() {
		return baseAddFavorites;
	}

	public void setBaseAddFavorites(String baseAddFavorites) {
		this.baseAddFavorites = baseAddFavorites;
	}

	/**
	 * baseLoginForFavorites differs from baseLogIn; each has its own slot and setter.
	 */
	public String getBaseLoginForFavorites() {
		return baseLoginForFavorites;
	}

	public void setBaseLoginForFavorites(String baseLoginForFavorites) {
		this.baseLoginForFavorites = baseLoginForFavorites;
	}

    /**
     * Returns baseSend unchanged.
     */
    public String getBaseSend() {
        return baseSend;
    }

    public void setBaseSend(String baseSend) {
        this.baseSend = baseSend;
    }

    public String getBaseEpisodes() {
        return baseEpisodes;
    }

    public void setBaseEpisodes(String baseEpisodes) {
        this.baseEpisodes = baseEpisodes;
    }

    /**
     * Returns baseSeeAll; no count or label is appended to it.
     */
    public String getBaseSeeAll() {
        return baseSeeAll;
    }

    public void setBaseSeeAll(String baseSeeAll) {
        this.baseSeeAll = baseSeeAll;
    }

    public String getBaseShare() {
		return baseShare;
	}

	/**
	 * The parameter is _baseShare, so the unqualified name baseShare on the left refers to the
	 * field; the final modifier only stops the method from reassigning the parameter.
	 */
	public void setBaseShare(final String _baseShare) {
		baseShare = _baseShare;
	}

	public String getBaseWatch() {
		return baseWatch;
	}

	/**
	 * Same underscore pattern as setBaseShare; if the parameter were renamed to baseWatch, this
	 * assignment would have to gain this. to keep reaching the field.
	 */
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

	/**
	 * Stores the argument as is; null is allowed.
	 */
	public void setBaseListen(final String _baseListen) {
		baseListen = _baseListen;
	}

    public String getBaseLive() {
        return baseLive;
    }

    /**
     * baseLive and baseListenLive are separate; setting one leaves the other unchanged.
     */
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

    /**
     * Underscore parameter, so no this. is needed here.
     */
    public void setBaseOn(final String _baseOn) {
        baseOn = _baseOn;
    }

	public String getBaseAddMore() {
		return baseAddMore;
	}

	public void setBaseAddMore(final String _baseAddMore) {
		baseAddMore = _baseAddMore;
	}

    public String getBaseRetry() {
        return baseRetry;
    }

    /**
     * The last of the underscore-style setters; the ones after it return to this.-qualified
     * assignment.
     */
    public void setBaseRetry(final String _baseRetry) {
        baseRetry = _baseRetry;
    }

    /**
     * Returns baseNewitem only; the caller picks between this, baseNewitems and baseNoitems.
     */
    public String getBaseNewitem() {
        return baseNewitem;
    }

    public void setBaseNewitem(String baseNewitem) {
        this.baseNewitem = baseNewitem;
    }

    public String getBaseNewitems() {
        return baseNewitems;
    }

    /**
     * Uses this. because the parameter shadows baseNewitems.
     */
    public void setBaseNewitems(String baseNewitems) {
        this.baseNewitems = baseNewitems;
    }

    public String getBaseNoitems() {
        return baseNoitems;
    }

    /**
     * Stores the empty-list text; nothing here checks a count before it is shown.
     */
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

    /**
     * baseBreakingNews is independent of alertsBreakingNewsUnauthenticatedMessage.
     */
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

    /**
     * Returns baseLaterNew as last set or read.
     */
    public String getBaseLaterNew() {
        return baseLaterNew;
    }

    public void setBaseLaterNew(String baseLaterNew) {
        this.baseLaterNew = baseLaterNew;
    }

    /**
     * Last base getter in parcel order; its value is the last base string written before the
     * alerts run.
     */
    public String getBaseWatchSignIn() {
        return baseWatchSignIn;
    }

    public void setBaseWatchSignIn(String baseWatchSignIn) {
        this.baseWatchSignIn = baseWatchSignIn;
    }

    /**
     * First alerts getter; returns "" on a fresh instance.
     */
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

    /**
     * alertsAlertSound, alertsAlertLights and alertsAlertVibrate are three separate text fields;
     * none of them holds an on/off state.
     */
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

    /**
     * The continue-action text for the environment change prompt, separate from
     * alertsFavoriteContinueAction.
     */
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

    /**
     * Returns the message only; the title is a separate field parceled just before it.
     */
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

    /**
     * Returned as stored; it does not fall back to baseNotificationSettings.
     */
    public String getAlertsNotificationsSettingsTitle() {
        return alertsNotificationsSettingsTitle;
    }

    public void setAlertsNotificationsSettingsTitle(String alertsNotificationsSettingsTitle) {
        this.alertsNotificationsSettingsTitle = alertsNotificationsSettingsTitle;
    }

    /**
     * Each topic's unauthenticated message has its own getter; none falls back to
     * alertsGenericUnauthenticatedMessage.
     */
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

    /**
     * Returns alertsLocalNewsMessage only; the local scores and local now messages are separate
     * fields.
     */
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

    /**
     * Parceled right after alertsLocalNowMessage; this getter returns only its own field.
     */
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

    /**
     * The four tutorial strings are independent; this returns only the notifications one.
     */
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

    /**
     * alertsPromptDismiss is separate from baseDismiss.
     */
    public String getAlertsPromptDismiss() {
        return alertsPromptDismiss;
    }

    public void setAlertsPromptDismiss(String alertsPromptDismiss) {
        this.alertsPromptDismiss = alertsPromptDismiss;
    }

    /**
     * Returns the generic message; no topic-specific message replaces it here.
     */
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

    /**
     * Title and message for the team-level alert are independent fields.
     */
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

    /**
     * Returns the failure text; it is not derived from the confirmation text.
     */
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

    /**
     * Returns alertsDisableFailure as last set or read.
     */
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

    /**
     * The sport title is separate from alertsFavoriteTeamTitle.
     */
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

    /**
     * The unauthenticated team message has its own field; there is no matching unauthenticated
     * sport field.
     */
    public String getAlertsFavoriteTeamUnauthenticatedMessage() {
        return alertsFavoriteTeamUnauthenticatedMessage;
    }

    public void setAlertsFavoriteTeamUnauthenticatedMessage(String alertsFavoriteTeamUnauthenticatedMessage) {
        this.alertsFavoriteTeamUnauthenticatedMessage = alertsFavoriteTeamUnauthenticatedMessage;
    }

    /**
     * Returns the last alerts string in parcel order.
     */
    public String getAlertsFavoriteContinueAction() {
        return alertsFavoriteContinueAction;
    }

    public void setAlertsFavoriteContinueAction(String alertsFavoriteContinueAction) {
        this.alertsFavoriteContinueAction = alertsFavoriteContinueAction;
    }

    /**
     * First free preview getter; returns "" until set.
     */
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

    /**
     * Returns only the bold part; combining it with the plain message is left to the caller.
     */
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

    /**
     * The cast-disabled message is separate from its title field, which has its own getter.
     */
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

    /**
     * Last free preview getter in parcel order.
     */
    public String getFreePreviewTimeoutDialogMessage() {
        return freePreviewTimeoutDialogMessage;
    }

    public void setFreePreviewTimeoutDialogMessage(String freePreviewTimeoutDialogMessage) {
        this.freePreviewTimeoutDialogMessage = freePreviewTimeoutDialogMessage;
    }

    /**
     * First sharing getter; sharingTwitterNoAccessTitle is the value written right after
     * freePreviewTimeoutDialogMessage.
     */
    public String getSharingTwitterNoAccessTitle() {
        return sharingTwitterNoAccessTitle;
    }

    public void setSharingTwitterNoAccessTitle(String sharingTwitterNoAccessTitle) {
        this.sharingTwitterNoAccessTitle = sharingTwitterNoAccessTitle;
    }

    /**
     * Returns the value parceled right after sharingTwitterNoAccessTitle: "" unless it was set or
     * read otherwise.
     */
    public String getSharingTwitterNoAccessMessage() {
        return sharingTwitterNoAccessMessage;
    }

}
