/*
 * Shows a three-tab main screen once the chat SDK has been set up and a user has logged in. The
 * arguments stored by Builder decide which path onViewCreated takes. With an API key, setup runs
 * directly with a fixed user id. Otherwise MainViewModel trades the access and ID tokens for an
 * API key, user id and auth token. Both paths end in initFragmentPager on the main thread; during
 * the exchange a one-second timer swaps two loading images, and an error shows a retry button that
 * restarts the exchange.
 */
package co.elvivik.publicchat.uikit.presentation.auth

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import co.elvivik.publicchat.uikit.R
import co.elvivik.publicchat.uikit.databinding.FragmentMainBinding
import co.elvivik.publicchat.uikit.presentation.auth.adapter.MainPagerAdapter
import co.elvivik.publicchat.uikit.presentation.base.AmityFragment
import co.elvivik.publicchat.uikit.presentation.channel.ChannelFragment
import co.elvivik.publicchat.uikit.presentation.friend.FriendPagerFragment
import co.elvivik.publicchat.uikit.presentation.profile.UserProfileFragment

import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.elvivik.socialcloud.sdk.AmityEndpoint
import com.syvavia.api.Regions
import com.syvavia.rxlifecycle.extension.allowInComplete
import com.syvavia.rxlifecycle.extension.untilLifecycleEnd
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.UUID
import java.util.concurrent.TimeUnit

class MainFragment : AmityFragment<FragmentMainBinding>() {

    companion object{
        /**
         * Only the API key is set, so both tokens read back as null in onViewCreated.
         */
        fun testBuilder(apiKey: String) : Builder{
            return Builder().apiKey(apiKey)
        }
        /**
         * apiKey stays null here, so onViewCreated goes down the token-exchange path.
         */
        fun builder(accessToken: String, idToken:String) : Builder{
            return Builder().accessToken(accessToken).idToken(idToken)
        }
    }

    /**
     * Each setter returns the same instance so calls can be chained, and build is the only place
     * these values reach the fragment.
     */
    class Builder {
        private var accessToken: String? = null
        private var idToken: String? = null
        private var apiKey: String? = null

        fun accessToken(accessToken: String): Builder {
            this.accessToken = accessToken
            return this
        }

        fun idToken(idToken: String): Builder {
            this.idToken = idToken
            return this
        }

        fun apiKey(apiKey: String): Builder {
            this.apiKey = apiKey
            return this
        }

        fun build(): MainFragment {
            val mainFragment = MainFragment()
            val bundle = Bundle()
            // These keys must match the ones read in onViewCreated; an unset value is stored as
            // null and read back as null.
            bundle.putString("ACCESS_TOKEN",accessToken)
            bundle.putString("ID_TOKEN",idToken)
            bundle.putString("API_KEY",apiKey)
            mainFragment.arguments = bundle
            return mainFragment
        }
    }


    /**
     * A new value is made for each fragment instance and passed with the loading timer to
     * untilLifecycleEnd.
     */
    private val exchangeTokenKey = UUID.randomUUID().toString()

    /**
     * This is assigned in exchangeToken before the exchange chain subscribes, because that chain's
     * callbacks dispose it; reading it before assignment would throw.
     */
    private lateinit var loadingDisposable:Disposable

    override fun generateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMainBinding {
        return FragmentMainBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val accessToken = arguments?.getString("ACCESS_TOKEN")
        val idToken = arguments?.getString("ID_TOKEN")
        val apiKey = arguments?.getString("API_KEY")

        // This stays null when no API key was given, and the check below uses that to choose the
        // token path.
        var testUserSetupDisposable: Disposable? = null

        // Test setup: log in with a fixed user id instead of exchanging tokens
        apiKey?.let {
            testUserSetupDisposable = setupAmitySocialCloud(it, "PANPANPAN", null)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete {
                    initFragmentPager()
                }
                .untilLifecycleEnd(this)
                .allowInComplete()
                .subscribeOn(Schedulers.io())
                .subscribe()
        }

        // If both an API key and tokens are present, only the API-key path runs.
        if(testUserSetupDisposable == null){
            exchangeToken(accessToken , idToken, )
        }

    }

