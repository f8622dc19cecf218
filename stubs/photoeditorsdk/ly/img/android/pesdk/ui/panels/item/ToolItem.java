/*
 * Stand-in for the PhotoEditor SDK (ly.img.android.pesdk), which no registry here serves. A photo
 * editor is an engine that is not rebuilt: these classes keep the settings the program gives and
 * PhotoEditorBuilder opens PhotoEditorActivity, which hands the source image back unchanged.
 * Called members only.
 */
package ly.img.android.pesdk.ui.panels.item;

import ly.img.android.pesdk.backend.decoder.ImageSource;

/** A tool of the editor's menu: its id, name and icon. */
public class ToolItem {
  private final String id;
  private final int name;
  private final ImageSource icon;

  public ToolItem(String id, int name, ImageSource icon) {
    this.id = id;
    this.name = name;
    this.icon = icon;
  }
}
