/*
 * Static accessors for the SDK's persisted settings: device and account fields, upgrade markers,
 * timestamps, badge and red-dot records, counters and an encrypted channel file on external
 * storage. Each getter and setter pairs a fixed file name and key with one of the inherited Prefs
 * families (context-based put/get, read/write, load/save by file, fetch/store by key only).
 * Identity getters for mobile, userToken, uhid and dhid ask RemoteConfig first and use the stored
 * value only when the remote one is empty. Map and list values are stored as Gson JSON strings.
 * Each change to them reads the stored value, modifies it and writes it back whole.
 */
package app.settings;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.elbebex.core.config.BadgeSettingConf;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import badge.BadgeStore;
import crypto.CipherConstants;
import flags.FlagStore;
import startup.SdkInitializer;
import prefs.Prefs;
import util.FileUtils;
import log.Logger;

public class SdkPrefs extends Prefs {

    /**
     * Cache for isUserAgreed, shared process-wide because it is static. That method only ever
     * moves it from false to true.
     */
    public static boolean userAgreed = false;
    /**
     * Key and IV passed to ChannelCipher by both getWkChannel and writeWkChannel, so the file can
     * only be read back with the same pair.
     */
    public static final String cipherKey = CipherConstants.KEY;
    public static final String cipherIv = CipherConstants.IV;


    public static long getRequestPermTime(){
        // Returns 0 when no permission request time has been stored.
        return loadLong("wk_risk", "request_perm_time", 0);
    }

    /**
     * Always stamps the current wall-clock time in milliseconds. There is no overload that takes
     * an explicit time.
     */
    public static void setRequestPermTime(){
        saveLong("wk_risk", "request_perm_time", System.currentTimeMillis());
    }

    public static long getLastActivityTime(Context ctx) {
        // Returns 0 when no activity time has been stored. The setter returns the result of
        // Prefs.putLong.
        return getLong(ctx, "sdk_common", "last_activity_time", 0);
    }

    public static boolean setLastActivityTime(Context ctx, long last) {
        return Prefs.putLong(ctx, "sdk_common", "last_activity_time", last);
    }

    public static void setBadgeNumber(Context ctx, int num) {
        // Badge number and open time live in the badge file, while badge state and hint are kept
        // in BadgeStore.
        Prefs.writeInt(ctx, "badge", "number", num);
    }

    public static void setBadgeState(Context ctx, String ssid, int state) {
        // State and its ssid are written through two separate BadgeStore calls, not through a
        // prefs file.
        BadgeStore.setState(state);
        BadgeStore.setStateSsid(ssid);
    }

    public static void setBadgeHint(Context ctx, String ssid, int type) {
        BadgeStore.setHintType(type);
        BadgeStore.setHintSsid(ssid);
    }

    public static void setSettingsLocalPush(Context ctx, boolean b) {
        // Written with writeBoolean and read back with readBoolean, using the caller's default.
        Prefs.writeBoolean(ctx, "sdk_common", "settings_local_push", b);
    }

    public static boolean getSettingsLocalPush(Context ctx, boolean def) {
        return Prefs.readBoolean(ctx, "sdk_common", "settings_local_push", def);
    }

    public static boolean isSettingsLocalPush(Context ctx) {
        // Tells whether the key was ever written, so callers can tell an explicit choice apart
        // from the default passed to getSettingsLocalPush.
        return Prefs.contains(ctx, "sdk_common", "settings_local_push");
    }


    public static boolean updateTimestamp(Context ctx) {
        // Uses System.currentTimeMillis at call time. getRedTimestamp reads the red_timestamp
        // counterpart and returns 0 if it was never set.
        return Prefs.putLong(ctx, "sdk_upgrade", "timestamp", System.currentTimeMillis());
    }

    public static boolean updateRedTimestamp(Context ctx) {
        return Prefs.putLong(ctx, "sdk_upgrade", "red_timestamp", System.currentTimeMillis());
    }

    public static boolean setVercode(Context ctx, int versionCode) {
        return Prefs.putInt(ctx, "sdk_upgrade", "vercode", versionCode);
    }

    public static int getVercode(Context ctx) {
        try {
            // Any exception from the read is caught and reported as 0, the same value as when no
            // version is stored.
            return Prefs.getInt(ctx, "sdk_upgrade", "vercode", 0);
        } catch (Exception e) {
            return 0;
        }
    }

    public static boolean setChannel(Context ctx, String channel) {
        return Prefs.putString(ctx, "sdk_upgrade", "channel", channel);
    }

