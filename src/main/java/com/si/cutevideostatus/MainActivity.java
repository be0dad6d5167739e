/*
 * Launcher screen that inflates the main layout through data binding and wires its button to open
 * the video list screen.
 */
package com.si.cutevideostatus;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.si.cutevideostatus.databinding.ActivityMainBinding;

public class MainActivity extends AppCompatActivity {
    ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is created as part of setting the content view, so btnVideos can only be
        // used after this line.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        binding.btnVideos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The explicit intent carries no extras, so the list screen starts from its own
                // cache or a fresh request.
                startActivity(new Intent(MainActivity.this, VideoListActivity.class));
            }
        });
    }
}
