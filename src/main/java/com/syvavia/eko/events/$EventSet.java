/*
 * Base for event sets that keep callbacks through the inherited WeakCallSet and give subclasses
 * typed access to the editor's state models. setHandler stores a StateHandler and an array of init
 * flags. Each protected getter asks that handler for one model class on first use and caches the
 * result in a private field. findId also forwards to the handler, so setHandler must be called
 * before findId or any getter.
 */
package com.syvavia.eko.events;

import ly.img.android.pesdk.backend.model.EventSetInterface;
import ly.img.android.pesdk.backend.model.state.AssetConfig;
import ly.img.android.pesdk.backend.model.state.BrushSettings;
import ly.img.android.pesdk.backend.model.state.ColorAdjustmentSettings;
import ly.img.android.pesdk.backend.model.state.ColorPipetteState;
import ly.img.android.pesdk.backend.model.state.EditorLoadSettings;
import ly.img.android.pesdk.backend.model.state.EditorSaveSettings;
import ly.img.android.pesdk.backend.model.state.EditorShowState;
import ly.img.android.pesdk.backend.model.state.FilterSettings;
import ly.img.android.pesdk.backend.model.state.FocusSettings;
import ly.img.android.pesdk.backend.model.state.HistoryState;
import ly.img.android.pesdk.backend.model.state.LayerListSettings;
import ly.img.android.pesdk.backend.model.state.ProgressState;
import ly.img.android.pesdk.backend.model.state.TransformSettings;
import ly.img.android.pesdk.backend.model.state.layer.ImageStickerLayerSettings;
import ly.img.android.pesdk.backend.model.state.layer.TextLayerSettings;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.ui.model.state.UiConfigAdjustment;
import ly.img.android.pesdk.ui.model.state.UiConfigAspect;
import ly.img.android.pesdk.ui.model.state.UiConfigBrush;
import ly.img.android.pesdk.ui.model.state.UiConfigFilter;
import ly.img.android.pesdk.ui.model.state.UiConfigFocus;
import ly.img.android.pesdk.ui.model.state.UiConfigMainMenu;
import ly.img.android.pesdk.ui.model.state.UiConfigSticker;
import ly.img.android.pesdk.ui.model.state.UiConfigText;
import ly.img.android.pesdk.ui.model.state.UiConfigTheme;
import ly.img.android.pesdk.ui.model.state.UiState;
import ly.img.android.pesdk.ui.model.state.UiStateMenu;
import ly.img.android.pesdk.ui.model.state.UiStateSticker;
import ly.img.android.pesdk.utils.WeakCallSet;

/**
 * Declared abstract, so only subclasses are created; they reach the state models through the
 * protected getters below.
 */
public abstract class $EventSet extends WeakCallSet<Object> implements EventSetInterface {

    /**
     * Replaces both references on every call. Models already cached from an earlier handler stay
     * cached, because the getters only fetch again while their field is null.
     */
    @Override
    public void setHandler(StateHandler stateHandler, boolean[] initStates) {
        this.handler = stateHandler;
        // The array reference is stored, not copied, so later writes to its elements by either
        // side are seen by both.
        this.initStates = initStates;
    }

    /**
     * Throws NullPointerException if called before setHandler, since handler is still null then.
     */
    protected int findId(String name) {
        return handler.findId(name);
    }

    protected boolean[] initStates;
    private StateHandler handler;
    /**
     * Each cache field has the same name as its type. In ProgressState.class below, the name still
     * means the type, because a class literal can only name a type; the other uses of
     * ProgressState in the getter mean the field.
     */
    private ProgressState ProgressState = null;

    protected ProgressState getProgressState() {
        // A null result from getStateModel is not remembered, so the handler is asked again on
        // each call until it returns a model.
        if (ProgressState == null) {
            ProgressState = handler.getStateModel(ProgressState.class);
        }
        // Example: the first call finds the field null, fetches the model and stores it; the
        // second call skips the handler and returns that same stored reference.
        return ProgressState;
    }

    private UiConfigAspect UiConfigAspect = null;

    protected UiConfigAspect getUiConfigAspect() {
        if (UiConfigAspect == null) {
            UiConfigAspect = handler.getStateModel(UiConfigAspect.class);
        }
        return UiConfigAspect;
    }

    /**
     * This layer model comes from the layer subpackage but is cached the same way as the rest: one
     * field per set, filled through a lookup by class only.
     */
    private TextLayerSettings TextLayerSettings = null;

    protected TextLayerSettings getTextLayerSettings() {
        if (TextLayerSettings == null) {
            TextLayerSettings = handler.getStateModel(TextLayerSettings.class);
        }
        return TextLayerSettings;
    }

    private UiConfigText UiConfigText = null;

    protected UiConfigText getUiConfigText() {
        if (UiConfigText == null) {
            UiConfigText = handler.getStateModel(UiConfigText.class);
        }
        return UiConfigText;
    }

    private EditorSaveSettings EditorSaveSettings = null;

    protected EditorSaveSettings getEditorSaveSettings() {
        if (EditorSaveSettings == null) {
            EditorSaveSettings = handler.getStateModel(EditorSaveSettings.class);
        }
        return EditorSaveSettings;
    }

    private ColorPipetteState ColorPipetteState = null;

    protected ColorPipetteState getColorPipetteState() {
        if (ColorPipetteState == null) {
            ColorPipetteState = handler.getStateModel(ColorPipetteState.class);
        }
        return ColorPipetteState;
    }

    private FocusSettings FocusSettings = null;

    protected FocusSettings getFocusSettings() {
        if (FocusSettings == null) {
            FocusSettings = handler.getStateModel(FocusSettings.class);
        }
        return FocusSettings;
    }

    private BrushSettings BrushSettings = null;

