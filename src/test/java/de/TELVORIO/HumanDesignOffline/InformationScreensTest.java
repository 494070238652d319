/*
 * Robolectric tests of the screens that explain parts of a chart. They are reached from the chart
 * screen's list rows, centre button and planet views, from the information browser on the start
 * screen, and, for one screen, directly by intent. Most tests build a chart screen for the same
 * birth data, click a row or view, and take the started screen with nextScreen. Its texts are then
 * compared with string resources, and fill reads the colours of named paths in its vector
 * pictures. Each test begins with the cached view-model factory cleared and five free infos
 * stored; the last test lets them run out.
 */
package de.TELVORIO.HumanDesignOffline;

import static de.TELVORIO.HumanDesignOffline.TestCharts.chartScreenFor;
import static de.TELVORIO.HumanDesignOffline.TestCharts.namedChart;
import static de.TELVORIO.HumanDesignOffline.TestCharts.nextScreen;
import static de.TELVORIO.HumanDesignOffline.TestCharts.settings;
import static de.TELVORIO.HumanDesignOffline.TestCharts.startScreen;
import static de.TELVORIO.HumanDesignOffline.TestCharts.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.lifecycle.ViewModelProvider;

import com.devs.vectorchildfinder.VectorDrawableCompat;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InformationScreensTest {
    /**
     * Used only to build the intent for the incarnation screen.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    // An unpaid user (billing answers unpaid here) with free infos left. The view-model factory
    // keeps the first test's Application in a static field; cleared so that ChartViewModel reads
    // this test's preferences.
    @Before
    public void trial() throws Exception {
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        // Every test starts with free infos left, so the list rows open their screens.
        setInfo(5);
    }

    private void setInfo(int amount) {
        // commit writes synchronously, so the value is in place before any screen reads it.
        settings().edit().putInt("info", amount).commit();
    }

    // Anna of ChartDataTest (Projector 6/2, Spleen authority, Split Definition, channels 10-57,
    // 11-56, 23-43, Sun in gate 57 line 6) with her birth data, as LoadChartActivity passes a chart.
    private static Chart anna() {
        return namedChart("Anna", "Europe/Berlin", 1992, 10, 13, 0, 59);
    }

    private static ChartActivity chartScreen() {
        // Each call sets up a new chart screen; the test that needs two screens calls this twice.
        return chartScreenFor(anna()).setup().get();
    }

    private static <T extends Activity> T row(Activity from, int position, Class<T> screen) {
        // Clicking through the shadow runs the list's item-click listener; the screen it started
        // is then taken from the calling screen.
        shadowOf((ListView) from.findViewById(R.id.listView)).performItemClick(position);
        return nextScreen(from, screen);
    }

    // The fill colour of a named path of the vector an ImageView shows.
    @SuppressWarnings("unchecked")
    private static int fill(Activity screen, int imageId, String pathName) throws Exception {
        // The shown drawable is read as a VectorDrawableCompat, and its private paths list is
        // reached by reflection.
        Field paths = VectorDrawableCompat.class.getDeclaredField("paths");
        paths.setAccessible(true);
        Object drawable = ((ImageView) screen.findViewById(imageId)).getDrawable();
        for (VectorDrawableCompat.VFullPath path : (List<VectorDrawableCompat.VFullPath>) paths.get(drawable)) {
            // Returns the fill of the first path with this name.
            if (pathName.equals(path.getPathName())) return path.getFillColor();
        }
        throw new AssertionError("no path " + pathName);
    }

    @Test
    public void typeRowShowsTheProjectorTextsAndChart() throws Exception {
        // Row 0 of the chart screen's list is the type; the other tests use rows 1 to 3 for
        // authority, definition and profile, and row 6 for the first channel.
        InformationForTypes screen = row(chartScreen(), 0, InformationForTypes.class);
        assertEquals(screen.getString(R.string.the_aura, screen.getString(R.string.projector)), text(screen, R.id.headlineInformation));
        assertEquals(screen.getString(R.string.projector_percentage), text(screen, R.id.percentage));
        // The strategy text is read after its button has been clicked.
        screen.findViewById(R.id.strategy_btn).performClick();
        assertEquals(screen.getString(R.string.projector_strategy), text(screen, R.id.strategy_text));
        // The spleen is defined through channel 10-57 and filled in the outer-centre colour, while
        // the sacral, in none of her channels, stays white.
        assertEquals(screen.getColor(R.color.outer_centers), fill(screen, R.id.chartOptionScreen, "spleen"));
        assertEquals(Color.WHITE, fill(screen, R.id.chartOptionScreen, "sacral"));
    }

    @Test
    public void authorityRowShowsTheSplenicTextsAndCentre() throws Exception {
        InformationAuthority screen = row(chartScreen(), 1, InformationAuthority.class);
        // The headline puts the upper-cased centre name into the authority template.
        assertEquals(screen.getString(R.string.authority_hyphen_variable, screen.getString(R.string.spleen).toUpperCase()), text(screen, R.id.headLine));
        // The headline, percentage and main text are joined with blank lines into one TextView.
        assertEquals(screen.getString(R.string.splenic_authority_headline).toUpperCase() + "\n\n" + screen.getString(R.string.splenic_authority_percentage)
                + "\n\n" + screen.getString(R.string.splenic_authority), text(screen, R.id.infoAuthority));
        assertEquals(screen.getColor(R.color.outer_centers), fill(screen, R.id.authorityCenter, "spleen"));
        // Gate 57, one of the spleen's gates in channel 10-57, is drawn black in the centre
        // picture.
        assertEquals(screen.getColor(R.color.black), fill(screen, R.id.authorityCenter, "57"));
    }

    @Test
    public void definitionRowShowsTheSplitDefinitionText() throws Exception {
        InformationDefinition screen = row(chartScreen(), 2, InformationDefinition.class);
        assertEquals(screen.getString(R.string.split_definition_name), text(screen, R.id.headLine));
        assertEquals(screen.getString(R.string.split_definition) + "\n\n" + screen.getString(R.string.do_not_hesitate), text(screen, R.id.infoAuthority));
        assertEquals(screen.getColor(R.color.outer_centers), fill(screen, R.id.chartOptionScreen, "spleen"));
    }

    @Test
    public void profileRowShowsTheSixTwoTexts() throws Exception {
        InformationProfile screen = row(chartScreen(), 3, InformationProfile.class);
        assertEquals(screen.getString(R.string.profile_variable, "6/2"), text(screen, R.id.headLine));
        assertEquals(screen.getString(R.string.profile_6_2_box) + "\n\n" + screen.getString(R.string.profile_6_2_headline)
                + "\n\n" + screen.getString(R.string.profile_6_2), text(screen, R.id.infoAuthority));
        assertEquals(screen.getColor(R.color.outer_centers), fill(screen, R.id.chartOptionScreen, "spleen"));
    }

    // The first channel row is 10-57, Perfected Form.
    @Test
    public void channelRowShowsItsTextsAndBothGates() throws Exception {
        InformationChannel screen = row(chartScreen(), 6, InformationChannel.class);
        assertEquals(screen.getString(R.string.Perfected_FormHeadLine), text(screen, R.id.headLine));
        assertEquals(screen.getString(R.string.Perfected_Form) + "\n\n" + screen.getString(R.string.do_not_hesitate), text(screen, R.id.infoAuthority));
        // Gate 57 is listed first and gate 10 second.
        assertEquals(screen.getString(R.string.gate_number, screen.getString(R.string.gate_57_name), 57), text(screen, R.id.gate1));
        assertEquals(screen.getString(R.string.gate_number, screen.getString(R.string.gate_10_name), 10), text(screen, R.id.gate2));
        // Gate 10 of the shown channel is filled black.
        assertEquals(Color.BLACK, fill(screen, R.id.chartOptionScreen, "10"));
        assertEquals(screen.getColor(R.color.outer_centers), fill(screen, R.id.chartOptionScreen, "spleen"));
        assertEquals(Color.WHITE, fill(screen, R.id.chartOptionScreen, "sacral"));
    }

    @Test
    public void centreButtonShowsTheSpleenAndItsGateSpinnerOpensAGate() throws Exception {
        ChartActivity chart = chartScreen();
        // The spleen button on the chart screen opens the centre screen without going through the
        // list.
        chart.findViewById(R.id.buttonSpleen).performClick();
        InformationCenter screen = nextScreen(chart, InformationCenter.class);
        assertEquals(screen.getString(R.string.spleen_center), text(screen, R.id.headLine));
        // Only the beginning is compared, since more text follows the defined-centre paragraph.
        assertTrue(text(screen, R.id.infoAuthority).startsWith(screen.getString(R.string.spleen_information_main)
                + "\n\n" + screen.getString(R.string.spleen_information_defined)));
        assertEquals(screen.getColor(R.color.outer_centers), fill(screen, R.id.center, "spleen"));
        assertEquals(screen.getColor(R.color.black), fill(screen, R.id.center, "57"));
        Spinner gates = screen.findViewById(R.id.gateSpinner);
        // Item 0 of the gate spinner is a heading, not a gate; choosing item 1 opens gate 18.
        assertEquals(screen.getString(R.string.the_gates_of_the_center, screen.getString(R.string.spleen)), gates.getAdapter().getItem(0));
        gates.setSelection(1);
        // The selection listener runs from the main looper, so the looper is idled before the
        // started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The gate number travels in the show extra; 0 is the default when the extra is absent.
        assertEquals(18, shadowOf(screen).getNextStartedActivity().getIntExtra("show", 0));
    }

    @Test
    public void planetTextShowsItsGateAndLinksToNeighbours() throws Exception {
        ChartActivity chart = chartScreen();
        // personality_1 is the view of the first personality planet, here the Sun in gate 57.
        chart.findViewById(R.id.personality_1).performClick();
        InformationGate screen = nextScreen(chart, InformationGate.class);
        assertEquals(screen.getString(R.string.gate_number_name, 57, screen.getString(R.string.gate_57_name)), text(screen, R.id.headLine));
        assertEquals(screen.getString(R.string.gate_57_description), text(screen, R.id.info1));
        assertTrue(text(screen, R.id.info2).startsWith(screen.getString(R.string.personality_for_gates) + "Sun" + screen.getString(R.string.is)));
        assertEquals(screen.getColor(R.color.colorGiHead), fill(screen, R.id.gateImageView, "57"));
        int[] buttons = {R.id.buttonHarmonic, R.id.buttonForOpposite, R.id.buttonNextGate, R.id.buttonPreviousGate};
        int[] texts = {R.string.harmonic_gate_two_variables, R.string.opposite_gate_two_variables, R.string.next_gate_name_number, R.string.previous_gate_name_number};
        // The harmonic, opposite, next and previous gates of 57, in the same order as the buttons
        // and label templates.
        int[] gates = {10, 51, 32, 48};
        for (int i = 0; i < buttons.length; i++) {
            // The gate's name is found by resource name, so gate 10 reads gate_10_name.
            String name = screen.getString(screen.getResources().getIdentifier("gate_" + gates[i] + "_name", "string", screen.getPackageName()));
            assertEquals(screen.getString(texts[i], name, gates[i]), text(screen, buttons[i]));
            screen.findViewById(buttons[i]).performClick();
            // Each click's started intent carries the target gate in show.
            assertEquals(gates[i], shadowOf(screen).getNextStartedActivity().getIntExtra("show", 0));
        }
    }

    @Test
    public void planetPictureShowsThePlanet() {
        ChartActivity chart = chartScreen();
        chart.findViewById(R.id.p3).performClick();
        PlanetsActivity screen = nextScreen(chart, PlanetsActivity.class);
        assertEquals(screen.getString(R.string.planet_moon), text(screen, R.id.informationPlanet));
        // getCreatedFromResId tells which drawable resource the picture was made from.
        assertEquals(R.drawable.ic_moon, shadowOf(((ImageView) screen.findViewById(R.id.picturePlanet)).getDrawable()).getCreatedFromResId());
    }

    // Nothing starts it yet; a 6/2 Sun in gate 57 is the left angle cross of gate 57.
    @Test
    public void incarnationShowsTheCrossOfThePlanets() throws Exception {
        // The chart's planets are passed under planets, which is all this screen is given.
        Intent intent = new Intent(app, InformationIncarnation.class).putExtra("planets", anna().planets);
        InformationIncarnation screen = Robolectric.buildActivity(InformationIncarnation.class, intent).setup().get();
        assertEquals(screen.getString(R.string.gate_57_left_angle_name), text(screen, R.id.incarnationName));
        assertEquals(screen.getString(R.string.gate_57_left_angle_text), text(screen, R.id.incarnationMainText));
        assertEquals(screen.getString(R.string.gate_57_left_angle_gates), text(screen, R.id.incarnationGates));
        assertEquals(screen.getString(R.string.gate_57_left_angle_quarter), text(screen, R.id.incarnationQuarter));
        // The mandala's path for gate 57 carries the g prefix.
        assertEquals(screen.getColor(R.color.black), fill(screen, R.id.mandala, "g57"));
    }

    // Spinner entries: gates, channels, centers, types, authorities, profiles, definitions, planets.
    @Test
    public void browserRowsOpenTheirScreens() {
        OptionScreen start = startScreen();
        start.findViewById(R.id.information).performClick();
        InformationViewActivity browser = nextScreen(start, InformationViewActivity.class);
        Spinner spinner = browser.findViewById(R.id.informationSpinner);
        ListView list = browser.findViewById(R.id.informationListView);
        // Pairs of spinner entry and list row; for example {2, 3} is row 3 under centres, the
        // spleen. Entry 1, channels, is checked after the loop.
        int[][] entryRow = {{0, 0}, {2, 3}, {3, 1}, {4, 3}, {5, 10}, {6, 2}, {7, 2}};
        String[] shown = {"1 (" + browser.getString(R.string.gate_1_name) + ")", browser.getString(R.string.spleen), browser.getString(R.string.projector),
                browser.getString(R.string.splenic_authority_headline), "6/2", browser.getString(R.string.split_definition_name), browser.getString(R.string.moon)};
        Class<?>[] screens = {InformationGate.class, InformationCenter.class, InformationForTypes.class, InformationAuthority.class,
                InformationProfile.class, InformationDefinition.class, PlanetsActivity.class};
        String[] keys = {"show", "class", "type", "authority", "profile", "definition", "planetName"};
        // Expected extra values, in the same order as keys; the centre extra is a Center, compared
        // through its centerName.
        Object[] values = {1, "spleen", "Projector", "Spleen", "6/2", "Split Definition", "Moon"};
        for (int i = 0; i < entryRow.length; i++) {
            spinner.setSelection(entryRow[i][0]);
            // Idling lets the spinner's listener fill the list for the new entry before a row is
            // read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(shown[i], list.getAdapter().getItem(entryRow[i][1]));
            shadowOf(list).performItemClick(entryRow[i][1]);
            Intent next = shadowOf(browser).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            Object value = next.getExtras().get(keys[i]);
            assertEquals(values[i], value instanceof Center ? ((Center) value).centerName : value);
        }
        spinner.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(list).performItemClick(0);
        Intent channel = shadowOf(browser).getNextStartedActivity();
        assertEquals(InformationChannel.class.getName(), channel.getComponent().getClassName());
        // The channel row begins with the translated name of the channel the extra carries.
        assertTrue(((String) list.getAdapter().getItem(0)).startsWith(TranslationHelper.getChannel(browser, channel.getStringExtra("channel"))));
    }

    @Test
    public void usedUpFreeInfosRefuseTheNextScreen() {
        // With one free info left, the first opened screen uses it up.
        setInfo(1);
        row(chartScreen(), 0, InformationForTypes.class);
        // The default 999 makes a missing key fail the assertion.
        assertEquals(0, settings().getInt("info", 999));
        ChartActivity chart = chartScreen();
        shadowOf((ListView) chart.findViewById(R.id.listView)).performItemClick(0);
        // The second click starts no screen and shows a dialog instead.
        assertNull(shadowOf(chart).getNextStartedActivity());
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
