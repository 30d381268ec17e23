package com.tordadex.weishang;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Shows emoji codes as pictures.
 */
public class EmojiParser {
    private static final Pattern CODE = Pattern.compile("\\[[^\\[\\]]+\\]");

    /**
     * Replaces each known code of the text, such as "[微笑]", with its picture at the text size of
     * the view that shows it. Unknown codes stay as text.
     */
    public static CharSequence parseEmoji(Context context, TextView textView, String text) {
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        int size = (int) textView.getTextSize();
        Matcher matcher = CODE.matcher(spannable);
        while (matcher.find()) {
            Integer res = EmojiMapProvider.getEmojiMap().get(matcher.group());
            if (res == null || res < 0) {
                continue;
            }
            Drawable drawable = ContextCompat.getDrawable(context, res);
            drawable.setBounds(0, 0, size, size);
            spannable.setSpan(new ImageSpan(drawable), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }
}
