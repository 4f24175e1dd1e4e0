/*
 * Holds strings, flags, one int and two nested objects, Analytics and Ads, with getters, setters
 * and with methods that set a value on this same object and return it for chaining. Strings start
 * empty and the two nested objects are created up front, so on a fresh instance no reference field
 * is null; flags start false and the int starts at zero. writeToParcel flattens every field into
 * an Android Parcel in one fixed order that differs from the declaration order, and CREATOR reads
 * them back in that same order into a new instance.
 */
package com.solrotix.http.models.clubhouses;

import android.os.Parcel;
import android.os.Parcelable;

public class Section implements Parcelable {
    private String uid = "";
    private String type = "";
    /**
     * Built with the object so getAnalytics returns null only when null has been set explicitly;
     * createFromParcel replaces it with the instance read from the parcel.
     */
    private Analytics analytics = new Analytics();
    private String url = "";
    private String name = "";
    /**
     * Like analytics, this is replaced wholesale on read rather than filled in.
     */
    private Ads ads = new Ads();
    private String key = "";
    private String index = "";
    /**
     * isPersonalized, respectFeedOrder and useProductAPI start false, since nothing assigns them
     * here.
     */
    private boolean isPersonalized;
    private String alternateURL = "";
    private boolean respectFeedOrder;
    private boolean useProductAPI;

    /**
     * @return The uid
     */
    public String getUid() {
        return uid;
    }

    /**
     * @param uid The uid
     */
    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Like every with method here, sets the field and returns this same instance, so calls chain
     * as new Section().withUid(...).withName(...).
     */
    public Section withUid(String uid) {
        this.uid = uid;
        return this;
    }


    public boolean isUseProductAPI() {
        return useProductAPI;
    }

    public void setUseProductAPI(boolean useProductAPI) {
        this.useProductAPI = useProductAPI;
    }

    public Section withUseProductAPI(boolean useProductAPI) {
        this.useProductAPI = useProductAPI;
        return this;
    }

    /**
     * Declared beside its accessors rather than with the fields above; it still travels third in
     * the parcel layout.
     */
    private boolean showTimestamp;
    /**
     *
     * @return
     *     The showTimestamp
     */
    public boolean isShowTimestamp() {
        return showTimestamp;
    }

    /**
     *
     * @param showTimestamp
     *     The showTimestamp
     */
    public void setShowTimestamp(boolean showTimestamp) {
        this.showTimestamp = showTimestamp;
    }

    public Section withShowTimestamp(boolean showTimestamp) {
        this.showTimestamp = showTimestamp;
        return this;
    }

    /**
     *
     * @return
     *     The type
     */
    public String getType() {
        return type;
    }

    /**
     *
     * @param type
     *     The type
     */
    public void setType(String type) {
        this.type = type;
    }

    public Section withType(String type) {
        this.type = type;
        return this;
    }


    /**
     * Declared beside its accessors; starts at zero and travels fifth in the parcel layout.
     */
    private int favoritesNewsCarousel;

    /**
     * @return The favoritesNewsCarousel
     */
    public int getFavoritesNewsCarousel() {
        return favoritesNewsCarousel;
    }

    /**
     * @param favoritesNewsCarousel The favoritesNewsCarousel
     */
    public void setFavoritesNewsCarousel(int favoritesNewsCarousel) {
        this.favoritesNewsCarousel = favoritesNewsCarousel;
    }

    public Section withFavoritesNewsCarousel(int favoritesNewsCarousel) {
        this.favoritesNewsCarousel = favoritesNewsCarousel;
        return this;
    }

    /*region Show Favorite Scores*/
    private boolean showFavoriteScores;

    public boolean isShowFavoriteScores() {
        return showFavoriteScores;
    }

    public void setShowFavoriteScores(boolean b) {
        showFavoriteScores = b;
    }

