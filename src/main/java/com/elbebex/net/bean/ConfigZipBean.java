package com.elbebex.net.bean;

/**
 * The config server's answer to a gzip request: the config as Base64 of the gzipped cipher text.
 */
public class ConfigZipBean extends BaseBean {
    private String data;

    public String getData() {
        return data;
    }
}
