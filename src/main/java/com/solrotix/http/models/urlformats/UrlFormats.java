/*
 * Holds a flat set of fifty string values, each with a getter and a setter, and carries them
 * between Android components as a Parcelable. Every field starts as the empty string, so a freshly
 * built instance returns "" for any value nobody has set. writeToParcel writes the fields one
 * after another with Parcel.writeValue. The CREATOR's createFromParcel reads them back in exactly
 * that sequence into a new instance, so the two lists together form a single positional format.
 * Nothing checks, trims or transforms the values; callers store and read them as given.
 */
package com.solrotix.http.models.urlformats;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Plain mutable holder with no synchronization, so threads that share one instance need to
 * coordinate outside this class.
 */
public class UrlFormats implements Parcelable {

	/**
	 * Each field is initialized to the empty string rather than left null, so a reader that never
	 * called the matching setter still gets a non-null String. That default holds only until a
	 * setter stores null or createFromParcel reads a null back for the field.
	 */
	private String scEventDetails = "";
	private String scLogin = "";
	private String scFavoritesESI = "";
	private String dmaByZip = "";
	private String inAppMessaging = "";
	private String twitterCallback = "";
	private String clubhouse = "";
	private String apiEventInfo = "";
	private String apiTopEvents = "";
	private String apiVideoInfo = "";
	private String apiArticleInfo = "";
	private String apiNowItem = "";
	private String trackPassiveLogin = "";
	private String fanAPIFetch = "";
	private String fanAPIEdit = "";		
	private String fanAPICreate = "";
	private String fanAPIReadStatus = "";	
	private String fanAPISuggestedByZip = "";
	private String fanAPISuggestedByTop = "";
	private String favoritesFeedFetch= "";
	private String favoritesFeedAnonymousFetch = "";
	private String favoritesFeedFetchMostRecent = "";
	private String startupURL = "";
	private String configURL = "";
	private String favoritesFeedFetchProductAPI = "";
	private String favoritesFeedAnonymousFetchProductAPI = "";
	private String favoritesFeedAnonymousFetchMostRecentProductAPI = "";
	private String favoritesFeedFetchMostRecentProductAPI = "";
	private String favoritesEventsProductAPI = "";
	private String articleProductAPI = "";
	private String eventProductAPI = "";
	private String topEventsProductAPI = "";
	private String topNewsProductAPI = "";
	private String nowProductAPI = "";
	private String menu = "";
	private String settings = "";
	private String liveSport = "";
	private String ipLookup = "";
	private String teamInfo = "";
	private String podcastInfo = "";
	private String upNextProductAPI = "";
	private String liveVideoContentFeed = "";
	private String liveVideoContentFeedEventUpdates = "";
	private String liveVideoContentFeedAlternate = "";
	private String startupModules = "";
	private String gamesPreload = "";
	private String cricketGamesPreload = "";
	private String newsPreload = "";
    private String homeScreenVideoAlternate = "";
	private String watchEspnConfig = "";

	/**
	 * Getters hand back the stored reference directly; because String is immutable, a caller
	 * cannot change the held value through the returned object.
	 */
	public String getScEventDetails() {
		return scEventDetails;
	}


	/**
	 * Setters store the argument exactly as passed, with no null check or validation. Passing null
	 * replaces the empty-string default, and writeToParcel then records a null marker that
	 * createFromParcel restores as null.
	 */
	public void setScEventDetails(String scEventDetails) {
		this.scEventDetails = scEventDetails;
	}


	public String getScLogin() {
		return scLogin;
	}


	public void setScLogin(String scLogin) {
		this.scLogin = scLogin;
	}


	public String getScFavoritesESI() {
		return scFavoritesESI;
	}


	public void setScFavoritesESI(String scFavoritesESI) {
		this.scFavoritesESI = scFavoritesESI;
	}


	public String getDmaByZip() {
		return dmaByZip;
	}


