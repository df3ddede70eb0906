/*
 * Checks two paths from the start screen. The first is that game 1 opens with a 15-item grid. The
 * second is that the library at index 2 sets the static VideoLibraryActivity.kind to 2 and shows
 * the dialog_add_library_text3 title.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;

import flc.ast.activity.Game1Activity;
import flc.ast.activity.VideoLibraryActivity;

import gyjf.qmjc.kajba.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startScreenOpensAGameAndALibrary() {
        Game1Activity game = TestUtil.openFromStart(Game1Activity.class, R.id.ivGame1);
        assertEquals(15, ((ViewGroup) game.findViewById(R.id.rvGame1List)).getChildCount());

        VideoLibraryActivity library = TestUtil.openLibrary(2);
        assertEquals(2, VideoLibraryActivity.kind);
        assertEquals(library.getString(R.string.dialog_add_library_text3),
                ((TextView) library.findViewById(R.id.tvVideoLibraryTitle)).getText().toString());
    }
}
