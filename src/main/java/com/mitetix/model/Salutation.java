/*
 * Holds one numbered title choice and the fixed title lists a form can offer. Instances can be
 * passed between Android components in a Parcel, so writeToParcel and the Parcel constructor must
 * handle the fields in the same order. toString returns only the name, so any widget that renders
 * items through toString shows the bare title.
 */
package com.mitetix.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class Salutation implements Parcelable {
    private int id;
    private String name;

    /**
     * The Parcelable framework calls this to rebuild instances, and it simply hands the Parcel to
     * the Parcel constructor.
     */
    public static final Creator<Salutation> CREATOR = new Creator<Salutation>() {
        @Override
        public Salutation createFromParcel(Parcel in) {
            return new Salutation(in);
        }

        @Override
        public Salutation[] newArray(int size) {
            return new Salutation[size];
        }
    };

    /**
     * Builds a new list on every call. Index 0 is a placeholder with id 0, so ids 1 to 3 match
     * their list positions.
     */
    public static List<Salutation> getSalutation(){
        List<Salutation> salutations = new ArrayList<>();
        salutations.add(new Salutation(0, "SELECT TITLE"));
        salutations.add(new Salutation(1, "MR."));
        salutations.add(new Salutation(2, "MRS."));
        salutations.add(new Salutation(3, "MS."));
        return salutations;
    }

    /**
     * Same titles without the placeholder, so here id 1 sits at index 0 and ids no longer equal
     * positions.
     */
    public static List<Salutation> getCapitalSalutation(){
        List<Salutation> salutations = new ArrayList<>();
        salutations.add(new Salutation(1, "MR."));
        salutations.add(new Salutation(2, "MRS."));
        salutations.add(new Salutation(3, "MS."));
        return salutations;
    }

    /**
     * Leaves id at 0 and name null, so toString returns null until setName is called.
     */
    public Salutation() {
    }

    public Salutation(int id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Reads the int first and then the string, exactly as writeToParcel writes them; if one side
     * changes order, both fields come back wrong.
     */
    public Salutation(Parcel in) {
        id = in.readInt();
        name = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
