/*
 * Shows a single chart full screen with pinch zoom, since every touch goes through ZoomHelper
 * first. onCreate passes the stored purchase to ChartViewModel, reads julDay and name from the
 * intent, computes the planets and draws the chart, its clickable centers, the planet fields and
 * the variables. The access flag decides what the drawing helpers reveal and is read again in
 * onResume. Tapping any of the four variable views opens VariablesActivity for the same julDay
 * when the view model's isSleepAllowed returns true.
 */
package de.TELVORIO.HumanDesignOffline;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.aghajari.zoomhelper.ZoomHelper;

import java.util.Objects;

public class LargeChart extends AppCompatActivity {

    ImageView imageView;
    Menu menu;

    ChartViewModel mChartViewModel;
    private boolean allowed;


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // ZoomHelper gets the event first; normal dispatch runs only when it does not consume it.
        return ZoomHelper.Companion.getInstance().dispatchTouchEvent(event, this) || super.dispatchTouchEvent(event);
    }


    //Toolbar Menu Stuff
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.menu_purchases, menu);
        this.menu = menu;
        Settings.changeMenuColors(getApplicationContext(), menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        if (id == R.id.close) {
            navigateUpTo(new Intent(this.getBaseContext(), OptionScreen.class));
            return true;
        } else if (id == R.id.goBack) {
            this.finish();
            // goBack finishes only this activity and reports the item as handled.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onResume() {
        super.onResume();
        // The menu stays null until onCreateOptionsMenu has run, which can come after the first
        // onResume.
        if (menu != null) {
            Settings.changeMenuColors(getApplicationContext(), menu);
        }
        // Re-reads the access flag on each resume; the chart drawn in onCreate keeps the value it
        // was drawn with.
        allowed = mChartViewModel.isAllowed();
        final Toolbar toolbar = findViewById(R.id.toolbarLargeChart);
        Settings.changeToolbarTitleColor(getApplicationContext(), toolbar);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_large_chart_vector);
        imageView = findViewById(R.id.chartOptionScreen);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setSupportActionBar(findViewById(R.id.toolbarLargeChart));

        mChartViewModel = new ViewModelProvider(this).get(ChartViewModel.class);
        SharedPreferences MY_PREFS_NAME = getSharedPreferences("settings", MODE_PRIVATE);
        final String myPurchase = MY_PREFS_NAME.getString("purchase", "");
        mChartViewModel.setMyPurchases(this, myPurchase); //pass the stored purchase to the chart View Model
        allowed = mChartViewModel.isAllowed();

        Intent intent = getIntent();
        // A missing julDay falls back to 0, and a missing name gives a null title.
        final double julDay = intent.getDoubleExtra("julDay", 0);
        String title = intent.getStringExtra("name");

        // The planets computed here for julDay feed both fillPlanets and getVariables below.
        Planets[][] allPlanets = Planets.getAllPlanets(this, julDay, mChartViewModel.getSw(), mChartViewModel.getGates());

        MakegraphVectorChild.minMakeGraph(this, julDay, imageView, mChartViewModel);
        MakegraphVectorChild.makeCentersClickable(this, allowed, julDay, mChartViewModel, true);

        // hole das mchartviewmodel
        ChartViewModel mChartViewModel = new ViewModelProvider(this).get(ChartViewModel.class);
        // ViewModelProvider returns the same instance for this activity, so this local refers to
        // the same view model as the field.
        MakeGraph.fillPlanets(this, allPlanets, mChartViewModel.isAllowed(), false, false);
        MakeGraph.getVariables(this, allPlanets);

        // One listener serves all four variable views and captures julDay, so each tap opens the
        // same day's variables.
        View.OnClickListener viewListener = v -> {
            if (mChartViewModel.isSleepAllowed()) {
                Intent openVariables = new Intent(getApplicationContext(), VariablesActivity.class);
                openVariables.putExtra("julDay", julDay);
                startActivity(openVariables);
            }
        };
        this.findViewById(R.id.variable1).setOnClickListener(viewListener);
        this.findViewById(R.id.variable2).setOnClickListener(viewListener);
        this.findViewById(R.id.variable3).setOnClickListener(viewListener);
        this.findViewById(R.id.variable4).setOnClickListener(viewListener);

        // requireNonNull throws if there is no support action bar, which setSupportActionBar in
        // onCreate provides.
        Objects.requireNonNull(getSupportActionBar()).setTitle(title);
    }
}
