/*
 * Robolectric tests of the licence prompt that a new start screen opens. Accepting or declining
 * stores the choice under eula in the shared settings and closes the prompt; once it is accepted,
 * a later start screen starts nothing.
 */
package de.TELVORIO.HumanDesignOffline;

import static de.TELVORIO.HumanDesignOffline.TestCharts.nextScreen;
import static de.TELVORIO.HumanDesignOffline.TestCharts.settings;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EulaTest {

    private EulaActivity openEulaFromStart() {
        // Sets up a start screen and takes the activity it started, which must be the
        // EulaActivity.
        return nextScreen(Robolectric.buildActivity(OptionScreen.class).setup().get(), EulaActivity.class);
    }

    @Test
    public void acceptStoresEulaAndNextStartShowsNoEula() {
        EulaActivity eula = openEulaFromStart();
        eula.findViewById(R.id.buttonAccept).performClick();
        assertTrue(settings().getBoolean("eula", false));
        assertTrue(eula.isFinishing());

        OptionScreen again = Robolectric.buildActivity(OptionScreen.class).setup().get();
        // With acceptance stored, the second start screen starts no activity at all.
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void declineStoresFalseAndFinishesTheTask() {
        EulaActivity eula = openEulaFromStart();
        eula.findViewById(R.id.buttonDecline).performClick();
        // The default true means only a stored false passes.
        assertFalse(settings().getBoolean("eula", true));
        assertTrue(eula.isFinishing());
    }
}
