/*
 * Writes a GroupTalkBean into ObjectBox with one native collect call. It then stores the returned
 * id in the bean, attaches the store, and applies any pending group-member links. Instances come
 * from Factory, which GroupTalkBean_ exposes as its cursor factory.
 */
package com.valsavia.wechat.bean;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.relation.ToMany;

public final class GroupTalkBeanCursor extends Cursor<GroupTalkBean> {
    private final static GroupTalkBean_.GroupTalkBeanIdGetter idGetter = GroupTalkBean_.__ID_GETTER;

    /**
     * Property ids are read once from GroupTalkBean_, so put does not look them up on each call.
     */
    private final static int __ID_groupName = GroupTalkBean_.groupName.id;
    private final static int __ID_groupBg = GroupTalkBean_.groupBg.id;
    private final static int __ID_groupMembers = GroupTalkBean_.groupMembers.id;
    private final static int __ID_isNoDisturbing = GroupTalkBean_.isNoDisturbing.id;
    private final static int __ID_isShowNickName = GroupTalkBean_.isShowNickName.id;

    public GroupTalkBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, GroupTalkBean_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(GroupTalkBean entity) {
        return idGetter.getId(entity);
    }

    @Override
    public final long put(GroupTalkBean entity) {
        String groupName = entity.getGroupName();
        // A null string is passed with property id 0, which tells the collect call to skip that
        // slot instead of writing a value.
        int __id1 = groupName != null ? __ID_groupName : 0;
        String groupBg = entity.getGroupBg();
        int __id2 = groupBg != null ? __ID_groupBg : 0;

        // The FIRST and COMPLETE flags mean this single call carries the whole object. An id of 0
        // from getId asks the store to assign a new one. Unused slots are filled with id 0 and
        // placeholder values, and the booleans travel as 1 or 0.
        long __assignedId = collect313311(this.cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id1, groupName,
                __id2, groupBg,
                0, null,
                0, null,
                __ID_groupMembers, entity.getGroupMembers(),
                __ID_isNoDisturbing, entity.isNoDisturbing() ? 1 : 0,
                __ID_isShowNickName, entity.isShowNickName() ? 1 : 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0.0F,
                0, 0.0);

        // The id is written back before the relation step so that later puts update the same
        // record and the member links attach to a stored id.
        entity.setId(__assignedId);
        attachBoxStore(entity);
        ToMany<WechatContactBean> groupMembersList = entity.getGroupMembersList();
        // Applies the list's pending additions and removals to WechatContactBean links now that
        // the group has an id.
        this.checkApplyToManyToDb(groupMembersList, WechatContactBean.class);
        return __assignedId;
    }

    private void attachBoxStore(GroupTalkBean entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    static final class Factory implements CursorFactory<GroupTalkBean> {
        @Override
        public Cursor<GroupTalkBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new GroupTalkBeanCursor(tx, cursor, boxStore);
        }
    }

}
