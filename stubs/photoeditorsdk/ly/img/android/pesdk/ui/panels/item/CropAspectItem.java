/*
 * Stand-in for the PhotoEditor SDK (ly.img.android.pesdk), which no registry here serves. A photo
 * editor is an engine that is not rebuilt: these classes keep the settings the program gives and
 * PhotoEditorBuilder opens PhotoEditorActivity, which hands the source image back unchanged.
 * Called members only.
 */
package ly.img.android.pesdk.ui.panels.item;

/** A crop aspect of the crop tool, by its asset id. */
public class CropAspectItem {
  private final String id;

  public CropAspectItem(String id) {
    this.id = id;
  }
}
