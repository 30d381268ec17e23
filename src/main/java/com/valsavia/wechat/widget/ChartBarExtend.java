/*
 * Hosts a grid of chat action buttons and turns a tap into one call on a ChartBarListener. Each
 * constructor ends in init, which inflates the recycler layout, fills a ChartBarAdapter with the
 * nine default items and wires the click handler. setChartBarListener then trims the item list for
 * the sender or the receiver side. Every item carries a numeric type, and the click handler
 * dispatches on that type rather than on the row position, so trimming or reordering the list does
 * not change which callback an item fires.
 */
package com.valsavia.wechat.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.valsavia.wechat.R;
import com.tordadex.weishang.BaseItemAdapter;
import com.tordadex.weishang.ChartBarAdapter;
import com.tordadex.weishang.ChartBarItem;

import java.util.ArrayList;
import java.util.List;

public class ChartBarExtend extends LinearLayout {

  private View contentView;

  private ChartBarAdapter adapter;

  /**
   * Null until setChartBarListener is called; taps before that are ignored by the click handler.
   */
  private ChartBarListener listener;

  public ChartBarExtend(Context context) {
    this(context, null);
  }

  public ChartBarExtend(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ChartBarExtend(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  private void init(final Context context) {
    // Inflated without a parent so that addView below can attach it with explicit MATCH_PARENT
    // parameters.
    contentView = LayoutInflater.from(context).inflate(R.layout.layout_recycler_view, null, false);
    adapter = new ChartBarAdapter(context, contentView.findViewById(R.id.recyclerView));
    adapter.setData(getChartBarData());
    adapter.setOnItemClickListener(new BaseItemAdapter.OnItemClickListener() {

      @Override
      public void onItemClick(BaseItemAdapter baseAdapter, View view, int position) {
        if (listener == null) return;
        // Dispatches on the tapped item's type, not its position: after the sender trim, position
        // 3 holds the 红包 item of type 3, so it calls onRedPacket. A type outside 0 to 8 matches no
        // case and does nothing.
        switch (adapter.getData().get(position).getType()) {
          case 0:
            listener.onPickImage();
            break;
          case 1:
            listener.onVoice();
            break;
          case 2:
            listener.onVideoCall();
            break;
          case 3:
            listener.onRedPacket();
            break;
          case 4:
            listener.onTransfer();
            break;
          case 5:
            listener.onTime();
            break;
          case 6:
            listener.onSystem();
            break;
          case 7:
            listener.onCard();
            break;
          case 8:
            listener.onReceiveRedPacket();
            break;
        }
      }
    });
    ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    this.addView(contentView, lp);
  }

  /**
   * Default order by type is 0, 1, 2, 3, 8, 4, 7, 5, 6; the index-based removals in
   * setChartBarListener depend on exactly this order.
   */
  private List<ChartBarItem> getChartBarData() {
    List<ChartBarItem> items = new ArrayList<>();
    items.add(new ChartBarItem("图片", R.drawable.wechat_chat_add_open_pickimg, 0));
    items.add(new ChartBarItem("语音", R.drawable.wechat_chat_add_open_voice, 1));
    items.add(new ChartBarItem("通话", R.drawable.wechat_chat_add_open_video_call, 2));
    items.add(new ChartBarItem("发红包", R.drawable.wechat_chat_add_open_redpkg, 3));
    items.add(new ChartBarItem("收红包", R.drawable.wechat_chat_add_open_redpkg, 8));
    items.add(new ChartBarItem("转账", R.drawable.wechat_chat_add_open_zhuanzhang, 4));
    items.add(new ChartBarItem("名片", R.drawable.wechat_business_cards, 7));
    items.add(new ChartBarItem("时间", R.drawable.wechat_chat_add_open_time, 5));
    items.add(new ChartBarItem("系统", R.drawable.wechat_chat_add_open_systip, 6));
    return items;
  }

  /**
   * Removals are by index and assume the untouched nine-item list, so this is meant to be called
   * once. Receiver: removing index 2 drops 通话 and shifts the rest down, so index 4 is then 转账,
   * leaving 图片, 语音, 发红包, 收红包, 名片, 时间, 系统.
   */
  public void setChartBarListener(ChartBarListener listener,boolean isReceiver) {
    this.listener = listener;
    if(isReceiver){
      adapter.getData().remove(2);
      adapter.getData().remove(4);
    }else {
      // Sender: the first remove(3) drops 发红包, shifting 收红包 into index 3 for the second remove; a
      // single 红包 item of type 3 is then inserted at index 3, giving 图片, 语音, 通话, 红包, 转账, 名片, 时间,
      // 系统.
      adapter.getData().remove(3);
      adapter.getData().remove(3);
      adapter.getData().add(3,new ChartBarItem("红包", R.drawable.wechat_chat_add_open_redpkg, 3));
    }

  }

  public interface ChartBarListener {

    void onTransfer();

    void onPickImage();

    void onCard();

    void onVideoCall();

    void onTime();

    void onVoice();

    void onRedPacket();

    void onReceiveRedPacket();

    void onSystem();
  }

}
