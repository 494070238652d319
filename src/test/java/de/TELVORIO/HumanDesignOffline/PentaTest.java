/*
 * Robolectric tests of the penta screen, opened from the start screen's button. Before each test,
 * five charts born in UTC are saved; their penta gates are set out above saveCharts. The tests
 * pick charts in the slot spinners and wait for the drawing to change. A chart is found in a slot
 * by scanning the rendered bitmap for that slot's colour. pickAdaBobAndCy fills the first three
 * slots in order and waits for each pick to be drawn before the next, and the complement search
 * then ranks the two charts left.
 */
package de.TELVORIO.HumanDesignOffline;

import static de.TELVORIO.HumanDesignOffline.TestCharts.deleteAllCharts;
import static de.TELVORIO.HumanDesignOffline.TestCharts.nextScreen;
import static de.TELVORIO.HumanDesignOffline.TestCharts.pickedChart;
import static de.TELVORIO.HumanDesignOffline.TestCharts.picture;
import static de.TELVORIO.HumanDesignOffline.TestCharts.realSpinnerSelection;
import static de.TELVORIO.HumanDesignOffline.TestCharts.rows;
import static de.TELVORIO.HumanDesignOffline.TestCharts.saveChart;
import static de.TELVORIO.HumanDesignOffline.TestCharts.select;
import static de.TELVORIO.HumanDesignOffline.TestCharts.startScreen;
import static de.TELVORIO.HumanDesignOffline.TestCharts.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PentaTest {
    @Rule
    public final TestRule realSpinnerSelection = realSpinnerSelection();

    // Made from the chart screen's pickers and saved as the app saves charts. Births in UT.
    private static void save(String name, int year, int month, int day, int hour) throws Exception {
        // Minutes are always zero; pickedChart builds the chart the way the chart screen's pickers
        // would.
        saveChart(pickedChart(name, "UTC", year, month, day, hour, 0));
    }

    // Of the twelve penta gates 1, 2, 5, 7, 8, 13, 14, 15, 29, 31, 33, 46: Ada has 7 and 15, Bob
    // 5, 13 and 46, Cy 1; of the six these three leave open, Dan has 31 and Eva 8, 14 and 29.
    @Before
    public void saveCharts() throws Exception {
        // With no other charts, the first spinner holds exactly these five and two further
        // entries, which openPenta waits for.
        deleteAllCharts();
        save("Ada", 1950, 3, 16, 10);
        save("Bob", 1951, 1, 8, 2);
        save("Cy", 1952, 6, 12, 0);
        save("Dan", 1950, 2, 7, 5);
        save("Eva", 1951, 2, 14, 7);
    }

    // As the app gets there: the start screen's Penta button.
    private PentaActivity openPenta() throws InterruptedException {
        OptionScreen start = startScreen();
        start.findViewById(R.id.penta).performClick();
        PentaActivity penta = Robolectric.buildActivity(PentaActivity.class, shadowOf(start).getNextStartedActivity()).setup().get();
        Spinner first = penta.findViewById(R.id.firstSpinner);
        // The adapter is set only after loading, so it is checked for null first; 7 is the five
        // charts plus two other entries.
        waitFor(() -> first.getAdapter() != null && first.getAdapter().getCount() == 7);
        return penta;
    }

    // Whether the penta drawing holds the colour of a chart slot (charts 1 to 5 have their own).
    private static boolean pentaShows(PentaActivity penta, int color) {
        Bitmap bitmap = picture(((ImageView) penta.findViewById(R.id.pentaChart)).getDrawable());
        int[] pixels = new int[300 * 300];
        // Reads the top-left 300 by 300 pixels of the rendered drawing.
        bitmap.getPixels(pixels, 0, 300, 0, 0, 300, 300);
        for (int pixel : pixels) {
            // A single pixel with exactly the colour resource's value is enough.
            if (pixel == penta.getColor(color)) return true;
        }
        return false;
    }

    private static void pickAdaBobAndCy(PentaActivity penta) throws InterruptedException {
        select(penta.findViewById(R.id.firstSpinner), "Ada");
        // The second spinner is enabled only once a first chart is chosen, so the test waits for
        // that before selecting.
        waitFor(() -> penta.findViewById(R.id.secondSpinner).isEnabled());
        select(penta.findViewById(R.id.secondSpinner), "Bob");
        // innerMotors appears with the second pick, and colorGiHead with the third, so each wait
        // marks one step as drawn.
        waitFor(() -> pentaShows(penta, R.color.innerMotors));
        select(penta.findViewById(R.id.thirdSpinner), "Cy");
        waitFor(() -> pentaShows(penta, R.color.colorGiHead));
    }

    @Test
    public void threePickedChartsAreDrawnIntoThePenta() throws Exception {
        PentaActivity penta = openPenta();
        // Before any pick, neither slot colour is in the drawing.
        assertFalse(pentaShows(penta, R.color.innerMotors) || pentaShows(penta, R.color.colorGiHead));
        pickAdaBobAndCy(penta);
        assertTrue(pentaShows(penta, R.color.innerMotors) && pentaShows(penta, R.color.colorGiHead));
    }

    @Test
    public void findBestPersonSuggestsTheChartThatCompletesTheGroupMost() throws Exception {
        PentaActivity penta = openPenta();
        pickAdaBobAndCy(penta);
        // The fourth spinner offers a search entry in place of a chart; choosing it fills the list
        // with suggestions.
        select(penta.findViewById(R.id.fourthSpinner), "Find complementary Person");
        ListView list = penta.findViewById(R.id.listViewPenta);
        // Waits until the search has put at least one suggestion into the list.
        waitFor(() -> list.getAdapter().getCount() > 0);
        // Eva fills three open gates; Dan, with one, is no next best (that would be two).
        assertEquals(List.of("Eva"), rows(list));
        // Clicking the suggestion puts that chart into the fourth slot, whose colour is colorAjna.
        list.performItemClick(null, 0, 0);
        waitFor(() -> pentaShows(penta, R.color.colorAjna));
        assertEquals("Eva", ((Spinner) penta.findViewById(R.id.fourthSpinner)).getSelectedItem());
        assertTrue(pentaShows(penta, R.color.colorAjna));
    }

    @Test
    public void aSecondPersonCannotBePickedBeforeTheFirst() throws Exception {
        PentaActivity penta = openPenta();
        // Disabled on a new screen, before any chart is chosen.
        assertFalse(penta.findViewById(R.id.secondSpinner).isEnabled());
        select(penta.findViewById(R.id.firstSpinner), "Ada");
        waitFor(() -> penta.findViewById(R.id.secondSpinner).isEnabled());
        assertTrue(penta.findViewById(R.id.secondSpinner).isEnabled());
    }

    @Test
    public void infoPentaOpensInformationPenta() throws Exception {
        PentaActivity penta = openPenta();
        shadowOf(penta).clickMenuItem(R.id.info_penta);
        // nextScreen is what checks that the menu item started InformationPenta.
        nextScreen(penta, InformationPenta.class);
    }
}
