/*
 * Connects a row renderer to its views. Each bound field is looked up by id in the row's root view
 * and cast to its type, and a missing view fails construction with a message naming the field. The
 * row layout and the action icon get debounced click listeners that call onContactClick and
 * onContactOptionClick on the renderer. unbind clears every field and both listeners and drops the
 * renderer. A second call throws, because the renderer reference is already null.
 */
package com.syvavia.Group.Users;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvavia.eko.R;
import com.syvavia.feature.authorized.avatar.view.AvatarView;

public class WorkspaceMembersRenderer_ViewBinding implements Unbinder {
  private WorkspaceMembersRenderer target;

  private View contactLayoutView;
  private View contactActionView;

  public WorkspaceMembersRenderer_ViewBinding(final WorkspaceMembersRenderer target, View source) {
    this.target = target;

    View view;
    // The id lookup also keeps the view so its listener can be removed in unbind.
    view = Utils.findRequiredView(source, R.id.contact_layout, "field 'contact' and method 'onContactClick'");
    target.contact = Utils.castView(view, R.id.contact_layout, "field 'contact'", LinearLayout.class);
    contactLayoutView = view;
    // A debounced listener ignores rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContactClick();
      }
    });
    target.engagement = Utils.findRequiredViewAsType(source, R.id.engagement, "field 'engagement'", ProgressBar.class);
    target.avatar = Utils.findRequiredViewAsType(source, com.ekocustom.ascender.R.id.avatar, "field 'avatar'", AvatarView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, com.syvavia.R.id.title, "field 'title'", TextView.class);
    target.activity = Utils.findRequiredViewAsType(source, R.id.last_activity, "field 'activity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.contact_action_image_view, "field 'action' and method 'onContactOptionClick'");
    target.action = Utils.castView(view, R.id.contact_action_image_view, "field 'action'", ImageView.class);
    contactActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContactOptionClick();
      }
    });
    target.role = Utils.findRequiredViewAsType(source, R.id.member_type, "field 'role'", TextView.class);
  }

  @Override
  public void unbind() {
    WorkspaceMembersRenderer target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contact = null;
    target.engagement = null;
    target.avatar = null;
    target.name = null;
    target.title = null;
    target.activity = null;
    target.action = null;
    target.role = null;

    // The listeners are removed so the views no longer hold the renderer.
    contactLayoutView.setOnClickListener(null);
    contactLayoutView = null;
    contactActionView.setOnClickListener(null);
    contactActionView = null;
  }
}
