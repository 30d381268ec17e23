package com.tordadex.weishang;

public class CacheEntry {
    public String key;
    public String url;
    public long expiresAt;
    public int count;

    /**
     * Only key is set here. url stays null and expiresAt and count stay 0 until their setters are
     * called.
     */
    public CacheEntry(String key) {
        this.key = key;
    }

    public void expire() {
        expiresAt = 0;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setExpiresAt(long expiresAt) {
        this.expiresAt = expiresAt;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Returns true once the expiry time is no longer in the future, and after expire().
     */
    public boolean isExpired() {
        return expiresAt <= System.currentTimeMillis();
    }

}
