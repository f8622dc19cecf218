/*
 * Lets FormInformationPresenter drive the screen, which implements FormInformationView for it. The
 * presenter is created and initialised in onCreate, told of the first socket connection, and
 * destroyed before the activity. Its callbacks set the title, build the tabs once, show or dismiss
 * the progress dialog, close the screen, or hand back a PDF URI to open or share.
 */
package com.syvavia.form.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.syvavia.Models.FormDBv2;
import com.syvavia.eko.Activities.BaseActivity;
import com.syvavia.eko.R;
import com.syvavia.eko.databinding.ActivityFormInformationBinding;
import com.syvavia.eko.databinding.FormTabLayoutBinding;
import com.syvavia.form.Utils.Utilities;
import com.syvavia.form.adapter.FormTabInformationAdapter;
import com.syvavia.form.presenter.FormInformationPresenter;
import com.syvavia.form.view.FormInformationView;

/**
 * One form's details (opened with OpenFormInformationIntent, the form id in its extra): the form
 * with its actions and its comments, two tabs of form_tab_layout in the screen's container. The
 * presenter loads the form once the socket is connected and keeps it current. The menu exports the
 * form as a PDF, to open or to share.
 */
public class FormInformationActivity extends BaseActivity<ActivityFormInformationBinding>
    implements FormInformationView {

  private FormInformationPresenter presenter;
  private FormTabInformationAdapter tabAdapter;

  @Override
  protected int getActivityLayoutRes() {
    return R.layout.activity_form_information;
  }

  @Override
  protected ActivityFormInformationBinding getViewBinding() {
    return ActivityFormInformationBinding.inflate(getLayoutInflater());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The presenter must exist before onFirstConnection or onDestroy, since both call it without a
    // null check.
    presenter = new FormInformationPresenter(this, this);
    presenter.init();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_form_information, menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Open passes mode 0 and share passes mode 1, together with the current title text; any other
    // item goes to the base class.
    boolean open = item.getItemId() == R.id.action_open_pdf;
    if (open || item.getItemId() == R.id.action_share_pdf) {
      // The dialog stays up until the presenter calls showProgressbar(false) or removeActionView.
      showProgressbar(true);
      presenter.handlePDF(this, open ? 0 : 1, String.valueOf(getTitle()));
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onFirstConnection() {
    super.onFirstConnection();
    presenter.onFirstConnection();
  }

  @Override
  protected void onDestroy() {
    // Stops the presenter first, while the activity is still whole, then runs the base teardown.
    presenter.onDestroy();
    super.onDestroy();
  }

  @Override
  public void prepareView(FormDBv2 formDBv2) {
    setTitle(formDBv2.getName());
    // The tabs are built once, for the first form that arrives; later ones only update.
    if (tabAdapter == null) {
      // Passing true attaches the inflated tab layout straight into the container.
      FormTabLayoutBinding tabs = FormTabLayoutBinding.inflate(getLayoutInflater(), binding.container, true);
      // The adapter gets only the form id, so later forms update just the title and not the tabs.
      tabAdapter = new FormTabInformationAdapter(getSupportFragmentManager(), this, formDBv2.getId());
      tabs.pager.setAdapter(tabAdapter);
      tabs.tabs.setViewPager(tabs.pager);
    }
  }

  @Override
  public void updateForm(FormDBv2 form) {
    setTitle(form.getName());
  }

  @Override
  public void closeActivity() {
    finish();
  }

  @Override
  public void removeActionView() {
    dismissProgressDialog();
  }

  @Override
  public void showProgressbar(boolean isShow) {
    if (isShow) {
      showProgressDialog();
    } else {
      dismissProgressDialog();
    }
  }

  @Override
  public void showToast(String message) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void openPDFFile(Uri uri) {
    Intent intent = new Intent(Intent.ACTION_VIEW);
    intent.setDataAndType(uri, "application/pdf");
    // The viewer app gets read access to the content URI only through this flag.
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    startActivity(intent);
  }

  @Override
  public void sharePDFFile(Uri uri) {
    Intent intent = new Intent(Intent.ACTION_SEND);
    intent.setType("application/pdf");
    intent.putExtra(Intent.EXTRA_STREAM, uri);
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    // A null chooser title leaves the chooser's default heading, and the user picks the target app
    // each time.
    startActivity(Intent.createChooser(intent, null));
  }

  @Override
  public void showErrorDialog() {
    Utilities.presentErrorDialog(this);
  }
}
