/*
 * Binds the second sticker pager layout, a RelativeLayout containing a PagerSlidingTabStrip and a
 * ViewPager, to a holder with one field per view. inflate creates the tree and delegates to bind,
 * which resolves the tab strip first and the pager second. The first lookup that fails stops the
 * search, and its ID is named in the thrown exception. The holder only stores references: no
 * adapter or listener is set on either view here.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.astuetz.PagerSlidingTabStrip;
import com.syvavia.eko.R;

public final class ViewStickerPagerV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PagerSlidingTabStrip viewStickerPagerTabStrip;

  @NonNull
  public final ViewPager viewStickerPagerViewPager;

  private ViewStickerPagerV2Binding(@NonNull RelativeLayout rootView,
      @NonNull PagerSlidingTabStrip viewStickerPagerTabStrip,
      @NonNull ViewPager viewStickerPagerViewPager) {
    this.rootView = rootView;
    this.viewStickerPagerTabStrip = viewStickerPagerTabStrip;
    this.viewStickerPagerViewPager = viewStickerPagerViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStickerPagerV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStickerPagerV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout params come from parent, but the view is attached only when attachToParent is
    // true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.view_sticker_pager_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStickerPagerV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in order, so if both children are absent, only the tab strip's ID appears in the
    // error.
    missingId: {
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

      // The root is cast only after both children are found. A root that is not a RelativeLayout
      // raises ClassCastException at this point rather than the missing-view exception.
      return new ViewStickerPagerV2Binding((RelativeLayout) rootView, viewStickerPagerTabStrip,
          viewStickerPagerViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
