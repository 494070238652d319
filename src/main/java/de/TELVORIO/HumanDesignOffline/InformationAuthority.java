/*
 * Shows the explanation screen for one authority named by the "authority" intent extra. onCreate
 * loads shared chart state from ChartViewModel, lets the "paid" preference override the paid flag,
 * and lowers the free-info count when unpaid. It then asks getAuthorityText for the headline,
 * percentage and body string ids and a drawable. colorCenter tints that drawable's center and
 * hands off to colorGatesOfCenter for the gates. onCreateOptionsMenu builds the purchase title
 * from the paid and infoAmount values set in onCreate.
 */
package de.TELVORIO.HumanDesignOffline;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.aghajari.zoomhelper.ZoomHelper;
import com.devs.vectorchildfinder.VectorChildFinder;
import com.devs.vectorchildfinder.VectorDrawableCompat;

import swisseph.SwissEph;

public class InformationAuthority extends AppCompatActivity {

    ChartViewModel mChartViewModel;
    Menu menu;
    /**
     * Read from ChartViewModel first, then overwritten in onCreate by the "paid" preference, so
     * the preference decides both the menu title and whether a free view is used up.
     */
    private boolean paid;
    /**
     * Remaining free info views. When unpaid it is lowered by one in each onCreate and written
     * back through the ViewModel, so a recreated activity, e.g. after rotation, uses up another
     * view.
     */
    int infoAmount;
    private Gate[] gates;
    private SwissEph sw;
    private int maxNumberOfCharts;


    /**
     * Returning true when ZoomHelper consumes the event keeps the normal dispatch from also
     * delivering it to the views underneath during a zoom gesture.
     */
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
        getMenuInflater().inflate(R.menu.menu_info, menu);
        // Kept so later code in this activity can reach the inflated items.
        this.menu = menu;
        //noinspection ConstantConditions
        MenuItem purchaseIcon = menu.getItem(2);

