/*
 * Shows the text for one incarnation cross, looked up from string resources, together with a
 * mandala image, and counts the visit against the user's free-info allowance. The gate and angle
 * type come from one of two sources. One is a serialized planets array in the intent, read from
 * two positions' gate and line; the other is the "gate" and "type" extras. onCreate starts a
 * background purchase restore and observes the highest purchase to refresh the paid flag, the
 * free-info count and the third menu item's title. When the user is not paid, it lowers the stored
 * free-info counter.
 */
package de.TELVORIO.HumanDesignOffline;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.aghajari.zoomhelper.ZoomHelper;

public class InformationIncarnation extends AppCompatActivity {

    /**
     * Kept so the purchase observer can retitle the status item; it is null until the menu is
     * inflated, which can happen after the observer first fires.
     */
    Menu menu;

    private ChartViewModel mChartViewModel;
    /**
     * The paid flag and infoAmount are shared by onCreate, the purchase observer and menu
     * creation, so whichever runs last sets the title.
     */
    boolean paid;
    int infoAmount;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // ZoomHelper sees each touch first; if it consumes the event, such as a pinch zoom, normal
        // dispatch is skipped.
        return ZoomHelper.Companion.getInstance().dispatchTouchEvent(ev, this) ||
                super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_info, menu);
        this.menu = menu;
        // The status item is found by position, the third item of menu_info, so reordering that
        // menu changes which item gets retitled.
        MenuItem mProfileImage = menu.getItem(2);
        if (!paid) {
            // For example, infoAmount 3 gives the title "3" followed by the free_info text.
            mProfileImage.setTitle(String.valueOf(infoAmount) + getString(R.string.free_info));
        } else {
            mProfileImage.setTitle(R.string.full_access);
        }
        Settings.changeMenuColors(getApplicationContext(), menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int id = item.getItemId();
        if (id == R.id.close) {
            navigateUpTo(new Intent(getBaseContext(), OptionScreen.class));
            return true;
        } else if (id == R.id.goBack) {
            getOnBackPressedDispatcher().onBackPressed();
            return true;
        } else if (id == R.id.free) {
            // Paying users get a thank-you dialog whose button does nothing; everyone else gets a
            // help dialog whose positive button opens PurchasesActivity.
            if (paid) {
                MyDiaLogInterface.createCustomDialog(InformationIncarnation.this, R.string.thank_you_title, R.string.thank_you,
                        (dialog, which) -> {
                        }, "You are Welcome!");
            } else {
                MyDiaLogInterface.createCustomDialog(InformationIncarnation.this, R.string.help, R.string.i_need_help,
                        (dialog, which) -> startActivity(new Intent(this, PurchasesActivity.class)), "Of Course!", "No! Not now!");
            }
            return true;
        } else {

            return super.onOptionsItemSelected(item);
        }
    }

    @SuppressLint("DiscouragedApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information_incarnation);
        Toolbar toolbar = findViewById(R.id.toolbarInfo);
        Settings.changeToolbarTitleColor(this.getApplicationContext(), toolbar);
        setSupportActionBar(toolbar);

        Intent intent = getIntent();
        // This is null when no planets extra was sent, which selects the "gate"/"type" extras
        // branch below.
        Planets[][] planets = (Planets[][]) intent.getSerializableExtra("planets");
        TextView incarnationMainText = findViewById(R.id.incarnationMainText);
        TextView incarnationName = findViewById(R.id.incarnationName);
        TextView incarnationGates = findViewById(R.id.incarnationGates);
        TextView incarnationQuarter = findViewById(R.id.incarnationQuarter);
        ImageView mandalaView=findViewById(R.id.mandala);

        int gate;
        String type;

        // Mode 0 is MODE_PRIVATE; the stored flag gives the initial paid state before the view
        // model reports.
        SharedPreferences mSettings = getSharedPreferences("settings", 0);
        mChartViewModel = new ViewModelProvider(this).get(ChartViewModel.class);
        paid = mSettings.getBoolean("paid", false);

        // restore earlier purchases in the background
        PurchasesHelper mPurchasesHelper = new PurchasesHelper();
        // The restore runs on its own thread; its results reach this screen only through the
        // highest-purchase observer below.
        Thread mPurchaseHelper = new Thread(() -> mPurchasesHelper.restoreMyPurchases(InformationIncarnation.this, mChartViewModel));
        mPurchaseHelper.start();
        if (mChartViewModel.getHighestPurchase() != null) {
            // The observer may fire after the decrement below has already run; it then overwrites
            // infoAmount and paid with the view model's values.
            mChartViewModel.getHighestPurchase().observe(this, highestPurchase -> {
                mChartViewModel.setMyPurchases(this, highestPurchase);
                infoAmount = mChartViewModel.getInfoAmount();
                paid = mChartViewModel.isPaid();
                // If the menu does not exist yet, onCreateOptionsMenu later builds the title from
                // these updated fields.
                if (menu != null) {
                    MenuItem mProfileImage = menu.getItem(2);
                    if (!paid) {
                        mProfileImage.setTitle(String.valueOf(infoAmount) + getString(R.string.free_info));
                    } else {
                        mProfileImage.setTitle(R.string.full_access);
                    }
                    Settings.changeMenuColors(getApplicationContext(), menu);
                }
            });
        }

        // each visit uses up one free info
        if (!paid) {
            // The decrement uses the paid flag from preferences at this moment and never goes
            // below zero; 1 becomes 0, and 0 stays 0.
            infoAmount = mChartViewModel.getInfoAmount();
            if (infoAmount != 0) {
                infoAmount--;
            }
            mChartViewModel.setInfoAmount(this, infoAmount);
        }


        if (planets != null) {
            gate = planets[1][0].gateNumber;
            type = planets[1][0].line < planets[0][0].line? "right_angle" : (planets[1][0].line == 4 && planets[0][0].line == 1? "juxtaposition" : "left_angle");
            MakegraphVectorChild.showPlanetsPDFOrIncarnation(this, planets, mandalaView, false);
        } else {
            // A missing gate defaults to 0 and a missing type is null; either one skips the text
            // lookup below.
            gate = intent.getIntExtra("gate", 0);
            type = intent.getStringExtra("type");
            mandalaView.setImageResource(R.drawable.mandala);
            MakegraphVectorChild.showPlanetsPDFOrIncarnation(this, planets, mandalaView, false);
        }
        // Without a usable gate and type, the text views keep the content set by the layout.
        if (gate != 0 && type != null && !type.isEmpty()) {
            // For example, gate 13 with right_angle builds "gate_13_right_angle_text" and the
            // matching _name, _gates and _quarter names.
            String textResourceName = "gate_" + gate + "_" + type + "_text";
            String nameResourceName = "gate_" + gate + "_" + type + "_name";
            String gatesResourceName = "gate_" + gate + "_" + type + "_gates";
            String quarterResourceName = "gate_" + gate + "_" + type + "_quarter";


            // getIdentifier returns 0 when no resource has that name, so each view is updated only
            // when its own string exists.
            int textResId = getResources().getIdentifier(textResourceName, "string", getPackageName());
            int nameResId = getResources().getIdentifier(nameResourceName, "string", getPackageName());
            int quarterResId = getResources().getIdentifier(quarterResourceName, "string", getPackageName());
            int gatesResId = getResources().getIdentifier(gatesResourceName, "string", getPackageName());

            if (textResId != 0) {
                String text = getString(textResId);
                incarnationMainText.setText(text);
            }
            if (nameResId != 0) {
                String text = getString(nameResId);
                incarnationName.setText(text);
            }
            if (quarterResId != 0) {
                String text = getString(quarterResId);
                incarnationQuarter.setText(text);
            }
            if (gatesResId != 0) {
                String text = getString(gatesResId);
                incarnationGates.setText(text);
            }
        }
    }
}
