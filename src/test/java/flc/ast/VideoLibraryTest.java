/*
 * Before each test the app is started and library1 gets a.mp4, 3 GiB long, and b.mp4, 10 bytes.
 * a.mp4 also gets a 65-second duration, and the library at start-screen index 0 is opened. Each
 * test drives one action through the item's more dialog or the grid, and then checks what the
 * screen and the folder show. names() reads every grid item's name sorted, so grid order is never
 * checked. Asynchronous work is awaited with TestUtil.waitFor.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;

import flc.ast.activity.PlayActivity;
import flc.ast.activity.VideoLibraryActivity;

import gyjf.qmjc.kajba.R;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

/**
 * The first library, opened from the start screen with two videos in its folder.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoLibraryTest {
    private File dir;
    private VideoLibraryActivity library;

    @Before
    public void openLibraryWithTwoVideos() throws Exception {
        // Started before PathUtils is used, because the app's provider initialises utilcodex.
        TestUtil.start();
        dir = new File(PathUtils.getFilesPathExternalFirst() + "/library1");
        dir.mkdirs();
        try (RandomAccessFile a = new RandomAccessFile(new File(dir, "a.mp4"), "rw")) {
            // 3L << 30 = 3221225472 bytes, which the info dialog shows as "3.0GB". setLength makes
            // the file that long without writing its content.
            a.setLength(3L << 30);
        }
        Files.write(new File(dir, "b.mp4").toPath(), new byte[10]);
        // 65000 ms, which the info dialog shows as "01:05".
        ShadowMediaMetadataRetriever.addMetadata(new File(dir, "a.mp4").getPath(),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "65000");
        library = TestUtil.openLibrary(0);
    }

    @Test
    public void showsEachVideoByNameOrTheEmptyState() {
        assertEquals(Arrays.asList("a.mp4", "b.mp4"), names());

        // Index 1's folder has no videos, so the list is hidden and the no-data text shows.
        VideoLibraryActivity empty = TestUtil.openLibrary(1);
        assertEquals(View.GONE, empty.findViewById(R.id.rvVideoLibraryList).getVisibility());
        assertEquals(View.VISIBLE, empty.findViewById(R.id.tvVideoLibraryNoData).getVisibility());
    }

    @Test
    public void renamesKeepingTheExtensionButNotToNothing() throws Exception {
        more("a.mp4", R.id.llDialogMoreRename);
        Dialog rename = ShadowDialog.getLatestDialog();
        // Confirming an empty name shows a toast and keeps the dialog open.
        rename.findViewById(R.id.ivDialogRenameRight).performClick();
        assertEquals(library.getString(R.string.please_input_file_name), TestUtil.toast());
        assertTrue(rename.isShowing());

        ((EditText) rename.findViewById(R.id.etDialogRename)).setText("c");
        rename.findViewById(R.id.ivDialogRenameRight).performClick();
        // The typed "c" becomes "c.mp4", keeping the extension, and a.mp4 no longer exists on
        // disk.
        TestUtil.waitFor(() -> names().contains("c.mp4"));
        assertEquals(Arrays.asList("b.mp4", "c.mp4"), Arrays.asList(dir.list()).stream().sorted().toList());
    }

    @Test
    public void sharesAContentUri() {
        more("a.mp4", R.id.llDialogMoreShare);
        // Sharing starts a chooser whose wrapped ACTION_SEND intent carries a content URI rather
        // than a file path.
        Intent chooser = shadowOf(library).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("content", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
    }

    @Test
    public void deletesAfterAskingAndMovesOutAtOnce() throws Exception {
        more("a.mp4", R.id.llDialogMoreDelete);
        // Confirms the delete dialog; the grid is polled until only b.mp4 is left.
        ShadowDialog.getLatestDialog().findViewById(R.id.ivDialogDeleteRight).performClick();
        TestUtil.waitFor(() -> names().equals(Arrays.asList("b.mp4")));

        // After this action the last video leaves the folder, and the library shows its empty
        // state.
        more("b.mp4", R.id.llDialogMoreAdd);
        TestUtil.waitFor(() -> library.findViewById(R.id.tvVideoLibraryNoData).getVisibility() == View.VISIBLE);
        assertEquals(0, dir.list().length);
    }

    @Test
    public void showsTheInfo() {
        more("a.mp4", R.id.llDialogMoreInfo);
        Dialog info = ShadowDialog.getLatestDialog();
        // Text4 is left out of the exact comparison and is only checked to be non-empty below.
        int[] ids = {R.id.tvDialogInfoText1, R.id.tvDialogInfoText2, R.id.tvDialogInfoText3, R.id.tvDialogInfoText5,
                R.id.tvDialogInfoText6};
        List<String> texts = new ArrayList<>();
        for (int id : ids) {
            texts.add(((TextView) info.findViewById(id)).getText().toString());
        }
        // The size text is "3.0GB (" followed by 3 × 1024³ bytes and the byte_text string.
        assertEquals(Arrays.asList("a.mp4", new File(dir, "a.mp4").getAbsolutePath(),
                "3.0GB (3221225472" + library.getString(R.string.byte_text), "mp4", "01:05"), texts);
        assertFalse(((TextView) info.findViewById(R.id.tvDialogInfoText4)).getText().toString().isEmpty());
    }

    @Test
    public void keepsNoVideoOpenAfterListingIt() throws Exception {
        for (int i = 0; i < 10; i++) {
            // Ten listings in a row; afterwards no file in the folder may stay open.
            library.onResume();
        }
        TestUtil.waitFor(this::noVideoOpen);
    }

    @Test
    public void playsTheTappedVideo() {
        item("b.mp4").findViewById(R.id.ivVideoItemImg).performClick();
        PlayActivity play = TestUtil.next(library, PlayActivity.class);
        VideoView video = play.findViewById(R.id.videoPlay);
        assertEquals(new File(dir, "b.mp4").getPath(), shadowOf(video).getVideoPath());
    }

    private List<String> names() {
        List<String> names = new ArrayList<>();
        RecyclerView grid = library.findViewById(R.id.rvVideoLibraryList);
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            names.add(((TextView) TestUtil.item(grid, i).findViewById(R.id.tvItemName)).getText().toString());
        }
        names.sort(null);
        return names;
    }

    private boolean noVideoOpen() {
        // Each entry in /proc/self/fd is one descriptor this process holds open; its canonical
        // path is the file it points to.
        for (File fd : new File("/proc/self/fd").listFiles()) {
            try {
                // The trailing "/" stops a folder such as library10 from matching library1.
                if (fd.getCanonicalPath().startsWith(dir.getCanonicalPath() + "/")) {
                    return false;
                }
            } catch (IOException e) {
                // The descriptor closed while it was read.
            }
        }
        return true;
    }

    private View item(String name) {
        return TestUtil.item(library.<RecyclerView>findViewById(R.id.rvVideoLibraryList), name);
    }

    /**
     * Opens the video's more dialog and taps the action.
     */
    private void more(String name, int action) {
        // The more button opens a dialog, which is then the latest one, and the action is tapped
        // inside it.
        item(name).findViewById(R.id.ivVideoItemMore).performClick();
        ShadowDialog.getLatestDialog().findViewById(action).performClick();
    }
}
