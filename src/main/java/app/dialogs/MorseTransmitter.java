/*
 * Plays text as Morse flashes on the torch of a FlashlightController, timing each flash with
 * Thread.sleep on the calling thread. A run normalizes text with normalizeText, converts it with
 * toMorse, picks a five-value timing array with speedTimings, and passes both to transmit, which
 * blocks for the whole message. The volatile stopRequested flag lets another thread end a run;
 * pause and the transmit loop poll it. Progress runnables go through mainHandler, so the callback
 * runs on the main looper.
 */
package app.dialogs;

import app.callbacks.MorseCallback;
import app.ui.ProgressRunnable;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.raltevio.prolightfa.morseract;

import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class MorseTransmitter {

        public final ExecutorService executor;
        /**
         * Main-looper Handler that receives progress and status runnables posted from the
         * transmitting thread.
         */
        public final Handler mainHandler;
        public FlashlightController flashlight;
        /**
         * Written from different threads (set around a run by TransmitTask, set to stop a run by
         * others), hence volatile so the transmit loop and pause see changes.
         */
        public volatile boolean transmitting = false;
        public volatile boolean stopRequested = false;
        /**
         * Filled once in the static block; several keys share a code (Latin A and both entries on
         * the first line of the second non-Latin block map to ".-"), so the table cannot be
         * inverted into a decoder.
         */
        public static final HashMap<Character, String> MORSE_TABLE = new HashMap<>();

        /**
         * A missing or unusable flash does not fail construction, because FlashlightController
         * catches its own camera errors; it only shows up when turnOn reports it.
         */
        public MorseTransmitter(morseract context) {
            try {
                flashlight = new FlashlightController(context);

                executor = Executors.newSingleThreadExecutor();
                mainHandler = new Handler(Looper.getMainLooper());

                Log.d("ModernMorser", "ModernMorser initialized successfully");

            } catch (Exception e) {
                Log.e("ModernMorser", "Error initializing ModernMorser: " + e.getMessage());
                throw new RuntimeException("Failed to initialize ModernMorser", e);
            }
        }

        static {
            // English letters
            MORSE_TABLE.put('A', ".-");     MORSE_TABLE.put('B', "-...");
            MORSE_TABLE.put('C', "-.-."); MORSE_TABLE.put('D', "-..");
            MORSE_TABLE.put('E', ".");      MORSE_TABLE.put('F', "..-.");
            MORSE_TABLE.put('G', "--.");    MORSE_TABLE.put('H', "....");
            MORSE_TABLE.put('I', "..");     MORSE_TABLE.put('J', ".---");
            MORSE_TABLE.put('K', "-.-");   MORSE_TABLE.put('L', ".-..");
            MORSE_TABLE.put('M', "--");     MORSE_TABLE.put('N', "-.");
            MORSE_TABLE.put('O', "---");   MORSE_TABLE.put('P', ".--.");
            MORSE_TABLE.put('Q', "--.-"); MORSE_TABLE.put('R', ".-.");
            MORSE_TABLE.put('S', "...");  MORSE_TABLE.put('T', "-");
            MORSE_TABLE.put('U', "..-");   MORSE_TABLE.put('V', "...-");
            MORSE_TABLE.put('W', ".--");   MORSE_TABLE.put('X', "-..-");
            MORSE_TABLE.put('Y', "-.--"); MORSE_TABLE.put('Z', "--..");

            // Numbers
            MORSE_TABLE.put('0', "-----"); MORSE_TABLE.put('1', ".----");
            MORSE_TABLE.put('2', "..---");  MORSE_TABLE.put('3', "...--");
            MORSE_TABLE.put('4', "....-"); MORSE_TABLE.put('5', ".....");
            MORSE_TABLE.put('6', "-....");  MORSE_TABLE.put('7', "--...");
            MORSE_TABLE.put('8', "---.."); MORSE_TABLE.put('9', "----.");

            // Special characters
            MORSE_TABLE.put('.', ".-.-.-");  MORSE_TABLE.put(',', "--..--");
            MORSE_TABLE.put('?', "..--..");  MORSE_TABLE.put('!', "-.-.--");
            MORSE_TABLE.put('/', "-..-.");   MORSE_TABLE.put('(', "-.--.");
            MORSE_TABLE.put(')', "-.--.-");  MORSE_TABLE.put('&', ".-...");
            MORSE_TABLE.put(':', "---...");  MORSE_TABLE.put(';', "-.-.-.");
            MORSE_TABLE.put('=', "-...-");  MORSE_TABLE.put('+', ".-.-.");
            MORSE_TABLE.put('-', "-....-"); MORSE_TABLE.put('_', "..--.-");
            MORSE_TABLE.put('"', ".-..-."); MORSE_TABLE.put('$', "...-..-");
            MORSE_TABLE.put('@', ".--.-.");

            // Persian letters
            MORSE_TABLE.put('\u0622', ".-");
            // These two keys share a code with each other and with Latin A.
            MORSE_TABLE.put('\u0627', ".-");     MORSE_TABLE.put('\u0628', "-...");
            MORSE_TABLE.put('\u067e', ".--.");     MORSE_TABLE.put('\u062a', "-");
            MORSE_TABLE.put('\u062b', "-.-."); MORSE_TABLE.put('\u062c', ".---");
            MORSE_TABLE.put('\u0686', "---.");   MORSE_TABLE.put('\u062d', "....");
            MORSE_TABLE.put('\u062e', "-..-");   MORSE_TABLE.put('\u062f', "-..");
            MORSE_TABLE.put('\u0630', "---..");  MORSE_TABLE.put('\u0631', ".-.");
            MORSE_TABLE.put('\u0632', "--..");   MORSE_TABLE.put('\u0698', "--.-");
            MORSE_TABLE.put('\u0633', "...");    MORSE_TABLE.put('\u0634', "----");
            MORSE_TABLE.put('\u0635', "-..-.");   MORSE_TABLE.put('\u0636', "..-..");
            MORSE_TABLE.put('\u0637', "..--");   MORSE_TABLE.put('\u0638', "-.--");
            MORSE_TABLE.put('\u0639', "---");    MORSE_TABLE.put('\u063a', "--.");
            MORSE_TABLE.put('\u0641', "..-.");   MORSE_TABLE.put('\u0642', "--.-");
            MORSE_TABLE.put('\u06a9', "-.-");  MORSE_TABLE.put('\u06af', "--.");
            MORSE_TABLE.put('\u0644', ".-..");   MORSE_TABLE.put('\u0645', "--");
            MORSE_TABLE.put('\u0646', "-.");     MORSE_TABLE.put('\u0648', ".--");
            MORSE_TABLE.put('\u0647', ".");      MORSE_TABLE.put('\u06cc', "..");
        }


        /**
         * Appends each known character's code plus one space and turns a space into "| ", skips
         * unknown characters with a warning, then trims the trailing space. The table holds only
         * uppercase Latin letters, so lowercase text must go through normalizeText first. Example:
         * "SOS HI" becomes "... --- ... | .... .." with wordCount 1.
         */
        public static String toMorse(String text) {
            StringBuilder morse = new StringBuilder();
            int wordCount = 0;

            for (int i = 0; i < text.length(); i++) {
                char c = text.charAt(i);
                if (c == ' ') {
                    // The length check drops leading spaces; the endsWith check blocks a second
                    // separator, since after "| " the builder ends with " | " because the previous
                    // code left a space.
                    if (morse.length() > 0 && !morse.toString().endsWith(" | ")) {
                        morse.append("| ");
                        wordCount++;
                    }
                } else if (MORSE_TABLE.containsKey(c)) {
                    String morseChar = MORSE_TABLE.get(c);
                    morse.append(morseChar).append(" ");
                } else {
                    Log.w("ModernMorser", "Unknown character: " + c);
                }
            }
            String result = morse.toString().trim();
            Log.d("ModernMorser", "Converted " + text.length() + " characters, "
                + wordCount + " words to morse");
            return result;
        }

        /**
         * Returns {dot, dash, gap inside a letter, gap between letters, gap between words} in
         * milliseconds; every preset keeps dash and letter gap at 3 dots and word gap at 7 dots,
         * for example medium is 120, 360, 120, 360, 840. Each speed matches an English name or a
         * second escaped label, and any other name falls back to medium.
         */
        public static int[] speedTimings(String speedName) {
            // A null speed name throws NullPointerException here.
            String lower = speedName.toLowerCase();
            int dot, dash, intraLetter, letterGap, wordGap;

            switch (lower) {
                case "ultra slow":
                case "\u0628\u0633\u06cc\u0627\u0631 \u06a9\u0646\u062f":
                    dot = 250; dash = 750; intraLetter = 250; letterGap = 750; wordGap = 1750; break;
                case "slow":
                case "\u06a9\u0646\u062f":
                    dot = 180; dash = 540; intraLetter = 180; letterGap = 540; wordGap = 1260; break;
                case "medium":
                case "\u0645\u062a\u0648\u0633\u0637":
                    dot = 120; dash = 360; intraLetter = 120; letterGap = 360; wordGap = 840; break;
                case "fast":
                case "\u0633\u0631\u06cc\u0639":
                    dot = 80;  dash = 240; intraLetter = 80;  letterGap = 240; wordGap = 560; break;
                default:
                    Log.w("ModernMorser", "Unknown speed: " + speedName + ", using medium");
                    dot = 120; dash = 360; intraLetter = 120; letterGap = 360; wordGap = 840;
            }
            return new int[]{dot, dash, intraLetter, letterGap, wordGap};
        }


        /**
         * Trims, collapses every whitespace run to one space and uppercases with Locale.ROOT, so "
         * sos   hi " becomes "SOS HI".
         */
        public static String normalizeText(String text) {
            String normalized = text.trim().replaceAll("\\s+", " ");
            return normalized.toUpperCase(Locale.ROOT);
        }


        /**
         * stopRequested is checked only before sleeping, so a stop set mid-sleep takes effect at
         * the next pause, up to one pause length later; the thrown InterruptedException leaves the
         * torch as it was, and TransmitTask's finally block switches it off.
         */
        public final void pause(long durationMs) throws InterruptedException {
            if (stopRequested) {
                throw new InterruptedException("Transmission stopped");
            }
            Thread.sleep(durationMs);
        }

        /**
         * A dot or dash lights the torch for its length and is followed by the intra-letter gap, a
         * space adds the letter gap and a bar the word gap. At medium speed the break in "... |
         * ...." stays dark for 120 + 360 + 840 + 360 = 1680 ms, since the last symbol's gap, both
         * spaces and the bar all add up.
         */
        public final void transmit(String morse, int[] timings, MorseCallback callback) throws InterruptedException {
            int dotDur = timings[0];
            int dashDur = timings[1];
            int symbolSpaceDur = timings[2];
            int letterSpaceDur = timings[3];
            int wordSpaceDur = timings[4];

            // Throws immediately if a stop is already pending.
            pause(300L); // initial pause

            int charIndex = 0;
            int totalChars = morse.length();

            while (charIndex < morse.length() && !stopRequested) {
                char c = morse.charAt(charIndex);
                // Incremented before the post, so progress reports 1-based positions ending at
                // totalChars.
                charIndex++;

                String character = String.valueOf(c);
                // Posted before the symbol plays, for spaces and bars too.
                mainHandler.post(new ProgressRunnable(callback, character, charIndex, totalChars));

                switch (c) {
                    case '.':
                        flashlight.turnOn();
                        pause(dotDur);
                        flashlight.turnOff();
                        pause(symbolSpaceDur);
                        break;
                    case '-':
                        flashlight.turnOn();
                        pause(dashDur);
                        flashlight.turnOff();
                        pause(symbolSpaceDur);
                        break;
                    case ' ':
                        pause(letterSpaceDur);
                        break;
                    case '|':
                        pause(wordSpaceDur);
                        break;
                }
            }
            // Reached when the loop ends or sees stopRequested between characters; the 200 ms
            // pause then throws if a stop is pending, so a stopped run almost always ends in
            // InterruptedException.
            flashlight.turnOff();
            pause(200L);
        }

    }
