package com.elbebex.net.bean;

/**
 * The envelope of a server's JSON answer: its return code ("0" is success) and message.
 */
public class BaseBean {
    private String retCd;
    private String retMsg;

    public String getRetCd() {
        return retCd;
    }

    public String getRetMsg() {
        return retMsg;
    }
}
