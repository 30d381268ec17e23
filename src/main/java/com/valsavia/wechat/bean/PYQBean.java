/*
 * Record stored by ObjectBox that holds an owner id, a cover, unread-message display fields and a
 * to-many list of PYQTrendsBean entries. PYQBeanCursor fills in id and __boxStore on put, then
 * applies pending changes in trends.
 */
package com.valsavia.wechat.bean;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.relation.ToMany;

import java.io.Serializable;

@Entity
public class PYQBean implements Serializable {

    transient BoxStore __boxStore;
    private long id;
    /**
     * Starts at -2, not 0, so a fresh bean is saved with -2 until setOwnerId is called. unReaderId
     * below uses the same default.
     */
    private long ownerId = -2;
    private String cover;
    private boolean isShowUnreadMsg;
    /**
     * Kept as a String, so the count is stored as text and may be null. When it is null, the
     * cursor skips it.
     */
    private String unReadNum;
    private long unReaderId = -2;
    /**
     * Bound to PYQBean_.trends. The cursor writes its pending changes only after the bean has an
     * id.
     */
    private ToMany<PYQTrendsBean> trends = new ToMany<>(this, PYQBean_.trends);

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(long ownerId) {
        this.ownerId = ownerId;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public boolean isShowUnreadMsg() {
        return isShowUnreadMsg;
    }

    public void setShowUnreadMsg(boolean showUnreadMsg) {
        isShowUnreadMsg = showUnreadMsg;
    }

    public String getUnReadNum() {
        return unReadNum;
    }

    public void setUnReadNum(String unReadNum) {
        this.unReadNum = unReadNum;
    }

    public long getUnReaderId() {
        return unReaderId;
    }

    public void setUnReaderId(long unReaderId) {
        this.unReaderId = unReaderId;
    }

    public ToMany<PYQTrendsBean> getTrends() {
        return trends;
    }

    public void setTrends(ToMany<PYQTrendsBean> trends) {
        this.trends = trends;
    }

    @Override
    public String toString() {
        return "PYQBean{" +
                "id=" + id +
                ", ownerId=" + ownerId +
                ", cover='" + cover + '\'' +
                ", isShowUnreadMsg=" + isShowUnreadMsg +
                ", unReadNum='" + unReadNum + '\'' +
                ", unReaderId=" + unReaderId +
                ", trends=" + trends +
                '}';
    }
}
