/*
 * Supplies the onboarding pages to the ViewPager. Whether the admin or user page list is used is
 * decided once, in the constructor, from the current user's network-admin flag in Realm. Each page
 * is inflated from a layout, given its image and description, and, when the page has a title, a
 * title formatted with the user's display name. Views are created on demand and identified by
 * identity.
 */
package com.syvavia.feature.authorized.onboarding;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.syvavia.Models.UserDB;
import com.syvavia.contacts.model.Contacts;
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper;
import com.syvavia.data.user.datastore.local.UserLocalDataStoreImpl;
import com.syvavia.data.user.datastore.remote.UserRemoteDataStoreImpl;
import com.syvavia.data.user.repository.UserRepositoryImpl;
import com.syvavia.domain.user.single.UserObjectUC;
import com.syvavia.eko.R;
import com.syvavia.realm.UserDBGetter;

import io.realm.Realm;

public class OnBoardingAdapter extends PagerAdapter {
    private final Context context;
    /**
     * Remains false when no user record is found, so the user page list is used.
     */
    private boolean isNetworkAdmin;

    public OnBoardingAdapter(Context context, Realm realm) {
        this.context = context;
        UserDB myUser = UserDBGetter
                .with()
                ._idEqualTo(EkoSharedPreferencesSingleWrapper.INSTANCE.myUserId())
                .get(realm);
        if (myUser != null) {
            isNetworkAdmin = myUser.isNetworkAdmin();
        }
    }

    @Override
    public int getCount() {
        // Both page lists currently hold the same three pages, so the count is 3 in either case.
        return isNetworkAdmin ? OnBoardingPage.getAdminActivePages().length : OnBoardingPage.getUserActivePages().length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LinearLayout layout = (LinearLayout) View.inflate(context, R.layout.view_onboarding_item, null);
        // Builds a new array on each call; position must be below getCount.
        OnBoardingPage page = isNetworkAdmin ? OnBoardingPage.getAdminActivePages()[position] : OnBoardingPage.getUserActivePages()[position];
        ((ImageView) layout.findViewById(R.id.view_onboarding_item_image)).setImageResource(page.getImage());
        TextView title = layout.findViewById(R.id.view_onboarding_item_title);
        // A new use case and repository chain is built for every page to load the user, separate
        // from the Realm lookup in the constructor.
        UserObjectUC iUserGet = new UserObjectUC(
                new UserRepositoryImpl(
                        new UserLocalDataStoreImpl(),
                        new UserRemoteDataStoreImpl()));
        UserDB myUser = iUserGet.execute(UserDBGetter
                .with()
                ._idEqualTo(EkoSharedPreferencesSingleWrapper.INSTANCE.myUserId()));
        // The title is shown only when the page defines a title resource and the user was found.
        // The user's name, formatted by the contact name settings, fills the format string. Only
        // RECENTS has a title, so it shows a title with the ic_mood icon, while DIRECTORY and
        // FORMS hide theirs.
        if (page.getTitle() != 0 && myUser != null) {
            title.setText(String.format(context.getString(page.getTitle()), myUser.getName(Contacts.getNameSettings())));
            title.setVisibility(View.VISIBLE);
            if (page.getTitleIcon() != 0) {
                // Draws the icon at the start of the title text; 0 for the other positions means
                // no drawable.
                title.setCompoundDrawablesWithIntrinsicBounds(page.getTitleIcon(), 0, 0, 0);
            } else {
                title.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
        } else {
            title.setText("");
            title.setVisibility(View.GONE);
            title.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        ((TextView) layout.findViewById(R.id.view_onboarding_item_subtitle)).setText(context.getText(page.getDescription()));
        // The view must be added to the container and returned as the page key, because
        // isViewFromObject matches pages by identity.
        container.addView(layout);
        return layout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast matches the LinearLayout that instantiateItem returns as the key.
        container.removeView((LinearLayout) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
