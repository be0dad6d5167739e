/*
 * Binding for the video list layout: its constructor looks up the back arrow, the RecyclerView and
 * the banner ad by id in the inflated root.
 */
package com.si.cutevideostatus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdView;
import com.si.cutevideostatus.R;

public class ActivityVideoListBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final RecyclerView rvVideoList;
    public final AdView adView;

    public ActivityVideoListBinding(DataBindingComponent bindingComponent, View root) {
        ivBack = root.findViewById(R.id.ivBack);
        rvVideoList = root.findViewById(R.id.rvVideoList);
        // findViewById gives null for an id the layout lacks, so each field depends on the layout
        // defining that view.
        adView = root.findViewById(R.id.adView);
    }
}
