/*
 * Holds a contact as an ObjectBox entity and sorts contacts for an alphabetic list. Setting the
 * name also sets pingyin and firstLetter, which compareTo uses: contacts whose first letter is "↑"
 * come first, ordered by id, and the rest follow by upper-cased pingyin. Static helpers build the
 * user's own contact with id -1 from app info and look a contact up by id. Others load an avatar
 * into an ImageView with Picasso, where avatarSrc picks a file path, an asset name or a drawable
 * resource. equals and hashCode use only the id.
 */
package com.valsavia.wechat.bean;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.github.stuxuhai.jpinyin.PinyinException;
import com.github.stuxuhai.jpinyin.PinyinFormat;
import com.squareup.picasso.Picasso;
import com.valsavia.wechat.R;
import com.valsavia.wechat.application.WechatStartApplication;
import com.valsavia.wechat.entity.WechatAppInfoBean;
import com.tordadex.weishang.MaxSizeTransform;
import com.tordadex.weishang.RoundCornerTransform;
import com.github.stuxuhai.jpinyin.PinyinHelper;
import com.tordadex.weishang.DensityUtil;

import io.objectbox.annotation.Entity;

import java.io.Serializable;

@Entity
public class WechatContactBean implements Serializable, Comparable<WechatContactBean> {

    long id;

    @Override
    public String toString() {
        return "WechatContactBean{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", pingyin='" + pingyin + '\'' +
                ", firstLetter='" + firstLetter + '\'' +
                ", avatar='" + avatar + '\'' +
                ", avatarSrc=" + avatarSrc +
                ", chatBG='" + chatBG + '\'' +
                ", isMute=" + isMute +
                ", isStrongRemind=" + isStrongRemind +
                ", isInner=" + isInner +
                ", groupSort=" + groupSort +
                ", isSelected=" + isSelected +
                '}';
    }

    //获取聊天中心脑界面 相当于"我"的信息
    public static WechatContactBean instanceNewContactMe(Context context) {
        // Same as the two-argument form with append true, so the name gets the "（我）" suffix.
        return instanceNewContactMe(context, true);
    }

    //获取聊天中心脑界面 相当于"我"的信息
    public static WechatContactBean instanceNewContactMe(Context context, boolean append) {
        WechatAppInfoBean wechatInner = WechatAppInfoBean.getWechat(context);
        WechatContactBean chatContactBean = new WechatContactBean();
        // getWechatContactBean maps id -1 back to this contact, and avatarSrc 0 makes the avatar
        // load as a file path. The name goes through setName, so pingyin and firstLetter are built
        // from it, suffix included.
        chatContactBean.setId(-1L);
        if (append) {
            chatContactBean.setName(wechatInner.getName() + "（我）");
        } else {
            chatContactBean.setName(wechatInner.getName());
        }

        chatContactBean.setAvatarSrc(0);
        chatContactBean.setAvatar(wechatInner.getAvatar());
        return chatContactBean;
    }

    //获取聊天中心脑界面 相当于"我"的信息
    public static WechatContactBean instanceNewAliPayMe(Context context) {
        return instanceNewAliPayMe(context, true);
    }

    //获取聊天中心脑界面 相当于"我"的信息
    public static WechatContactBean instanceNewAliPayMe(Context context, boolean append) {
        // Same steps as instanceNewContactMe but from the AliPay app info; getWechatContactBean
        // maps id -1 only to the WeChat contact, not to this one.
        WechatAppInfoBean alipayInner = WechatAppInfoBean.getAliPay(context);
        WechatContactBean chatContactBean = new WechatContactBean();
        chatContactBean.setId(-1L);
        if (append) {
            chatContactBean.setName(alipayInner.getName() + "（我）");
        } else {
            chatContactBean.setName(alipayInner.getName());
        }

        chatContactBean.setAvatarSrc(0);
        chatContactBean.setAvatar(alipayInner.getAvatar());
        return chatContactBean;
    }

    //获取聊天中心脑界面 相当于"我"的信息
    public static WechatContactBean instanceNewQQMe(Context context) {
        return instanceNewQQMe(context, true);
    }

    //获取聊天中心脑界面 相当于"我"的信息
    public static WechatContactBean instanceNewQQMe(Context context, boolean append) {
        // Same steps again, using the QQ app info.
        WechatAppInfoBean qqInner = WechatAppInfoBean.getQQ(context);
        WechatContactBean chatContactBean = new WechatContactBean();
        chatContactBean.setId(-1L);
        if (append) {
            chatContactBean.setName(qqInner.getName() + "（我）");
        } else {
            chatContactBean.setName(qqInner.getName());
        }

        chatContactBean.setAvatarSrc(0);
        chatContactBean.setAvatar(qqInner.getAvatar());
        return chatContactBean;
    }

