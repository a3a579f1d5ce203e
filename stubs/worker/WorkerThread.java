// Stand-in for a renamed worker thread that FlagSource.dispatch starts for one message; the thread
// logs the message through android.util.Log.
package worker;

import android.util.Log;

public final class WorkerThread extends Thread {
    public final int kind;
    public final String message;

    public WorkerThread(int kind, String message) {
        this.kind = kind;
        this.message = message;
    }

    @Override
    public void run() {
        Log.i("WorkerThread", message);
    }
}
