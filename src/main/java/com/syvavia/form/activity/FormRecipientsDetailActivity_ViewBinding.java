/*
 * Looks up six views of a FormRecipientsDetailActivity under a root view by resource id, stores
 * them in the activity's fields, and nulls them again on unbind; the ids come from several R
 * classes, so each must exist in the inflated layout or binding fails.
 */
package com.syvavia.form.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.syvavia.eko.Activities.BaseActivity_ViewBinding;
import com.syvavia.eko.views.ColoredToolbar;
import com.syvavia.voip.R;

public class FormRecipientsDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FormRecipientsDetailActivity target;

  /**
   * Uses the window's decor view as the root, so every id must be findable anywhere in the
   * activity's window.
   */
  public FormRecipientsDetailActivity_ViewBinding(FormRecipientsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FormRecipientsDetailActivity_ViewBinding(FormRecipientsDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws, naming the field, when the id is absent or the view has another type,
    // rather than leaving the field null.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.syvavia.workflow.R.id.toolbar, "field 'toolbar'", ColoredToolbar.class);
    target.conditionDetailView = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.condition_detail, "field 'conditionDetailView'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.description, "field 'description'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, com.syvavia.R.id.title, "field 'title'", TextView.class);
    target.descriptionContainer = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.description_container, "field 'descriptionContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FormRecipientsDetailActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.toolbar = null;
    target.conditionDetailView = null;
    target.description = null;
    target.title = null;
    target.descriptionContainer = null;

    super.unbind();
  }
}
