/*
 * Creates AppCompat popup menus anchored to a view, either already filled and shown, or empty so
 * the caller can add items and show it later.
 */
package com.syvavia.workflow.presentation.util;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

public class PopupMenus {

    /**
     * Inflates the menu resource and shows the menu right away, then returns it so the caller can
     * attach click listeners.
     */
    public static PopupMenu create(Context context, View buttonMenu, final int popupMenuResId) {
        PopupMenu popupMenu = new PopupMenu(context, buttonMenu);
        popupMenu.getMenuInflater().inflate(popupMenuResId, popupMenu.getMenu());
        popupMenu.show();
        return popupMenu;
    }
    /**
     * Returns an empty menu that is not shown; the caller adds items with addMenu and calls show.
     */
    public static PopupMenu create(Context context, View buttonMenu) {
        PopupMenu popupMenu = new PopupMenu(context, buttonMenu);
        return popupMenu;
    }

    public static PopupMenu addMenu(PopupMenu popupMenu,final int popupMenuResId) {
        // Inflating appends to the current menu, so two calls add the items of both resources.
        popupMenu.getMenuInflater().inflate(popupMenuResId, popupMenu.getMenu());
        return popupMenu;
    }

}