    public Section withShowFavoriteScores(boolean b) {
        showFavoriteScores = b;
        return this;
    }
    /*endregion*/

    /**
     *
     * @return
     *     The analytics
     */
    public Analytics getAnalytics() {
        // Returns the held object itself, so changes made through it affect this section.
        return analytics;
    }

    /**
     *
     * @param analytics
     *     The analytics
     */
    public void setAnalytics(Analytics analytics) {
        // Accepts null; writeValue then writes a null marker and the read side gives back null
        // instead of a new Analytics.
        this.analytics = analytics;
    }

    public Section withAnalytics(Analytics analytics) {
        this.analytics = analytics;
        return this;
    }

    /**
     *
     * @return
     *     The url
     */
    public String getUrl() {
        return url;
    }

    /**
     *
     * @param url
     *     The url
     */
    public void setUrl(String url) {
        this.url = url;
    }

    public Section withUrl(String url) {
        this.url = url;
        return this;
    }

    /**
     *
     * @return
     *     The respectFeedOrder
     */
    public boolean isRespectFeedOrder() {
        return respectFeedOrder;
    }

    /**
     *
     * @param respectFeedOrder
     *     The respectFeedOrder
     */
    public void setRespectFeedOrder(boolean respectFeedOrder) {
        this.respectFeedOrder = respectFeedOrder;
    }

    public Section withRespectFeedOrder(boolean respectFeedOrder) {
        this.respectFeedOrder = respectFeedOrder;
        return this;
    }

    /**
     * Tenth in the parcel layout, between respectFeedOrder and isDefault.
     */
    private boolean enableBreakingNews;

    /**
     * @return The enableBreakingNews
     */
    public boolean isEnableBreakingNews() {
        return enableBreakingNews;
    }

    /**
     * @param enableBreakingNews The enableBreakingNews
     */
    public void setEnableBreakingNews(boolean enableBreakingNews) {
        this.enableBreakingNews = enableBreakingNews;
    }

    public Section withEnableBreakingNews(boolean enableBreakingNews) {
        this.enableBreakingNews = enableBreakingNews;
        return this;
    }

    /**
     * Exposed through isIsDefault and setIsDefault; like the other flags it starts false.
     */
    private boolean isDefault ;
    /**
     *
     * @return
     *     The isDefault
     */
    public boolean isIsDefault() {
        return isDefault;
    }

    /**
     *
     * @param isDefault
     *     The isDefault
     */
    public void setIsDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public Section withIsDefault(boolean isDefault) {
        this.isDefault = isDefault;
        return this;
    }

    /**
     *
     * @return
     *     The name
     */
    public String getName() {
        return name;
    }

    /**
     *
     * @param name
     *     The name
     */
    public void setName(String name) {
        this.name = name;
    }

    public Section withName(String name) {
        this.name = name;
        return this;
    }

    /**
     *
     * @return
     *     The ads
     */
    public Ads getAds() {
        return ads;
    }

    /**
     *
     * @param ads
     *     The ads
     */
    public void setAds(Ads ads) {
        this.ads = ads;
    }

    public Section withAds(Ads ads) {
        this.ads = ads;
        return this;
    }

    /**
     *
     * @return
     *     The key
     */
    public String getKey() {
        return key;
    }

    /**
     *
     * @param key
     *     The key
     */
    public void setKey(String key) {
        this.key = key;
    }

    public Section withKey(String key) {
        this.key = key;
        return this;
    }

    /**
     *
     * @return
     *     The index
     */
    public String getIndex() {
        return index;
    }

    /**
     *
     * @param index
     *     The index
     */
    public void setIndex(String index) {
        this.index = index;
    }

    public Section withIndex(String index) {
        this.index = index;
        return this;
    }

    /**
     *
     * @return
     *     The isPersonalized
     */
    public boolean isIsPersonalized() {
        return isPersonalized;
    }

