/*
 * Shows the More screen as a list with a header for the signed-in user, followed by rows built
 * from the title and feature id lists passed through newInstance. When the view is created it sets
 * up the adapters, then loads the user by the stored user id and refreshes the header with the
 * result. Row clicks and the header's view-profile link start an activity for a result, and a flag
 * blocks a second launch until a result comes back. Badge listeners follow onResume and onPause,
 * and the options menu offers settings, with a custom icon while the password expiration flag is
 * set.
 */
package com.syvavia.feature.authorized.more.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.syvavia.checkin.usercases.CheckIONotificationsHasUnread
import com.syvavia.colorizer.Colorizer
import com.syvavia.common.view.BaseFragment
import com.syvavia.config.EkoConfig
import com.syvavia.config.EkoFeature
import com.syvavia.config.model.custom.ClientMenuConfig
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper
import com.syvavia.domain.user.getuser.GetUserUseCase
import com.syvavia.domain.user.getuser.GetUserUseCaseRequest
import com.syvavia.domain.user.getuser.GetUserUseCaseResult
import com.syvavia.eko.Activities.ActivityColorizer
import com.syvavia.eko.R
import com.syvavia.feature.authorized.more.adapter.MoreItemHeaderAdapter
import com.syvavia.feature.authorized.more.adapter.MoreItemV2Adapter
import com.syvavia.feature.authorized.more.supplier.DefaultMoreIntentSupplier
import com.syvavia.home.model.ClientMenuIconMapper
import com.syvavia.rx.ErrorConsumer
import com.syvavia.rxlifecycle.extension.java.SingleExtension
import com.syvavia.userprofile.NewSettingsActivity
import com.syvavia.util.Colors
import com.google.common.collect.Lists

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

