/*
 * Shows the details of a group call. start copies the given entities into an ArrayList, as
 * putParcelableArrayListExtra requires, and passes them with a time string. initViews then reads
 * both extras back, giving the list to the adapter and the time string to the label.
 */
package com.valsavia.wechat.view.wechat.chat;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.valsavia.wechat.R;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.entity.GroupCallEntity;
import com.tordadex.weishang.GroupCallDetailAdapter;

import java.util.ArrayList;
import java.util.List;

public class WechatGroupCallDetailActivity extends BaseActivity {

	/**
	 * Filled in by the generated binding class, which fails if the layout has no tv_time view.
	 */
	@BindView(R.id.tv_time)
	TextView mTvTime;
	private GroupCallDetailAdapter adapter;

	public WechatGroupCallDetailActivity() {
		super(R.layout.activity_wechat_group_call_detail);
		fullScreen = false;
	}

	public static void start(Activity activity, List<GroupCallEntity> data, String strTime) {
		ArrayList<GroupCallEntity> objects = new ArrayList<>();
		// addAll throws on a null data list, so callers must pass a list, though it may be empty.
		objects.addAll(data);
		Intent intent = new Intent(activity, WechatGroupCallDetailActivity.class);
		intent.putParcelableArrayListExtra("data", objects);
		intent.putExtra("strTime", strTime);
		activity.startActivity(intent);
	}

	@Override
	public void initViews() {
		setStatusBarColor(Color.parseColor("#000000"));
		setNavigationBarColor(Color.parseColor("#f7f7f7"));
		adapter = new GroupCallDetailAdapter(this);

		// The extra is absent when the activity is started without start(); the adapter then
		// gets no data.
		ArrayList<GroupCallEntity> list = getIntent().getParcelableArrayListExtra("data");
		if (list != null) {
			adapter.setData(list);
		}
		String strTime = getIntent().getStringExtra("strTime");
		// A missing or empty time string shows as an empty label.
		mTvTime.setText(TextUtils.isEmpty(strTime)?"":strTime);
	}
}
