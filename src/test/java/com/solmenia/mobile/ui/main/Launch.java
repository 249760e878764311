package com.solmenia.mobile.ui.main;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;


import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;

import com.solmenia.mobile.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.api.StandIn;

/** For the job tests: starts the program as the launcher does, against the backend stand-in. */
public final class Launch {

    private Launch() {
    }

    public static MainActivity start() {
        StandIn.INSTANCE.ensure();
        newProcess();
        // a device grants the manifest's normal permissions at install; Robolectric does not
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Each test is a new start of the program, but the sandbox keeps static fields: the framework's
     * AndroidViewModelFactory singleton would hand an earlier test's Application to the view models.
     */
    private static void newProcess() {
        try {
            Field instance = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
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
    }
}
