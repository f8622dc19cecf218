/*
 * Looks up each of the contact row's five views by id in the item view and stores it in the
 * matching holder field. unbind later sets those fields to null so the holder stops referencing
 * the views.
 */
package com.syvavia.form.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvavia.feature.authorized.avatar.view.AvatarView;
import com.ekocustom.ascender.R;

public class FormContactRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, and a null value means the bindings are
   * already cleared.
   */
  private FormContactRecyclerAdapter.ViewHolder target;

  public FormContactRecyclerAdapter$ViewHolder_ViewBinding(FormContactRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, and the quoted
    // text names the field in that error. The ids come from three different R classes.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", AvatarView.class);
    target.name = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.name, "field 'name'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, com.syvavia.R.id.title, "field 'title'", TextView.class);
    target.formContactContainer = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.form_contact_container, "field 'formContactContainer'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    FormContactRecyclerAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of doing nothing, so each binding can be unbound at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.name = null;
    target.title = null;
    target.formContactContainer = null;
    target.progressBar = null;
  }
}
