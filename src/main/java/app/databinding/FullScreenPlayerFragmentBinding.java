package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.solmenia.mobile.R;

/**
 * View binding of full_screen_player_fragment: the video frame, the up-next panel with its
 * countdown, the blackout overlay and the portrait tabs with their pager.
 */
public final class FullScreenPlayerFragmentBinding {
    public final ConstraintLayout root;
    public final FrameLayout fullScreenVideoView;
    public final View blackoutOverlay;
    public final ConstraintLayout upNextContainer;
    public final TextView nextLabel;
    public final TextView timerCounter;
    public final TextView playNow;
    public final TextView btnCancel;
    public final ImageView suggestionClose;
    public final TabLayout tab;
    public final ViewPager2 tabContentViewPager;

    private FullScreenPlayerFragmentBinding(ConstraintLayout root) {
        this.root = root;
        this.fullScreenVideoView = root.findViewById(R.id.fullScreenVideoView);
        this.blackoutOverlay = root.findViewById(R.id.blackoutOverlay);
        this.upNextContainer = root.findViewById(R.id.upNextContainer);
        this.nextLabel = root.findViewById(R.id.nextLabel);
        this.timerCounter = root.findViewById(R.id.timerCounter);
        this.playNow = root.findViewById(R.id.playNow);
        this.btnCancel = root.findViewById(R.id.btnCancel);
        this.suggestionClose = root.findViewById(R.id.suggestionClose);
        this.tab = root.findViewById(R.id.tab);
        this.tabContentViewPager = root.findViewById(R.id.tabContentViewPager);
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static FullScreenPlayerFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.full_screen_player_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FullScreenPlayerFragmentBinding((ConstraintLayout) root);
    }
}
