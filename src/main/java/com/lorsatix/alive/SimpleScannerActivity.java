package com.lorsatix.alive;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.annotation.Nullable;

/**
 * QR scan screen. On this host there is no camera, so the code is entered as text instead of read
 * from the preview (plain stand-in for the camera device). The result is RESULT_OK with the code
 * in "qr_code", plus every extra the caller put (QUIZ_URL, QUIZ_TITLE), which callers read back.
 */
public class SimpleScannerActivity extends AliveBaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.simple_scanner);
        EditText codeInput = findViewById(R.id.txtAnswer);
        findViewById(R.id.txtSubmit).setOnClickListener(v -> {
            String code = codeInput.getText().toString().trim();
            if (code.length() == 0) {
                return;
            }
            handleResult(code);
        });
    }

    void handleResult(String text) {
        Intent intent = new Intent();
        if (getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        intent.putExtra("qr_code", text);
        setResult(RESULT_OK, intent);
        finish();
    }
}
