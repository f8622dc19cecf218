/*
 * Binds the create button, its label and the toolbar of FormSelectUserSearchActivity after
 * RecipientChooserActivity_ViewBinding has bound its own views. On unbind it clears these three
 * fields before handing over to the base class.
 */
package com.syvavia.form.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.syvavia.NewGroup.RecipientChooserActivity_ViewBinding;
import com.syvavia.eko.R;

/**
 * Binds the create button, its text and the toolbar of FormSelectUserSearchActivity, after the
 * recipient chooser's bindings.
 */
public class FormSelectUserSearchActivity_ViewBinding extends RecipientChooserActivity_ViewBinding {
  private FormSelectUserSearchActivity target;

  public FormSelectUserSearchActivity_ViewBinding(FormSelectUserSearchActivity target) {
    // Uses the decor view as the source, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public FormSelectUserSearchActivity_ViewBinding(FormSelectUserSearchActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws at once if its id is missing or its view has another type, naming the
    // field.
    target.create = Utils.findRequiredViewAsType(source, R.id.create, "field 'create'", FrameLayout.class);
    target.createText = Utils.findRequiredViewAsType(source, R.id.createText, "field 'createText'", TextView.class);
    // The toolbar id comes from the workflow module's R class, so the layout must use that
    // module's toolbar id.
    target.toolbar = Utils.findRequiredViewAsType(source, com.syvavia.workflow.R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    FormSelectUserSearchActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.create = null;
    target.createText = null;
    target.toolbar = null;

    // The superclass is unbound last, mirroring the constructor, which bound it first.
    super.unbind();
  }
}
