package com.tordadex.weishang;

import android.content.Context;

import com.valsavia.wechat.R;
import com.valsavia.wechat.bean.WechatContactBean;
import com.valsavia.wechat.bean.WechatLastMsgBean;

import java.util.List;

/**
 * Rows of the single-chat list: the talker's avatar and name, the last message and its time.
 */
public class LastMsgAdapter extends BaseItemAdapter<WechatLastMsgBean, BaseViewHolder> {
    private final Context context;

    public LastMsgAdapter(Context context, int layoutResId, List<WechatLastMsgBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, WechatLastMsgBean item) {
        // talkerID is the contact's id; a deleted contact leaves the name empty and the avatar blank.
        WechatContactBean talker = WechatContactBean.getWechatContactBean(context, item.getTalkerID(), false);
        WechatContactBean.setupAvatarIntoImageView(talker, holder.getView(R.id.iv_avatar), 4);
        holder.setText(R.id.tv_name, talker == null ? "" : talker.getName());
        holder.setText(R.id.tv_msg, item.getMsgContent());
        holder.setText(R.id.tv_time, TimeStringUtils.getTimeString(item.getTime()));
    }
}
