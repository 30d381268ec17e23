package com.tordadex.weishang;

import android.util.ArrayMap;

import com.valsavia.wechat.R;

/**
 * The emoji the chat bar offers: the code typed into a message, such as "[微笑]", and the picture
 * that replaces it.
 */
public class EmojiMapProvider {
    private static ArrayMap<String, Integer> emojiMap;

    public static ArrayMap<String, Integer> getEmojiMap() {
        if (emojiMap == null) {
            emojiMap = new ArrayMap<>();
            emojiMap.put("[微笑]", R.drawable.emoji_weixiao);
            emojiMap.put("[撇嘴]", R.drawable.emoji_piezui);
            emojiMap.put("[色]", R.drawable.emoji_se);
            emojiMap.put("[发呆]", R.drawable.emoji_fadai);
            emojiMap.put("[得意]", R.drawable.emoji_deyi);
            emojiMap.put("[流泪]", R.drawable.emoji_liulei);
            emojiMap.put("[害羞]", R.drawable.emoji_haixiu);
            emojiMap.put("[闭嘴]", R.drawable.emoji_bizui);
        }
        return emojiMap;
    }
}
