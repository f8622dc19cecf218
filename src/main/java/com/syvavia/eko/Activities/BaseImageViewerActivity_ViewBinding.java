package com.syvavia.eko.Activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.syvavia.workflow.R;

/**
 * Binds the toolbar and pager and forwards page selection to onPageSelected; unbind reverses all
 * of it.
 */
public class BaseImageViewerActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BaseImageViewerActivity target;

  private View viewPagerView;

  private ViewPager.OnPageChangeListener viewPagerOnPageChangeListener;

  public BaseImageViewerActivity_ViewBinding(BaseImageViewerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaseImageViewerActivity_ViewBinding(final BaseImageViewerActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    View view = Utils.findRequiredView(source, com.syvavia.eko.R.id.image_viewpager,
        "field 'mViewPager' and method 'onPageSelected'");
    target.mViewPager = Utils.castView(view, com.syvavia.eko.R.id.image_viewpager, "field 'mViewPager'",
        ViewPager.class);
    viewPagerView = view;
    viewPagerOnPageChangeListener = new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageSelected(int p0) {
        target.onPageSelected(p0);
      }

      @Override
      public void onPageScrolled(int p0, float p1, int p2) {
      }

      @Override
      public void onPageScrollStateChanged(int p0) {
      }
    };
    ((ViewPager) view).addOnPageChangeListener(viewPagerOnPageChangeListener);
  }

  @Override
  public void unbind() {
    BaseImageViewerActivity target = this.target;
    // A second unbind call throws, and so does binding use after it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mViewPager = null;

    ((ViewPager) viewPagerView).removeOnPageChangeListener(viewPagerOnPageChangeListener);
    viewPagerOnPageChangeListener = null;
    viewPagerView = null;

    super.unbind();
  }
}
