/*
 * An error dialog with a title, a message and one OK button that signals through an RxJava
 * Completable. The Builder writes title, text and cancelability into the arguments Bundle.
 * onBuildDialog reads them with defaults: the general_error string for the title, empty text, and
 * cancelable. Only the OK button completes the Completable. Cancelability governs both back-key
 * dismissal and outside taps.
 */
package com.syvavia.common.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.syvavia.App.SimpleEkoDialogFragment;
import com.syvavia.eko.R;
import com.syvavia.util.Colors;

import io.reactivex.Completable;
import io.reactivex.subjects.CompletableSubject;

/**
 * A simple confirmation error dialog fragment with the following appearances.
 *
 *      + ----------------------- +
 *      | [Title]         	+       |
 *      |                   |       |
 *      | [Text]            |       |
 *      |         		      |       |
 *      |                   |       |
 *                         OK      |
 *      + ----------------------- +
 *
 * To create a simple instance of a {@link ErrorDialogFragment}...
 * <pre>{@code
 * ErrorDialogFragment.builder()
 *   .setTitle("My title")
 *   .setText("My text")
 *   .build();
 * }</pre>
 */
public class ErrorDialogFragment extends SimpleEkoDialogFragment {
	public static final String TAG = ErrorDialogFragment.class.getName();

	private static final String EXTRA_TITLE       = Intent.EXTRA_TITLE;
	private static final String EXTRA_TEXT        = Intent.EXTRA_TEXT;
	/**
	 * The class name joined directly to "cancelable" with no separator; it must match the key the
	 * Builder writes.
	 */
	private static final String EXTRA_CANCELABLE  = ErrorDialogFragment.class.getName()+ "cancelable";

	/**
	 * Completes only when OK is pressed; a back-key or outside-tap dismissal leaves it pending.
	 * Subscribers that arrive after completion still receive it.
	 */
	private final CompletableSubject confirmationCompletable = CompletableSubject.create();

    @Override
    protected void onBuildDialog(Bundle savedInstanceState, AlertDialog.Builder builder, LayoutInflater inflater) {
      // Expects arguments set by Builder.build, since it reads them without a null check.
      final Bundle args = getArguments();
      final CharSequence title = args.getCharSequence(EXTRA_TITLE, getString(R.string.general_error));
      final CharSequence text  = args.getCharSequence(EXTRA_TEXT, "");
      final boolean cancelable = args.getBoolean(EXTRA_CANCELABLE, true);

      builder.setTitle(title)
        .setMessage(text)
        .setCancelable(cancelable)
        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            confirmationCompletable.onComplete();
          }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Outside-tap dismissal follows the same flag, defaulting to true when no value was
        // stored. The dialog already exists by the time onCreateView runs in a DialogFragment.
        if (getArguments()!=null){
            boolean cancelable = getArguments().getBoolean(EXTRA_CANCELABLE, true);
            getDialog().setCanceledOnTouchOutside(cancelable);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void onPrepareDialog(final AlertDialog alertDialog) {
      super.onPrepareDialog(alertDialog);
      // The button exists only once the dialog is shown, so the tint is applied in the show
      // listener.
      alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
        @Override
        public void onShow(DialogInterface dialog) {
          alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(
            Colors.INSTANCE.action());
        }
      });
    }

  public ErrorDialogFragment show(FragmentManager fm) {
		show(fm, TAG);
		return this;
	}

  /**
   * Commits even after the host saved its state; the dialog may be lost if that state is later
   * restored.
   */
  public ErrorDialogFragment showWithCommitAllowingStateLoss(FragmentManager fm) {
    FragmentTransaction transaction = fm.beginTransaction();
    transaction.add(this, TAG);
    transaction.commitAllowingStateLoss();
    return this;
  }

  /**
   * Exposes the subject typed as Completable, so callers can subscribe to it but cannot complete
   * it.
   */
  public Completable toCompletable() {
    return confirmationCompletable;
  }

	public static Builder builder() {
		return new Builder();
	}

	public static class Builder {
		private Bundle bundle;

		private Builder() {
			this.bundle = new Bundle();
		}

		private Builder putCharSequence(String key, CharSequence value) {
			bundle.putCharSequence(key, value);
			return this;
		}

		public Builder setTitle(CharSequence title) {
			putCharSequence(EXTRA_TITLE, title);
      return this;
		}

		public Builder setText(CharSequence text) {
			putCharSequence(EXTRA_TEXT, text);
      return this;
		}

    public Builder setCancelable(boolean cancelable) {
      bundle.putBoolean(EXTRA_CANCELABLE, cancelable);
      return this;
    }

		public ErrorDialogFragment build() {
			final ErrorDialogFragment dialog = new ErrorDialogFragment();
			dialog.setArguments(bundle);
			return dialog;
		}
	}
}
