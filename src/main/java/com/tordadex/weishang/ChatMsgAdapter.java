/*
 * Renders a list of stored chat messages as conversation rows and lets the user change or remove
 * them from a tap menu. The constructor maps each registered message type to two layouts, the
 * positive type for the user's own messages and its negation for the other side, and reads the
 * font-scale level once. convert hands each row to bindView, which fills the views, resizes text
 * and bubbles through adjustViewSize and sets the avatar through loadAvatar. A tap or long press
 * calls showMenu, whose choices write to the ObjectBox message box and then redraw either with
 * notifyDataSetChanged or through the ChatRefreshListener. Group chats resolve senders through the
 * groupMembers map built at construction, and single chats through the one contact.
 */
package com.tordadex.weishang;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.squareup.picasso.Picasso;
import com.valsavia.wechat.R;
import com.valsavia.wechat.application.WechatStartApplication;
import com.valsavia.wechat.bean.GroupTalkBean;
import com.valsavia.wechat.bean.WechatContactBean;
import com.valsavia.wechat.bean.WechatContactBean_;
import com.valsavia.wechat.bean.WechatMsgBean;
import com.valsavia.wechat.bean.WechatMsgBean_;
import com.valsavia.wechat.entity.WechatAppInfoBean;

import io.objectbox.Box;
import io.objectbox.relation.ToMany;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Keeps per-chat state that is set once in the constructor (sender lookup, own profile, typeface,
 * font level), plus the highlight flag that every bind reads.
 */
public class ChatMsgAdapter extends BaseMultiTypeAdapter {

    /**
     * True for a group chat. It decides whether senders come from groupMembers or from contact,
     * and which red-packet menu is offered.
     */
    private boolean isGroup;
    /**
     * Group members keyed by contact id. It is filled only for group chats and stays null
     * otherwise. A received message whose sender id is absent gets no avatar and cannot be
     * recalled.
     */
    private HashMap<Long, WechatContactBean> groupMembers;
    /**
     * Own profile, read in the constructor; its avatar path is used for every row with a
     * non-negative view type.
     */
    private WechatAppInfoBean wechatInfo;
    /**
     * The other party in a single chat; stays null in group chats.
     */
    private WechatContactBean contact;
    private Activity activity;
    /**
     * Told to reload the list after transfer confirmations, personal red-packet claims and linked
     * deletes, none of which edit the adapter's own data list.
     */
    private ChatRefreshListener listener;
    /**
     * When true, time, system-tip and red-packet-receive rows use black text and group nicknames
     * turn white. It is read only at bind time.
     */
    private boolean highlight;
    /**
     * Index into each FontScaleConfig table used here. It is read from AppPrefs in the constructor
     * with 2 as the default, so a later preference change needs a new adapter.
     */
    private int fontScaleLevel; //0,1,2,3,4,5,6,7
    /**
     * Loaded from assets once and applied only to the transfer amount.
     */
    private Typeface typeface;//数字字体文件
    /**
     * Group setting copied at construction; only when it is true does loadAvatar show received
     * members' nicknames.
     */
    private boolean showNickName;

