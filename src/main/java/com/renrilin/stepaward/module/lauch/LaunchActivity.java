/*
 * Forwards the intent that started it, with its action, data and extras, to MainActivity by
 * changing only the target class. It then finishes, so Back does not come back here.
 */
package com.renrilin.stepaward.module.lauch;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.renrilin.stepaward.module.main.MainActivity;

/** The start without ads (no network): opens the main screen with the launch intent and closes. */
public class LaunchActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        intent.setClass(this, MainActivity.class);
        startActivity(intent);
        finish();
    }
}
