/*
 * Prints rather than checks: it builds MainActivity through its full start-up, writes the action
 * bar title, and walks the content view depth-first, printing buttons in brackets and other
 * non-empty text views as plain lines.
 */
package mibero.doubletaptolock;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import mibero.doubletaptolock.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as the launcher does (Robolectric is its host here) and prints the first screen.
 * Not a test of surefire's default run: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        // The launcher's entry: MainActivity, in a started app (App.onCreate has run).
        AppCompatActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("== " + activity.getSupportActionBar().getTitle());
        print(activity.findViewById(android.R.id.content));
    }

    private static void print(View view) {
        // A view that is not visible is skipped together with all its children, so only what is
        // visible is printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Button extends TextView, so it is tested first; otherwise buttons would print as plain
        // text. Text views with empty text print nothing.
        if (view instanceof Button) {
            System.out.println("[ " + ((Button) view).getText() + " ]");
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
