/*
 * Screen that only inflates the activity_main layout; the login and sign-up screens start it after
 * success.
 */
package com.app.snapup.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.app.snapup.R;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
