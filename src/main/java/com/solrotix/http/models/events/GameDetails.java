/*
 * Carries a note, a status text and a Button_ list in a mutable Parcelable bean, and Overrides
 * holds one of these. Each field starts non-null, and the setters and with-methods replace it with
 * the given object unchanged. writeToParcel emits note, statusTextThree and then buttons, and the
 * Parcel constructor reads them in exactly that order. Adding or reordering a field therefore
 * means changing both sides together.
 */
package com.solrotix.http.models.events;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class GameDetails implements Parcelable {

    private String note = "";
    private String statusTextThree = "";
    /**
     * getButtons returns this same list, so callers can add buttons to it in place.
     */
    private List<Button_> buttons = new ArrayList<Button_>();

    /**
     * 
     * @return
     *     The note
     */
    public String getNote() {
        return note;
    }

    /**
     * 
     * @param note
     *     The note
     */
    public void setNote(String note) {
        this.note = note;
    }

    public GameDetails withNote(String note) {
        this.note = note;
        return this;
    }

    /**
     * 
     * @return
     *     The statusTextThree
     */
    public String getStatusTextThree() {
        return statusTextThree;
    }

    /**
     * 
     * @param statusTextThree
     *     The statusTextThree
     */
    public void setStatusTextThree(String statusTextThree) {
        this.statusTextThree = statusTextThree;
    }

    public GameDetails withStatusTextThree(String statusTextThree) {
        this.statusTextThree = statusTextThree;
        return this;
    }

    /**
     * 
     * @return
     *     The buttons
     */
    public List<Button_> getButtons() {
        return buttons;
    }

    /**
     * 
     * @param buttons
     *     The buttons
     */
    public void setButtons(List<Button_> buttons) {
        this.buttons = buttons;
    }

    /**
     * Returns this so that several with-calls can be chained on one new object.
     */
    public GameDetails withButtons(List<Button_> buttons) {
        this.buttons = buttons;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(note);
        dest.writeValue(statusTextThree);
        // The list goes last. Each Button_ is written with Parcel.writeValue and read back using
        // the Button_ class loader.
        dest.writeList(buttons);
    }

    public GameDetails() {
        this.note = "";
        this.statusTextThree = "";
        this.buttons = new ArrayList<Button_>();
    }

    protected GameDetails(Parcel in) {
        this.note = "";
        // If null was written for note, it is read back as null and overrides the empty default
        // set just above.
        this.note = (String) in.readValue(String.class.getClassLoader());
        this.statusTextThree = "";
        this.statusTextThree = (String) in.readValue(String.class.getClassLoader());
        this.buttons = new ArrayList<Button_>();
        in.readList(this.buttons, Button_.class.getClassLoader());
    }

    public static final Parcelable.Creator<GameDetails> CREATOR = new Parcelable.Creator<GameDetails>() {
        @Override
        public GameDetails createFromParcel(Parcel source) {
            return new GameDetails(source);
        }

        @Override
        public GameDetails[] newArray(int size) {
            return new GameDetails[size];
        }
    };
}
