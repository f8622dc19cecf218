/*
 * Stand-in for the PhotoEditor SDK (ly.img.android.pesdk), which no registry here serves. A photo
 * editor is an engine that is not rebuilt: these classes keep the settings the program gives and
 * PhotoEditorBuilder opens PhotoEditorActivity, which hands the source image back unchanged.
 * Called members only.
 */
package ly.img.android.pesdk.ui.model.state;

import java.util.Arrays;
import java.util.List;

import ly.img.android.pesdk.ui.panels.item.ToolItem;

/** The editor's tools, in menu order. */
public class UiConfigMainMenu {
  private List<ToolItem> toolList;

  public UiConfigMainMenu setToolList(ToolItem... tools) {
    toolList = Arrays.asList(tools);
    return this;
  }
}