    /**
     * Casts each item to WechatMsgBean, so the data list must hold only messages; any other object
     * throws ClassCastException.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindView(helper, (WechatMsgBean) item);
    }

    /**
     * Builds the sender lookup for the chat kind, then registers a layout for each signed message
     * type. For a group, groupTalk must be non-null and members are keyed by id, with a repeated
     * id keeping the last member. For a single chat, groupTalk is not read. Time, system-tip and
     * red-packet-receive rows use one layout for both signs.
     */
    public ChatMsgAdapter(final Activity activity, boolean isGroup, final WechatContactBean contact
            , GroupTalkBean groupTalk, ChatRefreshListener listener) {
        super(new ArrayList<>());
        this.activity = activity;
        this.isGroup = isGroup;
        this.listener = listener;
        this.wechatInfo = WechatAppInfoBean.getWechat(activity);
        if (isGroup) {
            ToMany<WechatContactBean> membersList = groupTalk.getGroupMembersList();

            groupMembers = new HashMap<>();
            for (WechatContactBean member : membersList) {
                groupMembers.put(member.getId(), member);
            }
            this.showNickName = groupTalk.isShowNickName();
        } else {
            this.contact = contact;
        }

        // Positive constants get the byme layouts and negated constants the bycontact ones;
        // bindView and loadAvatar both rely on this sign rule.
        this.addItemType(WechatMsgBean.MSG_TYPE_STRING, R.layout.wechat_msg_item_string_byme);
        this.addItemType(-WechatMsgBean.MSG_TYPE_STRING, R.layout.wechat_msg_item_string_bycontact);
        this.addItemType(WechatMsgBean.MSG_TYPE_VOICE, R.layout.wechat_msg_item_voice_byme);
        this.addItemType(-WechatMsgBean.MSG_TYPE_VOICE, R.layout.wechat_msg_item_voice_bycontact);
        this.addItemType(WechatMsgBean.MSG_TYPE_IMG, R.layout.wechat_msg_item_img_byme);
        this.addItemType(-WechatMsgBean.MSG_TYPE_IMG, R.layout.wechat_msg_item_img_bycontact);
        this.addItemType(WechatMsgBean.MSG_TYPE_TIME, R.layout.wechat_msg_item_time);
        this.addItemType(-WechatMsgBean.MSG_TYPE_TIME, R.layout.wechat_msg_item_time);
        this.addItemType(WechatMsgBean.MSG_TYPE_VIDEO_CALL, R.layout.wechat_msg_item_video_call_byme);
        this.addItemType(-WechatMsgBean.MSG_TYPE_VIDEO_CALL, R.layout.wechat_msg_item_video_call_bycontact);
        this.addItemType(WechatMsgBean.MSG_TYPE_VOICE_CALL, R.layout.wechat_msg_item_voice_call_byme);
        this.addItemType(-WechatMsgBean.MSG_TYPE_VOICE_CALL, R.layout.wechat_msg_item_voice_call_bycontact);
        this.addItemType(WechatMsgBean.MSG_TYPE_RED_PKG, R.layout.wechat_msg_item_redpkg_byme);
        this.addItemType(-WechatMsgBean.MSG_TYPE_RED_PKG, R.layout.wechat_msg_item_redpkg_bycontact);
        this.addItemType(WechatMsgBean.MSG_TYPE_SYS_TIP, R.layout.wechat_msg_item_systip);
        this.addItemType(-WechatMsgBean.MSG_TYPE_SYS_TIP, R.layout.wechat_msg_item_systip);
        this.addItemType(WechatMsgBean.MSG_TYPE_ZHUAN_ZHANG, R.layout.wechat_msg_item_zhuanzhang_byme);
        this.addItemType(-WechatMsgBean.MSG_TYPE_ZHUAN_ZHANG, R.layout.wechat_msg_item_zhuanzhang_bycontact);
        this.addItemType(WechatMsgBean.MSG_TYPE_RED_PKG_RECEIVE, R.layout.wechat_msg_item_redpkg_receive);
        this.addItemType(-WechatMsgBean.MSG_TYPE_RED_PKG_RECEIVE, R.layout.wechat_msg_item_redpkg_receive);
        this.addItemType(WechatMsgBean.MSG_TYPE_BUINESS_CARDS, R.layout.wechat_msg_item_business_cards_byme);
        this.addItemType(-WechatMsgBean.MSG_TYPE_BUINESS_CARDS, R.layout.wechat_msg_item_business_cards_bycontact);
        // Typeface.createFromAsset throws a RuntimeException when the asset is missing, so this
        // path must match a file under assets/fonts.
        typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/WeChatLqNumber.ttf");
        fontScaleLevel = AppPrefs.getInstance().getInt("sp_key_font_scale_level", 2);
    }

