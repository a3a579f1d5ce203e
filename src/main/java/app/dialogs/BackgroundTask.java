/*
 * Runs one of seven small jobs on whatever thread executes it, chosen by kind. first and second
 * are the job's operands, and each case casts them to the types it needs, so a wrong pairing fails
 * with a ClassCastException. The jobs show a toast or a status message, give a provider to a
 * one-shot holder or a lazy set, run work under given thread settings, complete a future from a
 * Callable, or deliver a loaded typeface.
 */
package app.dialogs;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.StrictMode;
import android.widget.Toast;

import java.util.concurrent.Callable;

import components.LazyValueSet;
import components.OptionalValue;

import threads.TaskFuture;

public final class BackgroundTask implements Runnable
{
    public final int kind;


    public final Object second;
    public final Object first;


    public BackgroundTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0 -> {
                String message = (String) this.second;
                FlashlightController controller = (FlashlightController) this.first;

                // A failure to show the toast is logged under the ModernFlashlight tag instead of
                // being thrown.
                try {
                    Toast.makeText((Activity) controller.owner, message, Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    logging.ErrorLog.logError(e, new StringBuilder("Error showing toast: "), "ModernFlashlight");
                }

            }

            case 1 -> {
                // The exception's message is appended to a fixed prefix and shown through the
                // reporter.
                String msg = "خطا در ارسال: "+((Exception)second).getMessage();
                ((common.StatusReporter)first).showStatus(msg);
            }

            case 2 -> {
                OptionalValue optional = (OptionalValue) this.first;
                provision.ValueProvider provider = (provision.ValueProvider) this.second;
                // A holder accepts one provider; a second attempt finds delegate no longer EMPTY
                // and throws.
                if (optional.delegate != OptionalValue.EMPTY) {
                    throw new IllegalStateException("provide() can be called only once.");
                } else {
                    common.PendingHandler pendingHandler;
                    // The waiting handler is taken out and the delegate set under the holder's
                    // lock, so the callback below runs outside the lock.
                    synchronized (optional) {
                        pendingHandler = optional.handler;
                        optional.handler = null;
                        optional.delegate = provider;
                    }

                    // The handler that waited for the provider is given it.
                    pendingHandler.handle(provider);

                }
            }

            case 3 -> {
                LazyValueSet valueSet = (LazyValueSet) this.first;
                provision.ValueProvider provider = (provision.ValueProvider) this.second;
                synchronized (valueSet) {
                    // Before values exist, the provider is queued unresolved in pending; after
                    // that, it is resolved at once with get() and its result is added.
                    if (valueSet.values == null) {
                        valueSet.pending.add(provider);
                    } else {
                        valueSet.values.add(provider.get());
                    }

                }
            }

            case 4 -> {
                threads.ThreadSettings settings = (threads.ThreadSettings) this.first;
                // The priority and the optional StrictMode policy apply to the current thread, so
                // they are set before the wrapped runnable runs on it.
                android.os.Process.setThreadPriority(settings.priority);
                StrictMode.ThreadPolicy policy = settings.policy;
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy);
                }

                ((Runnable) this.second).run();
            }

            case 5 -> {
                Callable task = (Callable) this.first;
                TaskFuture future = (TaskFuture) ((execution.FutureHolder) this.second).future;

                try {
                    Object result = task.call();
                    future.complete(result);
                } catch (Exception e) {
                    Exception error = e;
                    future.fail(error);
                }

            }

            default -> {
                fonts.FontLoadCallback callback = (fonts.FontLoadCallback) this.first;
                Typeface typeface = (Typeface) this.second;
                callback.onFontLoaded(typeface);
            }
        }
    }

}
