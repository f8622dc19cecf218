/*
 * Holds typed references to the views of the view_bot_message_column layout: a LinearLayout root
 * with an image, a RecyclerView and two text views. Either inflate creates the layout and hands
 * its root to bind. bind looks up each child by ID and builds the holder through the private
 * constructor, so callers read the public final fields instead of calling findViewById themselves.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ViewBotMessageColumnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView columnImage;

  @NonNull
  public final RecyclerView columnItems;

  @NonNull
  public final TextView columnText;

  @NonNull
  public final TextView columnTitle;

  private ViewBotMessageColumnBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView columnImage, @NonNull RecyclerView columnItems,
      @NonNull TextView columnText, @NonNull TextView columnTitle) {
    this.rootView = rootView;
    this.columnImage = columnImage;
    this.columnItems = columnItems;
    this.columnText = columnText;
    this.columnTitle = columnTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBotMessageColumnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBotMessageColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the column root rather than the
    // parent. A non-null parent still supplies layout params, attaching is done by addView below,
    // and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_bot_message_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBotMessageColumnBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so leaving this block early keeps the
    // first ID not found, in image, items, text, title order.
    missingId: {
      id = R.id.column_image;
      RoundedImageView columnImage = rootView.findViewById(id);
      if (columnImage == null) {
        break missingId;
      }

      id = R.id.column_items;
      RecyclerView columnItems = rootView.findViewById(id);
      if (columnItems == null) {
        break missingId;
      }

      id = R.id.column_text;
      TextView columnText = rootView.findViewById(id);
      if (columnText == null) {
        break missingId;
      }

      id = R.id.column_title;
      TextView columnTitle = rootView.findViewById(id);
      if (columnTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here after all four lookups succeed.
      return new ViewBotMessageColumnBinding((LinearLayout) rootView, columnImage, columnItems,
          columnText, columnTitle);
    }
    // Reached only by a break; the numeric ID is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
