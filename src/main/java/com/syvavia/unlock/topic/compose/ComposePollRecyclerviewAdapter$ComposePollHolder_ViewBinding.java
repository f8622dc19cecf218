/*
 * Looks up the poll row's edit text and delete button in the row view and assigns them to the
 * holder's fields, so the adapter can read them in onBindViewHolder. unbind clears both fields and
 * may run only once: a second call finds the target already null and throws.
 */
package com.syvavia.unlock.topic.compose;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvavia.eko.R;

public class ComposePollRecyclerviewAdapter$ComposePollHolder_ViewBinding implements Unbinder {
  private ComposePollRecyclerviewAdapter.ComposePollHolder target;

  public ComposePollRecyclerviewAdapter$ComposePollHolder_ViewBinding(
      ComposePollRecyclerviewAdapter.ComposePollHolder target, View source) {
    this.target = target;

    // Each lookup carries its field name, so a missing or mistyped view in the row layout is
    // reported by field.
    target.editText = Utils.findRequiredViewAsType(source, R.id.poll_edittext, "field 'editText'", EditText.class);
    target.deleteView = Utils.findRequiredView(source, R.id.poll_delete_button, "field 'deleteView'");
  }

  @Override
  public void unbind() {
    ComposePollRecyclerviewAdapter.ComposePollHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
    target.deleteView = null;
  }
}