    /**
     * An id of -1 returns a new self contact, and any other negative id returns null. A
     * non-negative id returns the first stored contact with that id, or null if there is none.
     * Example: -2 gives null, and 7 queries the box for id 7.
     */
    public static WechatContactBean getWechatContactBean(Context context, long talkerId, boolean append) {
        if (talkerId < 0) {
            if (talkerId == -1L) {
                return instanceNewContactMe(context, append);
            }
        } else {
            return WechatStartApplication.getAppBoxStore().boxFor(WechatContactBean.class).query().equal(WechatContactBean_.id, talkerId).build().findFirst();
        }
        return null;
    }

    /**
     * Returns without loading when contact or view is null; otherwise passes the contact's source,
     * name and avatar to the overload below.
     */
    public static void setupAvatarIntoImageView(WechatContactBean contact, ImageView iconImageView, int radius) {
        if (contact == null) {
            return;
        }
        if (iconImageView == null) {
            return;
        }
        setupAvatarIntoImageView(contact.getAvatarSrc(), contact.getName(), contact.getAvatar(), iconImageView, radius);
    }

    public static void setupAvatarIntoImageView(int src, String name, String avatar, ImageView iconImageView, int radius) {
        // A null or empty avatar always shows the default drawable, whatever src is.
        if (TextUtils.isEmpty(avatar)) {
            Picasso.get().load(com.valsavia.wechat.R.drawable.ic_wx_default_avatar).transform(new MaxSizeTransform(DensityUtil.dip2px(34.0F))).transform(new RoundCornerTransform(radius)).into(iconImageView);
            return;
        }
        switch (src) {
            case 0:
                Picasso.get().load("file://" + avatar).placeholder(com.valsavia.wechat.R.drawable.ic_wx_default_avatar).transform(new MaxSizeTransform(DensityUtil.dip2px(34.0F))).transform(new RoundCornerTransform(radius)).into(iconImageView);
                break;
            case 1:
                // Source 1: avatar is a file name under the assets avatars folder.
                Picasso.get().load("file:///android_asset/avatars/" + avatar).placeholder(com.valsavia.wechat.R.drawable.ic_wx_default_avatar).transform(new MaxSizeTransform(DensityUtil.dip2px(34.0F))).transform(new RoundCornerTransform(radius)).into(iconImageView);
                break;
            // Source 2: four fixed names pick built-in drawables. For any other name the avatar
            // holds a resource id as decimal text, and a non-numeric value throws
            // NumberFormatException. Src values other than 0, 1 and 2 load nothing.
            case 2:
                int resId = 0;
                if (TextUtils.equals("新的朋友", name)) {
                    resId = R.drawable.ic_wx_contacts_new_friend;
                } else if (TextUtils.equals("群聊", name)) {
                    resId = R.drawable.ic_wx_contacts_group_friend1380;
                } else if (TextUtils.equals("标签", name)) {
                    resId = R.drawable.ic_wx_contact_tag;
                } else if (TextUtils.equals("公众号", name)) {
                    resId = R.drawable.ic_wx_contacts_gzh;
                } else {
                    resId = Integer.parseInt(avatar);
                }
                Picasso.get().load(resId).placeholder(com.valsavia.wechat.R.drawable.ic_wx_default_avatar).transform(new MaxSizeTransform(DensityUtil.dip2px(34.0F))).transform(new RoundCornerTransform(radius)).into(iconImageView);
                break;
        }
    }


    /**
     * Loads without the size and corner transforms. Only sources 0 and 1 are handled, so with a
     * non-empty avatar any other avatarSrc leaves the view untouched.
     */
    public static void setupAvatarIntoImageView(WechatContactBean contact, ImageView iconImageView) {
        String avatar = contact.getAvatar();
        int src = contact.getAvatarSrc();
        if (TextUtils.isEmpty(avatar)) {
            Picasso.get().load(com.valsavia.wechat.R.drawable.ic_wx_default_avatar).into(iconImageView);
            return;
        }
        switch (src) {
            case 0:
                Picasso.get().load("file://" + avatar).placeholder(com.valsavia.wechat.R.drawable.ic_wx_default_avatar).into(iconImageView);
                break;
            case 1:
                Picasso.get().load("file:///android_asset/avatars/" + avatar).placeholder(com.valsavia.wechat.R.drawable.ic_wx_default_avatar).into(iconImageView);
                break;
        }
    }

