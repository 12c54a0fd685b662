/**
 * Stand-in for q.rorbin.badgeview's QBadgeView (not served; not the real library): draws its text in
 * a red circle at the top-right corner of the target view, through the target's overlay.
 */
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

public class QBadgeView extends View implements Badge {
    private final float density;
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text;
    private boolean hidden;
    private View target;

    private final Drawable badge = new Drawable() {
        @Override
        public void draw(Canvas canvas) {
            if (hidden || text == null || text.isEmpty()) return;
            Rect bounds = getBounds();
            float radius = Math.max(textPaint.getTextSize() * 0.8f, textPaint.measureText(text) / 2 + 4 * density);
            float cx = bounds.right - radius, cy = bounds.top + radius;
            canvas.drawCircle(cx, cy, radius, circlePaint);
            canvas.drawText(text, cx, cy - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    };

    public QBadgeView(Context context) {
        super(context);
        density = context.getResources().getDisplayMetrics().density;
        circlePaint.setColor(0xFFE84E40);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(10 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        setShowShadow(true);
    }

    @Override
    public Badge bindTarget(View view) {
        if (target != null) target.getOverlay().remove(badge);
        target = view;
        badge.setBounds(0, 0, view.getWidth(), view.getHeight());
        view.getOverlay().add(badge);
        view.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> badge.setBounds(0, 0, r - l, b - t));
        return this;
    }

    @Override
    public Badge setShowShadow(boolean showShadow) {
        if (showShadow) circlePaint.setShadowLayer(2 * density, 0, density, 0x66000000);
        else circlePaint.clearShadowLayer();
        refresh();
        return this;
    }

    @Override
    public Badge setBadgeText(String badgeText) {
        text = badgeText;
        hidden = false;
        refresh();
        return this;
    }

    @Override
    public void hide(boolean animate) {
        // The animate flag is ignored and the badge just disappears on the target's next redraw,
        // whereas the library plays its hide animation when animate is true.
        hidden = true;
        refresh();
    }

    private void refresh() {
        if (target != null) target.invalidate();
    }
}
