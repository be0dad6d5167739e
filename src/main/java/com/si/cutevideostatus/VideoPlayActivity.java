/*
 * Player screen that reads a list position from the launching intent and plays the URL of that
 * entry in the list screen's static video array.
 */
package com.si.cutevideostatus;

import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.si.cutevideostatus.databinding.ActivityVideoPlayBinding;

public class VideoPlayActivity extends AppCompatActivity {
    ActivityVideoPlayBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_play);
        // A missing extra gives position 0; arrayVideo must already hold the list, or be refilled,
        // before this screen opens.
        int position = getIntent().getIntExtra("position", 0);
        binding.videoView.setVideoURI(Uri.parse(VideoListActivity.arrayVideo.get(position).getUrl()));
        binding.videoView.start();
    }
}
