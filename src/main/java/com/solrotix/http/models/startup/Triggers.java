/*
 * Holds nineteen int settings in a mutable bean that can be passed between Android components as a
 * Parcelable. Each value has a getter, a void setter and a with-method that sets it and returns
 * the same instance, so calls can chain. writeToParcel writes all nineteen values in declaration
 * order, and the Parcel constructor reads them back in that same order. Those two sequences form
 * one layout and must change together. An instance built with the no-argument constructor has
 * every value at 0.
 */
package com.solrotix.http.models.startup;

import android.os.Parcel;
import android.os.Parcelable;

public class Triggers implements Parcelable {

    /**
     * Every field is a primitive int, so an unset value reads as 0 and none can be null. That is
     * what lets the Parcel constructor unbox each read without a null check.
     */
    private int scoreMapping;
    private int nowMapping;
    private int apiMapping;
    private int favoritesManagement;
    private int newsMapping;
    private int gameMapping;
    private int urlCache;
    private int analytics;
    private int sportsTeam;
    private int alerts;
    private int favoritesMapping;
    private int urlFormats;
    private int editions;
    private int alertOptions;
    private int translations;
    private int login;
    private int timezones;
    private int dateFormats;
    private int watchESPNFreePreviewReset;
    /**
     * Android looks up this static field by the name CREATOR when rebuilding a Triggers from a
     * Parcel, so it must stay public, static and keep that name.
     */
    public final static Creator<Triggers> CREATOR = new Creator<Triggers>() {


        @SuppressWarnings({
                "unchecked"
        })
        public Triggers createFromParcel(Parcel in) {
            // Delegates to the protected Parcel constructor, which consumes exactly nineteen
            // values starting at the parcel's current read position.
            return new Triggers(in);
        }

        public Triggers[] newArray(int size) {
            // Returns an array of the requested length filled with nulls; the platform fills the
            // slots itself when it unparcels arrays of this type.
            return (new Triggers[size]);
        }

    };

    /**
     * Reads the values in the exact order writeToParcel wrote them, and each (int) cast unboxes
     * the Integer that readValue returns. Reordering, adding or removing a line here without the
     * matching change in writeToParcel shifts every later field. For example, a dropped first line
     * would put the value written for nowMapping into scoreMapping, and so on down the list.
     */
    protected Triggers(Parcel in) {
        // int.class has no class loader, so null is passed here; reading a boxed Integer needs no
        // loader.
        this.scoreMapping = ((int) in.readValue((int.class.getClassLoader())));
        this.nowMapping = ((int) in.readValue((int.class.getClassLoader())));
        this.apiMapping = ((int) in.readValue((int.class.getClassLoader())));
        this.favoritesManagement = ((int) in.readValue((int.class.getClassLoader())));
        this.newsMapping = ((int) in.readValue((int.class.getClassLoader())));
        this.gameMapping = ((int) in.readValue((int.class.getClassLoader())));
        this.urlCache = ((int) in.readValue((int.class.getClassLoader())));
        this.analytics = ((int) in.readValue((int.class.getClassLoader())));
        this.sportsTeam = ((int) in.readValue((int.class.getClassLoader())));
        this.alerts = ((int) in.readValue((int.class.getClassLoader())));
        this.favoritesMapping = ((int) in.readValue((int.class.getClassLoader())));
        this.urlFormats = ((int) in.readValue((int.class.getClassLoader())));
        this.editions = ((int) in.readValue((int.class.getClassLoader())));
        this.alertOptions = ((int) in.readValue((int.class.getClassLoader())));
        this.translations = ((int) in.readValue((int.class.getClassLoader())));
        this.login = ((int) in.readValue((int.class.getClassLoader())));
        this.timezones = ((int) in.readValue((int.class.getClassLoader())));
        this.dateFormats = ((int) in.readValue((int.class.getClassLoader())));
        // Last of the nineteen reads. After it, the parcel position sits just past this object's
        // data, ready for whatever the caller wrote next.
        this.watchESPNFreePreviewReset = ((int) in.readValue((int.class.getClassLoader())));
    }

    /**
     * Leaves every field at the int default of 0; callers fill values through the setters or the
     * chained with-methods.
     */
    public Triggers() {
    }

    /**
     * 
     * @return
     *     The scoreMapping
     */
    public int getScoreMapping() {
        return scoreMapping;
    }

    /**
     * 
     * @param scoreMapping
     *     The scoreMapping
     */
    public void setScoreMapping(int scoreMapping) {
        this.scoreMapping = scoreMapping;
    }

