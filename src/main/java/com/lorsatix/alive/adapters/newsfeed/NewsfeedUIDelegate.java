/*
 * Looks up the bottom navigation bar and the newsfeed title in the host activity, then lets
 * callers recolour the bar and set the title text. bindView must be called first, and until it is,
 * both setters do nothing because the fields are null.
 */
package com.lorsatix.alive.adapters.newsfeed;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lorsatix.alive.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class NewsfeedUIDelegate {
    Context context;
    BottomNavigationView bottomNav;
    TextView title;

    public NewsfeedUIDelegate(Context context) {
        this.context = context;
    }

    public void bindView() {
        bottomNav = ((AppCompatActivity) context).findViewById(R.id.bottom_navigation);
        title = ((AppCompatActivity) context).findViewById(R.id.tit_newsfeed);
    }

    public void setBNVColor(String colour) {
        if(bottomNav!=null){
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such
            // as an empty one.
            bottomNav.setBackgroundColor(Color.parseColor(colour));
        }
    }

    public void setTitle(String value) {
        if(title!=null){
            title.setText(value);
        }
    }
}
