package user;

import app.account.AccountManager;

/**
 * The signed-in user.
 */
public final class UserInfo {
    private static final UserInfo instance = new UserInfo();

    private UserInfo() {
    }

    public static UserInfo getInstance() {
        return instance;
    }

    /**
     * The signed-in user's name, "" when nobody is signed in.
     */
    public String getUserId() {
        String userName = AccountManager.getLoginBean("").userName;
        return userName == null ? "" : userName;
    }
}
