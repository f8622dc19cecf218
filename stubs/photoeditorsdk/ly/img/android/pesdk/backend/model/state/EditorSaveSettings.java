/*
 * Stand-in for the PhotoEditor SDK (ly.img.android.pesdk), which no registry here serves. A photo
 * editor is an engine that is not rebuilt: these classes keep the settings the program gives and
 * PhotoEditorBuilder opens PhotoEditorActivity, which hands the source image back unchanged.
 * Called members only.
 */
package ly.img.android.pesdk.backend.model.state;

import ly.img.android.pesdk.backend.model.constant.Directory;

/** Where and how the edited image is saved. */
public class EditorSaveSettings {
  public enum SavePolicy {
    KEEP_SOURCE_AND_CREATE_ALWAYS_OUTPUT
  }

  private Directory exportDirectory;
  private String exportFolder;
  private String exportPrefix;
  private SavePolicy savePolicy;

  public EditorSaveSettings setExportDir(Directory directory, String folder) {
    this.exportDirectory = directory;
    this.exportFolder = folder;
    return this;
  }

  public EditorSaveSettings setExportPrefix(String prefix) {
    this.exportPrefix = prefix;
    return this;
  }

  public EditorSaveSettings setSavePolicy(SavePolicy savePolicy) {
    this.savePolicy = savePolicy;
    return this;
  }
}
