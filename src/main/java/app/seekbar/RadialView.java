package app.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.view.View;

/**
 * The seek bar's thumb: a filled knob drawn on a ring of the given centre and radius, at the given
 * sweep angle (degrees clockwise from 12 o'clock).
 */
public class RadialView extends View {

    public final PointF center = new PointF();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final float knobRadius;
    public float radiusPx;
    public float angle;

    public RadialView(Context context, float knobRadius, int color) {
        super(context);
        this.knobRadius = knobRadius;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
    }

    public void setCenterPosition(PointF position) {
        center.set(position);
        // Each setter invalidates, so the knob is redrawn at its new place.
        invalidate();
    }

    public void setRadiusPx(float radius) {
        radiusPx = radius;
        invalidate();
    }

    public void setAngle(float degrees) {
        angle = degrees;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With a zero radius the knob would sit on the centre, so nothing is drawn until a radius
        // is set.
        if (radiusPx <= 0f) {
            return; // not laid out yet
        }
        // Subtracting 90 moves zero from 3 o'clock to 12 o'clock. Because y grows downward, angles
        // run clockwise: 90 degrees gives rad 0, which is 3 o'clock.
        double rad = Math.toRadians(angle - 90f);
        float x = center.x + radiusPx * (float) Math.cos(rad);
        float y = center.y + radiusPx * (float) Math.sin(rad);
        // The knob is centred on the ring, so half of it lies outside radiusPx.
        canvas.drawCircle(x, y, knobRadius, paint);
    }
}
