package mibero.doubletaptolock.ui.main;

/**
 * The disabled dialog's neutral button: opens the setup guide, as EnabledDialogPositiveListener does.
 */
public final class DisabledDialogNeutralListener extends EnabledDialogPositiveListener {
    public DisabledDialogNeutralListener(MainActivity activity) {
        super(activity);
    }
}
