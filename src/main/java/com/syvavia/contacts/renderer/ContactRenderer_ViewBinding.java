/*
 * Connects a ContactRenderer to its row view: the four view fields are looked up by id, and clicks
 * on the star and on the row layout go to the renderer's two click methods through debouncing
 * listeners. The views that carry listeners are kept so that unbind can detach them. Unbind works
 * once per binding.
 */
package com.syvavia.contacts.renderer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvavia.eko.R;
import com.syvavia.feature.authorized.avatar.view.AvatarView;

/**
 * Binds the contact row's views, the star's click and the row's click.
 */
public class ContactRenderer_ViewBinding implements Unbinder {
  private ContactRenderer target;

  private View actionClickView;
  private View layoutClickView;

  @UiThread
  public ContactRenderer_ViewBinding(final ContactRenderer target, View source) {
    this.target = target;

    View view;
    // The star view is looked up once and serves both as the action field and as the click target.
    view = Utils.findRequiredView(source, R.id.contact_action_image_view, "field 'action' and method 'onContactOptionClick'");
    target.action = Utils.castView(view, R.id.contact_action_image_view, "field 'action'", ImageView.class);
    actionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContactOptionClick();
      }
    });
    target.avatar = Utils.findRequiredViewAsType(source, R.id.contact_avatar_image_view, "field 'avatar'", AvatarView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.contact_name_text_view, "field 'name'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.contact_title_text_view, "field 'title'", TextView.class);
    // The row layout gets only a click listener; the renderer holds no field for it.
    view = Utils.findRequiredView(source, R.id.contact_layout, "method 'onContactClick'");
    layoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContactClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactRenderer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.action = null;
    target.avatar = null;
    target.name = null;
    target.title = null;

    // Removing the listeners drops their hold on the renderer, which each anonymous listener
    // captures as target.
    actionClickView.setOnClickListener(null);
    actionClickView = null;
    layoutClickView.setOnClickListener(null);
    layoutClickView = null;
  }
}
