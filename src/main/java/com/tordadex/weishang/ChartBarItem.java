package com.tordadex.weishang;

/**
 * One cell of the chat's "+" panel: its label, its icon and the action type it stands for.
 */
public class ChartBarItem {
    private final String title;
    private final int iconRes;
    private final int type;

    public ChartBarItem(String title, int iconRes, int type) {
        this.title = title;
        this.iconRes = iconRes;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getType() {
        return type;
    }
}
