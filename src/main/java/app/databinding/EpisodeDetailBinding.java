/*
 * Abstract binding that holds title, subtitle, duration, badge and footer texts, a thumbnail, the
 * root layout and an included header binding, plus a ManageTvProviderViewModel variable for
 * subclasses to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.state.ManageTvProviderViewModel;

public abstract class EpisodeDetailBinding extends ViewDataBinding {

    public final TextView badgeText;
    public final TextView durationText;
    public final LargeTitleHeaderBinding headerSection;
    public final ImageView thumbnail;
    public final TextView titleText;
    public final ConstraintLayout root;
    public final TextView subtitleText;
    public final TextView footerText;
    public ManageTvProviderViewModel viewModel;

    public EpisodeDetailBinding(Object obj, View view, TextView titleText, ConstraintLayout root, TextView subtitleText, TextView durationText, ImageView thumbnail, TextView badgeText, LargeTitleHeaderBinding headerSection, TextView footerText) {
        // The 1 is the library's local field count, reserving one observable field slot for the
        // subclass to register.
        super(obj, view, 1);
        this.titleText = titleText;
        this.root = root;
        this.subtitleText = subtitleText;
        this.durationText = durationText;
        this.thumbnail = thumbnail;
        this.badgeText = badgeText;
        this.headerSection = headerSection;
        this.footerText = footerText;
    }
}
