package com.tordadex.weishang;

/**
 * Scale factors per font level 0..7 (chosen on the font-size screen, stored as
 * "sp_key_font_scale_level"); level 2 is the standard size.
 */
public class FontScaleConfig {
    public static final float[] textScales = {0.8f, 0.9f, 1.0f, 1.1f, 1.2f, 1.3f, 1.4f, 1.5f};
    public static final float[] iconScales = {0.9f, 0.95f, 1.0f, 1.05f, 1.1f, 1.15f, 1.2f, 1.25f};
    /** Send button text of the chat bar. */
    public static final float[] BUTTON_SCALES = textScales;

    /** Chat rows: multipliers of each row's base text size in sp. */
    public static final float[] textSize = textScales;
    public static final float[] nickNameTextSize = textScales;
    public static final float[] smallTextSize = textScales;
    public static final float[] voiceTextSize = textScales;
    public static final float[] timeTextSize = textScales;
    public static final float[] callTextSize = textScales;
    /** Chat rows: the red-packet receipt icon, as a multiplier of its size in dp. */
    public static final float[] redPacketScale = iconScales;

    /** Chat rows: sizes in units of a 375-wide design (times ScreenUtils.getScreenScale()). */
    public static final float[] avatarSize = {34f, 37f, 40f, 43f, 46f, 49f, 52f, 55f};
    /** Font-size screen preview: avatar side in dp. */
    public static final float[] sizes = avatarSize;
    public static final float[] bubbleWidth = {190f, 205f, 220f, 235f, 250f, 265f, 280f, 295f};
    public static final float[] bubbleMaxWidth = {300f, 338f, 375f, 413f, 450f, 488f, 525f, 563f};
    /** Width of the red-packet icon (avatarWidthScale) and of the transfer icon on a bubble. */
    public static final float[] avatarWidthScale = {26f, 28f, 30f, 32f, 34f, 36f, 38f, 40f};
    public static final float[] iconWidthScale = avatarWidthScale;
    /** Width over height of the red-packet and card bubbles, and of the transfer bubble. */
    public static final float[] bubbleRatio = {2.5f, 2.5f, 2.5f, 2.5f, 2.5f, 2.5f, 2.5f, 2.5f};
    public static final float[] bubbleHeightRatio = bubbleRatio;
}
