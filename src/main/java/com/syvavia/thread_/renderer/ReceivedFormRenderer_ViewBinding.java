/*
 * Looks up each required view of the form layout by id and assigns it to the matching renderer
 * field, after the base bindings run. findRequiredViewAsType throws if a view is missing or has
 * the wrong type. unbind clears the same fields and then the base ones, and a second unbind
 * throws.
 */
package com.syvavia.thread_.renderer;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.syvavia.eko.R;
import com.syvavia.thread_.renderer.common.ReceivedMessageRenderer_ViewBinding;

public class ReceivedFormRenderer_ViewBinding extends ReceivedMessageRenderer_ViewBinding {
  private ReceivedFormRenderer target;

  public ReceivedFormRenderer_ViewBinding(ReceivedFormRenderer target, View source) {
    super(target, source);

    this.target = target;

    target.bubble = Utils.findRequiredViewAsType(source, R.id.bubble, "field 'bubble'", RelativeLayout.class);
    target.titleTemplate = Utils.findRequiredViewAsType(source, R.id.title_template, "field 'titleTemplate'", TextView.class);
    target.formTitle = Utils.findRequiredViewAsType(source, R.id.file_name, "field 'formTitle'", TextView.class);
    target.duedate = Utils.findRequiredViewAsType(source, R.id.due_date, "field 'duedate'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, com.syvavia.R.id.icon, "field 'icon'", ImageView.class);
    target.openForm = Utils.findRequiredViewAsType(source, R.id.open_form, "field 'openForm'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the target into a local first, because the field is nulled before the views are
    // cleared.
    ReceivedFormRenderer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bubble = null;
    target.titleTemplate = null;
    target.formTitle = null;
    target.duedate = null;
    target.icon = null;
    target.openForm = null;

    // The base bindings are released last, after this class's fields.
    super.unbind();
  }
}
