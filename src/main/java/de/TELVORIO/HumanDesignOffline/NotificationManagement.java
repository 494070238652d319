/*
 * Posts Android notifications when transit positions change. The line and gate trackers read row 1
 * of the planet grid and compare each entry with a caller-held int array. They seed zero slots
 * with the current value, and on a mismatch they register a channel and post a notification that
 * opens InformationGate. They return the updated array, which the caller must pass back on the
 * next call. The channel tracker compares sorted channel names with a caller-kept list and posts
 * one fixed-id notification that opens TransitActivity. Channel ids are always the notification id
 * as a string: i for lines, i + 13 for gates, 101 for activations.
 */
package de.TELVORIO.HumanDesignOffline;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

public class NotificationManagement {


    /**
     * Posts a big-text notification with the gate description for one planet. The channel whose id
     * is the string form of notificationId has to be registered first, which both callers do just
     * before calling this. The notification id doubles as the PendingIntent request code, so each
     * id gets its own intent. FLAG_UPDATE_CURRENT replaces the extras of an earlier intent with
     * the same id.
     */
    public static void createNotificationForGate(Activity ctx, int notificationId,
                                   Planets planet, ArrayList<Planets> planets) {
        Intent intent = new Intent(ctx, InformationGate.class);
        intent.putExtra("show", planet.gate.number);
        intent.putExtra("planets", planets);
        // The line extra comes from the first list element, so an empty list throws; both callers
        // pass a one-element list holding the same planet.
        intent.putExtra("line", planets.get(0).line);
        PendingIntent pendingIntent =
                PendingIntent.getActivity(ctx, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // Channel id is the decimal form of the notification id, e.g. 3 becomes "3", matching the
        // id given to createNotificationChannel.
        Notification notification = new NotificationCompat.Builder(ctx, String.valueOf(notificationId))
                .setContentTitle(planet.planetName.toUpperCase())
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setContentIntent(pendingIntent)
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(ctx.getString(planet.gate.descriptionId)))
                .setSmallIcon(R.drawable.mandala)
                .setAutoCancel(true)
                .build();

        // Show the notification
        NotificationManager notificationManager =
                (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        // Posting again with an id already shown replaces that notification instead of adding a
        // second one.
        notificationManager.notify(notificationId, notification);
    }


    /**
     * Detects line changes per planet in graphPlanets[1]. A null ls becomes 13 zeros, so row 1
     * must not be longer than ls. A zero slot is treated as unseen and takes the current line, so
     * the first call posts nothing. Example: ls[3] = 4 and the planet's line is now 5, so channel
     * "3" is registered, notification 3 is posted and ls[3] becomes 5.
     */
    public static int[] createNotificationForLineChanges(Activity ctx, Planets[][] graphPlanets, int[] ls) {
        if (ls == null) {
            ls = new int[13];
        }
        for (int i = 0; i < graphPlanets[1].length; i++) {
            ArrayList<Planets> planets = new ArrayList<>();
            Planets planet = graphPlanets[1][i];
            if (ls[i] == 0) {
                ls[i] = planet.line;
            }
            if (ls[i] != planet.line) {
                createNotificationChannel(ctx, planet, i);
                planets.add(planet);
                createNotificationForGate(ctx, i, planet, planets);
                // Storing the new line keeps the next call from notifying again for the same
                // change.
                ls[i] = planet.line;

            }
        }
        // Returns the same array that was mutated in place, or the freshly allocated one when ls
        // was null.
        return ls;
    }

    /**
     * Compares the channels that transits newly complete with the list from the previous call and
     * notifies when the set of names differs. Sorting by name makes the comparison independent of
     * the order the helper returns. A null previous list adopts the current one, so the first call
     * never notifies. Example: previous [A, B] and now [A, C] differ at index 1, so the stored
     * list becomes [A, C] and one notification is posted.
     */
    public static ArrayList<Channel> createNotificationForNewChannel (Activity ctx, ChartViewModel chartViewModel,
                                                                      Chart chart, Planets[] transits,
                                                                      ArrayList<Channel> arrayListOfNewExtraChannelsForChart) {

        Channel[] channelsForNotification = Channel.getNewChannelsWithTransits(
                ctx, chart, chartViewModel, transits);
        ArrayList<Channel> chList = new ArrayList<>(Arrays.asList(channelsForNotification));
        chList.sort(Comparator.comparing(channel -> channel.channelName));
        if (arrayListOfNewExtraChannelsForChart == null) {
            arrayListOfNewExtraChannelsForChart = chList;
        }
        // Lists of different size are unequal without comparing names; otherwise names are
        // compared pairwise in sorted order.
        boolean areEquals = arrayListOfNewExtraChannelsForChart.size() == chList.size();
        if (areEquals) {
            for (int i = 0; i < arrayListOfNewExtraChannelsForChart.size(); i++) {
                if (!arrayListOfNewExtraChannelsForChart.get(i).channelName.equals(chList.get(i).channelName)) {
                    areEquals = false;
                }
            }
        }
        if (!areEquals) {
            arrayListOfNewExtraChannelsForChart = chList;
            createNotificationChannelForActivation(ctx, chList);
            createNotificationForActivation(ctx, chList, chart);
        }
        // The caller must keep this return value and pass it back, since it is the only record of
        // the last notified set.
        return arrayListOfNewExtraChannelsForChart;
    }

    /**
     * Always uses id 101, so each new activation notice replaces the previous one. The intent
     * carries the chart's julDay and Name so the opened activity can show that chart.
     */
    private static void createNotificationForActivation(Activity ctx, ArrayList<Channel> arrayListOfNewExtraChannelsForChart, Chart chart) {
        int noti = 101;
        Intent intent = new Intent(ctx, TransitActivity.class);
        intent.putExtra("julDay", chart.getJulDay());
        intent.putExtra("Name", chart.getName());
        PendingIntent pendingIntent =
                PendingIntent.getActivity(ctx, noti, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Notification notification = new NotificationCompat.Builder(ctx, String.valueOf(noti))

                .setContentTitle("Activations have changed for " + chart.getName())
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setContentIntent(pendingIntent)
                .setSmallIcon(R.drawable.mandala)
                .setAutoCancel(true)
                .build();

        // Show the notification
        NotificationManager notificationManager =
                (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(noti, notification);
    }

    /**
     * Registers channel "101", the same id the activation notification is built with.
     */
    private static void createNotificationChannelForActivation(Activity ctx, ArrayList<Channel> arrayListOfNewExtraChannelsForChart) {
        int noti = 101;
        String name = "Your Activations have changed";
        String descriptionText = "The transits created new Activations";
        int importance = NotificationManager.IMPORTANCE_DEFAULT;
        NotificationChannel channel = new NotificationChannel(String.valueOf(noti), name, importance);
        channel.setDescription(descriptionText);
        // Register the channel with the system. You can't change the importance
        // or other notification behaviors after this.
        NotificationManager notificationManager = ctx.getSystemService(NotificationManager.class);
        notificationManager.createNotificationChannel(channel);
    }

    /**
     * Registers a channel named after the planet, with id i. Both trackers use this, so line and
     * gate channels differ only by id. Registering an existing id again keeps its importance, as
     * the comment below notes.
     */
    private static void createNotificationChannel(Activity ctx, Planets planet, int i) {
        String name = planet.planetName;
        String descriptionText = "Benachrichtigungen wenn der Mond in ein neues Tor geht";
        int importance = NotificationManager.IMPORTANCE_DEFAULT;
        NotificationChannel channel = new NotificationChannel(String.valueOf(i), name, importance);
        channel.setDescription(descriptionText);
        // Register the channel with the system. You can't change the importance
        // or other notification behaviors after this.
        NotificationManager notificationManager = ctx.getSystemService(NotificationManager.class);
        notificationManager.createNotificationChannel(channel);
    }

    /**
     * Mirrors the line tracker but compares gate numbers, keeping its own array gs. Zero slots are
     * seeded, so the first call posts nothing. Example: gs[0] = 41 and the planet is now in gate
     * 19, so channel "13" and notification 13 are used.
     */
    public static int[] createNotificationForGateChanges(Activity ctx,
                                                         Planets[][] graphPlanets, int[] gs) {
        if (gs == null) {
            gs = new int[13];
        }
        for (int i = 0; i < graphPlanets[1].length; i++) {
            ArrayList<Planets> planets = new ArrayList<>();
            Planets planet = graphPlanets[1][i];
            if (gs[i] == 0) {
                gs[i] = planet.gate.number;
            }
            if (gs[i] != planet.gate.number) {
                // Gate notifications use ids after the 13 line-change ids
                int notificationId = i + 13;
                createNotificationChannel(ctx, planet, notificationId);
                planets.add(planet);
                createNotificationForGate(ctx, notificationId, planet, planets);
                gs[i] = planet.gate.number;
            }
        }
        return gs;
    }
}