    public static boolean setHasUpgrade(Context ctx, boolean hasUpgrade) {
        return Prefs.putBoolean(ctx, "sdk_upgrade", "has_upgrade", hasUpgrade);
    }

    public static boolean getHasUpgrade(Context ctx) {
        return Prefs.getBoolean(ctx, "sdk_upgrade", "has_upgrade", false);
    }

    public static long getRedTimestamp(Context ctx) {
        return getLong(ctx, "sdk_upgrade", "red_timestamp", 0);
    }

    public static boolean setMobile(Context ctx, String mobile) {
        return Prefs.putString(ctx, "sdk_device", "mobile", mobile);
    }

    public static String getMobile(Context ctx) {
        // A non-empty remote value takes precedence. A null or empty one falls back to the stored
        // mobile, and then to an empty string.
        String ret = RemoteConfig.getInstance().getValue("mobile");
        return !TextUtils.isEmpty(ret) ? ret : Prefs.getString(ctx, "sdk_device", "mobile", "");
    }

    public static String getUserToken(Context ctx) {
        // Same precedence as getMobile: remote userToken first, then the stored value, then an
        // empty string.
        String ret = RemoteConfig.getInstance().getValue("userToken");
        return !TextUtils.isEmpty(ret) ? ret : Prefs.getString(ctx, "sdk_device", "userToken", "");
    }

    public static void setUserToken(Context ctx, String userToken) {
        Prefs.putString(ctx, "sdk_device", "userToken", userToken);
    }

    public static void setSessionId(Context ctx, String tick) {
        Prefs.putString(ctx, "sdk_device", "sessionid", tick);
    }

    public static void setSessionId(String tick) {
        // Context-free variant that writes the same file and key through the inherited saveString
        // instead of Prefs.putString.
        saveString("sdk_device", "sessionid", tick);
    }

    public static String getAvatar(Context ctx) {
        // The avatar, examine-avatar, gender, nickname and nickname-examine getters default to
        // null when unset, unlike getThirdType and getOpenId, which default to an empty string.
        return Prefs.getString(ctx, "sdk_device", "avatar", null);
    }

    public static void setAvatar(Context ctx, String avatar) {
        Prefs.putString(ctx, "sdk_device", "avatar", avatar);
    }

    public static String getExamineAvatar(Context ctx) {
        return Prefs.getString(ctx, "sdk_device", "examineavatar", null);
    }

    public static void setExamineAvatar(Context ctx, String avatar) {
        Prefs.putString(ctx, "sdk_device", "examineavatar", avatar);
    }

    public static String getGender(Context ctx) {
        return Prefs.getString(ctx, "sdk_device", "gender", null);
    }

    public static void setGender(Context ctx, String gender) {
        Prefs.putString(ctx, "sdk_device", "gender", gender);
    }

    public static void setSimSerialNumber(Context ctx, String simSerialNumber) {
        Prefs.writeString(ctx, "sdk_device", "simserialnumber", simSerialNumber);
    }

    public static boolean isFirstStart(Context ctx) {
        // Defaults to true, so a fresh install counts as a first start until setFirstStart(false)
        // is stored. isUserAgreed treats false here as agreement.
        return Prefs.getBoolean(ctx, "sdk_device", "firststart", true);
    }

    public static void setFirstStart(Context ctx, boolean first) {
        Prefs.putBoolean(ctx, "sdk_device", "firststart", first);
    }

    public static void setApkStartDate(Context ctx, String apkStartDate) {
        Prefs.writeString(ctx, "sdk_device", "apk_start_date", apkStartDate);
    }

    public static long getFeedloginShowTime() {
        // Key-only read with default 0. No setter for this key appears in this class.
        return fetchLong("feedlogin_showtime", 0L);
    }

    public static void setLastShowHomeSplashAdTime(Context ctx, Long millis) {
        Prefs.putLong(ctx, "sdk_common", "last_show_home_splash_ad_time", millis);
    }

    public static Long getLastShowHomeSplashAdTime(Context ctx) {
        return getLong(ctx, "sdk_common", "last_show_home_splash_ad_time", 0L);
    }

    // Remote config wins; otherwise the stored value, falling back to a fixed placeholder id.
    public static String getUhid(String def) {
        String ret = RemoteConfig.getInstance().getValue("uhid");
        if (!TextUtils.isEmpty(ret)) {
            return ret;
        } else {
            // def is only the default for the stored lookup. With no remote uhid, getUhid("") or
            // getUhid(null) on an empty store still returns the placeholder.
            String uhid_preference = loadString("sdk_device", "uhid", def);
            return uhid_preference != null && !uhid_preference.equals("") ? uhid_preference : "a0000000000000000000000000000001";
        }
    }

