/*
 * Binds BankCardBean rows into the list set up by BaseListAdapter and routes taps and long presses
 * to the callback. createAdapter runs inside the super constructor, before the callback field is
 * assigned. The listeners therefore read the field only when a row is touched.
 */
package com.tordadex.weishang;

import android.app.Activity;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.valsavia.wechat.R;
import com.valsavia.wechat.bean.BankCardBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The stored bank cards on the screen's list: a tap hands the card to onSelect, a long press to
 * onDelete.
 */
public class BankCardAdapter extends BaseListAdapter {
    private final BankCardCallback callback;

    public BankCardAdapter(Activity activity, BankCardCallback callback) {
        super(activity);
        this.callback = callback;
    }

    @Override
    public BaseItemAdapter createAdapter() {
        // The adapter starts with an empty list that addAll fills.
        BaseItemAdapter cards = new BaseItemAdapter(R.layout.item_bank_card, new ArrayList<BankCardBean>()) {
            @Override
            protected void convert(BaseViewHolder helper, Object item) {
                BankCardBean card = (BankCardBean) item;
                Picasso.get().load(card.getAvatar()).placeholder(R.drawable.default_image)
                        .into((ImageView) helper.getView(R.id.iv_avatar));
                helper.setText(R.id.tv_bank_name, card.getBankName());
                // The stored number is shown as given, after the 尾号 label.
                helper.setText(R.id.tv_number, "尾号" + card.getBankNumber());
                helper.setText(R.id.tv_remark, card.getRemark());
            }
        };
        // BaseItemAdapter hands over item positions, so they index getData directly even when a
        // header is present.
        cards.setOnItemClickListener((a, view, position) -> callback.onSelect((BankCardBean) getData().get(position)));
        cards.setOnItemLongClickListener((a, view, position) -> {
            callback.onDelete((BankCardBean) getData().get(position));
            // Returning true consumes the long press, so no tap follows it.
            return true;
        });
        return cards;
    }

    public void addAll(List<BankCardBean> cards) {
        getData().addAll(cards);
        adapter.notifyDataSetChanged();
    }
}