        // The third menu item is taken as the purchase entry. Unpaid users see the count prepended
        // to free_info, e.g. infoAmount 4 gives "4" followed by that text; paid users see
        // full_access.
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
            // navigateUpTo finishes this activity and, if OptionScreen is already in the task
            // history, every activity above it as well.
            navigateUpTo(new Intent (getBaseContext(), OptionScreen.class));
            return true;
        } else if (id == R.id.goBack) {                     //go back to last page
            finish();
            return true;
        } else if (id == R.id.free) {               //buy full version
            // Paid users only get a thank-you dialog whose listener does nothing. Unpaid users get
            // a help dialog whose listener opens PurchasesActivity.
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
                        Intent purchaseIntent = new Intent(InformationAuthority.this, PurchasesActivity.class);
                        startActivity(purchaseIntent);
                    }
                };
                MyDiaLogInterface.createCustomDialog(this, R.string.help, R.string.i_need_help, dialogClickListenerAd, "Of Course!", "No! Not now!");
            }
            return true;
        }


        // Any other id falls back to the default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume(){
        super.onResume();
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information_authority);
        // Hides the status bar for this screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbarInfo);
        Settings.changeToolbarTitleColor(this.getApplicationContext(), toolbar);
        setSupportActionBar(toolbar);

        TextView headLine = findViewById(R.id.headLine);
        TextView infoText = findViewById(R.id.infoAuthority);
        Intent intent = this.getIntent();

        // Create ViewModelProvider
        mChartViewModel = new ViewModelProvider(this).get(ChartViewModel.class);
        gates = mChartViewModel.getGates();
        sw = mChartViewModel.getSw();
        paid = mChartViewModel.isPaid();
        mChartViewModel.isAllowed();
        infoAmount = mChartViewModel.getInfoAmount();

        SharedPreferences sharedPref = getSharedPreferences("settings", Context.MODE_PRIVATE);
        // The stored preference wins over the ViewModel value read above, and it defaults to
        // unpaid when the key is absent.
        paid = sharedPref.getBoolean("paid", false);


        // The lowered count is persisted before the menu is built, so the title shows the value
        // after this view, e.g. 5 becomes 4.
        if (!paid) {
            infoAmount -= 1;
            mChartViewModel.setInfoAmount(this, infoAmount);
        }

        ImageView authorityImage = findViewById(R.id.authorityCenter);


        double julDay = getIntent().getDoubleExtra("julDay", 0);
        // planets may be null when the extra is absent. colorCenter then skips all gate coloring.
        Planets[][] planets = (Planets[][]) getIntent().getSerializableExtra("planets");


        String authority = intent.getStringExtra("authority");
        // The authority must be present, because a null extra fails at replace. It is turned into
        // a resource name, e.g. "Self-Projected" becomes "self_projected" after lowercasing, and
        // that string is shown uppercased. If no such string exists, getIdentifier yields 0 and
        // getString throws.
        String auth = authority.replace(" ","_").replace("-", "_");
        auth = getString(getResources().getIdentifier(auth.toLowerCase(), "string", getPackageName())).toUpperCase();
        headLine.setText(getString(R.string.authority_hyphen_variable, auth));

        // ids holds the headline, percentage and body string ids in slots 0 to 2 and the drawable
        // in slot 3.
        int[] ids = getAuthorityText(authority);

        authorityImage.setImageResource(ids[3]);
        colorCenter(this, authorityImage, ids, planets, authority);

        StringBuilder sb = new StringBuilder();

        // The body is the uppercased headline, a blank line, the percentage, a blank line, then
        // the main text.
        sb.append(getResources().getText(ids[0]).toString().toUpperCase()).append("\n\n");
        sb.append(getResources().getText(ids[1])).append("\n\n");
        sb.append(getResources().getText(ids[2]));

        infoText.setText(sb);

    }

    /**
     * The authority is mapped to the name of a center in the drawable. "Lunar", "Projected" and
     * unknown values keep an empty name, so nothing is tinted and the drawable shows its own
     * colors.
     */
    private void colorCenter(InformationAuthority informationAuthority, ImageView layout, int[] ids, Planets[][] planets, String authority) {
        VectorChildFinder vectorChild = new VectorChildFinder(informationAuthority, ids[3], layout);
        String centerName = "";

        switch (authority) {
            case "Sacral": centerName = "sacral"; break;
            case "Self-Projected": centerName= "gi"; break;
            case "Emotional": centerName = "solar plexus"; break;
            case "Environmental": centerName = "ajna"; break;
            case "Ego": centerName = "heart"; break;
            case "Spleen": centerName = "spleen"; break;
        }
        Center countedCenter = null;

        // countedCenter is the first ViewModel center whose name matches case-insensitively. If
        // none matches it stays null and the center fill is skipped.
        for (Center center : mChartViewModel.getCenters()) {
            if (center.centerName.equalsIgnoreCase(centerName)) {
                countedCenter = center;
                break;
            }
        }

        if (!centerName.equalsIgnoreCase("")) {
            VectorDrawableCompat.VFullPath path = vectorChild.findPathByName(centerName);

            if (path != null && countedCenter != null) {
                // The matched center's own color is applied to the path of the same name.
                path.setFillColor(countedCenter.colorOfCenter);
            }
            if (planets != null) colorGatesOfCenter(informationAuthority, vectorChild, countedCenter, planets);
        }
    }

    /**
     * Colors only the gates that belong to countedCenter, looking up each path by its gate number
     * as text. The first pass uses planets[0], the second uses planets[1], and the second pass
     * reads the colors set by the first, so the order matters. Example: gate 5 in row 0 only ends
     * red, in row 1 only ends black, and in both goes red then colorGiHead.
     */
    public static void colorGatesOfCenter(Activity act, VectorChildFinder vectorChild, Center countedCenter, Planets[][] planets) {
        for (Planets planet : planets[0]) {
            int gateNum = planet.gate.number;
            for (int j = 0; j < countedCenter.centerGates.length; j++) {
                if (gateNum == countedCenter.centerGates[j].number) {
                    VectorDrawableCompat.VFullPath gatePath = vectorChild.findPathByName(String.valueOf(gateNum));
                        //noinspection deprecation
                        gatePath.setFillColor(ContextCompat.getColor(act, R.color.red));
                }
            }
        }

        for (Planets planet : planets[1]) {
            int gateNum = planet.gate.number;
            for (int j = 0; j < countedCenter.centerGates.length; j++) {
                if (gateNum == countedCenter.centerGates[j].number) {
                    VectorDrawableCompat.VFullPath path = vectorChild.findPathByName(String.valueOf(gateNum));
                    //noinspection deprecation
                    int curColor = path.getFillColor();
                    // A gate already red from row 0, or already colorGiHead from an earlier row-1
                    // match, becomes colorGiHead. Every other row-1 gate is set to black.
                    if (curColor == ContextCompat.getColor(act, R.color.red)
                            || curColor == ContextCompat.getColor(act, R.color.colorGiHead)) {
                        //noinspection deprecation
                        path.setFillColor(ContextCompat.getColor(act, R.color.colorGiHead));
                    } else {
                        path.setFillColor(ContextCompat.getColor(act, R.color.black));
                    }
                }
            }
        }
    }


    /**
     * Returns exactly four ids: headline, percentage, text and drawable. "Self-Projected" and
     * "Projected" share one entry. Any unmatched value, including case differences, gets the
     * sorry, something_wrong and Lorem strings with the mandala drawable.
     */
    public static int[] getAuthorityText(String authority) {
        int textId, headlineId, percentageId, idDrawable;
        switch (authority) {
            case "Sacral":
                headlineId = R.string.sacral_authority_headline;
                percentageId = R.string.sacral_authority_percentage;
                textId = R.string.sacral_authority;
                idDrawable = R.drawable.ic_sacral;
                break;
            case "Spleen":
                headlineId = R.string.splenic_authority_headline;
                percentageId = R.string.splenic_authority_percentage;
                textId = R.string.splenic_authority;
                idDrawable = R.drawable.ic_spleen;
                break;
            case "Self-Projected":
            case "Projected":
                headlineId = R.string.self_projected_authority_headline;
                percentageId = R.string.self_projected_authority_percentage;
                textId = R.string.self_projected_authority;
                idDrawable = R.drawable.ic_gi;
                break;
            case "Environmental":
                headlineId = R.string.environmental_authority_headline;
                percentageId = R.string.environmental_authority_percentage;
                textId = R.string.environmental_authority;
                idDrawable = R.drawable.ic_mind;
                break;
            case "Emotional":
                headlineId = R.string.emotional_authority_headline;
                percentageId = R.string.emotional_authority_percentage;
                textId = R.string.emotional_authority;
                idDrawable = R.drawable.ic_solar_plexus;
                break;
            case "Ego":
                headlineId = R.string.ego_authority_headline;
                percentageId = R.string.ego_authority_percentage;
                textId = R.string.ego_authority;
                idDrawable = R.drawable.ic_heart;
                break;
            case "Lunar":
                headlineId = R.string.lunar_authority_headline;
                percentageId = R.string.lunar_authority_percentage;
                textId = R.string.lunar_authority;
                idDrawable = R.drawable.ic_moon;
                break;
            default:
                headlineId = R.string.sorry;
                percentageId = R.string.something_wrong;
                textId = R.string.Lorem;
                idDrawable = R.drawable.mandala;
        }
        return new int[] {headlineId, percentageId, textId, idDrawable};
    }


}
