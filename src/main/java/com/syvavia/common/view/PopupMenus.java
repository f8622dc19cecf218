/*
 * Helpers for building AppCompat popup menus anchored to a view, either inflated and shown at once
 * or left empty so items can be added later.
 */
package com.syvavia.common.view;

import android.content.Context;
import android.view.View;

import androidx.annotation.MenuRes;
import androidx.appcompat.widget.PopupMenu;

public class PopupMenus {

    public static PopupMenu create(Context context, View anchor, @MenuRes final int popupMenuResId) {

        PopupMenu pm = new PopupMenu(context, anchor);
        pm.getMenuInflater().inflate(popupMenuResId, pm.getMenu());
        pm.show();

        return pm;
    }

    /**
     * Neither inflates nor shows; call addMenu and then show() on the result.
     */
    public static PopupMenu create(Context context, View anchor) {

        PopupMenu pm = new PopupMenu(context, anchor);

        return pm;
    }

    /**
     * Inflating appends to any items already in the menu; the same instance is returned for
     * chaining.
     */
    public static PopupMenu addMenu(PopupMenu popupMenu, @MenuRes final int popupMenuResId) {
        popupMenu.getMenuInflater().inflate(popupMenuResId, popupMenu.getMenu());
        return popupMenu;
    }
}
