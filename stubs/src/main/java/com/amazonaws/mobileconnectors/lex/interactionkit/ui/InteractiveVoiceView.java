/**
 * Stand-in for Amazon Lex interaction kit's InteractiveVoiceView (not served; not the real library):
 * a round "Speak" button. There is no microphone here, so a tap takes the trainee's words as typed
 * text (a dialog) instead of speech, sends them to the bot through the view adapter and reports the
 * bot's answer to the listener's onResponse, on the main thread. A tap before the adapter has its
 * credentials, config and region, or a failed turn, reports onError.
 */
package com.amazonaws.mobileconnectors.lex.interactionkit.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import com.amazonaws.mobileconnectors.lex.interactionkit.Response;

import java.util.Map;

public class InteractiveVoiceView extends View {
    public interface InteractiveVoiceListener {
        void dialogReadyForFulfillment(Map<String, String> slots, String intent);

        void onResponse(Response response);

        void onError(String responseText, Exception e);
    }

    private final InteractiveVoiceViewAdapter viewAdapter = new InteractiveVoiceViewAdapter();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG), label = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Handler main = new Handler(Looper.getMainLooper());
    private InteractiveVoiceListener listener;

    public InteractiveVoiceView(Context context) {
        this(context, null);
    }

    public InteractiveVoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF1E88E5);
        label.setColor(Color.WHITE);
        label.setTextAlign(Paint.Align.CENTER);
        label.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
        setClickable(true);
        setContentDescription("Speak");
    }

    public void setInteractiveVoiceListener(InteractiveVoiceListener listener) {
        this.listener = listener;
    }

    public InteractiveVoiceViewAdapter getViewAdapter() {
        return viewAdapter;
    }

    @Override
    public boolean performClick() {
        super.performClick();
        if (listener == null) return true;
        if (!viewAdapter.isReady()) {
            listener.onError("Voice input is not ready", new IllegalStateException("Amazon Lex is not configured yet"));
            return true;
        }
        EditText words = new EditText(getContext());
        words.setInputType(InputType.TYPE_CLASS_TEXT);
        words.setHint("What you say to the customer");
        new AlertDialog.Builder(getContext())
                .setTitle("Speak")
                .setView(words)
                .setPositiveButton("Send", (d, which) -> say(words.getText().toString().trim()))
                .setNegativeButton("Cancel", null)
                .show();
        return true;
    }

    private void say(String words) {
        if (words.isEmpty()) return;
        InteractiveVoiceListener l = listener;
        new Thread(() -> {
            try {
                Response r = viewAdapter.send(words);
                main.post(() -> l.onResponse(r));
            } catch (Exception e) {
                main.post(() -> l.onError(e.getMessage(), e));
            }
        }, "lex-turn").start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = Math.min(getWidth(), getHeight()) / 2f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r, paint);
        canvas.drawText("Speak", getWidth() / 2f, getHeight() / 2f - (label.ascent() + label.descent()) / 2f, label);
    }
}
