/*
 * Handles a request to open the player for a PlayerInfo. When the fragment's player is casting, it
 * shows a dialog offering play, stop casting or dismiss; otherwise it navigates straight to the
 * player-info destination. The dialog's labels come from RemoteLocalization. Its thumbnail falls
 * back to the configured cast mini-player image, and the device name comes from the current Cast
 * session.
 */
package app.watch

import android.app.AlertDialog
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.account.RemoteLocalization
import app.base.ApplicationBase
import app.navigation.actions.PlayerInfoDirections
import com.solmenia.mobile.R
import com.solmenia.mobile.ui.main.watch.WatchFragment
import com.solmenia.mobile.ui.main.watch.fullscreenplayer.FullScreenPlayerFragment
import app.navigation.NavControllerProvider
import com.google.android.gms.cast.framework.CastContext as CastContextProvider
import app.binding.BindingAdapters

class CastingDialogHandler(private val f: WatchFragment) : Function1<FullScreenPlayerFragment.PlayerInfo, Unit> {
    override fun invoke(info: FullScreenPlayerFragment.PlayerInfo) {
        // Only a non-null player that reports isCasting() gets the dialog. Every other case takes
        // the direct navigation in the else branch.
        if (f.player != null && f.player!!.isCasting()) {
            val builder = AlertDialog.Builder(f.requireContext())
            val inflater = LayoutInflater.from(f.requireContext())
            val dialogView = inflater.inflate(com.solmenia.mobile.R.layout.dialog_casting_video, null)
            builder.setView(dialogView)
            // Because the dialog is not cancelable, back presses and outside taps do nothing. Only
            // the dismiss, play or stop rows close it.
            builder.setCancelable(false)
            // show() returns the dialog instance that the click listeners below capture so they
            // can dismiss it.
            val dialog = builder.show()

            val txtDismiss = dialogView.findViewById<TextView>(R.id.txt_dismiss)
            txtDismiss?.setOnClickListener { dialog.dismiss() }

            // An empty thumbnail falls back to the configuration's castMiniPlayerImageURL. If the
            // configuration or URL is null or empty, the image view is left as inflated.
            if (info.thumbNail.isEmpty()) {
                (f.requireActivity().application as ApplicationBase).configuration?.let { c ->
                    c.castMiniPlayerImageURL?.let { u ->
                        if (u.isNotEmpty()) {
                            BindingAdapters.loadImage(dialogView.findViewById<ImageView>(R.id.thumbnail_img), u, null)
                        }
                    }
                }
            } else
                BindingAdapters.loadImage(dialogView.findViewById<ImageView>(R.id.thumbnail_img), info.thumbNail, null)

            val txtCastingTo = dialogView.findViewById<TextView>(R.id.txt_casting_name)
            val deviceName = CastContextProvider.getSharedInstance(f.requireContext())
                .sessionManager.currentCastSession?.castDevice?.friendlyName
            txtCastingTo?.text = "${RemoteLocalization.getLocalizedString(com.solmenia.mobile.R.string.cast_casting_To)} $deviceName"

            dialogView.findViewById<TextView>(R.id.txt_play)?.text = RemoteLocalization.getLocalizedString(com.solmenia.mobile.R.string.cast_play_text)
            dialogView.findViewById<TextView>(R.id.txt_stop)?.text = RemoteLocalization.getLocalizedString(com.solmenia.mobile.R.string.cast_stop_casting)
            dialogView.findViewById<TextView>(R.id.txt_dismiss)?.text = RemoteLocalization.getLocalizedString(com.solmenia.mobile.R.string.cast_dismiss)

            val stopLayout = dialogView.findViewById<ConstraintLayout>(R.id.lay_stop)
            // Stop closes the dialog first and then asks miniPlayerHelper to stop casting. If
            // miniPlayerHelper is null, only the dialog closes.
            stopLayout?.setOnClickListener {
                dialog.dismiss()
                f.miniPlayerHelper?.stopCasting()
            }

            val playLayout = dialogView.findViewById<ConstraintLayout>(R.id.lay_play)
            // Play leads to the same destination the non-casting path uses, but only after the
            // dialog is dismissed.
            playLayout?.setOnClickListener {
                dialog.dismiss()
                NavControllerProvider.findNavController(f).navigate(PlayerInfoDirections(info))
            }

            // Both sizes derive from the screen width. On a 1080 px wide screen the dialog becomes
            // 918 by 756 px. This is applied after show() so it acts on the shown dialog's window.
            val desiredWidth = (f.resources.displayMetrics.widthPixels * 0.85).toInt()
            val desiredHeight = (f.resources.displayMetrics.widthPixels * 0.7).toInt()
            dialog.window?.setLayout(desiredWidth, desiredHeight)
        } else NavControllerProvider.findNavController(f).navigate(PlayerInfoDirections(info))
    }
}
