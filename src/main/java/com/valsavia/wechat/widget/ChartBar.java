/*
 * A chat input bar that puts its inflated layout inside this view and switches between the soft
 * keyboard and an emoji grid panel. Button taps are forwarded to a listener, and that listener is
 * set only by initFaceGrid. Until that call, or on SDK levels below KitKat where it returns early,
 * the voice, add and send buttons do nothing. The emoji panel's visibility is the only record of
 * which input mode is active. The bar also resizes its text, icons and container from a stored
 * font scale level.
 */
package com.valsavia.wechat.widget;

import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.ArrayMap;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.valsavia.wechat.R;
import com.tordadex.weishang.AppPrefs;
import com.tordadex.weishang.BaseViewHolder;
import com.tordadex.weishang.EmojiParser;
import com.tordadex.weishang.FontScaleConfig;
import com.tordadex.weishang.DensityUtil;
import com.tordadex.weishang.EmojiMapProvider;
import com.tordadex.weishang.KeyboardUtils;
import com.tordadex.weishang.SimpleTextWatcher;
import com.tordadex.weishang.ScreenUtils;

public class ChartBar extends RelativeLayout {

    private View rootView;

    private RelativeLayout reConsole;
    private ImageView btnVoice;
    private EditText etInput;
    private ImageView btnEmo;
    private ImageView btnAdd;
    private Button btnSend;

    /**
     * Emoji panel; toggleFacePanel, hideFacePanel and isFacePanelShowing all read or set its
     * visibility.
     */
    private RelativeLayout layoutFace;
    private RecyclerView recyclerView;
    private ImageView ivDelete;

    public ChartBar(Context context) {
        this(context, null);
    }

