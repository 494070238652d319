/*
 * Robolectric tests of the chart comparison screen, reached the way a user reaches it from a saved
 * chart's screen. Before each test, saveCharts wipes the store and saves four charts.
 * openCompareFor then opens the comparison with the first name spinner already on the given chart.
 * Each test either picks a second chart or runs a search from the options menu, and reads the
 * results from the list rows, the three rendered chart pictures and the position counter. ranking
 * runs a search and collects the names shown over three steps of next, so the tests compare whole
 * orders at once.
 */
package de.TELVORIO.HumanDesignOffline;

import static de.TELVORIO.HumanDesignOffline.TestCharts.chartScreenFor;
import static de.TELVORIO.HumanDesignOffline.TestCharts.deleteAllCharts;
import static de.TELVORIO.HumanDesignOffline.TestCharts.nextScreen;
import static de.TELVORIO.HumanDesignOffline.TestCharts.pickedChart;
import static de.TELVORIO.HumanDesignOffline.TestCharts.realSpinnerSelection;
import static de.TELVORIO.HumanDesignOffline.TestCharts.rows;
import static de.TELVORIO.HumanDesignOffline.TestCharts.saveChart;
import static de.TELVORIO.HumanDesignOffline.TestCharts.select;
import static de.TELVORIO.HumanDesignOffline.TestCharts.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CompareChartsTest {
    /**
     * Used to build the view model and to fetch translated strings, so the expected rows use the
     * same translation lookups as the screen.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Used only in openCompareFor, to record a purchase on the chart screen before its compare
     * item is clicked.
     */
    private final ChartViewModel viewModel = new ChartViewModel(app);
    /**
     * Set in saveCharts from the value saveChart returns; every test opens the comparison with
     * this chart as chart one.
     */
    private Chart anna;

    @Rule
    public final TestRule realSpinnerSelection = realSpinnerSelection();

    // Made from the chart screen's pickers and saved as the app saves charts.
    private static Chart save(String name, String group1, String group2, String zone, int year, int month, int day, int hour, int minute) throws Exception {
        // The groups are set after pickedChart builds the chart and before it is saved, so the
        // stored chart carries both groups.
        Chart chart = pickedChart(name, zone, year, month, day, hour, minute);
        chart.setGroup1(group1);
        chart.setGroup2(group2);
        return saveChart(chart);
    }

    // Compared with Anna (channels 10-57, 11-56, 23-43): Tom, born an hour after her, shares all
    // 21 gates and 3 channels; Mia shares 1 channel and 9 gates, forms 3 channels with her, 8 in
    // all, 9 centres (not in Single Definition), 2 compromises each way; Ali shares no channel and
    // 5 gates, forms 7 channels, 14 in all, 9 centres in Single Definition, 3 compromises for Anna
    // and 1 for Ali. Groups list their charts by name, as the whole list does.
    @Before
    public void saveCharts() throws Exception {
        // Wiping first makes every spinner count exact: each group shows one entry more than its
        // charts, so Family (2 charts) counts 3 and Friends (3 charts) counts 4.
        deleteAllCharts();
        save("Tom", "Family", "Friends", "Europe/Berlin", 1992, 10, 13, 1, 59);
        anna = save("Anna", "Family", "", "Europe/Berlin", 1992, 10, 13, 0, 59);
        save("Ali", "Friends", "", "America/New_York", 2000, 1, 1, 6, 59);
        save("Mia", "Friends", "", "UTC", 1950, 8, 12, 6, 0);
    }

    // As the app gets there: the chart screen's compare item, paid.
    private CompareCharts openCompareFor(Chart chart) throws InterruptedException {
        ChartActivity chartScreen = chartScreenFor(chart).setup().get();
        // Must come before the menu click, so that the compare item is handled with the purchase
        // already recorded.
        viewModel.setMyPurchases(chartScreen, "coffee");
        shadowOf(chartScreen).clickMenuItem(R.id.compare);
        // Robolectric does not run the started activity by itself, so the intent the chart screen
        // started is taken and built into a set-up CompareCharts.
        CompareCharts compare = Robolectric.buildActivity(CompareCharts.class,
                shadowOf(chartScreen).getNextStartedActivity()).setup().get();
        Spinner name1 = compare.findViewById(R.id.spinnerName1);
        // The selection may settle after setup, so the wait holds until the first spinner shows
        // the chart's name; callers can then read or change it safely.
        waitFor(() -> chart.getName().equals(name1.getSelectedItem()));
        return compare;
    }

    private static Bitmap picture(CompareCharts compare, int include) {
        // Each include holds its chart under the same id chartOptionScreen, so the include is
        // looked up first and the image inside it second; the helper then renders the drawable to
        // a bitmap.
        return TestCharts.picture(((ImageView) compare.findViewById(include).findViewById(R.id.chartOptionScreen)).getDrawable());
    }

    @Test
    public void twoPickedChartsAreDrawnWithTheirCompositeAndTheListShowsWhatTheyShare() throws Exception {
        CompareCharts compare = openCompareFor(anna);
        Spinner name1 = compare.findViewById(R.id.spinnerName1);
        // Narrowing the first side to Anna's group keeps her picked.
        select(compare.findViewById(R.id.groupSpinner1), "Family");
        // Family has Anna and Tom plus the one extra entry, so a count of 3 shows the filter has
        // been applied.
        waitFor(() -> name1.getAdapter().getCount() == 3);
        assertEquals("Anna", name1.getSelectedItem());
        ListView list = compare.findViewById(R.id.listViewCompare);
        // Picking the second chart starts the comparison; the wait below ends when the first row
        // names both charts in upper case.
        select(compare.findViewById(R.id.spinnerName2), "Ali");
        waitFor(() -> rows(list).get(0).equals("ANNA and ALI"));

        Bitmap first = picture(compare, R.id.includeChart1);
        Bitmap composite = picture(compare, R.id.includeChart2);
        Bitmap second = picture(compare, R.id.includeChart3);
        // The first chart, the composite and the second chart must all differ from one another,
        // pair by pair.
        assertFalse(first.sameAs(composite) || first.sameAs(second) || composite.sameAs(second));
        List<String> rows = rows(list);
        // The first six rows come in this fixed order; the translated parts are fetched through
        // TranslationHelper, the same lookup the expected text relies on.
        assertEquals(List.of("ANNA and ALI", "Composite type: " + TranslationHelper.getType(app, "Manifesting Generator"),
                TranslationHelper.getDefinition(app, "Single Definition"), "9 centers together", "0 channels in common",
                "5 gates in common"), rows.subList(0, 6));
        // The remaining rows are checked by presence only, not by position.
        assertTrue(rows.contains("7 electromagnetic connections:"));
        // Channel rows under a heading are indented with seven spaces.
        assertTrue(rows.contains("       " + TranslationHelper.getChannel(app, "Power")));
        assertTrue(rows.contains("14 channels in total"));
        assertTrue(rows.contains("3 compromises for Anna"));
        // The count is written before an unchanged noun, hence "1 compromises".
        assertTrue(rows.contains("1 compromises for Ali"));
    }

    @Test
    public void aRowOfTheListOpensItsInformationScreen() throws Exception {
        CompareCharts compare = openCompareFor(anna);
        ListView list = compare.findViewById(R.id.listViewCompare);
        select(compare.findViewById(R.id.spinnerName2), "Ali");
        waitFor(() -> rows(list).get(0).equals("ANNA and ALI"));
        // The Power row is found by its text, so the click does not depend on how many rows come
        // before it.
        int power = rows(list).indexOf("       " + TranslationHelper.getChannel(app, "Power"));
        // The position is passed as both position and id, with no view.
        list.performItemClick(null, power, power);
        InformationChannel info = nextScreen(compare, InformationChannel.class);
        // The information screen receives the untranslated channel name, while the row showed the
        // translated one.
        assertEquals("Power", info.getIntent().getStringExtra("channel"));
    }

    // Runs a search, then steps through its ranking with next.
    private static List<String> ranking(CompareCharts compare, int search) throws InterruptedException {
        TextView howMany = compare.findViewById(R.id.howMany);
        Spinner name2 = compare.findViewById(R.id.spinnerName2);
        // Clearing the counter lets the wait below tell that this search, and not an earlier one,
        // has filled it.
        howMany.setText("");
        shadowOf(compare).clickMenuItem(search);
        waitFor(() -> howMany.getText().length() > 0);
        List<String> names = new ArrayList<>();
        // Reads the second chart and steps with next, three times; with three candidates the third
        // step wraps back to the first, which later checks rely on.
        for (int i = 0; i < 3; i++) {
            names.add(name2.getSelectedItem().toString());
            compare.findViewById(R.id.next).performClick();
        }
        return names;
    }

    @Test
    public void eachSearchRanksTheOtherGroupForChartOneAndNextAndPreviousStepThroughIt() throws Exception {
        CompareCharts compare = openCompareFor(anna);
        Spinner name2 = compare.findViewById(R.id.spinnerName2);
        select(compare.findViewById(R.id.groupSpinner2), "Friends");
        // Friends holds Ali and Mia by their first group and Tom by his second: three charts plus
        // the extra entry.
        waitFor(() -> name2.getAdapter().getCount() == 4);
        // The orders follow the counts above saveCharts; for example, gates in common give Tom 21,
        // Mia 9 and Ali 5, and channels in common give Tom 3, Mia 1 and Ali 0.
        assertEquals(List.of("Ali", "Mia", "Tom"), ranking(compare, R.id.findMostAtrractions));
        assertEquals(List.of("Tom", "Mia", "Ali"), ranking(compare, R.id.findMostChannelsInCommon));
        assertEquals(List.of("Tom", "Mia", "Ali"), ranking(compare, R.id.findMostGatesInCommon));
        assertEquals(List.of("Ali", "Mia", "Tom"), ranking(compare, R.id.findMostCentersTogether));
        assertEquals(List.of("Ali", "Mia", "Tom"), ranking(compare, R.id.findMostChannelsTogether));
        assertEquals(List.of("Ali", "Mia", "Tom"), ranking(compare, R.id.findMostCompromisesfor));
        // Compromises with puts Mia (2) ahead of Ali (1), while compromises for puts Ali (3) ahead
        // of Mia (2).
        assertEquals(List.of("Mia", "Ali", "Tom"), ranking(compare, R.id.findMostCompromisesWith));
        // next wrapped round to the first; previous steps back to the last.
        compare.findViewById(R.id.previous).performClick();
        assertEquals("Tom", name2.getSelectedItem());
        // The counter shows position over total.
        assertEquals("3/3", ((TextView) compare.findViewById(R.id.howMany)).getText().toString());
    }

    @Test
    public void noSearchMatchesChartOneWithItself() throws Exception {
        CompareCharts compare = openCompareFor(anna);
        int[] searches = {R.id.findMostAtrractions, R.id.findMostChannelsInCommon, R.id.findMostGatesInCommon,
                R.id.findMostCentersTogether, R.id.findMostChannelsTogether, R.id.findMostCompromisesfor,
                R.id.findMostCompromisesWith};
        // Every search runs on the same open screen, and ranking clears the counter each time so
        // that each search waits for its own result.
        for (int search : searches) {
            assertFalse(ranking(compare, search).contains("Anna"));
            // Three steps through the three others come back to the first.
            assertEquals("1/3", ((TextView) compare.findViewById(R.id.howMany)).getText().toString());
        }
    }

    @Test
    public void aSearchBeforeAFirstChartIsPickedIsRefused() throws Exception {
        CompareCharts compare = openCompareFor(anna);
        ((Spinner) compare.findViewById(R.id.spinnerName1)).setSelection(0);
        // Index 0 is the extra entry, not a chart; clickMenuItem returns false when the menu
        // handler does not consume the click, which is how the refusal shows.
        assertFalse(shadowOf(compare).clickMenuItem(R.id.findMostChannelsInCommon));
    }
}
