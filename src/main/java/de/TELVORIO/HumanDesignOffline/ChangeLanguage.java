/*
 * Lets the user pick the app language from seven buttons, each passing a two-letter language code
 * with this activity to SetLanguage.setAppLocale. The toolbar menu has two exits: one returns to
 * OptionScreen through navigateUpTo and the other finishes only this activity. Settings recolours
 * the menu and toolbar title, and the root view is padded by the system-bar insets because the
 * window is drawn edge to edge and fullscreen.
 */
package de.TELVORIO.HumanDesignOffline;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class ChangeLanguage extends AppCompatActivity {
    /**
     * Kept from onCreateOptionsMenu so the inflated menu can be reached later; it stays null until
     * that callback runs.
     */
    Menu menu;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_purchases, menu);
        this.menu = menu;
        if(menu!=null) {
            // Recolouring happens after inflation, since the menu items exist only from then on.
            Settings.changeMenuColors(getApplicationContext(),menu);
        }
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id=item.getItemId();
        // close uses navigateUpTo, which finishes this activity while returning to OptionScreen;
        // goBack below just finishes this one.
        if(id==R.id.close) {
            Intent intent = new Intent(getBaseContext(),OptionScreen.class);
            this.navigateUpTo(intent);
            return true;
        }
        if(id==R.id.goBack) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        // Window features must be requested before setContentView adds content, so the title-less,
        // fullscreen setup comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_change_language);
        Toolbar toolbar = findViewById(R.id.toolbar);
        Settings.changeToolbarTitleColor(getApplicationContext(),toolbar);
        setSupportActionBar(toolbar);
        // Edge-to-edge drawing puts content under the status and navigation bars, so the root view
        // takes their insets as padding; returning the insets unconsumed leaves them for child
        // views.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        Button engButton=findViewById(R.id.english),
                gerButton=findViewById(R.id.german),
                spaButton=findViewById(R.id.spanish),
                rusButton=findViewById(R.id.russian),
                freButton=findViewById(R.id.french),
                porButton=findViewById(R.id.portuguese),
                itaButton = findViewById(R.id.italian);
        TextView text = findViewById(R.id.languageText);
        // LinkMovementMethod makes the links in languageText clickable, and they are drawn in
        // black.
        text.setLinkTextColor(Color.BLACK);
        text.setMovementMethod(LinkMovementMethod.getInstance());
        // The codes are ISO 639-1: en, de, es, ru, fr, pt, it; the actual switch happens in
        // SetLanguage.
        engButton.setOnClickListener(v -> SetLanguage.setAppLocale(ChangeLanguage.this,"en"));
        gerButton.setOnClickListener(v -> SetLanguage.setAppLocale(ChangeLanguage.this,"de"));
        spaButton.setOnClickListener(v -> SetLanguage.setAppLocale(ChangeLanguage.this,"es"));
        rusButton.setOnClickListener(v -> SetLanguage.setAppLocale(ChangeLanguage.this,"ru"));
        freButton.setOnClickListener(v -> SetLanguage.setAppLocale(ChangeLanguage.this,"fr"));
        porButton.setOnClickListener(v -> SetLanguage.setAppLocale(ChangeLanguage.this,"pt"));
        itaButton.setOnClickListener(v -> SetLanguage.setAppLocale(ChangeLanguage.this,"it"));
    }

}
