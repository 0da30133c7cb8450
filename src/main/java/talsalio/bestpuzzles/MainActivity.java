/*
 * Shows the puzzle menu: a type choice (number, image or both) and nine level buttons, which are
 * sized to the screen and slide in on start. The chosen type is stored in a local SQLite table.
 * onCreate reads it back to restore the radio choice, and picking a level overwrites it.
 * StartNumberPuzzle then passes the type and the tapped button's tag to NumberActivity and closes
 * the menu.
 */
package talsalio.bestpuzzles;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Display;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

public class MainActivity extends AppCompatActivity {
RadioGroup  radiotype_group;
  RadioButton rdtype,rdnumber,rdimage,rdBoth;
	Button btn33,btn34,btn35,btn43,btn44,btn45,btn53,btn54,btn55,btnshare;
    Animation slidedown;
  /**
   * Opened in onCreate and kept open until onDestroy, so StartNumberPuzzle can write to it without
   * reopening it.
   */
  SQLiteDatabase  db;
    @SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
    btnshare= (Button) findViewById(R.id.btnshare);
		radiotype_group= (RadioGroup) findViewById(R.id.radiotype_group);
    rdnumber=(RadioButton)findViewById(R.id.rdnumber);
    rdimage=(RadioButton)findViewById(R.id.rdimage);
    rdBoth=(RadioButton)findViewById(R.id.rdBoth);

	  	btn33=(Button)findViewById(R.id.btn33);
		btn34=(Button)findViewById(R.id.btn34);
		btn35=(Button)findViewById(R.id.btn35);
		btn43=(Button)findViewById(R.id.btn43);
		btn44=(Button)findViewById(R.id.btn44);
		btn45=(Button)findViewById(R.id.btn45);
		btn54=(Button)findViewById(R.id.btn54);
		btn53=(Button)findViewById(R.id.btn53);
		btn55=(Button)findViewById(R.id.btn55);

		int Width1,Height1;//for button height width
    int btnmargin=0;
    // Raw pixel sizes come from the deprecated Display getters, which is why onCreate suppresses
    // deprecation warnings.
    Display display = getWindowManager().getDefaultDisplay();
    Height1=display.getHeight();
    Width1=display.getWidth();

    // margin subtracted from each button width, chosen by screen width
    if (Width1<=480){
      btnmargin=45;
      rdnumber.setTextSize(13);
      rdimage.setTextSize(13);
      rdBoth.setTextSize(13);
    }
    else if (Width1<=768){
       btnmargin=60;
    } else if (Width1<=1080){
     btnmargin=85;
    }
    else if (Width1<=1440){
       btnmargin=100;
     } else {
       btnmargin=0;
     }
    // Each button gets a third of the screen width minus the margin. For example, 1080 px gives
    // 1080/3 = 360, and 360 - 85 = 275 px. Screens wider than 1440 px get the full third.
    Width1=Width1/3;
		btn33.getLayoutParams().width=Width1-btnmargin;
		btn34.getLayoutParams().width=Width1-btnmargin;
		btn35.getLayoutParams().width=Width1-btnmargin;
		btn43.getLayoutParams().width=Width1-btnmargin;
		btn44.getLayoutParams().width=Width1-btnmargin;
		btn45.getLayoutParams().width=Width1-btnmargin;
		btn53.getLayoutParams().width=Width1-btnmargin; 
		btn54.getLayoutParams().width=Width1-btnmargin; 
		btn55.getLayoutParams().width=Width1-btnmargin; 
		 
        // All nine buttons share one Animation instance, so they slide in together.
        slidedown= AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);

		btn33.startAnimation(slidedown);
		btn34.startAnimation(slidedown);
		btn35.startAnimation(slidedown);
		btn43.startAnimation(slidedown);
		btn44.startAnimation(slidedown);
		btn45.startAnimation(slidedown);
		btn53.startAnimation(slidedown);
		btn54.startAnimation(slidedown);
		btn55.startAnimation(slidedown);
		
		db=openOrCreateDatabase("dbBestNumberPuzzle", SQLiteDatabase.OPEN_READWRITE, null);  
    db.execSQL("CREATE TABLE IF NOT EXISTS tblmaster(Sound INTEGER,GameType varchar(15));");
		db.execSQL("CREATE TABLE IF NOT EXISTS tblPuzzleDetail(TotalMoves INTEGER,Blocks varchar(10),PuzzleType varchar(15),Time varchar(15) );");
		// On first run the table is empty, so a default row (sound 1, type Number) is inserted and
		// the radio buttons keep their layout state.
		Cursor c=db.rawQuery("SELECT * FROM tblmaster", null);		 
		if(c.getCount()==0)
		{
			db.execSQL("INSERT INTO tblmaster VALUES(1,'Number');");   
		}
		else
		{
			if (c.moveToFirst()) {
           // Column 1 is GameType, by the order of the CREATE statement. Any value other than the
           // three known names leaves the layout's checks unchanged.
           if (c.getString(1).equals("Number")){
            rdnumber.setChecked(true);
            rdimage.setChecked(false);
            rdBoth.setChecked(false);
           }
          else  if (c.getString(1).equals("Image")){
            rdnumber.setChecked(false);
            rdimage.setChecked(true);
            rdBoth.setChecked(false);
           }
           else if (c.getString(1).equals("Both")){
            rdnumber.setChecked(false);
            rdimage.setChecked(false);
            rdBoth.setChecked(true);
           }
       }
		}
		c.close();
     btnshare.setOnClickListener(new View.OnClickListener() {
       @Override
       public void onClick(View v) {
         Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
         sharingIntent.setType("text/plain");
         String shareBody = "Please Download,Share And Comment for this Best Puzzle App.  https://play.google.com/store/apps/details?id=talsalio.bestpuzzles";
         sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Best Puzzle");
         sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
         startActivity(Intent.createChooser(sharingIntent, "Share via"));
       }
     });
	}
	  	  
	 
 
	/**
	 * Click handler for the level buttons, called with the tapped button as s. The tag of s names
	 * the level and the checked radio button's tag names the type, so a type must be checked when
	 * this runs.
	 */
	public void StartNumberPuzzle(View s){
    int selectedId = radiotype_group.getCheckedRadioButtonId();
   // find the radiobutton by returned id
   rdtype = (RadioButton) findViewById(selectedId);
       String GameType=rdtype.getTag() + "";
		   // There is no WHERE clause, so GameType is replaced in every tblmaster row; onCreate
		   // reads the stored value on the next start.
		   db.execSQL("Update tblmaster Set GameType = ?;", new Object[]{GameType});
       Intent play=new Intent(this,NumberActivity.class);
       play.putExtra("PuzzleType",""+rdtype.getTag());
       play.putExtra("LevelType", "" + s.getTag());
       startActivity(play);
       // finish removes the menu from the back stack, so returning from the puzzle does not land
       // here.
       finish();
         
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		db.close();
	}
	
}