	public void setDmaByZip(String dmaByZip) {
		this.dmaByZip = dmaByZip;
	}


	public String getInAppMessaging() {
		return inAppMessaging;
	}


	public void setInAppMessaging(String inAppMessaging) {
		this.inAppMessaging = inAppMessaging;
	}


	public String getTwitterCallback() {
		return twitterCallback;
	}


	public void setTwitterCallback(String twitterCallback) {
		this.twitterCallback = twitterCallback;
	}


	public String getClubhouse() {
		return clubhouse;
	}


	public void setClubhouse(String clubhouse) {
		this.clubhouse = clubhouse;
	}


	public String getApiEventInfo() {
		return apiEventInfo;
	}


	public void setApiEventInfo(String apiEventInfo) {
		this.apiEventInfo = apiEventInfo;
	}


	public String getApiTopEvents() {
		return apiTopEvents;
	}


	public void setApiTopEvents(String apiTopEvents) {
		this.apiTopEvents = apiTopEvents;
	}


	public String getApiVideoInfo() {
		return apiVideoInfo;
	}


	public void setApiVideoInfo(String apiVideoInfo) {
		this.apiVideoInfo = apiVideoInfo;
	}


	public String getApiArticleInfo() {
		return apiArticleInfo;
	}


	public void setApiArticleInfo(String apiArticleInfo) {
		this.apiArticleInfo = apiArticleInfo;
	}


	public String getApiNowItem() {
		return apiNowItem;
	}


	public void setApiNowItem(String apiNowItem) {
		this.apiNowItem = apiNowItem;
	}


	public String getTrackPassiveLogin() {
		return trackPassiveLogin;
	}


	public void setTrackPassiveLogin(String trackPassiveLogin) {
		this.trackPassiveLogin = trackPassiveLogin;
	}


	public String getFanAPIFetch() {
		return fanAPIFetch;
	}


	public void setFanAPIFetch(String fanAPIFetch) {
		this.fanAPIFetch = fanAPIFetch;
	}


	public String getFanAPIEdit() {
		return fanAPIEdit;
	}


	public void setFanAPIEdit(String fanAPIEdit) {
		this.fanAPIEdit = fanAPIEdit;
	}


	public String getFanAPICreate() {
		return fanAPICreate;
	}


	public void setFanAPICreate(String fanAPICreate) {
		this.fanAPICreate = fanAPICreate;
	}


	public String getFanAPIReadStatus() {
		return fanAPIReadStatus;
	}


	public void setFanAPIReadStatus(String fanAPIReadStatus) {
		this.fanAPIReadStatus = fanAPIReadStatus;
	}


	public String getFanAPISuggestedByZip() {
		return fanAPISuggestedByZip;
	}


	public void setFanAPISuggestedByZip(String fanAPISuggestedByZip) {
		this.fanAPISuggestedByZip = fanAPISuggestedByZip;
	}


	public String getFanAPISuggestedByTop() {
		return fanAPISuggestedByTop;
	}


	public void setFanAPISuggestedByTop(String fanAPISuggestedByTop) {
		this.fanAPISuggestedByTop = fanAPISuggestedByTop;
	}


	public String getFavoritesFeedFetch() {
		return favoritesFeedFetch;
	}


	public void setFavoritesFeedFetch(String favoritesFeedFetch) {
		this.favoritesFeedFetch = favoritesFeedFetch;
	}


	public String getFavoritesFeedAnonymousFetch() {
		return favoritesFeedAnonymousFetch;
	}


	public void setFavoritesFeedAnonymousFetch(String favoritesFeedAnonymousFetch) {
		this.favoritesFeedAnonymousFetch = favoritesFeedAnonymousFetch;
	}


	public String getFavoritesFeedFetchMostRecent() {
		return favoritesFeedFetchMostRecent;
	}


