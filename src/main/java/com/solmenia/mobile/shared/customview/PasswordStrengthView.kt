/*
 * Inflates a password strength layout into itself, sets its label text from RemoteLocalization,
 * and exposes the progress bar and indicator text for callers to update; the component starts
 * hidden.
 */
package com.solmenia.mobile.shared.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import app.account.RemoteLocalization
import com.solmenia.mobile.R

class PasswordStrengthView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    @JvmField val rootView: View
    @JvmField val progressBar: ProgressBar
    @JvmField val indicator: TextView

    init {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With attachToRoot true, inflate returns this layout itself, so rootView refers to this
        // view rather than the inflated child.
        rootView = layoutInflater.inflate(R.layout.layout_password_strength_view, this, true)

        val strengthTextView = rootView.requireViewById<TextView>(R.id.passwordStrengthTextView)
        strengthTextView.text = RemoteLocalization.getLocalizedString(R.string.passwordStrengthView_passwordStrength)

        progressBar = rootView.requireViewById<ProgressBar>(R.id.progressBar)
        indicator = rootView.requireViewById(R.id.indicator)

        // Because rootView is this view, the whole component stays hidden until a caller makes it
        // visible.
        rootView.visibility = View.GONE
    }

}
