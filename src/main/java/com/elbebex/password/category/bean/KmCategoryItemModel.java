/*
 * Holds one vault entry for the screens and carries it between them. The Parcel constructor and
 * writeToParcel move all nine fields, and toJsonString gives the persisted fields as a JSON
 * object.
 */
package com.elbebex.password.category.bean;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

import util.LogUtil;

/**
 * A vault entry as the screens see it, with its password in clear. isSelector is screen state
 * (selected in a list, expanded in favorites) and is not stored.
 */
public class KmCategoryItemModel implements Parcelable {
    public int id;
    public String itemName;
    public String itemPwd;
    public String itemUrl;
    public long itemCt;
    public long itemEt;
    public boolean isCollected;
    public boolean isFiled;
    public boolean isSelector;

    public KmCategoryItemModel() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Adding or reordering a
     * field means changing both methods, or later fields are read from the wrong bytes. Booleans
     * travel as one byte, 1 or 0.
     */
    protected KmCategoryItemModel(Parcel in) {
        id = in.readInt();
        itemName = in.readString();
        itemPwd = in.readString();
        itemUrl = in.readString();
        itemCt = in.readLong();
        itemEt = in.readLong();
        isCollected = in.readByte() != 0;
        isFiled = in.readByte() != 0;
        isSelector = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(itemName);
        dest.writeString(itemPwd);
        dest.writeString(itemUrl);
        dest.writeLong(itemCt);
        dest.writeLong(itemEt);
        dest.writeByte((byte) (isCollected ? 1 : 0));
        dest.writeByte((byte) (isFiled ? 1 : 0));
        dest.writeByte((byte) (isSelector ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild the entry from a
     * Parcel, and uses newArray to build arrays.
     */
    public static final Creator<KmCategoryItemModel> CREATOR = new Creator<KmCategoryItemModel>() {
        @Override
        public KmCategoryItemModel createFromParcel(Parcel in) {
            return new KmCategoryItemModel(in);
        }

        @Override
        public KmCategoryItemModel[] newArray(int size) {
            return new KmCategoryItemModel[size];
        }
    };

    /**
     * putOpt leaves out a key whose string is null, so a missing name, password or url produces no
     * key at all, and isSelector is never written. A JSONException is logged and the object built
     * so far is returned.
     */
    public String toJsonString() {
        JSONObject json = new JSONObject();
        try {
            json.put("id", id);
            json.putOpt("itemName", itemName);
            json.putOpt("itemPwd", itemPwd);
            json.putOpt("itemUrl", itemUrl);
            json.put("itemCt", itemCt);
            json.put("itemEt", itemEt);
            json.put("isCollected", isCollected);
            json.put("isFiled", isFiled);
        } catch (JSONException e) {
            LogUtil.error(e.getMessage());
        }
        return json.toString();
    }
}
