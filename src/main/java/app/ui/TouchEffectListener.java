/*
 * Turns touches on several light screens into sound and a looping full-background color animation,
 * and also handles touches for a popup list and one forwarding target. One listener class serves
 * them all: the constructor fixes an integer kind and a target object, and onTouch switches on
 * kind, casts target to the matching type and reads or writes that object's fields directly. Sound
 * players and their started flags therefore live on the screen objects, not in the listener, so
 * they persist across listener instances. Animation frames are rebuilt from scratch on each finger
 * lift.
 */
package app.ui;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.ListPopupWindow;

import com.google.android.gms.internal.ads.p5;
import com.raltevio.prolightfa.ambulance;
import com.raltevio.prolightfa.camflash;
import com.raltevio.prolightfa.constrc;
import com.raltevio.prolightfa.disco;
import com.raltevio.prolightfa.firetruck;
import com.raltevio.prolightfa.policesiren;
import com.raltevio.prolightfa.screenlight;

/**
 * Kinds 0 to 5 return true, consuming the event so the rest of the gesture, including the lift
 * that drives the animation, keeps arriving here; kinds 6, 7 and the default return false so the
 * touched view's own handling still runs.
 */
public final class TouchEffectListener implements View.OnTouchListener {

    public final int kind;
        /*
        0  -> ambulance
        1  -> camflash
        2  -> constrc
        3  -> disco
        4  -> firetruck
        5  -> policesiren
        6  -> screenlight
        7  -> forwards the event to the attached handler
        else -> popup touch handling
        */
    public final Object target; // object the event acts on

