/*
 * Stand-in for the PhotoEditor SDK (ly.img.android.pesdk), which no registry here serves. A photo
 * editor is an engine that is not rebuilt: these classes take the settings the program gives, of
 * which only the source image is kept, and PhotoEditorBuilder opens PhotoEditorActivity, which hands
 * that image back unchanged. Called members only.
 */
package ly.img.android.pesdk.backend.model.state;

/** The editor's assets, one list a type. */
public class AssetConfig {
  public <T> AssetMap<T> getAssetMap(Class<T> type) {
    return new AssetMap<>();
  }

  public static class AssetMap<T> {
    public AssetMap<T> clear() {
      return this;
    }

    public AssetMap<T> add(T asset) {
      return this;
    }
  }
}
