/*
 * Runs a sliding-tile puzzle on a grid of RadioButtons whose tiles show numbers, slices of a
 * randomly chosen picture, or both. onCreate turns the LevelType extra into Row and Col, then
 * calls StartNewGameplatinum, which reads the best finished move count from a local SQLite table,
 * builds the grid, calls GetImageList for picture tiles and deals a solvable shuffle. Each tap
 * goes to ButonMovement, which finds the tapped cell's grid neighbours and hands them to
 * ReplaceButtonText. That method slides the tile into the empty neighbour, counts the move, paces
 * interstitial ads and, once every cell holds its home number, stores the score and shows a
 * completion dialog. Throughout, a button's text is the tile number it currently holds (empty for
 * the blank cell) and its tag is the number it must hold when solved.
 */
package talsalio.bestpuzzles;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Random;

public class NumberActivity extends AppCompatActivity {
    Button btnhome,btnrestart;
    /**
     * Tapping this thumbnail opens its background drawable enlarged in a dialog; in picture modes
     * GetImageList sets that background to the whole picture the tiles are cut from.
     */
    ImageView imgviewcheck;
    /**
     * Picture slices in row-major order, so the tile for number n is drawn from imgs[n - 1];
     * GetImageList rebuilds the array on every deal for the current grid shape.
     */
    Bitmap[] imgs;
    /**
     * blankimg and blanknumberimg are the backgrounds of the empty cell in picture and Number
     * modes, blankredimg and blankwhiteimg the two number tile backgrounds, and largeImage the
     * scaled whole picture the slices are cut from, kept so a restart can reshuffle the same
     * picture.
     */
    Bitmap blankimg,blankredimg,blankwhiteimg,blanknumberimg,largeImage;
    TextView txtgamelevel,txttotalmoves,txtlivemoves;
    /**
     * LevelType and PuzzleType come from the launching intent; gametype is the "R x C" label shown
     * on screen and also the Blocks value used to store and look up scores.
     */
    String PuzzleType,gametype,LevelType;
    /**
     * lastno is Row * Col, both the number of cells and the id of the bottom-right cell;
     * cntlivemoves counts moves in the current game, while cntinterstitial counts moves toward the
     * next interstitial and is reset at 180, on solve and on each new deal.
     */
    int Row,Col,cntlivemoves=0,lastno,cntinterstitial =0;
    /**
     * Vertical container for the grid; each grid row is its own horizontal RadioGroup added into
     * it.
     */
    private RadioGroup rbg;
    /**
     * Opened lazily by the first deal and reused for later deals until onDestroy closes it.
     */
    SQLiteDatabase db;
    /**
     * Display width in pixels, read once in onCreate; the tile-size tables in StartNewGameplatinum
     * and GetImageList pick their sizes from it.
     */
    double screenWidth;
    /**
     * String forms of the numbers not yet dealt; StartNewGameplatinum fills it with 1 to lastno -
     * 1 and empties it while dealing.
     */
    ArrayList<String> FindList = new ArrayList<String>();
    private InterstitialAd interstitial;
    /**
     * One request object, built in onCreate and reused for the banner and for every later
     * interstitial load.
     */
    AdRequest adRequest;
    private AdView mAdView;
    /**
     * The order of steps matters: views and screenWidth must be set and LevelType decoded into
     * Row, Col and gametype before StartNewGameplatinum builds the first grid, and the
     * interstitial must exist before any tap reaches ReplaceButtonText, which uses it and
     * adRequest.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_number);
        btnhome=(Button)findViewById(R.id.btnhome) ;
        btnrestart=(Button)findViewById(R.id.btnrestart) ;
        imgviewcheck=(ImageView)findViewById(R.id.imgviewcheck) ;
        txtgamelevel=(TextView)findViewById(R.id.txtgamelevel);
        txttotalmoves=(TextView)findViewById(R.id.txttotalmoves);
        txtlivemoves=(TextView)findViewById(R.id.txtlivemoves);
        rbg=(RadioGroup)findViewById(R.id.radiolevel_group);
        // Leaving for the main screen finishes this activity, so the game in progress is discarded
        // rather than kept on the back stack.
        btnhome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i= new Intent(NumberActivity.this, MainActivity.class);
                startActivity(i);
                finish();
            }
        });
        // Passing true makes GetImageList keep the current picture; the move count still resets
        // and a fresh shuffle is dealt.
        btnrestart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartNewGameplatinum(true);
            }
        });
        imgviewcheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog has no title and fills the screen width, with height set by its
                // content.
                final Dialog dialog2 = new Dialog(NumberActivity.this);
                dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog2.setContentView(R.layout.activity_zoomimage);
                dialog2.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog2.show();
                ImageView dispimage=(ImageView)dialog2.findViewById(R.id.dispimage);
                // The dialog shows the same drawable object the thumbnail uses as its background;
                // a tap on the enlarged image closes it.
                dispimage.setImageDrawable(imgviewcheck.getBackground());
                dispimage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog2.dismiss();
                    }
                });
            }
        });
        // The width must be known before the first deal below, because both tile-size tables
        // branch on it.
        Display display = getWindowManager().getDefaultDisplay();
        screenWidth = display.getWidth();
        // Both extras are required; a missing LevelType makes the equals call below throw before
        // any grid is built.
        Bundle extras = getIntent().getExtras();
        LevelType=extras.getString("LevelType");
        PuzzleType=extras.getString("PuzzleType");
        // The two digits of LevelType give rows then columns, e.g. "45" becomes 4 rows of 5 and
        // the label "4 x 5"; any other value leaves Row and Col at 0 and gametype null.
        if(LevelType.equals("33"))
        {
            gametype="3 x 3";
            Row=3;Col=3;
        }
        else if(LevelType.equals("34"))
        {
            gametype="3 x 4";
            Row=3;Col=4;
        }
        else if(LevelType.equals("35"))
        {
            gametype="3 x 5";
            Row=3;Col=5;
        }
        else if(LevelType.equals("43"))
        {
            gametype="4 x 3";
            Row=4;Col=3;
        }
        else if(LevelType.equals("44"))
        {
            gametype="4 x 4";
            Row=4;Col=4;
        }
        else if(LevelType.equals("45"))
        {
            gametype="4 x 5";
            Row=4;Col=5;
        }
        else if(LevelType.equals("53"))
        {
            gametype="5 x 3";
            Row=5;Col=3;
        }
        else if(LevelType.equals("54"))
        {
            gametype="5 x 4";
            Row=5;Col=4;
        }
        else if(LevelType.equals("55"))
        {
            gametype="5 x 5";
            Row=5;Col=5;
        }
        txtgamelevel.setText(gametype + "");
        // false here means picture modes pick a new random picture for the first game.
        StartNewGameplatinum(false);

        // The banner loads right away; the interstitial gets its ad unit id from a string resource
        // and is preloaded so ReplaceButtonText can usually show it without waiting.
        mAdView = (AdView) findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.addapp_id_interstitial));
        interstitial.loadAd(adRequest);
    }
    /**
     * Starts a game: shows the best score, rebuilds the grid from nothing and deals a random
     * solvable arrangement, with chkrestart telling GetImageList whether to keep the current
     * picture. Everything runs in one try block, so any exception is only logged and may leave a
     * partly built grid.
     */
    public void StartNewGameplatinum(boolean chkrestart)
    {
        try {

            // The database is opened once and reused, so a restart or new game does not open it
            // again.
            if (db == null)
                db = openOrCreateDatabase("dbBestNumberPuzzle", Context.MODE_PRIVATE, null);
            // An aggregate without GROUP BY always returns one row, whose value is null when no
            // game of this grid label and puzzle type has been finished; the null is shown as 0.
            Cursor c = db.rawQuery("SELECT Min(TotalMoves) as TotalMoves FROM tblPuzzleDetail Where Blocks = ? And PuzzleType = ? ", new String[]{String.valueOf(gametype), String.valueOf(PuzzleType)});
            if (c.getCount() != 0) {
                if (c.moveToFirst()) {
                    txttotalmoves.setText("" + (c.getString(0) == null ? "0" : c.getString(0)));
                }
            } else {
                txttotalmoves.setText("0");
            }
            c.close();
            // Both counters and the dealing list reset before the grid is rebuilt, so a restart
            // begins at zero moves.
            cntlivemoves=0;
            cntinterstitial =0;
            FindList = new ArrayList<String>();
            // Removing the old rows first keeps a restart from stacking a second grid under the
            // first and from leaving two buttons with the same id.
            rbg.removeAllViews();
            txtlivemoves.setText("" + cntlivemoves);

            int levelindex = 0;
            // Number n's home cell has id n, so the bottom-right cell lastno is the only cell with
            // no number to hold when solved.
            lastno = Row * Col;
            // Picture slices are cut before dealing because the dealing loop reads imgs[setnmb -
            // 1] for every tile.
            if(!PuzzleType.equals("Number")) {
                GetImageList(chkrestart);
            }
            // Cells are numbered row by row, so cell (r, i) gets id and tag (r - 1) * Col + i; in
            // 4 x 4, row 2 column 3 is cell 7.
            for (int r = 1; r <= Row; r++) {
                // Each row gets its own horizontal RadioGroup, which lines its buttons up side by
                // side inside the vertical rbg.
                RadioGroup ll = new RadioGroup(this);
                ll.setOrientation(LinearLayout.HORIZONTAL);

                for (int i = 1; i <= Col; i++) {

                    levelindex++;
                    RadioButton Button1 = new RadioButton(this);

                    // The id set here is what ButonMovement reads back from the tapped view, and
                    // the tag is the home number that the solved check compares against the cell's
                    // text.
                    Button1.setId(levelindex);
                    Button1.setTypeface(null, Typeface.BOLD);
                    // With no radio circle drawn, only the background bitmap and the text remain
                    // visible.
                    Button1.setButtonDrawable(null);
                    // Every cell shares the one ButonMovement listener; the tapped view tells it
                    // which cell was pressed.
                    Button1.setOnClickListener(ButonMovement);
                    Button1.setTag("" + Integer.toString(levelindex));
                    Button1.setGravity(Gravity.CENTER);
                    // numbercheckdg is the side in pixels of the square number tile; e.g. a
                    // 1080-pixel-wide screen gives 190, and a 4 x 4 grid adds 20 for 210, while 5
                    // x 3 would subtract 10 for 180.
                    if(PuzzleType.equals("Number")) {
                        int numbercheckdg=270;
                        if(screenWidth<=480)
                            numbercheckdg=80;
                        else if(screenWidth<=768)
                            numbercheckdg=140;
                        else if(screenWidth<=1080)
                            numbercheckdg=190;
                        else if(screenWidth<=1440)
                            numbercheckdg=250;
                        if(LevelType.equals("33") || LevelType.equals("34") ||LevelType.equals("43") || LevelType.equals("44"))
                            numbercheckdg=numbercheckdg+20;
                        else if(LevelType.equals("35") || LevelType.equals("45") ||LevelType.equals("55"))
                            numbercheckdg=numbercheckdg-5;
                        else if(LevelType.equals("53") || LevelType.equals("54"))
                            numbercheckdg=numbercheckdg-10;
                        // These three bitmaps are decoded and scaled again for each cell at the
                        // same size, so the fields end up holding the set made for the last cell,
                        // which all later backgrounds use.
                        blanknumberimg= Bitmap.createBitmap(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.blanknumbernew),numbercheckdg, numbercheckdg, true), 0, 0, numbercheckdg, numbercheckdg );
                        blankredimg= Bitmap.createBitmap(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.rednumbernew),numbercheckdg, numbercheckdg, true), 0, 0, numbercheckdg, numbercheckdg );
                        blankwhiteimg= Bitmap.createBitmap(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.whitenumbeenew),numbercheckdg, numbercheckdg, true), 0, 0, numbercheckdg, numbercheckdg );
                        Button1.setTextSize(25);
                        // While building, odd rows get the red tile with white text; the dealing
                        // loop below sets the background of each cell again, from its dealt number
                        // or through SetBalckImage for the blank.
                        if(r==1||r==3||r==5) {
                            Button1.setTextColor(Color.WHITE);
                            Button1.setBackgroundDrawable(new BitmapDrawable(getResources(), blankredimg));
                        }
                    }
                    if(PuzzleType.equals("Image")) {
                        // Image mode keeps the number as text at size 1 because the text still
                        // carries the tile value that moves copy and the solved check reads.
                        Button1.setTextSize(1);
                    }
                    else if(PuzzleType.equals("Both")) {
                        // Both mode shows the number in white over the picture slice.
                        Button1.setTextSize(20);
                        Button1.setTextColor(Color.WHITE);
                        Button1.setGravity(6);
                    }
                    // Every number except lastno goes into the list, so lastno - 1 numbers are
                    // dealt over the lastno - 1 cells that are not blank.
                    if(levelindex!=lastno) {
                        FindList.add("" + levelindex);
                    }
                    ll.addView(Button1);
                }

                if(!PuzzleType.equals("Number"))
                    ll.setPadding(0,4,0,0);
                rbg.addView(ll);
            }
            Random random = new Random();
            // nextInt(lastno - 1) + 1 ranges over 1 to lastno - 1, so the blank never starts in
            // the bottom-right cell; for 4 x 4 it is 1 to 15.
            int blancknum = random.nextInt(lastno - 1) + 1;
            // Only half of all deals can be solved: those where the pairs of numbers dealt out of
            // order, plus on an even column count the rows below the empty cell, sum to an even
            // count. inversions keeps that sum, and the last two numbers go in the order that
            // makes it even.
            int inversions = (Col % 2 == 0) ? Row - 1 - (blancknum - 1) / Col : 0;
            for (int i = 1; i <= lastno; i++) {
                // Cells are visited in id order 1 to lastno, the same row-major order in which
                // inversions are counted.
                int id = getResources().getIdentifier("" + i, "id", getPackageName());
                final RadioButton b = (RadioButton) findViewById(id);
                // A random index among the numbers still undealt picks this cell's number.
                int numb = random.nextInt(FindList.size());
                // When two numbers remain for two non-blank cells, the pick is forced: it takes
                // the smaller one if the count is even and the larger one if odd. Example: count 3
                // with list ["8", "5"] gives 1 ^ 1 = 0, so 8 goes here, adding 1 for the 5 and
                // making 4, and 5 then fills the last cell with nothing added.
                if (FindList.size() == 2 && i != blancknum)
                    numb = (Integer.parseInt(FindList.get(0)) > Integer.parseInt(FindList.get(1)) ? 1 : 0) ^ (inversions % 2);
                int setnmb = Integer.parseInt(FindList.get(numb));
                // On the blank cell the picked number is not used and the list is untouched, so
                // every non-blank cell takes exactly one number and the list is empty after the
                // last cell.
                if (i != blancknum) {
                    // Each still-undealt number smaller than setnmb will land in a later cell, so
                    // each one is a pair out of order that this tile creates.
                    for (String later : FindList)
                        if (Integer.parseInt(later) < setnmb)
                            inversions++;
                    b.setText("" + setnmb);
                    // Removal is by string equality; numbers are unique in the list, so exactly
                    // the dealt entry goes.
                    FindList.remove("" + FindList.get(numb));
                    if(PuzzleType.equals("Number")) {
                        // A number gets the white tile with black text when its home cell lies in
                        // the second or fourth row of the solved grid, and the red tile with white
                        // text otherwise; for 4 x 4 that means 5 to 8 and 13 to 16. Colours travel
                        // with tiles when they slide, so a solved grid shows alternating red and
                        // white rows.
                        if (((LevelType.equals("33")  && (setnmb==4 ||setnmb==5 ||setnmb==6)) || (LevelType.equals("34") &&(setnmb==5 ||setnmb==6 ||setnmb==7 ||setnmb==8)) || (LevelType.equals("35") && (setnmb==6 ||setnmb==7 ||setnmb==8 ||setnmb==9 ||setnmb==10)) || (LevelType.equals("43") && (setnmb==4 ||setnmb==5 ||setnmb==6 ||setnmb==10 ||setnmb==11 ||setnmb==12)) || (LevelType.equals("44") && (setnmb==5 ||setnmb==6 ||setnmb==7 ||setnmb==8 ||setnmb==13 ||setnmb==14 ||setnmb==15 ||setnmb==16)) || (LevelType.equals("45")  && (setnmb==6 ||setnmb==7 ||setnmb==8 ||setnmb==9 ||setnmb==10||setnmb==16 ||setnmb==17 ||setnmb==18 ||setnmb==19 ||setnmb==20)) || (LevelType.equals("53")  && (setnmb==4 ||setnmb==5 ||setnmb==6 ||setnmb==10 ||setnmb==11 ||setnmb==12)) || (LevelType.equals("54")  && (setnmb==5 ||setnmb==6 ||setnmb==7 ||setnmb==8 ||setnmb==13 ||setnmb==14 ||setnmb==15 ||setnmb==16 )) || (LevelType.equals("55") && (setnmb==6 ||setnmb==7 ||setnmb==8 ||setnmb==9 ||setnmb==10||setnmb==16 ||setnmb==17 ||setnmb==18 ||setnmb==19 ||setnmb==20))))
                        {
                            b.setTextColor(Color.BLACK);
                            b.setBackgroundDrawable(new BitmapDrawable(getResources(), blankwhiteimg));
                        }
                        else
                        {
                            b.setTextColor(Color.WHITE);
                            b.setBackgroundDrawable(new BitmapDrawable(getResources(), blankredimg));
                        }
                    }
                    if(!PuzzleType.equals("Number")) {
                        // The slice for number n is imgs[n - 1], so a tile shows the part of the
                        // picture that belongs in its home cell.
                        b.setBackgroundDrawable(new BitmapDrawable(getResources(), imgs[setnmb - 1]));
                    }
                }
                else
                {
                    // The blank keeps its empty text; empty text is how ButonMovement and
                    // ReplaceButtonText recognise the open cell.
                    SetBalckImage(b);

                }
            }
        }
        catch (Exception e)
        {
            Log.wtf("NewGame",e.getMessage());
        }
    }
    /**
     * The tap handler shared by every cell; it turns the tapped cell into a list of up to four
     * neighbour ids for ReplaceButtonText.
     */
    View.OnClickListener ButonMovement = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            try {
                RadioButton b = (RadioButton) findViewById(v.getId());
                // Tapping the blank cell does nothing, since only a numbered tile can slide.
                if(!b.getText().equals("")) {
                        // Each branch lists the tapped cell's neighbours above, left, right and
                        // below in ascending order, leaves out those off the grid and fills unused
                        // slots with 0. For 5 x 5, cell 7 at row 2 column 2 gets 7 - 5 = 2, 6, 8
                        // and 7 + 5 = 12.
                        if (LevelType.equals("55")) {
                            if (b.getTag().equals("1"))
                                ReplaceButtonText(b, 2, 6, 0, 0);
                            else if (b.getTag().equals("2"))
                                ReplaceButtonText(b, 1, 3, 7, 0);
                            else if (b.getTag().equals("3"))
                                ReplaceButtonText(b, 2, 4, 8, 0);
                            else if (b.getTag().equals("4"))
                                ReplaceButtonText(b, 3, 5, 9, 0);
                            else if (b.getTag().equals("5"))
                                ReplaceButtonText(b, 4, 10, 0, 0);
                            else if (b.getTag().equals("6"))
                                ReplaceButtonText(b, 1, 7, 11, 0);
                            else if (b.getTag().equals("7"))
                                ReplaceButtonText(b, 2, 6, 8, 12);
                            else if (b.getTag().equals("8"))
                                ReplaceButtonText(b, 3, 7, 9, 13);
                            else if (b.getTag().equals("9"))
                                ReplaceButtonText(b, 4, 8, 10, 14);
                            else if (b.getTag().equals("10"))
                                ReplaceButtonText(b, 5, 9, 15, 0);
                            else if (b.getTag().equals("11"))
                                ReplaceButtonText(b, 6, 12, 16, 0);
                            else if (b.getTag().equals("12"))
                                ReplaceButtonText(b, 7, 11, 13, 17);
                            else if (b.getTag().equals("13"))
                                ReplaceButtonText(b, 8, 12, 14, 18);
                            else if (b.getTag().equals("14"))
                                ReplaceButtonText(b, 9, 13, 15, 19);
                            else if (b.getTag().equals("15"))
                                ReplaceButtonText(b, 10, 14, 20, 0);
                            else if (b.getTag().equals("16"))
                                ReplaceButtonText(b, 11, 17, 21, 0);
                            else if (b.getTag().equals("17"))
                                ReplaceButtonText(b, 12, 16, 18, 22);
                            else if (b.getTag().equals("18"))
                                ReplaceButtonText(b, 13, 17, 19, 23);
                            else if (b.getTag().equals("19"))
                                ReplaceButtonText(b, 14, 18, 20, 24);
                            else if (b.getTag().equals("20"))
                                ReplaceButtonText(b, 15, 19, 25, 0);
                            else if (b.getTag().equals("21"))
                                ReplaceButtonText(b, 16, 22, 0, 0);
                            else if (b.getTag().equals("22"))
                                ReplaceButtonText(b, 17, 21, 23, 0);
                            else if (b.getTag().equals("23"))
                                ReplaceButtonText(b, 18, 22, 24, 0);
                            else if (b.getTag().equals("24"))
                                ReplaceButtonText(b, 19, 23, 25, 0);
                            else if (b.getTag().equals("25"))
                                ReplaceButtonText(b, 20, 24, 0, 0);
                        } else if (LevelType.equals("45")) {
                            // Four rows of five: the bottom row is cells 16 to 20, which have no
                            // neighbour below, so cell 17 gets only 12, 16 and 18.
                            if (b.getTag().equals("1"))
                                ReplaceButtonText(b, 2, 6, 0, 0);
                            else if (b.getTag().equals("2"))
                                ReplaceButtonText(b, 1, 3, 7, 0);
                            else if (b.getTag().equals("3"))
                                ReplaceButtonText(b, 2, 4, 8, 0);
                            else if (b.getTag().equals("4"))
                                ReplaceButtonText(b, 3, 5, 9, 0);
                            else if (b.getTag().equals("5"))
                                ReplaceButtonText(b, 4, 10, 0, 0);
                            else if (b.getTag().equals("6"))
                                ReplaceButtonText(b, 1, 7, 11, 0);
                            else if (b.getTag().equals("7"))
                                ReplaceButtonText(b, 2, 6, 8, 12);
                            else if (b.getTag().equals("8"))
                                ReplaceButtonText(b, 3, 7, 9, 13);
                            else if (b.getTag().equals("9"))
                                ReplaceButtonText(b, 4, 8, 10, 14);
                            else if (b.getTag().equals("10"))
                                ReplaceButtonText(b, 5, 9, 15, 0);
                            else if (b.getTag().equals("11"))
                                ReplaceButtonText(b, 6, 12, 16, 0);
                            else if (b.getTag().equals("12"))
                                ReplaceButtonText(b, 7, 11, 13, 17);
                            else if (b.getTag().equals("13"))
                                ReplaceButtonText(b, 8, 12, 14, 18);
                            else if (b.getTag().equals("14"))
                                ReplaceButtonText(b, 9, 13, 15, 19);
                            else if (b.getTag().equals("15"))
                                ReplaceButtonText(b, 10, 14, 20, 0);
                            else if (b.getTag().equals("16"))
                                ReplaceButtonText(b, 11, 17, 0, 0);
                            else if (b.getTag().equals("17"))
                                ReplaceButtonText(b, 12, 16, 18, 0);
                            else if (b.getTag().equals("18"))
                                ReplaceButtonText(b, 13, 17, 19, 0);
                            else if (b.getTag().equals("19"))
                                ReplaceButtonText(b, 14, 18, 20, 0);
                            else if (b.getTag().equals("20"))
                                ReplaceButtonText(b, 15, 19, 0, 0);
                        } else if (LevelType.equals("35")) {
                            // Three rows of five: neighbours are n - 5, n - 1, n + 1 and n + 5
                            // where they exist, so corner cell 11 gets only 6 and 12.
                            if (b.getTag().equals("1"))
                                ReplaceButtonText(b, 2, 6, 0, 0);
                            else if (b.getTag().equals("2"))
                                ReplaceButtonText(b, 1, 3, 7, 0);
                            else if (b.getTag().equals("3"))
                                ReplaceButtonText(b, 2, 4, 8, 0);
                            else if (b.getTag().equals("4"))
                                ReplaceButtonText(b, 3, 5, 9, 0);
                            else if (b.getTag().equals("5"))
                                ReplaceButtonText(b, 4, 10, 0, 0);
                            else if (b.getTag().equals("6"))
                                ReplaceButtonText(b, 1, 7, 11, 0);
                            else if (b.getTag().equals("7"))
                                ReplaceButtonText(b, 2, 6, 8, 12);
                            else if (b.getTag().equals("8"))
                                ReplaceButtonText(b, 3, 7, 9, 13);
                            else if (b.getTag().equals("9"))
                                ReplaceButtonText(b, 4, 8, 10, 14);
                            else if (b.getTag().equals("10"))
                                ReplaceButtonText(b, 5, 9, 15, 0);
                            else if (b.getTag().equals("11"))
                                ReplaceButtonText(b, 6, 12, 0, 0);
                            else if (b.getTag().equals("12"))
                                ReplaceButtonText(b, 7, 11, 13, 0);
                            else if (b.getTag().equals("13"))
                                ReplaceButtonText(b, 8, 12, 14, 0);
                            else if (b.getTag().equals("14"))
                                ReplaceButtonText(b, 9, 13, 15, 0);
                            else if (b.getTag().equals("15"))
                                ReplaceButtonText(b, 10, 14, 0, 0);
                        } else if (LevelType.equals("54")) {
                            // Five rows of four: neighbours are n - 4, n - 1, n + 1 and n + 4, but
                            // a row end stops the sideways step, so cell 8 gets 4, 7 and 12 and
                            // not 9.
                            if (b.getTag().equals("1"))
                                ReplaceButtonText(b, 2, 5, 0, 0);
                            else if (b.getTag().equals("2"))
                                ReplaceButtonText(b, 1, 3, 6, 0);
                            else if (b.getTag().equals("3"))
                                ReplaceButtonText(b, 2, 4, 7, 0);
                            else if (b.getTag().equals("4"))
                                ReplaceButtonText(b, 3, 8, 0, 0);
                            else if (b.getTag().equals("5"))
                                ReplaceButtonText(b, 1, 6, 9, 0);
                            else if (b.getTag().equals("6"))
                                ReplaceButtonText(b, 2, 5, 7, 10);
                            else if (b.getTag().equals("7"))
                                ReplaceButtonText(b, 3, 6, 8, 11);
                            else if (b.getTag().equals("8"))
                                ReplaceButtonText(b, 4, 7, 12, 0);
                            else if (b.getTag().equals("9"))
                                ReplaceButtonText(b, 5, 10, 13, 0);
                            else if (b.getTag().equals("10"))
                                ReplaceButtonText(b, 6, 9, 11, 14);
                            else if (b.getTag().equals("11"))
                                ReplaceButtonText(b, 7, 10, 12, 15);
                            else if (b.getTag().equals("12"))
                                ReplaceButtonText(b, 8, 11, 16, 0);
                            else if (b.getTag().equals("13"))
                                ReplaceButtonText(b, 9, 14, 17, 0);
                            else if (b.getTag().equals("14"))
                                ReplaceButtonText(b, 10, 13, 15, 18);
                            else if (b.getTag().equals("15"))
                                ReplaceButtonText(b, 11, 14, 16, 19);
                            else if (b.getTag().equals("16"))
                                ReplaceButtonText(b, 12, 15, 20, 0);
                            else if (b.getTag().equals("17"))
                                ReplaceButtonText(b, 13, 18, 0, 0);
                            else if (b.getTag().equals("18"))
                                ReplaceButtonText(b, 14, 17, 19, 0);
                            else if (b.getTag().equals("19"))
                                ReplaceButtonText(b, 15, 18, 20, 0);
                            else if (b.getTag().equals("20"))
                                ReplaceButtonText(b, 16, 19, 0, 0);
                        } else if (LevelType.equals("44")) {
                            // Four rows of four: inner cell 10 gets 6, 9, 11 and 14, while
                            // bottom-left corner 13 gets only 9 and 14.
                            if (b.getTag().equals("1"))
                                ReplaceButtonText(b, 2, 5, 0, 0);
                            else if (b.getTag().equals("2"))
                                ReplaceButtonText(b, 1, 3, 6, 0);
                            else if (b.getTag().equals("3"))
                                ReplaceButtonText(b, 2, 4, 7, 0);
                            else if (b.getTag().equals("4"))
                                ReplaceButtonText(b, 3, 8, 0, 0);
                            else if (b.getTag().equals("5"))
                                ReplaceButtonText(b, 1, 6, 9, 0);
                            else if (b.getTag().equals("6"))
                                ReplaceButtonText(b, 2, 5, 7, 10);
                            else if (b.getTag().equals("7"))
                                ReplaceButtonText(b, 3, 6, 8, 11);
                            else if (b.getTag().equals("8"))
                                ReplaceButtonText(b, 4, 7, 12, 0);
                            else if (b.getTag().equals("9"))
                                ReplaceButtonText(b, 5, 10, 13, 0);
                            else if (b.getTag().equals("10"))
                                ReplaceButtonText(b, 6, 9, 11, 14);
                            else if (b.getTag().equals("11"))
                                ReplaceButtonText(b, 7, 10, 12, 15);
                            else if (b.getTag().equals("12"))
                                ReplaceButtonText(b, 8, 11, 16, 0);
                            else if (b.getTag().equals("13"))
                                ReplaceButtonText(b, 9, 14, 0, 0);
                            else if (b.getTag().equals("14"))
                                ReplaceButtonText(b, 10, 13, 15, 0);
                            else if (b.getTag().equals("15"))
                                ReplaceButtonText(b, 11, 14, 16, 0);
                            else if (b.getTag().equals("16"))
                                ReplaceButtonText(b, 12, 15, 0, 0);
                        } else if (LevelType.equals("34")) {
                            // Three rows of four: cell 6 gets 2, 5, 7 and 10, and the bottom row 9
                            // to 12 has no neighbour below.
                            if (b.getTag().equals("1"))
                                ReplaceButtonText(b, 2, 5, 0, 0);
                            else if (b.getTag().equals("2"))
                                ReplaceButtonText(b, 1, 3, 6, 0);
                            else if (b.getTag().equals("3"))
                                ReplaceButtonText(b, 2, 4, 7, 0);
                            else if (b.getTag().equals("4"))
                                ReplaceButtonText(b, 3, 8, 0, 0);
                            else if (b.getTag().equals("5"))
                                ReplaceButtonText(b, 1, 6, 9, 0);
                            else if (b.getTag().equals("6"))
                                ReplaceButtonText(b, 2, 5, 7, 10);
                            else if (b.getTag().equals("7"))
                                ReplaceButtonText(b, 3, 6, 8, 11);
                            else if (b.getTag().equals("8"))
                                ReplaceButtonText(b, 4, 7, 12, 0);
                            else if (b.getTag().equals("9"))
                                ReplaceButtonText(b, 5, 10, 0, 0);
                            else if (b.getTag().equals("10"))
                                ReplaceButtonText(b, 6, 9, 11, 0);
                            else if (b.getTag().equals("11"))
                                ReplaceButtonText(b, 7, 10, 12, 0);
                            else if (b.getTag().equals("12"))
                                ReplaceButtonText(b, 8, 11, 0, 0);
                        } else if (LevelType.equals("53")) {
                            // Five rows of three: neighbours are n - 3, n - 1, n + 1 and n + 3, so
                            // cell 8 gets 5, 7, 9 and 11, while cell 3 gets only 2 and 6 because 4
                            // starts the next row.
                            if (b.getTag().equals("1"))
                                ReplaceButtonText(b, 2, 4, 0, 0);
                            else if (b.getTag().equals("2"))
                                ReplaceButtonText(b, 1, 3, 5, 0);
                            else if (b.getTag().equals("3"))
                                ReplaceButtonText(b, 2, 6, 0, 0);
                            else if (b.getTag().equals("4"))
                                ReplaceButtonText(b, 1, 5, 7, 0);
                            else if (b.getTag().equals("5"))
                                ReplaceButtonText(b, 2, 4, 6, 8);
                            else if (b.getTag().equals("6"))
                                ReplaceButtonText(b, 3, 5, 9, 0);
                            else if (b.getTag().equals("7"))
                                ReplaceButtonText(b, 4, 8, 10, 0);
                            else if (b.getTag().equals("8"))
                                ReplaceButtonText(b, 5, 7, 9, 11);
                            else if (b.getTag().equals("9"))
                                ReplaceButtonText(b, 6, 8, 12, 0);
                            else if (b.getTag().equals("10"))
                                ReplaceButtonText(b, 7, 11, 13, 0);
                            else if (b.getTag().equals("11"))
                                ReplaceButtonText(b, 8, 10, 12, 14);
                            else if (b.getTag().equals("12"))
                                ReplaceButtonText(b, 9, 11, 15, 0);
                            else if (b.getTag().equals("13"))
                                ReplaceButtonText(b, 10, 14, 0, 0);
                            else if (b.getTag().equals("14"))
                                ReplaceButtonText(b, 11, 13, 15, 0);
                            else if (b.getTag().equals("15"))
                                ReplaceButtonText(b, 12, 14, 0, 0);
                        } else if (LevelType.equals("43")) {
                            // Four rows of three: the table matches the five-row one through cell
                            // 9, then cells 10 to 12 lose their neighbour below.
                            if (b.getTag().equals("1"))
                                ReplaceButtonText(b, 2, 4, 0, 0);
                            else if (b.getTag().equals("2"))
                                ReplaceButtonText(b, 1, 3, 5, 0);
                            else if (b.getTag().equals("3"))
                                ReplaceButtonText(b, 2, 6, 0, 0);
                            else if (b.getTag().equals("4"))
                                ReplaceButtonText(b, 1, 5, 7, 0);
                            else if (b.getTag().equals("5"))
                                ReplaceButtonText(b, 2, 4, 6, 8);
                            else if (b.getTag().equals("6"))
                                ReplaceButtonText(b, 3, 5, 9, 0);
                            else if (b.getTag().equals("7"))
                                ReplaceButtonText(b, 4, 8, 10, 0);
                            else if (b.getTag().equals("8"))
                                ReplaceButtonText(b, 5, 7, 9, 11);
                            else if (b.getTag().equals("9"))
                                ReplaceButtonText(b, 6, 8, 12, 0);
                            else if (b.getTag().equals("10"))
                                ReplaceButtonText(b, 7, 11, 0, 0);
                            else if (b.getTag().equals("11"))
                                ReplaceButtonText(b, 8, 10, 12, 0);
                            else if (b.getTag().equals("12"))
                                ReplaceButtonText(b, 9, 11, 0, 0);
                        } else if (LevelType.equals("33")) {
                            // Three rows of three: centre cell 5 is the only one with four
                            // neighbours; corners have two.
                            if (b.getTag().equals("1"))
                                ReplaceButtonText(b, 2, 4, 0, 0);
                            else if (b.getTag().equals("2"))
                                ReplaceButtonText(b, 1, 3, 5, 0);
                            else if (b.getTag().equals("3"))
                                ReplaceButtonText(b, 2, 6, 0, 0);
                            else if (b.getTag().equals("4"))
                                ReplaceButtonText(b, 1, 5, 7, 0);
                            else if (b.getTag().equals("5"))
                                ReplaceButtonText(b, 2, 4, 6, 8);
                            else if (b.getTag().equals("6"))
                                ReplaceButtonText(b, 3, 5, 9, 0);
                            else if (b.getTag().equals("7"))
                                ReplaceButtonText(b, 4, 8, 0, 0);
                            else if (b.getTag().equals("8"))
                                ReplaceButtonText(b, 5, 7, 9, 0);
                            else if (b.getTag().equals("9"))
                                ReplaceButtonText(b, 6, 8, 0, 0);
                        }

                }
            }
            catch (Exception  e)
            {
                // A failure while handling a tap is only logged, so that tap makes no visible
                // change.
                Log.wtf("ButonMovement",e.getMessage());
            }
        }
    };
    /**
     * Tries the given neighbours in order and moves tapped cell b's tile into the first one whose
     * text is empty, then updates the move display, paces interstitials and checks for a solved
     * grid. Only one neighbour can be empty, so at most one move happens per tap; a 0 id is looked
     * up only when none of the real neighbours before it was empty.
     */
    public void ReplaceButtonText(final RadioButton b,int firstId,int secondId,int thirdId,int fourthId)
    {
       try {
           // Each neighbour is resolved from its number through getIdentifier and findViewById,
           // the same lookup the dealing loop uses.
           int buttonId = getResources().getIdentifier("" + firstId, "id", getPackageName());
           RadioButton b1 = (RadioButton) findViewById(buttonId);
           if (b1.getText().equals("")) {
               // The target takes b's background and text colour before SetBalckImage replaces b's
               // background; in the other order the target would receive the blank image instead
               // of the tile.
               b1.setBackgroundDrawable(b.getBackground());
               b1.setTextColor(b.getTextColors());
               SetBalckImage(b);
               // Text is copied before b is cleared, because b's text is the tile number being
               // moved.
               b1.setText("" + b.getText());
               b.setText("");
               // Both counters rise only when a tile actually moves; a tap with no empty neighbour
               // changes neither.
               cntlivemoves++;
               cntinterstitial++;
           } else {
               // Falls through to the second neighbour only when the first was occupied; the third
               // and fourth follow the same pattern.
               buttonId = getResources().getIdentifier("" + secondId, "id", getPackageName());
               RadioButton b2 = (RadioButton) findViewById(buttonId);
               if (b2.getText().equals("")) {
                   b2.setBackgroundDrawable(b.getBackground());
                   b2.setTextColor(b.getTextColors());
                   SetBalckImage(b);
                   b2.setText("" + b.getText());
                   b.setText("");
                   cntlivemoves++;
                   cntinterstitial++;
               } else {
                   buttonId = getResources().getIdentifier("" + thirdId, "id", getPackageName());
                   RadioButton b3 = (RadioButton) findViewById(buttonId);
                   if (b3.getText().equals("")) {
                       b3.setBackgroundDrawable(b.getBackground());
                       b3.setTextColor(b.getTextColors());
                       SetBalckImage(b);
                       b3.setText("" + b.getText());
                       b.setText("");
                       cntlivemoves++;
                       cntinterstitial++;
                   } else {
                       buttonId = getResources().getIdentifier("" + fourthId, "id", getPackageName());
                       RadioButton b4 = (RadioButton) findViewById(buttonId);
                       if (b4.getText().equals("")) {
                           b4.setBackgroundDrawable(b.getBackground());
                           b4.setTextColor(b.getTextColors());
                           SetBalckImage(b);
                           b4.setText("" + b.getText());
                           b.setText("");
                           cntlivemoves++;
                           cntinterstitial++;
                       }
                   }
               }
           }
           txtlivemoves.setText("" + cntlivemoves);
           // At 100 counted moves an interstitial that has not finished loading is requested
           // again, giving it time before the 180-move showing.
           if (cntinterstitial == 100 &&  !interstitial.isLoaded())
           {
               interstitial.loadAd(adRequest);
           }
           // At 180 moves the counter starts over; the ad is shown if ready, otherwise only a new
           // load starts and this round is skipped.
           if (cntinterstitial == 180) {
               cntinterstitial = 0;
               if (interstitial.isLoaded()) {
                   interstitial.show();
               }
               else
               {
                   interstitial.loadAd(adRequest);
               }
           }
           // chkcmplt becomes true as soon as any cell differs from its tag, so it stays false
           // only for a solved grid.
           boolean chkcmplt=false;
           // The last cell is left out: once cells 1 to lastno - 1 hold their own numbers, the
           // blank has to be in cell lastno.
           for (int i = 1; i <=lastno-1; i++) {
               buttonId = getResources().getIdentifier("" + i, "id", getPackageName());
               RadioButton bfn = (RadioButton) findViewById(buttonId);
               if(!bfn.getText().equals(bfn.getTag()))
                   chkcmplt=true;
           }
           if(!chkcmplt) {
               // Values go in by position, so the table's first three columns must take the move
               // count, the grid label and the puzzle type in that order, the same ones the
               // best-score query reads back as TotalMoves, Blocks and PuzzleType; the fourth gets
               // a fixed value.
               db.execSQL("INSERT INTO tblPuzzleDetail VALUES(?,?,?,'0:0');", new Object[]{cntlivemoves, gametype, PuzzleType});
                // A solved game resets the ad counter and shows the interstitial if it is ready,
                // otherwise starts loading one for later.
                cntinterstitial =0;
               if (interstitial.isLoaded()) {
                   interstitial.show();
               }
               else
               {
                   interstitial.loadAd(adRequest);
               }
               // The completion dialog shows the grid label and this game's move count; its
               // buttons start a new game or return to the main screen.
               final Dialog dialog1 = new Dialog(this);
               dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
               dialog1.setContentView(R.layout.activity_complete);
               dialog1.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
               dialog1.show();
               Button btnnew = (Button) dialog1.findViewById(R.id.btnnew);
               Button btnhome = (Button) dialog1.findViewById(R.id.btnhome);
               TextView txtmsglevel = (TextView) dialog1.findViewById(R.id.txtmsglevel);
               TextView txtmsgscore = (TextView) dialog1.findViewById(R.id.txtmsgscore);
               txtmsglevel.setText("Blocks : " + gametype);
               txtmsgscore.setText("Total Moves : " + cntlivemoves);
               btnnew.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       // false here chooses a new picture, unlike the restart button, which keeps
                       // the current one.
                       StartNewGameplatinum(false);
                       dialog1.dismiss();
                   }
               });
               btnhome.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       // Going home finishes this activity before dismissing the dialog that
                       // belongs to it.
                       Intent i = new Intent(NumberActivity.this, MainActivity.class);
                       startActivity(i);
                       finish();
                       dialog1.dismiss();
                   }
               });

           }
       }
       catch (Exception e)
       {
           // Any failure during the move, ad or completion steps is only logged; steps already
           // done, such as the tile copy, are kept.
           Log.wtf("ReplaceButtonText",e.getMessage());
       }
    }
    /**
     * Cuts the current picture into one slice per cell for the current LevelType and makes a
     * matching blank-cell bitmap. screentype is a size unit chosen from screenWidth; the whole
     * picture is scaled to 6 units square and each slice is 6 units divided by the column count
     * wide and by the row count tall.
     */
    public void GetImageList(boolean chkimgrestart)
    {
        // 250 is the unit for screens wider than 1440 pixels; the chain below picks 70, 115, 160
        // or 210 for narrower ones.
        int screentype=250;
        try {
            if(screenWidth<=480)
                screentype=70;
            else if(screenWidth<=768)
                screentype=115;
            else if(screenWidth<=1080)
                screentype=160;
            else if(screenWidth<=1440)
                screentype=210;
            // Only a first deal or a new game picks a picture; a restart keeps largeImage and the
            // thumbnail, so the same picture is cut again for the new shuffle.
            if(!chkimgrestart) {
                // nextInt(16) + 1 picks a number from 1 to 16, which names the drawable used for
                // both the thumbnail and the tiles.
                int numb = new Random().nextInt(16) + 1;
                imgviewcheck.setBackgroundResource(getResources().getIdentifier("img" + numb, "drawable", getPackageName()));
                // The picture is scaled to screentype * 600 / 100 pixels square, e.g. 960 by 960
                // when screentype is 160.
                largeImage = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), getResources().getIdentifier("img" + numb, "drawable", getPackageName())), ((screentype*600)/100), ((screentype*600)/100), true);
            }
            // Three by three with screentype 160 gives 320-pixel squares, so imgs[4] starts at
            // (320, 320); only eight slices are cut because number 9 is never dealt.
            if (LevelType.equals("33")) {
                imgs = new Bitmap[9];
                imgs[0] = Bitmap.createBitmap(largeImage, 0, 0, ((200*screentype)/100), ((200*screentype)/100));
                imgs[1] = Bitmap.createBitmap(largeImage, ((200*screentype)/100), 0, ((200*screentype)/100), ((200*screentype)/100));
                imgs[2] = Bitmap.createBitmap(largeImage, ((400*screentype)/100), 0, ((200*screentype)/100), ((200*screentype)/100));
                imgs[3] = Bitmap.createBitmap(largeImage, 0, ((200*screentype)/100), ((200*screentype)/100), ((200*screentype)/100));
                imgs[4] = Bitmap.createBitmap(largeImage, ((200*screentype)/100), ((200*screentype)/100), ((200*screentype)/100), ((200*screentype)/100));
                imgs[5] = Bitmap.createBitmap(largeImage, ((400*screentype)/100), ((200*screentype)/100), ((200*screentype)/100), ((200*screentype)/100));
                imgs[6] = Bitmap.createBitmap(largeImage, 0, ((400*screentype)/100), ((200*screentype)/100), ((200*screentype)/100));
                imgs[7] = Bitmap.createBitmap(largeImage, ((200*screentype)/100), ((400*screentype)/100), ((200*screentype)/100), ((200*screentype)/100));
                // The blank bitmap is scaled to 2 units square and then cropped from its top-left
                // corner to the slice size; here the crop is the whole bitmap.
                blankimg = Bitmap.createBitmap(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.blankimage),((200*screentype)/100), ((200*screentype)/100), true), 0, 0, ((200*screentype)/100), ((200*screentype)/100));
            }
           else if (LevelType.equals("34")) {
                // Three rows of four: slices are 150% of the unit wide and 200% tall, e.g. 240 by
                // 320 at 160, and slice k starts at x = (k % 4) * 240, y = (k / 4) * 320.
                imgs = new Bitmap[12];
                imgs[0] = Bitmap.createBitmap(largeImage, 0, 0, ((150*screentype)/100), ((200*screentype)/100));
                imgs[1] = Bitmap.createBitmap(largeImage, ((150*screentype)/100), 0, ((150*screentype)/100), ((200*screentype)/100));
                imgs[2] = Bitmap.createBitmap(largeImage, ((300*screentype)/100), 0, ((150*screentype)/100), ((200*screentype)/100));
                imgs[3] = Bitmap.createBitmap(largeImage, ((450*screentype)/100), 0, ((150*screentype)/100), ((200*screentype)/100));
                imgs[4] = Bitmap.createBitmap(largeImage, 0, ((200*screentype)/100), ((150*screentype)/100), ((200*screentype)/100));
                imgs[5] = Bitmap.createBitmap(largeImage, ((150*screentype)/100), ((200*screentype)/100), ((150*screentype)/100), ((200*screentype)/100));
                imgs[6] = Bitmap.createBitmap(largeImage, ((300*screentype)/100), ((200*screentype)/100), ((150*screentype)/100), ((200*screentype)/100));
                imgs[7] = Bitmap.createBitmap(largeImage, ((450*screentype)/100), ((200*screentype)/100), ((150*screentype)/100), ((200*screentype)/100));
                imgs[8] = Bitmap.createBitmap(largeImage, 0, ((400*screentype)/100), ((150*screentype)/100), ((200*screentype)/100));
                imgs[9] = Bitmap.createBitmap(largeImage, ((150*screentype)/100), ((400*screentype)/100), ((150*screentype)/100), ((200*screentype)/100));
                imgs[10] = Bitmap.createBitmap(largeImage, ((300*screentype)/100), ((400*screentype)/100), ((150*screentype)/100), ((200*screentype)/100));
                imgs[11] = Bitmap.createBitmap(largeImage, ((450*screentype)/100), ((400*screentype)/100), ((150*screentype)/100), ((200*screentype)/100));
                blankimg = Bitmap.createBitmap(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.blankimage),((200*screentype)/100), ((200*screentype)/100), true), 0, 0, ((150*screentype)/100), ((200*screentype)/100));
            } else if (LevelType.equals("35")) {
                // Three rows of five: slices are 120% wide and 200% tall, e.g. 192 by 320 at 160,
                // with five columns starting at x = 0, 192, 384, 576 and 768.
                imgs = new Bitmap[15];
                imgs[0] = Bitmap.createBitmap(largeImage, 0, 0, ((120*screentype)/100), ((200*screentype)/100));
                imgs[1] = Bitmap.createBitmap(largeImage, ((120*screentype)/100), 0, ((120*screentype)/100), ((200*screentype)/100));
                imgs[2] = Bitmap.createBitmap(largeImage, ((240*screentype)/100), 0, ((120*screentype)/100), ((200*screentype)/100));
                imgs[3] = Bitmap.createBitmap(largeImage, ((360*screentype)/100), 0, ((120*screentype)/100), ((200*screentype)/100));
                imgs[4] = Bitmap.createBitmap(largeImage, ((480*screentype)/100), 0, ((120*screentype)/100), ((200*screentype)/100));
                imgs[5] = Bitmap.createBitmap(largeImage, 0, ((200*screentype)/100), ((120*screentype)/100), ((200*screentype)/100));
                imgs[6] = Bitmap.createBitmap(largeImage, ((120*screentype)/100), ((200*screentype)/100), ((120*screentype)/100), ((200*screentype)/100));
                imgs[8] = Bitmap.createBitmap(largeImage, ((360*screentype)/100), ((200*screentype)/100), ((120*screentype)/100), ((200*screentype)/100));
                imgs[7] = Bitmap.createBitmap(largeImage, ((240*screentype)/100), ((200*screentype)/100), ((120*screentype)/100), ((200*screentype)/100));
                imgs[9] = Bitmap.createBitmap(largeImage, ((480*screentype)/100), ((200*screentype)/100), ((120*screentype)/100), ((200*screentype)/100));
                imgs[10] = Bitmap.createBitmap(largeImage, 0, ((400*screentype)/100), ((120*screentype)/100), ((200*screentype)/100));
                imgs[11] = Bitmap.createBitmap(largeImage, ((120*screentype)/100), ((400*screentype)/100), ((120*screentype)/100), ((200*screentype)/100));
                imgs[12] = Bitmap.createBitmap(largeImage, ((240*screentype)/100), ((400*screentype)/100), ((120*screentype)/100), ((200*screentype)/100));
                imgs[13] = Bitmap.createBitmap(largeImage, ((360*screentype)/100), ((400*screentype)/100), ((120*screentype)/100), ((200*screentype)/100));
                imgs[14] = Bitmap.createBitmap(largeImage, ((480*screentype)/100), ((400*screentype)/100), ((120*screentype)/100), ((200*screentype)/100));
                blankimg = Bitmap.createBitmap(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.blankimage),((200*screentype)/100), ((200*screentype)/100), true), 0, 0, ((120*screentype)/100), ((200*screentype)/100));
            } else if (LevelType.equals("43")) {
                // Four rows of three: slices are 200% wide and 150% tall, e.g. 320 by 240 at 160,
                // so the fourth row starts at y = 720.
                imgs = new Bitmap[12];
                imgs[0] = Bitmap.createBitmap(largeImage, 0, 0, ((200*screentype)/100), ((150*screentype)/100));
                imgs[1] = Bitmap.createBitmap(largeImage, ((200*screentype)/100), 0, ((200*screentype)/100), ((150*screentype)/100));
                imgs[2] = Bitmap.createBitmap(largeImage, ((400*screentype)/100), 0, ((200*screentype)/100), ((150*screentype)/100));
                imgs[3] = Bitmap.createBitmap(largeImage, 0, ((150*screentype)/100), ((200*screentype)/100), ((150*screentype)/100));
                imgs[4] = Bitmap.createBitmap(largeImage, ((200*screentype)/100), ((150*screentype)/100), ((200*screentype)/100), ((150*screentype)/100));
                imgs[5] = Bitmap.createBitmap(largeImage, ((400*screentype)/100), ((150*screentype)/100), ((200*screentype)/100), ((150*screentype)/100));
                imgs[6] = Bitmap.createBitmap(largeImage, 0, ((300*screentype)/100), ((200*screentype)/100), ((150*screentype)/100));
                imgs[7] = Bitmap.createBitmap(largeImage, ((200*screentype)/100), ((300*screentype)/100), ((200*screentype)/100), ((150*screentype)/100));
                imgs[8] = Bitmap.createBitmap(largeImage, ((400*screentype)/100), ((300*screentype)/100), ((200*screentype)/100), ((150*screentype)/100));
                imgs[9] = Bitmap.createBitmap(largeImage, 0, ((450*screentype)/100), ((200*screentype)/100), ((150*screentype)/100));
                imgs[10] = Bitmap.createBitmap(largeImage, ((200*screentype)/100), ((450*screentype)/100), ((200*screentype)/100), ((150*screentype)/100));
                imgs[11] = Bitmap.createBitmap(largeImage, ((400*screentype)/100), ((450*screentype)/100), ((200*screentype)/100), ((150*screentype)/100));
                blankimg = Bitmap.createBitmap(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.blankimage),((200*screentype)/100), ((200*screentype)/100), true), 0, 0, ((200*screentype)/100), ((150*screentype)/100));
            } else if (LevelType.equals("44")) {
                // Four by four: square slices of 150% of the unit, e.g. 240 at 160; the four
                // columns and rows together cover 960, the full picture.
                imgs = new Bitmap[16];
                imgs[0] = Bitmap.createBitmap(largeImage, 0, 0, ((150*screentype)/100), ((150*screentype)/100));
                imgs[1] = Bitmap.createBitmap(largeImage, ((150*screentype)/100), 0, ((150*screentype)/100), ((150*screentype)/100));
                imgs[2] = Bitmap.createBitmap(largeImage, ((300*screentype)/100), 0, ((150*screentype)/100), ((150*screentype)/100));
                imgs[3] = Bitmap.createBitmap(largeImage, ((450*screentype)/100), 0, ((150*screentype)/100), ((150*screentype)/100));
                imgs[4] = Bitmap.createBitmap(largeImage, 0, ((150*screentype)/100), ((150*screentype)/100), ((150*screentype)/100));
                imgs[5] = Bitmap.createBitmap(largeImage, ((150*screentype)/100), ((150*screentype)/100), ((150*screentype)/100), ((150*screentype)/100));
                imgs[6] = Bitmap.createBitmap(largeImage, ((300*screentype)/100), ((150*screentype)/100), ((150*screentype)/100), ((150*screentype)/100));
                imgs[7] = Bitmap.createBitmap(largeImage, ((450*screentype)/100), ((150*screentype)/100), ((150*screentype)/100), ((150*screentype)/100));
                imgs[8] = Bitmap.createBitmap(largeImage, 0, ((300*screentype)/100), ((150*screentype)/100), ((150*screentype)/100));
                imgs[9] = Bitmap.createBitmap(largeImage, ((150*screentype)/100), ((300*screentype)/100), ((150*screentype)/100), ((150*screentype)/100));
                imgs[10] = Bitmap.createBitmap(largeImage, ((300*screentype)/100), ((300*screentype)/100), ((150*screentype)/100), ((150*screentype)/100));
                imgs[11] = Bitmap.createBitmap(largeImage, ((450*screentype)/100), ((300*screentype)/100), ((150*screentype)/100), ((150*screentype)/100));
                imgs[12] = Bitmap.createBitmap(largeImage, 0, ((450*screentype)/100), ((150*screentype)/100), ((150*screentype)/100));
                imgs[13] = Bitmap.createBitmap(largeImage, ((150*screentype)/100), ((450*screentype)/100), ((150*screentype)/100), ((150*screentype)/100));
                imgs[14] = Bitmap.createBitmap(largeImage, ((300*screentype)/100), ((450*screentype)/100), ((150*screentype)/100), ((150*screentype)/100));
                imgs[15] = Bitmap.createBitmap(largeImage, ((450*screentype)/100), ((450*screentype)/100), ((150*screentype)/100), ((150*screentype)/100));
                blankimg = Bitmap.createBitmap(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.blankimage),((200*screentype)/100), ((200*screentype)/100), true), 0, 0, ((150*screentype)/100), ((150*screentype)/100));
            } else if (LevelType.equals("45")) {
                // Four rows of five: slices are 120% wide and 150% tall, e.g. 192 by 240 at 160.
                imgs = new Bitmap[20];
                imgs[0] = Bitmap.createBitmap(largeImage, 0, 0, ((120*screentype)/100), ((150*screentype)/100));
                imgs[1] = Bitmap.createBitmap(largeImage, ((120*screentype)/100), 0, ((120*screentype)/100), ((150*screentype)/100));
                imgs[2] = Bitmap.createBitmap(largeImage, ((240*screentype)/100), 0, ((120*screentype)/100), ((150*screentype)/100));
                imgs[3] = Bitmap.createBitmap(largeImage, ((360*screentype)/100), 0, ((120*screentype)/100), ((150*screentype)/100));
                imgs[4] = Bitmap.createBitmap(largeImage, ((480*screentype)/100), 0, ((120*screentype)/100), ((150*screentype)/100));
                imgs[5] = Bitmap.createBitmap(largeImage, 0, ((150*screentype)/100), ((120*screentype)/100), ((150*screentype)/100));
                imgs[6] = Bitmap.createBitmap(largeImage, ((120*screentype)/100), ((150*screentype)/100), ((120*screentype)/100), ((150*screentype)/100));
                imgs[7] = Bitmap.createBitmap(largeImage, ((240*screentype)/100), ((150*screentype)/100), ((120*screentype)/100), ((150*screentype)/100));
                imgs[8] = Bitmap.createBitmap(largeImage, ((360*screentype)/100), ((150*screentype)/100), ((120*screentype)/100), ((150*screentype)/100));
                imgs[9] = Bitmap.createBitmap(largeImage, ((480*screentype)/100), ((150*screentype)/100), ((120*screentype)/100), ((150*screentype)/100));
                imgs[10] = Bitmap.createBitmap(largeImage, 0, ((300*screentype)/100), ((120*screentype)/100), ((150*screentype)/100));
                imgs[11] = Bitmap.createBitmap(largeImage, ((120*screentype)/100), ((300*screentype)/100), ((120*screentype)/100), ((150*screentype)/100));
                imgs[12] = Bitmap.createBitmap(largeImage, ((240*screentype)/100), ((300*screentype)/100), ((120*screentype)/100), ((150*screentype)/100));
                imgs[13] = Bitmap.createBitmap(largeImage, ((360*screentype)/100), ((300*screentype)/100), ((120*screentype)/100), ((150*screentype)/100));
                imgs[14] = Bitmap.createBitmap(largeImage, ((480*screentype)/100), ((300*screentype)/100), ((120*screentype)/100), ((150*screentype)/100));
                imgs[15] = Bitmap.createBitmap(largeImage, 0, ((450*screentype)/100), ((120*screentype)/100), ((150*screentype)/100));
                imgs[16] = Bitmap.createBitmap(largeImage, ((120*screentype)/100), ((450*screentype)/100), ((120*screentype)/100), ((150*screentype)/100));
                imgs[17] = Bitmap.createBitmap(largeImage, ((240*screentype)/100), ((450*screentype)/100), ((120*screentype)/100), ((150*screentype)/100));
                imgs[18] = Bitmap.createBitmap(largeImage, ((360*screentype)/100), ((450*screentype)/100), ((120*screentype)/100), ((150*screentype)/100));
                imgs[19] = Bitmap.createBitmap(largeImage, ((480*screentype)/100), ((450*screentype)/100), ((120*screentype)/100), ((150*screentype)/100));
                blankimg = Bitmap.createBitmap(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.blankimage),((200*screentype)/100), ((200*screentype)/100), true), 0, 0, ((120*screentype)/100), ((150*screentype)/100));
            } else if (LevelType.equals("53")) {
                // Five rows of three: slices are 200% wide and 120% tall, e.g. 320 by 192 at 160,
                // with rows starting at y = 0, 192, 384, 576 and 768.
                imgs = new Bitmap[15];
                imgs[0] = Bitmap.createBitmap(largeImage, 0, 0, ((200*screentype)/100), ((120*screentype)/100));
                imgs[1] = Bitmap.createBitmap(largeImage, ((200*screentype)/100), 0, ((200*screentype)/100), ((120*screentype)/100));
                imgs[2] = Bitmap.createBitmap(largeImage, ((400*screentype)/100), 0, ((200*screentype)/100), ((120*screentype)/100));
                imgs[3] = Bitmap.createBitmap(largeImage, 0, ((120*screentype)/100), ((200*screentype)/100), ((120*screentype)/100));
                imgs[4] = Bitmap.createBitmap(largeImage, ((200*screentype)/100), ((120*screentype)/100), ((200*screentype)/100), ((120*screentype)/100));
                imgs[5] = Bitmap.createBitmap(largeImage, ((400*screentype)/100), ((120*screentype)/100), ((200*screentype)/100), ((120*screentype)/100));
                imgs[6] = Bitmap.createBitmap(largeImage, 0, ((240*screentype)/100), ((200*screentype)/100), ((120*screentype)/100));
                imgs[7] = Bitmap.createBitmap(largeImage, ((200*screentype)/100), ((240*screentype)/100), ((200*screentype)/100), ((120*screentype)/100));
                imgs[8] = Bitmap.createBitmap(largeImage, ((400*screentype)/100), ((240*screentype)/100), ((200*screentype)/100), ((120*screentype)/100));
                imgs[9] = Bitmap.createBitmap(largeImage, 0, ((360*screentype)/100), ((200*screentype)/100), ((120*screentype)/100));
                imgs[10] = Bitmap.createBitmap(largeImage, ((200*screentype)/100), ((360*screentype)/100), ((200*screentype)/100), ((120*screentype)/100));
                imgs[11] = Bitmap.createBitmap(largeImage, ((400*screentype)/100), ((360*screentype)/100), ((200*screentype)/100), ((120*screentype)/100));
                imgs[12] = Bitmap.createBitmap(largeImage, 0, ((480*screentype)/100), ((200*screentype)/100), ((120*screentype)/100));
                imgs[13] = Bitmap.createBitmap(largeImage, ((200*screentype)/100), ((480*screentype)/100), ((200*screentype)/100), ((120*screentype)/100));
                imgs[14] = Bitmap.createBitmap(largeImage, ((400*screentype)/100), ((480*screentype)/100), ((200*screentype)/100), ((120*screentype)/100));
                blankimg = Bitmap.createBitmap(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.blankimage),((200*screentype)/100), ((200*screentype)/100), true), 0, 0, ((200*screentype)/100), ((120*screentype)/100));
            } else if (LevelType.equals("54")) {
                // Five rows of four: slices are 150% wide and 120% tall, e.g. 240 by 192 at 160.
                imgs = new Bitmap[20];
                imgs[0] = Bitmap.createBitmap(largeImage, 0, 0, ((150*screentype)/100), ((120*screentype)/100));
                imgs[1] = Bitmap.createBitmap(largeImage, ((150*screentype)/100), 0, ((150*screentype)/100), ((120*screentype)/100));
                imgs[2] = Bitmap.createBitmap(largeImage, ((300*screentype)/100), 0, ((150*screentype)/100), ((120*screentype)/100));
                imgs[3] = Bitmap.createBitmap(largeImage, ((450*screentype)/100), 0, ((150*screentype)/100), ((120*screentype)/100));
                imgs[4] = Bitmap.createBitmap(largeImage, 0, ((120*screentype)/100), ((150*screentype)/100), ((120*screentype)/100));
                imgs[5] = Bitmap.createBitmap(largeImage, ((150*screentype)/100), ((120*screentype)/100), ((150*screentype)/100), ((120*screentype)/100));
                imgs[6] = Bitmap.createBitmap(largeImage, ((300*screentype)/100), ((120*screentype)/100), ((150*screentype)/100), ((120*screentype)/100));
                imgs[7] = Bitmap.createBitmap(largeImage, ((450*screentype)/100), ((120*screentype)/100), ((150*screentype)/100), ((120*screentype)/100));
                imgs[8] = Bitmap.createBitmap(largeImage, 0, ((240*screentype)/100), ((150*screentype)/100), ((120*screentype)/100));
                imgs[9] = Bitmap.createBitmap(largeImage, ((150*screentype)/100), ((240*screentype)/100), ((150*screentype)/100), ((120*screentype)/100));
                imgs[10] = Bitmap.createBitmap(largeImage, ((300*screentype)/100), ((240*screentype)/100), ((150*screentype)/100), ((120*screentype)/100));
                imgs[11] = Bitmap.createBitmap(largeImage, ((450*screentype)/100), ((240*screentype)/100), ((150*screentype)/100), ((120*screentype)/100));
                imgs[12] = Bitmap.createBitmap(largeImage, 0, ((360*screentype)/100), ((150*screentype)/100), ((120*screentype)/100));
                imgs[13] = Bitmap.createBitmap(largeImage, ((150*screentype)/100), ((360*screentype)/100), ((150*screentype)/100), ((120*screentype)/100));
                imgs[14] = Bitmap.createBitmap(largeImage, ((300*screentype)/100), ((360*screentype)/100), ((150*screentype)/100), ((120*screentype)/100));
                imgs[15] = Bitmap.createBitmap(largeImage, ((450*screentype)/100), ((360*screentype)/100), ((150*screentype)/100), ((120*screentype)/100));
                imgs[16] = Bitmap.createBitmap(largeImage, 0, ((480*screentype)/100), ((150*screentype)/100), ((120*screentype)/100));
                imgs[17] = Bitmap.createBitmap(largeImage, ((150*screentype)/100), ((480*screentype)/100), ((150*screentype)/100), ((120*screentype)/100));
                imgs[18] = Bitmap.createBitmap(largeImage, ((300*screentype)/100), ((480*screentype)/100), ((150*screentype)/100), ((120*screentype)/100));
                imgs[19] = Bitmap.createBitmap(largeImage, ((450*screentype)/100), ((480*screentype)/100), ((150*screentype)/100), ((120*screentype)/100));
                blankimg = Bitmap.createBitmap(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.blankimage),((200*screentype)/100), ((200*screentype)/100), true), 0, 0, ((150*screentype)/100), ((120*screentype)/100));
            } else if (LevelType.equals("55")) {
                // Five by five: square slices of 120% of the unit, e.g. 192 at 160; with
                // screentype 115 integer division gives 138, and the last column starts at 552,
                // ending exactly at 690.
                imgs = new Bitmap[25];
                imgs[0] = Bitmap.createBitmap(largeImage, 0, 0, ((120*screentype)/100), ((120*screentype)/100));
                imgs[1] = Bitmap.createBitmap(largeImage, ((120*screentype)/100), 0, ((120*screentype)/100), ((120*screentype)/100));
                imgs[2] = Bitmap.createBitmap(largeImage, ((240*screentype)/100), 0, ((120*screentype)/100), ((120*screentype)/100));
                imgs[3] = Bitmap.createBitmap(largeImage, ((360*screentype)/100), 0, ((120*screentype)/100), ((120*screentype)/100));
                imgs[4] = Bitmap.createBitmap(largeImage, ((480*screentype)/100), 0, ((120*screentype)/100), ((120*screentype)/100));
                imgs[5] = Bitmap.createBitmap(largeImage, 0, ((120*screentype)/100), ((120*screentype)/100), ((120*screentype)/100));
                imgs[6] = Bitmap.createBitmap(largeImage, ((120*screentype)/100), ((120*screentype)/100), ((120*screentype)/100), ((120*screentype)/100));
                imgs[7] = Bitmap.createBitmap(largeImage, ((240*screentype)/100), ((120*screentype)/100), ((120*screentype)/100), ((120*screentype)/100));
                imgs[8] = Bitmap.createBitmap(largeImage, ((360*screentype)/100), ((120*screentype)/100), ((120*screentype)/100), ((120*screentype)/100));
                imgs[9] = Bitmap.createBitmap(largeImage, ((480*screentype)/100), ((120*screentype)/100), ((120*screentype)/100), ((120*screentype)/100));
                imgs[10] = Bitmap.createBitmap(largeImage, 0, ((240*screentype)/100), ((120*screentype)/100), ((120*screentype)/100));
                imgs[11] = Bitmap.createBitmap(largeImage, ((120*screentype)/100), ((240*screentype)/100), ((120*screentype)/100), ((120*screentype)/100));
                imgs[12] = Bitmap.createBitmap(largeImage, ((240*screentype)/100), ((240*screentype)/100), ((120*screentype)/100), ((120*screentype)/100));
                imgs[13] = Bitmap.createBitmap(largeImage, ((360*screentype)/100), ((240*screentype)/100), ((120*screentype)/100), ((120*screentype)/100));
                imgs[14] = Bitmap.createBitmap(largeImage, ((480*screentype)/100), ((240*screentype)/100), ((120*screentype)/100), ((120*screentype)/100));
                imgs[15] = Bitmap.createBitmap(largeImage, 0, ((360*screentype)/100), ((120*screentype)/100), ((120*screentype)/100));
                imgs[16] = Bitmap.createBitmap(largeImage, ((120*screentype)/100), ((360*screentype)/100), ((120*screentype)/100), ((120*screentype)/100));
                imgs[17] = Bitmap.createBitmap(largeImage, ((240*screentype)/100), ((360*screentype)/100), ((120*screentype)/100), ((120*screentype)/100));
                imgs[18] = Bitmap.createBitmap(largeImage, ((360*screentype)/100), ((360*screentype)/100), ((120*screentype)/100), ((120*screentype)/100));
                imgs[19] = Bitmap.createBitmap(largeImage, ((480*screentype)/100), ((360*screentype)/100), ((120*screentype)/100), ((120*screentype)/100));
                imgs[20] = Bitmap.createBitmap(largeImage, 0, ((480*screentype)/100), ((120*screentype)/100), ((120*screentype)/100));
                imgs[21] = Bitmap.createBitmap(largeImage, ((120*screentype)/100), ((480*screentype)/100), ((120*screentype)/100), ((120*screentype)/100));
                imgs[22] = Bitmap.createBitmap(largeImage, ((240*screentype)/100), ((480*screentype)/100), ((120*screentype)/100), ((120*screentype)/100));
                imgs[23] = Bitmap.createBitmap(largeImage, ((360*screentype)/100), ((480*screentype)/100), ((120*screentype)/100), ((120*screentype)/100));
                imgs[24] = Bitmap.createBitmap(largeImage, ((480*screentype)/100), ((480*screentype)/100), ((120*screentype)/100), ((120*screentype)/100));
                blankimg = Bitmap.createBitmap(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.blankimage),((200*screentype)/100), ((200*screentype)/100), true), 0, 0, ((120*screentype)/100), ((120*screentype)/100));
            }
        }
        catch (Exception e)
        {
            // A failed slice or decode is only logged; imgs then keeps whatever was assigned
            // before the failure.
            Log.wtf("GetImageList",e.getMessage());
        }
    }
    /**
     * Gives a cell the empty-cell background for the current mode; callers clear the cell's text
     * themselves, since empty text is what marks the blank.
     */
    public void SetBalckImage(RadioButton b)
    {
        try {
            if (PuzzleType.equals("Number"))
                b.setBackgroundDrawable(new BitmapDrawable(getResources(), blanknumberimg));
            else
                b.setBackgroundDrawable(new BitmapDrawable(getResources(), blankimg));
        }
        catch (Exception e)
        {
            Log.wtf("SetBalckImage",e.getMessage());
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (db != null)
            db.close();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back starts the main screen and finishes this activity, like the home button.
        if( keyCode == KeyEvent.KEYCODE_BACK )
        {

            Intent i = new Intent(NumberActivity.this,MainActivity.class);
            startActivity(i);
            finish();
        }
        // Returns false for every key, reporting the event as not handled.
        return false;
    }
}
