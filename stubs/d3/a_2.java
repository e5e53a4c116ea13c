package d3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for a Mobile Ads interstitial. A load succeeds with a blank ad on the main looper;
 * e shows it, which the full-screen callback set through c hears as dismissed on the main looper.
 * An ad shows once: a second e is heard as a failure to show.
 */
public final class a_2 {
    public interface LoadListener {
        void onLoaded(a_2 ad);
    }

    public interface Callback {
        void onDismissed();

        void onFailedToShow();
    }

    public final String adUnitId;
    private Callback callback;
    private boolean shown;

    private a_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, LoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onLoaded(new a_2(adUnitId)));
    }

    public void c(Callback fullScreenCallback) {
        callback = fullScreenCallback;
    }

    public void e(Activity activity) {
        final boolean firstShow = !shown;
        shown = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback == null) {
                return;
            }
            if (firstShow) {
                callback.onDismissed();
            } else {
                callback.onFailedToShow();
            }
        });
    }
}
