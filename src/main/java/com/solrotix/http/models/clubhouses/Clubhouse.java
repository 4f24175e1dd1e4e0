/*
 * Holds one clubhouse description that is bound to JSON through @JsonProperty and passed between
 * Android components in a Parcel. The annotation sits on both each field and its accessors, so
 * both map to the same JSON key. Every field starts as an empty string, an empty list or an empty
 * nested object, so keys missing from the JSON leave those defaults in place. The with methods set
 * a field and return the same instance for chaining. writeToParcel and CREATOR.createFromParcel
 * must visit the thirteen fields in the same order, because the parcel carries no field names.
 */
package com.solrotix.http.models.clubhouses;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

public class Clubhouse implements Parcelable {

    @JsonProperty("uid")
    private String uid = "";
    @JsonProperty("clubhouseType")
    private String clubhouseType = "";
    @JsonProperty("navLogo")
    private NavLogo navLogo = new NavLogo();
    /**
     * writeList writes each entry with writeValue, so every entry must be a type Parcel supports,
     * such as a string, number, map or list.
     */
    @JsonProperty("dropdown")
    private List<Object> dropdown = new ArrayList<Object>();
    @JsonProperty("clubhouseLogo")
    private ClubhouseLogo clubhouseLogo = new ClubhouseLogo();
    @JsonProperty("homescreenVideo")
    private HomescreenVideo homescreenVideo = new HomescreenVideo();
    /**
     * sections and actions are lists of nested models. writeToParcel writes them with writeList,
     * and the reader appends them into these lists, which are created here.
     */
    @JsonProperty("sections")
    private List<Section> sections = new ArrayList<Section>();
    @JsonProperty("analyticsSummaryType")
    private String analyticsSummaryType = "";
    @JsonProperty("analyticsSummaryName")
    private String analyticsSummaryName = "";
    @JsonProperty("layout")
    private Layout layout = new Layout();
    @JsonProperty("breakingNewsURL")
    private String breakingNewsURL = "";
    @JsonProperty("displayName")
    private String displayName = "";
    @JsonProperty("actions")
    private List<Action> actions = new ArrayList<Action>();

    /**
     * @return The uid
     */
    @JsonProperty("uid")
    public String getUid() {
        return uid;
    }

    /**
     * @param uid The uid
     */
    @JsonProperty("uid")
    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Works like the setter but returns this, so several with calls can be chained on one
     * instance. No copy is made.
     */
    public Clubhouse withUid(String uid) {
        this.uid = uid;
        return this;
    }

    /**
     * @return The clubhouseType
     */
    @JsonProperty("clubhouseType")
    public String getClubhouseType() {
        return clubhouseType;
    }

    /**
     * @param clubhouseType The clubhouseType
     */
    @JsonProperty("clubhouseType")
    public void setClubhouseType(String clubhouseType) {
        this.clubhouseType = clubhouseType;
    }

    public Clubhouse withClubhouseType(String clubhouseType) {
        this.clubhouseType = clubhouseType;
        return this;
    }

    /**
     * @return The navLogo
     */
    @JsonProperty("navLogo")
    public NavLogo getNavLogo() {
        return navLogo;
    }

    /**
     * @param navLogo The navLogo
     */
    @JsonProperty("navLogo")
    public void setNavLogo(NavLogo navLogo) {
        this.navLogo = navLogo;
    }

    public Clubhouse withNavLogo(NavLogo navLogo) {
        this.navLogo = navLogo;
        return this;
    }

    /**
     * @return The dropdown
     */
    @JsonProperty("dropdown")
    public List<Object> getDropdown() {
        // Returns the stored list itself, not a copy, so changes the caller makes show up in this
        // object and in what writeToParcel later writes.
        return dropdown;
    }

    /**
     * @param dropdown The dropdown
     */
    @JsonProperty("dropdown")
    public void setDropdown(List<Object> dropdown) {
        // Replaces the list reference and keeps the caller's list, so later changes to it also
        // change this object.
        this.dropdown = dropdown;
    }

