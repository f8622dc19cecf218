/*
 * Binds the six view fields of SentFormRenderer by id on top of the parent class's bindings, adds
 * no listeners, and clears the fields in unbind. SentForm2Renderer_ViewBinding builds on this
 * class, so these fields are bound before its click listener is set.
 */
package com.syvavia.thread_.renderer;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.syvavia.eko.R;
import com.syvavia.thread_.renderer.common.SentMessageRenderer_ViewBinding;

public class SentFormRenderer_ViewBinding extends SentMessageRenderer_ViewBinding {
  private SentFormRenderer target;

  public SentFormRenderer_ViewBinding(SentFormRenderer target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the error names
    // the field.
    target.bubble = Utils.findRequiredViewAsType(source, R.id.bubble, "field 'bubble'", RelativeLayout.class);
    target.titleTemplate = Utils.findRequiredViewAsType(source, R.id.title_template, "field 'titleTemplate'", TextView.class);
    target.formTitle = Utils.findRequiredViewAsType(source, R.id.file_name, "field 'formTitle'", TextView.class);
    target.duedate = Utils.findRequiredViewAsType(source, R.id.due_date, "field 'duedate'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, com.syvavia.R.id.icon, "field 'icon'", ImageView.class);
    target.openForm = Utils.findRequiredViewAsType(source, R.id.open_form, "field 'openForm'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SentFormRenderer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first makes a second unbind throw instead of clearing the fields
    // twice.
    this.target = null;

    target.bubble = null;
    target.titleTemplate = null;
    target.formTitle = null;
    target.duedate = null;
    target.icon = null;
    target.openForm = null;

    // Parent fields are released after this class's own.
    super.unbind();
  }
}
