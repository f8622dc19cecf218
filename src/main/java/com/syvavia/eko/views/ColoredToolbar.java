/*
 * Tints a toolbar's icons with one color, neutral gray unless setColor stores another.
 * colorizeIcons walks the direct children for action menu views and re-tints every menu item that
 * has an icon, then tints the overflow and navigation icons. setNavigationIcon by resource id
 * re-tints at once. setColor alone changes nothing on screen until colorizeIcons runs again.
 */
package com.syvavia.eko.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.syvavia.eko.R;
import com.syvavia.eko.Utils.ColorFilters;

public class ColoredToolbar extends Toolbar {
    /**
     * Shared with subclasses, and read only when tinting runs, not when it is set.
     */
    protected int color;
    public ColoredToolbar(Context context) {
        super(context);
        color = ContextCompat.getColor(context, R.color.amityColorNeutralGray2);
    }

    public ColoredToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        color = ContextCompat.getColor(context, R.color.amityColorNeutralGray2);
    }

    public ColoredToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        color = ContextCompat.getColor(context, R.color.amityColorNeutralGray2);
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void colorizeIcons() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ActionMenuView) {
                ActionMenuView actionMenuView = (ActionMenuView) child;
                for (int l = 0; l < actionMenuView.getMenu().size(); l++) {
                    MenuItem menuItem = actionMenuView.getMenu().getItem(l);
                    if (menuItem.getIcon() != null) {
                        // The tint is posted to the menu view, so it runs later on the UI thread
                        // rather than inside this call, and the item's icon is read again at that
                        // time.
                        actionMenuView.post(() -> {
                            // DrawableCompat.wrap makes setTint work on older platform versions
                            // too.
                            Drawable icon = DrawableCompat.wrap(menuItem.getIcon());
                            DrawableCompat.setTint(icon, this.color);
                            menuItem.setIcon(icon);
                        });
                    }
                }
            }
        }
        colorizeBaseIcons();
    }

    private void colorizeBaseIcons() {
        Drawable overflowIcon = getOverflowIcon();
        Drawable navigationIcon = getNavigationIcon();
        if (overflowIcon != null) {
            // Applied as a color filter to the drawables present now, so an icon set later needs
            // another call.
            overflowIcon.setColorFilter(ColorFilters.CustomeColorInt(color));
        }
        if (navigationIcon != null) {
            navigationIcon.setColorFilter(ColorFilters.CustomeColorInt(color));
        }
    }

    @Override
    public void setNavigationIcon(@DrawableRes int resId) {
        super.setNavigationIcon(resId);
        // Re-tints right after the new icon is set, so callers need not call colorizeIcons for it.
        colorizeBaseIcons();
    }

    public void disableUnderline() {
        // setBackground needs API 16, so older versions use setBackgroundDrawable with the same
        // drawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            this.setBackground(getResources().getDrawable(R.drawable.toolbar_bg_no_underline));
        } else {
            this.setBackgroundDrawable(getResources().getDrawable(R.drawable.toolbar_bg_no_underline));
        }
    }
}
