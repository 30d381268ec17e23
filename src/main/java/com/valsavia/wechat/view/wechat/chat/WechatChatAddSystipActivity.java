/*
 * Screen for composing a system tip and saving it into either a one-to-one chat or a group chat.
 * The static starters put an isRoomChat flag into the Intent, along with either a contact or a
 * group, and initViews reads these back. It builds the list of possible senders (the local user
 * first, then the receiver or the group members) and shows it in a collapsible list. The radio
 * buttons choose a template, and selectSender sets whose name replaces the 【对象】 placeholder; both
 * paths end in refreshPreview. Saving sends the preview text and the chat's id to
 * sendSystemMessage and closes the screen once the data has changed.
 */
package com.valsavia.wechat.view.wechat.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.valsavia.wechat.R;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.bean.GroupTalkBean;
import com.valsavia.wechat.bean.WechatContactBean;
import com.tordadex.weishang.BaseViewHolder;
import com.tordadex.weishang.BaseItemAdapter;
import com.tordadex.weishang.WechatFakeMessageSender;

import java.util.ArrayList;
import java.util.List;

public class WechatChatAddSystipActivity extends BaseActivity
{
	/**
	 * Set only in group mode; receiver is set only in one-to-one mode, so in either mode one of
	 * the two stays null.
	 */
	private GroupTalkBean groupTalk;

	/**
	 * The extra keys used by both starters must match the ones initViews reads.
	 */
	public static void startWithContact(Activity context, WechatContactBean contact)
	{
		Intent i = new Intent(context, WechatChatAddSystipActivity.class);
		i.putExtra("isRoomChat", false);
		i.putExtra("WechatContactBean", contact);
		context.startActivity(i);
	}

	public static void startWithGroup(Context context, GroupTalkBean groupTalk)
	{
		Intent i = new Intent(context, WechatChatAddSystipActivity.class);
		i.putExtra("isRoomChat", true);
		i.putExtra("GroupTalkBean", groupTalk);
		context.startActivity(i);
	}

	@BindView(R.id.btn_pick_sender)
	RelativeLayout btnPickSender;
	@BindView(R.id.rv)
	RecyclerView rv;
	@BindView(R.id.iv_avatar)
	ImageView ivAvatar;
	@BindView(R.id.tv_sender_name)
	TextView tvSenderName;
	@BindView(R.id.iv_arrow)
	ImageView ivArrow;
	@BindView(R.id.tv_name)
	TextView tvName;
	@BindView(R.id.rb_dazhaohu)
	RadioButton rbDazhaohu;
	@BindView(R.id.rb_tianjiahaoyou)
	RadioButton rbTianjiahaoyou;
	@BindView(R.id.rb_chehui)
	RadioButton rbChehui;
	@BindView(R.id.rb_moshengren)
	RadioButton rbMoshengren;
	@BindView(R.id.rb_weizhigongxiang)
	RadioButton rbWeizhigongxiang;
	@BindView(R.id.rg)
	RadioGroup rg;
	@BindView(R.id.tv_preview)
	TextView tvPreview;
	@BindView(R.id.btn_save)
	Button btnSave;

	private boolean isRoomChat;
	private WechatContactBean receiver;
	/**
	 * The defaults match the local user and the first template, so the preview is valid before any
	 * click.
	 */
	private String senderName = "我";
	private String previewText = "以上是打招呼的内容";
	private List<WechatContactBean> contacts;
	private ContactAdapter senderAdapter;
	private WechatContactBean sender;

	public WechatChatAddSystipActivity()
	{
		super(R.layout.wechat_activity_chat_send_systip);
	}

	@Override
	public void initViews()
	{
		contacts = new ArrayList<>();
		// selectSender runs before me is added and before the adapter exists, so it may touch only
		// me and the already bound header views.
		WechatContactBean me = WechatContactBean.instanceNewContactMe(this);
		selectSender(me);
		contacts.add(me);
		// A missing extra falls back to one-to-one mode.
		isRoomChat = getIntent().getBooleanExtra("isRoomChat", false);
		if (!isRoomChat)
		{
			receiver = (WechatContactBean) getIntent().getSerializableExtra("WechatContactBean");
			contacts.add(receiver);
		} else
		{
			groupTalk = (GroupTalkBean) getIntent().getSerializableExtra("GroupTalkBean");
			contacts.addAll(groupTalk.getGroupMembersList());
		}
		LinearLayoutManager llm = new LinearLayoutManager(this);
		rv.setLayoutManager(llm);
		senderAdapter = new ContactAdapter(R.layout.wechat_select_sender_contact_item, contacts);
		rv.setAdapter(senderAdapter);
	}

