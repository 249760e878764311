package com.solmenia.mobile.ui.main.watch.fenrinia

import android.content.ComponentName
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Binder
import android.os.Bundle
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.databinding.EpisodeCardBinding2
import app.account.UserAccount
import app.api.StandIn
import app.items.WatchlistHighlightItemData
import app.subscription.ContentUnavailableMapper
import app.vod.FenriNiaItemData
import com.solmenia.mobile.R
import com.solmenia.mobile.ui.main.Launch
import com.solmenia.mobile.ui.main.MainActivity
import com.solmenia.mobile.ui.main.watch.WatchFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 10, the VOD collection ("see more"), from the launcher against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class CollectionJobTest {

    /** Once the splash has routed on, goes to destination and waits (bounded; the looper's idle() may not end) for its view. */
    private fun navigate(activity: MainActivity, destination: Int, args: Bundle? = null): Fragment {
        Launch.waitFor { Launch.nav(activity).currentDestination?.id != R.id.splashFragment }
        return Launch.open(activity, destination, args)
    }

    /** An account made at the stand-in and signed in (no account there has a paid subscription). */
    private fun signedIn(email: String) = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        StandIn.signedOut(app)
        StandIn.register(email, "Secret123!")
        assertNull(UserAccount.login(email, "Secret123!", null, null, null, null, null, app))
    }

    // 10: the collection lists the container's episodes (stubs/backend/data/catalog-details.json) under its title,
    // a card showing its game's run time; every row the header counts is in, so scrolling asks for no further page
    @Test
    fun theCollectionListsTheContainersEpisodes() {
        signedIn("collection@example.com")
        val activity = Launch.start()
        val args = Bundle().apply {
            putString("Url", "container-vod"); putString("sectionTitle", "Replays"); putString("sectionId", "container-vod")
        }
        val collection = navigate(activity, R.id.fenriNiaFragment, args) as FenriNiaFragment
        Launch.waitFor { collection.viewModel.items.value != null }
        val titles = collection.viewModel.items.value!!.map { (it as FenriNiaItemData).episode.getFirstLocalizedDescription() }
        assertEquals(listOf("Game One", "Game Two"), titles)
        Launch.waitFor { collection.binding.includeList.titleView.text.toString() == "Replays" && cards(collection.requireView()).isNotEmpty() }
        assertEquals("1:30:00", (cards(collection.requireView()).first().passwordLayout as android.widget.TextView).text.toString())
        collection.viewModel.loadMore()
        assertEquals(false, collection.viewModel.loading.value)
        assertEquals(2, collection.viewModel.items.value!!.size)
    }

    // 10: "see more" on the watch screen's highlight row opens that container's collection
    @Test
    fun seeMoreOnTheWatchScreenOpensTheCollection() {
        signedIn("seemore@example.com")
        val activity = Launch.start()
        navigate(activity, R.id.watchFragment)
        fun shown() = Launch.shown(activity)
        // the watch screen shown once its rows are in
        Launch.waitFor { (shown() as? WatchFragment)?.viewModel?.results?.value.orEmpty().any { it is WatchlistHighlightItemData } }
        val watch = shown() as WatchFragment
        val highlight = watch.viewModel.results.value!!.first { it is WatchlistHighlightItemData } as WatchlistHighlightItemData
        highlight.seeMoreHandler.invoke(highlight.section)
        try {
            Launch.waitFor { shown() is FenriNiaFragment && shown()!!.view != null }
        } catch (e: AssertionError) {
            throw AssertionError("at " + Launch.nav(activity).currentDestination + ", shown " + shown() + ", watch resumed " + watch.isResumed, e)
        }
        val collection = shown() as FenriNiaFragment
        assertEquals("container-vod", collection.viewModel.collectionId)
        assertEquals("Replays", collection.viewModel.collectionName)
    }

    /**
     * The device's Google Play services, as AdvertisingIdClient finds them: the Play Store and Play services packages
     * signed with Google's certificate (the one the served play-services-basement checks against), and the
     * advertising-id service that the client binds (its AIDL calls: 1 getId, 2 isLimitAdTrackingEnabled).
     */
    private fun playServices() {
        val app = RuntimeEnvironment.getApplication()
        val certs = Class.forName("com.google.android.gms.common.zzm").getDeclaredField("zza").apply { isAccessible = true }.get(null) as Array<*>
        val cert = Class.forName("com.google.android.gms.common.zzj").getDeclaredMethod("zzf").apply { isAccessible = true }.invoke(certs[0]) as ByteArray
        val packages = shadowOf(app.packageManager)
        for (name in listOf("com.android.vending", "com.google.android.gms")) {
            packages.installPackage(PackageInfo().apply {
                packageName = name
                @Suppress("DEPRECATION")
                versionCode = 244_000_000
                @Suppress("DEPRECATION")
                signatures = arrayOf(Signature(cert))
                applicationInfo = ApplicationInfo().apply { packageName = name; flags = ApplicationInfo.FLAG_SYSTEM; enabled = true }
            })
        }
        val service = object : Binder() {
            override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
                data.enforceInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService")
                reply!!.writeNoException()
                when (code) {
                    1 -> reply.writeString("38400000-8cf0-11bd-b23e-10b96e40000d")
                    2 -> reply.writeInt(0)
                    else -> return false
                }
                return true
            }
        }
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName("com.google.android.gms", "com.google.android.gms.ads.identifier.service.AdvertisingIdService"), service,
        )
    }

    /** The bound episode cards under view. */
    private fun cards(view: View): List<EpisodeCardBinding2> {
        val own = listOfNotNull(DataBindingUtil.getBinding<ViewDataBinding>(view) as? EpisodeCardBinding2)
        return if (view is ViewGroup) own + (0 until view.childCount).flatMap { cards(view.getChildAt(it)) } else own
    }

    // 10: an unpaid account picks an episode: the app asks the playback service for its signed URL (through
    // AdobeAuthManager, with the device's advertising id), the service refuses (no account is entitled), and the
    // collection shows the refusal instead of opening the player
    @Test
    fun anUnpaidPickOfAnEpisodeIsRefusedPlayback() {
        signedIn("pick@example.com")
        playServices()
        val activity = Launch.start()
        val args = Bundle().apply {
            putString("Url", "container-vod"); putString("sectionTitle", "Replays"); putString("sectionId", "container-vod")
        }
        val collection = navigate(activity, R.id.fenriNiaFragment, args) as FenriNiaFragment
        Launch.waitFor { cards(collection.requireView()).isNotEmpty() }
        cards(collection.requireView()).first().actionButton.performClick()
        Launch.waitFor { collection.viewModel.state.value?.error != null }
        // the stand-in's refusal carries no QuickPlay header errors, which the app reads as a generic content error
        assertTrue(collection.viewModel.state.value!!.error is ContentUnavailableMapper.GenericError)
        assertNotNull(collection.viewModel.state.value!!.message)
        assertNull(collection.viewModel.playerInfo.value)
        assertEquals(R.id.fenriNiaFragment, Launch.nav(activity).currentDestination?.id)
    }
}
