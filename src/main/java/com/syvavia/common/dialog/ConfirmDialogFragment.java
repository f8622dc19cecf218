/*
 * A confirm/cancel dialog that reports its outcome through Rx Observables. The Builder writes
 * title, text, items, button labels and cancelability into an arguments Bundle. onBuildDialog
 * reads them back, with defaults for missing entries, and wires the list, the buttons and
 * dismissal to two AsyncSubjects. confirmation resolves once: true from the positive button, false
 * from the negative button or any dismissal. itemClicked resolves with the tapped row.
 * onPrepareDialog tints both buttons once the dialog is shown.
 */
package com.syvavia.common.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.syvavia.App.SimpleEkoDialogFragment;
import com.syvavia.core.service.rxsocket.BackendErrorType;
import com.syvavia.eko.R;
import com.syvavia.util.Colors;

import rx.Observable;
import rx.functions.Func1;
import rx.subjects.AsyncSubject;

/**
 * A simple confirmation dialog fragment with the following appearances.
 *
 *      + ----------------------- +
 *      | [Title]         	+       |
 *      |                   |       |
 *      | [Text]            |       |
 *      | [Item 1]        	|       |
 *      | [Item 2]          |       |
 *   Cancel                 Confirm |
 *      + ----------------------- +
 *
 * [Text] shows only when no items are set: an alert dialog with a message hides its item list.
 *
 * To create a simple instance of a {@link ConfirmDialogFragment}...
 * <pre>{@code
 * ConfirmDialogFragment.builder()
 *   .setTitle("My title")
 *   .setText("My text")
 *   .build();
 * }</pre>
 *
 * To create a more advanced instance of a {@link ConfirmDialogFragment}...
 * <pre>{@code
 * ConfirmDialogFragment.builder()
 *   .setTitle("My title")
 *   .setItems(new String[] { "My item 1", "My item 2" })
 *   .setCancelText("Cancel")
 *   .setConfirmText("Confirm")
 *   .setCancelable(false)
 *   .build();
 * }</pre>
 */
public class ConfirmDialogFragment extends SimpleEkoDialogFragment {
	public static final String TAG = ConfirmDialogFragment.class.getName();

	private static final String EXTRA_TITLE       = Intent.EXTRA_TITLE;
	private static final String EXTRA_TEXT        = Intent.EXTRA_TEXT;
	private static final String EXTRA_ITEMS       = "com.ekocustom.ascender.intent.extra.items";
	private static final String EXTRA_CONFIRM     = "com.ekocustom.ascender.intent.extra.confirm";
	private static final String EXTRA_CANCEL      = "com.ekocustom.ascender.intent.extra.cancel";
	private static final String EXTRA_CANCELABLE  = "com.ekocustom.ascender.intent.extra.cancelable";

	private final Bundle NO_ARGUMENT = new Bundle();
    /**
     * Emits a single Item for the first tapped row. Because AsyncSubject emits only on completion,
     * a dismissal without a tap never delivers anything here.
     */
    private final AsyncSubject<Item> itemClicked = AsyncSubject.create();
    /**
     * The first onNext followed by onCompleted wins, and later calls are ignored. Confirm then
     * dismiss therefore still yields true.
     */
    private final AsyncSubject<Boolean> confirmation = AsyncSubject.create();

    public static class Item {
		private final int position;
		private final CharSequence item;

		private Item(int position, CharSequence item) {
			this.position = position;
			this.item = item;
		}

		public int getPosition() {
			return position;
		}

		public CharSequence getItem() {
			return item;
		}
	}

    @Override
    protected void onBuildDialog(Bundle savedInstanceState, AlertDialog.Builder builder, LayoutInflater inflater) {
      final Bundle args = getNonNullArguments();
      final CharSequence title = args.getCharSequence(EXTRA_TITLE, "");
      final CharSequence text  = args.getCharSequence(EXTRA_TEXT);
      // Null when setItems was never called, which also switches the dialog to showing the text
      // message.
      final CharSequence[] items = args.getCharSequenceArray(EXTRA_ITEMS);
      final CharSequence confirmText = args.getCharSequence(
        EXTRA_CONFIRM, getString(R.string.general_default_dialog_confirm));
      final CharSequence cancelText = args.getCharSequence(
        EXTRA_CANCEL, getString(R.string.general_default_dialog_cancel));
      final boolean cancelable = args.getBoolean(EXTRA_CANCELABLE, true);

      builder.setTitle(title)
        .setMessage(items == null ? text : null)
        .setItems(items, (dialog, which) -> {
          // The list listener only fires for list rows, so which indexes the items array. The null
          // check only guards the no-items case.
          final CharSequence item = items != null ? items[which] : null;
          itemClicked.onNext(new Item(which, item));
          itemClicked.onCompleted();
        })
        .setOnDismissListener(dialog -> {
          confirmation.onNext(false);
          confirmation.onCompleted();
        })
        .setPositiveButton(confirmText, (dialog, which) -> {
          confirmation.onNext(true);
          confirmation.onCompleted();
        })
        .setNegativeButton(cancelText, (dialog, which) -> {
          confirmation.onNext(false);
          confirmation.onCompleted();
        });

      // Set on the fragment so that back press and outside taps honor the builder's setting; the
      // default is cancelable.
      setCancelable(cancelable);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
      super.onDismiss(dialog);
      // After a button click this is ignored, because the subject has already completed.
      confirmation.onNext(false);
      confirmation.onCompleted();
    }

