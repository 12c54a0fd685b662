package com.lorsatix.alive;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

/**
 * Empty page that FCPagerAdapter shows for a tab position outside the region's tab set.
 */
public class BlankFragment extends Fragment {

    public static BlankFragment newInstance(String param1, String param2) {
        return new BlankFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }
}