    public static String getUhid(Context ctx, String def) {
        String ret = RemoteConfig.getInstance().getValue("uhid");
        if (!TextUtils.isEmpty(ret)) {
            return ret;
        } else {
            // Same lookup as getUhid(String), but the stored value is read through Prefs.getString
            // with the given context.
            String uhid_preference = Prefs.getString(ctx, "sdk_device", "uhid", def);
            return uhid_preference != null && !uhid_preference.equals("") ? uhid_preference : "a0000000000000000000000000000001";
        }
    }

    public static void setUhid(Context ctx, String uhid) {
        Prefs.putString(ctx, "sdk_device", "uhid", uhid);
    }

    public static String getThirdType(Context ctx) {
        return Prefs.getString(ctx, "sdk_device", "thirdType", "");
    }

    public static void setThirdType(Context ctx, String thirdType) {
        Prefs.putString(ctx, "sdk_device", "thirdType", thirdType);
    }

    public static boolean isPersonalizedAdEnabled() {
        // Defaults to true, so personalized ads count as enabled until the flag is stored as
        // false.
        return Prefs.getFlag("pref_personalized_ad_settings", true);
    }

    public static int getAvatarState(Context ctx) {
        // Avatar and nickname review states default to 0 when they were never written.
        return Prefs.getInt(ctx, "sdk_device", "avatar_state", 0);
    }

    public static void setAvatarState(Context ctx, int state) {
        Prefs.putInt(ctx, "sdk_device", "avatar_state", state);
    }

    public static int getNicknameState(Context ctx) {
        return Prefs.getInt(ctx, "sdk_device", "nickname_state", 0);
    }

    public static void setNicknameState(Context ctx, int state) {
        Prefs.putInt(ctx, "sdk_device", "nickname_state", state);
    }

    // Once any agreement signal is found, the result is cached for the process lifetime.
    public static boolean isUserAgreed() {
        if (!userAgreed) {
            // The checks run with short-circuit order: the stored agreement flag, the key-only
            // agreement flag, a finished first start, a non-empty dhid (remote or stored), and
            // then the FlagStore agree flag. A false result is not cached, so every call repeats
            // the checks until one of them passes.
            userAgreed = Prefs.loadBoolean("user_div", "user_login_agree", false) || Prefs.fetchBoolean("user_login_agree", false) || !isFirstStart(SdkInitializer.getContext()) || !TextUtils.isEmpty(getDhid("")) || FlagStore.isSet("agree");
        }

        return userAgreed;
    }

    public static String getSdkSettingValue(String key, String def) {
        // Reads any key from the sdk_settings file. Nothing in this class writes that file.
        return loadString("sdk_settings", key, def);
    }

    public static void addRedRecord(Context ctx, String ssid, int type, String time) {
        Map<String, String> redAll = getRecordRedAll(ctx);
        // Entries are keyed as ssid-type; for example, ssid "A" with type 2 gives "A-2". Calling
        // again for the same pair overwrites the earlier time.
        redAll.put(ssid + "-" + type, time);
        Logger.log("warlock830a:" + ssid + "-" + type + "," + time);
        Prefs.putString(ctx, "sdk_common", "record_red_all", new Gson().toJson(redAll));
    }


    public static void removeRedRecord(Context ctx, String ssid) {
        Map<String, String> redAll = getRecordRedAll(ctx);
        Map<String, String> removeMap = new HashMap<>();
        Iterator<Map.Entry<String, String>> iterator = redAll.entrySet().iterator();

        // The outer loop body runs only once: after the iterator is drained, the filtered map is
        // saved and the method returns.
        while (true) {
            while (iterator.hasNext()) {
                Map.Entry<String, String> entry = iterator.next();
                // A substring test over the whole key decides which entries are kept, so removing
                // ssid "A" also drops "BA-1" and "A-3".
                if (!((String) entry.getKey()).contains(ssid)) {
                    removeMap.put(entry.getKey(), entry.getValue());
                }
            }

            Prefs.putString(ctx, "sdk_common", "record_red_all", new Gson().toJson(removeMap));
            return;
        }
    }


