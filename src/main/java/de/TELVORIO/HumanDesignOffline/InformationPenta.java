/*
 * Shows the static penta information layout full screen with a recolored toolbar, and handles the
 * back and close menu actions. The menu reuses the purchases menu resource.
 */
package de.TELVORIO.HumanDesignOffline;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class InformationPenta extends AppCompatActivity {
    Menu menu;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.goBack) {
            finish();
            return true;
        }
        // close navigates up to OptionScreen, whereas goBack only finishes this screen.
        if (id == R.id.close) {
            navigateUpTo(new Intent(getBaseContext(), OptionScreen.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_purchases, menu);
        this.menu = menu;
        if (menu != null) {
            Settings.changeMenuColors(getApplicationContext(), menu);
        }
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so the title is removed and
        // fullscreen is set first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_information_penta);
        Toolbar toolbarPenta = findViewById(R.id.toolbarPenta);
        // The toolbar title color is applied before the toolbar becomes the action bar.
        Settings.changeToolbarTitleColor(getApplicationContext(), toolbarPenta);
        setSupportActionBar(toolbarPenta);
    }
}
