package common;

import util.LogUtil;

/**
 * Stand-in: the host app's hook told when a new account has been registered (outside this
 * module). It only logs the registration.
 */
public final class RegisterHook {
    private RegisterHook() {
    }

    public static void onRegistered() {
        LogUtil.log("RegisterHook", "account registered");
    }
}