	@OnClick({R.id.rb_dazhaohu, R.id.rb_tianjiahaoyou, R.id.rb_chehui, R.id.rb_moshengren,
			R.id.rb_weizhigongxiang, R.id.btn_pick_sender, R.id.btn_save})
	public void onViewClicked(View view)
	{
		switch (view.getId())
		{
			case R.id.btn_pick_sender:
				// This toggles the sender list; selectSender hides it again after a pick.
				if (rv.getVisibility() == View.VISIBLE)
				{
					rv.setVisibility(View.GONE);
				} else
				{
					rv.setVisibility(View.VISIBLE);
				}
				break;
			case R.id.rb_dazhaohu:
				// This template contains no placeholder, so the sender picker is hidden for it.
				// The picker is shown only for templates that name the sender.
				setPreviewText("以上是打招呼的内容");
				setPickSenderVisible(false);
				break;
			case R.id.rb_tianjiahaoyou:
				setPreviewText("你已添加了【对象】，现在可以开始聊天了。");
				setPickSenderVisible(true);
				break;
			case R.id.rb_chehui:
				// The local user's name is shown bare, and any other name is shown in quotes; for
				// example, a sender named Ann gives "Ann"撤回了一条消息.
				setPreviewText(senderName.equals("我") ? "【对象】撤回了一条消息" : "\"【对象】\"撤回了一条消息");
				setPickSenderVisible(true);
				break;
			case R.id.rb_moshengren:
				setPreviewText("如果陌生人主动添加你为朋友，请谨慎核实对方身份");
				setPickSenderVisible(false);
				break;
			case R.id.rb_weizhigongxiang:
				setPreviewText("位置共享已经结束");
				setPickSenderVisible(false);
				break;
			case R.id.btn_save:
				// What is saved is exactly what the preview shows, with the sender name already
				// substituted.
				String tipText = tvPreview.getText().toString();
				WechatFakeMessageSender.SendCallback callback = new WechatFakeMessageSender.SendCallback()
				{
					@Override
					public void onError(String error)
					{
						ToastUtils.showShort(error);
					}

					@Override
					public void onDataChanged()
					{
						finish();
					}
				};
				// The target id is the group's or the contact's, depending on the mode. Errors are
				// toasted, and the screen closes only after onDataChanged.
				WechatFakeMessageSender.sendSystemMessage(callback, isRoomChat, isRoomChat ? groupTalk.getId() : receiver.getId(), tipText);
				break;
		}
	}

	private void setPickSenderVisible(boolean visible)
	{
		btnPickSender.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	/**
	 * The template is kept unformatted, so a later change of sender can substitute the new name
	 * again.
	 */
	private void setPreviewText(String str)
	{
		previewText = str;
		refreshPreview();
	}

	private void refreshPreview()
	{
		// 【对象】 is the placeholder for the sender's name
		tvPreview.setText(previewText.replace("【对象】", senderName));
	}

	/**
	 * Each row shows a contact's selection flag, and tapping the row makes that contact the
	 * sender.
	 */
	public class ContactAdapter extends BaseItemAdapter<WechatContactBean, BaseViewHolder>
	{
		public ContactAdapter(int resId, List<WechatContactBean> list)
		{
			super(resId, list);
		}

		@Override
		protected void convert(BaseViewHolder helper, final WechatContactBean contact)
		{
			helper.setText(R.id.name, contact.getName());
			WechatContactBean.setupAvatarIntoImageView(contact, helper.getView(R.id.iv_avatar), 12);
			helper.setChecked(R.id.rb, contact.isSelected());
			helper.getView(R.id.vg).setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					// Clearing every flag first leaves only one row checked. The rebind requested
					// here happens later, after selectSender has marked the new row.
					for (WechatContactBean c : ContactAdapter.this.getData()) c.setSelected(false);
					ContactAdapter.this.notifyDataSetChanged();
					selectSender(contact);
				}
			});
		}
	}

	private void selectSender(WechatContactBean contact)
	{
		contact.setSelected(true);
		this.sender = contact;
		rv.setVisibility(View.GONE);
		WechatContactBean.setupAvatarIntoImageView(contact, ivAvatar, 12);
		tvSenderName.setText(contact.getName());
		// Id -1 marks the local user, whose name always appears as 我. A contact named Ann with id
		// 5 gives Ann instead.
		senderName = contact.getId() == -1L ? "我" : contact.getName();
		// Only this template changes its quoting with the sender, so it is chosen again here. For
		// the other templates, the next line substitutes the new name into the current template.
		if (rbChehui.isChecked()) setPreviewText(senderName.equals("我") ? "【对象】撤回了一条消息" : "\"【对象】\"撤回了一条消息");
		refreshPreview();
	}
}
