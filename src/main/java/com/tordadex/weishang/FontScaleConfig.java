package com.tordadex.weishang;

/**
 * Scale factors per font level 0..7 (chosen on the font-size screen, stored as
 * "sp_key_font_scale_level"); level 2 is the standard size.
 */
public class FontScaleConfig {
    public static final float[] textScales = {0.8f, 0.9f, 1.0f, 1.1f, 1.2f, 1.3f, 1.4f, 1.5f};
    public static final float[] iconScales = {0.9f, 0.95f, 1.0f, 1.05f, 1.1f, 1.15f, 1.2f, 1.25f};
}
