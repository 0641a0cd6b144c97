/*
 * Immutable value that crosses a Parcel as two strings followed by an int. writeToParcel and
 * EntityCreator must keep the same order. Reading in another sequence would swap title and desc
 * without any error.
 */
package com.elrara.apps.babycare.baby.milestone;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One milestone row: its title, description and icon. Parcelable, because a fragment's list of
 * them travels in its arguments.
 */
public class MilestoneEntity implements Parcelable {
    public final String title;
    public final String desc;
    public final int iconRes;

    /**
     * Android finds the unparcelling factory through this public static field named CREATOR, so
     * the field's name and modifiers must stay as they are.
     */
    public static final Parcelable.Creator<MilestoneEntity> CREATOR = new EntityCreator();

    public MilestoneEntity(String title, String desc, int iconRes) {
        this.title = title;
        this.desc = desc;
        this.iconRes = iconRes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(desc);
        dest.writeInt(iconRes);
    }

    static class EntityCreator implements Parcelable.Creator<MilestoneEntity> {
        @Override
        public MilestoneEntity createFromParcel(Parcel source) {
            // Java evaluates arguments left to right, so the first readString fills title and the
            // second fills desc, matching writeToParcel.
            return new MilestoneEntity(source.readString(), source.readString(), source.readInt());
        }

        @Override
        public MilestoneEntity[] newArray(int size) {
            return new MilestoneEntity[size];
        }
    }
}
