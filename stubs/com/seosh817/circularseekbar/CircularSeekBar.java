// Stand-in for seosh817's CircularSeekBar widget: a ring dial with a track, a progress arc and a
// thumb, set by touch or setProgress(), reporting changes to one listener.
package com.seosh817.circularseekbar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import app.seekbar.Arc;
import app.seekbar.LayoutRunnable;
import app.seekbar.RadialView;
import app.seekbar.SeekAnimationListener;
import app.seekbar.SolidArc;
import app.seekbar.StrokeCap;

/**
 * Progress runs 0..100 clockwise around the full ring from 12 o'clock. Child {@code p} draws the
 * track and progress arc, child {@code q} the thumb.
 */
public class CircularSeekBar extends FrameLayout {

    public interface OnProgressChangeListener {
        void onProgressChanged(CircularSeekBar seekBar, float progress, boolean fromUser);
    }

    private static final long ANIMATION_MS = 300;

    /** True while the dial animates towards a value given to setProgress. */
    public boolean W;
    public View p;
    public RadialView q;
    /** Centre of the ring, in this view's coordinates. */
    public PointF s = new PointF();
    /** Radius of the ring in pixels. */
    public float t;
    public OnProgressChangeListener v;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final Runnable clearAnimating = new LayoutRunnable(this, 0);
    private float strokeWidth;
    private float knobRadius;
    private float progress;
    /** The value drawn; trails progress while animating. */
    private float shown;
    private ValueAnimator animator;

    public CircularSeekBar(Context context) {
        this(context, null);
    }

    public CircularSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        strokeWidth = 12f * density;
        knobRadius = 12f * density;
        setupPaint(trackPaint, 0xFFDDDDDD, StrokeCap.BUTT);
        setupPaint(progressPaint, 0xFFFF9800, StrokeCap.ROUND);
        p = new View(context) {
            @Override
            protected void onDraw(Canvas canvas) {
                drawArcs(canvas);
            }
        };
        q = new RadialView(context, knobRadius, 0xFF37474F);
        addView(p, new FrameLayout.LayoutParams(-1, -1));
        addView(q, new FrameLayout.LayoutParams(-1, -1));
    }

    private void setupPaint(Paint paint, int color, StrokeCap cap) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setStrokeCap(cap.toPaintCap());
        paint.setColor(color);
    }

    public float getProgress() {
        return progress;
    }

    /** Sets the progress (clamped to 0..100) at once; the drawing follows with a short animation. */
    public void setProgress(float value) {
        float from = shown;
        change(value, false);
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(from, progress);
        animator.setDuration(ANIMATION_MS);
        animator.addUpdateListener(a -> show((float) a.getAnimatedValue()));
        animator.addListener(new SeekAnimationListener(this));
        W = true;
        removeCallbacks(clearAnimating);
        postDelayed(clearAnimating, ANIMATION_MS);
        animator.start();
    }

    public void setOnProgressChangeListener(OnProgressChangeListener listener) {
        v = listener;
    }

    private void change(float value, boolean fromUser) {
        float clamped = Math.max(0f, Math.min(100f, value));
        if (clamped == progress) {
            return;
        }
        progress = clamped;
        if (v != null) {
            v.onProgressChanged(this, clamped, fromUser);
        }
    }

    private void show(float value) {
        shown = value;
        q.setAngle(value * 3.6f);
        p.invalidate();
    }

    private void drawArcs(Canvas canvas) {
        if (t <= 0f) {
            return;
        }
        float circumference = (float) (2 * Math.PI * t);
        Arc track = new SolidArc(0f, 0f, 360f, circumference);
        Arc filled = new SolidArc(0f, 0f, shown * 3.6f, circumference * shown / 100f);
        oval.set(s.x - t, s.y - t, s.x + t, s.y + t);
        canvas.drawArc(oval, -90f, track.angle, false, trackPaint);
        if (filled.angle > 0f) {
            canvas.drawArc(oval, -90f, filled.angle, false, progressPaint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        s = new PointF(w / 2f, h / 2f);
        t = Math.max(0f, Math.min(w, h) / 2f - Math.max(strokeWidth / 2f, knobRadius));
        post(new LayoutRunnable(this, 1));
    }

    /** Down on the ring (within a knob's width) starts a drag; down and moves set the progress. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dx = event.getX() - s.x;
        float dy = event.getY() - s.y;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (t <= 0f || Math.abs(Math.hypot(dx, dy) - t) > 2 * knobRadius) {
                    return false;
                }
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through
            case MotionEvent.ACTION_MOVE:
                double deg = Math.toDegrees(Math.atan2(dx, -dy));
                float value = (float) ((deg < 0 ? deg + 360 : deg) / 3.6);
                // A drag across 12 o'clock stops at the nearer end instead of wrapping round.
                if (event.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(value - progress) > 50f) {
                    value = progress > 50f ? 100f : 0f;
                }
                if (animator != null) {
                    animator.cancel();
                }
                W = false;
                change(value, true);
                show(progress);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return true;
        }
    }
}
