/*
 * Stand-in for the PhotoEditor SDK (ly.img.android.pesdk), which no registry here serves. A photo
 * editor is an engine that is not rebuilt: these classes take the settings the program gives, of
 * which only the source image is kept, and PhotoEditorBuilder opens PhotoEditorActivity, which hands
 * that image back unchanged. Called members only.
 */
package ly.img.android.pesdk.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * The editor: the stand-in edits nothing and gives the source image back at once (RESULT_OK,
 * the image as the result's data).
 */
public class PhotoEditorActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setResult(RESULT_OK, new Intent().setData(getIntent().getData()));
    finish();
  }
}