    /**
     * Sets the value and returns this same instance rather than a copy. For example, new
     * Triggers().withScoreMapping(3).withAlerts(5) yields one object with scoreMapping 3, alerts 5
     * and the other seventeen fields still 0.
     */
    public Triggers withScoreMapping(int scoreMapping) {
        this.scoreMapping = scoreMapping;
        return this;
    }

    /**
     * 
     * @return
     *     The nowMapping
     */
    public int getNowMapping() {
        return nowMapping;
    }

    /**
     * 
     * @param nowMapping
     *     The nowMapping
     */
    public void setNowMapping(int nowMapping) {
        this.nowMapping = nowMapping;
    }

    public Triggers withNowMapping(int nowMapping) {
        this.nowMapping = nowMapping;
        return this;
    }

    /**
     * 
     * @return
     *     The apiMapping
     */
    public int getApiMapping() {
        return apiMapping;
    }

    /**
     * 
     * @param apiMapping
     *     The apiMapping
     */
    public void setApiMapping(int apiMapping) {
        this.apiMapping = apiMapping;
    }

    public Triggers withApiMapping(int apiMapping) {
        this.apiMapping = apiMapping;
        return this;
    }

    /**
     * 
     * @return
     *     The favoritesManagement
     */
    public int getFavoritesManagement() {
        return favoritesManagement;
    }

    /**
     * 
     * @param favoritesManagement
     *     The favoritesManagement
     */
    public void setFavoritesManagement(int favoritesManagement) {
        this.favoritesManagement = favoritesManagement;
    }

    public Triggers withFavoritesManagement(int favoritesManagement) {
        this.favoritesManagement = favoritesManagement;
        return this;
    }

    /**
     * 
     * @return
     *     The newsMapping
     */
    public int getNewsMapping() {
        return newsMapping;
    }

    /**
     * 
     * @param newsMapping
     *     The newsMapping
     */
    public void setNewsMapping(int newsMapping) {
        this.newsMapping = newsMapping;
    }

    public Triggers withNewsMapping(int newsMapping) {
        this.newsMapping = newsMapping;
        return this;
    }

    /**
     * 
     * @return
     *     The gameMapping
     */
    public int getGameMapping() {
        return gameMapping;
    }

    /**
     * 
     * @param gameMapping
     *     The gameMapping
     */
    public void setGameMapping(int gameMapping) {
        this.gameMapping = gameMapping;
    }

    public Triggers withGameMapping(int gameMapping) {
        this.gameMapping = gameMapping;
        return this;
    }

    /**
     * 
     * @return
     *     The urlCache
     */
    public int getUrlCache() {
        return urlCache;
    }

    /**
     * 
     * @param urlCache
     *     The urlCache
     */
    public void setUrlCache(int urlCache) {
        this.urlCache = urlCache;
    }

    public Triggers withUrlCache(int urlCache) {
        this.urlCache = urlCache;
        return this;
    }

    /**
     * 
     * @return
     *     The analytics
     */
    public int getAnalytics() {
        return analytics;
    }

    /**
     * 
     * @param analytics
     *     The analytics
     */
    public void setAnalytics(int analytics) {
        this.analytics = analytics;
    }

    public Triggers withAnalytics(int analytics) {
        this.analytics = analytics;
        return this;
    }

    /**
     * 
     * @return
     *     The sportsTeam
     */
    public int getSportsTeam() {
        return sportsTeam;
    }

    /**
     * 
     * @param sportsTeam
     *     The sportsTeam
     */
    public void setSportsTeam(int sportsTeam) {
        this.sportsTeam = sportsTeam;
    }

    public Triggers withSportsTeam(int sportsTeam) {
        this.sportsTeam = sportsTeam;
        return this;
    }

    /**
     * 
     * @return
     *     The alerts
     */
    public int getAlerts() {
        return alerts;
    }

    /**
     * 
     * @param alerts
     *     The alerts
     */
    public void setAlerts(int alerts) {
        this.alerts = alerts;
    }

    /**
     * Like every with-method here, this mutates the receiver, so any code holding the same
     * instance sees the new value.
     */
    public Triggers withAlerts(int alerts) {
        this.alerts = alerts;
        return this;
    }

    /**
     * 
     * @return
     *     The favoritesMapping
     */
    public int getFavoritesMapping() {
        return favoritesMapping;
    }

    /**
     * 
     * @param favoritesMapping
     *     The favoritesMapping
     */
    public void setFavoritesMapping(int favoritesMapping) {
        this.favoritesMapping = favoritesMapping;
    }

    public Triggers withFavoritesMapping(int favoritesMapping) {
        this.favoritesMapping = favoritesMapping;
        return this;
    }

