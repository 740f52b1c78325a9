package app.account;

import android.content.Context;
import android.content.SharedPreferences;

import com.elbebex.password.framework.KmBaseApplication;
import com.elbebex.password.login.bean.LoginBean;

import java.security.SecureRandom;

import digest.HashUtils;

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
        return HashUtils.hex("SHA-256", password);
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
     * 1 weak, 2 medium, 3 strong: by how many of lower-case letters, upper-case letters, digits
     * and other characters the password mixes (one kind or none is weak, three or more is strong).
     */
    public static int getPasswordStrength(String password) {
        boolean lower = false, upper = false, digit = false, other = false;
        for (int i = 0; i < password.length(); i++) {
            char c = password.charAt(i);
            if (c >= 'a' && c <= 'z') {
                lower = true;
            } else if (c >= 'A' && c <= 'Z') {
                upper = true;
            } else if (c >= '0' && c <= '9') {
                digit = true;
            } else {
                other = true;
            }
        }
        int kinds = (lower ? 1 : 0) + (upper ? 1 : 0) + (digit ? 1 : 0) + (other ? 1 : 0);
        return kinds <= 1 ? 1 : kinds == 2 ? 2 : 3;
    }

    /**
     * A master password has at least 6 characters, the length from which its strength is shown.
     */
    public static boolean isValidPassword(String password) {
        return password != null && password.trim().length() >= 6;
    }

    /**
     * The user's secret key, made from random bytes on the first call and kept from then on.
     */
    public static String getSecretKey() {
        String key = prefs().getString(SECRET_KEY, null);
        if (key == null) {
            byte[] bytes = new byte[16];
            new SecureRandom().nextBytes(bytes);
            StringBuilder hex = new StringBuilder();
            for (byte b : bytes) {
                hex.append(String.format("%02x", b & 0xff));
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
