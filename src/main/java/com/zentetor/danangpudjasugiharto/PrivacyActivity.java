/*
 * Screen that only shows the activity_privacy layout and has no behaviour of its own.
 */
package com.zentetor.danangpudjasugiharto;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class PrivacyActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_privacy);
    }
}
