// Stands in for AboutLibraries' LibsActivity (com.mikepenz:aboutlibraries 8.9.4 is served, but aapt v1 rejects its
// res/navigation and its FastAdapter dependency is not served): shows the app name and description from the "data" extra.
package com.mikepenz.aboutlibraries.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import dalvik.app.support.AboutLibsConfig;

public class LibsActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AboutLibsConfig config = (AboutLibsConfig) getIntent().getSerializableExtra("data");
        TextView text = new TextView(this);
        if (config != null) {
            setTitle(config.aboutAppName);
            text.setText(config.aboutDescription);
        }
        setContentView(text);
    }
}
