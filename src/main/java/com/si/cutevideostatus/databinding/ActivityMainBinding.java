/*
 * Binding for the main layout: its constructor finds the videos button by id in the inflated root
 * and ignores the component argument.
 */
package com.si.cutevideostatus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;

import com.si.cutevideostatus.R;

public class ActivityMainBinding extends ViewDataBinding {
    public final Button btnVideos;

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        btnVideos = root.findViewById(R.id.btnVideos);
    }
}
