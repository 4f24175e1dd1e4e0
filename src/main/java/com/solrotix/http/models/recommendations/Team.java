/*
 * Carries a team's descriptive strings (names, abbreviations, colours, sport labels), a CoreRef, a
 * list of Link objects and a CoreData, and moves them through a Parcel. writeToParcel writes
 * sixteen entries in field order, and createFromParcel reads them back in exactly that order. If
 * an entry is added or moved, both methods must change together, or every later field is read from
 * the wrong slot. CoreRef and CoreData travel as nested Parcelables rebuilt by their own CREATORs,
 * while links go through writeList and readList.
 */
package com.solrotix.http.models.recommendations;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class Team implements Parcelable {
    /**
     * Every String field defaults to an empty string, so a new Team returns "" rather than null
     * from its string getters unless a setter stores null.
     */
    private String uid = "";
    private String slug = "";
    private String location = "";
    private String name = "";
    private String abbreviation = "";
    private String color = "";
    private String text = "";
    private String sportName = "";
    private String alternateAbbreviation = "";
    private String secondaryColor = "";
    private String sportSlug = "";
    private String sportAbbreviation = "";
    /**
     * Nested objects start as fresh empty instances, so getCoreRef and getCoreData return an
     * object on a new Team.
     */
    private CoreRef coreRef = new CoreRef();
    private String shortDisplayName = "";
    /**
     * Starts as an empty ArrayList because createFromParcel relies on it: readList adds into the
     * existing list rather than assigning a new one.
     */
    private List<Link> links = new ArrayList<Link>();
    private CoreData coreData = new CoreData();

    /**
     * 
     * @return
     *     The uid
     */
    public String getUid() {
        return uid;
    }

    /**
     * 
     * @param uid
     *     The uid
     */
    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * 
     * @return
     *     The slug
     */
    public String getSlug() {
        return slug;
    }

    /**
     * 
     * @param slug
     *     The slug
     */
    public void setSlug(String slug) {
        this.slug = slug;
    }

    /**
     * 
     * @return
     *     The location
     */
    public String getLocation() {
        return location;
    }

    /**
     * 
     * @param location
     *     The location
     */
    public void setLocation(String location) {
        this.location = location;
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

    /**
     * 
     * @return
     *     The abbreviation
     */
    public String getAbbreviation() {
        return abbreviation;
    }

    /**
     * 
     * @param abbreviation
     *     The abbreviation
     */
    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    /**
     * 
     * @return
     *     The color
     */
    public String getColor() {
        return color;
    }

    /**
     * 
     * @param color
     *     The color
     */
    public void setColor(String color) {
        this.color = color;
    }

    /**
     * 
     * @return
     *     The text
     */
    public String getText() {
        return text;
    }

    /**
     * 
     * @param text
     *     The text
     */
    public void setText(String text) {
        this.text = text;
    }

    /**
     * 
     * @return
     *     The sportName
     */
    public String getSportName() {
        return sportName;
    }

    /**
     * 
     * @param sportName
     *     The sportName
     */
    public void setSportName(String sportName) {
        this.sportName = sportName;
    }

    /**
     * 
     * @return
     *     The alternateAbbreviation
     */
    public String getAlternateAbbreviation() {
        return alternateAbbreviation;
    }

    /**
     * 
     * @param alternateAbbreviation
     *     The alternateAbbreviation
     */
    public void setAlternateAbbreviation(String alternateAbbreviation) {
        this.alternateAbbreviation = alternateAbbreviation;
    }

    /**
     * 
     * @return
     *     The secondaryColor
     */
    public String getSecondaryColor() {
        return secondaryColor;
    }

    /**
     * 
     * @param secondaryColor
     *     The secondaryColor
     */
    public void setSecondaryColor(String secondaryColor) {
        this.secondaryColor = secondaryColor;
    }

    
    /**
     * Returns the stored sport slug, which is empty unless set or read from a parcel.
     */
    public String getSportSlug() {
        return sportSlug;
    }

    /**
     * 
     * @param sportSlug
     *     The sportSlug
     */
    public void setSportSlug(String sportSlug) {
            this.sportSlug = sportSlug;
    }
    
    /**
     * 
     * @return
     *     The sportAbbreviation
     */
    public String getSportAbbreviation() {
            return sportAbbreviation;
    }

    /**
     * 
     * @param sportAbbreviation
     *     The sportAbbreviation
     */
    public void setSportAbbreviation(String sportAbbreviation) {
            this.sportAbbreviation = sportAbbreviation;
    }

    /**
     * 
     * @return
     *     The coreRef
     */
    public CoreRef getCoreRef() {
        return coreRef;
    }

    /**
     * 
     * @param coreRef
     *     The coreRef
     */
    public void setCoreRef(CoreRef coreRef) {
        this.coreRef = coreRef;
    }

    /**
     * 
     * @return
     *     The shortDisplayName
     */
    public String getShortDisplayName() {
        return shortDisplayName;
    }

    /**
     * 
     * @param shortDisplayName
     *     The shortDisplayName
     */
    public void setShortDisplayName(String shortDisplayName) {
        this.shortDisplayName = shortDisplayName;
    }

    /**
     * 
     * @return
     *     The links
     */
    public List<Link> getLinks() {
        return links;
    }

    /**
     * 
     * @param links
     *     The links
     */
    public void setLinks(List<Link> links) {
        this.links = links;
    }

    /**
     * 
     * @return
     *     The coreData
     */
    public CoreData getCoreData() {
        return coreData;
    }

    /**
     * 
     * @param coreData
     *     The coreData
     */
    public void setCoreData(CoreData coreData) {
        this.coreData = coreData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these calls is the parcel layout: the nth entry written here is the nth
        // entry read in createFromParcel. Each String is stored with a type tag, so a null string
        // reads back as null.
        dest.writeValue(uid);
        dest.writeValue(slug);
        dest.writeValue(location);
        dest.writeValue(name);
        dest.writeValue(abbreviation);
        dest.writeValue(color);
        dest.writeValue(text);
        dest.writeValue(sportName);
        dest.writeValue(alternateAbbreviation);
        dest.writeValue(secondaryColor);
        dest.writeValue(sportSlug);
        dest.writeValue(sportAbbreviation);
        // writeValue writes CoreRef's class name and then its own writeToParcel output, so the ref
        // string sits nested at this position.
        dest.writeValue(coreRef);
        dest.writeValue(shortDisplayName);
        // The links list sits between shortDisplayName and coreData, matching the readList call at
        // the same position in createFromParcel.
        dest.writeList(links);
        // Last entry, nested the same way as coreRef and including CoreData's logo list.
        dest.writeValue(coreData);
    }

    public static final Parcelable.Creator<Team> CREATOR = new Creator<Team>() {

         public Team createFromParcel(Parcel in) {
            Team value = new Team();
            // Each cast must match the type written at the same position in writeToParcel, or a
            // ClassCastException results.
            value.uid = (String) in.readValue(String.class.getClassLoader());
            value.slug = (String) in.readValue(String.class.getClassLoader());
            value.location = (String) in.readValue(String.class.getClassLoader());
            value.name = (String) in.readValue(String.class.getClassLoader());
            value.abbreviation = (String) in.readValue(String.class.getClassLoader());
            value.color = (String) in.readValue(String.class.getClassLoader());
            value.text = (String) in.readValue(String.class.getClassLoader());
            value.sportName = (String) in.readValue(String.class.getClassLoader());
            value.alternateAbbreviation = (String) in.readValue(String.class.getClassLoader());
            value.secondaryColor = (String) in.readValue(String.class.getClassLoader());
            value.sportSlug = (String) in.readValue(String.class.getClassLoader());
            value.sportAbbreviation = (String) in.readValue(String.class.getClassLoader());
            // CoreRef's class loader lets readValue find CoreRef.CREATOR for the nested object.
            value.coreRef = (CoreRef) in.readValue(CoreRef.class.getClassLoader());
            value.shortDisplayName = (String) in.readValue(String.class.getClassLoader());
            // Fills the default empty links list in place, and Link's class loader rebuilds each
            // element.
            in.readList(value.links, Link.class.getClassLoader());
            // CoreData.CREATOR rebuilds the nested object along with its logo list.
            value.coreData = (CoreData) in.readValue(CoreData.class.getClassLoader());
            return value;
        }

        public Team[] newArray(int size) {
            return new Team[size];
        }

    };
}