    public static Map<String, String> getRecordRedAll(Context ctx) {
        String recordRedAll = Prefs.getString(ctx, "sdk_common", "record_red_all", "");
        // Gson returns null for the empty default string. That null becomes a new HashMap, so
        // callers can always put into the result.
        Map<String, String> map = new Gson().fromJson(recordRedAll, Map.class);
        return map == null ? new HashMap<>() : map;
    }


    public static String getInitChannel(Context ctx, String def) {
        // Both overloads read the same file and key, through Prefs.getString and loadString
        // respectively. The setter writes through Prefs.putString.
        return Prefs.getString(ctx, "sdk_device", "init_channel", def);
    }

    public static String getInitChannel(String def) {
        return loadString("sdk_device", "init_channel", def);
    }

    public static boolean setInitChannel(Context ctx, String initChannel) {
        return Prefs.putString(ctx, "sdk_device", "init_channel", initChannel);
    }

    public static int getInitVersionCode(Context ctx, int def) {
        // The caller's def is returned when no initial version code has been stored.
        return Prefs.getInt(ctx, "sdk_device", "init_version_code", def);
    }

    public static void setInitVersionCode(Context ctx, int initVersionCode) {
        Prefs.putInt(ctx, "sdk_device", "init_version_code", initVersionCode);
    }

    public static long getAppInitTime(Context ctx) {
        // App init time uses the readLong/writeLong pair and defaults to 0.
        return Prefs.readLong(ctx, "sdk_device", "app_init_time", 0L);
    }

    public static void setAppInitTime(Context ctx, long initTime) {
        Prefs.writeLong(ctx, "sdk_device", "app_init_time", initTime);
    }

    public static int getReqCount(String key) {
        // Counters are keyed by adding a suffix to the caller's key; for example, "feed" maps to
        // "feed_req" here and to "feed_show" for show counts. Both default to 0.
        return Prefs.fetchInt(key + "_req", 0);
    }

    public static void setReqCount(String key, int reqCount) {
        storeInt(key + "_req", reqCount);
    }

    public static int getShowCount(String key) {
        return Prefs.fetchInt(key + "_show", 0);
    }

    public static void setShowCount(String key, int showCount) {
        storeInt(key + "_show", showCount);
    }

    public static boolean isAcShowTip() {
        // Defaults to false until setAcShowTip(true) is stored.
        return Prefs.loadBoolean("sdk_common", "ac_show_tip", false);
    }

    public static void setAcShowTip(boolean acShowTip) {
        Prefs.saveBoolean("sdk_common", "ac_show_tip", acShowTip);

    }

    public static void setSigninSucTime(Context ctx, Long millis) {
        Prefs.putLong(ctx, "sdk_common", "signin_suc_time", millis);
    }

    public static Long getSigninSucTime(Context ctx) {
        return getLong(ctx, "sdk_common", "signin_suc_time", 0L);
    }


    public static int getAbConnectCount() {
        // The count is stored under the key count in its own ab_connect_count file, with default
        // 0.
        return Prefs.loadInt("ab_connect_count", "count", 0);
    }

    public static void setAbConnectCount(int abConnectCount) {
        Prefs.saveInt("ab_connect_count", "count", abConnectCount);
    }


    public static void setRetainTodayCount(Context ctx, String mCurrentDate, Long retainTodayCount) {
        // Each date string gets its own key; for example, date D is stored under
        // retain_today_count_D, so a new date starts at 0.
        Prefs.putLong(ctx, "sdk_common", "retain_today_count_" + mCurrentDate, retainTodayCount);
    }

    public static Long getRetainTodayCount(Context ctx, String mCurrentDate) {
        return getLong(ctx, "sdk_common", "retain_today_count_" + mCurrentDate, 0L);
    }


    public static void removeChangedVoice(Context ctx, String portal) {
        List<String> totalUrl = getChangedVoiceList(ctx);
        // List.remove drops only the first equal entry. addChangedVoice appends without a
        // duplicate check, so a value added twice needs two removals.
        totalUrl.remove(portal);
        Prefs.putString(ctx, "sdk_common", "save_changed_voice_json", new Gson().toJson(totalUrl));
    }

    public static void addChangedVoice(Context ctx, String apRequest) {
        List<String> totalUrl = getChangedVoiceList(ctx);
        totalUrl.add(apRequest);
        Prefs.putString(ctx, "sdk_common", "save_changed_voice_json", new Gson().toJson(totalUrl));
    }