    private Bundle getNonNullArguments() {
    	final Bundle arguments = getArguments();
    	return arguments == null ? NO_ARGUMENT : arguments;
    }

    @Override
    protected void onPrepareDialog(final AlertDialog alertDialog) {
      super.onPrepareDialog(alertDialog);
      // The buttons exist only once the dialog is shown, so they are tinted in the show listener
      // rather than here.
      alertDialog.setOnShowListener(d -> {
        final int actionColor = Colors.INSTANCE.action();
        final Button okay = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        final Button cancel = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);

        okay.setTextColor(actionColor);
        cancel.setTextColor(actionColor);
      });
    }

  public ConfirmDialogFragment show(FragmentManager fm) {
		show(fm, TAG);
		return this;
	}

  /**
   * Commits even after the host saved its state; the transaction may be lost if that state is
   * later restored.
   */
  public ConfirmDialogFragment showWithCommitAllowingStateLoss(FragmentManager fm) {
    FragmentTransaction transaction = fm.beginTransaction();
    transaction.add(this, TAG);
    transaction.commitAllowingStateLoss();
    return this;
  }

	public Observable<Item> itemClicked() {
		return itemClicked.asObservable();
	}

	public Observable<Boolean> result() {
		return confirmation.asObservable();
	}

	/**
	 * Passes only true, so subscribers get a value only when the user confirms; a cancel or
	 * dismissal gives completion alone.
	 */
	public Observable<Boolean> confirm() {
		return result().filter(new Func1<Boolean, Boolean>() {
        @Override
        public Boolean call(Boolean confirm) {
          return confirm;
        }
      });
	}

  /**
   * Resolves the title, description and button label resource IDs with the given context. The
   * returned Builder can still be changed before build.
   */
  public static Builder fromBackendErrorType(Context context, BackendErrorType backendErrorType){
	  return new Builder()
        .setTitle(context.getString(backendErrorType.getTitle()))
        .setText(context.getString(backendErrorType.getDescription()))
        .setConfirmText(context.getString(backendErrorType.getPositiveButtonTitle()))
        .setCancelText(context.getString(backendErrorType.getNegativeButtonTitle()));
  }

	public static Builder builder() {
		return new Builder();
	}

	public static class Builder {
		private Bundle bundle;

		private Builder() {
			this.bundle = new Bundle();
		}

		/**
		 * Private helpers return this so the public setters can chain in one expression.
		 */
		private Builder putCharSequence(String key, CharSequence value) {
			bundle.putCharSequence(key, value);
			return this;
		}

		private Builder putBoolean(String key, boolean value) {
			bundle.putBoolean(key, value);
			return this;
		}

		public Builder setTitle(CharSequence title) {
			return putCharSequence(EXTRA_TITLE, title);
		}

		public Builder setText(CharSequence text) {
			return putCharSequence(EXTRA_TEXT, text);
		}

		/**
		 * Passing null stores a null array, which counts as no items and so shows the text
		 * message.
		 */
		public Builder setItems(CharSequence[] items) {
			bundle.putCharSequenceArray(EXTRA_ITEMS, items);
			return this;
		}

		public Builder setConfirmText(CharSequence text) {
			return putCharSequence(EXTRA_CONFIRM, text);
		}

		public Builder setCancelText(CharSequence text) {
			return putCharSequence(EXTRA_CANCEL, text);
		}

		public Builder setCancelable(boolean cancelable) {
			return putBoolean(EXTRA_CANCELABLE, cancelable);
		}

		/**
		 * Each call makes a new fragment with this builder's bundle as its arguments.
		 */
		public ConfirmDialogFragment build() {
			final ConfirmDialogFragment dialog = new ConfirmDialogFragment();
			dialog.setArguments(bundle);
			return dialog;
		}
	}
}
