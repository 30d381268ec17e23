package com.valsavia.wechat.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable data holder for one member of a group call. The parcel format is the five fields in a fixed
 * order: state, contactId, avatar, name, avatarSrc.
 */
public class GroupCallEntity implements Parcelable {
    private int state;
    private long contactId;
    private String avatar;
    private String name;
    private int avatarSrc;

    public GroupCallEntity() {

    }

    /**
     * Reads the fields in the same order writeToParcel writes them. Reordering, adding or removing
     * a field on only one side shifts every later read.
     */
    protected GroupCallEntity(Parcel in) {
        state = in.readInt();
        contactId = in.readLong();
        avatar = in.readString();
        name = in.readString();
        avatarSrc = in.readInt();
    }

    public static final Creator<GroupCallEntity> CREATOR = new Creator<GroupCallEntity>() {
        @Override
        public GroupCallEntity createFromParcel(Parcel in) {
            return new GroupCallEntity(in);
        }

        @Override
        public GroupCallEntity[] newArray(int size) {
            return new GroupCallEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must stay in step with the Parcel constructor. avatar and name may be null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(state);
        dest.writeLong(contactId);
        dest.writeString(avatar);
        dest.writeString(name);
        dest.writeInt(avatarSrc);
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public long getContactId() {
        return contactId;
    }

    public void setContactId(long contactId) {
        this.contactId = contactId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getAvatarSrc() {
        return avatarSrc;
    }

    public void setAvatarSrc(int avatarSrc) {
        this.avatarSrc = avatarSrc;
    }
}
