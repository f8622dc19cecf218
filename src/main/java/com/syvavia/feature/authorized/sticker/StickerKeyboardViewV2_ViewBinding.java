/*
 * Connects StickerKeyboardViewV2's pager and tab strip fields to the views with matching ids under
 * a source view; the one-argument constructor searches the target itself. unbind clears both
 * fields and drops the target, so a second call throws.
 */
package com.syvavia.feature.authorized.sticker;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.astuetz.PagerSlidingTabStrip;
import com.syvavia.eko.R;

public class StickerKeyboardViewV2_ViewBinding implements Unbinder {
  private StickerKeyboardViewV2 target;

  public StickerKeyboardViewV2_ViewBinding(StickerKeyboardViewV2 target) {
    this(target, target);
  }

  public StickerKeyboardViewV2_ViewBinding(StickerKeyboardViewV2 target, View source) {
    this.target = target;

    // Throws, naming the field, when the id is missing or the view has another type.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_sticker_pager_view_pager, "field 'viewPager'", ViewPager.class);
    target.tabStrip = Utils.findRequiredViewAsType(source, R.id.view_sticker_pager_tab_strip, "field 'tabStrip'", PagerSlidingTabStrip.class);
  }

  @Override
  public void unbind() {
    StickerKeyboardViewV2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabStrip = null;
  }
}
