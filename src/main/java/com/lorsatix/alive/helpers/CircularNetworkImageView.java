/*
 * Draws the image that Volley's NetworkImageView loads as a circle centred in the view, with an
 * optional ring behind it. onDraw first renders the normal image into an offscreen bitmap the size
 * of the view. It then uses that bitmap as a shader to paint a filled circle over a full-radius
 * circle in borderPaint's colour. setBorderColor and setBorderWidth only change state and ask for
 * a redraw.
 */
package com.lorsatix.alive.helpers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;

import com.android.volley.toolbox.NetworkImageView;

/**
 * A Volley NetworkImageView drawn as a circle, with an optional border ring around it.
 */
public class CircularNetworkImageView extends NetworkImageView {
    private final Paint imagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Ring thickness in pixels. At 0, the default, no ring is drawn and the image fills the full
     * radius.
     */
    private int borderWidth;
    /**
     * Offscreen buffer the image is drawn into first. It is reused across draws and replaced only
     * when the view size changes.
     */
    private Bitmap frame;

    public CircularNetworkImageView(Context context) {
        super(context);
    }

    public CircularNetworkImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircularNetworkImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setBorderColor(int color) {
        borderPaint.setColor(color);
        invalidate();
    }

    public void setBorderWidth(int width) {
        borderWidth = width;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        // There is nothing to draw before the image loads or before layout, and this also avoids
        // asking createBitmap for a zero-sized bitmap.
        if (getDrawable() == null || w == 0 || h == 0) return;
        if (frame == null || frame.getWidth() != w || frame.getHeight() != h)
            frame = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // Clears the last frame so the old image does not show through transparent parts of the
        // new one.
        frame.eraseColor(0);
        super.onDraw(new Canvas(frame));
        imagePaint.setShader(new BitmapShader(frame, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // For a 200x100 view the centre is (100, 50) and the radius 50. With borderWidth 4 the
        // image circle has radius 46, leaving a 4-pixel ring visible.
        float cx = w / 2f, cy = h / 2f, radius = Math.min(w, h) / 2f;
        if (borderWidth > 0) canvas.drawCircle(cx, cy, radius, borderPaint);
        canvas.drawCircle(cx, cy, radius - borderWidth, imagePaint);
    }
}
