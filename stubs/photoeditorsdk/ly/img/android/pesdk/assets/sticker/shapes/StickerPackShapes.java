/*
 * Stand-in for the PhotoEditor SDK (ly.img.android.pesdk), which no registry here serves. A photo
 * editor is an engine that is not rebuilt: these classes take the settings the program gives, of
 * which only the source image is kept, and PhotoEditorBuilder opens PhotoEditorActivity, which hands
 * that image back unchanged. Called members only.
 */
package ly.img.android.pesdk.assets.sticker.shapes;

public class StickerPackShapes {
  public static String getStickerCategory() {
    return "shapes";
  }
}
