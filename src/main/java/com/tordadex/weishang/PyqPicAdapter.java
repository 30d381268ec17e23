/*
 * Shows the pictures picked for a post in a three-column grid. An item with an empty path renders
 * as an add button, and any other item is loaded from its local file and square-cropped to a third
 * of the usable screen width. Taps and long-presses go to PicActionListener or to a delete dialog.
 * After a deletion, the delete dialog restores the empty add slot when the list has dropped below
 * nine items.
 */
package com.tordadex.weishang;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.valsavia.wechat.R;
import com.valsavia.wechat.bean.PYQPicBean;

import io.objectbox.relation.ToMany;

import java.util.ArrayList;
import java.util.List;

public class PyqPicAdapter extends BaseListAdapter {
    private PicActionListener picListener;
    /**
     * Screen width minus 30 dp and 10 dp, split three ways. For example, if those convert to 90
     * and 30 pixels on a 1080-pixel screen, (1080 - 90 - 30) / 3 = 320.
     */
    private int itemWidth;

    public PyqPicAdapter(Context context, RecyclerView recyclerView, PicActionListener picListener) {
        super(context, recyclerView);
        this.picListener = picListener;
        int screenWidth = ScreenUtils.getScreenWidth();
        itemWidth = (screenWidth -
                DensityUtil.dip2px(30) -
                DensityUtil.dip2px(10)) / 3;
    }

    @Override
    public BaseItemAdapter createAdapter() {
        return new BaseItemAdapter(R.layout.item_pyq_publish_pic, new ArrayList()) {
            @Override
            protected void convert(BaseViewHolder viewHolder, Object o) {
                PYQPicBean pic = (PYQPicBean) o;
                bindPic(viewHolder, pic);
            }

            protected void bindPic(BaseViewHolder viewHolder, PYQPicBean pic) {
                // An empty path marks the add slot rather than a picture.
                if (TextUtils.isEmpty(pic.getPic())) {
                    // 显示添加界面
                    viewHolder.setVisible(R.id.iv_add, true);
                    viewHolder.setVisible(R.id.iv_pic, false);
                    // Listeners are set on every bind, so a recycled holder calls back for the
                    // item it now shows.
                    viewHolder.getView(R.id.iv_add).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (picListener != null) {
                                picListener.onAddPic();
                            }
                        }
                    });
                } else {
                    viewHolder.setVisible(R.id.iv_add, false);
                    viewHolder.setVisible(R.id.iv_pic, true);
                    ImageView iv_pic = viewHolder.getView(R.id.iv_pic);
                    // The stored value is a file path, and the prefix turns it into a URI for
                    // Picasso.
                    Picasso.get().load("file://" + pic.getPic())
                            .placeholder(R.drawable.default_image)
                            .transform(new SquareCropTransform(itemWidth))
                            .into(iv_pic);
                    viewHolder.getView(R.id.iv_pic).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (picListener != null) {
                                picListener.showLoading(pic.getPic());
                            }
                        }
                    });
                    // Returning true consumes the long-press, so the tap listener does not also
                    // fire.
                    viewHolder.getView(R.id.iv_pic).setOnLongClickListener(view -> {
                        return showDeleteDialog(pic, view);
                    });

                }
            }

            private boolean showDeleteDialog(PYQPicBean pic, View view) {
                new AlertDialog.Builder(activity)
                        .setItems(new String[]{"删除"}, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // Finds the position by indexOf at click time, because positions
                                // may have shifted since the bind.
                                removeItem(mData.indexOf(pic));
                                // At nine items the list may hold no add slot. When it drops below
                                // nine and the last item is a real picture, an empty bean is
                                // appended to bring the add button back.
                                if (mData.size() < 9) {
                                    PYQPicBean pyqPicBean = (PYQPicBean) mData.get(mData.size() - 1);
                                    // 检查一下是否需要重新添加一张
                                    if (!TextUtils.isEmpty(pyqPicBean.getPic())) {
                                        mData.add(new PYQPicBean());
                                    }
                                }
                            }
                        })
                        .setNegativeButton("取消", null)
                        .show();
                return true;
            }
        };
    }

    public List<PYQPicBean> getPics() {
        return getData();
    }

    public void addPic(PYQPicBean pic) {
        getData().add(pic);
        // Refreshes the whole grid after appending.
        adapter.notifyDataSetChanged();
    }

    /**
     * Copies the post's pictures, so clearing the post's list later leaves this one intact.
     */
    public void setPics(ToMany<PYQPicBean> pics) {
        setData(pics);
    }

    public void removePic(int position) {
        adapter.removeItem(position);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // Three columns, matching the three-way split used for itemWidth.
        return new GridLayoutManager(activity, 3);
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        return null;
    }

}
