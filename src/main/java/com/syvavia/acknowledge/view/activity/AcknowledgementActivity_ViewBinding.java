/*
 * Finds the activity's three annotated views by id and assigns them to its fields, then sets them
 * back to null on unbind.
 */
package com.syvavia.acknowledge.view.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.syvavia.eko.Activities.BaseActivity_ViewBinding;
import com.syvavia.eko.R;
import com.syvavia.eko.views.ColoredToolbar;
import com.google.android.material.tabs.TabLayout;

public class AcknowledgementActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AcknowledgementActivity target;

  public AcknowledgementActivity_ViewBinding(AcknowledgementActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AcknowledgementActivity_ViewBinding(AcknowledgementActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view found has a different
    // type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.activity_acknowledgement_toolbar, "field 'toolbar'", ColoredToolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.activity_acknowledgement_tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.activity_acknowledgement_view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    AcknowledgementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a second unbind fail with the exception above
    // instead of clearing the fields twice.
    this.target = null;

    target.toolbar = null;
    target.tabLayout = null;
    target.viewPager = null;

    super.unbind();
  }
}
