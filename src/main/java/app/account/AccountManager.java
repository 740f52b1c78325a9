package app.account;

import android.content.Context;
import android.content.SharedPreferences;

import com.elbebex.password.framework.KmBaseApplication;
import com.elbebex.password.login.bean.LoginBean;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

/**
 * The signed-in account: its login bean, kept in preferences, and the master password check.
 */
public final class AccountManager {
    private static final String PREFS = "km_account";
    private static final String LOGIN_INFO = "login_info";
    private static final String SECRET_KEY = "secret_key";

    private AccountManager() {
    }

    /**
     * The master password as it is sent to the server and kept as the vault key: its SHA-256, in hex.
     */
    public static String encryptPassword(String password) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * True when the password is the one whose key the last login saved.
     */
    public static boolean checkPassword(String password) {
        String key = PasswordKeyManager.getKey();
        return key != null && key.equals(encryptPassword(password));
    }

    public static void saveLoginInfo(LoginBean bean) {
        prefs().edit().putString(LOGIN_INFO, bean.toJsonString()).commit();
    }

    public static boolean isLoggedIn() {
        return getLoginBean("").isLogin();
    }

    /**
     * The saved login bean; an empty bean when nobody has signed in.
     */
    public static LoginBean getLoginBean(String defaultJson) {
        return LoginBean.getUserInfo(prefs().getString(LOGIN_INFO, defaultJson));
    }

    /**
     * The account's secret key: made on the device the first time it is asked for, then kept.
     */
    public static String getSecretKey() {
        String key = prefs().getString(SECRET_KEY, null);
        if (key == null) {
            byte[] bytes = new byte[16];
            new SecureRandom().nextBytes(bytes);
            StringBuilder hex = new StringBuilder();
            for (byte b : bytes) {
                hex.append(String.format("%02X", b & 0xff));
            }
            key = hex.toString();
            prefs().edit().putString(SECRET_KEY, key).commit();
        }
        return key;
    }

    private static SharedPreferences prefs() {
        return KmBaseApplication.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
