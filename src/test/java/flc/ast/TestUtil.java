package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.UtilsFileProvider;

import flc.ast.activity.MainActivity;
import flc.ast.activity.VideoLibraryActivity;

import gyjf.qmjc.kajba.R;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * Opens screens the way the app does, and waits for work that finishes on other threads.
 */
public final class TestUtil {

    /**
     * Starts the app as Android does: its provider (which initialises utilcodex), then its launcher screen.
     */
    public static Activity start() {
        Robolectric.buildContentProvider(UtilsFileProvider.class).create();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Starts the app, taps the start screen's view with that id, and opens the screen that it starts.
     */
    public static <A extends Activity> A openFromStart(Class<A> screen, int viewId) {
        Activity main = start();
        main.findViewById(viewId).performClick();
        return next(main, screen);
    }

    /**
     * Starts the app, taps the start screen's library of that kind, and opens it.
     */
    public static VideoLibraryActivity openLibrary(int kind) {
        Activity main = start();
        ((ViewGroup) main.findViewById(R.id.llLibrary)).getChildAt(kind).performClick();
        return next(main, VideoLibraryActivity.class);
    }

    /**
     * Opens the screen that from started last, which must be screen.
     */
    public static <A extends Activity> A next(Activity from, Class<A> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    public static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    public static View item(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The list's item that shows that name.
     */
    public static View item(RecyclerView list, String name) {
        for (int i = 0; ; i++) {
            View item = item(list, i);
            if (((TextView) item.findViewById(R.id.tvItemName)).getText().toString().equals(name)) {
                return item;
            }
        }
    }

    /**
     * The text of the latest toast (utilcodex shows it in a view of its own).
     */
    public static String toast() {
        idle(0);
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    public static boolean shows(View view, int drawableId) {
        Drawable background = view.getBackground();
        return background != null && shadowOf(background).getCreatedFromResId() == drawableId;
    }
}
