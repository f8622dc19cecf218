/*
 * Fixed list of onboarding tutorial pages, each holding a title and description string resource,
 * two image-layer drawables and a flag saying whether the page is shown. SmeTutorialPagerAdapter
 * walks values() in declaration order and keeps only enabled pages, so the order of the constants
 * here is the order on screen and the flag is the only way a page is dropped.
 */
package com.syvavia.login;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.syvavia.config.EkoConfig;
import com.syvavia.config.EkoFeature;
import com.syvavia.eko.R;

public enum SmeTutorialPage {

    RECENTS(
            R.string.onboarding_recents_title,
            R.string.onboarding_recents_desc,
            R.drawable.tutorial_recents_e_layer_1,
            R.drawable.tutorial_recents_e_layer_2,
            true),

    /**
     * CHATS and WORKSPACES pass a literal false, so the adapter never shows them.
     */
    CHATS(
            R.string.onboarding_chats_title,
            R.string.onboarding_chats_desc,
            R.drawable.tutorial_chats_layer_1,
            R.drawable.tutorial_chats_layer_2,
            false),

    WORKSPACES(
            R.string.onboarding_workspaces_title,
            R.string.onboarding_workspaces_desc,
            R.drawable.tutorial_workspaces_layer_1,
            R.drawable.tutorial_workspaces_layer_2,
            false),

    SHARE(
            R.string.onboarding_share_title,
            R.string.onboarding_share_desc,
            R.drawable.tutorial_share_e_layer_1,
            R.drawable.tutorial_share_e_layer_2,
            true),

    CONTACTS(
            R.string.onboarding_contacts_title,
            R.string.onboarding_contacts_desc,
            R.drawable.tutorial_contacts_e_layer_1,
            R.drawable.tutorial_contacts_e_layer_2,
            true),

    /**
     * For TASKS, FORMS, DISCOVER and the two card pages the flag comes from the feature
     * configuration; a fresh EkoConfig is asked once while the enum class initialises, and the
     * result stays in the final field for the rest of the process.
     */
    TASKS(
            R.string.onboarding_tasks_title,
            R.string.onboarding_tasks_desc,
            R.drawable.tutorial_tasks_layer_1,
            R.drawable.tutorial_tasks_layer_2,
            new EkoConfig().isFeatureEnabled(EkoFeature.TASK)),
    FORMS(
            R.string.onboarding_forms_title,
            R.string.onboarding_forms_desc,
            R.drawable.tutorial_forms_e_layer_1,
            R.drawable.tutorial_forms_e_layer_2,
            new EkoConfig().isFeatureEnabled(EkoFeature.FORM)),

    DISCOVER(
            R.string.onboarding_discover_title,
            R.string.onboarding_discover_desc,
            R.drawable.tutorial_discover_layer_1,
            R.drawable.tutorial_discover_layer_2,
            new EkoConfig().isFeatureEnabled(EkoFeature.DISCOVER)),

    PROFILE(
            R.string.onboarding_profile_title,
            R.string.onboarding_profile_desc,
            R.drawable.tutorial_profile_e_layer_1,
            R.drawable.tutorial_profile_e_layer_2,
            true),

    /**
     * CARDS_1 and CARDS_2 share one title and both depend on the CARD feature, so they appear
     * together or not at all, each with its own description and images.
     */
    CARDS_1(
            R.string.onboarding_card_title,
            R.string.onboarding_card_desc_1,
            R.drawable.tutorial_card_1_layer_1,
            R.drawable.tutorial_card_1_layer_2,
            new EkoConfig().isFeatureEnabled(EkoFeature.CARD)),

    CARDS_2(
            R.string.onboarding_card_title,
            R.string.onboarding_card_desc_2,
            R.drawable.tutorial_card_2_layer_1,
            R.drawable.tutorial_card_2_layer_2,
            new EkoConfig().isFeatureEnabled(EkoFeature.CARD));

    @StringRes
    private final int title;
    @StringRes
    private final int description;
    /**
     * Drawable ids for the two stacked images; the adapter hands layer 1 to the fragment's layer0
     * view and layer 2 to its layer1 view, which is the one tinted with the theme colour.
     */
    @DrawableRes
    private final int imageLayer1;
    @DrawableRes
    private final int imageLayer2;

    /**
     * Read by the adapter to decide inclusion; fixed per constant once the enum is loaded.
     */
    private final boolean enable;

    SmeTutorialPage(@StringRes final int title,
                    @StringRes final int description,
                    @DrawableRes final int imageLayer1,
                    @DrawableRes final int imageLayer2,
                    final boolean enable) {
        this.title = title;
        this.description = description;
        this.imageLayer1 = imageLayer1;
        this.imageLayer2 = imageLayer2;
        this.enable = enable;
    }

    public int getTitle() {
        return title;
    }

    public int getDescription() {
        return description;
    }

    public int getImageLayer1() {
        return imageLayer1;
    }

    public int getImageLayer2() {
        return imageLayer2;
    }

    public boolean isEnable() {
        return enable;
    }
}
