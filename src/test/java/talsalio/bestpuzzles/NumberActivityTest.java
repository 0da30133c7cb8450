/*
 * Drives NumberActivity as a sliding-tile puzzle reached through the main screen. Each of the nine
 * sizes builds a grid of RadioButtons whose ids and tags run 1..n row by row, deals each number
 * once plus one empty cell in a solvable order, and gives each type its own bitmaps and colours.
 * Only a tile beside the empty cell moves, and a solved board stores its moves in tblPuzzleDetail
 * and opens a dialog. A cell's text is taken as its tile, so board() and unsolved() can force any
 * position without solving a random deal.
 */
package talsalio.bestpuzzles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class NumberActivityTest {
    /** Opens the main screen, picks the type and clicks the size button, as a player does. */
    static NumberActivity play(int typeRadio, int sizeButton) {
        MainActivity main = MainScreenTest.open();
        main.findViewById(typeRadio).performClick();
        main.findViewById(sizeButton).performClick();
        Intent start = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(NumberActivity.class, start).setup().get();
    }

    static RadioButton cell(NumberActivity a, int i) {
        return (RadioButton) a.findViewById(i);
    }

    static String text(NumberActivity a, int i) {
        return cell(a, i).getText().toString();
    }

    static Bitmap bitmap(Drawable d) {
        return ((BitmapDrawable) d).getBitmap();
    }

    /** Lays the board out as given, cell 1 first; "" is the empty cell. */
    static void board(NumberActivity a, String... texts) {
        // Cells count from 1, hence texts[i - 1]; a shorter list leaves later cells as they were.
        for (int i = 1; i <= texts.length; i++) cell(a, i).setText(texts[i - 1]);
    }

    /** An unsolved board, the numbers from high to low, with the empty cell at empty. */
    static void unsolved(NumberActivity a, int empty) {
        String[] texts = new String[a.lastno];
        // The numbers count down from lastno - 1 and skip the empty slot; for 3 x 3 with empty 5
        // the cells read 8,7,6,5,"",4,3,2,1, and no single move can solve that board.
        for (int i = 1, n = a.lastno - 1; i <= a.lastno; i++) texts[i - 1] = i == empty ? "" : "" + n--;
        board(a, texts);
    }

    /** The numbers on the board, sorted, with "" for the empty cell. */
    static List<String> dealt(NumberActivity a) {
        List<String> found = new ArrayList<>();
        for (int i = 1; i <= a.lastno; i++) found.add(text(a, i));
        // The empty cell sorts as 0, so any full deal sorts to "", "1", ..., which is the form of
        // oneDeal.
        Collections.sort(found, (x, y) -> Integer.compare(x.isEmpty() ? 0 : Integer.parseInt(x), y.isEmpty() ? 0 : Integer.parseInt(y)));
        return found;
    }

    /** A deal can be solved when the parity of its cells' permutation, the empty cell taken as the last number, matches the empty cell's distance from the last cell. */
    static boolean solvable(NumberActivity a) {
        // at[i] is the number in cell i, with the empty cell counted as n, so the solved board is
        // at[i] == i throughout.
        int n = a.lastno, swaps = 0, empty = 0;
        int[] at = new int[n + 1];
        for (int i = 1; i <= n; i++) {
            String t = text(a, i);
            if (t.isEmpty()) empty = i;
            at[i] = t.isEmpty() ? n : Integer.parseInt(t);
        }
        for (int i = 1; i <= n; i++) {
            // Each swap puts value j into cell j, so swaps ends as n minus the number of cycles
            // and its parity is the permutation's parity.
            while (at[i] != i) {
                int j = at[i];
                at[i] = at[j];
                at[j] = j;
                swaps++;
            }
        }
        // The two terms are the empty cell's row and column distance from the last cell. Each
        // slide flips both parities, so a solved board gives an even sum. Example: 1..7, "", 8 in
        // 3 x 3 has one swap plus distance 1, which is 2, even.
        return (swaps + (n - empty) / a.Col + (n - empty) % a.Col) % 2 == 0;
    }

    /**
     * Yields "" then 1 to n - 1, the sorted form that dealt() gives for a full deal.
     */
    static List<String> oneDeal(int n) {
        List<String> expected = new ArrayList<>();
        expected.add("");
        for (int i = 1; i < n; i++) expected.add("" + i);
        return expected;
    }

    static void assertShowsMain(NumberActivity a) {
        // getNextStartedActivity takes the intent off the queue, so each call checks a new start.
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void everySizeDealsItsGrid() {
        for (int k = 0; k < MainScreenTest.SIZE_BUTTONS.length; k++) {
            // Matches the SIZE_BUTTONS order, for example k = 3 (btn43) is 4 rows by 3 columns.
            int rows = 3 + k / 3, cols = 3 + k % 3;
            NumberActivity a = play(R.id.rdnumber, MainScreenTest.SIZE_BUTTONS[k]);
            assertEquals(rows + " x " + cols, a.txtgamelevel.getText().toString());
            assertEquals("0", a.txttotalmoves.getText().toString());
            assertEquals("0", a.txtlivemoves.getText().toString());
            ViewGroup grid = (ViewGroup) a.findViewById(R.id.radiolevel_group);
            assertEquals(rows, grid.getChildCount());
            for (int i = 1; i <= rows * cols; i++) {
                // Child (i - 1) / cols is the row group and (i - 1) % cols the place in it; in 3 x
                // 4, cell 6 is row 1, column 1.
                RadioButton b = (RadioButton) ((ViewGroup) grid.getChildAt((i - 1) / cols)).getChildAt((i - 1) % cols);
                assertEquals(i, b.getId());
                assertEquals("" + i, b.getTag());
            }
            assertEquals(oneDeal(rows * cols), dealt(a));
            // Eight deals are checked: the first one plus seven restarts.
            for (int deal = 0; deal < 8; deal++) {
                assertTrue(rows + " x " + cols + " deal can be solved", solvable(a));
                a.btnrestart.performClick();
            }
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void eachTypeHasItsLook() {
        NumberActivity a = play(R.id.rdnumber, R.id.btn44);
        for (int i = 1; i <= 16; i++) {
            RadioButton b = cell(a, i);
            if (text(a, i).isEmpty()) {
                assertSame(a.blanknumberimg, bitmap(b.getBackground()));
                continue;
            }
            // Colour follows the row a number sits in when solved: number 6 gives (5) / 4 % 2 = 1,
            // so blankwhiteimg with black text; number 3 gives 0, so blankredimg with white text.
            boolean evenRow = (Integer.parseInt(text(a, i)) - 1) / 4 % 2 == 1;
            assertSame(evenRow ? a.blankwhiteimg : a.blankredimg, bitmap(b.getBackground()));
            assertEquals(evenRow ? Color.BLACK : Color.WHITE, b.getCurrentTextColor());
        }

        a = play(R.id.rdimage, R.id.btn34);
        assertTrue(a.imgviewcheck.getBackground() instanceof BitmapDrawable);
        // In 3 x 4, slice n is cut at column (n - 1) % 4 and row (n - 1) / 4, so slice 6 starts at
        // (w, h). Only 11 slices are checked, as the last tile is the empty cell.
        int w = a.largeImage.getWidth() / 4, h = a.largeImage.getHeight() / 3;
        for (int n = 1; n < 12; n++) {
            Bitmap slice = a.imgs[n - 1];
            assertTrue("slice " + n, slice.sameAs(Bitmap.createBitmap(a.largeImage, (n - 1) % 4 * w, (n - 1) / 4 * h, w, h)));
        }
        for (int i = 1; i <= 12; i++) {
            String t = text(a, i);
            assertSame(t.isEmpty() ? a.blankimg : a.imgs[Integer.parseInt(t) - 1], bitmap(cell(a, i).getBackground()));
        }

        a = play(R.id.rdBoth, R.id.btn53);
        for (int i = 1; i <= 15; i++) {
            String t = text(a, i);
            if (t.isEmpty()) continue;
            // The Both type uses the same picture slices as Image, with white numbers drawn on
            // them.
            assertSame(a.imgs[Integer.parseInt(t) - 1], bitmap(cell(a, i).getBackground()));
            assertEquals(Color.WHITE, cell(a, i).getCurrentTextColor());
        }
    }

    @Test
    public void aTileBesideTheEmptyCellMovesIntoIt() {
        NumberActivity a = play(R.id.rdnumber, R.id.btn33);
        // In 3 x 3 the empty cell 5 is the centre, and cell 2 sits just above it.
        unsolved(a, 5);
        Drawable look = cell(a, 2).getBackground();
        String number = text(a, 2);
        cell(a, 2).performClick();
        assertEquals(number, text(a, 5));
        // The same Drawable object moves with the number, and the vacated cell gets the blank
        // number bitmap.
        assertSame(look, cell(a, 5).getBackground());
        assertEquals("", text(a, 2));
        assertSame(a.blanknumberimg, bitmap(cell(a, 2).getBackground()));
        assertEquals("1", a.txtlivemoves.getText().toString());

        // Clicking the empty cell or a cell not beside it changes nothing, and the move count
        // stays at 1.
        cell(a, 2).performClick(); // the empty cell
        cell(a, 9).performClick(); // not beside it
        assertEquals("", text(a, 2));
        assertEquals(number, text(a, 5));
        assertEquals("1", a.txtlivemoves.getText().toString());
    }

    @Test
    public void everySizeMovesOnlyIntoTheCellBeside() {
        for (int k = 0; k < MainScreenTest.SIZE_BUTTONS.length; k++) {
            int rows = 3 + k / 3, cols = 3 + k % 3, n = rows * cols;
            NumberActivity a = play(R.id.rdnumber, MainScreenTest.SIZE_BUTTONS[k]);
            for (int empty = 1; empty <= n; empty++) {
                for (int tile = 1; tile <= n; tile++) {
                    if (tile == empty) continue;
                    // The board is reset for every pair, so each click starts from the same
                    // unsolvable-in-one layout.
                    unsolved(a, empty);
                    String number = text(a, tile);
                    cell(a, tile).performClick();
                    int er = (empty - 1) / cols, ec = (empty - 1) % cols, tr = (tile - 1) / cols, tc = (tile - 1) % cols;
                    // Adjacent ids are not always beside each other: in a 3-wide grid, tile 3 and
                    // empty 4 are at distance 2 + 1 = 3, so the click is refused.
                    boolean beside = Math.abs(er - tr) + Math.abs(ec - tc) == 1;
                    String where = rows + " x " + cols + ": tile " + tile + ", empty " + empty;
                    assertEquals(where, beside ? number : "", text(a, empty));
                    assertEquals(where, beside ? "" : number, text(a, tile));
                }
            }
        }
    }

    @Test
    public void aSolvedBoardStoresItsMovesAndOffersNewOrHome() {
        NumberActivity a = play(R.id.rdimage, R.id.btn33);
        // one move from solved but for 1 and 2 swapped: not solved
        board(a, "2", "1", "3", "4", "5", "6", "7", "", "8");
        // The click slides 8 into cell 8, giving 2,1,3..8,"", which is out of order, so there is
        // no dialog and no row.
        cell(a, 9).performClick();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("", MainScreenTest.rows(a.db, "SELECT * FROM tblPuzzleDetail"));

        board(a, "1", "2", "3", "4", "5", "6", "7", "", "8");
        cell(a, 9).performClick();
        // The total shown is 2 because board() rewrites text but leaves the move counter, so both
        // clicks count.
        assertEquals("2,3 x 3,Image,0:0;", MainScreenTest.rows(a.db, "SELECT * FROM tblPuzzleDetail"));
        assertEquals(0, a.cntinterstitial);
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(done.isShowing());
        assertEquals("Blocks : 3 x 3", ((TextView) done.findViewById(R.id.txtmsglevel)).getText().toString());
        assertEquals("Total Moves : 2", ((TextView) done.findViewById(R.id.txtmsgscore)).getText().toString());

        Bitmap picture = a.largeImage;
        done.findViewById(R.id.btnnew).performClick();
        assertFalse(done.isShowing());
        // New deals afresh with a different picture object and resets the live moves.
        assertNotSame(picture, a.largeImage);
        assertEquals("0", a.txtlivemoves.getText().toString());
        assertEquals(oneDeal(9), dealt(a));

        board(a, "1", "2", "3", "4", "5", "6", "7", "", "8");
        cell(a, 9).performClick();
        // Home on the finished dialog leads back to the main screen like the screen's own button.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnhome).performClick();
        assertShowsMain(a);
    }

    @Test
    public void theLowestMovesShowForTheSameSizeAndType() {
        NumberActivity a = play(R.id.rdnumber, R.id.btn33);
        String[] twoMoves = {"1", "2", "3", "4", "5", "6", "", "7", "8"}, oneMove = {"1", "2", "3", "4", "5", "6", "7", "", "8"};
        String[][] games = {twoMoves, oneMove, twoMoves};
        // The two-move game needs cells 8 then 9; New resets the live count between games, so the
        // games take 2, 1 and 2 moves.
        int[][] clicks = {{8, 9}, {9}, {8, 9}};
        // The best shown is the lowest stored for 3 x 3 Number: 2, then 1, and still 1 after the
        // worse third game.
        String[] best = {"2", "1", "1"};
        for (int g = 0; g < games.length; g++) {
            board(a, games[g]);
            for (int c : clicks[g]) cell(a, c).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.btnnew).performClick();
            assertEquals(best[g], a.txttotalmoves.getText().toString());
        }
        // Another type or size shows 0, as no row matches; the database persists within the test,
        // so a fresh 3 x 3 Number game shows 1.
        assertEquals("0", play(R.id.rdimage, R.id.btn33).txttotalmoves.getText().toString());
        assertEquals("0", play(R.id.rdnumber, R.id.btn34).txttotalmoves.getText().toString());
        assertEquals("1", play(R.id.rdnumber, R.id.btn33).txttotalmoves.getText().toString());
    }

    @Test
    public void restartDealsAgainWithTheSamePicture() {
        NumberActivity a = play(R.id.rdimage, R.id.btn44);
        unsolved(a, 6);
        cell(a, 7).performClick();
        assertEquals("1", a.txtlivemoves.getText().toString());
        Bitmap picture = a.largeImage;
        Drawable preview = a.imgviewcheck.getBackground();
        a.btnrestart.performClick();
        // Restart keeps the same picture and preview objects, unlike New, and clears both move
        // counters.
        assertSame(picture, a.largeImage);
        assertSame(preview, a.imgviewcheck.getBackground());
        assertEquals("0", a.txtlivemoves.getText().toString());
        assertEquals(0, a.cntlivemoves);
        assertEquals(oneDeal(16), dealt(a));
    }

    @Test
    public void thePreviewZoomsAndClosesOnAClick() {
        NumberActivity a = play(R.id.rdBoth, R.id.btn55);
        a.imgviewcheck.performClick();
        Dialog zoom = ShadowDialog.getLatestDialog();
        assertTrue(zoom.isShowing());
        ImageView picture = (ImageView) zoom.findViewById(R.id.dispimage);
        // The zoom dialog shows the very drawable used as the preview.
        assertSame(a.imgviewcheck.getBackground(), picture.getDrawable());
        picture.performClick();
        assertFalse(zoom.isShowing());
    }

    @Test
    public void homeAndBackReturnToTheMainScreen() {
        NumberActivity a = play(R.id.rdnumber, R.id.btn35);
        a.btnhome.performClick();
        assertShowsMain(a);

        a = play(R.id.rdnumber, R.id.btn35);
        // Back is sent as a key-down event and ends on the main screen, as the home button does.
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertShowsMain(a);
    }

    @Test
    public void adsAreRequestedAndTheInterstitialCountRunsPast180() {
        NumberActivity a = play(R.id.rdnumber, R.id.btn43);
        assertTrue(a.findViewById(R.id.adView) instanceof AdView);
        unsolved(a, 5);
        for (int move = 1; move <= 180; move++) {
            // With the empty cell at 5 in 4 x 3, odd moves slide tile 2 down and even moves slide
            // it back, so the board never solves while 180 moves are made.
            cell(a, move % 2 == 1 ? 2 : 5).performClick();
            if (move == 100) assertEquals(100, a.cntinterstitial);
        }
        assertEquals(0, a.cntinterstitial);
        assertEquals("180", a.txtlivemoves.getText().toString());
        // No log lines under the tag ReplaceButtonText appear during these moves.
        assertTrue(ShadowLog.getLogsForTag("ReplaceButtonText").isEmpty());
    }
}
