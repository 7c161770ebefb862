package de.valvidex.core.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One choice of a selection list: its label, its value, and the form field it was picked for.
 * It travels to the selection screen in the fragment arguments.
 */
public final class CountryData implements Parcelable {
    public final int position;
    public final String name;
    public final String code;

    public CountryData(String name, String code) {
        this(-1, name, code);
    }

    public CountryData(int position, String name, String code) {
        this.position = position;
        this.name = name;
        this.code = code;
    }

    public static final Creator<CountryData> CREATOR = new Creator<CountryData>() {
        @Override
        public CountryData createFromParcel(Parcel in) {
            return new CountryData(in.readInt(), in.readString(), in.readString());
        }

        @Override
        public CountryData[] newArray(int size) {
            return new CountryData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(position);
        dest.writeString(name);
        dest.writeString(code);
    }
}
