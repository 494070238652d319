package de.TELVORIO.HumanDesignOffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * The chart, list and form layouts hold every view the code looks up, of the class it casts to,
 * nested as the code reaches it; image views and buttons have something to draw.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class LayoutsATest {

    /** A bare screen of the app's theme to put each layout in. */
    public static class Host extends AppCompatActivity {
    }

    private static final String[] PLANETS = {"sun", "earth", "moon", "north_node", "south_node", "mercury",
            "venus", "mars", "jupiter", "saturn", "uranus", "neptune", "pluto"};
    private static final String[] CENTERS = {"buttonSolar", "buttonHeart", "buttonHead", "buttonAjna", "buttonGi",
            "buttonSpleen", "buttonSacral", "buttonRoot", "buttonThroat"};

    private Host screen(int layout) {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        host.setContentView(layout);
        View decor = host.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1233, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2673, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1233, 2673);
        return host;
    }

    private static <T extends View> T find(Activity activity, String name, Class<T> type) {
        int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
        assertNotEquals("id " + name + " is declared", 0, id);
        View view = activity.findViewById(id);
        assertNotNull(name + " is in the screen", view);
        assertTrue(name + " is a " + type.getSimpleName() + ", not " + view.getClass().getName(), type.isInstance(view));
        return type.cast(view);
    }

    private static void findAll(Activity activity, Class<? extends View> type, String... names) {
        for (String name : names) {
            find(activity, name, type);
        }
    }

    private static void planets(Activity activity, String image, String design, String personality) {
        for (int n = 1; n <= 13; n++) {
            if (image != null) {
                ImageView icon = find(activity, image + n, ImageView.class);
                assertNotNull(image + n + " shows its planet", icon.getDrawable());
            }
            find(activity, design + n, TextView.class);
            find(activity, personality + n, TextView.class);
        }
    }

    /** Every ImageView not gone shows something (unless code sets it: the named ones), every Button has a word. */
    private static void nothingBlank(View view, Set<String> setByCode) {
        if (view.getVisibility() == View.GONE) {
            return; // not drawn (e.g. the unused icons inside a TextInputLayout)
        }
        String name = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
        if (view instanceof ImageView && !setByCode.contains(name)) {
            assertNotNull("image view " + name + " has a src", ((ImageView) view).getDrawable());
        }
        if (view instanceof Button) {
            assertTrue("button " + name + " has a text", ((Button) view).getText().length() > 0);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                nothingBlank(((ViewGroup) view).getChildAt(i), setByCode);
            }
        }
    }

    private static Set<String> setOf(String... names) {
        return new HashSet<>(Arrays.asList(names));
    }

    /** What MakeGraph.getVariables does: fill each slot, then look the numbers up on the activity. */
    private static void variables(Activity activity) {
        String[][] pieces = {{"variable1", "sun_design"}, {"variable2", "north_design"},
                {"variable3", "sun_person"}, {"variable4", "north_person"}};
        for (String side : new String[]{"left", "right"}) {
            for (String[] piece : pieces) {
                ConstraintLayout slot = find(activity, piece[0], ConstraintLayout.class);
                int layout = activity.getResources().getIdentifier("variable_" + side + "_" + piece[1], "layout",
                        activity.getPackageName());
                slot.removeAllViews();
                slot.addView(LayoutInflater.from(activity).inflate(layout, null));
                find(activity, "firstNumber_" + side + "_" + piece[1], TextView.class).setText("3");
                find(activity, "secondNumber_" + side + "_" + piece[1], TextView.class).setText("5");
            }
        }
    }

    @Test
    public void chartScreen() {
        Host a = screen(R.layout.new_chart_constraint_vector);
        find(a, "layoutForNewChart", ConstraintLayout.class);
        find(a, "toolbar", Toolbar.class);
        find(a, "cityName", EditText.class);
        find(a, "timeZone", TextView.class);
        find(a, "nameOfChart", TextView.class);
        ListView facts = find(a, "listView", ListView.class);
        View cityList = find(a, "cityListView", ViewGroup.class);
        ListView cities = cityList.findViewById(R.id.listView);
        assertNotNull(cities);
        assertNotEquals("the activity's listView is the chart-facts list", facts, cities);
        findAll(a, FloatingActionButton.class, "large_button", "info_button");
        findAll(a, ImageView.class, "chartOptionScreen", "arrow_left", "arrow_right", "centerView", "closePlanets", "openPlanets");
        findAll(a, TimePicker.class, "timePicker");
        findAll(a, DatePicker.class, "datePicker");
        findAll(a, ViewGroup.class, "gates_planets", "gates_planets_big", "variablesWindow");
        findAll(a, Button.class, CENTERS);
        planets(a, "p", "design_", "personality_");
        planets(a, "p2_", "design2_", "personality2_");
        variables(a);

        assertEquals(View.VISIBLE, a.findViewById(R.id.arrow_left).getVisibility());
        assertEquals(View.INVISIBLE, a.findViewById(R.id.arrow_right).getVisibility());
        assertEquals(View.INVISIBLE, a.findViewById(R.id.gates_planets_big).getVisibility());
        assertEquals(View.INVISIBLE, a.findViewById(R.id.openPlanets).getVisibility());
        View centerView = a.findViewById(R.id.centerView);
        assertEquals(View.INVISIBLE, centerView.getVisibility());
        assertTrue("centerView has a size", centerView.getWidth() > 0 && centerView.getHeight() > 0);
        assertTrue("the chart is drawn large", a.findViewById(R.id.chartOptionScreen).getHeight() > 600);
        nothingBlank(a.getWindow().getDecorView(), setOf("chartOptionScreen", "centerView"));
    }

    @Test
    public void largeChart() {
        Host a = screen(R.layout.activity_large_chart_vector);
        find(a, "toolbarLargeChart", Toolbar.class);
        find(a, "chartOptionScreen", ImageView.class);
        findAll(a, Button.class, CENTERS);
        planets(a, "p", "design_", "personality_");
        variables(a);
        nothingBlank(a.getWindow().getDecorView(), setOf("chartOptionScreen"));
    }

    @Test
    public void compareCharts() {
        Host a = screen(R.layout.activity_compare_chart_vector);
        find(a, "toolbar", Toolbar.class);
        findAll(a, TextView.class, "percentageCompare", "howMany");
        findAll(a, Button.class, "next", "previous");
        findAll(a, Spinner.class, "spinnerName1", "spinnerName2", "groupSpinner1", "groupSpinner2");
        findAll(a, ListView.class, "listViewCompare");
        assertEquals(View.INVISIBLE, find(a, "gates_chart1", View.class).getVisibility());
        assertEquals(View.INVISIBLE, find(a, "gates_chart3", View.class).getVisibility());
        Set<View> charts = new HashSet<>();
        for (String include : new String[]{"includeChart1", "includeChart2", "includeChart3"}) {
            ConstraintLayout chart = find(a, include, ConstraintLayout.class);
            charts.add((ImageView) chart.findViewById(R.id.chartOptionScreen));
        }
        assertEquals("three charts of their own", 3, charts.size());
        planets(a, null, "design_", "personality_");
        planets(a, null, "design2_", "personality2_");
        nothingBlank(a.getWindow().getDecorView(), setOf("chartOptionScreen"));
    }

    @Test
    public void loadChart() {
        Host a = screen(R.layout.activity_load_chart);
        find(a, "toolbarLoad", Toolbar.class);
        find(a, "numberCharts", TextView.class);
        findAll(a, Spinner.class, "spinner", "spinner2");
        find(a, "recyclerViewLoad", RecyclerView.class);
        findAll(a, FloatingActionButton.class, "uploadCharts", "downloadCharts");
        find(a, "all", TextView.class);
        for (char c = 'a'; c <= 'z'; c++) {
            TextView letter = find(a, String.valueOf(c), TextView.class);
            assertTrue(letter.getText().toString().equalsIgnoreCase(String.valueOf(c)));
        }
        nothingBlank(a.getWindow().getDecorView(), setOf());
    }

    @Test
    public void addCity() {
        Host a = screen(R.layout.activity_add_city);
        find(a, "toolbar", Toolbar.class);
        findAll(a, TextInputEditText.class, "etCityName", "etCountry", "etState", "etLatitude", "etLongitude");
        find(a, "actvTimeZone", MaterialAutoCompleteTextView.class);
        find(a, "btnSaveCity", Button.class);
        nothingBlank(a.getWindow().getDecorView(), setOf());
    }

    @Test
    public void geneKeys() {
        Host a = screen(R.layout.activity_gene_keys);
        find(a, "toolbarGeneKeys", Toolbar.class);
        find(a, "spinnerGeneKeys", Spinner.class);
        findAll(a, TextView.class, "infoGeneKeys", "info2", "lifeWork", "evolution", "radiance", "purpose", "pearl",
                "vocation", "culture", "sq", "iq", "attraction", "eq");
        nothingBlank(a.getWindow().getDecorView(), setOf());
    }

    @Test
    public void moonCycle() {
        Host a = screen(R.layout.activity_moon_cycle);
        find(a, "toolbar", Toolbar.class);
        find(a, "datePicker", DatePicker.class);
        find(a, "timePicker", TimePicker.class);
        findAll(a, Spinner.class, "city", "continent");
        find(a, "listView", ListView.class);
        FrameLayout frame = find(a, "frame", FrameLayout.class);
        assertEquals("chartMoon is frame's only child", 1, frame.getChildCount());
        assertSame(frame.getChildAt(0), frame.findViewById(R.id.chartMoon));
        assertTrue(frame.getChildAt(0) instanceof ImageView);
        assertEquals("frame is screen wide", 1233, frame.getWidth());
        assertEquals("frame is square", frame.getWidth(), frame.getHeight());
        nothingBlank(a.getWindow().getDecorView(), setOf());
    }

    @Test
    public void penta() {
        Host a = screen(R.layout.activity_penta2);
        find(a, "toolbarPenta", Toolbar.class);
        findAll(a, TextView.class, "discipline", "demonstration", "tradition", "future", "present", "past",
                "inner_flow", "material", "discovery", "home", "demands", "world");
        find(a, "actionButton", FloatingActionButton.class);
        assertEquals(View.INVISIBLE, find(a, "closeCrossPenta", View.class).getVisibility());
        assertEquals(View.INVISIBLE, find(a, "listViewPenta", ListView.class).getVisibility());
        findAll(a, Spinner.class, "groupSpinnerPenta", "firstSpinner", "secondSpinner", "thirdSpinner",
                "fourthSpinner", "fifthSpinner");
        findAll(a, ImageView.class, "pentaChart", "firstChart", "secondChart", "thirdChart", "fourthChart", "fifthChart");
        nothingBlank(a.getWindow().getDecorView(), setOf());
    }

    @Test
    public void resqueCharts() {
        Host a = screen(R.layout.activity_resque_charts);
        assertTrue(find(a, "textViewWiebke", TextView.class).getText().length() > 0);
        find(a, "exportChartsButtonForWiebke", Button.class);
    }

    @Test
    public void rowsAndDialog() {
        Host a = screen(R.layout.activity_resque_charts);
        LayoutInflater inflater = LayoutInflater.from(a);
        ViewGroup parent = new FrameLayout(a);
        View item = inflater.inflate(R.layout.list_view_item, parent, false);
        assertTrue(item instanceof TextView);
        assertSame(item, item.findViewById(R.id.list_item));
        for (int layout : new int[]{R.layout.list_view_item1, R.layout.spinner_item_black_white,
                R.layout.spinner_item_red_white, R.layout.spinner_item_black, R.layout.spinner_item_red,
                R.layout.spinner_item_yellow, R.layout.spinner_item_green, R.layout.spinner_item_blue}) {
            assertTrue(inflater.inflate(layout, parent, false) instanceof TextView);
        }

        View row = inflater.inflate(R.layout.recyclerview_item2, parent, false);
        assertNotNull(row.findViewById(R.id.itemLayout));
        for (int id : new int[]{R.id.name, R.id.auraType, R.id.profile, R.id.authority, R.id.defintion}) {
            assertTrue(row.findViewById(id) instanceof TextView);
        }
        assertTrue(row.findViewById(R.id.chart) instanceof ImageView);
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, row.getLayoutParams().height);

        View dialog = inflater.inflate(R.layout.alert_dialog, null);
        assertTrue(dialog.findViewById(R.id.textView) instanceof TextView);
        for (int id : new int[]{R.id.yes, R.id.maybe, R.id.no}) {
            assertTrue(dialog.findViewById(id) instanceof Button);
        }
        nothingBlank(dialog, setOf());
    }

    @Test
    public void chartVectorIsAConstraintLayoutWithTheChartAndTheCentres() {
        Host a = screen(R.layout.chart_vector);
        View root = ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(root instanceof ConstraintLayout);
        find(a, "chartOptionScreen", ImageView.class);
        findAll(a, Button.class, CENTERS);
    }
}
