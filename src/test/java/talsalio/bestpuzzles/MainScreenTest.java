/*
 * Exercises MainActivity: the first run creates tblmaster with one seeded row and an empty
 * tblPuzzleDetail, checks the Number type and sizes and animates the size buttons from the display
 * width. A size button saves the chosen type and starts NumberActivity with type and level extras,
 * a later open checks the saved type again, and share opens a chooser. open(), rows() and
 * SIZE_BUTTONS are also used by NumberActivityTest.
 */
package talsalio.bestpuzzles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.animation.TranslateAnimation;
import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Index k stands for a grid of 3 + k / 3 rows by 3 + k % 3 columns; for example k = 5 is
     * btn45, 4 rows by 5 columns.
     */
    static final int[] SIZE_BUTTONS = {R.id.btn33, R.id.btn34, R.id.btn35, R.id.btn43, R.id.btn44,
            R.id.btn45, R.id.btn53, R.id.btn54, R.id.btn55};

    static MainActivity open() {
        // setup() runs create, start, resume and visible, so the returned screen is fully shown.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Flattens a query into text: columns are joined by "," and each row ends with ";", so one row
     * (1, Number) reads "1,Number;" and an empty table reads "".
     */
    static String rows(SQLiteDatabase db, String sql) {
        Cursor c = db.rawQuery(sql, null);
        StringBuilder out = new StringBuilder();
        while (c.moveToNext()) {
            // A NULL column comes back from getString as null, which the StringBuilder appends as
            // "null".
            for (int i = 0; i < c.getColumnCount(); i++) out.append(c.getString(i)).append(i + 1 < c.getColumnCount() ? "," : ";");
        }
        c.close();
        return out.toString();
    }

    @Test
    public void firstRunCreatesTablesSeedsSettingsAndSizesTheButtons() {
        // created only: a shown screen runs its animations to their end at once
        MainActivity main = Robolectric.buildActivity(MainActivity.class).create().get();
        // One seeded row, id 1 with type Number, which is why the Number radio starts checked.
        assertEquals("1,Number;", rows(main.db, "SELECT * FROM tblmaster"));
        assertEquals("", rows(main.db, "SELECT * FROM tblPuzzleDetail"));
        assertTrue(main.rdnumber.isChecked());
        for (int id : SIZE_BUTTONS) {
            // 320 px wide: a third less the 45 px margin
            assertEquals(320 / 3 - 45, main.findViewById(id).getLayoutParams().width);
            assertTrue(main.findViewById(id).getAnimation() instanceof TranslateAnimation);
        }
        // A second screen is opened over the same database; the check through the first screen's
        // db shows that onCreate inserts no row when one already exists.
        open();
        assertEquals("a later run seeds no second row", "1,Number;", rows(main.db, "SELECT * FROM tblmaster"));
    }

    @Test
    public void buttonWidthFollowsTheScreenWidth() {
        // 360 dp at xxhdpi is 1080 px, so the width is 1080 / 3 - 85 = 275 px.
        RuntimeEnvironment.setQualifiers("w360dp-h640dp-xxhdpi");
        MainActivity main = open();
        assertEquals(1080 / 3 - 85, main.btn55.getLayoutParams().width);
    }

    @Test
    public void sizeButtonSavesTheTypeAndOpensThePuzzle() {
        MainActivity main = open();
        // The type is stored only when a size button is clicked, and the level extra is the
        // button's digits, "45" for btn45.
        main.rdBoth.performClick();
        main.btn45.performClick();
        assertEquals("1,Both;", rows(main.db, "SELECT * FROM tblmaster"));
        Intent play = shadowOf(main).getNextStartedActivity();
        assertEquals(NumberActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("Both", play.getStringExtra("PuzzleType"));
        assertEquals("45", play.getStringExtra("LevelType"));
        // Starting the puzzle also finishes the main screen.
        assertTrue(main.isFinishing());
    }

    @Test
    public void laterRunChecksTheSavedType() {
        // Each pass clicks btn33 to save its type; the order ends on rdnumber, leaving the seeded
        // default in place.
        int[] order = {R.id.rdimage, R.id.rdBoth, R.id.rdnumber};
        for (int id : order) {
            MainActivity main = open();
            main.findViewById(id).performClick();
            main.btn33.performClick();
            // The database outlives the activity within a test, so a fresh screen reads back the
            // type just saved.
            MainActivity again = open();
            assertEquals(id, again.radiotype_group.getCheckedRadioButtonId());
            assertTrue(((RadioButton) again.findViewById(id)).isChecked());
        }
    }

    @Test
    public void shareOpensAChooserForTheText() {
        MainActivity main = open();
        main.btnshare.performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser wraps the send intent, which is read back from EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Best Puzzle", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // Only the opening of the share text is checked.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Please Download,Share And Comment"));
    }
}
