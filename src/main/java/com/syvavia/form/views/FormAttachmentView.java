/*
 * Shows a form attachment field as a RecyclerView of files with upload, add-more and view-more
 * controls, while a FormFileAttachmentPresenter holds the file list and handles every click.
 * Either init or setupPreview must run before setFieldData, because each creates the presenter
 * that setFieldData feeds. The presenter reports back through updateFile, which stores the file
 * count and refreshes the controls, and through the open, confirm and dialog methods. A request to
 * add a file goes to the host through clickAddFile with this view's request code, and the result
 * comes back through addFile.
 */
package com.syvavia.form.views;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvavia.Models.AttachmentDB;
import com.syvavia.Models.DynamicValueDB;
import com.syvavia.Models.FormFieldDB;
import com.syvavia.colorizer.Colorizer;
import com.syvavia.common.dialog.ConfirmDialogFragment;
import com.syvavia.common.dialog.ErrorDialogFragment;
import com.syvavia.eko.R;
import com.syvavia.file.FileAction;
import com.syvavia.file.FileManager;
import com.syvavia.file.MediaType;
import com.syvavia.form.adapter.FormFileRecyclerViewAdapter;
import com.syvavia.form.model.FormFieldType;
import com.syvavia.form.model.FormFileModel;
import com.syvavia.form.presenter.FormFileAttachmentPresenter;
import com.syvavia.form.view.FormFileAttachmentView;
import com.syvavia.perform.common.model.Uber;
import com.syvavia.rx.BaseObserver;
import com.syvavia.rxlifecycle.extension.ViewKt;
import com.google.common.base.Objects;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

public class FormAttachmentView extends FormBaseView implements FormFileAttachmentView, FormFileRecyclerViewAdapter.AttachmentView {
  /**
   * Offset added to the caller's request code in init, so a requestCode of 2 makes this view use
   * 302.
   */
  public static final int REQUEST_CODE = 300;
  /**
   * Implemented by the host; clickAddFile passes it this view's combined request code.
   */
  public interface FormAttachmentInterfaceView {
    void onClickAddFile(int requestCode);
  }

  /**
   * These bound fields have no initializers, which matters: the super constructor binds them
   * before subclass field initializers run, so any initializer would overwrite the bound view.
   */
  @BindView(R.id.upload_file_view)
  LinearLayout uploadFileView;
  @BindView(R.id.file_attachment_container)
  RecyclerView recyclerView;
  @BindView(R.id.file_count)
  TextView fileCount;
  @BindView(R.id.add_file_container)
  LinearLayout addFileContainer;
  @BindView(R.id.add_more)
  TextView addMore;
  @BindView(R.id.view_more_files_container)
  LinearLayout viewMoreFilesContainer;
  @BindView(R.id.arrow_more_file)
  ImageView arrowMoreFile;
  @BindView(R.id.view_more_txt)
  TextView txtViewMore;
  @BindView(R.id.form_file_title)
  LinearLayout fieldFileTitle;

  FormFileAttachmentPresenter formFileAttachmentPresenter;
  private FormFileRecyclerViewAdapter formFileRecyclerViewAdapter;
  /**
   * Count of files from the latest updateFile call; hasFile, refreshView and getFieldData all read
   * it.
   */
  private int fileNumber;
  /**
   * Set up during field initialization, which runs after the super constructor, so getContext() is
   * already available; init and setupPreview both attach this same manager.
   */
  private final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
  FormAttachmentInterfaceView formAttachmentInterfaceView;
  /**
   * The caller's request code plus REQUEST_CODE, set in init; setupPreview leaves it at 0.
   */
  private int FORM_ATTACHMENT_REQUEST_CODE;
  FragmentManager fragmentManager;

  public FormAttachmentView(Context context) {
    super(context);
  }

  public FormAttachmentView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public FormAttachmentView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public FormAttachmentView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  /**
   * Builds the presenter and adapter from the attachments already stored on the field, passes true
   * to the adapter and hides every upload control. For a field "Docs" with 4 attachments, the
   * title becomes "Docs (4)" and the view-more control shows because 4 is above 3.
   */
  public void setupPreview(FragmentManager fragmentManager, FormFieldDB field) {
    this.fragmentManager = fragmentManager;
    final List<FormFileModel> formFileModels = getFormFileModels(field);
    formFileAttachmentPresenter = new FormFileAttachmentPresenter(this, ViewKt.lifecycleProviderFromView(this));
    formFileAttachmentPresenter.initWithFileModels(getContext(), formFileModels);
    formFileRecyclerViewAdapter = new FormFileRecyclerViewAdapter(getContext(), this, true);
    recyclerView.setLayoutManager(linearLayoutManager);
    recyclerView.setAdapter(formFileRecyclerViewAdapter);
    int filesNumber = field.getDynamicValue().getAttachments().size();
    formFileRecyclerViewAdapter.updateFileList(formFileModels);
    uploadFileView.setVisibility(GONE);
    addFileContainer.setVisibility(GONE);
    fileCount.setVisibility(GONE);
    fieldFileTitle.setVisibility(GONE);
    viewMoreFilesContainer.setVisibility(filesNumber > 3 ? VISIBLE : GONE);
    setTitle(field.getName() + " (" + filesNumber + ")");
  }

