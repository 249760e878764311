package com.solmenia.mobile.ui.main.watch.fenrinia

import android.content.ComponentName
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Binder
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.adapter.ItemAdapter
import app.databinding.EpisodeCardBinding2
import app.items.WatchlistHighlightItemData
import app.vod.FenriNiaItemData
import com.solmenia.mobile.R
import com.solmenia.mobile.ui.main.Launch
import com.solmenia.mobile.ui.main.MainActivity
import com.solmenia.mobile.ui.main.watch.WatchFragment
import com.solmenia.mobile.ui.main.watch.WatchScreenJobTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Job 10, the VOD collection ("see more"), from the launcher against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class CollectionJobTest {

    /** From the launcher (an account with a favourite team starts on watch), taps "See more" on the watch screen's highlight row. */
    private fun seeMore(): FenriNiaFragment {
        val activity = Launch.startOnWatch()
        val watch = Launch.shown(activity) as WatchFragment
        Launch.waitFor { watch.viewModel.results.value.orEmpty().any { it is WatchlistHighlightItemData } }
        WatchScreenJobTest.textView(Launch.row(watch.binding.watchList, "See more"), "See more")!!.performClick()
        Launch.waitForDestination(activity, R.id.fenriNiaFragment)
        Launch.waitFor { Launch.shown(activity) is FenriNiaFragment && Launch.shown(activity)!!.view != null }
        return Launch.shown(activity) as FenriNiaFragment
    }

    // 10: "See more" on the watch screen's highlight row opens that container's collection, which lists its episodes
    // (stubs/backend/data/catalog-details.json) under its title, a page of 20 at a time: the list shows the first
    // page, and scrolling it to its end asks for the next, whose 5 rows follow
    @Test
    fun seeMoreOnTheWatchScreenListsTheContainersEpisodes() {
        val collection = seeMore()
        assertEquals("container-vod", collection.viewModel.collectionId)
        Launch.waitFor { collection.binding.includeList.titleView.text.toString() == "Replays" && cards(collection.requireView()).isNotEmpty() }
        val list = collection.binding.content
        fun titles() = (list.adapter as ItemAdapter).items.map { (it as FenriNiaItemData).episode.getFirstLocalizedDescription() }
        assertEquals(listOf("Game One", "Game Two") + (6..23).map { "Round $it" }, titles())
        assertEquals("1:30:00", (cards(collection.requireView()).first().passwordLayout as android.widget.TextView).text.toString())
        list.scrollBy(0, list.computeVerticalScrollRange())
        Launch.waitFor { (list.adapter as ItemAdapter).items.all { it is FenriNiaItemData } && titles().size == 25 }
        assertEquals((24..28).map { "Round $it" }, titles().takeLast(5))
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
        playServices()
        val collection = seeMore()
        Launch.waitFor { cards(collection.requireView()).isNotEmpty() }
        cards(collection.requireView()).first().actionButton.performClick()
        Launch.waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        // the stand-in's refusal carries no QuickPlay header errors, which the app reads as a generic content error
        assertEquals("Content unavailable", ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertEquals(R.id.fenriNiaFragment, Launch.nav(collection.requireActivity() as MainActivity).currentDestination?.id)
    }

    // 10: on a device without Google Play services (no advertising id) an unpaid pick of an episode still asks the
    // playback service, with an empty advertising id, and shows its refusal
    @Test
    fun withoutPlayServicesAnUnpaidPickIsRefusedPlayback() {
        val collection = seeMore()
        Launch.waitFor { cards(collection.requireView()).isNotEmpty() }
        cards(collection.requireView()).first().actionButton.performClick()
        Launch.waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        assertEquals("Content unavailable", ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!.text.toString())
    }

    companion object {
        /**
         * The device's Google Play services, as AdvertisingIdClient finds them: the Play Store and Play services packages
         * signed with Google's certificate (the one the served play-services-basement checks against), and the
         * advertising-id service that the client binds (its AIDL calls: 1 getId, 2 isLimitAdTrackingEnabled).
         */
        fun playServices() {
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
    }
}
