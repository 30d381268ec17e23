package com.tordadex.weishang;

import com.valsavia.wechat.R;
import com.valsavia.wechat.application.WechatStartApplication;
import com.valsavia.wechat.bean.WechatContactBean;
import com.valsavia.wechat.bean.WechatContactBean_;

import io.objectbox.Box;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builds the contact list's groups: the built-in rows (新的朋友, 群聊, 标签, 公众号) first, then the
 * stored contacts sorted by pinyin, one group per first letter.
 */
public class ContactGrouper {
    private static final String[] INNER_NAMES = {"新的朋友", "群聊", "标签", "公众号"};
    private static final int[] INNER_ICONS = {R.drawable.ic_wx_contacts_new_friend,
            R.drawable.ic_wx_contacts_group_friend1380, R.drawable.ic_wx_contact_tag, R.drawable.ic_wx_contacts_gzh};

    public static ArrayList<ArrayList<WechatContactBean>> groupContacts() {
        Box<WechatContactBean> box = WechatStartApplication.getAppBoxStore().boxFor(WechatContactBean.class);
        // The built-in rows are stored once, in this order, so their ids keep them in order.
        if (box.query().equal(WechatContactBean_.isInner, true).build().count() == 0) {
            for (int i = 0; i < INNER_NAMES.length; i++) {
                WechatContactBean inner = new WechatContactBean();
                inner.setName(INNER_NAMES[i]);
                inner.setFirstLetter("↑");
                inner.setAvatar(String.valueOf(INNER_ICONS[i]));
                inner.setAvatarSrc(2);
                inner.setInner(true);
                box.put(inner);
            }
        }
        List<WechatContactBean> contacts = box.getAll();
        Collections.sort(contacts);

        ArrayList<ArrayList<WechatContactBean>> groups = new ArrayList<>();
        ArrayList<WechatContactBean> group = null;
        for (WechatContactBean contact : contacts) {
            if (group == null || !group.get(0).getFirstLetter().equals(contact.getFirstLetter())) {
                group = new ArrayList<>();
                groups.add(group);
            }
            group.add(contact);
        }
        return groups;
    }
}
