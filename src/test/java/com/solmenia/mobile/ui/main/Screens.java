package com.solmenia.mobile.ui.main;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.lang.reflect.Field;

/**
 * A screen as a user meets it: a control is shown when it is visible, has a size and lies inside its window, and a
 * touch at its centre reaches it (or a view inside it), not a view on top of it. shot() writes a window's picture and
 * its views' places to target/screens (with native graphics).
 */
public final class Screens {
    private Screens() {
    }

    /** Fails unless view is visible, not 0 px, and inside its window (a scrolling parent scrolls it into view first). */
    public static void assertShown(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        layOut(view);
        String name = describe(view);
        assertTrue(name + " is not shown", view.isShown());
        assertTrue(name + " is 0 px", view.getWidth() > 0 && view.getHeight() > 0);
        View window = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        assertTrue(name + " is off the screen at " + at[0] + "," + at[1],
                at[0] >= 0 && at[1] >= 0 && at[0] + view.getWidth() <= window.getWidth() && at[1] + view.getHeight() <= window.getHeight());
    }

    /** Touches view's centre, as a finger does, and fails unless the touch reaches view or a view inside it. */
    public static void touch(View view) {
        assertShown(view);
        View window = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        window.dispatchTouchEvent(down);
        View target = touchTarget(window);
        boolean reached = false;
        for (View v = target; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == view) reached = true;
        }
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        window.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        assertTrue("a touch on " + describe(view) + " reaches " + describe(target), reached);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view that took the last down event: the end of the touch-target chain from window. */
    private static View touchTarget(View window) {
        try {
            Field first = ViewGroup.class.getDeclaredField("mFirstTouchTarget");
            first.setAccessible(true);
            View at = window;
            while (at instanceof ViewGroup) {
                Object target = first.get(at);
                if (target == null) break;
                Field child = target.getClass().getDeclaredField("child");
                child.setAccessible(true);
                at = (View) child.get(target);
            }
            return at;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void layOut(View view) {
        View window = view.getRootView();
        window.measure(View.MeasureSpec.makeMeasureSpec(window.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(window.getHeight(), View.MeasureSpec.EXACTLY));
        window.layout(window.getLeft(), window.getTop(), window.getRight(), window.getBottom());
    }

    private static String describe(View view) {
        if (view == null) return "nothing";
        String name = view.getClass().getSimpleName();
        if (view.getId() != View.NO_ID) {
            try {
                name += " #" + view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException ignored) {
                // an id of no resource
            }
        }
        return view instanceof TextView ? name + " \"" + ((TextView) view).getText() + "\"" : name;
    }

    /** Writes target/screens/name.png (the window's picture) and name.txt (each view's place and size). */
    public static void shot(View window, String name) {
        layOut(window);
        File dir = new File("target/screens");
        dir.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"));
             PrintWriter text = new PrintWriter(new File(dir, name + ".txt"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            dump(window, 0, text, window.getWidth(), window.getHeight());
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    private static void dump(View v, int depth, PrintWriter out, int w, int h) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        String tag = v.getTag() instanceof String ? " " + v.getTag() : "";
        String state = v.getVisibility() == View.VISIBLE ? "" : v.getVisibility() == View.GONE ? " GONE" : " INVISIBLE";
        if (v.getVisibility() == View.VISIBLE && (v.getWidth() == 0 || v.getHeight() == 0)) state += " ZERO";
        if (v.getVisibility() == View.VISIBLE && (at[0] < 0 || at[1] < 0 || at[0] + v.getWidth() > w || at[1] + v.getHeight() > h)) state += " OFF";
        out.println("  ".repeat(depth) + describe(v) + tag + " [" + at[0] + "," + at[1] + " " + v.getWidth() + "x" + v.getHeight() + "]" + state);
        if (v instanceof ViewGroup && v.getVisibility() != View.GONE) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), depth + 1, out, w, h);
        }
    }
}
