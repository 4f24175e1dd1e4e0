package com.solrotix.http.models.translations;
import android.os.Parcelable;

/**
 * Holds display strings, one String field per entry, each with a plain getter and setter. Every
 * field starts as the empty string, so a getter on a fresh instance never returns null. A setter
 * stores exactly what it is given, with no null check, trimming or fallback. Once null has been
 * set, that getter returns null rather than the empty default.
 */
public class TranslationsResponse implements Parcelable {

	/**
	 * These empty-string initializers are what keep unset getters from returning null; without
	 * them every field would start as null. An unset entry and one explicitly set to "" look
	 * identical, so callers cannot use this object to tell whether a value ever arrived.
	 */
	private String errorVideoPlaybackAuthenticationMessage = "";
	private String errorVideoPlaybackBlackoutMessage = "";
	private String errorVideoPlaybackBlackoutDeviceMessage = "";
	private String errorVideoPlaybackEventUpcomingTitle = "";
	private String errorVideoPlaybackEventMissingTitle = "";
	/**
	 * errorAudioStreamplayback and errorAudioGenericPlayback are separate fields; setting one
	 * leaves the other at its own value.
	 */
	private String errorAudioStreamplayback = "";
	private String errorDefault = "";
	private String errorAudioGenericPlayback = "";
	/**
	 * errorVideoGenericPlayback is likewise kept apart from the more specific errorVideoPlayback*
	 * entries above. Nothing here falls back from one to another.
	 */
	private String errorVideoGenericPlayback = "";
	private String errorPersonalizationLeaguesSave = "";
	private String errorPersonalizationTeamsSave = "";
	private String errorSomethingWentWrong = "";
	private String errorSorryTryAgain = "";
	private String errorPleaseCheckYourConnection = "";
	private String errorMessagesFetchFailure = "";
	private String errorSuppFeedNoDataTitle = "";
	private String errorSuppFeedNoDataMessage = "";
	private String eventsCalendarHeader = "";
	private String scoresNoEvents = "";
	private String scoresCalendarNoEvents = "";
	private String baseLoading = "";
	private String baseNews = "";
	private String baseNow = "";
	private String baseScores = "";
	private String baseAlerts = "";
	private String baseSorry = "";
	/**
	 * baseVideos and baseVideo are two independent fields; no accessor copies one into the other.
	 */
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
	/**
	 * baseFavoriteTeam, baseFavoriteSports, baseFavorite and baseFavorites are four separate
	 * fields, each set only through its own setter.
	 */
	private String baseFavoriteTeam = "";
	private String baseFavoriteSports = "";
	private String baseFavorite = "";
	private String baseChooseFavorite = "";
	private String baseSave = "";
	private String baseDontSave = "";
	private String baseSuggested = "";
	private String baseGetStarted = "";
	/**
	 * baseLogIn, baseLogInNew and baseLogInLong are three independent strings. No setter fills
	 * more than one of them, so each has to be set on its own or it stays empty.
	 */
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
	/**
	 * baseLogInOrSignUp and baseSignInOrRegister are independent of each other and of the log-in
	 * fields above.
	 */
	private String baseLogInOrSignUp = "";
	private String baseSignInOrRegister = "";
	private String baseLogOut = "";
	private String baseLogOutLong = "";
	private String baseSwipeForNews = "";
	private String baseRecents = "";
	private String baseNoResultsFor = "";
	/**
	 * baseRegister and baseRegisterNew are separate. Setting one does not populate the other.
	 */
	private String baseRegister = "";
	private String baseRegisterNew = "";
	private String baseNoFavoriteTeams = "";
	private String baseAddFavorites = "";
	private String baseLoginForFavorites = "";
	private String baseSend = "";
	private String baseEpisodes = "";
	private String baseSeeAll = "";

	/**
	 * This pair is the pattern for every accessor below: the getter returns the field as stored,
	 * and the setter overwrites it unconditionally. The pairs differ only in which single field
	 * they touch, and no setter has side effects on other fields.
	 */
	public String getErrorVideoPlaybackAuthenticationMessage() {
		return errorVideoPlaybackAuthenticationMessage;
	}

