package com.elbebex.password.login.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import base.BaseBean;

import util.LogUtil;

import org.json.JSONObject;

public class LoginBean extends BaseBean implements Parcelable {
    public int role;
    public String token;
    public String mobile; // 注册手机号
    public int companyId; // 公司id
    public String userName; // 姓名
    public String uid;

    public LoginBean() {
        super();
    }

    /**
     * Only userName, token and mobile are read from the JSON; the other fields keep their defaults.
     * The bean is created before parsing, so malformed or null input gives an empty bean, not null.
     */
    public static LoginBean getUserInfo(String jsonString) {
        LoginBean userInfo = null;
        try {
            userInfo = new LoginBean();
            JSONObject jsonObject = new JSONObject(jsonString);
            userInfo.userName = jsonObject.optString("userName", "");
            userInfo.token = jsonObject.optString("token", "");
            userInfo.mobile = jsonObject.optString("mobile", "");
        } catch (Throwable e) {
            LogUtil.logMessage(e.getMessage());
        }
        return userInfo;
    }

    /**
     * True only when both userName and token are non-empty, so a bean parsed from JSON that lacks
     * either key reports false.
     */
    public boolean isLogin() {
        if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(token)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Writes the same three keys getUserInfo reads. putOpt skips null values, so a null field is
     * left out of the output.
     */
    public String toJsonString() {
        JSONObject js = new JSONObject();
        try {
            js.putOpt("userName", this.userName);
            js.putOpt("token", this.token);
            js.putOpt("mobile", this.mobile);
        } catch (Throwable t) {
            LogUtil.logMessage(t.getMessage());
        }

        return js.toString();
    }


    /**
     * Must read fields in the same order and types as writeToParcel: role, token, mobile,
     * companyId, userName, uid.
     */
    public LoginBean(Parcel in) {
        role = in.readInt();
        token = in.readString();
        mobile = in.readString();
        companyId = in.readInt();
        userName = in.readString();
        uid = in.readString();
    }

    public static final Parcelable.Creator<LoginBean> CREATOR = new Parcelable.Creator<LoginBean>() {
        @Override
        public LoginBean createFromParcel(Parcel in) {
            return new LoginBean(in);
        }

        @Override
        public LoginBean[] newArray(int size) {
            return new LoginBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this order in step with LoginBean(Parcel). Any change on one side only makes
        // unparcelled beans read the wrong fields.
        dest.writeInt(role);
        dest.writeString(token);
        dest.writeString(mobile);
        dest.writeInt(companyId);
        dest.writeString(userName);
        dest.writeString(uid);
    }
}