    private fun exchangeToken(accessToken:String?,idToken:String?){
        // If either token is missing, the method returns early, leaving the screen with no pager
        // and no loading image.
        val accessToken = accessToken?:return
        val idToken = idToken ?: return
        loadingDisposable = Flowable
            .interval(1, TimeUnit.SECONDS,AndroidSchedulers.mainThread())
            .doOnSubscribe {
                 // The tag records which image to show next; starting at true makes the first tick
                 // show the first image.
                 viewBinding.fragmentMainLoadingImageView.tag = true
                 viewBinding.fragmentMainLoadingImageView.visibility = View.VISIBLE
            }
            .doOnNext {
                // On tick 0 the tag is true, so the first image is shown and the tag becomes
                // false; on tick 1 the second image is shown and the tag flips back, so the images
                // alternate every second.
                val nextLoadHide = viewBinding.fragmentMainLoadingImageView.tag as Boolean
                if(nextLoadHide){
                    viewBinding.fragmentMainLoadingImageView.setImageResource(R.drawable.ic_chatkit_loading_1)
                    viewBinding.fragmentMainLoadingImageView.tag = false
                }else if(!nextLoadHide){
                    viewBinding.fragmentMainLoadingImageView.setImageResource(R.drawable.ic_chatkit_loading_2)
                    viewBinding.fragmentMainLoadingImageView.tag = true
                }
            }
            .doOnCancel {
                // This runs when the timer is disposed, which resets the tag and hides the image.
                viewBinding.fragmentMainLoadingImageView.tag = false
                viewBinding.fragmentMainLoadingImageView.visibility = View.GONE
            }.untilLifecycleEnd(this, exchangeTokenKey)
            .subscribe()

        // The single exchange result feeds setupAmitySocialCloud, and flatMapCompletable makes
        // completion wait for setup, login and push registration.
        MainViewModel()
            .exchangeToken(requireContext(), accessToken, idToken)
            .flatMapCompletable {
                setupAmitySocialCloud(it.apiKey, it.userId, it.authToken)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete {
                // The animation stops before the pager is built, and the error view is hidden in
                // case this run is a retry.
                loadingDisposable.dispose()
                viewBinding.fragmentMainCannotConnect.visibility = View.GONE
                viewBinding.fragmentMainCannotConnectRetryButton.isEnabled = false
                initFragmentPager()
            }
            .delay(1,TimeUnit.SECONDS, AndroidSchedulers.mainThread(),true)
            .doOnError {
                loadingDisposable.dispose()
                viewBinding.fragmentMainCannotConnect.visibility = View.VISIBLE
                viewBinding.fragmentMainCannotConnectRetryButton.isEnabled = true
                // The button is disabled on tap and only re-enabled by the next error; the new
                // call reassigns loadingDisposable and starts a fresh timer.
                viewBinding.fragmentMainCannotConnectRetryButton.setOnClickListener {
                    it.isEnabled = false
                    exchangeToken(accessToken,idToken)
                }
            }
            .untilLifecycleEnd(this)
            .allowInComplete()
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    /**
     * Setup, login and push registration run in that order, and each starts only after the one
     * before it completes.
     */
    private fun setupAmitySocialCloud(apiKey: String, userId: String, authToken: String?=null): Completable{
        return AmityCoreClient
            // the SDK's servers are at the program's own (the setting eko.server.url), the broker at its host
            .setup(apiKey, Regions.http().let { AmityEndpoint.CUSTOM(it, it, java.net.URI(it).host) })
            .andThen(
                Completable.defer {
                    AmityCoreClient.login(userId)
                        .apply {
                            // With a null auth token, as on the API-key path, the login is built
                            // without one.
                            authToken?.let { authToken(it) }
                        }
                        .build()
                        .submit()
                }
            )
            .andThen(
                AmityCoreClient.registerDeviceForPushNotification()
            )
    }

    private fun initFragmentPager(){
        // mapOf keeps insertion order, so the keys and values lists line up by position: 0 is
        // chat, 1 is friends and 2 is the profile.
        val fragments = mapOf(
            ChannelFragment.builder().build() to Pair(R.drawable.ic_chatkit_tab_chat,R.string.chatkit_title_recent),
            FriendPagerFragment.builder().build() to Pair(R.drawable.ic_chatkit_tab_people,R.string.chatkit_title_friend),
            UserProfileFragment.builder(AmityCoreClient.getUserId()).build() to Pair(R.drawable.ic_chatkit_tab_profile,R.string.chatkit_title_profile),
        )
        viewBinding.fragmentMainViewPager.adapter = MainPagerAdapter(this,fragments.keys.toList())
        // Swiping is turned off, so tapping a tab is the only way to change pages.
        viewBinding.fragmentMainViewPager.isUserInputEnabled = false
        viewBinding.fragmentMainTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The selected icon gets a tint, and onTabUnselected clears the filter to restore
                // the drawable's own colours.
                tab?.icon?.colorFilter = PorterDuffColorFilter(ContextCompat.getColor(requireContext(), R.color.chat_selected_tab_icon), PorterDuff.Mode.SRC_ATOP)
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.icon?.colorFilter = null
            }
            override fun onTabReselected(tab: TabLayout.Tab?) {
                //NOP
            }
        })
        // The adapter must already be set, because attach fails without one; each position takes
        // its icon and title from the same index as the adapter's list.
        TabLayoutMediator(viewBinding.fragmentMainTabLayout, viewBinding.fragmentMainViewPager) { tab, position ->
            tab.setIcon(ContextCompat.getDrawable(requireContext(), fragments.values.toList()[position].first))
            tab.text = getString(fragments.values.toList()[position].second)
        }.attach()
    }

    override fun hasMenu(): Boolean {
        return true
    }


}
