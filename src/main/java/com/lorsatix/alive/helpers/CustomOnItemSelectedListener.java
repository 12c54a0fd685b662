package com.lorsatix.alive.helpers;

import android.view.View;
import android.widget.AdapterView;

/**
 * Selection listener for a spinner whose choice is read later with getSelectedItem(); a choice
 * needs no action when it is made.
 */
public class CustomOnItemSelectedListener implements AdapterView.OnItemSelectedListener {
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
