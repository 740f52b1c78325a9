package com.elbebex.net.bean;

import java.util.List;
import java.util.Map;

/**
 * An HTTP-DNS answer: the hosts of each domain, and how long (seconds) they may be kept.
 */
public class DnsData {
    private Map<String, List<String>> domainList;
    private int cacheTime;

    public Map<String, List<String>> getDomainList() {
        return domainList;
    }

    public void setDomainList(Map<String, List<String>> domainList) {
        this.domainList = domainList;
    }

    public int getCacheTime() {
        return cacheTime;
    }

    public void setCacheTime(int cacheTime) {
        this.cacheTime = cacheTime;
    }
}
