package com.solmenia.mobile.ui.main;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.recyclerview.widget.RecyclerView;

import androidx.startup.InitializationProvider;

import com.facebook.FacebookSdk;
import com.facebook.internal.FacebookInitProvider;
import com.solmenia.mobile.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.account.UserAccount;
import app.api.StandIn;

/** For the job tests: starts the program as the launcher does, against the backend stand-in. */
public final class Launch {

    private Launch() {
    }

    public static MainActivity start() {
        return start(null).get();
    }

    /** Starts the program as an account with a favourite team, which the splash routes to watch; the activity there. */
    public static MainActivity startOnWatch() {
        StandIn.INSTANCE.signedOut(RuntimeEnvironment.getApplication());
        StandIn.INSTANCE.signedInWithTeam(RuntimeEnvironment.getApplication(), "1");
        MainActivity activity = start();
        waitForDestination(activity, R.id.watchFragment);
        return activity;
    }

    /** Starts the launcher activity with the given intent (null: as the launcher starts it). */
    public static ActivityController<MainActivity> start(Intent intent) {
        StandIn.INSTANCE.ensure();
        // Robolectric gives each test a new Application but keeps androidx's process-wide view model
        // factory, which would build this run's view models on an earlier test's Application
        try {
            Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
            factory.setAccessible(true);
            factory.set(null, null);
            // and UserAccount, whose splash set-up runs once a process: it would keep an earlier test's
            // TV-provider bridge, whose metadata requests this run's provider sign-in never answers
            Field loaded = UserAccount.class.getDeclaredField("loaded");
            loaded.setAccessible(true);
            loaded.setBoolean(null, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // a device grants the manifest's normal permissions at install; Robolectric does not
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        // the Facebook SDK starts through the provider the manifest names, which this Robolectric does not create
        if (!FacebookSdk.isInitialized()) {
            Robolectric.setupContentProvider(FacebookInitProvider.class, "com.solmenia.mobile.FacebookInitProvider");
        }
        // and androidx.startup's provider, which starts the initializers the manifest names (Segment, on this machine)
        Robolectric.setupContentProvider(InitializationProvider.class, "com.solmenia.mobile.androidx-startup");
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    public static NavController nav(MainActivity activity) {
        return Navigation.findNavController(activity, R.id.nav_host_fragment);
    }

    /** Runs the main looper's due tasks (and lets the backend answer) until done holds, for at most 15 s. */
    public static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            // the clock moves as time passes; at most 200 due tasks a round, since a task that posts itself
            // again would keep idle() running
            ShadowSystemClock.advanceBy(Duration.ofMillis(20));
            ShadowLooper looper = shadowOf(Looper.getMainLooper());
            for (int i = 0; i < 200 && !looper.isIdle(); i++) looper.runOneTask();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static void waitForDestination(MainActivity activity, int id) {
        waitFor(() -> {
            NavDestination current = nav(activity).getCurrentDestination();
            return current != null && current.getId() == id;
        });
        // the destination's fragment is added by a pending transaction; run it so the screen is there
        activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().executePendingTransactions();
        // what the program shows on each screen it reaches (the README's start prints it)
        Fragment shown = shown(activity);
        StringBuilder texts = new StringBuilder();
        if (shown != null && shown.getView() != null) visibleTexts(shown.getView(), texts);
        System.out.println("screen " + activity.getResources().getResourceEntryName(id) + ":" + texts);
    }

    /** The fragment the nav host shows now. */
    public static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Opens destination and waits until its fragment is the shown one (the fragment transaction runs after navigate). */
    public static Fragment open(MainActivity activity, int destination, Bundle args) {
        nav(activity).navigate(destination, args);
        waitForDestination(activity, nav(activity).getCurrentDestination().getId());
        String name = ((FragmentNavigator.Destination) nav(activity).getCurrentDestination()).getClassName();
        waitFor(() -> shown(activity) != null && shown(activity).getClass().getName().equals(name) && shown(activity).getView() != null);
        return shown(activity);
    }

    /** The account hub's list, opened by the bottom bar's account tab, after a pause (the hub takes no tap for 1.5 s after one). */
    public static RecyclerView accountHub(MainActivity activity) {
        activity.findViewById(R.id.accountFragment).performClick();
        waitForDestination(activity, R.id.accountFragment);
        RecyclerView list = (RecyclerView) ((com.solmenia.mobile.ui.main.account.AccountFragment) shown(activity)).getBinding().topView;
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return list;
    }

    /** Scrolls the list row by row, as a user looks for it, and taps the first row that shows text. */
    public static void tapRow(RecyclerView list, String text) {
        row(list, text).performClick();
    }

    /** Scrolls the list row by row, as a user looks for it, to the first row that shows text; that row. */
    public static View row(RecyclerView list, String text) {
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            int at = position;
            list.scrollToPosition(at);
            waitFor(() -> list.findViewHolderForAdapterPosition(at) != null);
            View row = list.findViewHolderForAdapterPosition(at).itemView;
            StringBuilder texts = new StringBuilder();
            visibleTexts(row, texts);
            if (texts.toString().contains("[" + text + "]")) return row;
        }
        throw new AssertionError("no row shows " + text);
    }

    private static void visibleTexts(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) visibleTexts(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
