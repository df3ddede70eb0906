package flc.ast;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;

import flc.ast.activity.Game1Activity;
import flc.ast.activity.MainActivity;
import flc.ast.activity.VideoLibraryActivity;

import gyjf.qmjc.kajba.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startScreenOpensAGameAndALibrary() {
        Game1Activity game = TestUtil.openFromStart(Game1Activity.class, R.id.ivGame1);
        assertEquals(15, ((ViewGroup) game.findViewById(R.id.rvGame1List)).getChildCount());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup libraries = main.findViewById(R.id.llLibrary);
        libraries.getChildAt(2).performClick();
        VideoLibraryActivity library = TestUtil.next(main, VideoLibraryActivity.class);
        assertEquals(2, VideoLibraryActivity.kind);
        assertEquals(library.getString(R.string.dialog_add_library_text3),
                ((TextView) library.findViewById(R.id.tvVideoLibraryTitle)).getText().toString());
    }
}
