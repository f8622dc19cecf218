/*
 * Stand-in for the PhotoEditor SDK (ly.img.android.pesdk), which no registry here serves. A photo
 * editor is an engine that is not rebuilt: these classes take the settings the program gives, of
 * which only the source image is kept, and PhotoEditorBuilder opens PhotoEditorActivity, which hands
 * that image back unchanged. Called members only.
 */
package ly.img.android.pesdk.ui.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import ly.img.android.pesdk.backend.model.state.EditorLoadSettings;
import ly.img.android.pesdk.backend.model.state.manager.SettingsList;

/** Opens the editor (PhotoEditorActivity) on the settings' source image, for a result. */
public class PhotoEditorBuilder {
  private final Activity activity;
  private SettingsList settingsList = new SettingsList();

  public PhotoEditorBuilder(Activity activity) {
    this.activity = activity;
  }

  public PhotoEditorBuilder setSettingsList(SettingsList settingsList) {
    this.settingsList = settingsList;
    return this;
  }

  public void startActivityForResult(Activity activity, int requestCode) {
    activity.startActivityForResult(intent(), requestCode);
  }

  /** The permissions are asked by the editor of the real SDK; the stand-in needs none. */
  public void startActivityForResult(Fragment fragment, int requestCode, String[] permissions) {
    fragment.startActivityForResult(intent(), requestCode);
  }

  private Intent intent() {
    return new Intent(activity, PhotoEditorActivity.class)
        .setData(settingsList.getSettingsModel(EditorLoadSettings.class).getImageSource());
  }
}
