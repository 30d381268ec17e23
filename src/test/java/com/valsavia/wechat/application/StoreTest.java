/*
 * Checks that the object store reached through the application's static getter keeps contacts and
 * a group that links to them, then reads both back. The contacts are put first so they have ids
 * when the group and its member list are stored.
 */
package com.valsavia.wechat.application;

import static org.junit.Assert.assertEquals;

import com.valsavia.wechat.bean.GroupTalkBean;
import com.valsavia.wechat.bean.WechatContactBean;
import com.valsavia.wechat.bean.WechatContactBean_;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.objectbox.Box;
import io.objectbox.BoxStore;

@RunWith(RobolectricTestRunner.class)
public class StoreTest {

    /**
     * Closes the application's store after each test so it is not left open into the next test's
     * application.
     */
    @After
    public void closeStore() {
        WechatStartApplication.getAppBoxStore().close();
    }

    @Test
    public void appStartOpensStoreThatKeepsContactsAndGroups() {
        BoxStore store = WechatStartApplication.getAppBoxStore();
        Box<WechatContactBean> contacts = store.boxFor(WechatContactBean.class);
        WechatContactBean alice = new WechatContactBean();
        alice.setName("张三");
        WechatContactBean bob = new WechatContactBean();
        bob.setName("Bob");
        contacts.put(alice, bob);

        GroupTalkBean group = new GroupTalkBean();
        group.setGroupName("家人");
        group.getGroupMembersList().add(alice);
        group.getGroupMembersList().add(bob);
        store.boxFor(GroupTalkBean.class).put(group);

        WechatContactBean read = contacts.query().equal(WechatContactBean_.id, alice.getId()).build().findFirst();
        assertEquals("张三", read.getName());
        // The test never sets a first letter, yet it comes back as Z for the Chinese name, so the
        // code derives it from the name.
        assertEquals("Z", read.getFirstLetter());
        GroupTalkBean readGroup = WechatStartApplication.getAppBoxStore().boxFor(GroupTalkBean.class).get(group.getId());
        assertEquals("家人", readGroup.getGroupName());
        assertEquals(2, readGroup.getGroupMembersList().size());
        // Index 1 holds the second member added, so member order survives the round trip.
        assertEquals("Bob", readGroup.getGroupMembersList().get(1).getName());
    }
}
