/*
 * Drives adding device videos to a library and then playing one, end to end. Two files written to
 * the cache dir act as the device's videos. MediaProvider, registered under the MediaStore
 * authority, answers the app's media query with the rows in DEVICE_VIDEOS. The test opens the
 * library at start-screen index 4 and picks both videos. It then checks that two files are in the
 * library5 folder, reopens the library, and plays x.mp4. Last it checks the player's path and its
 * playlist's name and duration.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;

import flc.ast.activity.PlayActivity;
import flc.ast.activity.SelVideoActivity;
import flc.ast.activity.VideoLibraryActivity;

import gyjf.qmjc.kajba.R;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

@RunWith(RobolectricTestRunner.class)
public class AddAndPlayTest {
    /**
     * Shared by the test, which fills it, and MediaProvider.query, which returns it. Each row has
     * five values, so the app's query must ask for exactly five columns in that order, or
     * MatrixCursor.addRow throws.
     */
    private static final List<Object[]> DEVICE_VIDEOS = new ArrayList<>();

    @Test
    public void addsTheSelectedDeviceVideosAndPlaysOne() throws Exception {
        // The files really exist, so the app can read them when it takes them into the library.
        File device = RuntimeEnvironment.getApplication().getCacheDir();
        for (String name : new String[]{"x.mp4", "y.mp4"}) {
            Files.write(new File(device, name).toPath(), new byte[100]);
            DEVICE_VIDEOS.add(new Object[]{new File(device, name).getPath(), 100, 5000, name, ""});
        }
        // Routes every query on a MediaStore URI to MediaProvider instead of Robolectric's empty
        // default.
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        // Granted up front, so a runtime check of READ_MEDIA_VIDEO passes before the app lists
        // device videos.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);

        VideoLibraryActivity library = TestUtil.openLibrary(4);
        library.findViewById(R.id.ivVideoLibraryAdd).performClick();
        SelVideoActivity sel = TestUtil.next(library, SelVideoActivity.class);
        sel.findViewById(R.id.tvSelVideoConfirm).performClick();
        // Confirming with nothing selected shows the please_sel_video toast, and the picker stays
        // open.
        assertEquals(sel.getString(R.string.please_sel_video), TestUtil.toast());
        assertFalse(sel.isFinishing());

        RecyclerView list = sel.findViewById(R.id.rvSelVideoList);
        // Positions 0 and 1 are the two provider rows, in the order they were added.
        TestUtil.item(list, 0).performClick();
        TestUtil.item(list, 1).performClick();
        sel.findViewById(R.id.tvSelVideoConfirm).performClick();
        // The copy finishes off the main thread; waitFor polls for up to about 5 seconds (250 × 20
        // ms).
        TestUtil.waitFor(sel::isFinishing);
        File dir = new File(PathUtils.getFilesPathExternalFirst() + "/library5");
        assertEquals(2, dir.list().length);

        String path = new File(dir, "x.mp4").getPath();
        // The duration is registered for the library copy's path, because the player is given that
        // path, not the cache one; 5000 ms later shows as "00:05".
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "5000");
        // Reopened from the start screen, so the grid lists the folder afresh.
        library = TestUtil.openLibrary(4);
        RecyclerView grid = library.findViewById(R.id.rvVideoLibraryList);
        assertEquals(2, grid.getAdapter().getItemCount());
        TestUtil.item(grid, "x.mp4").findViewById(R.id.ivVideoItemImg).performClick();

        PlayActivity play = TestUtil.next(library, PlayActivity.class);
        // The player is handed the file inside library5, which shows playback works from the
        // library's own copy.
        assertEquals(path, shadowOf(play.<android.widget.VideoView>findViewById(R.id.videoPlay)).getVideoPath());
        RecyclerView playList = play.findViewById(R.id.rvPlayList);
        assertEquals("x.mp4", ((TextView) TestUtil.item(playList, 0).findViewById(R.id.tvItemName)).getText()
                .toString());
        assertEquals("00:05", ((TextView) TestUtil.item(playList, 0).findViewById(R.id.tvItemDuration)).getText()
                .toString());
    }

    /**
     * The device's video store.
     */
    public static class MediaProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Columns are whatever projection the caller asks for. Selection, arguments and sort
            // order are ignored, so every query gets every row.
            MatrixCursor cursor = new MatrixCursor(projection);
            DEVICE_VIDEOS.forEach(cursor::addRow);
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
