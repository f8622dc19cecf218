/*
 * Stand-in for the PhotoEditor SDK (ly.img.android.pesdk), which no registry here serves. A photo
 * editor is an engine that is not rebuilt: these classes take the settings the program gives, of
 * which only the source image is kept, and PhotoEditorBuilder opens PhotoEditorActivity, which hands
 * that image back unchanged. Called members only.
 */
package ly.img.android.pesdk.backend.model.state.manager;

import java.util.HashMap;
import java.util.Map;

/** The editor's settings models, one instance a type, made on first request. */
public class SettingsList {
  private final Map<Class<?>, Object> models = new HashMap<>();

  @SuppressWarnings("unchecked")
  public <T> T getSettingsModel(Class<T> type) {
    Object model = models.get(type);
    if (model == null) {
      try {
        model = type.getConstructor().newInstance();
      } catch (ReflectiveOperationException e) {
        throw new IllegalArgumentException("no settings model " + type.getName(), e);
      }
      models.put(type, model);
    }
    return (T) model;
  }
}
