/*
 * Handles each fired transit alarm by enqueueing a one-time TransitWorker run, tagged
 * alarm_triggered_work, and then asking TransitAlarmScheduler for the next one-shot alarm. Each
 * firing therefore schedules the one after it, forming a chain. The gap comes from the
 * notificationInterval setting in the settings preferences and defaults to 15 minutes. Both steps
 * share one try block, so an exception while enqueueing also skips rescheduling and is only
 * logged.
 */
package de.TELVORIO.HumanDesignOffline;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

/**
 * BroadcastReceiver für Transit-Alarme
 * Startet den Worker und setzt den nächsten Alarm
 */
public class TransitAlarmReceiver extends BroadcastReceiver {
    private static final String TAG = "TransitAlarmReceiver";
    
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d(TAG, "========== ALARM EMPFANGEN! ==========");
        
        try {
            // 1. Worker sofort starten
            OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(TransitWorker.class)
                    .addTag("alarm_triggered_work")
                    .build();
            
            WorkManager.getInstance(context).enqueue(workRequest);
            Log.d(TAG, "Worker enqueued: " + workRequest.getId());
            
            // 2. Nächsten Alarm setzen (dynamisch basierend auf gespeichertem Intervall)
            SharedPreferences prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
            int intervalMinutes = prefs.getInt("notificationInterval", 15);
            
            boolean scheduled = TransitAlarmScheduler.scheduleNextAlarm(context, intervalMinutes);
            Log.d(TAG, "Nächster Alarm gesetzt? " + scheduled + " (in " + intervalMinutes + " Min)");
            
        } catch (Exception e) {
            Log.e(TAG, "FEHLER: " + e.getMessage(), e);
        }
    }
}
