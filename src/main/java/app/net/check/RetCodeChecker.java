/*
 * Treats a bean as successful only when it is non-null and its retcd equals "0".
 */
package app.net.check;

import com.elbebex.net.bean.BaseBean;

/**
 * retcd check utils
 */

public class RetCodeChecker {
    public static boolean isRetOk(BaseBean bean) {
        if (bean != null) {
            return "0".equals(bean.getRetCd());
        }
        return false;
    }

}
