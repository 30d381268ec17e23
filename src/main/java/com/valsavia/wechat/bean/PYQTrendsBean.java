/*
 * Models one feed post stored in ObjectBox: sender, sort tag, time text, optional location,
 * content and likes, with pictures and comments held as ToMany backlink relations. Its cursor
 * writes the plain fields and assigns the id. It then attaches the BoxStore and applies any
 * pending changes to the two relations. As an ItemTyped, every instance reports item type 0.
 */
package com.valsavia.wechat.bean;

import com.tordadex.weishang.ItemTyped;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Backlink;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.relation.ToMany;

import java.io.Serializable;

@Entity
public class PYQTrendsBean implements ItemTyped, Serializable {
    // Attached by PYQTrendsBeanCursor on put, used by the ToMany relations
    transient BoxStore __boxStore;
    @Id
    private long id;
    /**
     * A new post starts with -2 rather than 0 until setSenderId is called.
     */
    private long senderId = -2L;
    private int sortTag;
    private String time;
    /**
     * Only a flag: the cursor stores the city and detail strings whether or not it is set.
     */
    private boolean isShowLocation;
    private String locationCity;
    private String locationDetail;
    private String content;

    /**
     * Backlink: the links are kept on the PYQPicBean side and this list is built from them. The
     * list is created with this entity as its owner, so loading it needs the attached __boxStore.
     */
    @Backlink
    private ToMany<PYQPicBean> pics = new ToMany<>(this, PYQTrendsBean_.pics);
    private String likes;
    @Backlink()
    private ToMany<PYQCommentsBean> comments = new ToMany<>(this, PYQTrendsBean_.comments);


    @Override
    public int getItemType() {
        return 0;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getSenderId() {
        return senderId;
    }

    public void setSenderId(long senderId) {
        this.senderId = senderId;
    }

    public int getSortTag() {
        return sortTag;
    }

    public void setSortTag(int sortTag) {
        this.sortTag = sortTag;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isShowLocation() {
        return isShowLocation;
    }

    public void setShowLocation(boolean showLocation) {
        isShowLocation = showLocation;
    }

    public String getLocationCity() {
        return locationCity;
    }

    public void setLocationCity(String locationCity) {
        this.locationCity = locationCity;
    }

    public String getLocationDetail() {
        return locationDetail;
    }

    public void setLocationDetail(String locationDetail) {
        this.locationDetail = locationDetail;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public ToMany<PYQPicBean> getPics() {
        return pics;
    }

    /**
     * Replacing the list swaps in another ToMany object; the cursor applies changes from whatever
     * getPics returns at put time.
     */
    public void setPics(ToMany<PYQPicBean> pics) {
        this.pics = pics;
    }

    public String getLikes() {
        return likes;
    }

    public void setLikes(String likes) {
        this.likes = likes;
    }

    public ToMany<PYQCommentsBean> getComments() {
        return comments;
    }

    /**
     * Same rule as setPics: the cursor saves whatever list is set here when the post is next put.
     */
    public void setComments(ToMany<PYQCommentsBean> comments) {
        this.comments = comments;
    }

    @Override
    public String toString() {
        return "PYQTrendsBean{" +
                "id=" + id +
                ", senderId=" + senderId +
                ", sortTag=" + sortTag +
                ", time='" + time + '\'' +
                ", isShowLocation=" + isShowLocation +
                ", locationCity='" + locationCity + '\'' +
                ", locationDetail='" + locationDetail + '\'' +
                ", content='" + content + '\'' +
                ", pics=" + pics +
                ", likes='" + likes + '\'' +
                ", comments=" + comments +
                '}';
    }
}