class MoreFragmentV2 : BaseFragment(),
    MoreItemV2Adapter.MoreItemClickListener,
    MoreItemV2Adapter.Listener {

    @Inject
    lateinit var getUserUseCase: GetUserUseCase

    @Inject
    lateinit var checkIOHasUnread: CheckIONotificationsHasUnread

    @BindView(R.id.menu_recyclerview)
    @JvmField
    var recyclerView: RecyclerView? = null

    /**
     * Set when an item activity is launched and cleared in onActivityResult, so quick repeated
     * taps open only one screen.
     */
    private var hasOpenMoreItem = false
    private var moreItemAdapter: MoreItemV2Adapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both lists are written by newInstance and are read as index-aligned: titles[i] belongs
        // to featureIds[i].
        val titles = arguments?.getStringArrayList("titles")
        val featureIds = arguments?.getStringArrayList("featureIds")

        context?.let { context ->

            val moreItemHeaderAdapter = MoreItemHeaderAdapter(context) { onViewProfileClicked() }

            // With no item lists the recycler shows only the header, and the row adapter stays
            // null, so the badge listener calls in onResume and onPause do nothing.
            if (titles != null && featureIds != null) {
                val layoutManager = LinearLayoutManager(context)
                recyclerView?.layoutManager = layoutManager
                // first holds the icon resource ids and second holds the colors, one entry per
                // feature id, in the same order.
                val iconsAndColors: Pair<List<Int>, List<String>> = prepareIcon(featureIds)
                val moreItemV2Adapter = MoreItemV2Adapter(
                    context,
                    titles,
                    featureIds,
                    iconsAndColors.first,
                    iconsAndColors.second,
                    this,
                    this
                )
                moreItemAdapter = moreItemV2Adapter

                val concatAdapter = ConcatAdapter(
                    moreItemHeaderAdapter, moreItemV2Adapter
                )
                recyclerView?.adapter = concatAdapter
                recyclerView?.isNestedScrollingEnabled = false
            } else {
                recyclerView?.adapter = moreItemHeaderAdapter
            }

            // The header is filled only for DATA_FOUND with a non-null user, while other statuses
            // are ignored and errors are only logged.
            getUserData().subscribe(
                { result ->
                    when (result.status) {
                        GetUserUseCase.Status.DATA_FOUND -> {
                            val user = result.userDB
                            if (user != null) {
                                // The divider shows only when there are item rows below the
                                // header, meaning the titles are non-null and non-empty.
                                moreItemHeaderAdapter.updateUserData(user, !titles.isNullOrEmpty())
                                moreItemHeaderAdapter.notifyDataSetChanged()
                            }
                        }
                        else -> {}
                    }
                },
                { error -> Timber.e("Fail to get user data: ${error.message}")}
            )
        }
    }

    /**
     * Builds two lists that stay aligned with featureIds. For example, ["a",
     * "com.syvavia.clientmenu.x"] gives icon ids [0, mapped id] and colors ["", configured color].
     */
    private fun prepareIcon(featureIds: List<String>): Pair<List<Int>, List<String>> {
        val iconIds = mutableListOf<Int>()
        val colors = mutableListOf<String>()
        val ekoConfig = EkoConfig()
        featureIds.forEach { id ->
            if (id.contains("com.syvavia.clientmenu.")) {
                val clientConfig = ekoConfig.getFeatureConfig(
                   id,
                    ClientMenuConfig::class.java
                )
                val iconId = ClientMenuIconMapper.mapToRes(clientConfig.getIconId())
                iconIds.add(iconId)
                colors.add(clientConfig.getIconColor())
            } else {
                // Other ids still get an entry here, so the index positions keep matching the
                // titles.
                iconIds.add(0)
                colors.add("")
            }
        }
        return Pair(iconIds, colors)
    }

    override fun injectDependencies() {
        val activity = requireActivity()
        val application = activity.application
        // Builds the MoreFragmentV2Scope component from the host activity's Application and fills
        // the @Inject fields, and requireActivity throws if the fragment is not attached.
        DaggerMoreFragmentV2Scope_Component
            .factory()
            .create(application)
            .inject(this)
    }

    override fun getFragmentLayoutRes(): Int {
        return R.layout.fragment_more_v2
    }

    override fun isEnableEnterAnimation(): Boolean {
        return true
    }

    override fun hasOptionMenu(): Boolean {
        return true
    }

    /**
     * Ignores clicks while an earlier item activity is still open.
     */
    override fun onItemClicked(title: String, featureId: String) {
        if (hasOpenMoreItem) {
            return
        }
        hasOpenMoreItem = true
        startActivityForResult(getMoreIntent(title, featureId), MORE_ITEM_REQUEST_CODE)
    }

    private fun onViewProfileClicked() {
        onItemClicked(EkoFeature.PROFILE.name,EkoFeature.PROFILE.id)
    }

    override fun onResume() {
        super.onResume()
        // Listens for badge changes only while the fragment is resumed, and stops in onPause.
        moreItemAdapter?.addOnBadgeChangeListener()
    }

    override fun onPause() {
        super.onPause()
        moreItemAdapter?.removeOnBadgeChangeListener()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The flag is cleared for every request code, including the settings screen's 10002, and
        // whatever the result code is.
        hasOpenMoreItem = false
    }

    private fun getMoreIntent(title: String, featureId: String): Intent {
        val intent: Intent =
            DefaultMoreIntentSupplier().getIntent(activity, title, featureId)
        return intent
    }

    /**
     * Subscribe to get a check io unread item
     */
    override fun subscribeToCheckIOUnread(consumer: Consumer<Boolean>) {
        // If execute returns null, nothing is subscribed and the consumer is never called.
        // Otherwise the work runs on the io scheduler, results come back on the main thread, the
        // subscription is tied to this fragment's lifecycle, and errors go to ErrorConsumer.
        checkIOHasUnread.execute()
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.compose(SingleExtension.untilLifecycleEnd(this))
            ?.subscribe(consumer, ErrorConsumer())
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_new_settings, menu)
        // Lets the host activity tint the newly inflated menu icons when it supports it.
        if (activity is ActivityColorizer) {
            val activityColorizer: ActivityColorizer = activity as ActivityColorizer
            activityColorizer.colorizeIcons()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_setting -> {
                goToSettings()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        val settings = menu.findItem(R.id.action_setting)
        // While the flag is set, the settings item shows a custom layout whose icon is tinted with
        // the action color, and otherwise the plain menu icon is restored.
        if (EkoSharedPreferencesSingleWrapper.passwordExpiration) {
            val color = Colors.action()

            val layout = LayoutInflater.from(context)
                .inflate(R.layout.unread_setting_v2_layout, null)
            val settingIcon = layout.findViewById<ImageView>(R.id.setting_icon)
            val colorizer = Colorizer.apply(color)
            colorizer.toColorFilter().on(settingIcon)

            settings?.actionView = layout
            // An item with an action view does not get the normal menu click, so the click is
            // forwarded here to keep opening settings.
            settings?.actionView?.setOnClickListener { onOptionsItemSelected(settings) }
        } else {
            settings?.actionView = null
        }

        super.onPrepareOptionsMenu(menu)
    }

    private fun goToSettings() {
        startActivityForResult(
            Intent(context, NewSettingsActivity::class.java),
            10002
        )
    }

    private fun getUserData(): Flowable<GetUserUseCaseResult> {
        return getUserUseCase.execute(GetUserUseCaseRequest(EkoSharedPreferencesSingleWrapper.myUserId()))
    }

    companion object {
        /**
         * Used for every row launch, but onActivityResult does not check it.
         */
        private const val MORE_ITEM_REQUEST_CODE = 1505

        @JvmStatic
        fun newInstance(titles: List<String>, featureIds: List<String>): MoreFragmentV2 {
            val args = Bundle()
            // Copies each list into an ArrayList, as putStringArrayList requires.
            args.putStringArrayList("titles", Lists.newArrayList(titles))
            args.putStringArrayList("featureIds", Lists.newArrayList(featureIds))
            val fragment = MoreFragmentV2()
            fragment.arguments = args
            return fragment
        }
    }
}
