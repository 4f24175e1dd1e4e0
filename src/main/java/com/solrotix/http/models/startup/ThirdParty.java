/*
 * Stores twenty-three integer settings, each with a getter, a plain setter and a with-method that
 * sets the value and returns the same object for chaining. Nothing checks or limits the values,
 * and every field starts at 0 when built with the no-argument constructor. For parcelling,
 * writeToParcel writes the fields one by one in declaration order and the Parcel constructor reads
 * them back in that same order, with CREATOR calling that constructor. Any field added or moved
 * has to be changed in both sequences at the same position.
 */
package com.solrotix.http.models.startup;

import android.os.Parcel;
import android.os.Parcelable;

public class ThirdParty implements Parcelable {

    /**
     * The code attaches no meaning to particular values; negatives and any other int are stored
     * and parcelled unchanged.
     */
    private int sponsoredLinks;
    private int watchESPN;
    private int newRelic;
    private int inAppMessaging;
    private int inAppRatings;
    private int localytics;
    private int crittercism;
    private int omniture;
    private int breakingNews;
    private int newsPreload;
    private int gamePreload;
    private int cricketGamePreload;
    private int ads;
    private int comScore;
    private int crashReporting;
    private int nielsen;
    private int disneyId;
    private int newsProductAPI;
    private int eventsProductAPI;
    private int blueKai;
    private int moat;
    private int kochava;
    private int freePreview;


    public int getSponsoredLinks() {
        return sponsoredLinks;
    }

    /**
     * Setters overwrite without validation and return nothing; use the matching with-method when
     * chaining is wanted.
     */
    public void setSponsoredLinks(int sponsoredLinks) {
        this.sponsoredLinks = sponsoredLinks;
    }

    /**
     * Example: new ThirdParty().withSponsoredLinks(1).withAds(2) yields one object whose
     * sponsoredLinks is 1 and ads is 2, with every other field left at 0.
     */
    public ThirdParty withSponsoredLinks(int sponsoredLinks) {
        this.sponsoredLinks = sponsoredLinks;
        return this;
    }

    public int getWatchESPN() {
        return watchESPN;
    }

    public void setWatchESPN(int watchESPN) {
        this.watchESPN = watchESPN;
    }

    /**
     * With-methods mutate this instance rather than copying it, so any holder of the same
     * reference, such as a StartupResponse that returned it from getThirdParty, sees the change.
     */
    public ThirdParty withWatchESPN(int watchESPN) {
        this.watchESPN = watchESPN;
        return this;
    }

    public int getNewRelic() {
        return newRelic;
    }

    public void setNewRelic(int newRelic) {
        this.newRelic = newRelic;
    }

    public ThirdParty withNewRelic(int newRelic) {
        this.newRelic = newRelic;
        return this;
    }

    public int getInAppMessaging() {
        return inAppMessaging;
    }

    public void setInAppMessaging(int inAppMessaging) {
        this.inAppMessaging = inAppMessaging;
    }

    public ThirdParty withInAppMessaging(int inAppMessaging) {
        this.inAppMessaging = inAppMessaging;
        return this;
    }

    public int getInAppRatings() {
        return inAppRatings;
    }

    public void setInAppRatings(int inAppRatings) {
        this.inAppRatings = inAppRatings;
    }

    public ThirdParty withInAppRatings(int inAppRatings) {
        this.inAppRatings = inAppRatings;
        return this;
    }

    public int getLocalytics() {
        return localytics;
    }

    public void setLocalytics(int localytics) {
        this.localytics = localytics;
    }

    public ThirdParty withLocalytics(int localytics) {
        this.localytics = localytics;
        return this;
    }

    public int getCrittercism() {
        return crittercism;
    }

    public void setCrittercism(int crittercism) {
        this.crittercism = crittercism;
    }

    public ThirdParty withCrittercism(int crittercism) {
        this.crittercism = crittercism;
        return this;
    }

    public int getOmniture() {
        return omniture;
    }

    public void setOmniture(int omniture) {
        this.omniture = omniture;
    }

    public ThirdParty withOmniture(int omniture) {
        this.omniture = omniture;
        return this;
    }

