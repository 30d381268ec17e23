package com.tordadex.weishang;

/**
 * Loads the picker's thumbnails. The picker in use hands the choice to the system's image picker,
 * which draws its own, so this engine has nothing to load.
 */
public class PickerImageEngine {
}
