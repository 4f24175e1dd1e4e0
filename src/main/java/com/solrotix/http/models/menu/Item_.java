/*
 * Bundles a label, a uid, an Action_ and an image string in a mutable Parcelable bean. The
 * no-argument constructor and the field initialisers leave every field non-null, and the setters
 * and with-methods replace fields as given. writeToParcel writes label, uid, action and image in
 * that order. The Parcel constructor must read them in the same order because the values carry no
 * field names.
 */
package com.solrotix.http.models.menu;

import android.os.Parcel;
import android.os.Parcelable;

public class Item_ implements Parcelable {

    private String label = "";
    private String uid = "";
    /**
     * Created eagerly so that getAction returns an object rather than null on a freshly built
     * item.
     */
    private Action_ action = new Action_();
    private String image = "";

    /**
     * 
     * @return
     *     The label
     */
    public String getLabel() {
        return label;
    }

    /**
     * 
     * @param label
     *     The label
     */
    public void setLabel(String label) {
        this.label = label;
    }

    public Item_ withLabel(String label) {
        this.label = label;
        return this;
    }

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

    public Item_ withUid(String uid) {
        this.uid = uid;
        return this;
    }

    /**
     * 
     * @return
     *     The action
     */
    public Action_ getAction() {
        return action;
    }

    /**
     * 
     * @param action
     *     The action
     */
    public void setAction(Action_ action) {
        this.action = action;
    }

    /**
     * Works like setAction but returns this, so an item can be built in one expression.
     */
    public Item_ withAction(Action_ action) {
        this.action = action;
        return this;
    }

    /**
     * 
     * @return
     *     The image
     */
    public String getImage() {
        return image;
    }

    /**
     * 
     * @param image
     *     The image
     */
    public void setImage(String image) {
        this.image = image;
    }

    public Item_ withImage(String image) {
        this.image = image;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(label);
        dest.writeValue(uid);
        // action goes through writeValue, so Action_ must be a type that Parcel can write, such as
        // a Parcelable.
        dest.writeValue(action);
        dest.writeValue(image);
    }

    public Item_() {
        this.label = "";
        this.uid = "";
        this.action = new Action_();
        this.image = "";
    }

    protected Item_(Parcel in) {
        this.label = "";
        this.label = (String) in.readValue(String.class.getClassLoader());
        this.uid = "";
        this.uid = (String) in.readValue(String.class.getClassLoader());
        this.action = new Action_();
        // Reading with the Action_ class loader lets readValue find that class. A null written
        // here replaces the new Action_ assigned just above.
        this.action = (Action_) in.readValue(Action_.class.getClassLoader());
        this.image = "";
        this.image = (String) in.readValue(String.class.getClassLoader());
    }

    public static final Parcelable.Creator<Item_> CREATOR = new Parcelable.Creator<Item_>() {
        @Override
        public Item_ createFromParcel(Parcel source) {
            return new Item_(source);
        }

        @Override
        public Item_[] newArray(int size) {
            return new Item_[size];
        }
    };

}