	public void setFavoritesFeedFetchMostRecent(String favoritesFeedFetchMostRecent) {
		this.favoritesFeedFetchMostRecent = favoritesFeedFetchMostRecent;
	}


	public String getStartupURL() {
		return startupURL;
	}


	public void setStartupURL(String startupURL) {
		this.startupURL = startupURL;
	}


	public String getConfigURL() {
		return configURL;
	}


	public void setConfigURL(String configURL) {
		this.configURL = configURL;
	}


	public String getFavoritesFeedFetchProductAPI() {
		return favoritesFeedFetchProductAPI;
	}


	public void setFavoritesFeedFetchProductAPI(String favoritesFeedFetchProductAPI) {
		this.favoritesFeedFetchProductAPI = favoritesFeedFetchProductAPI;
	}


	public String getFavoritesFeedAnonymousFetchProductAPI() {
		return favoritesFeedAnonymousFetchProductAPI;
	}


	public void setFavoritesFeedAnonymousFetchProductAPI(
			String favoritesFeedAnonymousFetchProductAPI) {
		this.favoritesFeedAnonymousFetchProductAPI = favoritesFeedAnonymousFetchProductAPI;
	}


	public String getFavoritesFeedAnonymousFetchMostRecentProductAPI() {
		return favoritesFeedAnonymousFetchMostRecentProductAPI;
	}


	public void setFavoritesFeedAnonymousFetchMostRecentProductAPI(
			String favoritesFeedAnonymousFetchMostRecentProductAPI) {
		this.favoritesFeedAnonymousFetchMostRecentProductAPI = favoritesFeedAnonymousFetchMostRecentProductAPI;
	}


	public String getFavoritesFeedFetchMostRecentProductAPI() {
		return favoritesFeedFetchMostRecentProductAPI;
	}


	public void setFavoritesFeedFetchMostRecentProductAPI(
			String favoritesFeedFetchMostRecentProductAPI) {
		this.favoritesFeedFetchMostRecentProductAPI = favoritesFeedFetchMostRecentProductAPI;
	}


	public String getFavoritesEventsProductAPI() {
		return favoritesEventsProductAPI;
	}


	public void setFavoritesEventsProductAPI(String favoritesEventsProductAPI) {
		this.favoritesEventsProductAPI = favoritesEventsProductAPI;
	}


	public String getArticleProductAPI() {
		return articleProductAPI;
	}


	public void setArticleProductAPI(String articleProductAPI) {
		this.articleProductAPI = articleProductAPI;
	}


	public String getEventProductAPI() {
		return eventProductAPI;
	}


	public void setEventProductAPI(String eventProductAPI) {
		this.eventProductAPI = eventProductAPI;
	}


	public String getTopEventsProductAPI() {
		return topEventsProductAPI;
	}


	public void setTopEventsProductAPI(String topEventsProductAPI) {
		this.topEventsProductAPI = topEventsProductAPI;
	}


	public String getTopNewsProductAPI() {
		return topNewsProductAPI;
	}


	public void setTopNewsProductAPI(String topNewsProductAPI) {
		this.topNewsProductAPI = topNewsProductAPI;
	}


	public String getNowProductAPI() {
		return nowProductAPI;
	}


	public void setNowProductAPI(String nowProductAPI) {
		this.nowProductAPI = nowProductAPI;
	}


	public String getMenu() {
		return menu;
	}


	public void setMenu(String menu) {
		this.menu = menu;
	}


	public String getSettings() {
		return settings;
	}


	public void setSettings(String settings) {
		this.settings = settings;
	}
	
	public String getLiveSport() {
		return liveSport;
	}


	public void setLiveSport(String liveSport) {
		this.liveSport = liveSport;
	}


	public String getIpLookup() {
		return ipLookup;
	}


	public void setIpLookup(String ipLookup) {
		this.ipLookup = ipLookup;
	}


	public String getTeamInfo() {
		return teamInfo;
	}


