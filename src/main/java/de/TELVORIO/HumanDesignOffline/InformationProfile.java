/*
 * Shows the explanation for one profile, passed in the intent as a string such as "2/4", with an
 * optional small chart and a count of free information views left for unpaid users. onCreate reads
 * the paid flag from the "settings" preferences, lowers and stores the view model's free count
 * when unpaid, and draws the chart only when a non-zero julDay extra is present. It then fetches
 * three string resources through getProfileText and joins them into one text. The options menu
 * reads paid and infoAmount as set in onCreate to label its free item, and that item opens either
 * a thank-you dialog or a help dialog that leads to PurchasesActivity.
 */
package de.TELVORIO.HumanDesignOffline;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.aghajari.zoomhelper.ZoomHelper;

import swisseph.SwissEph;

public class InformationProfile extends AppCompatActivity {

    private SwissEph sw;
    private ChartViewModel mChartViewModel;
    private Gate[] gates;
    /**
     * Read from the "paid" preference in onCreate; decides whether free views are counted down and
     * how the menu's free item is labelled.
     */
    private boolean paid;
    /**
     * Free information views left, taken from the view model and already lowered by one for this
     * visit when unpaid.
     */
    private int infoAmount;
    Menu menu;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // ZoomHelper gets the event first; only if it does not consume it does normal dispatch
        // run.
        return ZoomHelper.Companion.getInstance().dispatchTouchEvent(ev, this) || super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_info, menu);
        this.menu = menu;
        // Relies on the free item being the third entry of menu_info, so reordering that menu
        // resource breaks this label. With infoAmount 3 the title is "3" followed by the free_info
        // text.
        MenuItem free = menu.getItem(2);
        if(!paid) free.setTitle(infoAmount + getString(R.string.free_info));
        else free.setTitle(R.string.full_access);
        Settings.changeMenuColors(getApplicationContext(), menu);
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.close) {
            Intent intent = new Intent(getBaseContext(), OptionScreen.class);
            // Returns up the task to OptionScreen rather than just closing this screen as goBack
            // does.
            navigateUpTo(intent);
            return true;
        }
        if (id == R.id.goBack) {
            finish();
            return true;
        }
        if (id == R.id.free) {
            // The listener is empty, so the thank-you dialog only closes on click.
            if(paid)MyDiaLogInterface.createCustomDialog(InformationProfile.this, R.string.thank_you_title, R.string.thank_you, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            }, "You are Welcome!");

            else {
                MyDiaLogInterface.createCustomDialog(InformationProfile.this, R.string.help, R.string.i_need_help, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only the help dialog's confirming button leads to the purchase screen.
                        Intent intent = new Intent(InformationProfile.this, PurchasesActivity.class);
                        startActivity(intent);

                    }
                }, "Of Course!", "No! Not now!");
            }
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information_profile);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbarInfo);
        Settings.changeToolbarTitleColor(getApplicationContext(), toolbar);
        setSupportActionBar(toolbar);

        TextView textViewHeadline = findViewById(R.id.headLine);
        TextView profileInfo = findViewById(R.id.infoAuthority);

        Intent intent = getIntent();
        ImageView imageViewChart = findViewById(R.id.chartOptionScreen);


        // 0 is the default when the extra is absent and is used below as the signal to hide the
        // chart.
        double DATE = intent.getDoubleExtra("julDay", 0);

        mChartViewModel = new ViewModelProvider(this).get(ChartViewModel.class);
        sw = mChartViewModel.getSw();
        mChartViewModel.isAllowed();
        infoAmount = mChartViewModel.getInfoAmount();
        // Mode 0 is MODE_PRIVATE.
        SharedPreferences sharedPreferences = getSharedPreferences("settings", 0);
        paid = sharedPreferences.getBoolean("paid", false);
        // Each creation of this activity by an unpaid user lowers the count by one and stores it
        // through the view model, so the menu shows the value after this visit.
        if(!paid) {
            --infoAmount;
            mChartViewModel.setInfoAmount(this, infoAmount);
        }
        gates = mChartViewModel.getGates();
        // With a Julian day the chart is drawn into imageViewChart; otherwise the whole included
        // chart layout is removed from the layout.
        if (DATE != 0)
            MakegraphVectorChild.minMakeGraph(InformationProfile.this, DATE, imageViewChart, mChartViewModel);
        else findViewById(R.id.includeChart).setVisibility(View.GONE);
        String profile = intent.getStringExtra("profile");
        String headline = getString(R.string.profile_variable, profile);

        textViewHeadline.setText(headline);
        int[] profileInfos = getProfileText(profile);
        // The array holds title, box, headline at indices 0, 1, 2, so the text reads box,
        // headline, then title, separated by blank lines.
        profileInfo.setText(getApplicationContext().getText(profileInfos[1]) + "\n\n" + getApplicationContext().getText(profileInfos[2]) + "\n\n" + getApplicationContext().getText(profileInfos[0]));


    }

    /**
     * Maps a profile string to its three string resource ids, returned as title, box, headline.
     */
    public static int[] getProfileText(String profile) {
        // headLine and profileBox start at 0 because the default branch does not set them;
        // profileTitle is set on every branch.
        int headLine = 0, profileBox = 0, profileTitle;
        // Switching on a null string throws NullPointerException, so the caller must pass a
        // non-null profile; an absent "profile" extra would fail here.
        switch (profile) {
            case "1/3":
                profileBox = R.string.profile_1_3_box;
                profileTitle = R.string.profile_1_3;
                headLine = R.string.profile_1_3_headline;
                break;
            case "1/4":
                profileBox = R.string.profile_1_4_box;
                profileTitle = R.string.profile_1_4;
                headLine = R.string.profile_1_4_headline;
                break;
            case "2/4":
                profileBox = R.string.profile_2_4_box;
                profileTitle = R.string.profile_2_4;
                headLine = R.string.profile_2_4_headline;
                break;
            case "2/5":
                profileBox = R.string.profile_2_5_box;
                profileTitle = R.string.profile_2_5;
                headLine = R.string.profile_2_5_headline;
                break;
            case "3/5":
                profileBox = R.string.profile_3_5_box;
                profileTitle = R.string.profile_3_5;
                headLine = R.string.profile_3_5_headline;
                break;
            case "3/6":
                profileBox = R.string.profile_3_6_box;
                profileTitle = R.string.profile_3_6;
                headLine = R.string.profile_3_6_headline;
                break;
            case "4/1":
                profileBox = R.string.profile_4_1_box;
                profileTitle = R.string.profile_4_1;
                headLine = R.string.profile_4_1_headline;
                break;
            case "4/6":
                profileBox = R.string.profile_4_6_box;
                profileTitle = R.string.profile_4_6;
                headLine = R.string.profile_4_6_headline;
                break;
            case "5/1":
                profileBox = R.string.profile_5_1_box;
                profileTitle = R.string.profile_5_1;
                headLine = R.string.profile_5_1_headline;
                break;
            case "5/2":
                profileBox = R.string.profile_5_2_box;
                profileTitle = R.string.profile_5_2;
                headLine = R.string.profile_5_2_headline;
                break;
            case "6/2":
                profileBox = R.string.profile_6_2_box;
                profileTitle = R.string.profile_6_2;
                headLine = R.string.profile_6_2_headline;
                break;
            case "6/3":
                profileBox = R.string.profile_6_3_box;
                profileTitle = R.string.profile_6_3;
                headLine = R.string.profile_6_3_headline;
                break;
            default:
                // For an unlisted profile only the title gets a real resource, while box and
                // headline remain 0, so callers that read all three, as onCreate does, need one of
                // the twelve listed profiles.
                profileTitle = R.string.Lorem;
        }
        // Callers index this array by position, so this order must match how they read it.
        int[] profileInfo = {profileTitle, profileBox, headLine};
        return profileInfo;
    }


}
