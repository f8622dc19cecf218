/*
 * Describes each onboarding page: main image, optional title icon, optional title, description,
 * and the slot it occupies in the tab strip. A value of 0 for titleIcon or title means the page
 * has none. The presenter multiplies position by the tab width to place the marker.
 */
package com.syvavia.feature.authorized.onboarding;

import com.syvavia.eko.R;

public enum OnBoardingPage {
    /**
     * Arguments are image, title icon, title, description and tab slot; TASKS and FORMS share slot
     * 2.
     */
    RECENTS(R.drawable.on_boarding_recents, R.drawable.ic_mood, R.string.on_boarding_recents_title, R.string.on_boarding_recents_subtitle, 0),
    DIRECTORY(R.drawable.on_boarding_directory, 0, 0, R.string.on_boarding_directory_subtitle, 1),
    TASKS(R.drawable.on_boarding_tasks, 0, 0, R.string.on_boarding_tasks_subtitle, 2),
    FORMS(R.drawable.on_boarding_forms, 0, 0, R.string.on_boarding_form_subtitle, 2),
    MORE(R.drawable.on_boarding_more, 0, 0, R.string.on_boarding_more_subtitle, 4);

    /**
     * Returns a new array on each call, so callers cannot change a shared list.
     */
    public static OnBoardingPage[] getUserActivePages() {
        return new OnBoardingPage[]{
                RECENTS,
                DIRECTORY,
                FORMS
        };
    }

    public static OnBoardingPage[] getAdminActivePages() {
        return new OnBoardingPage[]{
                RECENTS,
                DIRECTORY,
                FORMS
        };
    }

    private final int image;
    private final int titleIcon;
    private final int title;
    private final int description;
    /**
     * Index of the tab slot the marker points at while this page is shown.
     */
    private final int position;

    OnBoardingPage(int image, int titleIcon, int title, int description, int position) {
        this.image = image;
        this.titleIcon = titleIcon;
        this.title = title;
        this.description = description;
        this.position = position;
    }

    public int getImage() {
        return image;
    }

    public int getTitleIcon() {
        return titleIcon;
    }

    public int getTitle() {
        return title;
    }

    public int getDescription() {
        return description;
    }

    public int getPosition() {
        return position;
    }
}
