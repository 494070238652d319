/*
 * Schedules, cancels and checks the exact alarms that drive the periodic transit checks. Every
 * method builds the same broadcast PendingIntent for TransitAlarmReceiver with request code 1001,
 * so each scheduling call replaces a pending alarm instead of adding a second one, and cancelAlarm
 * targets that same alarm. Alarms are single shots set with setExactAndAllowWhileIdle; repetition
 * comes from the receiver calling scheduleNextAlarm each time it fires. canScheduleExactAlarms and
 * openExactAlarmSettings let callers check for and request the exact-alarm permission first.
 */
package de.TELVORIO.HumanDesignOffline;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import java.util.Date;

/**
 * Scheduler für Transit-Benachrichtigungen mit AlarmManager
 */
public class TransitAlarmScheduler {
    private static final String TAG = "TransitAlarmScheduler";
    /**
     * Shared by all PendingIntents here; if one method used a different code, its alarm would no
     * longer match the one cancelAlarm removes.
     */
    private static final int ALARM_REQUEST_CODE = 1001;
    
    /**
     * Plant einen exakten Alarm nach dem gewählten Intervall,
     * sofern die Berechtigung für exakte Alarme vorliegt
     * 
     * @param context Application Context
     * @param intervalMinutes Intervall in Minuten
     * @return true wenn erfolgreich geplant
     */
    public static boolean scheduleRepeatingAlarm(Context context, int intervalMinutes) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager == null) {
            Log.e(TAG, "❌ AlarmManager nicht verfügbar!");
            return false;
        }
        
        // From Android 12 (API 31) exact alarms need a permission; without it the method returns
        // false before building the PendingIntent, so any earlier alarm stays in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
            Log.w(TAG, "⚠️ SCHEDULE_EXACT_ALARM Permission fehlt!");
            return false;
        }
        
        Intent intent = new Intent(context, TransitAlarmReceiver.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(
                context,
                ALARM_REQUEST_CODE,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );
        
        // Fires once at now plus the interval in wall-clock time and may wake the device from
        // idle; for 15 minutes the offset is 15 * 60 * 1000 = 900000 ms, and the trailing 1000L
        // makes the last multiplication long.
        alarmManager.setExactAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                System.currentTimeMillis() + (intervalMinutes * 60 * 1000L),
                pendingIntent
        );
        
        Log.d(TAG, "⏰ Exakter Alarm gesetzt für " + intervalMinutes + " Minuten (mit Doze-Bypass)");
        return true;
    }
    
    /**
     * Plant den nächsten Alarm (wird vom BroadcastReceiver aufgerufen)
     * Wird nach jedem ausgelösten Alarm neu aufgerufen
     * 
     * @param context Application Context
     * @param intervalMinutes Intervall bis zum nächsten Alarm
     * @return true wenn erfolgreich geplant
     */
    public static boolean scheduleNextAlarm(Context context, int intervalMinutes) {
        Log.d(TAG, "⏰ scheduleNextAlarm START - Intervall: " + intervalMinutes + " Min");
        
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager == null) {
            Log.e(TAG, "❌ AlarmManager ist NULL!");
            return false;
        }
        
        Intent intent = new Intent(context, TransitAlarmReceiver.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(
                context,
                ALARM_REQUEST_CODE,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );
        
        // Einmaliger exakter Alarm, der auch im Doze-Modus ausgelöst wird
        long triggerTime = System.currentTimeMillis() + (intervalMinutes * 60 * 1000L);
        
        Log.d(TAG, "⏰ Setze nächsten Alarm für: " + new Date(triggerTime));
        
        // This method does not check the exact-alarm permission first; any exception from
        // setExactAndAllowWhileIdle, such as the SecurityException thrown on Android 12+ when the
        // permission is missing, is caught and reported as false.
        try {
            alarmManager.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    triggerTime,
                    pendingIntent
            );
            
            Log.d(TAG, "✅ Alarm gesetzt via setExactAndAllowWhileIdle");
            
            return true;
        } catch (Exception e) {
            Log.e(TAG, "❌ Fehler beim Setzen des Alarms: " + e.getMessage());
            return false;
        }
    }
    
    /**
     * Bricht alle geplanten Alarme ab
     */
    public static void cancelAlarm(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            Intent intent = new Intent(context, TransitAlarmReceiver.class);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(
                    context,
                    ALARM_REQUEST_CODE,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
            );
            
            // getBroadcast with FLAG_UPDATE_CURRENT returns the existing PendingIntent for this
            // intent and request code, or creates one; cancelling it in AlarmManager removes the
            // scheduled alarm, and pendingIntent.cancel() then invalidates the token itself.
            alarmManager.cancel(pendingIntent);
            pendingIntent.cancel();
            
            Log.d(TAG, "🛑 Alarm abgebrochen");
        }
    }
    
    /**
     * Prüft ob der Alarm-Manager für exakte Alarme berechtigt ist (Android 12+)
     */
    public static boolean canScheduleExactAlarms(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            return alarmManager != null && alarmManager.canScheduleExactAlarms();
        }
        // Before Android 12 exact alarms need no special permission, so scheduling is always
        // allowed there.
        return true;
    }
    
    /**
     * Öffnet die Systemeinstellungen für exakte Alarme (Android 12+)
     */
    public static void openExactAlarmSettings(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            Intent intent = new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM);
            // Needed because context may not be an Activity, and starting an activity from another
            // context without this flag throws; below Android 12 the method does nothing.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
