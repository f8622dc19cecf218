/*
 * The constructor lets the base binding do its own lookups first, then fills the activity's
 * toolbar, tabs and pager from the source view. unbind() clears those three fields and then calls
 * the base unbind. The target field doubles as the bound flag, so a second unbind() throws.
 */
package com.syvavia.search.view;

import android.view.View;
import androidx.viewpager.widget.ViewPager;
import butterknife.internal.Utils;
import com.google.android.material.tabs.TabLayout;
import com.syvavia.eko.Activities.BaseActivity_ViewBinding;
import com.syvavia.eko.views.ColoredToolbar;

/**
 * Binds the views and click handlers that GroupSearchActivity declares with ButterKnife annotations.
 */
public class GroupSearchActivity_ViewBinding extends BaseActivity_ViewBinding {
  private GroupSearchActivity target;

  public GroupSearchActivity_ViewBinding(final GroupSearchActivity target, View source) {
    super(target, source);

    this.target = target;

    target.searchToolbar = Utils.findRequiredViewAsType(source, com.syvavia.workflow.R.id.toolbar, "field 'searchToolbar'", ColoredToolbar.class);
    // The tabs id comes from a different R class than the other two. findRequiredViewAsType throws
    // if the view is missing or of another type.
    target.tabs = Utils.findRequiredViewAsType(source, com.ekocustom.ascender.R.id.tabs, "field 'tabs'", TabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, com.syvavia.workflow.R.id.pager, "field 'pager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    GroupSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchToolbar = null;
    target.tabs = null;
    target.pager = null;

    super.unbind();
  }
}
