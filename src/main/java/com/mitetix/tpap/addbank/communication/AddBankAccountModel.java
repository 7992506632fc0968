/*
 * Parcelable bank account record carrying an id, provider name, inn, format and a drawable
 * resource. Every field is final except drawable, which AddBankAdapter overwrites with the logo it
 * shows.
 */
package com.mitetix.tpap.addbank.communication;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public final class AddBankAccountModel implements Parcelable {

    /**
     * Android locates this public static field by the name CREATOR to rebuild instances from a
     * Parcel.
     */
    public static final Creator<AddBankAccountModel> CREATOR = new AddBankAccountModelCreator();

    private final String accountProvider;
    private int drawable;
    private final String format;
    private final int id;
    private final String inn;

    public AddBankAccountModel(int id, String accountProvider, String inn, int drawable, String format) {
        this.id = id;
        this.accountProvider = accountProvider;
        this.inn = inn;
        this.drawable = drawable;
        this.format = format;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getAccountProvider() {
        return this.accountProvider;
    }

    public final int getDrawable() {
        return this.drawable;
    }

    public final String getFormat() {
        return this.format;
    }

    public final int getId() {
        return this.id;
    }

    public final String getInn() {
        return this.inn;
    }

    public final void setDrawable(int drawable) {
        this.drawable = drawable;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Write order is id, provider, inn, drawable, format. createFromParcel reads in exactly
        // this order, so the two must change together.
        parcel.writeInt(this.id);
        parcel.writeString(this.accountProvider);
        parcel.writeString(this.inn);
        parcel.writeInt(this.drawable);
        parcel.writeString(this.format);
    }

    public static final class AddBankAccountModelCreator implements Creator {

        @Override
        public Object createFromParcel(Parcel parcel) {
            return new AddBankAccountModel(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString());
        }

        @Override
        public Object[] newArray(int size) {
            return ((Object[]) (new AddBankAccountModel[size]));
        }
    }
}