  @Override
  public void setFieldData(FormFieldDB fieldData) {
    // The base call stores fieldData and sets the title, required marker and comment. The
    // presenter must already exist, created by init or setupPreview.
    super.setFieldData(fieldData);
    FormFieldType formFieldType = FormFieldType.fromKeyString(fieldData.getType());
    // Only ATTACHMENT fields add their stored files to the presenter.
    if (Objects.equal(FormFieldType.ATTACHMENT, formFieldType)) {
      final List<FormFileModel> formFileModels = getFormFileModels(fieldData);
      formFileAttachmentPresenter.addFileModels(formFileModels);
    }
  }

  /**
   * Copies each stored AttachmentDB into a FormFileModel marked as already uploaded; a null
   * attachment list gives an empty list.
   */
  private List<FormFileModel> getFormFileModels(FormFieldDB field) {
    List<FormFileModel> formFileModels = new ArrayList<>();
    RealmList<AttachmentDB> attachments = field.getDynamicValue().getAttachments();
    if (attachments != null) {
      for (AttachmentDB attachmentDB : attachments) {
        FormFileModel formFileModel = new FormFileModel();
        formFileModel.setFileSize(attachmentDB.getSize());
        formFileModel.setData(attachmentDB.getValue());
        formFileModel.setFileName(attachmentDB.getFilename());
        formFileModel.setIconKey(attachmentDB.getIcon());
        formFileModel.setMimeType(attachmentDB.getMimetype());
        formFileModel.setRefFormId(attachmentDB.getRefFormId());
        formFileModel.setUploaded(true);
        formFileModels.add(formFileModel);
      }
    }
    return formFileModels;
  }

  /**
   * Sets up the presenter, adapter and request code, and returns this so calls can be chained. A
   * requestCode of 1 gives 301, which is kept in the field and also set as the view's tag.
   */
  public FormAttachmentView init(FragmentManager fragmentManager, FormAttachmentInterfaceView formAttachmentInterfaceView, int requestCode) {
    formFileAttachmentPresenter = new FormFileAttachmentPresenter(this, ViewKt.lifecycleProviderFromView(this));
    formFileAttachmentPresenter.init(getContext());
    FORM_ATTACHMENT_REQUEST_CODE = requestCode + REQUEST_CODE;
    setTag(FORM_ATTACHMENT_REQUEST_CODE);
    formFileRecyclerViewAdapter = new FormFileRecyclerViewAdapter(getContext(), this);
    recyclerView.setLayoutManager(linearLayoutManager);
    recyclerView.setAdapter(formFileRecyclerViewAdapter);
    this.fragmentManager = fragmentManager;
    this.formAttachmentInterfaceView = formAttachmentInterfaceView;
    return this;
  }

  /**
   * The empty-state upload panel and the add-more row both call the same presenter method.
   */
  @OnClick(R.id.upload_file_view)
  public void onClickUploadFile() {
    formFileAttachmentPresenter.onClickAddFile();
  }

  @OnClick(R.id.add_file_container)
  public void onClickAddFile() {
    formFileAttachmentPresenter.onClickAddFile();
  }

  /**
   * Must run after fileNumber is updated, because hasFile reads it to swap the empty upload panel
   * for the add-more row and count text, and to clear the warning once a file exists. With a
   * presenter maximum of 5, the add-more text takes the accent color for 0 to 4 files and the
   * disable color at 5 or more.
   */
  private void refreshView(List<FormFileModel> fileModels) {
    uploadFileView.setVisibility(hasFile() ? GONE : VISIBLE);
    addFileContainer.setVisibility(hasFile() ? VISIBLE : GONE);
    fileCount.setVisibility(hasFile() ? VISIBLE : GONE);
    if (hasFile()) {
      showWarning(false);
      fileCount.setText(getContext().getString(R.string.forms_attachment_count_d, fileNumber));
    }
    if (fileModels.size() < formFileAttachmentPresenter.getMaximumFile()) {
      Colorizer.apply(getResources().getColor(R.color.AccentColor)).toTextColor().on(addMore);
    } else {
      Colorizer.apply(getResources().getColor(R.color.disable_color)).toTextColor().on(addMore);
    }
    viewMoreFilesContainer.setVisibility(fileModels.size() > 3 ? VISIBLE : GONE);
  }

  @OnClick(R.id.view_more_files)
  public void onClickViewMoreFiles() {
    formFileAttachmentPresenter.onClickViewMoreFile();
  }

