/*
 * Holds the views of the activity_blood_sugar_device layout. inflate builds the layout, and the
 * constructor looks each child up by id once, so callers read fields instead of calling
 * findViewById again.
 */
package com.ralterix.android.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeTextView;
import com.ralterix.android.health.R;

public final class ActivityBloodSugarDeviceBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivDeviceStatus;
    public final TextView tvDeviceStatus;
    public final LinearLayout llLoadingDot;
    public final LinearLayout llBsNoDevice;
    public final ShapeTextView stvBsDeviceConnect;

    public ActivityBloodSugarDeviceBinding(LinearLayout root) {
        this.rootView = root;
        // findViewById returns null for an id missing from the layout rather than throwing, so a
        // renamed id shows up later as a null field.
        this.ivDeviceStatus = root.findViewById(R.id.iv_device_status);
        this.tvDeviceStatus = root.findViewById(R.id.tv_device_status);
        this.llLoadingDot = root.findViewById(R.id.ll_loading_dot);
        this.llBsNoDevice = root.findViewById(R.id.ll_bs_no_device);
        this.stvBsDeviceConnect = root.findViewById(R.id.stv_bs_device_connect);
    }

    public static ActivityBloodSugarDeviceBinding inflate(LayoutInflater inflater) {
        // With a null parent, inflate returns the layout root itself, which must be a LinearLayout
        // for this cast. The root's layout_ attributes are not applied without a parent.
        return new ActivityBloodSugarDeviceBinding((LinearLayout) inflater.inflate(R.layout.activity_blood_sugar_device, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
