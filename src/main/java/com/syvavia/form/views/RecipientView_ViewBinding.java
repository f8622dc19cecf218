/*
 * Connects RecipientView's six view fields to the children with matching ids in a source view, and
 * fails with a descriptive error naming the field when an id is missing or has the wrong type.
 * unbind nulls the fields again and works only once.
 */
package com.syvavia.form.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvavia.eko.R;
import com.syvavia.form.view.StageIconView;
import com.ms.square.android.expandabletextview.ExpandableTextView;

public class RecipientView_ViewBinding implements Unbinder {
  private RecipientView target;

  public RecipientView_ViewBinding(RecipientView target) {
    // The view itself serves as both the target and the root searched for ids.
    this(target, target);
  }

  public RecipientView_ViewBinding(RecipientView target, View source) {
    this.target = target;

    target.imgState = Utils.findRequiredViewAsType(source, R.id.state_icon, "field 'imgState'", StageIconView.class);
    target.lineState = Utils.findRequiredView(source, R.id.state_line, "field 'lineState'");
    target.userContainer = Utils.findRequiredViewAsType(source, R.id.user_container, "field 'userContainer'", LinearLayout.class);
    target.stageTitle = Utils.findRequiredViewAsType(source, R.id.stage_title, "field 'stageTitle'", TextView.class);
    target.stageDescription = Utils.findRequiredViewAsType(source, R.id.expand_text_view, "field 'stageDescription'", ExpandableTextView.class);
    target.viewMoreDetail = Utils.findRequiredViewAsType(source, R.id.view_more_detail, "field 'viewMoreDetail'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RecipientView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind throw instead of silently repeating.
    this.target = null;

    target.imgState = null;
    target.lineState = null;
    target.userContainer = null;
    target.stageTitle = null;
    target.stageDescription = null;
    target.viewMoreDetail = null;
  }
}