    /**
     * 
     * @return
     *     The urlFormats
     */
    public int getUrlFormats() {
        return urlFormats;
    }

    /**
     * 
     * @param urlFormats
     *     The urlFormats
     */
    public void setUrlFormats(int urlFormats) {
        this.urlFormats = urlFormats;
    }

    public Triggers withUrlFormats(int urlFormats) {
        this.urlFormats = urlFormats;
        return this;
    }

    /**
     * 
     * @return
     *     The editions
     */
    public int getEditions() {
        return editions;
    }

    /**
     * 
     * @param editions
     *     The editions
     */
    public void setEditions(int editions) {
        this.editions = editions;
    }

    public Triggers withEditions(int editions) {
        this.editions = editions;
        return this;
    }

    /**
     * 
     * @return
     *     The alertOptions
     */
    public int getAlertOptions() {
        return alertOptions;
    }

    /**
     * 
     * @param alertOptions
     *     The alertOptions
     */
    public void setAlertOptions(int alertOptions) {
        this.alertOptions = alertOptions;
    }

    public Triggers withAlertOptions(int alertOptions) {
        this.alertOptions = alertOptions;
        return this;
    }

    /**
     * 
     * @return
     *     The translations
     */
    public int getTranslations() {
        return translations;
    }

    /**
     * 
     * @param translations
     *     The translations
     */
    public void setTranslations(int translations) {
        this.translations = translations;
    }

    public Triggers withTranslations(int translations) {
        this.translations = translations;
        return this;
    }

    /**
     * 
     * @return
     *     The login
     */
    public int getLogin() {
        return login;
    }

    /**
     * 
     * @param login
     *     The login
     */
    public void setLogin(int login) {
        this.login = login;
    }

    public Triggers withLogin(int login) {
        this.login = login;
        return this;
    }

    /**
     * 
     * @return
     *     The timezones
     */
    public int getTimezones() {
        return timezones;
    }

    /**
     * 
     * @param timezones
     *     The timezones
     */
    public void setTimezones(int timezones) {
        this.timezones = timezones;
    }

    public Triggers withTimezones(int timezones) {
        this.timezones = timezones;
        return this;
    }

    /**
     * 
     * @return
     *     The dateFormats
     */
    public int getDateFormats() {
        return dateFormats;
    }

    /**
     * 
     * @param dateFormats
     *     The dateFormats
     */
    public void setDateFormats(int dateFormats) {
        this.dateFormats = dateFormats;
    }

    public Triggers withDateFormats(int dateFormats) {
        this.dateFormats = dateFormats;
        return this;
    }

    /**
     * 
     * @return
     *     The watchESPNFreePreviewReset
     */
    public int getWatchESPNFreePreviewReset() {
        return watchESPNFreePreviewReset;
    }

    /**
     * 
     * @param watchESPNFreePreviewReset
     *     The watchESPNFreePreviewReset
     */
    public void setWatchESPNFreePreviewReset(int watchESPNFreePreviewReset) {
        this.watchESPNFreePreviewReset = watchESPNFreePreviewReset;
    }

    /**
     * Last chained setter, matching the last field in both parcel sequences. A new field appended
     * to the layout belongs after this one in both the Parcel constructor and writeToParcel.
     */
    public Triggers withWatchESPNFreePreviewReset(int watchESPNFreePreviewReset) {
        this.watchESPNFreePreviewReset = watchESPNFreePreviewReset;
        return this;
    }

    /**
     * Writes each int through writeValue, which boxes it to Integer and stores a type tag ahead of
     * the value. The flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The first write must pair with the first read in the Parcel constructor; the order of
        // these nineteen lines is the contract between the two.
        dest.writeValue(scoreMapping);
        dest.writeValue(nowMapping);
        dest.writeValue(apiMapping);
        dest.writeValue(favoritesManagement);
        dest.writeValue(newsMapping);
        dest.writeValue(gameMapping);
        dest.writeValue(urlCache);
        dest.writeValue(analytics);
        dest.writeValue(sportsTeam);
        dest.writeValue(alerts);
        dest.writeValue(favoritesMapping);
        dest.writeValue(urlFormats);
        dest.writeValue(editions);
        dest.writeValue(alertOptions);
        dest.writeValue(translations);
        dest.writeValue(login);
        dest.writeValue(timezones);
        dest.writeValue(dateFormats);
        // Final write. A reader that consumes fewer or more than nineteen values would misalign
        // any data written to the same parcel after this object.
        dest.writeValue(watchESPNFreePreviewReset);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object holds only ints and carries no file descriptors, so no
        // CONTENTS_FILE_DESCRIPTOR flag is needed.
        return 0;
    }

}
