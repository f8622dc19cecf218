/*
 * Links StickerKeyboardView's pager and tab strip fields to the views with their ids under a
 * source view, searching the target itself by default. unbind nulls both fields and the stored
 * target, so a second unbind throws IllegalStateException.
 */
package com.syvavia.feature.authorized.sticker;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.astuetz.PagerSlidingTabStrip;
import com.syvavia.eko.R;

public class StickerKeyboardView_ViewBinding implements Unbinder {
  private StickerKeyboardView target;

  public StickerKeyboardView_ViewBinding(StickerKeyboardView target) {
    this(target, target);
  }

  public StickerKeyboardView_ViewBinding(StickerKeyboardView target, View source) {
    this.target = target;

    // Fails with an exception naming the field if either id is absent or of the wrong type.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_sticker_pager_view_pager, "field 'viewPager'", ViewPager.class);
    target.tabStrip = Utils.findRequiredViewAsType(source, R.id.view_sticker_pager_tab_strip, "field 'tabStrip'", PagerSlidingTabStrip.class);
  }

  @Override
  public void unbind() {
    StickerKeyboardView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabStrip = null;
  }
}
