/*
 * Reuses the inherited posting form to edit an idea: onCreate fills the form from intent extras
 * and keeps the image path, then postArticle validates the form, picks the image value to send and
 * calls WSHelper.updateIdea, whose listener either shows the error or closes the screen.
 */
package com.lorsatix.alive;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.lorsatix.alive.helpers.NewsfeedHelper;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;

import org.json.JSONObject;

/**
 * PostIdeaActivity in edit mode: the form starts from the idea's extras (id, title, desc, budget,
 * image) and posting updates that idea. Without a newly picked photo the current image name is
 * sent again. Success returns RESULT_OK with the "finish" extra.
 */
public class PostIdeaEditActivity extends PostIdeaActivity {
    /**
     * Path of the idea's current image from the "image" extra; null when that extra is absent, in
     * which case no image name is sent.
     */
    String imageUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navTitleView.setText("Edit Idea");
        titleEdit.setText(getIntent().getStringExtra("title"));
        postMessageEdit.setText(getIntent().getStringExtra("desc"));
        String budget = getIntent().getStringExtra("budget");
        // A literal "null" text is skipped as well as a real null, so the field is never filled
        // with the word "null".
        if (budget != null && !budget.equals("null")) {
            fundingEdit.setText(budget);
        }
        imageUrl = getIntent().getStringExtra("image");
    }

    @Override
    public void postArticle(View view) {
        hideKeyboard();
        if (postMessageEdit.getText().toString().length() == 0 && selectedFiles.size() == 0) {
            Toast.makeText(this, "Please enter text or choose photo.", Toast.LENGTH_LONG).show();
        } else if (!fundingEdit.getText().toString().trim().matches("^[0-9]+$")) {
            Toast.makeText(this, "Please only enter numeric value for funding.", Toast.LENGTH_LONG).show();
        } else {
            String image = "";
            if (selectedFiles.size() > 0) {
                // Only the first picked file is used; if it cannot be decoded, image stays empty.
                Bitmap bitmap = BitmapFactory.decodeFile(selectedFiles.get(0).toString());
                if (bitmap != null) {
                    image = getEncoded64ImageStringFromBitmap(bitmap);
                }
            } else if (imageUrl != null) {
                // Keeps the part after the last slash, e.g. "img/a.jpg" gives "a.jpg"; with no
                // slash, lastIndexOf is -1 and the whole string is kept.
                image = imageUrl.substring(imageUrl.lastIndexOf('/') + 1);
            }
            int funding;
            // Digits alone can still exceed the int range, e.g. "3000000000" is above 2147483647,
            // so parseInt throws.
            try {
                funding = Integer.parseInt(fundingEdit.getText().toString().trim());
            } catch (NumberFormatException e) {
                Toast.makeText(this, "Please enter a smaller value for funding.", Toast.LENGTH_LONG).show();
                return;
            }
            WSHelper.updateIdea(ideaId, titleEdit.getText().toString(), postMessageEdit.getText().toString(),
                    funding, image, this, new WSListener() {
                        @Override
                        public void onError(String error) {
                            NewsfeedHelper.showErrorMessage(error, PostIdeaEditActivity.this);
                        }

                        @Override
                        public void onResponse(JSONObject response, Activity activity) {
                            Toast.makeText(PostIdeaEditActivity.this, "Idea successfully updated.", Toast.LENGTH_LONG).show();
                            Intent intent = new Intent();
                            intent.putExtra("finish", "finish");
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        }
                    });
        }
    }
}
