/*
 * Base dialog fragment that inflates an optional layout chosen by a subclass hook and binds its
 * views with ButterKnife. It releases that binding when the view is destroyed. It also offers a
 * non-cancelable progress dialog that is built on first use and then reused, an Uber built from
 * the fragment arguments, and hiding of the soft keyboard whenever the dialog is dismissed.
 */
package com.syvavia.eko.Fragments;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.syvavia.App.Eko;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.Utilities;
import com.syvavia.perform.common.model.Uber;
import com.syvavia.perform.common.view.PerformBaseView;
import com.trello.rxlifecycle3.components.support.RxDialogFragment;

public class BaseDialogFragment extends RxDialogFragment implements PerformBaseView {

  private ProgressDialog progressDialog;
  private Unbinder unbinder;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = null;
    int layoutResId = getFragmentLayoutRes();
    // A zero from getFragmentLayoutRes skips both inflation and binding, so the returned view is
    // null and unbinder stays null, which onDestroyView checks for.
    if (layoutResId > 0) {
      view = inflater.inflate(layoutResId, container, false);
      unbinder = ButterKnife.bind(this, view);
    }
    return view;
  }

  @Override
  public Uber getUber() {
    Bundle args = getArguments();
    return new Uber(args);
  }

  @LayoutRes
  protected int getFragmentLayoutRes() {
    return 0;
  }

  @Override
  public void showProgressDialog() {
    // The dialog is created only on the first call and reused afterwards; a call while it is
    // already showing does nothing.
    if (progressDialog != null && !progressDialog.isShowing()) {
      progressDialog.show();
    } else if (progressDialog == null) {
      progressDialog = new ProgressDialog(getContext());
      progressDialog.setTitle(Eko.get().getString(R.string.general_please_wait));
      progressDialog.setMessage(Eko.get().getString(R.string.general_processing));
      progressDialog.setCancelable(false);
      progressDialog.show();
    }
  }

  @Override
  public void dismissProgressDialog() {
    // Dismissing is a no-op before the first show or when the dialog is already hidden.
    if (progressDialog != null && progressDialog.isShowing()) {
      progressDialog.dismiss();
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    if (unbinder != null) unbinder.unbind();
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    hideKeyboard();
    super.onDismiss(dialog);
  }

  private void hideKeyboard() {
    // Returns quietly when the fragment is no longer attached to an activity or the window is
    // missing, so a late dismissal does not touch a null activity.
    if (getActivity() == null || getActivity().getWindow() == null) return;
    Utilities.hideKeyboard(getActivity().getWindow().getDecorView());
  }
}
