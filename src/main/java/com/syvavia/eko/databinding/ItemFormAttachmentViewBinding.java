/*
 * Binds the form file-attachment item layout. bind walks the inflated tree, checks that each of
 * the eleven required child views exists, and stores them with the root in final fields that
 * callers use directly. The form_file_title child is an included layout, so it is wrapped by
 * ItemFormFieldTitleBinding.bind rather than kept as a plain view. Both inflate overloads end in
 * bind, so a layout that lacks any of these ids fails at inflation with a NullPointerException
 * that names the id.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.form.views.FormCommentView;

public final class ItemFormAttachmentViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a LinearLayout so callers need
   * no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addFileContainer;

  @NonNull
  public final TextView addMore;

  @NonNull
  public final ImageView arrowMoreFile;

  @NonNull
  public final FormCommentView commentResponse;

  @NonNull
  public final RecyclerView fileAttachmentContainer;

  @NonNull
  public final TextView fileCount;

  /**
   * This is the nested binding of the included title layout rather than a View, and its root is
   * the view found under form_file_title.
   */
  @NonNull
  public final ItemFormFieldTitleBinding formFileTitle;

  @NonNull
  public final LinearLayout formFileTitleContainer;

  @NonNull
  public final RelativeLayout viewMoreFiles;

  @NonNull
  public final LinearLayout viewMoreFilesContainer;

  @NonNull
  public final TextView viewMoreTxt;

  private ItemFormAttachmentViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addFileContainer, @NonNull TextView addMore,
      @NonNull ImageView arrowMoreFile, @NonNull FormCommentView commentResponse,
      @NonNull RecyclerView fileAttachmentContainer, @NonNull TextView fileCount,
      @NonNull ItemFormFieldTitleBinding formFileTitle,
      @NonNull LinearLayout formFileTitleContainer, @NonNull RelativeLayout viewMoreFiles,
      @NonNull LinearLayout viewMoreFilesContainer, @NonNull TextView viewMoreTxt) {
    this.rootView = rootView;
    this.addFileContainer = addFileContainer;
    this.addMore = addMore;
    this.arrowMoreFile = arrowMoreFile;
    this.commentResponse = commentResponse;
    this.fileAttachmentContainer = fileAttachmentContainer;
    this.fileCount = fileCount;
    this.formFileTitle = formFileTitle;
    this.formFileTitleContainer = formFileTitleContainer;
    this.viewMoreFiles = viewMoreFiles;
    this.viewMoreFilesContainer = viewMoreFilesContainer;
    this.viewMoreTxt = viewMoreTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormAttachmentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormAttachmentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can build layout params from it, but attachToRoot
    // is always false so inflate returns the layout's own root rather than parent. Attaching is
    // then done explicitly.
    View root = inflater.inflate(R.layout.item_form_attachment_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormAttachmentViewBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup leaves this labelled block at the first null, which skips the constructor and
    // falls through to the exception below. Because lookups run in order, if add_more and
    // view_more_txt are both absent the message names add_more.
    missingId: {
      id = R.id.add_file_container;
      // findViewById searches rootView and all its descendants, and takes the first match if an id
      // occurs more than once in the tree.
      LinearLayout addFileContainer = rootView.findViewById(id);
      if (addFileContainer == null) {
        break missingId;
      }

      id = R.id.add_more;
      TextView addMore = rootView.findViewById(id);
      if (addMore == null) {
        break missingId;
      }

      id = R.id.arrow_more_file;
      ImageView arrowMoreFile = rootView.findViewById(id);
      if (arrowMoreFile == null) {
        break missingId;
      }

      id = R.id.comment_response;
      FormCommentView commentResponse = rootView.findViewById(id);
      if (commentResponse == null) {
        break missingId;
      }

      id = R.id.file_attachment_container;
      RecyclerView fileAttachmentContainer = rootView.findViewById(id);
      if (fileAttachmentContainer == null) {
        break missingId;
      }

      id = R.id.file_count;
      TextView fileCount = rootView.findViewById(id);
      if (fileCount == null) {
        break missingId;
      }

      id = R.id.form_file_title;
      View formFileTitle = rootView.findViewById(id);
      if (formFileTitle == null) {
        break missingId;
      }
      // Binding the included view also checks its own children. A missing child throws from that
      // bind with the child's id in the message, before the remaining ids here are checked.
      ItemFormFieldTitleBinding binding_formFileTitle = ItemFormFieldTitleBinding.bind(formFileTitle);

      id = R.id.form_file_title_container;
      LinearLayout formFileTitleContainer = rootView.findViewById(id);
      if (formFileTitleContainer == null) {
        break missingId;
      }

      id = R.id.view_more_files;
      RelativeLayout viewMoreFiles = rootView.findViewById(id);
      if (viewMoreFiles == null) {
        break missingId;
      }

      id = R.id.view_more_files_container;
      LinearLayout viewMoreFilesContainer = rootView.findViewById(id);
      if (viewMoreFilesContainer == null) {
        break missingId;
      }

      id = R.id.view_more_txt;
      TextView viewMoreTxt = rootView.findViewById(id);
      if (viewMoreTxt == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout, and any other root type throws
      // ClassCastException only after every lookup has succeeded.
      return new ItemFormAttachmentViewBinding((LinearLayout) rootView, addFileContainer, addMore,
          arrowMoreFile, commentResponse, fileAttachmentContainer, fileCount,
          binding_formFileTitle, formFileTitleContainer, viewMoreFiles, viewMoreFilesContainer,
          viewMoreTxt);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message.
    // This line is reached only after a break, so id holds the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