    public int getBreakingNews() {
        return breakingNews;
    }

    public void setBreakingNews(int breakingNews) {
        this.breakingNews = breakingNews;
    }

    public ThirdParty withBreakingNews(int breakingNews) {
        this.breakingNews = breakingNews;
        return this;
    }

    public int getNewsPreload() {
        return newsPreload;
    }

    public void setNewsPreload(int newsPreload) {
        this.newsPreload = newsPreload;
    }

    public ThirdParty withNewsPreload(int newsPreload) {
        this.newsPreload = newsPreload;
        return this;
    }

    public int getGamePreload() {
        return gamePreload;
    }

    public void setGamePreload(int gamePreload) {
        this.gamePreload = gamePreload;
    }

    public ThirdParty withGamePreload(int gamePreload) {
        this.gamePreload = gamePreload;
        return this;
    }

    public int getCricketGamePreload() {
        return cricketGamePreload;
    }

    public void setCricketGamePreload(int cricketGamePreload) {
        this.cricketGamePreload = cricketGamePreload;
    }

    public ThirdParty withCricketGamePreload(int cricketGamePreload) {
        this.cricketGamePreload = cricketGamePreload;
        return this;
    }

    public int getAds() {
        return ads;
    }

    public void setAds(int ads) {
        this.ads = ads;
    }

    public ThirdParty withAds(int ads) {
        this.ads = ads;
        return this;
    }

    public int getComScore() {
        return comScore;
    }

    public void setComScore(int comScore) {
        this.comScore = comScore;
    }

    public ThirdParty withComScore(int comScore) {
        this.comScore = comScore;
        return this;
    }

    public int getCrashReporting() {
        return crashReporting;
    }

    public void setCrashReporting(int crashReporting) {
        this.crashReporting = crashReporting;
    }

    public ThirdParty withCrashReporting(int crashReporting) {
        this.crashReporting = crashReporting;
        return this;
    }

    public int getNielsen() {
        return nielsen;
    }

    public void setNielsen(int nielsen) {
        this.nielsen = nielsen;
    }

    public ThirdParty withNielsen(int nielsen) {
        this.nielsen = nielsen;
        return this;
    }

    public int getDisneyId() {
        return disneyId;
    }

    public void setDisneyId(int disneyId) {
        this.disneyId = disneyId;
    }

    public ThirdParty withDisneyId(int disneyId) {
        this.disneyId = disneyId;
        return this;
    }

    public int getNewsProductAPI() {
        return newsProductAPI;
    }

    public void setNewsProductAPI(int newsProductAPI) {
        this.newsProductAPI = newsProductAPI;
    }

    public ThirdParty withNewsProductAPI(int newsProductAPI) {
        this.newsProductAPI = newsProductAPI;
        return this;
    }

    public int getEventsProductAPI() {
        return eventsProductAPI;
    }

    public void setEventsProductAPI(int eventsProductAPI) {
        this.eventsProductAPI = eventsProductAPI;
    }

    public ThirdParty withEventsProductAPI(int eventsProductAPI) {
        this.eventsProductAPI = eventsProductAPI;
        return this;
    }

    public int getBlueKai() {
        return blueKai;
    }

    public void setBlueKai(int blueKai) {
        this.blueKai = blueKai;
    }

    public ThirdParty withBlueKai(int blueKai) {
        this.blueKai = blueKai;
        return this;
    }

    public int getMoat() {
        return moat;
    }

    public void setMoat(int moat) {
        this.moat = moat;
    }

    public ThirdParty withMoat(int moat) {
        this.moat = moat;
        return this;
    }

    public int getKochava() {
        return kochava;
    }

    public void setKochava(int kochava) {
        this.kochava = kochava;
    }

    public ThirdParty withKochava(int kochava) {
        this.kochava = kochava;
        return this;
    }

    public int getFreePreview() {
        return freePreview;
    }

    public void setFreePreview(int freePreview) {
        this.freePreview = freePreview;
    }

    public ThirdParty withFreePreview(int freePreview) {
        this.freePreview = freePreview;
        return this;
    }

