package com.lorsatix.alive;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lorsatix.alive.helpers.FontFactory;

/**
 * Last registration step, shown after a successful activation. It greets the user by the name the
 * activation stored; "register" returns RESULT_OK, which tells the caller chain that registration
 * is complete. Back returns RESULT_CANCELED.
 */
public class RegistrationActivity5 extends AliveBaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.registration_layout5);
        TextView postView = findViewById(R.id.txtPost);
        postView.setTypeface(FontFactory.getInstance().getMontLight(this));
        String name = getSharedPreferences("com.lorsatix.alive", Context.MODE_PRIVATE).getString("name", "");
        postView.setText("Welcome " + name + "! Your account is activated.");
        getWindow().getDecorView().setSystemUiVisibility(0x00001706);
    }

    public void register(View view) {
        setResult(RESULT_OK);
        finish();
    }
}
