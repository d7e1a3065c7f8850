package com.talvoza.states;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.ImageView;

import com.talvoza.states.db.DataBaseHelper;

import java.io.IOException;

/**
 * MAIN ACTIVITY
 * <br>
 * this is the first activity that opens, a splash screen leading to the categories
 */
public class MainActivity extends Activity {

    // Declaration of Data base Helper and other variables
    private DataBaseHelper dbHelper;
    private ImageView ivLogo;
    /**
     * Delay in milliseconds before the categories screen opens.
     */
    private static final int SPLASH_DURATION=2000;
    private Handler handler;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE); // REMOVE TITLE BAR
        setContentView(R.layout.main_activity);

        // SOME ASSIGNMENTS
        ivLogo=findViewById(R.id.iv_logo);
        dbHelper=new DataBaseHelper(MainActivity.this);
        handler = new Handler();
            // CREATE DATA BASE
        try {
            // Prepares the database before the categories screen uses it. An IOException is only
            // logged, and navigation still goes ahead.
            dbHelper.createDataBase();

        } catch (IOException e) {
            e.printStackTrace();
            }

            // wait some time, then go to the categories
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent i = new Intent(MainActivity.this, CategoriesActivity.class);
                // Finishing the splash keeps it off the back stack, so back never returns here.
                MainActivity.this.finish();
                startActivity(i);
                // Zero resources turn off the enter and exit transition animations.
                overridePendingTransition(0, 0);
            }
        }, SPLASH_DURATION);


    }

    @Override
    public void onBackPressed() {
        handler.removeCallbacksAndMessages(null);
        super.onBackPressed();
    }
}