    /**
     * Called from setName; fills pingyin and firstLetter for compareTo.
     */
    private void buildPinyin(String name) {
        if (!TextUtils.isEmpty(name)) {
            // Only the first character is tested against a digit or '#'.
            String firstCode = name.charAt(0) + "";
            // A name that is empty or starts with a digit or '#' gets twenty 'z's as pingyin and
            // "#" as its letter. So does a name whose pinyin does not start with A–Z or cannot be
            // made. This sorts these names after nearly every real pinyin; for example "9号" gets
            // "#".
            if (!firstCode.matches("^[0-9]+") && !firstCode.matches("#")) {
                try {
                    // Pinyin of the trimmed name, with syllables joined by no separator and no
                    // tone marks; a PinyinException leaves it null, which takes the fallback
                    // below.
                    pingyin = PinyinHelper.convertToPinyinString(name.trim(), "", PinyinFormat.WITHOUT_TONE);
                } catch (PinyinException e) {
                    e.printStackTrace();
                    pingyin = null;
                }
                if (!TextUtils.isEmpty(pingyin)) {
                    // Upper-casing here means a pinyin starting with "z" yields the letter "Z".
                    char firstCharU = pingyin.toUpperCase().charAt(0);
                    firstLetter = firstCharU + "";

                    if (firstCharU < 'A' || firstCharU > 'Z') {
                        pingyin = "zzzzzzzzzzzzzzzzzzzz";
                        firstLetter = "#";
                    }
                } else {
                    pingyin = "zzzzzzzzzzzzzzzzzzzz";
                    firstLetter = "#";
                }
            } else {
                pingyin = "zzzzzzzzzzzzzzzzzzzz";
                firstLetter = "#";
            }
        } else {
            pingyin = "zzzzzzzzzzzzzzzzzzzz";
            firstLetter = "#";
        }
        firstLetter = firstLetter.toUpperCase();
    }

    //名字的拼音
    String pingyin;

    //是否是内部的
    boolean isInner;

    boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    //首字符
    String firstLetter;

    public String getFirstLetter() {
        return firstLetter;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }

    public String getPingyin() {
        return pingyin;
    }

    public void setPingyin(String pingyin) {
        this.pingyin = pingyin;
    }

    /**
     * Chooses how setupAvatarIntoImageView reads avatar: 0 is a file path, 1 an asset name, 2 a
     * drawable resource.
     */
    int avatarSrc;

    public int getAvatarSrc() {
        return avatarSrc;
    }

    public void setAvatarSrc(int avatarSrc) {
        this.avatarSrc = avatarSrc;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        // Every name change recomputes pingyin and firstLetter, overwriting values set earlier
        // through setPingyin or setFirstLetter.
        buildPinyin(name);
    }

    String avatar;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    String chatBG;

    public String getChatBG() {
        return chatBG;
    }

    public void setChatBG(String chatBG) {
        this.chatBG = chatBG;
    }

    boolean isMute;

    public boolean isMute() {
        return isMute;
    }

    public void setMute(boolean mute) {
        isMute = mute;
    }

    boolean isStrongRemind;

    public boolean isStrongRemind() {
        return isStrongRemind;
    }

    public void setStrongRemind(boolean strongRemind) {
        isStrongRemind = strongRemind;
    }

    public boolean isInner() {
        return isInner;
    }

    public void setInner(boolean inner) {
        isInner = inner;
    }

    @Override
    public int compareTo(WechatContactBean chatContact) {

        // "↑" contacts sort before all others, and two "↑" contacts sort by id: ids 3 and 5 give
        // -2, so 3 comes first. Other pairs compare upper-cased pingyin, where the twenty "Z"s of
        // "#" names sort after nearly every real pinyin.
        if (chatContact.getFirstLetter().equals("↑") &&
                !getFirstLetter().equals("↑")) {
            return 1;
        } else if (!chatContact.getFirstLetter().equals("↑") &&
                getFirstLetter().equals("↑")) {
            return -1;
        } else if (chatContact.getFirstLetter().equals("↑") &&
                getFirstLetter().equals("↑")) {
            return (int) (getId() - chatContact.getId());
        }

        return getPingyin().toUpperCase().compareTo(chatContact.getPingyin().toUpperCase());
    }

    int groupSort;

    public int getGroupSort() {
        return groupSort;
    }

    public void setGroupSort(int groupSort) {
        this.groupSort = groupSort;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Contacts with the same id are equal whatever their other fields, so two self contacts
        // with id -1 are equal; other types fall back to identity.
        if (obj instanceof WechatContactBean) {
            WechatContactBean chatContactBean = (WechatContactBean) obj;
            return this.id == chatContactBean.id;
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int the way Long.hashCode does, matching equals.
        return (int) (id ^ (id >>> 32));
    }
}
