/*
 * Holds one behavior-tracking record: an id, a UUID, a type string, a timestamp, two string maps
 * and two status flags. It can travel by Java serialization or by Android Parcel. Identity rests
 * on the UUID alone, because equals and hashCode ignore every other field; two records with the
 * same UUID match in sets and maps even when their data differs. writeToParcel and the Parcel
 * constructor must handle fields in exactly the same order, and each map is written as a count
 * followed by key/value pairs. putDataEl and getDataEl give null-tolerant access to the data map.
 */
package com.alteto.statistics.entry;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * 行为数据事件
 */
@Keep
public class Event implements Serializable, Parcelable {

    /**
     * Fixed serialization version; changing it makes Events serialized earlier unreadable through
     * Java serialization.
     */
    public static final long serialVersionUID = 720347762533646859L;
    /**
     * Boxed so it can be null; writeValue in writeToParcel keeps a null id across a parcel.
     */
    public Long id;
    public String UUID;
    public String type;
    public long timestamp;
    public Map<String, String> changeParams;
    public Map<String, String> data;
    /**
     * Both flags start false, so the no-arg constructor yields an unlocked, not-failed event.
     */
    public boolean pushFailed = false;
    public boolean locked = false;

    public Event() {
    }

    public Event(Long id, String UUID, String type, long timestamp, Map<String, String> changeParams, Map<String, String> data, boolean pushFailed, boolean locked) {
        this.id = id;
        this.UUID = UUID;
        this.type = type;
        this.timestamp = timestamp;
        this.changeParams = changeParams;
        this.data = data;
        this.pushFailed = pushFailed;
        this.locked = locked;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUUID() {
        return UUID;
    }

    public void setUUID(String UUID) {
        this.UUID = UUID;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public Map<String, String> getChangeParams() {
        return changeParams;
    }

    public void setChangeParams(Map<String, String> changeParams) {
        this.changeParams = changeParams;
    }

    public Map<String, String> getData() {
        return data;
    }

    public void setData(Map<String, String> data) {
        this.data = data;
    }

    public boolean isPushFailed() {
        return pushFailed;
    }

    public void setPushFailed(boolean pushFailed) {
        this.pushFailed = pushFailed;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public boolean getPushFailed() {
        return this.pushFailed;
    }

    public boolean getLocked() {
        return this.locked;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Exact class comparison, so an instance of a subclass never equals an Event.
        if (obj == null || Event.class != obj.getClass()) return false;
        Event event = (Event) obj;
        // Objects exists only from API 19 (KITKAT); the else branch gives the same null-safe
        // comparison on older devices. In both branches two null UUIDs count as equal.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return Objects.equals(UUID, event.UUID);
        } else {
            return UUID != null ? UUID.equals(event.UUID) : event.UUID == null;
        }

    }

    @Override
    public int hashCode() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Objects.hash(UUID) gives 31 + UUID.hashCode(), or 31 for a null UUID, while the
            // older-device branch gives UUID.hashCode() or 0. Hash values therefore differ between
            // branches, though each branch stays consistent with equals.
            return Objects.hash(UUID);
        } else {
            return UUID != null ? UUID.hashCode() : 0;
        }
    }

    @Override
    public String toString() {
        return "Event{" +
                "id=" + id +
                ", UUID='" + UUID + '\'' +
                ", type='" + type + '\'' +
                ", timestamp=" + timestamp +
                ", changeParams=" + changeParams +
                ", data=" + data +
                ", pushFailed=" + pushFailed +
                ", locked=" + locked +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags the value's type, so a null id comes back as null.
        dest.writeValue(this.id);
        dest.writeString(this.UUID);
        dest.writeString(this.type);
        dest.writeLong(this.timestamp);
        // A null map is written as size 0, so after unparceling it comes back as an empty HashMap
        // rather than null.
        dest.writeInt(this.changeParams != null ? this.changeParams.size() : 0);
        if (this.changeParams != null) {
            for (Map.Entry<String, String> entry : this.changeParams.entrySet()) {
                dest.writeString(entry.getKey());
                dest.writeString(entry.getValue());
            }
        }
        dest.writeInt(this.data != null ? this.data.size() : 0);
        if (this.data != null) {
            for (Map.Entry<String, String> entry : this.data.entrySet()) {
                dest.writeString(entry.getKey());
                dest.writeString(entry.getValue());
            }
        }
        // Each boolean takes one byte: 1 for true, 0 for false.
        dest.writeByte(this.pushFailed ? (byte) 1 : (byte) 0);
        dest.writeByte(this.locked ? (byte) 1 : (byte) 0);
    }

    public Event(Parcel in) {
        // Must mirror writeToParcel step for step; reordering either side shifts every later read
        // onto the wrong field.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.UUID = in.readString();
        this.type = in.readString();
        this.timestamp = in.readLong();
        int changeParamsSize = in.readInt();
        // Always rebuilt as a HashMap, whatever map type was written, so any entry order of the
        // original map is lost.
        this.changeParams = new HashMap<>(changeParamsSize);
        for (int i = 0; i < changeParamsSize; i++) {
            String key = in.readString();
            String value = in.readString();
            this.changeParams.put(key, value);
        }
        int dataSize = in.readInt();
        this.data = new HashMap<>(dataSize);
        for (int i = 0; i < dataSize; i++) {
            String key = in.readString();
            String value = in.readString();
            this.data.put(key, value);
        }
        // Any nonzero byte reads as true.
        this.pushFailed = in.readByte() != 0;
        this.locked = in.readByte() != 0;
    }

    public static final Parcelable.Creator<Event> CREATOR = new Parcelable.Creator<Event>() {
        @Override
        public Event createFromParcel(Parcel source) {
            return new Event(source);
        }

        @Override
        public Event[] newArray(int size) {
            return new Event[size];
        }
    };

    /**
     * 添加额外数据
     */
    public void putDataEl(String key, String value) {
        // Creates the map lazily, so putting works after the no-arg constructor or after
        // setData(null).
        if (this.data == null)
            this.data = new HashMap<>();
        this.data.put(key, value);
    }

    /**
     * 获取额外数据
     */
    @Nullable
    public String getDataEl(String key) {
        // Returns null both when the key is absent and when data itself is null.
        return this.data != null ? this.data.get(key) : null;
    }
}
