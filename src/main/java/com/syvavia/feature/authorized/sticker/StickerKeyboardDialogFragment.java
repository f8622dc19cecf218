/*
 * Shows a sticker keyboard inside a dialog and hands the chosen sticker to the caller.
 * Builder.build stores the listener on a new fragment, and show(manager) adds the fragment under
 * the class-name tag. onBuildDialog puts a StickerKeyboardView in the dialog; its tap callback
 * forwards to that listener and then dismisses, while long press and release are ignored.
 */
package com.syvavia.feature.authorized.sticker;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import com.syvavia.App.SimpleEkoDialogFragment;
import com.syvavia.feature.authorized.sticker.StickerRecyclerAdapter.OnStickerClickListener;
import com.syvavia.model.StickerDB;

public class StickerKeyboardDialogFragment extends SimpleEkoDialogFragment {
  private static final String TAG = StickerKeyboardDialogFragment.class.getName();

  private OnStickerClickListener listener;

  @Override
  protected void onBuildDialog(Bundle savedInstanceState, AlertDialog.Builder builder, LayoutInflater inflater) {
    final StickerKeyboardView view = new StickerKeyboardView(getContext());
    view.setListener(new OnStickerClickListener() {
      @Override
      public void onStickerClick(String packageId, StickerDB sticker) {
        // The listener may be null if build was given null; a tap still closes the dialog.
        if (listener != null) {
          listener.onStickerClick(packageId, sticker);
        }

        dismiss();
      }

      @Override
      public void onStickerLongPress(String packageId, StickerDB sticker) {
      }

      @Override
      public void onStickerRelease(String packageId, StickerDB sticker) {
      }
    });
    builder.setView(view);
  }

  /**
   * Returns this so a caller can chain builder().build(listener).show(manager) and keep the
   * fragment.
   */
  public StickerKeyboardDialogFragment show(FragmentManager manager) {
    show(manager, TAG);
    return this;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static class Builder {
    private Builder() {
    }

    public StickerKeyboardDialogFragment build(OnStickerClickListener listener) {
      final StickerKeyboardDialogFragment fragment = new StickerKeyboardDialogFragment();
      fragment.listener = listener;
      return fragment;
    }
  }
}
