/*
 * Metadata for the GroupTalkBean entity: its names, entity id 6, six scalar properties, the id
 * getter, the cursor factory and the to-many relation to WechatContactBean. GroupTalkBeanCursor
 * reads its property ids from these constants, and GroupTalkBean builds its member list from
 * groupMembersList. Both therefore depend on this class's static initialization, which Java runs
 * on first access.
 */
package com.valsavia.wechat.bean;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.relation.RelationInfo;

import java.util.List;

/**
 * 分组聊天
 */

public final class GroupTalkBean_ implements EntityInfo<GroupTalkBean> {

    public static final String __DB_NAME = "GroupTalkBean";
    public static final int __ENTITY_ID = 6;
    public static final String __ENTITY_NAME = "GroupTalkBean";
    public static final Class<GroupTalkBean> __ENTITY_CLASS = GroupTalkBean.class;
    public static final CursorFactory<GroupTalkBean> __CURSOR_FACTORY = new GroupTalkBeanCursor.Factory();
    static final GroupTalkBeanIdGetter __ID_GETTER = new GroupTalkBeanIdGetter();
    /**
     * Must precede the Property and RelationInfo fields. Static initializers run in textual order,
     * so anything declared before this line would capture a null instance.
     */
    public static final GroupTalkBean_ __INSTANCE = new GroupTalkBean_();

    /**
     * Each Property gets its ordinal, property id, Java type and name. Here the id is one more
     * than the ordinal for every field; for example, groupMembers has ordinal 3 and id 4.
     */
    public static final Property<GroupTalkBean> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<GroupTalkBean> groupName = new Property<>(__INSTANCE, 1, 2, String.class, "groupName");
    public static final Property<GroupTalkBean> groupBg = new Property<>(__INSTANCE, 2, 3, String.class, "groupBg");
    public static final Property<GroupTalkBean> groupMembers = new Property<>(__INSTANCE, 3, 4, int.class, "groupMembers");
    public static final Property<GroupTalkBean> isNoDisturbing = new Property<>(__INSTANCE, 4, 5, boolean.class, "isNoDisturbing");
    public static final Property<GroupTalkBean> isShowNickName = new Property<>(__INSTANCE, 5, 6, boolean.class, "isShowNickName");

    /**
     * Order matches the ordinals. groupMembersList has no entry because the relation is described
     * separately as a RelationInfo.
     */
    public static final Property<GroupTalkBean>[] __ALL_PROPERTIES = new Property[] {
            id,
            groupName,
            groupBg,
            groupMembers,
            isNoDisturbing,
            isShowNickName
    };

    public static final Property<GroupTalkBean> __ID_PROPERTY = id;

    /**
     * Connects GroupTalkBean to WechatContactBean. The getter returns the bean's own ToMany, so
     * the store reads and updates the same list the bean exposes. The trailing 3 is the relation's
     * id.
     */
    public final static RelationInfo<GroupTalkBean, WechatContactBean>
            groupMembersList = new RelationInfo<>(__INSTANCE, WechatContactBean_.__INSTANCE,
            new ToManyGetter<GroupTalkBean>() {
                @Override
                public List<WechatContactBean> getToMany(GroupTalkBean entity) {
                    return entity.getGroupMembersList();
                }
            }, 3);

    @Override
    public Class<GroupTalkBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Property<GroupTalkBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<GroupTalkBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<GroupTalkBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<GroupTalkBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    static final class GroupTalkBeanIdGetter implements IdGetter<GroupTalkBean> {
        @Override
        public long getId(GroupTalkBean object) {
            // Reads the package-private field directly rather than going through the getter.
            return object.id;
        }
    }
}
