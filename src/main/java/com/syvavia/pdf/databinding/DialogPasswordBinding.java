/*
 * Binds the dialog_password layout: a LinearLayout root with a submit Button, an EditText and a
 * TextView named textView2. inflate creates the view tree and calls bind. bind finds the three
 * children in field order and throws, naming the first one missing, before any instance exists.
 * Callers read the entered text from passwordText and attach a listener to passwordSubmit.
 */
package com.syvavia.pdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.pdf.R;

public final class DialogPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button passwordSubmit;

  /**
   * Only the widget is held here; reading, clearing or hiding the typed text is left to the
   * caller.
   */
  @NonNull
  public final EditText passwordText;

  @NonNull
  public final TextView textView2;

  /**
   * Private, so the only instances are those bind creates after every lookup has succeeded.
   */
  private DialogPasswordBinding(@NonNull LinearLayout rootView, @NonNull Button passwordSubmit,
      @NonNull EditText passwordText, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.passwordSubmit = passwordSubmit;
    this.passwordText = passwordText;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // The dialog root comes back unattached, with no parent to resolve its layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate so the returned view is always the LinearLayout root that
    // bind casts.
    View root = inflater.inflate(R.layout.dialog_password, parent, false);
    // attachToParent true with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so a break reports the right view; if passwordSubmit is
    // missing, passwordText and textView2 are not searched.
    missingId: {
      id = R.id.passwordSubmit;
      Button passwordSubmit = rootView.findViewById(id);
      if (passwordSubmit == null) {
        break missingId;
      }

      id = R.id.passwordText;
      EditText passwordText = rootView.findViewById(id);
      if (passwordText == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      // The cast requires a plain LinearLayout, or a subclass of it, at the root.
      return new DialogPasswordBinding((LinearLayout) rootView, passwordSubmit, passwordText,
          textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