    /**
     *
     * @param isPersonalized
     *     The isPersonalized
     */
    public void setIsPersonalized(boolean isPersonalized) {
        this.isPersonalized = isPersonalized;
    }

    public Section withIsPersonalized(boolean isPersonalized) {
        this.isPersonalized = isPersonalized;
        return this;
    }

    /**
     *
     * @return
     *     The alternateURL
     */
    public String getAlternateURL() {
        return alternateURL;
    }

    /**
     *
     * @param alternateURL
     *     The alternateURL
     */
    public void setAlternateURL(String alternateURL) {
        this.alternateURL = alternateURL;
    }

    public Section withAlternateURL(String alternateURL) {
        this.alternateURL = alternateURL;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire layout for seventeen values, with booleans and the int boxed and
        // tagged; adding a field means adding it here and in createFromParcel at the same
        // position.
        dest.writeValue(uid);
        dest.writeValue(useProductAPI);
        dest.writeValue(showTimestamp);
        dest.writeValue(type);
        dest.writeValue(favoritesNewsCarousel);
        dest.writeValue(showFavoriteScores);
        // writeValue only accepts types Parcel knows, such as a Parcelable or Serializable, so
        // Analytics must be one of them or this call throws at runtime.
        dest.writeValue(analytics);
        dest.writeValue(url);
        dest.writeValue(respectFeedOrder);
        dest.writeValue(enableBreakingNews);
        dest.writeValue(isDefault);
        dest.writeValue(name);
        // The same type rule as for analytics holds for Ads.
        dest.writeValue(ads);
        dest.writeValue(key);
        dest.writeValue(index);
        dest.writeValue(isPersonalized);
        dest.writeValue(alternateURL);
    }

    public static final Parcelable.Creator<Section> CREATOR = new Parcelable.Creator<Section>() {
        @Override
        public Section createFromParcel(Parcel source) {
            Section obj = new Section();
            obj.uid = (String) source.readValue(String.class.getClassLoader());
            // Each flag was written as a tagged Boolean, so it is cast back to Boolean and
            // unboxed; reading out of step with the write order would make a cast fail with a
            // ClassCastException.
            obj.useProductAPI = (Boolean) source.readValue(boolean.class.getClassLoader());
            obj.showTimestamp = (Boolean) source.readValue(boolean.class.getClassLoader());
            obj.type = (String) source.readValue(String.class.getClassLoader());
            // The fifth read matches the fifth write; the int comes back as a boxed Integer.
            obj.favoritesNewsCarousel = (Integer) source.readValue(int.class.getClassLoader());
            obj.showFavoriteScores = (Boolean) source.readValue(boolean.class.getClassLoader());
            // The Analytics class loader is passed so Parcel can find that type when rebuilding
            // it.
            obj.analytics = (Analytics) source.readValue(Analytics.class.getClassLoader());
            obj.url = (String) source.readValue(String.class.getClassLoader());
            obj.respectFeedOrder = (Boolean) source.readValue(boolean.class.getClassLoader());
            obj.enableBreakingNews = (Boolean) source.readValue(boolean.class.getClassLoader());
            obj.isDefault = (Boolean) source.readValue(boolean.class.getClassLoader());
            obj.name = (String) source.readValue(String.class.getClassLoader());
            // Uses the Ads class loader for the same reason as analytics.
            obj.ads = (Ads) source.readValue(Ads.class.getClassLoader());
            obj.key = (String) source.readValue(String.class.getClassLoader());
            obj.index = (String) source.readValue(String.class.getClassLoader());
            obj.isPersonalized = (Boolean) source.readValue(boolean.class.getClassLoader());
            // The last of the seventeen reads, matching alternateURL as the last write.
            obj.alternateURL = (String) source.readValue(String.class.getClassLoader());
            return obj;
        }

        @Override
        public Section[] newArray(int size) {
            // Parcel calls this to size typed arrays of sections; the entries start out null.
            return new Section[size];
        }
    };
}