  /**
   * Replaces the base validation. A required field with zero files shows the warning and returns
   * null; otherwise the presenter's DynamicValueDB replaces the field's, and a null from the
   * presenter returns null without a warning.
   */
  @Override
  public FormFieldDB getFieldData() {
    if (fieldData.isRequired() && fileNumber == 0) {
      showWarning(true);
      return null;
    }
    showWarning(false);

    DynamicValueDB dynamicValueDB = formFileAttachmentPresenter.getFieldData();
    if (dynamicValueDB == null) return null;

    fieldData.setDynamicValue(dynamicValueDB);
    return fieldData;
  }

  private boolean hasFile() {
    return fileNumber > 0;
  }

  /**
   * Hands an activity-result Intent to the presenter.
   */
  public void addFile(Intent data) {
    formFileAttachmentPresenter.onActivityResultFile(data);
  }

  /**
   * Called by the presenter with the full current list; the count is stored first so that
   * refreshView picks the right controls.
   */
  @Override
  public void updateFile(List<FormFileModel> files) {
    fileNumber = files.size();
    formFileRecyclerViewAdapter.updateFileList(files);

    refreshView(files);
  }

  @Override
  public void updateFilePosition(int position) {
    formFileRecyclerViewAdapter.updateFileAtPosition(position);
  }

  @Override
  public void onClickRemoveFile(int position) {
    formFileAttachmentPresenter.onClickRemoveFile(position);
  }

  @Override
  public void onClickCancelFile(int position) {
    formFileAttachmentPresenter.onClickCancelFile(position);
  }

  @Override
  public void onClickItemFile(int position) {
    formFileAttachmentPresenter.onClickItemFile(position);
  }

  @Override
  public void onClickRetry(int position) {
    formFileAttachmentPresenter.onClickRetry(position);
  }

  @Override
  public void showProgressDialog() {
  }

  @Override
  public void dismissProgressDialog() {
  }

  /**
   * Reads the connected state of the TYPE_WIFI network info from ConnectivityManager.
   */
  @Override
  public boolean isWifiConnected() {
    ConnectivityManager manager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
    return manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnected();
  }

  @Override
  public boolean isFileDownloaded(String keyFile) {
    return FileManager.exists(getContext(), keyFile);
  }

  /**
   * Opens the file through FileManager with ACTION_VIEW, using the model's data value as both the
   * action id and its data.
   */
  @Override
  public void openFile(FormFileModel formFileModel) {
    FileManager fileManager = new FileManager(getContext(), fragmentManager);
    fileManager.performAction(new FileAction.Builder()
        .setId(formFileModel.getData())
        .setAction(Intent.ACTION_VIEW)
        .setFileName(formFileModel.getFileName())
        .setData(formFileModel.getData())
        .setMediaType(MediaType.FILE)
        .build());
  }

  /**
   * Shows a yes/no large-file warning and opens the file from the observer's onNext.
   */
  @Override
  public void openConfirmationFile(final FormFileModel formFileModel) {
    ConfirmDialogFragment fragment = ConfirmDialogFragment.builder()
        .setTitle(getContext().getString(R.string.perform_general_warning))
        .setText(getContext().getString(R.string.file_uploading_large_file))
        .setConfirmText(getContext().getString(android.R.string.yes))
        .setCancelText(getContext().getString(android.R.string.no))
        .build();
    fragment.show(fragmentManager).confirm().subscribe(new BaseObserver<Boolean>() {
      @Override
      public void onNext(Boolean confirmed) {
        openFile(formFileModel);
      }
    });
  }

  /**
   * Switches the arrow icon and label between expanded and collapsed, and tells the adapter
   * whether to list all files.
   */
  @Override
  public void showAllData(boolean isDisplayAllData) {
    arrowMoreFile.setImageResource(isDisplayAllData ? R.drawable.ic_keyboard_arrow_up_black_24dp : R.drawable.ic_keyboard_arrow_down_black_24dp);
    txtViewMore.setText(isDisplayAllData ? R.string.forms_view_less_files : R.string.forms_view_more_files);
    Colorizer.apply(getResources().getColor(R.color.form_text_gray)).toColorFilter().on(arrowMoreFile);
    formFileRecyclerViewAdapter.showAllData(isDisplayAllData);
  }

  @Override
  public void showErrorDialog(String title, String msg) {
    ErrorDialogFragment dialogFragment = ErrorDialogFragment.builder()
        .setTitle(title)
        .setText(msg)
        .build();
    dialogFragment.show(fragmentManager);
  }

  @Override
  protected int getLayoutRes() {
    return R.layout.item_form_attachment_view;
  }

  @Override
  public Uber getUber() {
    return null;
  }

  /**
   * Adapter callback that forwards to the host with the combined request code set in init.
   */
  @Override
  public void clickAddFile() {
    formAttachmentInterfaceView.onClickAddFile(FORM_ATTACHMENT_REQUEST_CODE);
  }
}
