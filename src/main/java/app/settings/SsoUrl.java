/*
 * Builds the SSO URL by appending /sso/fa.sec to the remote ssohost, or to HostConfig's host when
 * ssohost is null.
 */
package app.settings;

import net.HostConfig;

public class SsoUrl {
    public static String getSsoUrl() {
        String ssohost = RemoteConfig.obtain(AppContext.get()).getValue("ssohost");
        return ssohost != null ? String.format("%s%s", new Object[]{ssohost, "/sso/fa.sec"}) : String.format("%s%s", new Object[]{HostConfig.getHost(), "/sso/fa.sec"});
    }
}
