/*
 * Holds the fragment_sport layout's root LinearLayout and its ad FrameLayout. inflate builds the
 * layout without attaching it and finds the ad slot once.
 */
package com.ralterix.android.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.ralterix.android.health.R;

public final class FragmentSportBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final FrameLayout flAd;

    public FragmentSportBinding(LinearLayout linearLayout, FrameLayout frameLayout) {
        this.rootView = linearLayout;
        this.flAd = frameLayout;
    }

    public static FragmentSportBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.fragment_sport, viewGroup, false);
        // The generic findViewById infers FrameLayout from the constructor parameter. A view of
        // another type with that id throws ClassCastException, and a missing one passes null.
        return new FragmentSportBinding((LinearLayout) inflate, inflate.findViewById(R.id.fl_ad));
    }

    @Override
    public final LinearLayout getRoot() {
        return this.rootView;
    }
}
