/*
 * Binds the tab strip and the pager of ExternalUserInvitationListActivity into its fields when
 * constructed, and clears them on unbind, on top of the base activity binding.
 */
package com.syvavia.internetwork.view;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.syvavia.eko.Activities.BaseActivity_ViewBinding;
import com.syvavia.eko.R;
import com.google.android.material.tabs.TabLayout;

public class ExternalUserInvitationListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ExternalUserInvitationListActivity target;

  public ExternalUserInvitationListActivity_ViewBinding(ExternalUserInvitationListActivity target) {
    // Searches the activity's window decor view, so the activity's content must already be set or
    // the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public ExternalUserInvitationListActivity_ViewBinding(ExternalUserInvitationListActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.tabs = Utils.findRequiredViewAsType(source, R.id.external_user_invitation_tablayout, "field 'tabs'", TabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.external_user_invitation_viewpager, "field 'pager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ExternalUserInvitationListActivity target = this.target;
    // Unbind works only once; a second call throws. The child fields are cleared before
    // super.unbind so the base binding's cleanup runs last.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.pager = null;

    super.unbind();
  }
}
