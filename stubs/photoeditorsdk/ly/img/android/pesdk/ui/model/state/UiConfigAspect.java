/*
 * Stand-in for the PhotoEditor SDK (ly.img.android.pesdk), which no registry here serves. A photo
 * editor is an engine that is not rebuilt: these classes keep the settings the program gives and
 * PhotoEditorBuilder opens PhotoEditorActivity, which hands the source image back unchanged.
 * Called members only.
 */
package ly.img.android.pesdk.ui.model.state;

import java.util.Arrays;
import java.util.List;

import ly.img.android.pesdk.ui.panels.item.CropAspectItem;

/** The crop tool's aspects and whether it opens first. */
public class UiConfigAspect {
  public enum ForceCrop {
    SHOW_TOOL_ALWAYS
  }

  private List<CropAspectItem> aspectList;
  private ForceCrop forceCropMode;

  public UiConfigAspect setAspectList(CropAspectItem... items) {
    aspectList = Arrays.asList(items);
    return this;
  }

  public UiConfigAspect setForceCropMode(ForceCrop forceCropMode) {
    this.forceCropMode = forceCropMode;
    return this;
  }
}
