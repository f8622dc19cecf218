/*
 * Stand-in for the PhotoEditor SDK (ly.img.android.pesdk), which no registry here serves. A photo
 * editor is an engine that is not rebuilt: these classes take the settings the program gives, of
 * which only the source image is kept, and PhotoEditorBuilder opens PhotoEditorActivity, which hands
 * that image back unchanged. Called members only.
 */
package ly.img.android.pesdk.backend.model.state;

import ly.img.android.pesdk.backend.model.constant.Directory;

/** Where and how the edited image is saved. */
public class EditorSaveSettings {
  public enum SavePolicy {
    KEEP_SOURCE_AND_CREATE_ALWAYS_OUTPUT
  }

  public EditorSaveSettings setExportDir(Directory directory, String folder) {
    return this;
  }

  public EditorSaveSettings setExportPrefix(String prefix) {
    return this;
  }

  public EditorSaveSettings setSavePolicy(SavePolicy savePolicy) {
    return this;
  }
}
