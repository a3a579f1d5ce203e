/*
 * Opens the menu screen reached through the main screen's more button. It checks that each menu
 * button starts its activity and that the sound toggle mutes and unmutes the music stream.
 */
package com.raltevio.prolightfa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MoreScreenTest {
    /**
     * Pairs each menu button id with the activity class it must start; the ids and class names are
     * used as they stand.
     */
    private static final Object[][] MENU = {
        {R.id.aircrafts, Color.class}, {R.id.barom, ConverterActivity.class},
        {R.id.bomb, LevelActivity.class}, {R.id.fryinpan, SoundMeterActivity.class},
        {R.id.my_p, MetalDetectorActivity.class}, {R.id.t_pics, WiFiAnalyzerModernActivity.class},
        {R.id.business_card, screenlight.class}, {R.id.network_symbols, policesiren.class},
        {R.id.adius, ambulance.class}, {R.id.captic, firetruck.class}, {R.id.exams, constrc.class},
        {R.id.video_chip, camflash.class}, {R.id.trains, disco.class}, {R.id.shift, morseract.class},
    };

    private static more openMenu() throws Exception {
        MainActivity main = Screens.main();
        main.findViewById(R.id.more_button).performClick();
        return Screens.<more>follow(main).get();
    }

    @Test
    public void eachMenuButtonOpensItsScreen() throws Exception {
        more menu = openMenu();
        for (Object[] entry : MENU) {
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // activity started by its own click.
            menu.findViewById((Integer) entry[0]).performClick();
            assertEquals(((Class<?>) entry[1]).getName(),
                    shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void soundToggleMutesAndRestoresTheMusicStream() throws Exception {
        more menu = openMenu();
        AudioManager audio = menu.getSystemService(AudioManager.class);
        // Volume starts at 1, not the maximum, so the final check shows that the second tap sets
        // the stream to its maximum rather than back to 1.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 1, 0);
        menu.soundToggle.performClick();
        assertTrue(audio.isStreamMute(AudioManager.STREAM_MUSIC));
        menu.soundToggle.performClick();
        assertFalse(audio.isStreamMute(AudioManager.STREAM_MUSIC));
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }
}