    /**
     * Fills the row by its signed view type. Each case first scales text and views for the current
     * font level, then sets content and, for sender-bound rows, the avatar. Cases that check type
     * < 0 resize the nickname view only on received rows. Time, system-tip and red-packet-receive
     * rows load no avatar.
     */
    @SuppressLint("SetTextI18n")
    protected void bindView(final BaseViewHolder holder, final WechatMsgBean item) {
        int type = holder.getItemViewType();
        switch (type) {
            case -WechatMsgBean.MSG_TYPE_BUINESS_CARDS:
            case WechatMsgBean.MSG_TYPE_BUINESS_CARDS://名片
                // The card name and small caption take body-text scaling. The background takes the
                // business-card bubble width and ratio, and size code 780 makes the card picture a
                // square sized like an avatar.
                adjustViewSize(0, WechatMsgBean.MSG_TYPE_BUINESS_CARDS, holder.getView(R.id.tv_b_cards), 16);
                adjustViewSize(0, WechatMsgBean.MSG_TYPE_BUINESS_CARDS, holder.getView(R.id.tv_small), 10);

                adjustViewSize(1, WechatMsgBean.MSG_TYPE_BUINESS_CARDS, holder.getView(R.id.iv_bg), 0);
                adjustViewSize(1, 780, holder.getView(R.id.iv_b_cards), 0);

                if (type < 0) {//仅属于收到的消息
                    adjustViewSize(0, 776, holder.getView(R.id.tv_nick_name), 12);
                }
                // The card points to a contact by id. When no contact matches, findFirst returns
                // null and the name and picture are left as they were.
                long businessCardsId = item.getBusinessCardsId();
                WechatContactBean businessContact = WechatStartApplication.getBoxStore(activity)
                        .boxFor(WechatContactBean.class).query()
                        .equal(WechatContactBean_.id, businessCardsId).build().findFirst();
                if (businessContact != null) {
                    holder.setText(R.id.tv_b_cards, businessContact.getName());
                    WechatContactBean.setupAvatarIntoImageView(businessContact, holder.getView(R.id.iv_b_cards), 12);
                }
                this.loadAvatar(holder, item.getMsgSenderID());
                break;
            case -WechatMsgBean.MSG_TYPE_RED_PKG_RECEIVE:
            case WechatMsgBean.MSG_TYPE_RED_PKG_RECEIVE://红包领取提示
                // The remark texts use body scaling. The icon is sized from a 13 dp base times the
                // red-packet scale, with its height 1.2 times its width.
                adjustViewSize(0, WechatMsgBean.MSG_TYPE_RED_PKG_RECEIVE, holder.getView(R.id.tv_money_remark), 12);
                adjustViewSize(0, WechatMsgBean.MSG_TYPE_RED_PKG_RECEIVE, holder.getView(R.id.tv_money_remark_tag), 12);
                adjustViewSize(1, WechatMsgBean.MSG_TYPE_RED_PKG_RECEIVE, holder.getView(R.id.iv_small_icon), 13);

                holder.setText(R.id.tv_money_remark, item.getMoneyRemark());
                // The second text is a suffix shown only when the packet is marked fully claimed;
                // the empty string clears it on reused rows.
                holder.setText(R.id.tv_money_remark1, item.isReceiveFinish() ? "，你的红包已被领完" : "");
                if (highlight) {
                    holder.setTextColor(R.id.tv_money_remark, activity.getResources().getColor(
                            R.color.black));
                    holder.setTextColor(R.id.tv_money_remark1, activity.getResources().getColor(
                            R.color.black));
                    holder.setTextColor(R.id.tv_money_remark_tag, activity.getResources().getColor(
                            R.color.red_packet_has_bg));
                    holder.setImageResource(R.id.ll_content, R.drawable.shape_light_gray_2);
                }
                break;
            case -WechatMsgBean.MSG_TYPE_ZHUAN_ZHANG:
            case WechatMsgBean.MSG_TYPE_ZHUAN_ZHANG://转账
                // The amount and remark take the small-text table. The tag uses code 779, which
                // also sets its bottom margin from getItemSpacing. The background is sized by
                // width and bubbleHeightRatio, and the icon by iconWidthScale.
                adjustViewSize(0, WechatMsgBean.MSG_TYPE_ZHUAN_ZHANG, holder.getView(R.id.tv_content), 14);

                adjustViewSize(0, WechatMsgBean.MSG_TYPE_ZHUAN_ZHANG, holder.getView(R.id.tv_remark), 12);
                adjustViewSize(0, 779, holder.getView(R.id.tv_tag), 10);

                adjustViewSize(1, WechatMsgBean.MSG_TYPE_ZHUAN_ZHANG, holder.getView(R.id.iv_bg), 0);
                adjustViewSize(1, 778, holder.getView(R.id.iv_small_icon), 0);

                TextView tviewZhuanzhan = holder.getView(R.id.tv_content);
                tviewZhuanzhan.setTypeface(typeface);//设置字体文件
                // The amount is shown after a ¥ sign, formatted by MoneyFormatter and drawn in the
                // numeric typeface.
                tviewZhuanzhan.setText("¥" + MoneyFormatter.format(item.getMoney()));
                holder.setText(R.id.tv_remark, item.getMoneyRemark());
                // The icon and background both switch on isReceiveMoney; the background side
                // follows the view-type sign, with positive meaning sent.
                holder.setImageResource(R.id.iv_small_icon, item.isReceiveMoney() ?
                        R.drawable.ic_shouqian : R.drawable.ic_zhuanzhang
                );
                if(holder.getItemViewType()>0) {//发出的
                    holder.setImageResource(R.id.iv_bg, item.isReceiveMoney() ?
                            R.drawable.wechat_redpkg_right_yilingqu : R.drawable.wechat_redpkg_right);
                }else{
                    holder.setImageResource(R.id.iv_bg, item.isReceiveMoney() ?
                            R.drawable.wechat_redpkg_left_yilingqu : R.drawable.wechat_redpkg_left);
                }
                holder.setTextColor(R.id.tv_tag, activity.getResources().getColor(
                        R.color.red_packet_
                ));
                this.loadAvatar(holder, item.getMsgSenderID());
                break;
            case -WechatMsgBean.MSG_TYPE_VOICE_CALL:
            case WechatMsgBean.MSG_TYPE_VOICE_CALL://语音通话
                adjustViewSize(0, WechatMsgBean.MSG_TYPE_VOICE_CALL, holder.getView(R.id.tv_content), 16);
                if (type < 0) {
                    adjustViewSize(0, 776, holder.getView(R.id.tv_nick_name), 12);
                }
                // Call rows show the stored content as the duration after a fixed label.
                holder.setText(R.id.tv_content, "聊天时长 " + item.getContent());
                loadAvatar(holder, item.getMsgSenderID());
                break;
            case -WechatMsgBean.MSG_TYPE_VIDEO_CALL:
            case WechatMsgBean.MSG_TYPE_VIDEO_CALL://视频通话
                // Same handling as the voice-call case apart from the registered layout.
                adjustViewSize(0, WechatMsgBean.MSG_TYPE_VIDEO_CALL, holder.getView(R.id.tv_content), 16);
                if (type < 0) {//仅属于收到的消息
                    adjustViewSize(0, 776, holder.getView(R.id.tv_nick_name), 12);
                }
                holder.setText(R.id.tv_content, "聊天时长 " + item.getContent());
                loadAvatar(holder, item.getMsgSenderID());
                break;
            case -WechatMsgBean.MSG_TYPE_SYS_TIP:
            case WechatMsgBean.MSG_TYPE_SYS_TIP://系统提示
                // System tips scale with the body-text table at a 13 dp base and show the stored
                // text as is.
                adjustViewSize(0, WechatMsgBean.MSG_TYPE_SYS_TIP, holder.getView(R.id.tv_content), 13);
                holder.setText(R.id.tv_content, item.getContent());
                if (highlight) {
                    holder.setTextColor(R.id.tv_content, activity.getResources().getColor(
                            R.color.black));
                    holder.setImageResource(R.id.tv_content, R.drawable.shape_light_gray_2);
                }
                break;
            case -WechatMsgBean.MSG_TYPE_TIME:
            case WechatMsgBean.MSG_TYPE_TIME://时间
                adjustViewSize(0, WechatMsgBean.MSG_TYPE_TIME, holder.getView(R.id.tv_content), 12);
                // The text comes from the message timestamp through TimeStringUtils, not from
                // content.
                holder.setText(R.id.tv_content, formatMsgTime(item, activity));
                if (highlight) {
                    holder.setTextColor(R.id.tv_content, activity.getResources().getColor(R.color.black));
                    holder.setImageResource(R.id.tv_content, R.drawable.shape_light_gray_2);
                }
                break;
            case -WechatMsgBean.MSG_TYPE_RED_PKG:
            case WechatMsgBean.MSG_TYPE_RED_PKG://红包
                // Red-packet texts share the small-text table, and the icon width comes from
                // avatarWidthScale through size code 777.
                adjustViewSize(0, WechatMsgBean.MSG_TYPE_RED_PKG, holder.getView(R.id.tv_content), 14);

                adjustViewSize(0, WechatMsgBean.MSG_TYPE_RED_PKG, holder.getView(R.id.tv_remark), 12);
                adjustViewSize(0, WechatMsgBean.MSG_TYPE_RED_PKG, holder.getView(R.id.tv_tag), 10);

                adjustViewSize(1, WechatMsgBean.MSG_TYPE_RED_PKG, holder.getView(R.id.iv_bg), 0);
                adjustViewSize(1, 777, holder.getView(R.id.iv_small_icon), 0);
                if (type < 0) {
                    adjustViewSize(0, 776, holder.getView(R.id.tv_nick_name), 12);
                }
                // The bubble's main text is the money remark, not content.
                holder.setText(R.id.tv_content, item.getMoneyRemark());
                holder.setImageResource(R.id.iv_small_icon, item.isReceiveMoney() ?
                        R.drawable.wechat_hongbao_opened : R.drawable.wechat_hongbao_intact_new);
                // Sent and received bubbles differ in background side and in the claimed caption:
                // the sender sees a fully-claimed caption and the receiver a claimed one.
                // Unclaimed packets hide the caption and use the other tag colour.
                if(holder.getItemViewType()>0) {
                    holder.setImageResource(R.id.iv_bg, item.isReceiveMoney() ?
                            R.drawable.wechat_redpkg_right_yilingqu : R.drawable.wechat_redpkg_right);
                    TextView tvRemark = holder.getView(R.id.tv_remark);
                    TextView tvTag = holder.getView(R.id.tv_tag);
                    if (item.isReceiveMoney()) {
                        tvRemark.setText("已被领完");
                        tvRemark.setVisibility(View.VISIBLE);
                        tvTag.setTextColor(activity.getResources().getColor(R.color.red_packet_));
                    } else {
                        tvRemark.setVisibility(View.GONE);
                        tvTag.setTextColor(activity.getResources().getColor(R.color.red_packet));
                    }
                }else{
                    holder.setImageResource(R.id.iv_bg, item.isReceiveMoney() ?
                            R.drawable.wechat_redpkg_left_yilingqu : R.drawable.wechat_redpkg_left);
                    TextView tvRemark = holder.getView(R.id.tv_remark);
                    TextView tvTag = holder.getView(R.id.tv_tag);
                    if (item.isReceiveMoney()) {
                        tvRemark.setText("已领取");
                        tvRemark.setVisibility(View.VISIBLE);
                        tvTag.setTextColor(activity.getResources().getColor(R.color.red_packet_));
                    } else {
                        tvRemark.setVisibility(View.GONE);
                        tvTag.setTextColor(activity.getResources().getColor(R.color.red_packet));
                    }
                }
                this.loadAvatar(holder, item.getMsgSenderID());
                break;
            case -WechatMsgBean.MSG_TYPE_VOICE:
            case WechatMsgBean.MSG_TYPE_VOICE://语音
                // Text scales with the voice table. Content must be a whole number of seconds,
                // since setVoiceBubbleWidth parses it.
                adjustViewSize(0, WechatMsgBean.MSG_TYPE_VOICE, holder.getView(R.id.tv_content), 14);
                if (type < 0) {
                    adjustViewSize(0, 776, holder.getView(R.id.tv_nick_name), 12);
                }
                setVoiceBubbleWidth(item, holder.getView(R.id.tv_content));
                // This checks isMySend rather than the view type. The unread dot shows while
                // isRead is false, and the menu can flip that flag.
                if (!item.isMySend()) {//如果是收到的，那么设置为是否显示未读符号
                    holder.setVisible(R.id.iv_unread, !item.isRead());
                }
                this.loadAvatar(holder, item.getMsgSenderID());
                break;
            case -WechatMsgBean.MSG_TYPE_IMG:
            case WechatMsgBean.MSG_TYPE_IMG://图片
                // Image rows resize only the nickname; the picture itself is capped by
                // getBubbleMaxWidth.
                if (type < 0) {
                    adjustViewSize(0, 776, holder.getView(R.id.tv_nick_name), 12);
                }
                ImageView chatMsgImage = holder.getView(R.id.iv_img);
                // Content holds a local file path. Picasso first scales the bitmap to at most the
                // bubble width, then rounds its corners with radius 40, and shows the error
                // drawable if the file cannot load.
                Picasso.get().load("file:" + item.getContent())//本地文件
                        .transform(new MaxSizeTransform(getBubbleMaxWidth()))
                        .transform(new RoundCornerTransform(40))
                        .error(R.drawable.mis_default_error)
                        .into(chatMsgImage);
                this.loadAvatar(holder, item.getMsgSenderID());
                break;
            case -WechatMsgBean.MSG_TYPE_STRING:
            case WechatMsgBean.MSG_TYPE_STRING://文本
                // Body text is a 16 dp base times the level factor; for example, a factor of 1.0
                // gives 16 sp.
                adjustViewSize(0, WechatMsgBean.MSG_TYPE_STRING, holder.getView(R.id.tv_content), 16);
                if (type < 0) {//仅属于收到的消息
                    adjustViewSize(0, 776, holder.getView(R.id.tv_nick_name), 12);
                }
                TextView chatMsgTV = holder.getView(R.id.tv_content);
                holder.setText(R.id.tv_content, EmojiParser.parseEmoji(activity, chatMsgTV, item.getContent()));
                this.loadAvatar(holder, item.getMsgSenderID());
                break;
            // Unregistered types fill nothing but still get the click menu below.
            default:
                break;
        }

        //设置长按事件监听以及点击事件监听
        holder.itemView.setOnLongClickListener(v -> onItemLongClick(holder, item, v));
        // Both listeners are set on each bind, so a reused row always acts on its current item;
        // each one opens the same menu.
        holder.itemView.setOnClickListener(v -> onItemClick(holder, item, v));

    }