	public void setErrorVideoPlaybackAuthenticationMessage(
			String errorVideoPlaybackAuthenticationMessage) {
		this.errorVideoPlaybackAuthenticationMessage = errorVideoPlaybackAuthenticationMessage;
	}

	public String getErrorVideoPlaybackBlackoutMessage() {
		return errorVideoPlaybackBlackoutMessage;
	}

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

	public String getErrorVideoPlaybackEventUpcomingTitle() {
		return errorVideoPlaybackEventUpcomingTitle;
	}

	public void setErrorVideoPlaybackEventUpcomingTitle(
			String errorVideoPlaybackEventUpcomingTitle) {
		this.errorVideoPlaybackEventUpcomingTitle = errorVideoPlaybackEventUpcomingTitle;
	}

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

	public String getErrorDefault() {
		return errorDefault;
	}

	public void setErrorDefault(String errorDefault) {
		this.errorDefault = errorDefault;
	}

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

	public String getErrorSuppFeedNoDataMessage() {
		return errorSuppFeedNoDataMessage;
	}

	public void setErrorSuppFeedNoDataMessage(String errorSuppFeedNoDataMessage) {
		this.errorSuppFeedNoDataMessage = errorSuppFeedNoDataMessage;
	}

	public String getEventsCalendarHeader() {
		return eventsCalendarHeader;
	}

	public void setEventsCalendarHeader(String eventsCalendarHeader) {
		this.eventsCalendarHeader = eventsCalendarHeader;
	}

	public String getScoresNoEvents() {
		return scoresNoEvents;
	}

	public void setScoresNoEvents(String scoresNoEvents) {
		this.scoresNoEvents = scoresNoEvents;
	}

	public String getScoresCalendarNoEvents() {
		return scoresCalendarNoEvents;
	}

	public void setScoresCalendarNoEvents(String scoresCalendarNoEvents) {
		this.scoresCalendarNoEvents = scoresCalendarNoEvents;
	}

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

	public String getBaseLogIn() {
		return baseLogIn;
	}

	public void setBaseLogIn(String baseLogIn) {
		this.baseLogIn = baseLogIn;
	}

	/**
	 * Same behaviour as the multi-line getters, only written on one line.
	 */
	public String getBaseLogInNew() { return baseLogInNew; }

    /**
     * The parameter is named baseLogIn, but only the baseLogInNew field is written. The baseLogIn
     * field keeps whatever it held before this call.
     */
    public void setBaseLogInNew(String baseLogIn) { this.baseLogInNew = baseLogIn; }

	public String getBaseLogInLong() {
		return baseLogInLong;
	}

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

	public String getBaseSearch() {
		return baseSearch;
	}

	public void setBaseSearch(String baseSearch) {
		this.baseSearch = baseSearch;
	}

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

	public String getBaseOk() {
		return baseOk;
	}

	public void setBaseOk(String baseOk) {
		this.baseOk = baseOk;
	}

	public String getBaseLogInOrSignUp() {
		return baseLogInOrSignUp;
	}

	/**
	 * The parameter is named baseLogInOrSignIn, but the field written is baseLogInOrSignUp; this
	 * class has no field by the parameter's name.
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
	 * Same behaviour as the multi-line getters. baseRegisterNew is read here and never derived
	 * from baseRegister.
	 */
	public String getBaseRegisterNew() { return baseRegisterNew; }

	/**
	 * Writes only baseRegisterNew; baseRegister is left as it was.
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

	public String getBaseLoginForFavorites() {
		return baseLoginForFavorites;
	}

	public void setBaseLoginForFavorites(String baseLoginForFavorites) {
		this.baseLoginForFavorites = baseLoginForFavorites;
	}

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

    public String getBaseSeeAll() {
        return baseSeeAll;
    }

    public void setBaseSeeAll(String baseSeeAll) {
        this.baseSeeAll = baseSeeAll;
    }

}
