/*
 * Reads the display's width and height in physical pixels from the display metrics of the given
 * context's resources.
 */
package com.cocos.game.utils;

import android.content.Context;

public class UIUtils {

    public static int getScreenWidthInPx(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeightInPx(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