	public void setTeamInfo(String teamInfo) {
		this.teamInfo = teamInfo;
	}


	public String getPodcastInfo() {
		return podcastInfo;
	}


	public void setPodcastInfo(String podcastInfo) {
		this.podcastInfo = podcastInfo;
	}


	public String getUpNextProductAPI() {
		return upNextProductAPI;
	}


	public void setUpNextProductAPI(String upNextProductAPI) {
		this.upNextProductAPI = upNextProductAPI;
	}


	public String getLiveVideoContentFeed() {
		return liveVideoContentFeed;
	}


	public void setLiveVideoContentFeed(String liveVideoContentFeed) {
		this.liveVideoContentFeed = liveVideoContentFeed;
	}


	public String getLiveVideoContentFeedEventUpdates() {
		return liveVideoContentFeedEventUpdates;
	}


	public void setLiveVideoContentFeedEventUpdates(
			String liveVideoContentFeedEventUpdates) {
		this.liveVideoContentFeedEventUpdates = liveVideoContentFeedEventUpdates;
	}


	public String getLiveVideoContentFeedAlternate() {
		return liveVideoContentFeedAlternate;
	}


	public void setLiveVideoContentFeedAlternate(
			String liveVideoContentFeedAlternate) {
		this.liveVideoContentFeedAlternate = liveVideoContentFeedAlternate;
	}


	public String getStartupModules() {
		return startupModules;
	}


	public void setStartupModules(String startupModules) {
		this.startupModules = startupModules;
	}


	public String getGamesPreload() {
		return gamesPreload;
	}


	public void setGamesPreload(String gamesPreload) {
		this.gamesPreload = gamesPreload;
	}


	public String getCricketGamesPreload() {
		return cricketGamesPreload;
	}


	public void setCricketGamesPreload(String cricketGamesPreload) {
		this.cricketGamesPreload = cricketGamesPreload;
	}


    public String getNewsPreload() {
		return newsPreload;
	}

	public void setNewsPreload(String newsPreload) {
		this.newsPreload = newsPreload;
	}

    public String getHomeScreenVideoAlternate() {
        return homeScreenVideoAlternate;
    }

    public void setHomeScreenVideoAlternate(String homeScreenVideoAlternate) {
        this.homeScreenVideoAlternate = homeScreenVideoAlternate;
    }

    public String getWatchEspnConfig() {
		return watchEspnConfig;
	}


