/*
 * Group chat record stored by ObjectBox. Scalar fields hold the group's name, background, member
 * count and two flags, while groupMembersList links the group to WechatContactBean records.
 * GroupTalkBeanCursor sets id and __boxStore when the bean is put, which lets the to-many relation
 * reach the store. equals identifies groups by id alone.
 */
package com.valsavia.wechat.bean;

import android.support.annotation.Nullable;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.relation.ToMany;

import java.io.Serializable;

@Entity
public class GroupTalkBean implements Serializable {
    /**
     * Transient, so neither Java serialization nor the stored properties include the store handle.
     * It stays null until a cursor puts the bean.
     */
    transient BoxStore __boxStore;
    long id;
    String groupName;
    String groupBg;
    /**
     * Stored separately from groupMembersList, so nothing here keeps this count in step with the
     * list's size.
     */
    int groupMembers;
    boolean isNoDisturbing;
    boolean isShowNickName;
    /**
     * Built against GroupTalkBean_.groupMembersList, which supplies the relation metadata.
     * Replacing the list through the setter changes which list the cursor applies on the next put.
     */
    private ToMany<WechatContactBean> groupMembersList = new ToMany<>(this, GroupTalkBean_.groupMembersList);

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupBg() {
        return groupBg;
    }

    public void setGroupBg(String groupBg) {
        this.groupBg = groupBg;
    }

    public int getGroupMembers() {
        return groupMembers;
    }

    public void setGroupMembers(int groupMembers) {
        this.groupMembers = groupMembers;
    }

    public boolean isNoDisturbing() {
        return isNoDisturbing;
    }

    public void setNoDisturbing(boolean noDisturbing) {
        isNoDisturbing = noDisturbing;
    }

    public boolean isShowNickName() {
        return isShowNickName;
    }

    public void setShowNickName(boolean showNickName) {
        isShowNickName = showNickName;
    }

    public ToMany<WechatContactBean> getGroupMembersList() {
        return groupMembersList;
    }

    public void setGroupMembersList(ToMany<WechatContactBean> groupMembersList) {
        this.groupMembersList = groupMembersList;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Two groups are equal when their ids match, so two beans that were never put (both id 0)
        // compare equal. Any other type, or null, falls through to identity comparison, which
        // returns false here.
        if(obj instanceof GroupTalkBean){
            GroupTalkBean compare = (GroupTalkBean) obj;
            return this.id == compare.id ;
        }
        return super.equals(obj);
    }

    @Override
    public String toString() {
        return "GroupTalkBean{" +
                "id=" + id +
                ", groupName='" + groupName + '\'' +
                ", groupBg='" + groupBg + '\'' +
                ", groupMembers=" + groupMembers +
                ", isNoDisturbing=" + isNoDisturbing +
                ", isShowNickName=" + isShowNickName +
                ", groupMembersList=" + groupMembersList +
                '}';
    }
}
