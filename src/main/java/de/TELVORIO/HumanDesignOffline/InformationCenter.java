/*
 * Shows the details of one Center passed serialized in the "class" extra. A spinner lists the
 * center's gates and opens InformationGate for the chosen number. The center drawable is filled
 * when the center is defined, and its gates are tinted from planet positions computed from the
 * "julDay" extra. Each onCreate without the "paid" preference lowers the free-info count in
 * ChartViewModel, and the menu shows that count.
 */
package de.TELVORIO.HumanDesignOffline;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.aghajari.zoomhelper.ZoomHelper;
import com.devs.vectorchildfinder.VectorChildFinder;
import com.devs.vectorchildfinder.VectorDrawableCompat;

public class InformationCenter extends AppCompatActivity {

    private ChartViewModel mChartViewModel;
    Menu menu;
    private Center center;
    Spinner spinner;
    ArrayAdapter<String> stringArrayAdapter;
    private boolean paid;
    private int infoAmount;
    /**
     * Stays null when julDay is 0, which turns off all gate tinting.
     */
    private Planets[][] planets;
    private double julDay;
    /**
     * From the "design" extra. When false, planets[0] never colors gates and only planets[1] is
     * used.
     */
    boolean design = false;



    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // first let ZoomHelper handle zoom
        if (ZoomHelper.Companion.getInstance().dispatchTouchEvent(ev, this)) {
            return true;
        }
        // then let activity handle touch
        return super.dispatchTouchEvent(ev);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menuButton; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_info, menu);
        // Kept so later code in this activity can reach the inflated items.
        this.menu = menu;

        //noinspection ConstantConditions
        MenuItem purchaseIcon = menu.getItem(2);

        // The third menu item is the purchase entry. The remaining count is prepended to free_info
        // unless paid.
        if (!paid) {
            purchaseIcon.setTitle(infoAmount + getString(R.string.free_info));
        } else {
            purchaseIcon.setTitle(R.string.full_access);
        }

        Settings.changeMenuColors(this.getApplicationContext(), menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.close) {                              //close everything and return to OptionsScreen
            // navigateUpTo finishes this activity and any activities above OptionScreen if it is
            // in the task history.
            navigateUpTo(new Intent (getBaseContext(), OptionScreen.class));
            return true;
        } else if (id == R.id.goBack) {                     //go back to last page
            finish();
            return true;
        } else if (id == R.id.free) {               //buy full version
            // Paid users get a thank-you dialog that does nothing. Others get a help dialog whose
            // listener opens PurchasesActivity.
            if (paid) {
                DialogInterface.OnClickListener dialogClickListenerAd = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                };
                MyDiaLogInterface.createCustomDialog(this, R.string.thank_you_title, R.string.thank_you, dialogClickListenerAd, "You are Welcome!");
            } else {
                DialogInterface.OnClickListener dialogClickListenerAd = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent purchaseIntent = new Intent(InformationCenter.this, PurchasesActivity.class);
                        startActivity(purchaseIntent);
                    }
                };
                MyDiaLogInterface.createCustomDialog(this, R.string.help, R.string.i_need_help, dialogClickListenerAd, "Of Course!", "No! Not now!");
            }
            return true;
        }


        return super.onOptionsItemSelected(item);
    }


    /**
     * Going back to the header entry, which onItemSelected ignores, means the user can pick the
     * same gate again after returning. A Spinner does not report a reselection of the item already
     * selected.
     */
    @Override
    public void onResume(){
        super.onResume();

        // Reset to first entry
        spinner.setSelection(0);
    }


    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information_center);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbarInfo);
        Settings.changeToolbarTitleColor(this.getApplicationContext(), toolbar);

        setSupportActionBar(toolbar);

        TextView headLine = findViewById(R.id.headLine);
        TextView infoText = findViewById(R.id.infoAuthority);

        spinner = findViewById(R.id.gateSpinner);
        ImageView layout = findViewById(R.id.center);

        Intent intent = this.getIntent();
        // The center extra is required, because a null value fails at the centerName access below.
        center = (Center) intent.getSerializableExtra("class");
        design = intent.getBooleanExtra("design",false);

        stringArrayAdapter = new ArrayAdapter<>(this, R.layout.spinner_item_black_white);

        // The center named "gi" is translated under the name "G". All others use their stored
        // name.
        String centerName = center.centerName.equals("gi") ? "G" : center.centerName;

        mChartViewModel = new ViewModelProvider(this).get(ChartViewModel.class);
        julDay = intent.getDoubleExtra("julDay", 0);
        // A julDay of 0, which is also the default when the extra is missing, means no chart, so
        // no planet positions are computed.
        if (julDay != 0) {
            planets = Planets.getAllPlanets(this, julDay, mChartViewModel.getSw(), mChartViewModel.getGates());
        }

        mChartViewModel.isAllowed();
        infoAmount = mChartViewModel.getInfoAmount();

        SharedPreferences sharedPref = getSharedPreferences("settings", Context.MODE_PRIVATE);
        paid = sharedPref.getBoolean("paid", false);

        // The count is lowered and persisted before the menu title is built from it.
        if (!paid) {
            infoAmount -= 1;
            mChartViewModel.setInfoAmount(this, infoAmount);
        }

        // The entry at position 0 is a header. Gate entries follow as "number (name)", so their
        // positions start at 1.
        stringArrayAdapter.add(getString(R.string.the_gates_of_the_center, TranslationHelper.getCenterName(this, centerName )));

        for (int i = 0; i < center.centerGates.length; i++) {
            stringArrayAdapter.add(center.centerGates[i].number + " (" + center.centerGates[i].name + ")");
        }

        spinner.setAdapter(stringArrayAdapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The header selection, including the automatic one when the adapter is attached,
                // opens nothing.
                if (i == 0) return;
                Intent intent = new Intent(InformationCenter.this, InformationGate.class);
                // The gate number is the text before the first space, e.g. "12 (name)" gives 12,
                // sent as the "show" extra.
                intent.putExtra ("show", Integer.valueOf(stringArrayAdapter.getItem(i).split(" ")[0]));
                startActivity(intent);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {}
        });



        layout.setImageResource(center.idDrawable);
        VectorChildFinder vectorChild = new VectorChildFinder(this, center.idDrawable, layout);
        // The center's path in the drawable is named after centerName.
        VectorDrawableCompat.VFullPath path = vectorChild.findPathByName(center.centerName);

        // Only defined centers are filled. Undefined ones keep the drawable's own color.
        if (center.defined) {
            //noinspection deprecation
            path.setFillColor(center.colorOfCenter);
        }

        if (planets != null) {
            // Indexes planets[0] with the same i as planets[1], so row 0 must be at least as long
            // as row 1. Design matches turn black into colorGiHead and anything else but
            // colorGiHead into red. Personality matches mirror this with red and black. A gate hit
            // in both rows ends colorGiHead whichever comes first, e.g. red at i=2, then
            // colorGiHead at i=5.
            for (int i = 0; i < planets[1].length; i++) {
                for (Gate gate : center.centerGates) {
                    // color gate, if it is activated in the design (only when shown) or personality planet positions
                    if (design) {
                        if (planets[0][i].gate.number == gate.number) {
                            VectorDrawableCompat.VFullPath gatePath = vectorChild.findPathByName(String.valueOf(gate.number));
                            //noinspection deprecation
                            if (gatePath.getFillColor() == getColor(R.color.black)) {
                                //noinspection ResourceAsColor
                                gatePath.setFillColor(getColor(R.color.colorGiHead));
                            } else if (gatePath.getFillColor() != getColor(R.color.colorGiHead)) {
                                gatePath.setFillColor(getColor(R.color.red));
                            }
                        }
                    }
                    if (planets[1][i].gate.number== gate.number) {
                            VectorDrawableCompat.VFullPath gatePath = vectorChild.findPathByName(String.valueOf(gate.number));
                            //noinspection deprecation
                            if (gatePath.getFillColor() == getColor(R.color.red)) {
                                //noinspection ResourceAsColor
                                gatePath.setFillColor(getColor(R.color.colorGiHead));
                            } else if (gatePath.getFillColor() != getColor(R.color.colorGiHead)) {
                                gatePath.setFillColor(getColor(R.color.black));
                            }
                    }
                }
            }

        }

        // The body joins the main, defined, undefined and completely undefined texts and a closing
        // line, separated by blank lines.
        infoText.setText(getString(center.mainID) + "\n\n" + getString(center.definedID) + "\n\n" +  getString(center.undefinedID) + "\n\n" + getString(center.completelyUndefinedId) + "\n\n" + getString(R.string.do_not_hesitate));
        String headlineDesign = center.centerName.replace(" ", "_");
        // The headline resource is the center name with underscores plus "_center", e.g. "solar
        // plexus" becomes "solar_plexus_center". A missing resource gives id 0, and getString then
        // throws.
        int id = getResources().getIdentifier(headlineDesign + "_center", "string", getPackageName());
        if (headlineDesign.equals("gi")) headlineDesign = "G";
        headLine.setText(getString(id));
    }
}
