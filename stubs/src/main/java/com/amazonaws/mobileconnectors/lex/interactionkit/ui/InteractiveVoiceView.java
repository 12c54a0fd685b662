/**
 * Stand-in for Amazon Lex interaction kit's InteractiveVoiceView (not served; not the real library):
 * a round microphone button. There is no microphone or Lex service here, so a tap reports an error
 * to the listener instead of starting a voice turn.
 */
package com.amazonaws.mobileconnectors.lex.interactionkit.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.amazonaws.mobileconnectors.lex.interactionkit.Response;

import java.util.Map;

public class InteractiveVoiceView extends View {
    public interface InteractiveVoiceListener {
        void dialogReadyForFulfillment(Map<String, String> slots, String intent);

        void onResponse(Response response);

        void onError(String responseText, Exception e);
    }

    private final InteractiveVoiceViewAdapter viewAdapter = new InteractiveVoiceViewAdapter();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private InteractiveVoiceListener listener;

    public InteractiveVoiceView(Context context) {
        this(context, null);
    }

    public InteractiveVoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF1E88E5);
        setClickable(true);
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
        if (listener != null) listener.onError("Voice input is not available", new IllegalStateException("No microphone or Amazon Lex service on this device"));
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, paint);
    }
}
