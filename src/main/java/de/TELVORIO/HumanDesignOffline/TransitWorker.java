/*
 * Runs one background transit check. It reads the enabled notification kinds from the settings
 * preferences, computes current planet positions with Swiss Ephemeris under the shared
 * Datum.swLock, and compares each planet's gate and line with the values stored by the previous
 * run. A changed gate or line posts a notification, and the new values are written back under
 * last_known_gates and last_known_lines. When chart notifications are on, the active channels of
 * the chart named by mainChart are compared with the set stored for that chart. The fields gates,
 * channels and sw are filled in doWork and read by checkMainChartActivation, which therefore runs
 * inside the locked block before sw is cleared.
 */
package de.TELVORIO.HumanDesignOffline;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import swisseph.SwissEph;

public class TransitWorker extends Worker {

    Gate[] gates;
    Channel[] channels;
    /**
     * Created per run inside the lock and set back to null afterwards, so it is only usable while
     * the lock is held.
     */
    SwissEph sw;
    private final Context context;
    private final Gson gson = new Gson();

    public TransitWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
    }

    @NonNull
    @Override
    public Result doWork() {
        Log.d("TransitWorker", "Hintergrund-Check gestartet...");
        // Written before any early return, so the start time is recorded even when all
        // notifications are off or the run fails.
        context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
                .putLong("last_worker_run_debug", System.currentTimeMillis()).apply();

        SharedPreferences prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE);

        // 1. Modi laden
        boolean gateNotification = prefs.getBoolean("notificationGate", false);
        boolean lineNotification = prefs.getBoolean("notificationLine", false);
        boolean chartNotification = prefs.getBoolean("chartNotifications", false);

        // With all three kinds off, nothing is computed and no state is saved, so the stored gates
        // and lines keep their last values.
        if (!gateNotification && !lineNotification && !chartNotification) {
            Log.d("TransitWorker", "Keine Benachrichtigungen aktiviert. Beende.");
            return Result.success();
        }
        File folder = new File(context.getFilesDir(), "ephe");
        // Swiss Ephemeris reads its data files from files/ephe; without that folder the run fails
        // instead of computing positions.
        if (!folder.exists()) {
            Log.e("TransitWorker", "EPHE-Ordner nicht gefunden unter: " + folder.getAbsolutePath());
            return Result.failure();
        }

        // 2. Daten berechnen
        double actualJulDay = Datum.getJulianDayOfNow();
        gates = new Gate().createArrayOfAllGates(context);
        channels = new Channel().allChannels(gates);

        String safePath = folder.getAbsolutePath();

        // 3. Planeten berechnen (SYNCHRONISIERT!)
        Planets[][] planet = null;

        // Wir nutzen das globale Lock aus der Datum-Klasse
        synchronized (Datum.swLock) {
            // Datum.swLock serialises Swiss Ephemeris use with other code that holds the same
            // lock; only the calculation and the chart check, which needs sw, run inside it.
            try {
                Log.d("TransitWorker", "Versuche SwissEph zu initialisieren mit Pfad: " + safePath);
                sw = new SwissEph(safePath);

                Log.d("TransitWorker", "Berechne Planeten-Transite...");
                planet = Planets.getAllPlanets(context, actualJulDay, sw, gates);

                // Must run here, before sw is cleared, because checkMainChartActivation passes sw
                // on; planet[1] holds the transit positions that are also used below.
                if (chartNotification && planet != null) {
                    checkMainChartActivation(planet[1]);
                }

                sw = null;

            } catch (Throwable t) {
                // Throwable is caught so that any error from the calculation ends the run as a
                // failure instead of escaping the worker; sw is cleared on this path too.
                Log.e("TransitWorker", "KRITISCHER FEHLER in SwissEph: " + t.getMessage());
                t.printStackTrace();
                sw = null;
                return Result.failure();
            }
        }

        // Ab hier wird das Lock wieder freigegeben, die weitere Logik 
        // (Vergleich der Gates, Notifications senden) darf gleichzeitig laufen.

        if (planet == null) return Result.failure();
        Planets[] transits = planet[1];


        // At night the current positions are still saved, so changes made during the quiet hours
        // are not reported once day comes; the chart check above has already applied its own
        // quiet-night test.
        if (isQuietNight(prefs)) {
            Log.d("TransitWorker", "Es ist Nacht. Keine Benachrichtigung gesendet.");
            saveCurrentStateToPrefs(transits); // Wichtig für den nächsten Tag!
            return Result.success();
        }
        // A missing key yields the JSON "[]" and so an empty array; the zero-filled array of 13
        // that replaces it means no previous value, so the first run only stores positions and
        // sends nothing.
        int[] oldGates = gson.fromJson(prefs.getString("last_known_gates", "[]"), int[].class);
        int[] oldLines = gson.fromJson(prefs.getString("last_known_lines", "[]"), int[].class);
        if (oldGates.length == 0) oldGates = new int[13]; // für das erste Mal
        if (oldLines.length == 0) oldLines = new int[13]; // für das erste Mal

        // 4. Transiten von IDs 0 bis 12 einzeln checken
        for (int i = 0; i < transits.length; i++) {
            Planets currentPlanet = transits[i];

            Log.d("TransitWorker", "Planet: " + currentPlanet.planetName
                    + " | Ist-Gate: " + currentPlanet.gate.number
                    + " | Alt-Gate: " + oldGates[i]
                    + " | Ist-Line: " + currentPlanet.line
                    + " | Alt-Line: " + oldLines[i]);

            ArrayList<Planets> list = new ArrayList<>();
            list.add(currentPlanet);

            // Check Gate
            if (gateNotification) {
                // Zero marks an unknown previous gate, so only a real change between two stored
                // runs notifies; for example, old 41 and new 19 at planet index 2 posts on channel
                // and notification id 15.
                if ((oldGates[i] != 0 && oldGates[i] != currentPlanet.gate.number)) {
                    Log.d("TransitWorker", "Gate Wechsel erkannt für: " + currentPlanet.planetName);

                    // Unterscheidung für die ID
                    // 0-12 sind unsere Planetenwerte, ab 13 für die Gates
                    String planetName = currentPlanet.planetName;
                    // Gate notifications use ids 13 to 25 (index plus 13) and line notifications
                    // use ids 0 to 12, so each planet can show one of each without one replacing
                    // the other.
                    createChannel(planetName, i + 13);
                    sendGateNotification(i + 13, currentPlanet, list);
                }
            }
            // Gates 0-12 werden in jedem Fall gespeichert, auch wenn keine Benachrichtigung aktiviert ist
            oldGates[i] = currentPlanet.gate.number;

            // Check Line
            if (lineNotification) {
                // Only notify on line change if oldlines[i] was already existing
                if ((oldLines[i] != 0 && oldLines[i] != currentPlanet.line)) {
                    Log.d("TransitWorker", "Linien Wechsel erkannt für: " + currentPlanet.planetName);
                    createChannel(currentPlanet.planetName, i);
                    sendGateNotification(i, currentPlanet, list);
                }
            }
            // LInien 0-12 werden in jedem Fall gespeichert, auch wenn keine Benachrichtigung aktiviert ist
            oldLines[i] = currentPlanet.line;
        }

        // 5. Zustand für den nächsten Check speichern
        prefs.edit()
                .putString("last_known_gates", gson.toJson(oldGates))
                .putString("last_known_lines", gson.toJson(oldLines))
                .apply();

        Log.d("TransitWorker", "Hintergrund-Check erfolgreich abgeschlossen.");
        return Result.success();
    }

    // Hilfsmethode um den aktuellen Zustand zu sichern, ohne Push-Nachrichten zu senden (Nachzug zu Nachtmodus)
    private void saveCurrentStateToPrefs(Planets[] transits) {
        // Stores the same two keys as the end of doWork, sized to the transit array, without
        // comparing or notifying.
        SharedPreferences prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
        int[] gates = new int[transits.length];
        int[] lines = new int[transits.length];
        for (int i = 0; i < transits.length; i++) {
            gates[i] = transits[i].gate.number;
            lines[i] = transits[i].line;
        }
        prefs.edit()
                .putString("last_known_gates", gson.toJson(gates))
                .putString("last_known_lines", gson.toJson(lines))
                .apply();

        Log.d("TransitWorker", "Nacht-Modus: Stände ohne Notification aktualisiert.");
    }

    /**
     * Creating a channel with an existing id updates its name and description instead of adding a
     * duplicate, so repeated calls keep one channel per id.
     */
    private void createChannel(String planetName, int id) {
        String channelId = String.valueOf(id);
        NotificationChannel channel = new NotificationChannel(
                channelId,
                planetName,
                NotificationManager.IMPORTANCE_HIGH
        );
        channel.setDescription("Benachrichtigungen für Transit-Änderungen von " + planetName);
        NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
        if (notificationManager != null) {
            notificationManager.createNotificationChannel(channel);
        }

    }

    private void sendGateNotification(int id, Planets currentPlanet, ArrayList<Planets> list) {
        // Start InformationGate Activity when clicking on the notification
        Intent intent = new Intent(context, InformationGate.class);
        intent.putExtra("show", currentPlanet.gate.number); // "show" bestimmt, welche matrix sich beim Start öffnet
        intent.putExtra("planets", list); // Planets auf diesem Gate
        intent.putExtra("line", currentPlanet.line); // Linie, auf die zugegriffen werden soll
        intent.putExtra("gate", currentPlanet.gate.number); // Gate, auf das zugegriffen werden soll
        // The request code equals the notification id, so each planet and kind keeps its own
        // PendingIntent, and FLAG_UPDATE_CURRENT refreshes its extras on the next change.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        // Text für das Notification-Panel
        String name = context.getString(currentPlanet.gate.descriptionId);
        String text = context.getString(R.string.gate) + " " + currentPlanet.gate.number + ": " + name;
        String title = currentPlanet.planetName.toUpperCase() + " → " + currentPlanet.gate.number;
        if (id < 13) {
            title = title + "." + currentPlanet.line;
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, String.valueOf(id))
                .setContentTitle(title)
                .setSmallIcon(R.drawable.mandala)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(text))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setDefaults(Notification.DEFAULT_ALL); // Enables Sound & Vibration

        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm != null) {
            nm.notify(id, builder.build());
        }
    }

    // With night mode on, nothing is sent in the night window, which wraps past midnight: 22:00
    // to 06:59.
    private static boolean isQuietNight(SharedPreferences prefs) {
        // Uses device-local time; hour 23 or 3 is quiet, hour 7 is not.
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        return prefs.getBoolean("nightMode", false) && (hour >= 22 || hour < 7);
    }

    private void checkMainChartActivation(Planets[] transits) {
        SharedPreferences prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE);

        // 1. Den Namen des Haupt-Charts holen
        String mainChartName = prefs.getString("mainChart", "");
        // An empty name means no main chart is set, so no channels are compared or stored.
        if (mainChartName.isEmpty()) return;

        try {
            // 2. Den Haupt-Chart direkt synchron aus der Datenbank laden
            // (Methode ohne LiveData)
            Chart mainChart = ChartRoomDatabase.getDatabase(context)
                    .chart_dao()
                    .getChartByNameNonLive(mainChartName);

            if (mainChart == null) return;

            // 3. Aktive Channels inklusive Transite berechnen
            Channel[] currentChannels = Channel.getNewChannelsWithTransitsForWorker(
                    context,
                    mainChart,
                    sw,
                    gates,
                    channels,
                    transits
            );

            if (currentChannels == null) {
                Log.w("TransitWorker", "⚠️ currentChannels ist null");
                return;
            }

            if (currentChannels.length == 0) {
                Log.w("TransitWorker", "⚠️ currentChannels ist leer");
                return;
            }            // Names extrahieren (mit Null-Check)
            List<String> currentChannelNames = new ArrayList<>();
            for (Channel c : currentChannels) {
                if (c != null && c.channelName != null) {
                    currentChannelNames.add(c.channelName);
                }
            }
            // Sorting makes the comparison independent of the order in which the channels were
            // returned.
            Collections.sort(currentChannelNames);

            // 4. Vergleich mit gespeicherten Transit-Channels
            Gson gson = new Gson();
            String lastChannelsKey = "last_channels_" + mainChartName;
            String lastChannelsJson = prefs.getString(lastChannelsKey, null);

            // Without a stored list the run only records the current channels, so the first check
            // for a chart never notifies.
            boolean changed = false;
            if (lastChannelsJson != null) {
                Type type = new TypeToken<List<String>>() {
                }.getType();
                List<String> lastChannels = gson.fromJson(lastChannelsJson, type);
                // Any difference counts, including channels that disappeared, not only new ones.
                if (!currentChannelNames.equals(lastChannels)) {
                    changed = true;
                }
            }

            // The current list is stored even during quiet hours, so a change made at night is not
            // reported the next morning.
            if (changed && !isQuietNight(prefs)) {
                sendChartActivationNotification(mainChart);
            }

            // 5. Speichere aktuelle Channels für nächsten Vergleich
            prefs.edit().putString(lastChannelsKey, gson.toJson(currentChannelNames)).apply();
        } catch (Exception e) {
            // Errors here are logged and swallowed, so the gate and line checks in doWork still
            // run.
            Log.e("TransitWorker", "Fehler beim Chart-Check: " + e.getMessage());
        }
    }

    private void sendChartActivationNotification(Chart mainChart) {
        // Id 101 lies outside the planet ranges 0 to 25, so this notification never replaces a
        // planet notification.
        String channelId = "101";

        // Channel für Android 8.0+
        NotificationChannel channel = new NotificationChannel(channelId, "Chart Activations", NotificationManager.IMPORTANCE_DEFAULT);
        NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
        if (notificationManager != null) {
            notificationManager.createNotificationChannel(channel);
        }

        Intent intent = new Intent(context, TransitActivity.class);
        intent.putExtra("julDay", mainChart.getJulDay());
        intent.putExtra("Name", mainChart.getName());
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 101, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setContentTitle(context.getString(R.string.transit_activations, mainChart.getName()))
                .setContentText(context.getString(R.string.new_channels_have_been_activated_in_your_chart))
                .setSmallIcon(R.drawable.mandala)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH) // Wichtig für Versionen < 8.0
                .setDefaults(Notification.DEFAULT_ALL);

        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm != null) {
            // The fixed id means a newer chart notification replaces an unread older one.
            nm.notify(101, builder.build());
        }
    }
}
