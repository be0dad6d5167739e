/*
 * Binding for the player layout: its constructor finds the single VideoView by id in the inflated
 * root and ignores the component argument.
 */
package com.si.cutevideostatus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.VideoView;

import com.si.cutevideostatus.R;

public class ActivityVideoPlayBinding extends ViewDataBinding {
    public final VideoView videoView;

    public ActivityVideoPlayBinding(DataBindingComponent bindingComponent, View root) {
        videoView = root.findViewById(R.id.videoView);
    }
}
