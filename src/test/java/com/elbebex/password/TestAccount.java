package com.elbebex.password;

import com.elbebex.password.login.bean.LoginBean;

import app.account.AccountManager;
import app.account.PasswordKeyManager;

/**
 * Test support: alice signed in with the given master password, as a login saves her.
 */
public class TestAccount {
    public static final String PHONE = "13800000000";

    public static void signIn(String password) {
        LoginBean bean = new LoginBean();
        bean.userName = "alice";
        bean.token = "token";
        bean.mobile = PHONE;
        PasswordKeyManager.saveKey(AccountManager.encryptPassword(password));
        AccountManager.saveLoginInfo(bean);
    }
}
