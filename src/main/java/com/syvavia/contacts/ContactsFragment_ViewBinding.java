/*
 * Looks up the fragment's invite button, pager and tab bar in the given root view and stores them
 * in the fragment's fields. Unbind clears those fields again and works only once per binding.
 */
package com.syvavia.contacts;

import android.view.View;
import androidx.viewpager2.widget.ViewPager2;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.syvavia.eko.R;

/**
 * Binds the views and click handlers that ContactsFragment declares with ButterKnife annotations.
 */
public class ContactsFragment_ViewBinding implements Unbinder {
  private ContactsFragment target;

  public ContactsFragment_ViewBinding(final ContactsFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, so a
    // layout change that drops or retypes one of these views fails here, when the binding is made.
    target.fabMenu = Utils.findRequiredViewAsType(source, R.id.contact_invite_fab, "field 'fabMenu'", FloatingActionButton.class);
    target.pager = Utils.findRequiredViewAsType(source, com.syvavia.workflow.R.id.pager, "field 'pager'", ViewPager2.class);
    target.tabs = Utils.findRequiredViewAsType(source, com.ekocustom.ascender.R.id.tabs, "field 'tabs'", TabLayout.class);
  }

  @Override
  public void unbind() {
    ContactsFragment target = this.target;
    // A second unbind throws instead of clearing again; target is set to null first so that this
    // check holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fabMenu = null;
    target.pager = null;
    target.tabs = null;
  }
}
