package com.valsavia.wechat.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable data holder for one group call. The parcel format is the five fields in a fixed
 * order: state, timestamp, groupName, roomId, duration.
 */
public class GroupCallEntity implements Parcelable {
    private int state;
    private long timestamp;
    private String groupName;
    private String roomId;
    private int duration;

    public GroupCallEntity() {

    }

    /**
     * Reads the fields in the same order writeToParcel writes them. Reordering, adding or removing
     * a field on only one side shifts every later read.
     */
    protected GroupCallEntity(Parcel in) {
        state = in.readInt();
        timestamp = in.readLong();
        groupName = in.readString();
        roomId = in.readString();
        duration = in.readInt();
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
     * Must stay in step with the Parcel constructor. groupName and roomId may be null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(state);
        dest.writeLong(timestamp);
        dest.writeString(groupName);
        dest.writeString(roomId);
        dest.writeInt(duration);
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
