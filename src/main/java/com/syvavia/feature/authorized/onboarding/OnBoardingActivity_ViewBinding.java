/*
 * Butter Knife binding for OnBoardingActivity. The constructor finds each required view by id
 * under the source view, casts it into the activity's fields, and connects the forward button to
 * onForwardClick. unbind clears those fields, detaches the listener and can run only once.
 */
package com.syvavia.feature.authorized.onboarding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvavia.eko.Activities.BaseActivity_ViewBinding;
import com.syvavia.eko.R;
import com.viewpagerindicator.CirclePageIndicator;

public class OnBoardingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private OnBoardingActivity target;

  private View forwardView;

  public OnBoardingActivity_ViewBinding(OnBoardingActivity target) {
    // With no explicit root, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public OnBoardingActivity_ViewBinding(final OnBoardingActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
    // quoted description is used in that error message.
    target.viewBoarding = Utils.findRequiredViewAsType(source, R.id.view_onboarding, "field 'viewBoarding'", RelativeLayout.class);
    target.viewPagerLayout = Utils.findRequiredViewAsType(source, R.id.view_onboarding_view_pager_layout, "field 'viewPagerLayout'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_onboarding_view_pager, "field 'viewPager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.view_onboarding_indicator, "field 'indicator'", CirclePageIndicator.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.view_onboarding_tab_layout, "field 'tabLayout'", LinearLayout.class);
    target.leftTab = Utils.findRequiredViewAsType(source, R.id.view_onboarding_left_tab, "field 'leftTab'", ImageView.class);
    target.middleTab = Utils.findRequiredViewAsType(source, R.id.view_onboarding_middle_tab, "field 'middleTab'", ImageView.class);
    target.triangle = Utils.findRequiredViewAsType(source, R.id.view_onboarding_triangle, "field 'triangle'", ImageView.class);
    // The forward view is both a field and a click target, so it is fetched once and kept in
    // forwardView so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.view_onboarding_forward, "field 'forward' and method 'onForwardClick'");
    target.forward = Utils.castView(view, R.id.view_onboarding_forward, "field 'forward'", ImageView.class);
    forwardView = view;
    // The debouncing listener ignores rapid repeat clicks, so one tap cannot advance the pager
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForwardClick();
      }
    });
  }

  @Override
  public void unbind() {
    OnBoardingActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewBoarding = null;
    target.viewPagerLayout = null;
    target.viewPager = null;
    target.indicator = null;
    target.tabLayout = null;
    target.leftTab = null;
    target.middleTab = null;
    target.triangle = null;
    target.forward = null;

    // Removing the listener drops the view's reference back to the activity.
    forwardView.setOnClickListener(null);
    forwardView = null;

    // The base class clears its own bindings after this class has cleared its fields.
    super.unbind();
  }
}
