/*
 * Holds the settings of one swipe menu button; each getter returns the value its setter last
 * stored.
 */
package cn.pritera.plugin.mainapk.tobasket.library;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * One button of a swipe menu: its background, width in pixels and icon.
 */
public class SwipeMenuItem {
    private Drawable background;
    /**
     * Starts at 0 and stays there until setWidth is called.
     */
    private int width;
    /**
     * Also 0 until set, while background starts as null.
     */
    private int icon;

    public SwipeMenuItem(Context context) {
    }

    public Drawable getBackground() {
        return background;
    }

    public void setBackground(Drawable background) {
        this.background = background;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}
