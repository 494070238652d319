/*
 * Robolectric tests of the saved-charts screen. Before each test the database holds exactly two
 * charts, Anna and Ben. The tests open LoadChartActivity from the start screen and check the list
 * against the letter buttons, the two filter spinners, row selection, load, delete, and export and
 * import by file. Room delivers its lists off the main thread, so the helpers poll the adapter's
 * list with waitFor instead of idling. The paid path grants a purchase through ChartViewModel and
 * rebuilds the menu to show the file items. A file picker is answered by returning the URI of a
 * temp file as the activity result.
 */
package de.TELVORIO.HumanDesignOffline;

import static de.TELVORIO.HumanDesignOffline.TestCharts.clickYes;
import static de.TELVORIO.HumanDesignOffline.TestCharts.deleteAllCharts;
import static de.TELVORIO.HumanDesignOffline.TestCharts.namedChart;
import static de.TELVORIO.HumanDesignOffline.TestCharts.nextScreen;
import static de.TELVORIO.HumanDesignOffline.TestCharts.saveChart;
import static de.TELVORIO.HumanDesignOffline.TestCharts.startScreen;
import static de.TELVORIO.HumanDesignOffline.TestCharts.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SavedChartsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The same DAO the screens use; the tests query it directly to see what is really stored.
     */
    private final Chart_DAO dao = ChartRoomDatabase.getDatabase(app).chart_dao();
    private Chart anna, ben;

    // A chart as ChartActivity saves it: computed from the local birth time, named, in a group.
    private static Chart birth(String name, String group, String zone, int year, int month, int day, int hour, int minute) {
        // The chart is computed from the local birth time in the given zone, then named.
        Chart chart = namedChart(name, zone, year, month, day, hour, minute);
        chart.setGroup1(group);
        return chart;
    }

    @Before
    public void saveTwoCharts() throws Exception {
        // Projector, 6/2, Spleen; Manifesting Generator, 1/4, Emotional (see ChartDataTest).
        anna = birth("Anna", "Family", "Europe/Berlin", 1992, 10, 13, 0, 59);
        ben = birth("Ben", "Work", "America/New_York", 2000, 1, 1, 6, 59);
        // Clearing comes before the two saves because stored charts persist from one test to the
        // next.
        deleteAllCharts();
        saveChart(anna);
        saveChart(ben);
    }

    private static <T extends Activity> T open(int button, Class<T> screen) {
        OptionScreen start = startScreen();
        start.findViewById(button).performClick();
        // Builds the screen the button started, expecting it to be of the given class.
        return nextScreen(start, screen);
    }

    private LoadChartActivity openSavedCharts(boolean paid) throws InterruptedException {
        LoadChartActivity load = open(R.id.savedCharts, LoadChartActivity.class);
        if (paid) {
            // Billing has answered "unpaid" on start and the menu is made; it is made again now.
            new ViewModelProvider(load).get(ChartViewModel.class).setMyPurchases(load, "premium_pack");
            // Rebuilding the menu makes it read the purchase; the wait ends once the export item
            // exists.
            load.invalidateOptionsMenu();
            waitFor(() -> load.mMenu.findItem(R.id.exportAllChartsToFile) != null);
        }
        // Waits until Room has delivered both saved charts before any test checks the list.
        waitFor(() -> shown(load).size() == 2);
        return load;
    }

    private static ChartListAdapter adapter(LoadChartActivity load) {
        return (ChartListAdapter) load.recyclerView.getAdapter();
    }

    private static List<String> shown(LoadChartActivity load) {
        List<String> names = new ArrayList<>();
        List<Chart> charts = adapter(load).getmCharts();
        // Before the first list arrives the adapter's charts are null, and the result is then an
        // empty list.
        for (int i = 0; charts != null && i < charts.size(); i++) {
            names.add(charts.get(i).getName());
        }
        return names;
    }

    private static String count(LoadChartActivity load) {
        return ((TextView) load.findViewById(R.id.numberCharts)).getText().toString();
    }

    // Selects a spinner entry as a tap does and waits for the list the listener asks Room for.
    private static void select(LoadChartActivity load, Spinner spinner, int position) throws InterruptedException {
        List<Chart> before = adapter(load).getmCharts();
        // Selecting the position that is already selected fires no listener, so waiting for a new
        // list would never end; that case is skipped.
        if (spinner.getSelectedItemPosition() != position) {
            spinner.setSelection(position);
            // The check is by identity, so any newly delivered list ends the wait, even one with
            // the same contents.
            waitFor(() -> adapter(load).getmCharts() != before);
        }
    }

    private static void tapRow(LoadChartActivity load, int position) throws InterruptedException {
        // A row's view holder exists only after layout, so the helper also waits until no layout
        // is pending before tapping.
        waitFor(() -> load.recyclerView.findViewHolderForAdapterPosition(position) != null
                && !load.recyclerView.isLayoutRequested());
        load.recyclerView.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.itemLayout).performClick();
    }

    private static void menuAndProceed(LoadChartActivity load, int item) {
        // performIdentifierAction returns true only if the item was handled.
        assertTrue(load.mMenu.performIdentifierAction(item, 0));
        // These menu actions first ask for confirmation, which clickYes accepts.
        clickYes();
    }

    // The picker's answer: the document the user chose or created is a file the test owns.
    private static void pick(Activity activity, File file) {
        // Answers the picker the activity started for a result with RESULT_OK and the file's URI.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    @Test
    public void listShowsTheSavedChartsWithTheirCountAndASecondTapOpensOne() throws Exception {
        LoadChartActivity load = openSavedCharts(false);
        assertEquals(List.of("Anna", "Ben"), shown(load));
        assertEquals("2 of 5 charts", count(load));
        assertEquals(2, new ViewModelProvider(load).get(ChartViewModel.class).getCharts().size());
        // Unpaid: the menu without import and export.
        assertNull(load.mMenu.findItem(R.id.exportAllChartsToFile));

        // The first tap only selects row 1, Ben, and records adapterPos; nothing starts. The
        // second tap on the same row opens the chart, titled with the name upper-cased.
        tapRow(load, 1);
        assertEquals(1, LoadChartActivity.adapterPos);
        assertNull(shadowOf(load).getNextStartedActivity());
        tapRow(load, 1);
        Intent intent = shadowOf(load).getNextStartedActivity();
        ChartActivity chart = Robolectric.buildActivity(ChartActivity.class, intent).setup().get();
        assertEquals("BEN", chart.getSupportActionBar().getTitle());
    }

    @Test
    public void letterButtonShowsTheChartsOfThatLetterAndAllShowsAllAgain() throws Exception {
        LoadChartActivity load = openSavedCharts(false);
        load.findViewById(R.id.b).performClick();
        assertEquals(List.of("Ben"), shown(load));
        // One chart is shown of two stored: 1 / 2 = 50.0%.
        assertEquals("1 of 2 charts (50.0%)", count(load));
        load.findViewById(R.id.all).performClick();
        assertEquals(List.of("Anna", "Ben"), shown(load));
    }

    @Test
    public void eachFilterListsTheChartsItsQueryReturns() throws Exception {
        LoadChartActivity load = openSavedCharts(false);
        Spinner filter = load.findViewById(R.id.spinner);
        Spinner value = load.findViewById(R.id.spinner2);
        // In the order of the first spinner: a value of the second spinner, the charts shown.
        String[][] filters = {{"Projector", "[Anna]"}, {"Family", "[Anna]"}, {"57 The Gentle", "[Anna]"},
                {"Perfected Form", "[Anna]"}, {"6/2", "[Anna]"}, {"Spleen", "[Anna]"}, {"Solar plexus", "[Ben]"},
                {"Sacral", "[Anna]"}, {"Head", "[Ben]"}, {"Split definition", "[Anna, Ben]"}, {"PRL / DLR", "[Anna]"},
                {"Taste", "[Anna]"}, {"Innocence", "[Ben]"}, {"Mountains", "[Anna]"}, {"Personal", "[Anna]"}};
        // For each entry of the first spinner, in order, the loop finds the first value in the
        // second spinner whose text contains the wanted value.
        for (int i = 0; i < filters.length; i++) {
            select(load, filter, i);
            int position = 0;
            // A value missing from the second spinner runs past the adapter's end and throws,
            // which fails the test.
            while (!value.getAdapter().getItem(position).toString().contains(filters[i][0])) {
                position++;
            }
            select(load, value, position);
            // A list asked for by an earlier selection may still come in first.
            String expected = filters[i][1];
            waitFor(() -> expected.equals(shown(load).toString()));
            // filters[i][0] is used as the message, so a failure names the filter that broke.
            assertEquals(filters[i][0], expected, shown(load).toString());
        }
    }

    @Test
    public void loadOpensTheSelectedChartAndDeleteRemovesIt() throws Exception {
        LoadChartActivity load = openSavedCharts(false);
        load.findViewById(R.id.b).performClick();
        tapRow(load, 0);
        // The load item starts ChartActivity with the selected chart in its "chart" extra.
        assertTrue(load.mMenu.performIdentifierAction(R.id.loadLoad, 0));
        Chart loaded = (Chart) shadowOf(load).getNextStartedActivity().getSerializableExtra("chart");
        assertEquals("Ben", loaded.getName());

        menuAndProceed(load, R.id.deleteLoad);
        waitFor(() -> shown(load).equals(List.of("Anna")));
        assertEquals(List.of("Anna"), shown(load));
        // Runs the blocking DAO query on the write executor, off the main thread, and then waits
        // for its result.
        assertNull(ChartRoomDatabase.databaseWriteExecutor.submit(() -> dao.getChartByNameNonLive("Ben")).get());
    }

    @Test
    public void aNewListClearsTheSelectionSoLoadAndDeleteWaitForATap() throws Exception {
        LoadChartActivity load = openSavedCharts(false);
        tapRow(load, 1);
        // The letter button delivers a new list, which clears the row selected before it. Load
        // then starts nothing and delete shows no dialog.
        load.findViewById(R.id.a).performClick();
        assertEquals(List.of("Anna"), shown(load));
        assertTrue(load.mMenu.performIdentifierAction(R.id.loadLoad, 0));
        assertNull(shadowOf(load).getNextStartedActivity());
        assertTrue(load.mMenu.performIdentifierAction(R.id.deleteLoad, 0));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // Both charts must still be stored after the delete that did nothing.
        for (String name : List.of("Anna", "Ben")) {
            assertNotNull(ChartRoomDatabase.databaseWriteExecutor.submit(() -> dao.getChartByNameNonLive(name)).get());
        }
    }

    // The text of a chart that a file round trip must keep.
    private static String summary(Chart chart) {
        // The fields compared after a file round trip; coordinates and the birth city are not part
        // of it.
        return chart.getName() + " " + chart.getJulDay() + " " + chart.getGroup1() + " " + chart.getType() + " "
                + chart.getProfile() + " " + chart.getAuthority() + " " + chart.getGates() + " " + chart.getTimeZone();
    }

    private static List<String> summaries(LoadChartActivity load) {
        List<String> summaries = new ArrayList<>();
        for (Chart chart : adapter(load).getmCharts()) {
            summaries.add(summary(chart));
        }
        return summaries;
    }

    @Test
    public void exportWritesOneLinePerShownChartThatImportsIntoAnEmptyDatabase() throws Exception {
        LoadChartActivity load = openSavedCharts(true);
        // A temp file stands for the document the user would choose.
        File file = File.createTempFile("myCharts", ".txt");
        menuAndProceed(load, R.id.exportAllChartsToFile);
        pick(load, file);
        List<String> lines = Files.readAllLines(file.toPath());
        assertEquals(2, lines.size());
        // Each line starts with the name and the Julian day, separated by ", ", in list order.
        assertTrue(lines.get(0).startsWith("Anna, " + anna.getJulDay() + ", "));
        assertTrue(lines.get(1).startsWith("Ben, " + ben.getJulDay() + ", "));

        // The list empties through its LiveData before the import, so the later wait for two rows
        // can only be met by the import.
        deleteAllCharts();
        waitFor(() -> shown(load).isEmpty());
        menuAndProceed(load, R.id.importFromFile);
        pick(load, file);
        waitFor(() -> shown(load).size() == 2);
        // The imported charts come back in the same order, with equal summaries.
        assertEquals(List.of(summary(anna), summary(ben)), summaries(load));
    }

    @Test
    public void importInsertsEachValidLineAsAChartAndSkipsAMalformedOne() throws Exception {
        LoadChartActivity load = openSavedCharts(true);
        Chart carl = birth("Carl", "Work", "Asia/Tokyo", 1992, 4, 12, 8, 59);
        // A birth city containing a comma must not shift the other fields of Carl's exported line
        // when it is read back.
        carl.setCityOfBirth("Tokyo, Japan");
        File file = File.createTempFile("myCharts", ".txt");
        // A cut-off line, then a line as the export writes it for a birth city with a comma.
        Files.writeString(file.toPath(), "Dora, 2451545.0, , Work\n" + ExportToFile.makeText(List.of(carl)));
        menuAndProceed(load, R.id.importFromFile);
        pick(load, file);
        // Three charts are expected: Anna, Ben and Carl, with the cut-off Dora line left out.
        waitFor(() -> shown(load).size() == 3);
        assertEquals(List.of("Anna", "Ben", "Carl"), shown(load));
        assertEquals(summary(carl), summaries(load).get(2));
    }

    @Test
    public void rescueExportsAllCharts() throws Exception {
        ResqueCharts rescue = open(R.id.resqueCharts, ResqueCharts.class);
        TextView text = rescue.findViewById(R.id.textViewWiebke);
        // The rescue screen reports the stored count in its text; the wait ends once it shows both
        // charts.
        waitFor(() -> text.getText().toString().contains("2 Charts"));
        File file = File.createTempFile("myCharts", ".txt");
        // Exports through the same picker answer as the list screen, with one line per stored
        // chart.
        rescue.findViewById(R.id.exportChartsButtonForWiebke).performClick();
        pick(rescue, file);
        List<String> lines = Files.readAllLines(file.toPath());
        assertEquals(2, lines.size());
        assertTrue(lines.get(0).startsWith("Anna, "));
        assertTrue(lines.get(1).startsWith("Ben, "));
    }
}