	public void setWatchEspnConfig(String watchEspnConfig) {
		this.watchEspnConfig = watchEspnConfig;
	}

	
	/**
	 * Returns 0 because the parcelled form holds only strings and no file descriptors, so the
	 * CONTENTS_FILE_DESCRIPTOR flag does not apply.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes all fifty fields in declaration order and ignores flags. writeValue stores a type tag
	 * ahead of each string, or only a null tag when the field is null. A null field therefore
	 * still takes up its own slot, which keeps the positions aligned with the reads in
	 * createFromParcel.
	 */
	@Override
	public void writeToParcel(android.os.Parcel out, int flags) {
		// The order of these calls is the wire format. createFromParcel must read the same fields
		// in the same order, so a new field has to be added at the same position in both lists. If
		// apiTopEvents were written here but its read were left out, apiVideoInfo would receive
		// the apiTopEvents string, and every later field would be shifted by one slot in the same
		// way.
		out.writeValue(scEventDetails);
		out.writeValue(scLogin);
		out.writeValue(scFavoritesESI);
		out.writeValue(dmaByZip);
		out.writeValue(inAppMessaging);
		out.writeValue(twitterCallback);
		out.writeValue(clubhouse);
		out.writeValue(apiEventInfo);
		out.writeValue(apiTopEvents);
		out.writeValue(apiVideoInfo);
		out.writeValue(apiArticleInfo);
		out.writeValue(apiNowItem);
		out.writeValue(trackPassiveLogin);
		out.writeValue(fanAPIFetch);
		out.writeValue(fanAPIEdit);
		out.writeValue(fanAPICreate);
		out.writeValue(fanAPIReadStatus);
		out.writeValue(fanAPISuggestedByZip);
		out.writeValue(fanAPISuggestedByTop);
		out.writeValue(favoritesFeedFetch);
		out.writeValue(favoritesFeedAnonymousFetch);
		out.writeValue(favoritesFeedFetchMostRecent);
		out.writeValue(startupURL);
		out.writeValue(configURL);
		out.writeValue(favoritesFeedFetchProductAPI);
		out.writeValue(favoritesFeedAnonymousFetchProductAPI);
		out.writeValue(favoritesFeedAnonymousFetchMostRecentProductAPI);
		out.writeValue(favoritesFeedFetchMostRecentProductAPI);
		out.writeValue(favoritesEventsProductAPI );
		out.writeValue(articleProductAPI);
		out.writeValue(eventProductAPI);
		out.writeValue(topEventsProductAPI);
		out.writeValue(topNewsProductAPI);
		out.writeValue(nowProductAPI);
		out.writeValue(menu);
		out.writeValue(settings);
		out.writeValue(liveSport);
		out.writeValue(ipLookup);
		out.writeValue(teamInfo);
		out.writeValue(podcastInfo);
		out.writeValue(upNextProductAPI);
		out.writeValue(liveVideoContentFeed);
		out.writeValue(liveVideoContentFeedEventUpdates);
		out.writeValue(liveVideoContentFeedAlternate);
		out.writeValue(startupModules);
		out.writeValue(gamesPreload);
		out.writeValue(cricketGamesPreload);
		out.writeValue(newsPreload);
        out.writeValue(homeScreenVideoAlternate);
		out.writeValue(watchEspnConfig);


	}

