/*
 * Binds the board activity's ViewPager and TabLayout after the base activity binding has run. It
 * reads their ids from the com.ekocustom.ascender R class. unbind nulls both fields and then runs
 * the base unbind.
 */
package com.syvavia.unlock.collaboration;

import android.view.View;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import butterknife.internal.Utils;

import com.syvavia.eko.Activities.BaseActivity_ViewBinding;

/**
 * Binds the pager and the tabs of CollborationBoardActivity from its decor view, after the base bindings.
 */
public class CollborationBoardActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Nulled by unbind so that a second call can be detected.
   */
  private CollborationBoardActivity target;

  public CollborationBoardActivity_ViewBinding(CollborationBoardActivity target) {
    // Searches the whole window through the decor view, so it only finds the views once the
    // activity's content is set.
    this(target, target.getWindow().getDecorView());
  }

  public CollborationBoardActivity_ViewBinding(CollborationBoardActivity target, View source) {
    super(target, source);

    this.target = target;

    // Required lookup: a layout without this id, or with a view of another type under it, fails at
    // bind time.
    target.viewPager = Utils.findRequiredViewAsType(source, com.ekocustom.ascender.R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tabs = Utils.findRequiredViewAsType(source, com.ekocustom.ascender.R.id.tabs, "field 'tabs'", TabLayout.class);
  }

  @Override
  public void unbind() {
    CollborationBoardActivity target = this.target;
    // The second unbind throws because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabs = null;

    // Runs after this class's fields are cleared, in reverse of the constructor's order.
    super.unbind();
  }
}
