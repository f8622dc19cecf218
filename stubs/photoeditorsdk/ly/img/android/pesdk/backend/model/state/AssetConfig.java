/*
 * Stand-in for the PhotoEditor SDK (ly.img.android.pesdk), which no registry here serves. A photo
 * editor is an engine that is not rebuilt: these classes keep the settings the program gives and
 * PhotoEditorBuilder opens PhotoEditorActivity, which hands the source image back unchanged.
 * Called members only.
 */
package ly.img.android.pesdk.backend.model.state;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The editor's assets, one list a type. */
public class AssetConfig {
  private final Map<Class<?>, AssetMap<?>> maps = new HashMap<>();

  @SuppressWarnings("unchecked")
  public <T> AssetMap<T> getAssetMap(Class<T> type) {
    AssetMap<T> map = (AssetMap<T>) maps.get(type);
    if (map == null) {
      map = new AssetMap<>();
      maps.put(type, map);
    }
    return map;
  }

  public static class AssetMap<T> {
    private final List<T> assets = new ArrayList<>();

    public AssetMap<T> clear() {
      assets.clear();
      return this;
    }

    public AssetMap<T> add(T asset) {
      assets.add(asset);
      return this;
    }
  }
}
