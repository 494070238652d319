package de.TELVORIO.HumanDesignOffline;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * The full-screen window and the coloured toolbar that the screens otherwise set up inline.
 */
public class SetLayout {

    /** Must be called before setContentView, as requestWindowFeature requires. */
    public static void setFullscreen(Activity activity) {
        activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // FLAG_FULLSCREEN as both value and mask changes only this flag and hides the status bar.
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * The activity must be an AppCompatActivity, or the cast below throws.
     */
    public static void setToolbar(Activity activity, Toolbar toolbar) {
        Settings.changeToolbarTitleColor(activity.getApplicationContext(), toolbar);
        ((AppCompatActivity) activity).setSupportActionBar(toolbar);
    }

    /** The close and goBack items of the screens' menus: close returns to OptionScreen, goBack closes the screen. */
    public static boolean closeOrGoBack(Activity activity, MenuItem item) {
        if (item.getItemId() == R.id.close) {
            // Finishes this screen and any above an OptionScreen already in the task, returning to
            // it.
            activity.navigateUpTo(new Intent(activity.getBaseContext(), OptionScreen.class));
            return true;
        } else if (item.getItemId() == R.id.goBack) {
            activity.finish();
            return true;
        }
        // false lets the caller hand other items to the superclass.
        return false;
    }
}