    /**
     * Nothing checks that target matches kind; a mismatched pair, such as kind 3 with a camflash
     * target, fails with a ClassCastException only when the first touch arrives.
     */
    public TouchEffectListener(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onTouch(final View v, final MotionEvent e) {

        switch (kind) {
            // Cases 0, 1, 3, 4 and 5 share one pattern: the first touch of any action starts a
            // looping sound once, guarded by the screen's flag (isSirenActive, isFlashActive,
            // isDiscoActive, isFiretruckActive), and each finger lift rebuilds and restarts
            // the flashing background.
            case 0: {
                // The sound check below runs before the action is examined, so the sound starts on
                // the ACTION_DOWN that opens the first touch, while the flashing waits for the
                // lift.
                final ambulance screen = (ambulance) target;
                // The flag must be set after the player starts; if it stayed false, every touch
                // event would create another looping player.
                if (!screen.isSirenActive) {
                    // The player is stored on the screen object, so the screen keeps a reference
                    // to it after this method returns and can reach it later.
                    screen.sirenPlayer = MediaPlayer.create(screen, 2131820544);
                    screen.sirenPlayer.setLooping(true);
                    screen.sirenPlayer.start();
                    screen.isSirenActive = true;
                }
                // getAction is compared without masking, so only a plain ACTION_UP matches; a
                // second finger lifting reports ACTION_POINTER_UP combined with a pointer index
                // and rebuilds nothing.
                if (e.getAction() == MotionEvent.ACTION_UP) {
                    // The layout is looked up by resource id on every lift rather than kept in a
                    // field.
                    final RelativeLayout layout = screen.findViewById(2131362216);
                    final ColorDrawable gradientA = new ColorDrawable(0xFF0000E1);
                    final ColorDrawable gradientB = new ColorDrawable(0xFF000000);
                    final ColorDrawable gradientC = new ColorDrawable(0xFF0000E1);
                    final ColorDrawable gradientD = new ColorDrawable(0xFF000000);
                    final ColorDrawable gradientE = new ColorDrawable(0xFF000000);
                    final ColorDrawable gradientF = new ColorDrawable(0xFF000000);
                    final ColorDrawable gradientG = new ColorDrawable(0xFFFFFFFF);
                    final ColorDrawable gradientH = new ColorDrawable(0xFF0000E1);
                    final ColorDrawable gradientI = new ColorDrawable(0xFF000000);
                    final ColorDrawable gradientJ = new ColorDrawable(0xFF0000E1);
                    final ColorDrawable gradientK = new ColorDrawable(0xFF000000);
                    // Eleven frames of 70 ms each make a 770 ms cycle, with black frames between
                    // the flashes.
                    final AnimationDrawable frameAnimation = new AnimationDrawable();
                    frameAnimation.addFrame(gradientA, 70);
                    frameAnimation.addFrame(gradientB, 70);
                    frameAnimation.addFrame(gradientC, 70);
                    frameAnimation.addFrame(gradientD, 70);
                    frameAnimation.addFrame(gradientE, 70);
                    frameAnimation.addFrame(gradientF, 70);
                    frameAnimation.addFrame(gradientG, 70);
                    frameAnimation.addFrame(gradientH, 70);
                    frameAnimation.addFrame(gradientI, 70);
                    frameAnimation.addFrame(gradientJ, 70);
                    frameAnimation.addFrame(gradientK, 70);
                    // Not one-shot, so the cycle repeats until this drawable is replaced as the
                    // background.
                    frameAnimation.setOneShot(false);
                    // Each lift installs a brand-new AnimationDrawable, so a second tap restarts
                    // the pattern from its first frame instead of resuming the old one.
                    layout.setBackgroundDrawable(frameAnimation);
                    frameAnimation.start();
                }
                return true;
            }
            // Same structure as kind 0, using the camflash screen's own flag and player field and
            // a different sound resource.
            case 1: {
                final camflash screen = (camflash) target;
                if (!screen.isFlashActive) {
                    screen.flashPlayer = MediaPlayer.create(screen, 2131820550);
                    screen.flashPlayer.setLooping(true);
                    screen.flashPlayer.start();
                    screen.isFlashActive = true;
                }
                if (e.getAction() == MotionEvent.ACTION_UP) {
                    final RelativeLayout layout = screen.findViewById(2131362216);
                    final ColorDrawable gradientA = new ColorDrawable(0xFFFFFFFF);
                    final ColorDrawable gradientB = new ColorDrawable(0xFF000000);
                    final ColorDrawable gradientC = new ColorDrawable(0xFFFFFFFF);
                    final ColorDrawable gradientD = new ColorDrawable(0xFF000000);
                    final ColorDrawable gradientE = new ColorDrawable(0xFFFFFFFF);
                    final ColorDrawable gradientF = new ColorDrawable(0xFF000000);
                    final ColorDrawable gradientG = new ColorDrawable(0xFFFFFFFF);
                    final ColorDrawable gradientH = new ColorDrawable(0xFF000000);
                    final ColorDrawable gradientI = new ColorDrawable(0xFFFFFFFF);
                    final ColorDrawable gradientJ = new ColorDrawable(0xFF000000);
                    final ColorDrawable gradientK = new ColorDrawable(0xFF000000);
                    final ColorDrawable gradientL = new ColorDrawable(0xFF000000);
                    final ColorDrawable gradientM = new ColorDrawable(0xFF000000);
                    final AnimationDrawable frameAnimation = new AnimationDrawable();
                    // Thirteen frames at 50 ms give a 650 ms cycle, the fastest of these patterns.
                    frameAnimation.addFrame(gradientA, 50);
                    frameAnimation.addFrame(gradientB, 50);
                    frameAnimation.addFrame(gradientC, 50);
                    frameAnimation.addFrame(gradientD, 50);
                    frameAnimation.addFrame(gradientE, 50);
                    frameAnimation.addFrame(gradientF, 50);
                    frameAnimation.addFrame(gradientG, 50);
                    frameAnimation.addFrame(gradientH, 50);
                    frameAnimation.addFrame(gradientI, 50);
                    frameAnimation.addFrame(gradientJ, 50);
                    frameAnimation.addFrame(gradientK, 50);
                    frameAnimation.addFrame(gradientL, 50);
                    frameAnimation.addFrame(gradientM, 50);
                    frameAnimation.setOneShot(false);
                    layout.setBackgroundDrawable(frameAnimation);
                    frameAnimation.start();
                }
                return true;
            }
            // Unlike the other light kinds, this one starts no sound and keeps no active flag; it
            // only rebuilds the animation on lift.
            case 2: {
                if (e.getAction() == MotionEvent.ACTION_UP) {
                    // The target is cast only inside the ACTION_UP branch, so a wrong target type
                    // goes unnoticed until the first lift.
                    final RelativeLayout layout = ((constrc) target).findViewById(2131362216);
                    final ColorDrawable gradientA = new ColorDrawable(0xFFFFD732);
                    final ColorDrawable gradientB = new ColorDrawable(0xFF000000);
                    final ColorDrawable gradientC = new ColorDrawable(0xFFFFD732);
                    final ColorDrawable gradientD = new ColorDrawable(0xFF000000);
                    final ColorDrawable gradientE = new ColorDrawable(0xFFFFFFFF);
                    final ColorDrawable gradientF = new ColorDrawable(0xFF000000);
                    final ColorDrawable gradientG = new ColorDrawable(0xFF000000);
                    final ColorDrawable gradientH = new ColorDrawable(0xFFFFD732);
                    final ColorDrawable gradientI = new ColorDrawable(0xFF000000);
                    final ColorDrawable gradientJ = new ColorDrawable(0xFFFFD732);
                    final ColorDrawable gradientK = new ColorDrawable(0xFF000000);
                    final ColorDrawable gradientL = new ColorDrawable(0xFFFFFFFF);
                    final ColorDrawable gradientM = new ColorDrawable(0xFF000000);
                    final AnimationDrawable frameAnimation = new AnimationDrawable();
                    // Thirteen frames at 70 ms give a 910 ms cycle.
                    frameAnimation.addFrame(gradientA, 70);
                    frameAnimation.addFrame(gradientB, 70);
                    frameAnimation.addFrame(gradientC, 70);
                    frameAnimation.addFrame(gradientD, 70);
                    frameAnimation.addFrame(gradientE, 70);
                    frameAnimation.addFrame(gradientF, 70);
                    frameAnimation.addFrame(gradientG, 70);
                    frameAnimation.addFrame(gradientH, 70);
                    frameAnimation.addFrame(gradientI, 70);
                    frameAnimation.addFrame(gradientJ, 70);
                    frameAnimation.addFrame(gradientK, 70);
                    frameAnimation.addFrame(gradientL, 70);
                    frameAnimation.addFrame(gradientM, 70);
                    frameAnimation.setOneShot(false);
                    layout.setBackgroundDrawable(frameAnimation);
                    frameAnimation.start();
                }
                return true;
            }
            case 3: {
                final disco screen = (disco) target;
                if (!screen.isDiscoActive) {
                    screen.discoPlayer = MediaPlayer.create(screen, 2131820547);
                    screen.discoPlayer.setLooping(true);
                    screen.discoPlayer.start();
                    screen.isDiscoActive = true;
                }
                if (e.getAction() == MotionEvent.ACTION_UP) {
                    final ColorDrawable gradientA = new ColorDrawable(0xFFFF0000); // Colorful animation
                    final ColorDrawable gradientB = new ColorDrawable(0xFFFF7F00);
                    final ColorDrawable gradientC = new ColorDrawable(0xFFFFFF00);
                    final ColorDrawable gradientD = new ColorDrawable(0xFF00FF00);
                    final ColorDrawable gradientE = new ColorDrawable(0xFF00FFFF);
                    final ColorDrawable gradientF = new ColorDrawable(0xFF0000FF);
                    final ColorDrawable gradientG = new ColorDrawable(0xFF8B00FF);
                    final ColorDrawable gradientH = new ColorDrawable(0xFFFF0000);
                    final ColorDrawable gradientI = new ColorDrawable(0xFFFF7F00);
                    final ColorDrawable gradientJ = new ColorDrawable(0xFFFFFF00);
                    final ColorDrawable gradientK = new ColorDrawable(0xFF00FFFF);
                    final ColorDrawable gradientL = new ColorDrawable(0xFF0000FF);
                    final ColorDrawable gradientM = new ColorDrawable(0xFF8B00FF);
                    final AnimationDrawable frameAnimation = new AnimationDrawable();
                    // Thirteen frames at 80 ms give a 1040 ms cycle, the slowest pattern here.
                    frameAnimation.addFrame(gradientA, 80);
                    frameAnimation.addFrame(gradientB, 80);
                    frameAnimation.addFrame(gradientC, 80);
                    frameAnimation.addFrame(gradientD, 80);
                    frameAnimation.addFrame(gradientE, 80);
                    frameAnimation.addFrame(gradientF, 80);
                    frameAnimation.addFrame(gradientG, 80);
                    frameAnimation.addFrame(gradientH, 80);
                    frameAnimation.addFrame(gradientI, 80);
                    frameAnimation.addFrame(gradientJ, 80);
                    frameAnimation.addFrame(gradientK, 80);
                    frameAnimation.addFrame(gradientL, 80);
                    frameAnimation.addFrame(gradientM, 80);
                    frameAnimation.setOneShot(false);
                    // This screen paints its mainLayout field rather than looking the layout up by
                    // id.
                    screen.mainLayout.setBackgroundDrawable(frameAnimation);
                    frameAnimation.start();
                }
                return true;
            }
            case 4: {
                final firetruck screen = (firetruck) target;
                if (!screen.isFiretruckActive) {
                    screen.firetruckPlayer = MediaPlayer.create(screen, 2131820549);
                    // Only this kind attaches ReleaseOnCompletionListener, which releases the
                    // player when it reports completion; the other kinds set no completion
                    // listener here.
                    screen.firetruckPlayer.setOnCompletionListener(new ReleaseOnCompletionListener());
                    screen.firetruckPlayer.setLooping(true);
                    screen.firetruckPlayer.start();
                    screen.isFiretruckActive = true;
                }
                if (e.getAction() == MotionEvent.ACTION_UP) {
                    final RelativeLayout layout = screen.findViewById(2131362216);
                    final ColorDrawable gradientA = new ColorDrawable(0xFFFF0000);
                    final ColorDrawable gradientB = new ColorDrawable(0xFF000000);
                    final ColorDrawable gradientC = new ColorDrawable(0xFFFF0000);
                    final ColorDrawable gradientD = new ColorDrawable(0xFF000000);
                    final ColorDrawable gradientE = new ColorDrawable(0xFFFFFFFF);
                    final ColorDrawable gradientF = new ColorDrawable(0xFF000000);
                    final ColorDrawable gradientG = new ColorDrawable(0xFF000000);
                    final ColorDrawable gradientH = new ColorDrawable(0xFFFF0000);
                    final ColorDrawable gradientI = new ColorDrawable(0xFF000000);
                    final ColorDrawable gradientJ = new ColorDrawable(0xFFFF0000);
                    final ColorDrawable gradientK = new ColorDrawable(0xFF000000);
                    final ColorDrawable gradientL = new ColorDrawable(0xFFFFFFFF);
                    final ColorDrawable gradientM = new ColorDrawable(0xFF000000);
                    final AnimationDrawable frameAnimation = new AnimationDrawable();
                    // Thirteen frames at 75 ms give a 975 ms cycle.
                    frameAnimation.addFrame(gradientA, 75);
                    frameAnimation.addFrame(gradientB, 75);
                    frameAnimation.addFrame(gradientC, 75);
                    frameAnimation.addFrame(gradientD, 75);
                    frameAnimation.addFrame(gradientE, 75);
                    frameAnimation.addFrame(gradientF, 75);
                    frameAnimation.addFrame(gradientG, 75);
                    frameAnimation.addFrame(gradientH, 75);
                    frameAnimation.addFrame(gradientI, 75);
                    frameAnimation.addFrame(gradientJ, 75);
                    frameAnimation.addFrame(gradientK, 75);
                    frameAnimation.addFrame(gradientL, 75);
                    frameAnimation.addFrame(gradientM, 75);
                    frameAnimation.setOneShot(false);
                    layout.setBackgroundDrawable(frameAnimation);
                    frameAnimation.start();
                }
                return true;
            }
            case 5: {
                final policesiren screen = (policesiren) target;
                if (!screen.isSirenActive) {
                    // The field names match the ambulance screen's, but they belong to a
                    // policesiren object, so the two screens' flags and players are independent.
                    screen.sirenPlayer = MediaPlayer.create(screen, 2131820551);
                    screen.sirenPlayer.setLooping(true);
                    screen.sirenPlayer.start();
                    screen.isSirenActive = true;
                }
                if (e.getAction() == MotionEvent.ACTION_UP) {
                    final RelativeLayout layout = screen.findViewById(2131362216);
                    final ColorDrawable gradientA = new ColorDrawable(0xFFFF0000);
                    final ColorDrawable gradientB = new ColorDrawable(0xFF000000);
                    final ColorDrawable gradientC = new ColorDrawable(0xFFFF0000);
                    final ColorDrawable gradientD = new ColorDrawable(0xFF000000);
                    final ColorDrawable gradientE = new ColorDrawable(0xFFFF0000);
                    final ColorDrawable gradientF = new ColorDrawable(0xFF000000);
                    final ColorDrawable gradientG = new ColorDrawable(0xFF000000);
                    final ColorDrawable gradientH = new ColorDrawable(0xFFFFFFFF);
                    final ColorDrawable gradientJ = new ColorDrawable(0xFF0000E1);
                    final ColorDrawable gradientK = new ColorDrawable(0xFF000000);
                    final ColorDrawable gradientL = new ColorDrawable(0xFF0000E1);
                    final ColorDrawable gradientM = new ColorDrawable(0xFF000000);
                    final ColorDrawable gradientN = new ColorDrawable(0xFF0000E1);
                    final ColorDrawable gradientO = new ColorDrawable(0xFF000000);
                    final AnimationDrawable frameAnimation = new AnimationDrawable();
                    // Fourteen frames at 55 ms give a 770 ms cycle, the same length as kind 0 but
                    // with more, shorter frames.
                    frameAnimation.addFrame(gradientA, 55);
                    frameAnimation.addFrame(gradientB, 55);
                    frameAnimation.addFrame(gradientC, 55);
                    frameAnimation.addFrame(gradientD, 55);
                    frameAnimation.addFrame(gradientE, 55);
                    frameAnimation.addFrame(gradientF, 55);
                    frameAnimation.addFrame(gradientG, 55);
                    frameAnimation.addFrame(gradientH, 55);
                    frameAnimation.addFrame(gradientJ, 55);
                    frameAnimation.addFrame(gradientK, 55);
                    frameAnimation.addFrame(gradientL, 55);
                    frameAnimation.addFrame(gradientM, 55);
                    frameAnimation.addFrame(gradientN, 55);
                    frameAnimation.addFrame(gradientO, 55);
                    frameAnimation.setOneShot(false);
                    layout.setBackgroundDrawable(frameAnimation);
                    frameAnimation.start();
                }
                return true;
            }
            // No sound, flag or animation here: every event, whether press, move or lift,
            // reapplies the first entry of backgroundColors, replacing whatever background the
            // layout had; an empty array would throw ArrayIndexOutOfBoundsException.
            case 6: {
                final screenlight screen = (screenlight) target;
                screen.mainLayout.setBackgroundColor(screen.backgroundColors[0]);
                // Returning false leaves the event to the view's own touch handling, so its click
                // handling still sees the touch.
                return false;
            }
            case 7: {
                // Only w is read from the target; when it is null the event is ignored and nothing
                // is recorded.
                final p5 j = ((b1.k_2) target).w;
                if (j != null) j.b.a(e);
                return false;
            }
            default: {
                // getX and getY are relative to the touched view and are truncated to ints, so
                // 299.8 becomes 299.
                final int action = e.getAction();
                final int x = (int) e.getX();
                final int y = (int) e.getY();
                final ListPopupWindow popupWindow = (ListPopupWindow) target;
                // A press inside the bounds of the showing popup schedules resizePopupRunnable after 250 ms.
                if (action == MotionEvent.ACTION_DOWN) {
                    final PopupWindow popup = popupWindow.popup;
                    // The bounds test is half-open: with a popup width of 300, x from 0 to 299
                    // counts as inside and 300 does not; a missing or hidden popup schedules
                    // nothing.
                    if (popup != null && popup.isShowing() && x >= 0 && x < popupWindow.popup.getWidth() && y >= 0 && y < popupWindow.popup.getHeight()) {
                        popupWindow.handler.postDelayed(popupWindow.resizePopupRunnable, 250L);
                        // Returning here skips the ACTION_UP check below, which a down event could
                        // not match anyway.
                        return false;
                    }
                }
                // Lifting the finger cancels the pending callback, so resizePopupRunnable runs only when the press
                // lasts at least 250 ms.
                if (action == MotionEvent.ACTION_UP) popupWindow.handler.removeCallbacks(popupWindow.resizePopupRunnable);
                // Every path of this kind returns false, so the touched view also handles each
                // event itself.
                return false;
            }
        }
    }
}