    /**
     * Returns true to consume the long press, so the click listener does not also fire and the
     * menu opens once.
     */
    private boolean onItemLongClick(BaseViewHolder helper, WechatMsgBean item, View view) {
        showMenu(helper, item);
        return true;
    }

    /**
     * A plain tap opens the same menu as a long press.
     */
    private void onItemClick(BaseViewHolder helper, WechatMsgBean item, View view) {
        showMenu(helper, item);
    }

    /**
     * Builds a menu by the row's view type: transfers, red packets, received voice messages and
     * all other rows each get their own choices. Menu indexes depend on which items were built, so
     * each handler rechecks the message state to know what index 0 means.
     */
    private void showMenu(BaseViewHolder helper, final WechatMsgBean message) {
        String[] menu;
        final int type = helper.getItemViewType();
        // Both signs count, so the user's own transfers also offer receipt confirmation.
        if(type == WechatMsgBean.MSG_TYPE_ZHUAN_ZHANG || type == -WechatMsgBean.MSG_TYPE_ZHUAN_ZHANG){//转账
            menu = new String[]{"确认收款", "删除"};
            // Once the transfer is received only delete remains, so index 0 becomes delete in the
            // handler below.
            if (message.isReceiveMoney()) {
                menu = new String[]{"删除"};
            }
            new AlertDialog.Builder(activity)
                    .setItems(menu, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            switch (which) {
                                case 0://收款
                                    if (message.isReceiveMoney()) {
                                        // For example, a received transfer shows just delete, so
                                        // choice 0 removes it together with its linked message.
                                        deleteWithLinkedMessage(message);//删除
                                    }else{
                                        // Confirmation is delegated to WechatFakeMessageSender.
                                        // The list reloads through the listener in onDataChanged,
                                        // and onError shows nothing.
                                        WechatFakeMessageSender.confirmTransferReceipt(new WechatFakeMessageSender.SendCallback() {
                                            @Override
                                            public void onDataChanged() {
                                                ToastUtils.showShort("已确认收款");
                                                listener.onRefresh();
                                            }

                                            @Override
                                            public void onError(String warn) {
                                            }
                                        },message);
                                    }
                                    break;
                                case 1://删除
                                    // Transfer deletes also remove the linked message, unlike
                                    // red-packet deletes.
                                    deleteWithLinkedMessage(message);
                                    break;
                                default:
                                    break;
                            }
                        }
                    })
                    .setNegativeButton("取消", null)
                    .show();
        } else if (type == WechatMsgBean.MSG_TYPE_RED_PKG || type == -WechatMsgBean.MSG_TYPE_RED_PKG) {//红包
            // Choice order: claimed packets offer delete only, unclaimed group packets offer
            // marking as fully claimed, and unclaimed single-chat packets offer claiming.
            if (message.isReceiveMoney()) {
                menu = new String[]{"删除"};
            } else if (isGroup) {
                menu = new String[]{"标记已领完", "删除"};
            } else {
                menu = new String[]{"领取红包", "删除"};
            }
            new AlertDialog.Builder(activity)
                    .setItems(menu, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            switch (which) {
                                case 0://领取
                                    if (message.isReceiveMoney()) {
                                        deleteMessage(message);
                                    } else if (isGroup) {
                                        // Group packets are only flagged and saved. The same
                                        // message object from the data list is redrawn, and no new
                                        // message is added.
                                        message.setReceiveMoney(true);
                                        WechatStartApplication.getAppBoxStore().boxFor(WechatMsgBean.class).put(message);
                                        notifyDataSetChanged();
                                    } else {
                                        // Single-chat claims go through WechatFakeMessageSender
                                        // with the chat contact and refresh through the listener.
                                        WechatFakeMessageSender.sendPersonalRedPacketReceived(new WechatFakeMessageSender.SendCallback() {
                                            @Override
                                            public void onDataChanged() {
                                                ToastUtils.showShort("已领取红包");
                                                listener.onRefresh();
                                            }

                                            @Override
                                            public void onError(String warn) {

                                            }
                                        },message,contact);
                                    }
                                    break;
                                case 1://删除
                                    deleteMessage(message);
                                    break;
                                default:
                                    break;
                            }
                        }
                    })
                    .setNegativeButton("取消", null)
                    .show();
        } else {
            // Only received voice rows offer the read toggle, matching the unread dot that
            // bindView shows for them.
            if (type == -WechatMsgBean.MSG_TYPE_VOICE) {//如果是接收到的语音
                // The label names the state the toggle will set, based on the current isRead.
                menu = new String[]{message.isRead() ? "设置为未读（显示小红点）" : "设置为已读（去掉小红点）", "撤回消息", "删除"};
                new AlertDialog.Builder(activity)
                        .setItems(menu, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                switch (which) {
                                    case 0://设置为已读未读
                                        // Flips and saves the flag; notifyDataSetChanged rebinds
                                        // the rows so the unread dot follows.
                                        message.setRead(!message.isRead());
                                        WechatStartApplication.getAppBoxStore().boxFor(WechatMsgBean.class).put(message);
                                        notifyDataSetChanged();
                                        break;
                                    case 1://撤回
                                        recallMessage(message);
                                        break;
                                    case 2://删除
                                        deleteMessage(message);
                                        break;
                                    default:
                                        break;
                                }
                            }
                        })
                        .setNegativeButton("取消", null)
                        .show();
            } else {
                // All other rows, time and system tips included, offer recall and delete.
                menu = new String[]{"撤回消息", "删除"};
                new AlertDialog.Builder(activity)
                        .setItems(menu, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                switch (which) {
                                    case 0://撤回
                                        recallMessage(message);
                                        break;
                                    case 1://删除
                                        deleteMessage(message);
                                        break;
                                    default:
                                        break;
                                }
                            }
                        })
                        .setNegativeButton("取消", null)
                        .show();
            }

        }
    }

    /**
     * Deletes a message and its partner linked by pid. A non-zero pid points to another message,
     * which is removed by that id. A zero pid means the first message whose pid equals this id is
     * removed; if there is none, the empty list makes get(0) throw and the catch skips the step.
     * The message itself is then removed and the listener reloads, since getData is not edited
     * here.
     */
    private void deleteWithLinkedMessage(WechatMsgBean message) {
        Box<WechatMsgBean> msgBox = WechatStartApplication.getAppBoxStore()
                .boxFor(WechatMsgBean.class);
        if (message.getPid() != 0) {
            WechatStartApplication.getAppBoxStore().boxFor(WechatMsgBean.class).remove(message.getPid());//删除
        } else {
            try {
                msgBox.remove(msgBox.query().equal(WechatMsgBean_.pid, message.getId()).build().find().get(0));
            } catch (Exception e) {
            }
        }
        WechatStartApplication.getAppBoxStore().boxFor(WechatMsgBean.class).remove(message);//原文本删除
        listener.onRefresh();
    }

    /**
     * Turns the message in place into a system tip saying who recalled it and saves it, so the
     * stored row keeps its id and its place in the list.
     */
    private void recallMessage(WechatMsgBean message) {
        WechatContactBean sender;
        if (isGroup) {
            sender = this.groupMembers.get(message.getMsgSenderID());
        } else {
            sender = contact;
        }
        // My own messages need no sender. Nothing changes when another sender can't be resolved,
        // for example a group member missing from groupMembers.
        if (sender == null && !message.isMySend()) return;
        // The type changes before the save. The text starts with the word for "you" for own
        // messages, or with the sender's name in double quotes otherwise.
        message.setMsgType(WechatMsgBean.MSG_TYPE_SYS_TIP);
        message.setContent((message.isMySend() ? "你" : "\"" + sender.getName() + "\"") + "撤回了一条消息");
        WechatStartApplication.getAppBoxStore().boxFor(WechatMsgBean.class).put(message);
        this.notifyDataSetChanged();
    }

    /**
     * Unlike deleteWithLinkedMessage, this also drops the item from the adapter's list and redraws
     * directly, without the listener.
     */
    private void deleteMessage(WechatMsgBean message) {
        WechatStartApplication.getAppBoxStore().boxFor(WechatMsgBean.class).remove(message);
        this.getData().remove(message);
        this.notifyDataSetChanged();
    }

    // mode 0: 调整文字大小；其他: 调整控件宽高
    private void adjustViewSize(int mode, int what, View targetView, int textSizeDp){

        // A level above 7 leaves the view at its layout size, since the size tables are indexed by
        // level.
        if(fontScaleLevel > 7) return;

        // Mode 0 treats the view as a TextView. The what value picks the size table, and
        // textSizeDp is the base size it multiplies.
        if( mode == 0 ) {
            TextView textView = (TextView) targetView;
            // A what value with no case keeps 12 sp.
            float size = 12.0f;
            switch (what) {
                case WechatMsgBean.MSG_TYPE_STRING://文本
                    // At level 2 with a base of 16, the size is textSize[2] times 16, passed to
                    // setTextSize.
                    size = FontScaleConfig.textSize[fontScaleLevel] * textSizeDp;
                    break;
                case 776://昵称
                    size = FontScaleConfig.nickNameTextSize[fontScaleLevel] * textSizeDp;
                    break;
                case 779:
                    /**小字*/
                    size = FontScaleConfig.smallTextSize[fontScaleLevel] * textSizeDp;
                    //设置底部间距
                    ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) textView.getLayoutParams();
                    // Only the 779 case also adds a bottom margin from getItemSpacing. It casts
                    // the layout params, so the view's parent must be a ConstraintLayout.
                    lp.setMargins(0, 0, 0, getItemSpacing(fontScaleLevel));
                    textView.setLayoutParams(lp);
                    break;
                case WechatMsgBean.MSG_TYPE_VOICE://语音
                    size = FontScaleConfig.voiceTextSize[fontScaleLevel] * textSizeDp;
                    break;
                case WechatMsgBean.MSG_TYPE_RED_PKG://红包
                case WechatMsgBean.MSG_TYPE_ZHUAN_ZHANG://转账
                    size = FontScaleConfig.smallTextSize[fontScaleLevel] * textSizeDp;
                    break;
                case WechatMsgBean.MSG_TYPE_TIME://时间
                    size = FontScaleConfig.timeTextSize[fontScaleLevel] * textSizeDp;
                    break;
                case WechatMsgBean.MSG_TYPE_SYS_TIP:
                case WechatMsgBean.MSG_TYPE_RED_PKG_RECEIVE:
                case WechatMsgBean.MSG_TYPE_BUINESS_CARDS:
                    size = FontScaleConfig.textSize[fontScaleLevel] * textSizeDp;
                    break;
                case WechatMsgBean.MSG_TYPE_VIDEO_CALL:
                case WechatMsgBean.MSG_TYPE_VOICE_CALL://通话
                    size = FontScaleConfig.callTextSize[fontScaleLevel] * textSizeDp;
                    break;
                default:
                    break;
            }
            // setTextSize with a lone float uses sp units, so the system font scale applies on top
            // of the level factor.
            textView.setTextSize(size);
        }else{
            // Other modes change width and height in pixels; textSizeDp is used only by the
            // red-packet-receive case.
            ViewGroup.LayoutParams layoutParams = targetView.getLayoutParams();
            float w;
            float h;
            switch (what){
                // Square: width and height are both avatarSize times the screen scale, truncated
                // to int.
                case 780://名片头像
                    w = FontScaleConfig.avatarSize[fontScaleLevel]*ScreenUtils.getScreenScale();
                    layoutParams.width  = Float.valueOf(w).intValue();
                    layoutParams.height = Float.valueOf(w).intValue();
                    break;
                case WechatMsgBean.MSG_TYPE_ZHUAN_ZHANG://转账
                    w = FontScaleConfig.bubbleWidth[fontScaleLevel] * ScreenUtils.getScreenScale();
                    // Height follows width by a per-level ratio; for example, a width of 300 px
                    // with ratio 2.5 gives 120 px.
                    h = w / FontScaleConfig.bubbleHeightRatio[fontScaleLevel];
                    layoutParams.width  = Float.valueOf(w).intValue();
                    layoutParams.height = Float.valueOf(h).intValue();
                    break;
                case WechatMsgBean.MSG_TYPE_RED_PKG_RECEIVE:
                    /**红包领取小图标*/
                    w = DensityUtil.dip2px(textSizeDp)*FontScaleConfig.redPacketScale[fontScaleLevel];
                    // With a 13 dp base at density 2, w is 26 px times redPacketScale. A scale of
                    // 1.0 gives 26 px wide and 31 px high, since 31.2 is truncated.
                    layoutParams.width = Float.valueOf(w).intValue();
                    layoutParams.height = Float.valueOf(w*1.2f).intValue();
                    break;
                // Size codes 777 and 778 change width only; the height stays as laid out.
                case 777:
                    /**红包小图标*/
                    layoutParams.width = Float.valueOf(FontScaleConfig.avatarWidthScale[fontScaleLevel]*ScreenUtils.getScreenScale()).intValue();
                    break;
                case 778:
                    /**转账小图标*/
                    layoutParams.width = Float.valueOf(FontScaleConfig.iconWidthScale[fontScaleLevel]*ScreenUtils.getScreenScale()).intValue();
                    break;
                case WechatMsgBean.MSG_TYPE_RED_PKG://红包
                case WechatMsgBean.MSG_TYPE_BUINESS_CARDS://名片
                    // Red packets and cards share one width table but use bubbleRatio, not
                    // bubbleHeightRatio, for the height.
                    w = FontScaleConfig.bubbleWidth[fontScaleLevel]*ScreenUtils.getScreenScale();
                    h = w / FontScaleConfig.bubbleRatio[fontScaleLevel];
                    layoutParams.width  = Float.valueOf(w).intValue();
                    layoutParams.height = Float.valueOf(h).intValue();
                    break;
                default:
                    break;
            }
            // Params are written back even when no case matched, which only requests a new layout
            // pass.
            targetView.setLayoutParams(layoutParams);

        }
    }



    /**
     * Sets the row's avatar by side. Non-negative view types show the own avatar from wechatInfo,
     * group rows look up senderId in groupMembers, and single chats use contact; the avatar is
     * then sized as a square from avatarSize. A group sender missing from the map returns early,
     * so neither the image nor the size is set.
     */
    private void loadAvatar(BaseViewHolder holder, long senderId) {

        ImageView avatarView = holder.getView(R.id.iv_avatar);
        //如果是发出去的消息
        if (holder.getItemViewType() >= 0) {
            // The own avatar is a file path; both the placeholder and the error image fall back to
            // the default avatar.
            Picasso.get().load("file://" + wechatInfo.getAvatar())
                    .placeholder(R.drawable.ic_wx_default_avatar)
                    .error(R.drawable.ic_wx_default_avatar)
                    .transform(new RoundCornerTransform(12))
                    .into(avatarView);
        } else if (this.isGroup) {
            WechatContactBean sendContact = this.groupMembers.get(senderId);
            if (sendContact == null) {
                return;
            }
            WechatContactBean.setupAvatarIntoImageView(sendContact, avatarView, 12);
            TextView nickNameTV = holder.getView(R.id.tv_nick_name);
            // Only some received layouts contain a nickname view; the avatar size below applies
            // either way.
            if(this.showNickName && nickNameTV != null) {
                nickNameTV.setVisibility(View.VISIBLE);
                if(highlight) nickNameTV.setTextColor(Color.parseColor("#ffffff"));
                // An empty or null name shows as empty text.
                String nickName = TextUtils.isEmpty(sendContact.getName())?"":sendContact.getName();

                nickNameTV.setText(nickName);
            }
        } else {
            WechatContactBean.setupAvatarIntoImageView(contact, avatarView, 12);
        }


        ViewGroup.LayoutParams layoutParams = avatarView.getLayoutParams();
        // The size is avatarSize for the level times the screen scale, truncated, with width and
        // height set equal.
        layoutParams.height = layoutParams.width = Float.valueOf(FontScaleConfig.avatarSize[fontScaleLevel]*ScreenUtils.getScreenScale()).intValue();
        avatarView.setLayoutParams(layoutParams);
    }

    /**
     * 设置语音条的大小
     */
    @SuppressLint("SetTextI18n")
    private void setVoiceBubbleWidth(WechatMsgBean message, TextView paopaoTV) {
        // Content is parsed as whole seconds, so non-numeric content throws NumberFormatException.
        // Up to 2 s the bubble is 68 dp, and from 3 to 10 s it grows 10 dp per second from 70 dp
        // (5 s gives 3*10+60 = 90 dp). Longer voices step through fixed widths up to 184 dp at 60
        // s or more.
        int seconds = Integer.parseInt(message.getContent());
        int width = 0;
        if (seconds <= 2) {
            width = DensityUtil.dip2px(68);
        } else if (seconds <= 10) {
            width = DensityUtil.dip2px((seconds - 2) * 10 + 60);
        } else if (seconds < 20) {
            width = DensityUtil.dip2px(137);
        } else if (seconds < 30) {
            width = DensityUtil.dip2px(145);
        } else if (seconds < 40) {
            width = DensityUtil.dip2px(153);
        } else if (seconds < 50) {
            width = DensityUtil.dip2px(161);
        } else if (seconds < 60) {
            width = DensityUtil.dip2px(170);
        } else {
            width = DensityUtil.dip2px(184);
        }

        // Shows the seconds followed by two apostrophes as the duration mark.
        paopaoTV.setText(message.getContent() + "''");
        paopaoTV.setWidth(width);
    }

    private int getBubbleMaxWidth(){//得到气泡最大宽度
        // Max width in px is 0.372 of the level's bubbleMaxWidth times the screen scale; for
        // example, 1000 at scale 1.0 gives 372.
        float baseDensityW = FontScaleConfig.bubbleMaxWidth[fontScaleLevel] * ScreenUtils.getScreenScale();
        float bubbleMaxWidth = 0.372f*baseDensityW;
        return Float.valueOf(bubbleMaxWidth).intValue();
    }

    private String formatMsgTime(WechatMsgBean msg, Context context) {
        return TimeStringUtils.getTimeString(msg.getMsgTime(), context);
    }
    /**
     * Only stores the flag; rows change on their next bind, so callers redraw afterwards.
     */
    public void setHighlight(boolean highlight) {
        this.highlight = highlight;
    }

    /**
     * Bottom margin for the 779 text, shrinking at larger levels: 5 dp at levels 0–1, 4 at 2–3, 3
     * at 4–5, 2 at 6–7, and 5 dp for any other level. The result is converted to px.
     */
    private int getItemSpacing(int fontScaleLevel){
        int spacingDp = 5;
        switch (fontScaleLevel){
            case 0:
                spacingDp = 5;
                break;
            case 1:
                spacingDp = 5;
                break;
            case 2:
                spacingDp = 4;
                break;
            case 3:
                spacingDp = 4;
                break;
            case 4:
                spacingDp = 3;
                break;
            case 5:
                spacingDp = 3;
                break;
            case 6:
                spacingDp = 2;
                break;
            case 7:
                spacingDp = 2;
                break;
        }
        return DensityUtil.dip2px(spacingDp);
    }


}
