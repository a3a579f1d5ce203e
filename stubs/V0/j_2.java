// Stand-in for Google Mobile Ads' base ad view (banner).
package V0;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

/** An empty view: no ad is ever served, so a load only reports "no fill" to its listener. */
public class j_2 extends View {
    public c_2 adListener;
    public String adUnitId;
    public AdSize adSize;

    public j_2(Context context) {
        super(context);
    }

    public j_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(c_2 listener) {
        this.adListener = listener;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /** Nothing is ever shown, so the view takes no room in its layout. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    /** Loads an ad for the request: the answer is always a "no fill" failure, posted on the main looper. */
    public void a(g_2 request) {
        c_2 listener = adListener;
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.b(new k_2(3, "No fill.")));
    }
}
