package de.TELVORIO.HumanDesignOffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EulaTest {

    private SharedPreferences settings() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    private EulaActivity openEulaFromStart() {
        OptionScreen start = Robolectric.buildActivity(OptionScreen.class).setup().get();
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(EulaActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(EulaActivity.class, next).setup().get();
    }

    @Test
    public void acceptStoresEulaAndNextStartShowsNoEula() {
        EulaActivity eula = openEulaFromStart();
        eula.findViewById(R.id.buttonAccept).performClick();
        assertTrue(settings().getBoolean("eula", false));
        assertTrue(eula.isFinishing());

        OptionScreen again = Robolectric.buildActivity(OptionScreen.class).setup().get();
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void declineStoresFalseAndFinishesTheTask() {
        EulaActivity eula = openEulaFromStart();
        eula.findViewById(R.id.buttonDecline).performClick();
        assertFalse(settings().getBoolean("eula", true));
        assertTrue(eula.isFinishing());
    }
}
