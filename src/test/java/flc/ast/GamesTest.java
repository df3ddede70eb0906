/*
 * Plays each of the four games, opened from the start screen, through its tip, a wrong answer and
 * a right one. Expected answers come from the same data providers the games read, so each test
 * knows the first and second levels' answers. Games 2 and 3 share playOptions, which finds options
 * by their text. Game 4 finds the right image by matching the top-left pixel of the loaded bitmaps
 * against the asset; NATIVE graphics mode makes decoding yield real pixel values. Timed effects
 * are stepped with TestUtil.idle, which advances the main looper's clock, and background loads are
 * polled with waitFor.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.stark.guesstv.lib.module.GtDataProvider;
import com.stark.guesstv.lib.module.bean.TvActorBean;
import com.stark.guesstv1.lib.model.TvPlayBean;
import com.stark.guesstv1.lib.model.TvPlayDataProvider;

import flc.ast.activity.Game1Activity;
import flc.ast.activity.Game2Activity;
import flc.ast.activity.Game3Activity;
import flc.ast.activity.Game4Activity;

import gyjf.qmjc.kajba.R;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Each game opened from its entry on the start screen, through its tip, a wrong and a right answer.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GamesTest {
    /**
     * Ids in A–D order. playOptions relies on this order when it picks the option after the
     * answer, wrapping from D to A.
     */
    private static final int[] GAME2_OPTIONS = {R.id.tvGame2OptionA, R.id.tvGame2OptionB, R.id.tvGame2OptionC,
            R.id.tvGame2OptionD};
    private static final int[] GAME3_OPTIONS = {R.id.tvGame3OptionA, R.id.tvGame3OptionB, R.id.tvGame3OptionC,
            R.id.tvGame3OptionD};

    @Test
    public void game1TakesTheNameCharacterByCharacter() {
        Game1Activity game = TestUtil.openFromStart(Game1Activity.class, R.id.ivGame1);
        ViewGroup grid = game.findViewById(R.id.rvGame1List);
        TextView answer = game.findViewById(R.id.tvGame1Answer);
        TextView hint = game.findViewById(R.id.tvGame1Text);
        // In data order; the test takes names.get(0) as the first level's answer and names.get(1)
        // as the second's.
        List<String> names = fourCharacterNames();

        // The tip marks as selected every grid item whose character occurs in the answer, and only
        // those.
        game.findViewById(R.id.ivGame1Tip).performClick();
        TestUtil.idle(300);
        for (int i = 0; i < grid.getChildCount(); i++) {
            View item = grid.getChildAt(i);
            assertEquals(names.get(0).contains(text(item)), item.isSelected());
        }
        // Lets the tip's delayed work run out before any taps.
        TestUtil.idle(1500);

        tap(grid, names.get(0).substring(0, 1));
        // Two taps on the same character leave the answer empty.
        tap(grid, names.get(0).substring(0, 1));
        assertEquals("", answer.getText().toString());

        // Characters not in the answer. The first four of them fill the answer wrongly, which
        // needs at least four such options in the grid.
        List<String> wrong = options(grid);
        wrong.removeIf(option -> names.get(0).contains(option));
        for (String option : wrong.subList(0, 4)) {
            tap(grid, option);
        }
        assertEquals(game.getString(R.string.game_error), hint.getText().toString());
        // After 1000 ms the wrong answer is cleared and the hint returns to game_text1.
        TestUtil.idle(1000);
        assertEquals("", answer.getText().toString());
        assertEquals(game.getString(R.string.game_text1), hint.getText().toString());

        // Tapping the name's characters in order spells it out and shows game_right.
        for (char c : names.get(0).toCharArray()) {
            tap(grid, String.valueOf(c));
        }
        assertEquals(names.get(0), answer.getText().toString());
        assertEquals(game.getString(R.string.game_right), hint.getText().toString());
        // After 1000 ms the grid holds every character of the next level's name.
        TestUtil.idle(1000);
        for (char c : names.get(1).toCharArray()) {
            assertTrue(options(grid).contains(String.valueOf(c)));
        }
    }

    @Test
    public void game2TakesTheActorsName() {
        Game2Activity game = TestUtil.openFromStart(Game2Activity.class, R.id.ivGame2);
        List<TvActorBean> actors = GtDataProvider.getActorData();
        // The tip and the right answer show shape_game_answer_on; a wrong answer shows
        // shape_game_answer_off.
        playOptions(game, R.id.ivGame2Tip, GAME2_OPTIONS, actors.get(0).name, actors.get(1).name,
                R.drawable.shape_game_answer_on, R.drawable.shape_game_answer_off);
    }

    @Test
    public void game3TakesTheType() {
        Game3Activity game = TestUtil.openFromStart(Game3Activity.class, R.id.ivGame3);
        List<TvPlayBean> data = TvPlayDataProvider.getDataForGuessTvType();
        // Same flow as game 2, except that the marked option shows game3_on.
        playOptions(game, R.id.ivGame3Tip, GAME3_OPTIONS, answer(data.get(0)), answer(data.get(1)),
                R.drawable.game3_on, R.drawable.shape_game_answer_off);
    }

    @Test
    public void game4TakesTheImageOfTheName() throws Exception {
        Game4Activity game = TestUtil.openFromStart(Game4Activity.class, R.id.ivGame4);
        List<TvPlayBean> data = TvPlayDataProvider.getDataForGuessImgForName();
        // Parallel by slot 0–3: the tappable option, its image, and the frame whose background
        // shows the marking.
        int[] options = {R.id.rlGame4OptionA, R.id.rlGame4OptionB, R.id.rlGame4OptionC, R.id.rlGame4OptionD};
        int[] images = {R.id.ivGame4Img1, R.id.ivGame4Img2, R.id.ivGame4Img3, R.id.ivGame4Img4};
        int[] frames = {R.id.tvGame4Bg1, R.id.tvGame4Bg2, R.id.tvGame4Bg3, R.id.tvGame4Bg4};
        TextView name = game.findViewById(R.id.tvGame4Problem);
        assertEquals(answer(data.get(0)), name.getText().toString());

        game.findViewById(R.id.ivGame4Tip).performClick();
        // The tip marks the right slot's frame with shape_game4_on and leaves the other three
        // unmarked.
        int right = rightImage(game, images, data.get(0));
        for (int i = 0; i < 4; i++) {
            assertEquals(i == right, TestUtil.shows(game.findViewById(frames[i]), R.drawable.shape_game4_on));
        }
        TestUtil.idle(500);

        right = rightImage(game, images, data.get(0));
        // The next slot, wrapping: a right answer in slot 3 gives wrong slot 0.
        int wrong = (right + 1) % 4;
        game.findViewById(options[wrong]).performClick();
        assertFalse(TestUtil.shows(game.findViewById(frames[wrong]), R.drawable.shape_game4_on));
        TestUtil.idle(500);
        // A wrong tap leaves the level unchanged.
        assertEquals(answer(data.get(0)), name.getText().toString());

        game.findViewById(options[right]).performClick();
        assertTrue(TestUtil.shows(game.findViewById(frames[right]), R.drawable.shape_game4_on));
        TestUtil.idle(500);
        // A right tap moves on after 500 ms to the second question's name.
        assertEquals(answer(data.get(1)), name.getText().toString());
    }

    /**
     * Tip marks the answer; a wrong option turns off and the options stay; the right one turns on and the next
     * level's options follow.
     */
    private static void playOptions(Activity game, int tip, int[] ids, String answer, String nextAnswer, int on,
            int off) {
        game.findViewById(tip).performClick();
        assertTrue(TestUtil.shows(option(game, ids, answer), on));
        TestUtil.idle(500);

        List<String> before = texts(game, ids);
        // The option after the answer, wrapping; for example, an answer at index 3 (D) gives index
        // 0 (A).
        TextView wrong = game.findViewById(ids[(before.indexOf(answer) + 1) % 4]);
        wrong.performClick();
        assertTrue(TestUtil.shows(wrong, off));
        TestUtil.idle(500);
        // Identical texts in the same slots show that the level did not change.
        assertEquals(before, texts(game, ids));

        TextView right = option(game, ids, answer);
        right.performClick();
        assertTrue(TestUtil.shows(right, on));
        TestUtil.idle(500);
        // Only a check that the second level is showing, since its options are in some other
        // order.
        assertTrue(texts(game, ids).contains(nextAnswer));
    }

    private static TextView option(Activity game, int[] ids, String text) {
        // If no option shows the text, indexOf gives -1 and the array access throws.
        return game.findViewById(ids[texts(game, ids).indexOf(text)]);
    }

    private static List<String> texts(Activity game, int[] ids) {
        List<String> texts = new ArrayList<>();
        for (int id : ids) {
            texts.add(((TextView) game.findViewById(id)).getText().toString());
        }
        return texts;
    }

    private static String answer(TvPlayBean bean) {
        // Tries options a–d in order and returns the first that checkAnswer accepts. Throws if
        // none is accepted.
        for (String option : new String[]{bean.getOptiona(), bean.getOptionb(), bean.getOptionc(), bean.getOptiond()}) {
            if (bean.checkAnswer(option)) {
                return option;
            }
        }
        throw new AssertionError();
    }

    /**
     * The slot whose image, once loaded, has the colour of the bean's image.
     */
    private static int rightImage(Activity game, int[] images, TvPlayBean bean) throws Exception {
        int colour;
        // Strips the prefix TvPlayDataProvider puts on each path, which leaves the asset's own
        // name to open.
        try (InputStream in = game.getAssets().open(bean.getPath().substring("file:///android_asset/".length()))) {
            colour = BitmapFactory.decodeStream(in).getPixel(0, 0);
        }
        for (int id : images) {
            ImageView image = game.findViewById(id);
            // The slots fill asynchronously, so each must hold a bitmap before pixels are
            // compared.
            TestUtil.waitFor(() -> image.getDrawable() instanceof BitmapDrawable);
        }
        for (int i = 0; i < 4; i++) {
            ImageView image = game.findViewById(images[i]);
            // The first slot that matches wins, so this relies on the four question images
            // differing at pixel (0, 0).
            if (((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(0, 0) == colour) {
                return i;
            }
        }
        throw new AssertionError();
    }

    private static List<String> fourCharacterNames() {
        List<String> names = new ArrayList<>();
        for (TvActorBean bean : GtDataProvider.getTvData()) {
            // The game's answer takes four characters; four wrong taps above are enough to trigger
            // the error.
            if (bean.name.length() == 4) {
                names.add(bean.name);
            }
        }
        return names;
    }

    private static String text(View item) {
        return ((TextView) item.findViewById(R.id.tvItemName)).getText().toString();
    }

    private static List<String> options(ViewGroup grid) {
        List<String> options = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            options.add(text(grid.getChildAt(i)));
        }
        return options;
    }

    /**
     * Taps the option with the text once the grid has settled from the last tap.
     */
    private static void tap(ViewGroup grid, String text) {
        // Lets the previous tap's timed effects run first. Throws with the text if no grid item
        // shows it.
        TestUtil.idle(300);
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (text(grid.getChildAt(i)).equals(text)) {
                grid.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError(text);
    }
}
