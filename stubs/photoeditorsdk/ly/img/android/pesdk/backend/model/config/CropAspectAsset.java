/*
 * Stand-in for the PhotoEditor SDK (ly.img.android.pesdk), which no registry here serves. A photo
 * editor is an engine that is not rebuilt: these classes keep the settings the program gives and
 * PhotoEditorBuilder opens PhotoEditorActivity, which hands the source image back unchanged.
 * Called members only.
 */
package ly.img.android.pesdk.backend.model.config;

/** A crop aspect: its id and width:height ratio. */
public class CropAspectAsset {
  private final String id;
  private final int width;
  private final int height;
  private final boolean isCircle;

  public CropAspectAsset(String id, int width, int height, boolean isCircle) {
    this.id = id;
    this.width = width;
    this.height = height;
    this.isCircle = isCircle;
  }
}
