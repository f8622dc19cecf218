/*
 * Stand-in for the PhotoEditor SDK (ly.img.android.pesdk), which no registry here serves. A photo
 * editor is an engine that is not rebuilt: these classes keep the settings the program gives and
 * PhotoEditorBuilder opens PhotoEditorActivity, which hands the source image back unchanged.
 * Called members only.
 */
package ly.img.android.pesdk.ui.model.state;

import java.util.List;

public class UiConfigText {
  private List<String> fontList;

  public UiConfigText setFontList(List<String> fontList) {
    this.fontList = fontList;
    return this;
  }
}
