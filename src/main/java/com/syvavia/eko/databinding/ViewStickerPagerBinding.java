/*
 * Binds the view_sticker_pager layout, a LinearLayout holding a PagerSlidingTabStrip and a
 * ViewPager. bind looks up the tab strip, then the pager. Both must exist, otherwise a
 * NullPointerException names the missing id. This class does not connect the strip to the pager;
 * it only collects the references.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.astuetz.PagerSlidingTabStrip;
import com.syvavia.eko.R;

public final class ViewStickerPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PagerSlidingTabStrip viewStickerPagerTabStrip;

  @NonNull
  public final ViewPager viewStickerPagerViewPager;

  private ViewStickerPagerBinding(@NonNull LinearLayout rootView,
      @NonNull PagerSlidingTabStrip viewStickerPagerTabStrip,
      @NonNull ViewPager viewStickerPagerViewPager) {
    this.rootView = rootView;
    this.viewStickerPagerTabStrip = viewStickerPagerTabStrip;
    this.viewStickerPagerViewPager = viewStickerPagerViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStickerPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStickerPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root comes back; attaching happens below only on
    // request.
    View root = inflater.inflate(R.layout.view_sticker_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStickerPagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Set before each lookup so that, after a break, id holds the one that failed.
      id = R.id.view_sticker_pager_tab_strip;
      PagerSlidingTabStrip viewStickerPagerTabStrip = rootView.findViewById(id);
      if (viewStickerPagerTabStrip == null) {
        break missingId;
      }

      id = R.id.view_sticker_pager_view_pager;
      ViewPager viewStickerPagerViewPager = rootView.findViewById(id);
      if (viewStickerPagerViewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after both lookups, so a root of another type
      // fails with ClassCastException.
      return new ViewStickerPagerBinding((LinearLayout) rootView, viewStickerPagerTabStrip,
          viewStickerPagerViewPager);
    }
    // If the pager is absent, the message ends in id/view_sticker_pager_view_pager, because id was
    // last set to that value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