	/**
	 * Android looks up this public static field named CREATOR when it unparcels a UrlFormats,
	 * including through readValue in UrlFormatsResponse. Its name, type and static modifier must
	 * therefore stay as they are.
	 */
	public static final Parcelable.Creator<UrlFormats> CREATOR = new Parcelable.Creator<UrlFormats>() {
	// Builds the object with the no-argument constructor and then overwrites every field from the
	// parcel. None of the empty-string defaults survive this step: each field takes whatever was
	// written for it, null included.
	public UrlFormats createFromParcel(
		Parcel inParcel) {

		UrlFormats mData = new UrlFormats();
		// Each readValue call returns the next stored value as an Object and advances the parcel's
		// read position, which is why these assignments mirror the write order. The cast to String
		// holds because writeToParcel wrote only String fields. The class loader argument is
		// consulted for types such as Parcelables, not for a plain string.
		mData.scEventDetails = (String)inParcel.readValue(String.class.getClassLoader());
		mData.scLogin = (String)inParcel.readValue(String.class.getClassLoader());
		mData.scFavoritesESI = (String)inParcel.readValue(String.class.getClassLoader());
		mData.dmaByZip = (String)inParcel.readValue(String.class.getClassLoader());
		mData.inAppMessaging = (String)inParcel.readValue(String.class.getClassLoader());
		mData.twitterCallback = (String)inParcel.readValue(String.class.getClassLoader());
		mData.clubhouse = (String)inParcel.readValue(String.class.getClassLoader());
		mData.apiEventInfo = (String)inParcel.readValue(String.class.getClassLoader());
		mData.apiTopEvents = (String)inParcel.readValue(String.class.getClassLoader());
		mData.apiVideoInfo = (String)inParcel.readValue(String.class.getClassLoader());
		mData.apiArticleInfo = (String)inParcel.readValue(String.class.getClassLoader());
		mData.apiNowItem = (String)inParcel.readValue(String.class.getClassLoader());
		mData.trackPassiveLogin = (String)inParcel.readValue(String.class.getClassLoader());
		mData.fanAPIFetch = (String)inParcel.readValue(String.class.getClassLoader());
		mData.fanAPIEdit = (String)inParcel.readValue(String.class.getClassLoader());
		mData.fanAPICreate = (String)inParcel.readValue(String.class.getClassLoader());
		mData.fanAPIReadStatus = (String)inParcel.readValue(String.class.getClassLoader());
		mData.fanAPISuggestedByZip = (String)inParcel.readValue(String.class.getClassLoader());
		mData.fanAPISuggestedByTop = (String)inParcel.readValue(String.class.getClassLoader());
		mData.favoritesFeedFetch= (String)inParcel.readValue(String.class.getClassLoader());
		mData.favoritesFeedAnonymousFetch = (String)inParcel.readValue(String.class.getClassLoader());
		mData.favoritesFeedFetchMostRecent = (String)inParcel.readValue(String.class.getClassLoader());
		mData.startupURL= (String)inParcel.readValue(String.class.getClassLoader());
		mData.configURL = (String)inParcel.readValue(String.class.getClassLoader());
		mData.favoritesFeedFetchProductAPI = (String)inParcel.readValue(String.class.getClassLoader());
		mData.favoritesFeedAnonymousFetchProductAPI = (String)inParcel.readValue(String.class.getClassLoader());
		mData.favoritesFeedAnonymousFetchMostRecentProductAPI = (String) inParcel.readValue(String.class.getClassLoader());
		mData.favoritesFeedFetchMostRecentProductAPI = (String) inParcel.readValue(String.class.getClassLoader());
		mData.favoritesEventsProductAPI = (String) inParcel.readValue(String.class.getClassLoader());
		mData.articleProductAPI = (String) inParcel.readValue(String.class.getClassLoader());
		mData.eventProductAPI = (String) inParcel.readValue(String.class.getClassLoader());
		mData.topEventsProductAPI = (String)inParcel.readValue(String.class.getClassLoader());
		mData.topNewsProductAPI = (String) inParcel.readValue(String.class.getClassLoader());
		mData.nowProductAPI = (String)inParcel.readValue(String.class.getClassLoader());
		mData.menu = (String) inParcel.readValue(String.class.getClassLoader());
		mData.settings = (String)inParcel.readValue(String.class.getClassLoader());
		mData.liveSport = (String)inParcel.readValue(String.class.getClassLoader());
		mData.ipLookup = (String)inParcel.readValue(String.class.getClassLoader());
		mData.teamInfo = (String)inParcel.readValue(String.class.getClassLoader());
		mData.podcastInfo = (String)inParcel.readValue(String.class.getClassLoader());
		mData.upNextProductAPI = (String)inParcel.readValue(String.class.getClassLoader());
		mData.liveVideoContentFeed = (String)inParcel.readValue(String.class.getClassLoader());
		mData.liveVideoContentFeedEventUpdates = (String)inParcel.readValue(String.class.getClassLoader());
		mData.liveVideoContentFeedAlternate = (String)inParcel.readValue(String.class.getClassLoader());
		mData.startupModules = (String)inParcel.readValue(String.class.getClassLoader());
		mData.gamesPreload = (String)inParcel.readValue(String.class.getClassLoader());
		mData.cricketGamesPreload = (String)inParcel.readValue(String.class.getClassLoader());
		mData.newsPreload = (String)inParcel.readValue(String.class.getClassLoader());
        mData.homeScreenVideoAlternate = (String)inParcel.readValue(String.class.getClassLoader());
		mData.watchEspnConfig = (String)inParcel.readValue(String.class.getClassLoader());

		// The returned instance is separate from the one that was written, so later changes to
		// either one do not reach the other.
		return mData;
	}

	// Required by Parcelable.Creator for unparcelling arrays. It only allocates the array, so
	// every slot starts out null.
	public UrlFormats[] newArray(int size) {
		return new UrlFormats[size];
	}

	};
}
