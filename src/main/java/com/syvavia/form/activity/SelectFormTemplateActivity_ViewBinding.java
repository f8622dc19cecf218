/*
 * Points the activity's view fields at views found under a root view and attaches the add-template
 * click handler, then clears all of them on unbind. The one-argument constructor uses the window's
 * decor view as that root. Each lookup is required, so a missing id or a view of the wrong type
 * throws during construction. unbind may run only once.
 */
package com.syvavia.form.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvavia.eko.Activities.BaseActivityV2_ViewBinding;
import com.syvavia.eko.views.ColoredToolbar;
import com.syvavia.workflow.R;

public class SelectFormTemplateActivity_ViewBinding extends BaseActivityV2_ViewBinding {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private SelectFormTemplateActivity target;

  /**
   * Kept so that unbind can detach the click listener.
   */
  private View addingTemplateClickView;

  public SelectFormTemplateActivity_ViewBinding(SelectFormTemplateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectFormTemplateActivity_ViewBinding(final SelectFormTemplateActivity target,
      View source) {
    // The base binding receives the same target and root before this class binds its own fields.
    super(target, source);

    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ColoredToolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.syvavia.voip.R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.headerContainer = Utils.findRequiredView(source, com.syvavia.eko.R.id.header_container, "field 'headerContainer'");
    // A single lookup serves both the field and the click handler, and the message names both for
    // the error text.
    view = Utils.findRequiredView(source, com.syvavia.eko.R.id.adding_template_layout, "field 'addingTemplateView' and method 'didClickAddTemplate'");
    target.addingTemplateView = view;
    addingTemplateClickView = view;
    // The debouncing listener ignores repeated clicks that come in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.didClickAddTemplate();
      }
    });
    target.addingTemplateTextView = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.textView7, "field 'addingTemplateTextView'", TextView.class);
    target.addingTemplateImageView = Utils.findRequiredViewAsType(source, com.ekocustom.ascender.R.id.imageView13, "field 'addingTemplateImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    SelectFormTemplateActivity target = this.target;
    // A second call fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.headerContainer = null;
    target.addingTemplateView = null;
    target.addingTemplateTextView = null;
    target.addingTemplateImageView = null;

    // Removing the listener stops the view from keeping a reference to the activity.
    addingTemplateClickView.setOnClickListener(null);
    addingTemplateClickView = null;

    // The base class's fields are cleared last.
    super.unbind();
  }
}
