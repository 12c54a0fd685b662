/*
 * Shows a bottom sheet dialog whose content is the fragment_session_teacher layout, built in
 * onCreateView.
 */
package com.lorsatix.alive;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class BottomSheetFragment extends BottomSheetDialogFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The last argument is false because the dialog fragment attaches the returned view
        // itself.
        View view = inflater.inflate(R.layout.fragment_session_teacher, container, false);
        return view;
    }
}