    public static List<String> getChangedVoiceList(Context ctx) {
        String voiceListJson = Prefs.getString(ctx, "sdk_common", "save_changed_voice_json", "");
        // An empty stored string gives a new ArrayList. Otherwise Gson builds the list from the
        // stored JSON.
        return TextUtils.isEmpty(voiceListJson) ? new ArrayList<>() : new Gson().fromJson(voiceListJson, List.class);
    }

    public static long getLastReportTime(Context ctx) {
        // Both report timestamps default to 0 when never set, and their setters return the result
        // of Prefs.putLong.
        return getLong(ctx, "sdk_common", "last_report_time", 0);
    }

    public static boolean setLastReportTime(Context ctx, long last) {
        return Prefs.putLong(ctx, "sdk_common", "last_report_time", last);
    }

    public static long getLastMobileReportTime(Context ctx) {
        return getLong(ctx, "sdk_common", "last_mobile_report_time", 0);
    }

    public static boolean setLastMobileReportTime(Context ctx, long last) {
        return Prefs.putLong(ctx, "sdk_common", "last_mobile_report_time", last);
    }

    public static void addRedShowId(Context ctx, String ssid, int type) {
        // Show ids are kept as one string set per ssid, under save_red_show_ids_ plus the ssid.
        // The int type is stored as its decimal string.
        Set<String> strings = getSaveRedShowIds(ctx, ssid);
        strings.add(String.valueOf(type));
        Prefs.putStringSet(ctx, "sdk_common", "save_red_show_ids_" + ssid, strings);
    }

    public static void removeRedShowId(Context ctx, String ssid, int type) {
        Set<String> strings = getSaveRedShowIds(ctx, ssid);
        strings.remove(String.valueOf(type));
        Prefs.putStringSet(ctx, "sdk_common", "save_red_show_ids_" + ssid, strings);
    }

    public static Set<String> getSaveRedShowIds(Context ctx, String ssid) {
        // Returns an empty HashSet when nothing is stored. The add and remove methods change the
        // returned set and then write it back.
        return Prefs.getStringSet(ctx, "sdk_common", "save_red_show_ids_" + ssid, new HashSet());
    }

    public static void clearSaveRedShowIds(Context ctx, String ssid) {
        // Clearing writes an empty set instead of removing the key, so getSaveRedShowIds returns
        // an empty set in both cases.
        Prefs.putStringSet(ctx, "sdk_common", "save_red_show_ids_" + ssid, new HashSet());
    }

    public static Long getRedLastClick(Context ctx, int type) {
        // Holds one click time per type, under red_last_click_ plus the type number, with default
        // 0.
        return getLong(ctx, "sdk_common", "red_last_click_" + type, 0L);
    }

    // Records the click time and drops this type from every configured red-dot show list.
    public static void setRedLastClick(Context ctx, int type, Long millis) {
        Prefs.putLong(ctx, "sdk_common", "red_last_click_" + type, millis);
        // The removal uses AppContext.get() rather than the ctx passed in, once for each key from
        // BadgeSettingConf.getRedShowKeys.
        for (String ssid : BadgeSettingConf.getInstance().getRedShowKeys()) {
            removeRedShowId(AppContext.get(), ssid, type);
        }
    }

    public static void setUnionId(Context ctx, String unionId) {
        Prefs.putString(ctx, "sdk_device", "unionId", unionId);
    }

    public static String getNicknameExamine(Context ctx) {
        return Prefs.getString(ctx, "sdk_device", "nicknameexamine", null);
    }

    public static void setNicknameExamine(Context ctx, String nicknameExamine) {
        Prefs.putString(ctx, "sdk_device", "nicknameexamine", nicknameExamine);
    }

    public static String getNickname(Context ctx) {
        return Prefs.getString(ctx, "sdk_device", "nickname", null);
    }

    public static void setNickname(Context ctx, String nickname) {
        Prefs.putString(ctx, "sdk_device", "nickname", nickname);
    }

    public static String getOpenId(Context ctx) {
        return Prefs.getString(ctx, "sdk_device", "openId", "");
    }

    public static void setOpenId(Context ctx, String openId) {
        Prefs.putString(ctx, "sdk_device", "openId", openId);
    }

    public static void setThirdPartInfos(Context ctx, String thirdPartInfos) {
        Prefs.putString(ctx, "sdk_device", "thirdPartInfos", thirdPartInfos);
    }

    public static boolean isCheckLowVerData(Context ctx) {
        // Returns true until something stores false through setCheckLowVerData.
        return Prefs.readBoolean(ctx, "sdk_device", "check_low_ver_data", true);
    }

