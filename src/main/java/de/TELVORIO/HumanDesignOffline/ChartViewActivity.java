/*
 * Hosts a fullscreen chart screen built from fragments. onCreate inflates the layout, then
 * loadFragments places the chart, info, spinner and planets fragments in one transaction, and
 * setViews wires the buttons that swap panels afterwards. The spinner flag records whether the
 * spinner panel or the info panel is showing, and big records whether planets use the large or the
 * small container. Orientation picks the first planets layout and the arrow buttons switch it
 * later. Touch events pass through ZoomHelper before the normal view dispatch.
 */
package de.TELVORIO.HumanDesignOffline;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.aghajari.zoomhelper.ZoomHelper;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.Objects;

public class ChartViewActivity extends AppCompatActivity {
    Menu menu;
    private boolean big;
    private boolean spinner;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // ZoomHelper gets each event first; when it reports the event handled, the short-circuit
        // skips super, so the views below never receive it.
        return ZoomHelper.Companion.getInstance().dispatchTouchEvent(ev, this) || super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Keeps the inflated menu in the package-visible field so other code can reach it after
        // creation.
        this.menu = menu;
        if (menu != null) {
            Settings.changeMenuColors(getApplicationContext(), menu);
        }   
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because window features are fixed once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_chart_view);

        // Landscape starts with the large planets container; loadFragments sets the same value
        // again when it picks that container.
        big = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;

        Toolbar toolbar = findViewById(R.id.toolbar);
        Settings.changeToolbarTitleColor(getApplicationContext(), toolbar);

        setSupportActionBar(toolbar);
        // Fragments are added before setViews, so the start state (spinners visible, info hidden,
        // spinner true) is in place before any click handler can toggle it.
        loadFragments();
        setViews();
    }

    private void setViews() {
        FloatingActionButton button = findViewById(R.id.info_button);
        Settings.changeFloatingColor(getApplicationContext(), button);
        // Each click flips between the two panels: with spinner true (the start state), the first
        // click hides spinners, shows info and sets the clock icon; the next click restores
        // spinners with the info icon.
        button.setOnClickListener(v -> {
            View info = findViewById(R.id.info);
            View spinners = findViewById(R.id.spinners);
            if (spinner) {
                spinner = false;
                button.setImageResource(R.drawable.baseline_access_time_24);
                info.setVisibility(View.VISIBLE);
                spinners.setVisibility(View.INVISIBLE);
            } else {
                spinner = true;
                button.setImageResource(R.drawable.ic_baseline_info_24);
                info.setVisibility(View.INVISIBLE);
                spinners.setVisibility(View.VISIBLE);
            }
            // Re-applies the theme colours after the icon change, since setImageResource installs
            // a new drawable.
            Settings.changeFloatingColor(getApplicationContext(), button);
        });

        View variable1 = findViewById(R.id.variable1);
        View variable2 = findViewById(R.id.variable2);
        View variable3 = findViewById(R.id.variable3);
        View variable4 = findViewById(R.id.variable4);

        // All four variable views share one listener that puts a new VariableFragment in
        // variablesWindow, replacing whichever one was there.
        View.OnClickListener onClickListener = v -> loadFragment(new VariableFragment(), R.id.variablesWindow);

        variable1.setOnClickListener(onClickListener);
        variable2.setOnClickListener(onClickListener);
        variable3.setOnClickListener(onClickListener);
        variable4.setOnClickListener(onClickListener);

        ImageView left = findViewById(R.id.arrow_left);
        ImageView right = findViewById(R.id.arrow_right);
        View gates_planets_big = findViewById(R.id.gates_planets_big);
        View gates_planets = findViewById(R.id.gates_planets);
        // Right arrow moves to the small layout: the large planets fragment is removed and a new
        // PlanetsFragment goes into gates_planets in the same transaction.
        right.setOnClickListener(v -> {
            gates_planets_big.setVisibility(View.INVISIBLE);
            gates_planets.setVisibility(View.VISIBLE);
            right.setVisibility(View.INVISIBLE);
            left.setVisibility(View.VISIBLE);
            big = false;

            PlanetsFragment fragment = new PlanetsFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            Fragment remove = fragmentManager.findFragmentById(R.id.gates_planets_big);
            if (null != remove) {
                fragmentTransaction.remove(remove);
            }
            fragmentTransaction.replace(R.id.gates_planets, fragment);
            fragmentTransaction.commit();
        });
        // Left arrow is the mirror step, clearing the small container and filling
        // gates_planets_big with a new PlanetsBigFragment.
        left.setOnClickListener(v -> {
            gates_planets_big.setVisibility(View.VISIBLE);
            gates_planets.setVisibility(View.INVISIBLE);
            right.setVisibility(View.VISIBLE);
            left.setVisibility(View.INVISIBLE);

            PlanetsBigFragment fragment = new PlanetsBigFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            Fragment remove = fragmentManager.findFragmentById(R.id.gates_planets);
            if (null != remove) {
                fragmentTransaction.remove(Objects.requireNonNull(remove));
            }
            fragmentTransaction.replace(R.id.gates_planets_big, fragment);
            fragmentTransaction.commit();
            big = true;
        });
    }

    /**
     * Replaces whatever fragment sits in the container id; commit schedules the change rather than
     * running it at once.
     */
    private void loadFragment(Fragment fragment, int id) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(id, fragment);
        fragmentTransaction.commit();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    private void loadFragments() {
        final SpinnerFragment spinnerFragment = new SpinnerFragment();
        final ChartFragment chartFragment = new ChartFragment();
        final PlanetsFragment planetsFragment = new PlanetsFragment();
        final PlanetsBigFragment planetsBigFragment = new PlanetsBigFragment();
        final InfoFragment infoFragment = new InfoFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        // The spinner fragment receives an empty arguments bundle.
        Bundle bundle = new Bundle();
        spinnerFragment.setArguments(bundle);

        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            fragmentTransaction.replace(R.id.gates_planets_big, planetsBigFragment);
            big = true;
        } else {
            fragmentTransaction.replace(R.id.gates_planets, planetsFragment);
            // In portrait, a fragment left in the large container, such as one the FragmentManager
            // restored after rotating from landscape, is removed so only the small planets view
            // remains.
            Fragment f = fragmentManager.findFragmentById(R.id.gates_planets_big);
            if (null != f) {
                fragmentTransaction.remove(f);
            }
            big = false;
        }
        // These three replacements join the planets change in a single commit.
        fragmentTransaction.replace(R.id.spinners, spinnerFragment);
        fragmentTransaction.replace(R.id.chartView, chartFragment);
        fragmentTransaction.replace(R.id.info, infoFragment);
        fragmentTransaction.commit();
        View info = findViewById(R.id.info);
        // Starts with info hidden and spinner true, which matches the spinner-panel branch of the
        // info button's toggle.
        info.setVisibility(View.INVISIBLE);
        spinner = true;
    }
}