    protected BrushSettings getBrushSettings() {
        if (BrushSettings == null) {
            BrushSettings = handler.getStateModel(BrushSettings.class);
        }
        return BrushSettings;
    }

    private ImageStickerLayerSettings ImageStickerLayerSettings = null;

    protected ImageStickerLayerSettings getImageStickerLayerSettings() {
        if (ImageStickerLayerSettings == null) {
            ImageStickerLayerSettings = handler.getStateModel(ImageStickerLayerSettings.class);
        }
        return ImageStickerLayerSettings;
    }

    /**
     * The getters do not depend on one another: calling getHistoryState fetches only the history
     * model, and every other cache field stays null until its own getter runs.
     */
    private HistoryState HistoryState = null;

    protected HistoryState getHistoryState() {
        if (HistoryState == null) {
            HistoryState = handler.getStateModel(HistoryState.class);
        }
        return HistoryState;
    }

    private UiConfigFocus UiConfigFocus = null;

    protected UiConfigFocus getUiConfigFocus() {
        if (UiConfigFocus == null) {
            UiConfigFocus = handler.getStateModel(UiConfigFocus.class);
        }
        return UiConfigFocus;
    }

    private EditorLoadSettings EditorLoadSettings = null;

    protected EditorLoadSettings getEditorLoadSettings() {
        if (EditorLoadSettings == null) {
            EditorLoadSettings = handler.getStateModel(EditorLoadSettings.class);
        }
        return EditorLoadSettings;
    }

    private UiStateMenu UiStateMenu = null;

    protected UiStateMenu getUiStateMenu() {
        if (UiStateMenu == null) {
            UiStateMenu = handler.getStateModel(UiStateMenu.class);
        }
        return UiStateMenu;
    }

    private UiStateSticker UiStateSticker = null;

    protected UiStateSticker getUiStateSticker() {
        if (UiStateSticker == null) {
            UiStateSticker = handler.getStateModel(UiStateSticker.class);
        }
        return UiStateSticker;
    }

    private UiConfigMainMenu UiConfigMainMenu = null;

    protected UiConfigMainMenu getUiConfigMainMenu() {
        if (UiConfigMainMenu == null) {
            UiConfigMainMenu = handler.getStateModel(UiConfigMainMenu.class);
        }
        return UiConfigMainMenu;
    }

    private LayerListSettings LayerListSettings = null;

    protected LayerListSettings getLayerListSettings() {
        if (LayerListSettings == null) {
            LayerListSettings = handler.getStateModel(LayerListSettings.class);
        }
        return LayerListSettings;
    }

    private UiState UiState = null;

    protected UiState getUiState() {
        if (UiState == null) {
            UiState = handler.getStateModel(UiState.class);
        }
        return UiState;
    }

    private UiConfigAdjustment UiConfigAdjustment = null;

    protected UiConfigAdjustment getUiConfigAdjustment() {
        if (UiConfigAdjustment == null) {
            UiConfigAdjustment = handler.getStateModel(UiConfigAdjustment.class);
        }
        return UiConfigAdjustment;
    }

    private FilterSettings FilterSettings = null;

    protected FilterSettings getFilterSettings() {
        if (FilterSettings == null) {
            FilterSettings = handler.getStateModel(FilterSettings.class);
        }
        return FilterSettings;
    }

    private UiConfigTheme UiConfigTheme = null;

    protected UiConfigTheme getUiConfigTheme() {
        if (UiConfigTheme == null) {
            UiConfigTheme = handler.getStateModel(UiConfigTheme.class);
        }
        return UiConfigTheme;
    }

    private UiConfigSticker UiConfigSticker = null;

    protected UiConfigSticker getUiConfigSticker() {
        if (UiConfigSticker == null) {
            UiConfigSticker = handler.getStateModel(UiConfigSticker.class);
        }
        return UiConfigSticker;
    }

    /**
     * AssetConfig is fetched through the same path as the settings and UI config models; no getter
     * here treats any class differently.
     */
    private AssetConfig AssetConfig = null;

    protected AssetConfig getAssetConfig() {
        if (AssetConfig == null) {
            AssetConfig = handler.getStateModel(AssetConfig.class);
        }
        return AssetConfig;
    }

    private UiConfigFilter UiConfigFilter = null;

    protected UiConfigFilter getUiConfigFilter() {
        if (UiConfigFilter == null) {
            UiConfigFilter = handler.getStateModel(UiConfigFilter.class);
        }
        return UiConfigFilter;
    }

    private TransformSettings TransformSettings = null;

    protected TransformSettings getTransformSettings() {
        if (TransformSettings == null) {
            TransformSettings = handler.getStateModel(TransformSettings.class);
        }
        // Once fetched, the same object is returned on every call, so a caller that keeps the
        // result and one that calls again both work with one model.
        return TransformSettings;
    }

    private EditorShowState EditorShowState = null;

    protected EditorShowState getEditorShowState() {
        if (EditorShowState == null) {
            EditorShowState = handler.getStateModel(EditorShowState.class);
        }
        return EditorShowState;
    }

    private ColorAdjustmentSettings ColorAdjustmentSettings = null;

    protected ColorAdjustmentSettings getColorAdjustmentSettings() {
        if (ColorAdjustmentSettings == null) {
            ColorAdjustmentSettings = handler.getStateModel(ColorAdjustmentSettings.class);
        }
        return ColorAdjustmentSettings;
    }

    /**
     * Each model needs its own import, field and getter in this pattern; a getter added without
     * its field would have nothing to cache into.
     */
    private UiConfigBrush UiConfigBrush = null;

    protected UiConfigBrush getUiConfigBrush() {
        if (UiConfigBrush == null) {
            UiConfigBrush = handler.getStateModel(UiConfigBrush.class);
        }
        return UiConfigBrush;
    }


}
