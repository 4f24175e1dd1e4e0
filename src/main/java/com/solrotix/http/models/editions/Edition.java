/*
 * Describes one edition with text, color and image fields, a list of default countries, several
 * boolean switches and a nested FreePreview, and lets it move between Android components as a
 * Parcelable. Each property has a getter, a setter, and a with-method that sets the same field and
 * returns this, so calls can be chained on one mutable instance. writeToParcel and
 * CREATOR.createFromParcel are a matched pair that must visit the fields in the same sequence,
 * because a Parcel keeps only ordered values. EditionsResponse holds these objects in a list and
 * parcels each one through this same pair.
 */
package com.solrotix.http.models.editions;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Object-typed fields start as empty strings, an empty ArrayList or an empty FreePreview, so a new
 * instance returns non-null values from its getters. That holds until a setter or a parceled null
 * puts null in.
 */
@SuppressWarnings({"unused", "FieldCanBeLocal"})
public class Edition implements Parcelable {

    private String name = "";
    private String language = "";
    private String region = "";
    private String color = "";
    private List<String> defaultCountries = new ArrayList<>();
    private boolean isPermanentIfDefaulted;
    private boolean suggestTeamsByLocation;
    private boolean supportsPodcastSubscriptions;
    private boolean supportsWatch;
    private FreePreview freePreview = new FreePreview();
    private String degradedMessageBackgroundColor = "";
    private String degradedMessageTextColor = "";
    private String welcomeScreenLogo = "";
    private String favoritesManagementSearchBarBackgroundImage = "";
    // _default backs isDefault, setDefault and withDefault. Unlike the other fields, it is
    // parceled fourth, between region and color, rather than in declaration order.
    private boolean _default;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    // Sets the field and returns this same instance, not a copy. A chain such as new
    // Edition().withName(n).withRegion(r) therefore ends with one object holding both values.
    public Edition withName(String name) {
        this.name = name;
        return this;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public Edition withLanguage(String language) {
        this.language = language;
        return this;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public Edition withRegion(String region) {
        this.region = region;
        return this;
    }

    public boolean isDefault() {
        return _default;
    }

    public void setDefault(boolean _default) {
        this._default = _default;
    }

    public Edition withDefault(boolean _default) {
        this._default = _default;
        return this;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public Edition withColor(String color) {
        this.color = color;
        return this;
    }

    // Returns the live list, so adding to the result changes this Edition and anything later
    // parceled from it.
    public List<String> getDefaultCountries() {
        return defaultCountries;
    }

    // Keeps the caller's list by reference, so later changes the caller makes to that list show
    // through here.
    public void setDefaultCountries(List<String> defaultCountries) {
        this.defaultCountries = defaultCountries;
    }

    public Edition withDefaultCountries(List<String> defaultCountries) {
        this.defaultCountries = defaultCountries;
        return this;
    }

    public boolean isIsPermanentIfDefaulted() {
        return isPermanentIfDefaulted;
    }

    public void setIsPermanentIfDefaulted(boolean isPermanentIfDefaulted) {
        this.isPermanentIfDefaulted = isPermanentIfDefaulted;
    }

    public Edition withIsPermanentIfDefaulted(boolean isPermanentIfDefaulted) {
        this.isPermanentIfDefaulted = isPermanentIfDefaulted;
        return this;
    }

    public boolean isSuggestTeamsByLocation() {
        return suggestTeamsByLocation;
    }

    public void setSuggestTeamsByLocation(boolean suggestTeamsByLocation) {
        this.suggestTeamsByLocation = suggestTeamsByLocation;
    }

    public Edition withSuggestTeamsByLocation(boolean suggestTeamsByLocation) {
        this.suggestTeamsByLocation = suggestTeamsByLocation;
        return this;
    }

    public boolean isSupportsPodcastSubscriptions() {
        return supportsPodcastSubscriptions;
    }

    public void setSupportsPodcastSubscriptions(boolean supportsPodcastSubscriptions) {
        this.supportsPodcastSubscriptions = supportsPodcastSubscriptions;
    }

    public Edition withSupportsPodcastSubscriptions(boolean supportsPodcastSubscriptions) {
        this.supportsPodcastSubscriptions = supportsPodcastSubscriptions;
        return this;
    }

    public boolean isSupportsWatch() {
        return supportsWatch;
    }

    public void setSupportsWatch(boolean supportsWatch) {
        this.supportsWatch = supportsWatch;
    }

    public Edition withSupportsWatch(boolean supportsWatch) {
        this.supportsWatch = supportsWatch;
        return this;
    }

    // Returns the nested object itself, so changes made through it alter this Edition.
    public FreePreview getFreePreview() {
        return freePreview;
    }

    public void setFreePreview(FreePreview freePreview) {
        this.freePreview = freePreview;
    }

    public Edition withFreePreview(FreePreview freePreview) {
        this.freePreview = freePreview;
        return this;
    }

    public String getDegradedMessageBackgroundColor() {
        return degradedMessageBackgroundColor;
    }

    public void setDegradedMessageBackgroundColor(String degradedMessageBackgroundColor) {
        this.degradedMessageBackgroundColor = degradedMessageBackgroundColor;
    }

    public Edition withDegradedMessageBackgroundColor(String degradedMessageBackgroundColor) {
        this.degradedMessageBackgroundColor = degradedMessageBackgroundColor;
        return this;
    }

    public String getDegradedMessageTextColor() {
        return degradedMessageTextColor;
    }

    public void setDegradedMessageTextColor(String degradedMessageTextColor) {
        this.degradedMessageTextColor = degradedMessageTextColor;
    }

    public Edition withDegradedMessageTextColor(String degradedMessageTextColor) {
        this.degradedMessageTextColor = degradedMessageTextColor;
        return this;
    }

    public String getWelcomeScreenLogo() {
        return welcomeScreenLogo;
    }

    public void setWelcomeScreenLogo(String welcomeScreenLogo) {
        this.welcomeScreenLogo = welcomeScreenLogo;
    }

    public Edition withWelcomeScreenLogo(String welcomeScreenLogo) {
        this.welcomeScreenLogo = welcomeScreenLogo;
        return this;
    }

    public String getFavoritesManagementSearchBarBackgroundImage() {
        return favoritesManagementSearchBarBackgroundImage;
    }

    public void setFavoritesManagementSearchBarBackgroundImage(String favoritesManagementSearchBarBackgroundImage) {
        this.favoritesManagementSearchBarBackgroundImage = favoritesManagementSearchBarBackgroundImage;
    }

    public Edition withFavoritesManagementSearchBarBackgroundImage(String favoritesManagementSearchBarBackgroundImage) {
        this.favoritesManagementSearchBarBackgroundImage = favoritesManagementSearchBarBackgroundImage;
        return this;
    }

    public Edition() {
    }

    // Returns 0 because neither this object nor its nested FreePreview holds a file descriptor.
    @Override
    public int describeContents() {
        return 0;
    }

    // Booleans go through writeValue as boxed Boolean values. The country list goes through
    // writeList, which writes its size and then each element with the same type tagging.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.name);
        dest.writeValue(this.language);
        dest.writeValue(this.region);
        dest.writeValue(this._default);
        dest.writeValue(this.color);
        dest.writeList(this.defaultCountries);
        dest.writeValue(this.isPermanentIfDefaulted);
        dest.writeValue(this.suggestTeamsByLocation);
        dest.writeValue(this.supportsPodcastSubscriptions);
        dest.writeValue(this.supportsWatch);
        // freePreview is written as a nested Parcelable, with its class name first, so that
        // createFromParcel can look up FreePreview.CREATOR. A null here is written as null and
        // read back as null.
        dest.writeValue(this.freePreview);
        dest.writeValue(this.degradedMessageBackgroundColor);
        dest.writeValue(this.degradedMessageTextColor);
        dest.writeValue(this.welcomeScreenLogo);
        dest.writeValue(this.favoritesManagementSearchBarBackgroundImage);
    }

    public static final Parcelable.Creator<Edition> CREATOR = new Parcelable.Creator<Edition>() {
        @Override
        public Edition createFromParcel(Parcel source) {
            // Starts from a fresh Edition so that defaultCountries is already an empty ArrayList,
            // ready for readList to fill. Reading into a list that already held entries would mix
            // old and new values.
            Edition edition = new Edition();
            edition.name = (String) source.readValue(String.class.getClassLoader());
            edition.language = (String) source.readValue(String.class.getClassLoader());
            edition.region = (String) source.readValue(String.class.getClassLoader());
            // Each boxed Boolean is cast and then unboxed, which works only because writeToParcel
            // writes a Boolean at this exact position. Example: if color were read before
            // _default, the Boolean true sitting in that slot would reach the (String) cast and
            // throw a ClassCastException.
            edition._default = (Boolean) source.readValue(boolean.class.getClassLoader());
            edition.color = (String) source.readValue(String.class.getClassLoader());
            // readList appends the elements to the existing list instead of replacing it. The
            // countries therefore land in the empty list the new instance started with.
            source.readList(edition.defaultCountries, String.class.getClassLoader());
            edition.isPermanentIfDefaulted = (Boolean) source.readValue(boolean.class.getClassLoader());
            edition.suggestTeamsByLocation = (Boolean) source.readValue(boolean.class.getClassLoader());
            edition.supportsPodcastSubscriptions = (Boolean) source.readValue(boolean.class.getClassLoader());
            edition.supportsWatch = (Boolean) source.readValue(boolean.class.getClassLoader());
            // Reading a nested Parcelable needs a class loader that can see FreePreview, so that
            // Parcel can locate FreePreview.CREATOR.
            edition.freePreview = (FreePreview) source.readValue(FreePreview.class.getClassLoader());
            edition.degradedMessageBackgroundColor = (String) source.readValue(String.class.getClassLoader());
            edition.degradedMessageTextColor = (String) source.readValue(String.class.getClassLoader());
            edition.welcomeScreenLogo = (String) source.readValue(String.class.getClassLoader());
            edition.favoritesManagementSearchBarBackgroundImage = (String) source.readValue(String.class.getClassLoader());
            return edition;
        }

        // Gives Parcel a typed array of the requested size. Its slots stay null until they are
        // filled.
        @Override
        public Edition[] newArray(int size) {
            return new Edition[size];
        }
    };
}
