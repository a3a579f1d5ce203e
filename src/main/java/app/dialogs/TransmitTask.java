/*
 * Runs one Morse transmission and reports its stages to a MorseCallback through SendRunnable codes
 * posted on the transmitter's mainHandler: 1 at start, 2 on normal completion, 3 when stopped, and
 * BackgroundTask code 1 with the exception on any other failure.
 */
package app.dialogs;

import app.callbacks.MorseCallback;
import app.ui.SendRunnable;

import android.util.Log;

public final class TransmitTask implements Runnable {
       public final MorseTransmitter transmitter;
       public final MorseCallback callback;
       public final String message;
       public final String speed;

       public TransmitTask(MorseTransmitter transmitter, MorseCallback callback, String message, String speed) {
           this.transmitter = transmitter;
           this.callback = callback;
           this.message = message;
           this.speed = speed;
       }

       @Override
       public final void run() {
           String morseCode;

           try {
               this.transmitter.transmitting = true;
               // Clearing the flag here discards a stop requested before the run began.
               this.transmitter.stopRequested = false;
               this.transmitter.mainHandler.post(new SendRunnable(this.callback, 1));
               String normalizedMessage = MorseTransmitter.normalizeText(this.message);
               morseCode = MorseTransmitter.toMorse(normalizedMessage);
               int[] timings = MorseTransmitter.speedTimings(this.speed);

               Log.d("ModernMorser", "Transmitting message: " + normalizedMessage);
               Log.d("ModernMorser", "Morse code: " + morseCode);

               // Transmit function to handle light on/off logic
               this.transmitter.transmit(morseCode, timings, this.callback);

               // transmit can return normally when the stop arrives during its final 200 ms sleep,
               // so completion is reported only if no stop is pending.
               if (!this.transmitter.stopRequested) {
                   this.transmitter.mainHandler.post(new SendRunnable(this.callback, 2));
               }

           } catch (InterruptedException e) {
               Log.i("ModernMorser", "Transmission interrupted");
               this.transmitter.mainHandler.post(new SendRunnable(this.callback, 3));
           } catch (Exception e) {
               Log.e("ModernMorser", "Error during transmission: " + e.getMessage());
               this.transmitter.mainHandler.post(new BackgroundTask(1, this.callback, e));
           } finally {
               // Resets both flags and switches the torch off on every exit, covering a stop
               // thrown while the torch was lit.
               this.transmitter.transmitting = false;
               this.transmitter.stopRequested = false;
               if (this.transmitter.flashlight != null) {
                   this.transmitter.flashlight.turnOff();
               }
           }
       }



   }