    /**
     * Leaves all fields at 0; StartupResponse uses it to build its default thirdParty value.
     */
    public ThirdParty() {
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    /**
     * Rebuilds an instance from a Parcel positioned at the first value written by writeToParcel;
     * it reads exactly twenty-three values and stops after the last one, so an enclosing reader
     * such as StartupResponse can continue with its next field.
     */
    protected ThirdParty(Parcel in) {
        // int.class.getClassLoader() returns null, which readValue accepts since Integer needs no
        // class lookup; the (int) cast unboxes the returned Object, so a null entry throws
        // NullPointerException and a non-Integer entry throws ClassCastException.
        sponsoredLinks = (int) in.readValue(int.class.getClassLoader());
        watchESPN = (int) in.readValue(int.class.getClassLoader());
        newRelic = (int) in.readValue(int.class.getClassLoader());
        inAppMessaging = (int) in.readValue(int.class.getClassLoader());
        inAppRatings = (int) in.readValue(int.class.getClassLoader());
        localytics = (int) in.readValue(int.class.getClassLoader());
        crittercism = (int) in.readValue(int.class.getClassLoader());
        omniture = (int) in.readValue(int.class.getClassLoader());
        breakingNews = (int) in.readValue(int.class.getClassLoader());
        newsPreload = (int) in.readValue(int.class.getClassLoader());
        gamePreload = (int) in.readValue(int.class.getClassLoader());
        // This is the twelfth of twenty-three reads; swapping two reads, such as this one and the
        // next, would silently exchange their values, since every entry has the Integer type and
        // nothing names them.
        cricketGamePreload = (int) in.readValue(int.class.getClassLoader());
        ads = (int) in.readValue(int.class.getClassLoader());
        comScore = (int) in.readValue(int.class.getClassLoader());
        crashReporting = (int) in.readValue(int.class.getClassLoader());
        nielsen = (int) in.readValue(int.class.getClassLoader());
        disneyId = (int) in.readValue(int.class.getClassLoader());
        newsProductAPI = (int) in.readValue(int.class.getClassLoader());
        eventsProductAPI = (int) in.readValue(int.class.getClassLoader());
        blueKai = (int) in.readValue(int.class.getClassLoader());
        moat = (int) in.readValue(int.class.getClassLoader());
        kochava = (int) in.readValue(int.class.getClassLoader());
        // The last read, which must stay paired with the last write in writeToParcel.
        freePreview = (int) in.readValue(int.class.getClassLoader());
    }

    /**
     * The flags argument is not used, so the output is the same for every call.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each writeValue boxes the int and writes a type tag followed by the value, so the
        // twenty-three fields take forty-six int slots in the Parcel.
        dest.writeValue(sponsoredLinks);
        dest.writeValue(watchESPN);
        dest.writeValue(newRelic);
        dest.writeValue(inAppMessaging);
        dest.writeValue(inAppRatings);
        dest.writeValue(localytics);
        dest.writeValue(crittercism);
        dest.writeValue(omniture);
        dest.writeValue(breakingNews);
        dest.writeValue(newsPreload);
        dest.writeValue(gamePreload);
        dest.writeValue(cricketGamePreload);
        dest.writeValue(ads);
        dest.writeValue(comScore);
        dest.writeValue(crashReporting);
        dest.writeValue(nielsen);
        dest.writeValue(disneyId);
        dest.writeValue(newsProductAPI);
        dest.writeValue(eventsProductAPI);
        dest.writeValue(blueKai);
        dest.writeValue(moat);
        dest.writeValue(kochava);
        dest.writeValue(freePreview);
    }

    /**
     * Android looks up this public static CREATOR field by name when unparcelling, for example
     * from readValue in StartupResponse; it delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<ThirdParty> CREATOR = new Parcelable.Creator<ThirdParty>() {
        public ThirdParty createFromParcel(Parcel in) {
            return new ThirdParty(in);
        }

        @Override
        public ThirdParty[] newArray(int size) {
            // Returns an array of the requested length whose elements are all null.
            return new ThirdParty[size];
        }
    };

}