    public ChartBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChartBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Inflated with a null root, so the XML root's layout params are dropped; addView at the
        // end supplies MATCH_PARENT width and WRAP_CONTENT height instead.
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_chat_bar, null, false);
        reConsole = rootView.findViewById(R.id.re_console);
        btnVoice = rootView.findViewById(R.id.btn_voice);
        etInput = rootView.findViewById(R.id.et_input);
        btnEmo = rootView.findViewById(R.id.btn_emo);
        btnAdd = rootView.findViewById(R.id.btn_add);
        btnSend = rootView.findViewById(R.id.btn_send);

        layoutFace = rootView.findViewById(R.id.layout_face);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        ivDelete = rootView.findViewById(R.id.iv_delete);

        btnVoice.setOnClickListener(this::onVoiceClick);
        btnEmo.setOnClickListener(this::onEmoClick);
        btnAdd.setOnClickListener(this::onAddClick);
        btnSend.setOnClickListener(this::onSendClick);

        etInput.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing true takes the "hide panel" branch, so tapping the input always closes
                // the emoji grid and asks for the keyboard.
                toggleFacePanel(true);
                // 点击输入框时获取焦点
                etInput.requestFocus();
            }
        });
        etInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(String text) {
                // The send button shows only while the input holds at least one character, and it
                // hides again when the text is cleared.
                if (text.length() > 0) {
                    btnSend.setVisibility(VISIBLE);
                } else {
                    btnSend.setVisibility(GONE);
                }
            }
        });

        // A long press sends the trimmed text through onSendText, while a short tap calls onSend
        // with no text, leaving the caller to read getSendValue.
        btnSend.setOnLongClickListener(this::onSendLongClick);

        addView(rootView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Null until initFaceGrid runs, so every callback below checks it before use.
     */
    private ChartBarListener listener;

    private void onVoiceClick(View v) {
        if (listener != null) {
            listener.onVoiceClick();
        }
    }

    /**
     * A visible panel is hidden and the keyboard is shown; a hidden panel is shown after the
     * keyboard is hidden.
     */
    private void onEmoClick(View v) {
        // 在表情框和键盘之间切换
        toggleFacePanel(layoutFace.getVisibility() == View.VISIBLE);
    }

    private void onAddClick(View v) {
        if (listener != null) {
            listener.onAddClick();
        }
    }

    private void onSendClick(View v) {
        if (listener != null) {
            listener.onSend();
        }
    }

    private boolean onSendLongClick(View v) {
        if (listener != null) {
            listener.onSendText(etInput.getText().toString().trim());
        }
        // Returning true consumes the long press, so the short-click handler does not also fire.
        return true;
    }

    /**
     * 应用字体缩放到输入框和按钮
     */
    public void applyFontScale() {
        // The level defaults to 2 when the preference is unset and is used as an index into three
        // arrays. Each array's bounds are checked separately, so one block can apply while another
        // is skipped.
        int scaleLevel = AppPrefs.getInstance().getInt("sp_key_font_scale_level", 2);

        // 应用字体大小到输入框
        if (scaleLevel < FontScaleConfig.textScales.length) {
            // Base size is 17 sp; for example, a scale of 1.2 gives 20.4 sp.
            etInput.setTextSize(FontScaleConfig.textScales[scaleLevel] * 17);
        }

        // 应用字体大小到按钮
        if (scaleLevel < FontScaleConfig.BUTTON_SCALES.length) {
            btnSend.setTextSize(FontScaleConfig.BUTTON_SCALES[scaleLevel] * 17);
        }

        // 应用图标大小
        if (scaleLevel < FontScaleConfig.iconScales.length) {
            // 语音和表情按钮
            float baseSize = 28;
            // The 28 dp base is converted to pixels, scaled, then truncated; if dip2px returns 84
            // and the scale is 1.1, 92.4 becomes 92. The voice, emoji and add buttons share this
            // square size.
            int smallSize = Float.valueOf(DensityUtil.dip2px(baseSize) * FontScaleConfig.iconScales[scaleLevel]).intValue();
            
            ViewGroup.LayoutParams voiceParams = btnVoice.getLayoutParams();
            voiceParams.width = smallSize;
            voiceParams.height = smallSize;
            // Setting the params back is what makes the view lay out again with the new size.
            btnVoice.setLayoutParams(voiceParams);
            
            ViewGroup.LayoutParams emoParams = btnEmo.getLayoutParams();
            emoParams.width = smallSize;
            emoParams.height = smallSize;
            btnEmo.setLayoutParams(emoParams);
            
            // 添加按钮
            ViewGroup.LayoutParams addParams = btnAdd.getLayoutParams();
            addParams.width = smallSize;
            addParams.height = smallSize;
            btnAdd.setLayoutParams(addParams);
            
            // 发送按钮
            float sendBaseSize = 32;
            int sendSize = Float.valueOf(DensityUtil.dip2px(sendBaseSize) * FontScaleConfig.iconScales[scaleLevel]).intValue();
            ViewGroup.LayoutParams sendParams = btnSend.getLayoutParams();
            // The width is 1.95 times the height, so a 96 px height gives 187.2, truncated to 187.
            sendParams.width = (int) (sendSize * 1.95f); // 保持发送按钮的特殊比例
            sendParams.height = sendSize;
            btnSend.setLayoutParams(sendParams);
            
            // 更新输入框容器的高度，让它能适应缩放后的按钮
            ViewGroup.LayoutParams consoleParams = reConsole.getLayoutParams();
            // The container height follows screen width, not the button sizes: on a 1080 px wide
            // screen at scale 1.0, 1080 × 0.142 = 153.36, truncated to 153 px.
            consoleParams.height = Float.valueOf(ScreenUtils.getScreenWidth() * 0.142f
                    * FontScaleConfig.iconScales[scaleLevel]).intValue();
            reConsole.setLayoutParams(consoleParams);
        }
    }

    /**
     * The argument means "the panel is currently shown": true hides it and shows the keyboard,
     * false does the reverse.
     */
    private void toggleFacePanel(boolean isVisible) {
        if (isVisible) {
            // 隐藏，键盘输入
            layoutFace.setVisibility(GONE);
            btnEmo.setImageDrawable(getResources().getDrawable(R.drawable.wechat_input_emoticon1380));
            KeyboardUtils.show(this);
        } else {
            // 显示
            KeyboardUtils.hide(this);
            // The panel appears 50 ms after the keyboard hide is requested, but the icon switches
            // to the keyboard image at once.
            postDelayed(() -> {
                showFacePanel();
            }, 50);
            btnEmo.setImageDrawable(getResources().getDrawable(R.drawable.wechat_input_key_bord));
        }
    }

    /**
     * 显示表情框
     */
    private void showFacePanel() {
        layoutFace.setVisibility(VISIBLE);
    }

    /**
     * Wires the emoji grid, the delete button and the bar's listener. Below KitKat it returns
     * before any of this, so the listener stays null.
     */
    public void initFaceGrid(Context context, ChartBarListener listener) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        this.listener = listener;

        ArrayMap<String, Integer> emojis = EmojiMapProvider.getEmojiMap();
        EmojiAdapter adapter = new EmojiAdapter(context, emojis, new EmojiSelectListener() {
            @Override
            public void onEmojiSelected(String name) {
                // An emoji's map key is inserted as text at the cursor, and the whole string is
                // re-parsed by EmojiParser before it is put back.
                int selection = etInput.getSelectionStart();
                StringBuilder builder = new StringBuilder(etInput.getText().toString());
                builder.insert(selection, name);
                etInput.setText(EmojiParser.parseEmoji(context, etInput, builder.toString()));
                // 定位光标到表情符后面
                etInput.setSelection(selection + name.length());
            }
        });
        recyclerView.setAdapter(adapter);
        // The grid has eight columns.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 8));
        ivDelete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (etInput == null) {
                    return;
                }
                // 删除按钮的实现
                KeyEvent event = new KeyEvent(0, 0, 0, KeyEvent.KEYCODE_DEL, 0, 0, 0, 0,
                        KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE);
                etInput.dispatchKeyEvent(event);
            }
        });
    }

    /**
     * Adapts the emoji map to the grid by index, so item order follows the ArrayMap's own index
     * order, not insertion order.
     */
    class EmojiAdapter extends RecyclerView.Adapter {

        private Context context;
        private ArrayMap<String, Integer> emojis;
        private EmojiSelectListener listener;

        public EmojiAdapter(Context context, ArrayMap<String, Integer> emojis,
                            EmojiSelectListener listener) {
            this.context = context;
            this.emojis = emojis;
            this.listener = listener;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View emojiView = LayoutInflater.from(context).inflate(R.layout.item_emoji, parent, false);
            return new EmojiViewHolder(emojiView);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                EmojiViewHolder viewHolder = (EmojiViewHolder) holder;
                // The key is both the text inserted on tap and the lookup for the drawable id.
                String key = emojis.keyAt(position);
                Integer res = emojis.get(key);
                // Only entries with a non-negative resource id get an image and a click listener
                // here; this bind sets neither for other entries.
                if (res > -1) {
                    viewHolder.emojiImage.setImageResource(res);
                    viewHolder.itemView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onEmojiSelected(key);
                            }
                        }
                    });
                }
            }
        }

        @Override
        public int getItemCount() {
            // A null map yields an empty grid instead of an exception.
            return emojis == null ? 0 : emojis.size();
        }

        class EmojiViewHolder extends BaseViewHolder {

            ImageView emojiImage;

            public EmojiViewHolder(View itemView) {
                super(itemView);
                // The image view is looked up once per holder and reused on every bind.
                emojiImage = itemView.findViewById(R.id.iv_emoji);
            }
        }

    }

    /**
     * 表情选择监听器
     */
    public interface EmojiSelectListener {
        /**
         * Receives the emoji map key of the tapped cell, not a drawable id.
         */
        void onEmojiSelected(String emoji);
    }

    /**
     * 聊天栏按钮操作回调
     */
    public interface ChartBarListener {
        void onVoiceClick();

        void onAddClick();

        /**
         * Called on a long press of send, with the input text trimmed.
         */
        void onSendText(String text);

        /**
         * Called on a plain tap of send; no text is passed.
         */
        void onSend();
    }

    /**
     * 获取发送内容
     */
    public String getSendValue() {
        // Returns the trimmed text, or an empty string when there is no input view.
        return etInput == null ? "" : etInput.getText().toString().trim();
    }

    public void clearInput() {
        if (etInput != null) {
            // Clearing the text also triggers the text watcher, which hides the send button.
            etInput.setText("");
        }
    }

    /**
     * 隐藏表情面板
     */
    public void hideFacePanel() {
        // The emoji icon is reset only when the panel was actually open, but the keyboard hide
        // below runs in every case.
        if (layoutFace != null && layoutFace.getVisibility() == VISIBLE) {
            layoutFace.setVisibility(GONE);
            if (btnEmo != null) {
                btnEmo.setImageDrawable(getResources().getDrawable(R.drawable.wechat_input_emoticon1380));
            }
        }
        // 同时隐藏键盘
        KeyboardUtils.hide(this);
    }

    /**
     * 判断表情面板是否显示
     */
    public boolean isFacePanelShowing() {
        // Any state other than VISIBLE, including INVISIBLE, counts as not showing.
        return layoutFace != null && layoutFace.getVisibility() == VISIBLE;
    }
}
