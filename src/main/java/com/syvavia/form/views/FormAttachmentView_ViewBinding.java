/*
 * Wires FormAttachmentView's bound fields and click handlers to views found in a source view,
 * after the parent binding has filled the shared title, required, warning and comment fields. Each
 * clickable view gets a DebouncingOnClickListener that calls the matching target method and is
 * kept in a field so unbind can detach it. unbind clears the fields and listeners, then the
 * parent's bindings.
 */
package com.syvavia.form.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvavia.eko.R;

public class FormAttachmentView_ViewBinding extends FormBaseView_ViewBinding {
  private FormAttachmentView target;

  private View uploadFileClickView;
  private View addFileClickView;
  private View viewMoreFilesClickView;

  public FormAttachmentView_ViewBinding(FormAttachmentView target) {
    this(target, target);
  }

  /**
   * super runs first, so the optional base fields are set before these required ones; each
   * required lookup throws if its id is missing or has the wrong type.
   */
  public FormAttachmentView_ViewBinding(final FormAttachmentView target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The upload panel is both a bound field and a click source, so it is found once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.upload_file_view, "field 'uploadFileView' and method 'onClickUploadFile'");
    target.uploadFileView = Utils.castView(view, R.id.upload_file_view, "field 'uploadFileView'", LinearLayout.class);
    uploadFileClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUploadFile();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.file_attachment_container, "field 'recyclerView'", RecyclerView.class);
    target.fileCount = Utils.findRequiredViewAsType(source, R.id.file_count, "field 'fileCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_file_container, "field 'addFileContainer' and method 'onClickAddFile'");
    target.addFileContainer = Utils.castView(view, R.id.add_file_container, "field 'addFileContainer'", LinearLayout.class);
    addFileClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddFile();
      }
    });
    target.addMore = Utils.findRequiredViewAsType(source, R.id.add_more, "field 'addMore'", TextView.class);
    target.viewMoreFilesContainer = Utils.findRequiredViewAsType(source, R.id.view_more_files_container, "field 'viewMoreFilesContainer'", LinearLayout.class);
    target.arrowMoreFile = Utils.findRequiredViewAsType(source, R.id.arrow_more_file, "field 'arrowMoreFile'", ImageView.class);
    target.txtViewMore = Utils.findRequiredViewAsType(source, R.id.view_more_txt, "field 'txtViewMore'", TextView.class);
    target.fieldFileTitle = Utils.findRequiredViewAsType(source, R.id.form_file_title, "field 'fieldFileTitle'", LinearLayout.class);

    // view_more_files is only a click source and no target field holds it, so this binding keeps
    // the reference for unbind.
    view = Utils.findRequiredView(source, R.id.view_more_files, "method 'onClickViewMoreFiles'");
    viewMoreFilesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewMoreFiles();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FormAttachmentView target = this.target;
    // A second unbind throws here, before any listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.uploadFileView = null;
    target.recyclerView = null;
    target.fileCount = null;
    target.addFileContainer = null;
    target.addMore = null;
    target.viewMoreFilesContainer = null;
    target.arrowMoreFile = null;
    target.txtViewMore = null;
    target.fieldFileTitle = null;

    uploadFileClickView.setOnClickListener(null);
    uploadFileClickView = null;
    addFileClickView.setOnClickListener(null);
    addFileClickView = null;
    viewMoreFilesClickView.setOnClickListener(null);
    viewMoreFilesClickView = null;

    // Runs last so the parent clears its own fields after this class's; the parent's @CallSuper
    // expects this call.
    super.unbind();
  }
}