    public Clubhouse withDropdown(List<Object> dropdown) {
        this.dropdown = dropdown;
        return this;
    }

    /**
     * @return The clubhouseLogo
     */
    @JsonProperty("clubhouseLogo")
    public ClubhouseLogo getClubhouseLogo() {
        return clubhouseLogo;
    }

    /**
     * @param clubhouseLogo The clubhouseLogo
     */
    @JsonProperty("clubhouseLogo")
    public void setClubhouseLogo(ClubhouseLogo clubhouseLogo) {
        this.clubhouseLogo = clubhouseLogo;
    }

    public Clubhouse withClubhouseLogo(ClubhouseLogo clubhouseLogo) {
        this.clubhouseLogo = clubhouseLogo;
        return this;
    }

    /**
     * @return The homescreenVideo
     */
    @JsonProperty("homescreenVideo")
    public HomescreenVideo getHomescreenVideo() {
        return homescreenVideo;
    }

    /**
     * @param homescreenVideo The homescreenVideo
     */
    @JsonProperty("homescreenVideo")
    public void setHomescreenVideo(HomescreenVideo homescreenVideo) {
        this.homescreenVideo = homescreenVideo;
    }

    public Clubhouse withHomescreenVideo(HomescreenVideo homescreenVideo) {
        this.homescreenVideo = homescreenVideo;
        return this;
    }

    /**
     * @return The sections
     */
    @JsonProperty("sections")
    public List<Section> getSections() {
        // Like the dropdown getter, this hands back the same list that this object parcels.
        return sections;
    }

    /**
     * @param sections The sections
     */
    @JsonProperty("sections")
    public void setSections(List<Section> sections) {
        this.sections = sections;
    }

    public Clubhouse withSections(List<Section> sections) {
        this.sections = sections;
        return this;
    }

    /**
     * @return The analyticsSummaryType
     */
    @JsonProperty("analyticsSummaryType")
    public String getAnalyticsSummaryType() {
        return analyticsSummaryType;
    }

    /**
     * @param analyticsSummaryType The analyticsSummaryType
     */
    @JsonProperty("analyticsSummaryType")
    public void setAnalyticsSummaryType(String analyticsSummaryType) {
        this.analyticsSummaryType = analyticsSummaryType;
    }

    public Clubhouse withAnalyticsSummaryType(String analyticsSummaryType) {
        this.analyticsSummaryType = analyticsSummaryType;
        return this;
    }

    /**
     * @return The analyticsSummaryName
     */
    @JsonProperty("analyticsSummaryName")
    public String getAnalyticsSummaryName() {
        return analyticsSummaryName;
    }

    /**
     * @param analyticsSummaryName The analyticsSummaryName
     */
    @JsonProperty("analyticsSummaryName")
    public void setAnalyticsSummaryName(String analyticsSummaryName) {
        this.analyticsSummaryName = analyticsSummaryName;
    }

    public Clubhouse withAnalyticsSummaryName(String analyticsSummaryName) {
        this.analyticsSummaryName = analyticsSummaryName;
        return this;
    }

    /**
     * @return The layout
     */
    @JsonProperty("layout")
    public Layout getLayout() {
        return layout;
    }

    /**
     * @param layout The layout
     */
    @JsonProperty("layout")
    public void setLayout(Layout layout) {
        this.layout = layout;
    }

    public Clubhouse withLayout(Layout layout) {
        this.layout = layout;
        return this;
    }

    /**
     * @return The breakingNewsURL
     */
    @JsonProperty("breakingNewsURL")
    public String getBreakingNewsURL() {
        return breakingNewsURL;
    }

    /**
     * @param breakingNewsURL The breakingNewsURL
     */
    @JsonProperty("breakingNewsURL")
    public void setBreakingNewsURL(String breakingNewsURL) {
        this.breakingNewsURL = breakingNewsURL;
    }

