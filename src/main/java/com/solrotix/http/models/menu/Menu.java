/*
 * Groups a SectionDefaults with a Row list and an Action__ list in one Parcelable bean, which
 * MenuResponse wraps. The object goes out as a single value followed by two lists. The Parcel
 * constructor reads them back in the same order, so the write and read sides must change together.
 * Every field starts non-null, but the setters store whatever they are given, including null.
 */
package com.solrotix.http.models.menu;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class Menu implements Parcelable {

    private SectionDefaults sectionDefaults = new SectionDefaults();
    /**
     * getRows and getActions return these same lists, so changes made by callers are seen by
     * writeToParcel.
     */
    private List<Row> rows = new ArrayList<Row>();
    private List<Action__> actions = new ArrayList<Action__>();

    /**
     * 
     * @return
     *     The sectionDefaults
     */
    public SectionDefaults getSectionDefaults() {
        return sectionDefaults;
    }

    /**
     * 
     * @param sectionDefaults
     *     The sectionDefaults
     */
    public void setSectionDefaults(SectionDefaults sectionDefaults) {
        this.sectionDefaults = sectionDefaults;
    }

    public Menu withSectionDefaults(SectionDefaults sectionDefaults) {
        this.sectionDefaults = sectionDefaults;
        return this;
    }

    /**
     * 
     * @return
     *     The rows
     */
    public List<Row> getRows() {
        return rows;
    }

    /**
     * 
     * @param rows
     *     The rows
     */
    public void setRows(List<Row> rows) {
        this.rows = rows;
    }

    public Menu withRows(List<Row> rows) {
        this.rows = rows;
        return this;
    }

    /**
     * 
     * @return
     *     The actions
     */
    public List<Action__> getActions() {
        return actions;
    }

    /**
     * 
     * @param actions
     *     The actions
     */
    public void setActions(List<Action__> actions) {
        this.actions = actions;
    }

    public Menu withActions(List<Action__> actions) {
        this.actions = actions;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(sectionDefaults);
        // writeList writes each element with writeValue, so Row and Action__ must be types that
        // Parcel can write.
        dest.writeList(rows);
        dest.writeList(actions);
    }

    public Menu() {
        this.sectionDefaults = new SectionDefaults();
        this.rows = new ArrayList<Row>();
        this.actions = new ArrayList<Action__>();
    }

    protected Menu(Parcel in) {
        this.sectionDefaults = new SectionDefaults();
        // sectionDefaults is read first because writeToParcel wrote it first. A null written there
        // comes back as null.
        this.sectionDefaults = (SectionDefaults) in.readValue(SectionDefaults.class.getClassLoader());
        this.rows = new ArrayList<Row>();
        // readList appends into the empty list just created, using the Row class loader to resolve
        // each element.
        in.readList(this.rows, Row.class.getClassLoader());
        this.actions = new ArrayList<Action__>();
        in.readList(this.actions, Action__.class.getClassLoader());
    }

    public static final Parcelable.Creator<Menu> CREATOR = new Parcelable.Creator<Menu>() {
        @Override
        public Menu createFromParcel(Parcel source) {
            return new Menu(source);
        }

        @Override
        public Menu[] newArray(int size) {
            return new Menu[size];
        }
    };
}
