/*
 * Connects FormPreviewActivity's toolbar, preview view, send button, progress bar and Next label
 * to views found in a root view, and clears them on unbind. The one-argument constructor searches
 * the window's decor view. A binding can be unbound only once.
 */
package com.syvavia.form.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.syvavia.eko.Activities.BaseActivity_ViewBinding;
import com.syvavia.eko.views.ColoredToolbar;
import com.syvavia.form.views.FormPreviewView;
import com.syvavia.workflow.R;

public class FormPreviewActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FormPreviewActivity target;

  public FormPreviewActivity_ViewBinding(FormPreviewActivity target) {
    // Uses the window's decor view as the root, so each ID is looked up across the whole activity
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public FormPreviewActivity_ViewBinding(FormPreviewActivity target, View source) {
    super(target, source);
    this.target = target;

    // Each lookup fails if the view is absent or has another type; the quoted field name
    // identifies the failing field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ColoredToolbar.class);
    target.formPreviewLayout = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.form_preview, "field 'formPreviewLayout'", FormPreviewView.class);
    target.send = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.send, "field 'send'", FrameLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.submit_progressbar, "field 'progressBar'", ProgressBar.class);
    target.next = Utils.findRequiredViewAsType(source, com.ekocustom.ascender.R.id.next, "field 'next'", TextView.class);
  }

  @Override public void unbind() {
    FormPreviewActivity target = this.target;
    // Throws on a repeat call, because the first unbind already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so no later call can reach this
    // activity.
    this.target = null;

    target.toolbar = null;
    target.formPreviewLayout = null;
    target.send = null;
    target.progressBar = null;
    target.next = null;

    // The base class's unbind runs only after these five fields are nulled.
    super.unbind();
  }
}