    public Clubhouse withBreakingNewsURL(String breakingNewsURL) {
        this.breakingNewsURL = breakingNewsURL;
        return this;
    }

    /**
     * @return The displayName
     */
    @JsonProperty("displayName")
    public String getDisplayName() {
        return displayName;
    }

    /**
     * @param displayName The displayName
     */
    @JsonProperty("displayName")
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public Clubhouse withDisplayName(String displayName) {
        this.displayName = displayName;
        return this;
    }

    /**
     * @return The actions
     */
    @JsonProperty("actions")
    public List<Action> getActions() {
        return actions;
    }

    /**
     * @param actions The actions
     */
    @JsonProperty("actions")
    public void setActions(List<Action> actions) {
        this.actions = actions;
    }

    public Clubhouse withActions(List<Action> actions) {
        this.actions = actions;
        return this;
    }

    /**
     * Writes the fields by position. Strings and nested objects go through writeValue, which puts
     * a type code before each value, and the three lists go through writeList. Reordering, adding
     * or removing a line here needs the same change in createFromParcel, or every later read takes
     * the wrong data.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(uid);
        dest.writeValue(clubhouseType);
        dest.writeValue(navLogo);
        // writeList records the element count, then writes each element with writeValue.
        dest.writeList(dropdown);
        dest.writeValue(clubhouseLogo);
        dest.writeValue(homescreenVideo);
        dest.writeList(sections);
        dest.writeValue(analyticsSummaryType);
        dest.writeValue(analyticsSummaryName);
        dest.writeValue(layout);
        dest.writeValue(breakingNewsURL);
        dest.writeValue(displayName);
        dest.writeList(actions);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field needs the file-descriptor flag.
        return 0;
    }

    /**
     * Android looks up this public static final field named CREATOR to rebuild instances and
     * arrays of this class from a Parcel.
     */
    public static final Creator<Clubhouse> CREATOR
            = new Parcelable.Creator<Clubhouse>() {

        public Clubhouse createFromParcel(Parcel in) {
            // The no-argument constructor supplies the empty lists that readList fills. Every
            // other field is then overwritten from the parcel.
            Clubhouse instance = new Clubhouse();
            // For strings, the type code in the parcel identifies the value, so the class loader
            // passed to readValue matters only for nested objects.
            instance.uid = (String) in.readValue(String.class.getClassLoader());
            instance.clubhouseType = (String) in.readValue(String.class.getClassLoader());
            instance.navLogo = (NavLogo) in.readValue(NavLogo.class.getClassLoader());
            // readList appends into the list the constructor created, so the field is filled in
            // place rather than assigned. If no entries were written, the list stays empty.
            in.readList(instance.dropdown, Object.class.getClassLoader());
            instance.clubhouseLogo = (ClubhouseLogo) in.readValue(ClubhouseLogo.class.getClassLoader());
            instance.homescreenVideo = (HomescreenVideo) in.readValue(HomescreenVideo.class.getClassLoader());
            // Section's class loader is passed so that each element written as a Parcelable can be
            // resolved back to its class.
            in.readList(instance.sections, Section.class.getClassLoader());
            // Reading resumes right after the sections list and matches the writeValue calls in
            // writeToParcel one for one.
            instance.analyticsSummaryType = (String) in.readValue(String.class.getClassLoader());
            instance.analyticsSummaryName = (String) in.readValue(String.class.getClassLoader());
            instance.layout = (Layout) in.readValue(Layout.class.getClassLoader());
            instance.breakingNewsURL = (String) in.readValue(String.class.getClassLoader());
            instance.displayName = (String) in.readValue(String.class.getClassLoader());
            // This is the last read and mirrors the final writeList, the one for actions.
            in.readList(instance.actions, Action.class.getClassLoader());
            return instance;
        }

        // Allocates an array of the requested length with every slot null.
        public Clubhouse[] newArray(int size) {
            return new Clubhouse[size];
        }

    };
}
