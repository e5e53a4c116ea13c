package u7;

import mibero.doubletaptolock.ui.main.MainActivity;

/**
 * The disabled dialog's neutral button: opens the setup guide, as c_2 does.
 */
public final class d extends c_2 {
    public d(MainActivity activity) {
        super(activity);
    }
}
