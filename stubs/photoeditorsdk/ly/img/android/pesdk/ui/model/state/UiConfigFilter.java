/*
 * Stand-in for the PhotoEditor SDK (ly.img.android.pesdk), which no registry here serves. A photo
 * editor is an engine that is not rebuilt: these classes keep the settings the program gives and
 * PhotoEditorBuilder opens PhotoEditorActivity, which hands the source image back unchanged.
 * Called members only.
 */
package ly.img.android.pesdk.ui.model.state;

import java.util.List;

public class UiConfigFilter {
  private List<String> filterList;

  public UiConfigFilter setFilterList(List<String> filterList) {
    this.filterList = filterList;
    return this;
  }
}
