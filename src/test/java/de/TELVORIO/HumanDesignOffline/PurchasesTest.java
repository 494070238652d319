/*
 * Checks how purchases reach ChartViewModel. A restore with no billing available must leave the
 * user unpaid. Each product key given to setMyPurchases must set the chart limit, export,
 * gene-keys and sleep flags and write "paid" to the settings preferences, unless "blockApp" is set
 * there.
 */
package de.TELVORIO.HumanDesignOffline;

import static de.TELVORIO.HumanDesignOffline.TestCharts.settings;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PurchasesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void restoreWithoutBillingLeavesAnUnpaidUserUnpaid() throws Exception {
        // setup() takes the screen through create, start and resume, so its views and its
        // chartViewModel exist before the click.
        PurchasesActivity screen = Robolectric.buildActivity(PurchasesActivity.class).setup().get();
        screen.findViewById(R.id.testButton).performClick();
        // PurchasesHelper restores on its own thread; its answers come back on the main thread.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(screen.chartViewModel.isPaid());
        // The default here is true, so the test passes only if "paid" was written as false, not
        // merely left out.
        assertFalse(settings().getBoolean("paid", true));
    }

    /**
     * Joins the four flags in the order of the expected strings, e.g. "20 false false false" for
     * starter_pack.
     */
    private static String flags(ChartViewModel model) {
        return model.getMaxNumberOfCharts() + " " + model.isExport() + " " + model.isGeneKeysAllowed() + " " + model.isSleepAllowed();
    }

    @Test
    public void eachProductSetsTheFlagsTheScreensReadAndBlockAppTurnsThemOff() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // Chart limit, export, gene keys, sleep.
        Map<String, String> expected = Map.of(
                "premium_pack", "-1 true true true", "upgrade_to_premium", "-1 true true true",
                "one_month", "9999 true true true",
                "professional_pack", "100 false true true", "upgrade_to_professional", "100 false true true",
                "apprentice_pack", "50 false true false", "upgrade_to_apprentice", "50 false true false",
                "starter_pack", "20 false false false", "coffee", "10 false false false");
        for (Map.Entry<String, String> product : expected.entrySet()) {
            // A new model for each product, so no flag carries over from the product before.
            ChartViewModel model = new ChartViewModel(app);
            model.setMyPurchases(activity, product.getKey());
            assertEquals(product.getKey(), product.getValue(), flags(model));
            // The default false makes this pass only if the purchase stored "paid" as true.
            assertTrue(model.isPaid() && settings().getBoolean("paid", false));
        }
        // Set after the loop so every product above is checked unblocked; with it set, even the
        // premium pack gets only the flags asserted below.
        settings().edit().putBoolean("blockApp", true).apply();
        ChartViewModel blocked = new ChartViewModel(app);
        blocked.setMyPurchases(activity, "premium_pack");
        assertEquals("5 false false false", flags(blocked));
        assertFalse(blocked.isPaid());
    }
}
