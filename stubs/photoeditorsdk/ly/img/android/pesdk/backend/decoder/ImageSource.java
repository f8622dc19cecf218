/*
 * Stand-in for the PhotoEditor SDK (ly.img.android.pesdk), which no registry here serves. A photo
 * editor is an engine that is not rebuilt: these classes keep the settings the program gives and
 * PhotoEditorBuilder opens PhotoEditorActivity, which hands the source image back unchanged.
 * Called members only.
 */
package ly.img.android.pesdk.backend.decoder;

/** An image given by its drawable resource. */
public class ImageSource {
  private final int resourceId;

  private ImageSource(int resourceId) {
    this.resourceId = resourceId;
  }

  public static ImageSource create(int resourceId) {
    return new ImageSource(resourceId);
  }
}
