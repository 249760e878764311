/*
 * Inflates full_screen_player_fragment and gathers its views into final fields for the fragment to
 * use. Both inflate overloads end in bind, which looks up each view by id through require and
 * casts it to its widget type. A missing id stops binding with a NullPointerException that names
 * the view, and a view of another type fails the cast. The root is kept private and reached
 * through getRoot.
 */
package databinding;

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
 * View binding of full_screen_player_fragment: the player frame, the blackout overlay, the up-next
 * panel with its countdown, and the tabs with their pages. It binds no values; it only finds the
 * views by id.
 */
public final class FullScreenPlayerFragmentBinding {
    /**
     * The layout's root; bind casts the view it is given to ConstraintLayout, so only a root of
     * that type fits.
     */
    private final ConstraintLayout rootView;
    public final View blackoutOverlay;
    public final TextView btnCancel;
    public final FrameLayout fullScreenVideoView;
    public final TextView nextLabel;
    public final TextView playNow;
    public final ImageView suggestionClose;
    public final TabLayout tab;
    public final ViewPager2 tabContentViewPager;
    public final TextView timerCounter;
    public final ConstraintLayout upNextContainer;

    private FullScreenPlayerFragmentBinding(ConstraintLayout rootView, View blackoutOverlay, TextView btnCancel,
            FrameLayout fullScreenVideoView, TextView nextLabel, TextView playNow, ImageView suggestionClose,
            TabLayout tab, ViewPager2 tabContentViewPager, TextView timerCounter, ConstraintLayout upNextContainer) {
        this.rootView = rootView;
        this.blackoutOverlay = blackoutOverlay;
        this.btnCancel = btnCancel;
        this.fullScreenVideoView = fullScreenVideoView;
        this.nextLabel = nextLabel;
        this.playNow = playNow;
        this.suggestionClose = suggestionClose;
        this.tab = tab;
        this.tabContentViewPager = tabContentViewPager;
        this.timerCounter = timerCounter;
        this.upNextContainer = upNextContainer;
    }

    /**
     * The view to hand back from a fragment's onCreateView or to pass to setContentView.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no layout params from a parent until it is attached somewhere.
     */
    public static FullScreenPlayerFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FullScreenPlayerFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout's own root rather
        // than the parent. Attaching is done by hand just below, which needs a non-null parent
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.full_screen_player_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookups run in argument order, so the first missing view is the one named in the error.
     */
    public static FullScreenPlayerFragmentBinding bind(View rootView) {
        return new FullScreenPlayerFragmentBinding((ConstraintLayout) rootView,
                require(rootView, R.id.blackoutOverlay, "blackoutOverlay"),
                (TextView) require(rootView, R.id.btnCancel, "btnCancel"),
                (FrameLayout) require(rootView, R.id.fullScreenVideoView, "fullScreenVideoView"),
                (TextView) require(rootView, R.id.nextLabel, "nextLabel"),
                (TextView) require(rootView, R.id.playNow, "playNow"),
                (ImageView) require(rootView, R.id.suggestionClose, "suggestionClose"),
                (TabLayout) require(rootView, R.id.tab, "tab"),
                (ViewPager2) require(rootView, R.id.tabContentViewPager, "tabContentViewPager"),
                (TextView) require(rootView, R.id.timerCounter, "timerCounter"),
                (ConstraintLayout) require(rootView, R.id.upNextContainer, "upNextContainer"));
    }

    /**
     * findViewById searches the root and its descendants; the name only labels the exception.
     */
    private static View require(View rootView, int id, String name) {
        View view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + name);
        }
        return view;
    }
}
