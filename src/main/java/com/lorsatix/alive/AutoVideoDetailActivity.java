/*
 * Video detail screen with its action bar hidden: it binds ten views by ButterKnife and applies
 * the bold or regular font to the text views. A back icon returns to the previous screen, and
 * releasing a touch on the thumbnail opens AutoVideoPlayerActivity.
 */
package com.lorsatix.alive;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.alive.helpers.FontFactory;

public class AutoVideoDetailActivity extends  AliveBaseActivity {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.ivIcon)
    ImageView ivIcon;
    @BindView(R.id.txtVideoName)
    TextView txtVideoName;
    @BindView(R.id.ivCheck)
    ImageView ivCheck;
    @BindView(R.id.txtPoint)
    TextView txtPoint;
    @BindView(R.id.rlThumbnail)
    RelativeLayout rlThumbnail;
    @BindView(R.id.ivThumbnail)
    ImageView ivThumbnail;
    @BindView(R.id.txtTime)
    TextView txtTime;
    @BindView(R.id.txtDesc)
    TextView txtDesc;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_auto_video_detail);

        // Must follow setContentView, because the binder searches the window for the annotated ids
        // and throws if one is missing.
        ButterKnife.bind(this);

        setUpData();

        setUpNavigation();

        setUpView();

    }


    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }


    private void setUpData() {

    }

    private void setUpNavigation() {
        // getSupportActionBar returns null when the theme has no action bar, and this call would
        // then throw NullPointerException.
        this.getSupportActionBar().hide();
    }
    
    private void setUpView() {
        txtTitle.setTypeface(FontFactory.getInstance().getMontBold(this));
        txtVideoName.setTypeface(FontFactory.getInstance().getMontBold(this));
        txtDesc.setTypeface(FontFactory.getInstance().getMontReg(this));
        txtPoint.setTypeface(FontFactory.getInstance().getMontReg(this));
        txtTime.setTypeface(FontFactory.getInstance().getMontReg(this));

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AutoVideoDetailActivity.this.onBackPressed();
            }
        });

        // A new player activity is started, with no extras, on every touch release. Returning true
        // keeps all touch events for this view, including the ones that don't start anything.
        rlThumbnail.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if(event.getAction()==MotionEvent.ACTION_UP) {
                    Intent intent = new Intent(AutoVideoDetailActivity.this,AutoVideoPlayerActivity.class);
                    startActivity(intent);
                }
                return true;
            }
        });

    }


}
