package com.solmenia.mobile.ui.main

import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Bundle
import android.view.View
import android.webkit.PermissionRequest
import android.webkit.WebView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import app.base.ActivityBase
import app.base.FragmentBase
import app.databinding.MainActivityBinding
import app.main.videodetails.VisibilityTracker
import com.solmenia.mobile.R
import listener.UserLeaveHintListener

/**
 * The launcher activity: hosts the navigation graph (splash first), the bottom navigation and the
 * loading indicator. Launch and new intents (deep links) go to MainViewModel once the start flow has
 * reached the home screen; until then the intent waits in the view model.
 */
class MainActivity : ActivityBase() {

    val viewModel: MainViewModel by viewModels()

    lateinit var binding: MainActivityBinding

    lateinit var audioManager: AudioManager

    lateinit var audioFocusRequest: AudioFocusRequest

    /** Registered while the activity holds the audio focus; screens that record release it. */
    val recordingCallback = object : AudioManager.AudioRecordingCallback() {}

    /** The screen told when the app goes to the background and comes back. */
    var visibilityTracker: VisibilityTracker? = null

    /** The screen told when the user leaves the app (picture in picture). */
    var userLeaveHintListener: UserLeaveHintListener? = null

    /** A web page's camera/microphone request waiting for the system permission answer. */
    @JvmField
    var pendingPermissionRequest: PermissionRequest? = null

    /** Gives a WebView the chrome client that grants web pages the microphone and camera. */
    val setupWebChromeClient: (WebView) -> Unit = { webView -> webView.webChromeClient = MainChromeClient(this) }

    private var bottomNavigationReady = false

    private val navController: NavController
        get() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        binding.lifecycleOwner = this
        binding.setVariable(FragmentBase.VIEW_MODEL_VARIABLE, viewModel)

        audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        audioFocusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN).build()
        audioManager.requestAudioFocus(audioFocusRequest)
        audioManager.registerAudioRecordingCallback(recordingCallback, null)

        viewModel.homeEvents.observe(this) { selectTab(R.id.watchFragment) }
        viewModel.scheduleEvents.observe(this) { selectTab(R.id.scheduleFragment) }
        viewModel.scoresEvents.observe(this) { selectTab(R.id.scoresFragment) }
        viewModel.accountEvents.observe(this) { selectTab(R.id.accountFragment) }
        viewModel.playEvents.observe(this) { navController.navigate(R.id.boomGamificationFragment) }
        viewModel.livelikeEvents.observe(this) { navController.navigate(R.id.boomGamificationFragment) }

        navController.addOnDestinationChangedListener { _, destination, _ ->
            // The home screen is where a waiting deep link is handled: after the other listeners (the bottom
            // bar's) are told of home, so that the link's tab stays the highlighted one.
            if (destination.id == R.id.watchFragment) {
                viewModel.pendingIntent?.let { binding.root.post { viewModel.intentListener.invoke(it) } }
            }
        }

        if (savedInstanceState == null && intent?.data != null) {
            viewModel.pendingIntent = intent
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        if (navController.currentDestination?.id == R.id.watchFragment || bottomNavigationReady) {
            viewModel.intentListener.invoke(intent)
        } else {
            viewModel.pendingIntent = intent
        }
    }

    /** Shows the bottom navigation and ties it to the nav controller (after the splash checks). */
    fun setupBottomNavigation() {
        if (bottomNavigationReady) return
        bottomNavigationReady = true
        NavigationUI.setupWithNavController(binding.bottomNavigation, navController)
        binding.bottomNavigation.visibility = View.VISIBLE
    }

    fun setLoading(isLoading: Boolean) {
        binding.loadingProgress.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    fun abandonAudioFocus() {
        audioManager.abandonAudioFocusRequest(audioFocusRequest)
    }

    private fun selectTab(id: Int) {
        if (bottomNavigationReady) {
            binding.bottomNavigation.selectedItemId = id
        } else {
            navController.navigate(id)
        }
    }

    /** After a logout the start flow runs again from the splash. */
    override fun onReady() {
        navController.navigate(
            R.id.splashFragment,
            null,
            NavOptions.Builder().setPopUpTo(R.id.nav_graph, true).build()
        )
    }

    override fun onStart() {
        super.onStart()
        visibilityTracker?.onForeground()
    }

    override fun onStop() {
        visibilityTracker?.onBackground()
        super.onStop()
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        userLeaveHintListener?.onUserLeaveHint()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != WEB_PERMISSION_REQUEST_CODE) return
        val request = pendingPermissionRequest ?: return
        pendingPermissionRequest = null
        // every resource the page asked for whose permission the app now holds, also one held before the ask
        val granted = request.resources.filter { resource ->
            when (resource) {
                PermissionRequest.RESOURCE_AUDIO_CAPTURE -> android.Manifest.permission.RECORD_AUDIO
                PermissionRequest.RESOURCE_VIDEO_CAPTURE -> android.Manifest.permission.CAMERA
                else -> null
            }?.let { checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED } ?: false
        }
        if (granted.isEmpty()) request.deny() else request.grant(granted.toTypedArray())
    }

    override fun onDestroy() {
        audioManager.unregisterAudioRecordingCallback(recordingCallback)
        abandonAudioFocus()
        super.onDestroy()
    }

    companion object {
        /** The request code MainChromeClient asks the system permissions with. */
        const val WEB_PERMISSION_REQUEST_CODE = 1001
    }
}