    public static void setCheckLowVerData(Context ctx, boolean isCheckLowVerData) {
        Prefs.writeBoolean(ctx, "sdk_device", "check_low_ver_data", isCheckLowVerData);
    }

    public static void setBadgeOpen(Context ctx, long badgeOpen) {
        // Stored as a long under badge/open through writeLong.
        Prefs.writeLong(ctx, "badge", "open", badgeOpen);
    }

    public static void setDhid(Context ctx, String dhid) {
        Prefs.putString(ctx, "sdk_device", "dhid", dhid);
    }

    public static String getDhid(Context ctx, String def) {
        // A non-empty remote dhid wins. Otherwise the stored dhid or def is returned. isUserAgreed
        // uses the context-free overload below.
        String ret = RemoteConfig.getInstance().getValue("dhid");
        return !TextUtils.isEmpty(ret) ? ret : Prefs.getString(ctx, "sdk_device", "dhid", def);
    }

    public static String getDhid(String def) {
        String ret = RemoteConfig.getInstance().getValue("dhid");
        return !TextUtils.isEmpty(ret) ? ret : loadString("sdk_device", "dhid", def);
    }

    public static void setBindOaid(boolean bind) {
        // Key-only boolean. isBindOaid returns false until this method stores true.
        storeBoolean("bind_oaid", bind);
    }

    public static boolean isBindOaid() {
        return fetchBoolean("bind_oaid", false);
    }

    public static long getLastNearbyApViewShowTime2(Context ctx) {
        return getLong(ctx, "sdk_common", "last_nearby_ap_view_show_time2", 0);
    }

    public static void setLastNearbyApViewShowTime2(Context ctx, long last) {
        Prefs.putLong(ctx, "sdk_common", "last_nearby_ap_view_show_time2", last);
    }

    public static long getWifiCardOkTime() {
        // Key-only timestamp pair with default 0.
        return Prefs.fetchLong("wifi_card_ok_time", 0L);
    }

    public static void setWifiCardOkTime(long last) {
        Prefs.storeLong("wifi_card_ok_time", last);
    }

    // Reads the encrypted channel file from external storage.
    public static String getWkChannel() {

        // The name is .wkchannel with the CryptoUtils suffix appended when that suffix is
        // non-null; for example, suffix X gives .wkchannelX. writeWkChannel builds the name the
        // same way.
        String postFix = CryptoUtils.getSuffix(AppContext.get());
        String fileName = ".wkchannel";
        if (postFix != null) {
            fileName += postFix;
        }
        // The file sits directly in the external storage root, not in an app-specific directory.
        File file = Environment.getExternalStorageDirectory();
        byte[] data = FileUtils.readBytes(new File(file, fileName).getAbsolutePath());
        // When the bytes cannot be read, the method returns an empty string.
        if (data != null) {

            // The bytes become a String in the platform default charset before decryption. A
            // non-empty result is trimmed, and a null or empty one is returned as is.
            String channelFromFile = ChannelCipher.decrypt(new String(data), cipherKey, cipherIv);
            return !TextUtils.isEmpty(channelFromFile) ? channelFromFile.trim() : channelFromFile;
        }
        return "";
    }

    public static boolean writeWkChannel(String channel) {
        // A null or empty channel returns false without touching any file.
        if (channel != null && channel.length() != 0) {
            String postFix = CryptoUtils.getSuffix(AppContext.get());
            String fileName = ".wkchannel";
            if (postFix != null) {
                fileName = fileName + postFix;
            }
            File file = Environment.getExternalStorageDirectory();
            File writeFile = new File(file, fileName);


            // The encrypted text is written with getBytes() in the default charset, which matches
            // how getWkChannel decodes it. The result is the boolean returned by
            // FileUtils.writeBytes.
            String encrypt = ChannelCipher.encrypt(channel, cipherKey, cipherIv);
            return FileUtils.writeBytes(writeFile.getAbsolutePath(), encrypt.getBytes());
        } else {
            return false;
        }
    }

    public static boolean isAnrEnabled() {
        // The flag is read twice, once for the log line and once for the return value.
        Logger.log("#77189::读取ANR.enable=" + getFlag("anr_enable_77189", false));
        return getFlag("anr_enable_77189", false);
    }

    public static void setAnrEnabled(boolean enabled) {
        // Written with setFlag. isAnrEnabled reads it back with default false.
        setFlag("anr_enable_77189", enabled);
    }
}
