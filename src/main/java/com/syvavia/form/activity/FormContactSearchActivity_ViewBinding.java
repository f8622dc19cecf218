/*
 * Binds FormContactSearchActivity's contact RecyclerView once BaseActivity_ViewBinding has bound
 * the shared views, and clears it on unbind before the base clears its own.
 */
package com.syvavia.form.activity;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.syvavia.eko.Activities.BaseActivity_ViewBinding;
import com.syvavia.eko.R;

/**
 * Binds the contact list of FormContactSearchActivity from its decor view, after the base bindings.
 */
public class FormContactSearchActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FormContactSearchActivity target;

  /**
   * Uses the decor view as the source, so setContentView must already have run.
   */
  public FormContactSearchActivity_ViewBinding(FormContactSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FormContactSearchActivity_ViewBinding(FormContactSearchActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws at once if the layout lacks this id or the view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.contact_search_recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FormContactSearchActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    super.unbind();
  }
}
