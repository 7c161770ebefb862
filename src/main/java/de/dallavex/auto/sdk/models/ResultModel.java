/*
 * Carries a result status and its Pusher connection info between Android components as a
 * Parcelable. writeToParcel stores the status as its enum ordinal, with -1 for null, followed by
 * the Pusher info as a Serializable. The Parcel constructor reads them back in the same order, and
 * the two must stay in step.
 */
package de.dallavex.auto.sdk.models;

import android.os.Parcel;
import android.os.Parcelable;

import de.dallavex.auto.modules.Network.Models.DataObjectModels.PusherInfo;

public class ResultModel implements Parcelable {

    public final ResultStatus status;

    public final PusherInfo pusherInfo;

    public ResultModel(ResultStatus status, PusherInfo pusherInfo) {

        this.status = status;
        this.pusherInfo = pusherInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.status == null ? -1 : this.status.ordinal());
        dest.writeSerializable(this.pusherInfo);
    }

    @Override
    public String toString() {
        return "ResultModel{" +
                "status=" + status +
                ", pusherInfo=" + pusherInfo +
                '}';
    }

    protected ResultModel(Parcel in) {
        int tmpStatus = in.readInt();
        // Because the ordinal is stored, reordering the ResultStatus constants changes what a
        // stored value decodes to; -1 becomes null, for example 2 becomes the third constant, and
        // any value outside the enum range throws.
        this.status = tmpStatus == -1 ? null : ResultStatus.values()[tmpStatus];
        this.pusherInfo = (PusherInfo) in.readSerializable();
    }

    public static final Parcelable.Creator<ResultModel> CREATOR = new Parcelable.Creator<ResultModel>() {
        @Override
        public ResultModel createFromParcel(Parcel source) {
            return new ResultModel(source);
        }

        @Override
        public ResultModel[] newArray(int size) {
            return new ResultModel[size];
        }
    };
}
