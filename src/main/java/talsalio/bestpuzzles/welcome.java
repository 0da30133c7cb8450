/*
 * Shows a splash screen: the logo slides up while a background thread waits and then opens
 * MainActivity, unless the splash has already finished.
 */
package talsalio.bestpuzzles;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

public class welcome extends AppCompatActivity{
    ImageView imgviewlogo;
    Animation slideup;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);

        slideup= AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);
        imgviewlogo=(ImageView)findViewById(R.id.imgviewlogo);
        imgviewlogo.startAnimation(slideup);
        Thread timerThread = new Thread(){
            public void run(){
                try{
                    // The logo stays up for 5.5 s. The finally block starts MainActivity even if
                    // the sleep is interrupted, unless the splash was left and finished meanwhile.
                    sleep(5500);
                }catch(InterruptedException e){
                    e.printStackTrace();
                }finally{
                    Intent intent = new Intent(welcome.this,MainActivity.class);
                    if (!isFinishing())
                        startActivity(intent);
                }
            }
        };
        timerThread.start();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Finishing on every pause makes isFinishing true for the waiting thread, so leaving early
        // cancels the launch. When MainActivity opens, this also drops the splash from the back
        // stack.
        finish();
    }  
}
