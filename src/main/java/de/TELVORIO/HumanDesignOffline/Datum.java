/*
 * Converts between civil times and Swiss Ephemeris Julian days, and searches for the moment the
 * Sun or Moon reached a given longitude. getJulianDay turns a Calendar, or a pair of date and time
 * pickers, into a UT Julian day, and getDateTimeOfJulDay maps a Julian day back to a Calendar. The
 * getDesignTime variants and getSleepDesignTime start some days before a given Julian day and step
 * forward until the body's longitude catches up with the target. The static julDay is shared
 * state: each getJulianDay call writes it and getJulianDayOfNow reads it back. turnDatePicker
 * keeps a date picker in step when the hour wraps past midnight.
 */
package de.TELVORIO.HumanDesignOffline;

import android.widget.DatePicker;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import swisseph.SweConst;
import swisseph.SweDate;
import swisseph.SwissEph;

public class Datum {
    public Date time;
    public int year, month, day, hour, minute;
    public double hms;
    public int designYear, designMonth, designDay, designHour, designMinute;
    public double designHMS;


    /**
     * Holds the result of the most recent getJulianDay call from any caller; getJulianDayOfNow
     * returns it right after its own call.
     */
    public static double julDay;
    // Held by TransitWorker while it uses its own SwissEph instance.
    public static final Object swLock = new Object();
    public double designJulday;
    public TimeZone timeZone;

    /**
     * Converts the calendar's local wall time to UT fields by shifting the calendar by minus the
     * zone offset, builds a Gregorian SweDate from those fields, and shifts the calendar back
     * before returning. Example: 14:30 in a zone at +1 hour gives a tzOffset of -3600000 ms, the
     * fields read 13:30 and hms is 13.5. Seconds and milliseconds do not enter hms.
     */
    public static double getJulianDay(Calendar cal){
        long offset = cal.getTime().getTime();
        long tzOffset = -cal.getTimeZone().getOffset(offset);
        cal.add(Calendar.MILLISECOND, (int)tzOffset);
        int year = cal.get(Calendar.YEAR);
        // Calendar months run from 0 while SweDate expects 1 to 12.
        int month = cal.get(Calendar.MONTH)+1;
        int day = cal.get(Calendar.DAY_OF_MONTH);
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        int minute = cal.get(Calendar.MINUTE);
        double hms = hour + (minute /60.0);
        SweDate sd = new SweDate(year,month,day,hms);
        julDay=(sd.getJulDay());

        SweDate.getJulDay(year,month,day,hms,true);

        // Adding the same milliseconds back restores the exact instant, so the caller's calendar
        // leaves as it came in.
        cal.add(Calendar.MILLISECOND, (int)-tzOffset);

        return julDay;
    }

    public static double getJulianDayOfNow(){
        Calendar cal = Calendar.getInstance();
        getJulianDay(cal);
        return julDay;
    }


    /**
     * Same forward search as getDesignTime, but it starts 120 days before start and computes with
     * swe_calc, which takes ephemeris time rather than UT; the step calls request sidereal
     * longitudes.
     */
    public static double getDesignTimeSidereal(double pos, double start, SwissEph sweph){
        double designSunJulDay=start-120;
        double designSun = pos;
        double[] result = new double[6];

        StringBuffer serr = new StringBuffer();


        if (sweph==null){
            sweph = new SwissEph();
        }
        sweph.swe_calc(designSunJulDay, 0,0,result,serr);



        // Wraps a large negative difference: a target of 5 with the Sun at 300 gives -295, which
        // is below -272, so diff becomes 65 and the search keeps moving forward.
        double diff=(designSun-(result[0]));
        if (diff<-360+88){
            diff = diff+360;
        }
        // Uses the same step ladder as getDesignTime; the loop ends when diff drops to 1e-10 or
        // below, including any negative value after overshooting.
        while(diff>0.0000000001) {
            if (diff > 1) {
                designSunJulDay += diff / 1.1;
                sweph.swe_calc(designSunJulDay, 0, SweConst.SEFLG_SWIEPH + SweConst.SEFLG_SPEED + SweConst.SEFLG_SIDEREAL, result, serr);
                diff = designSun - (result[0]);
                if (diff < -360 + 88) {
                    diff += 360;
                }
            } else if (diff >= 0.1) {
                designSunJulDay += .1;
                sweph.swe_calc(designSunJulDay, 0, SweConst.SEFLG_SWIEPH + SweConst.SEFLG_SPEED + SweConst.SEFLG_SIDEREAL, result, serr);
                diff = designSun - (result[0]);
                if (diff < -360 + 88) {
                    diff += 360;
                }
            } else if (diff >= 0.01) {
                designSunJulDay += .01;
                sweph.swe_calc(designSunJulDay, 0, SweConst.SEFLG_SWIEPH + SweConst.SEFLG_SPEED + SweConst.SEFLG_SIDEREAL, result, serr);
                diff = designSun - (result[0]);
                if (diff < -360 + 88) {
                    diff += 360;
                }

            } else if (diff >= 0.001) {
                designSunJulDay += .001;
                sweph.swe_calc(designSunJulDay, 0, SweConst.SEFLG_SWIEPH + SweConst.SEFLG_SPEED + SweConst.SEFLG_SIDEREAL, result, serr);
                diff = designSun - (result[0]);
                if (diff < -360 + 88) {
                    diff += 360;
                }

            } else if (diff >= 0.0001) {
                designSunJulDay += .0001;
                sweph.swe_calc(designSunJulDay, 0, SweConst.SEFLG_SWIEPH + SweConst.SEFLG_SPEED + SweConst.SEFLG_SIDEREAL, result, serr);
                diff = designSun - (result[0]);
                if (diff < -360 + 88) {
                    diff += 360;
                }

            } else if (diff >= 0.00001) {
                designSunJulDay += .00001;
                sweph.swe_calc(designSunJulDay, 0, SweConst.SEFLG_SWIEPH + SweConst.SEFLG_SPEED + SweConst.SEFLG_SIDEREAL, result, serr);
                diff = designSun - (result[0]);
                if (diff < -360 + 88) {
                    diff += 360;
                }

            } else if (diff >= 0.000001) {
                designSunJulDay += .000001;
                sweph.swe_calc(designSunJulDay, 0, SweConst.SEFLG_SWIEPH + SweConst.SEFLG_SPEED + SweConst.SEFLG_SIDEREAL, result, serr);
                diff = designSun - (result[0]);
            } else if (diff >= 0.0000001) {
                designSunJulDay += .0000001;
                sweph.swe_calc(designSunJulDay, 0, SweConst.SEFLG_SWIEPH + SweConst.SEFLG_SPEED + SweConst.SEFLG_SIDEREAL, result, serr);
                diff = designSun - (result[0]);
                if (diff<-360+88){diff+=360;}
            } else if (diff >= 0.00000001) {
                designSunJulDay += .00000001;
                sweph.swe_calc(designSunJulDay, 0, SweConst.SEFLG_SWIEPH + SweConst.SEFLG_SPEED + SweConst.SEFLG_SIDEREAL, result, serr);
                diff = designSun - (result[0]);
                if (diff<-360+88){diff+=360;}
            } else if (diff >= 0.000000001) {
                designSunJulDay += .000000001;
                sweph.swe_calc(designSunJulDay, 0, SweConst.SEFLG_SWIEPH + SweConst.SEFLG_SPEED + SweConst.SEFLG_SIDEREAL, result, serr);
                diff = designSun - (result[0]);
                if (diff<-360+88){diff+=360;}
            } else {
                return designSunJulDay;
            }
        }
        return designSunJulDay;
    }


    //returns jul Day of the design time:
    public static double getDesignTime(double pos, double start, SwissEph sweph){
        // Returns the UT Julian day at which the Sun's longitude (body 0, read from result[0])
        // reaches pos, searching forward from 92 days before start; a null sweph is replaced by a
        // new instance used only for this call.
        double designSunJulDay=start-92; // approx. 3 months before the start
        double designSun = pos;
        double[] result = new double[6];

        StringBuffer serr = new StringBuffer();


        if (sweph==null){
            sweph = new SwissEph();
        }
        sweph.swe_set_sid_mode(SweConst.SE_SIDM_FAGAN_BRADLEY);
        sweph.swe_calc_ut(designSunJulDay, 0,0,result,serr);

        double diff=(designSun-(result[0]));
        // A target of 5 with the Sun at 300 gives -295, below -272, so diff becomes 65 and the Sun
        // is taken to be behind the target rather than past it.
        if (diff<-360+88){
            diff = diff+360;
        }
        // Each branch picks the power-of-ten step just below diff, in days: diff 0.35 takes
        // 0.1-day steps and diff 0.004 takes 0.001-day steps. Because the Sun moves about a degree
        // a day, each step moves it less than the remaining gap, so the search closes in from
        // behind. A negative diff means the target was passed, and the loop exits at once with the
        // current day.
        while(diff>0.0000000001) {
            if (diff > 1) {
                // The Sun moves at most slightly over one degree per day, so diff/1.1 days stays
                // short of the target; the 0.1-day steps begin once diff is at most 1.
                designSunJulDay += diff / 1.1;
                sweph.swe_calc_ut(designSunJulDay, 0, SweConst.SEFLG_SWIEPH + SweConst.SEFLG_SPEED, result, serr);
                diff = designSun - (result[0]);
                if (diff < -360 + 88) {
                    diff += 360;
                }
            } else if (diff >= 0.1) {
                designSunJulDay += .1;
                sweph.swe_calc_ut(designSunJulDay, 0, SweConst.SEFLG_SWIEPH + SweConst.SEFLG_SPEED, result, serr);
                diff = designSun - (result[0]);
                if (diff < -360 + 88) {
                    diff += 360;
                }
            } else if (diff >= 0.01) {
                designSunJulDay += .01;
                sweph.swe_calc_ut(designSunJulDay, 0, SweConst.SEFLG_SWIEPH + SweConst.SEFLG_SPEED, result, serr);
                diff = designSun - (result[0]);
                if (diff < -360 + 88) {
                    diff += 360;
                }

            } else if (diff >= 0.001) {
                designSunJulDay += .001;
                sweph.swe_calc_ut(designSunJulDay, 0, SweConst.SEFLG_SWIEPH + SweConst.SEFLG_SPEED, result, serr);
                diff = designSun - (result[0]);
                if (diff < -360 + 88) {
                    diff += 360;
                }

            } else if (diff >= 0.0001) {
                designSunJulDay += .0001;
                sweph.swe_calc_ut(designSunJulDay, 0, SweConst.SEFLG_SWIEPH + SweConst.SEFLG_SPEED, result, serr);
                diff = designSun - (result[0]);
                if (diff < -360 + 88) {
                    diff += 360;
                }

            } else if (diff >= 0.00001) {
                designSunJulDay += .00001;
                sweph.swe_calc_ut(designSunJulDay, 0, SweConst.SEFLG_SWIEPH + SweConst.SEFLG_SPEED, result, serr);
                diff = designSun - (result[0]);
                if (diff < -360 + 88) {
                    diff += 360;
                }

            } else if (diff >= 0.000001) {
                designSunJulDay += .000001;
                sweph.swe_calc_ut(designSunJulDay, 0, SweConst.SEFLG_SWIEPH + SweConst.SEFLG_SPEED, result, serr);
                diff = designSun - (result[0]);
            } else if (diff >= 0.0000001) {
                designSunJulDay += .0000001;
                sweph.swe_calc_ut(designSunJulDay, 0, SweConst.SEFLG_SWIEPH + SweConst.SEFLG_SPEED, result, serr);
                diff = designSun - (result[0]);
                if (diff<-360+88){diff+=360;}
            } else if (diff >= 0.00000001) {
                designSunJulDay += .00000001;
                sweph.swe_calc_ut(designSunJulDay, 0, SweConst.SEFLG_SWIEPH + SweConst.SEFLG_SPEED, result, serr);
                diff = designSun - (result[0]);
                if (diff<-360+88){diff+=360;}
            } else if (diff >= 0.000000001) {
                designSunJulDay += .000000001;
                sweph.swe_calc_ut(designSunJulDay, 0, SweConst.SEFLG_SWIEPH + SweConst.SEFLG_SPEED, result, serr);
                diff = designSun - (result[0]);
                if (diff<-360+88){diff+=360;}
            } else {
                // Reached when diff lies between 1e-10 and 1e-9, below the smallest step's
                // threshold, so the current day counts as close enough.
                return designSunJulDay;
            }
        }
        return designSunJulDay;
    }

    /**
     * Finds the UT Julian day at which the Moon's longitude reaches pos, searching forward from
     * 8.5 days before start. A gap over 15 degrees jumps diff/16 days, so a target of 100 with the
     * Moon at 20 jumps 5 days. Below that, each threshold is 15 times its step, except that diff
     * from 2 to 15 uses 0.1-day steps; diff 0.2, for example, takes 0.01-day steps.
     */
    public static double getSleepDesignTime(double pos, double start, SwissEph sweph){
        double designMoonJulDay=start-8.5; // start the search 8.5 days earlier

        double designMoon = pos;
        double[] result = new double[6];

        StringBuffer serr = new StringBuffer();


        if (sweph==null){
            sweph = new SwissEph();
        }
        sweph.swe_calc_ut(designMoonJulDay, SweConst.SE_MOON,0,result,serr);

        double diff=(designMoon-(result[0]));
        if (diff<-360+88){
            diff = diff+360;
        }
        // The stopping tolerance of 1e-11 degrees is ten times tighter than the Sun searches.
        while(diff>0.00000000001) {
            if (diff > 15) {
                designMoonJulDay += diff / 16;
                sweph.swe_calc_ut(designMoonJulDay, SweConst.SE_MOON, SweConst.SEFLG_SWIEPH + SweConst.SEFLG_SPEED, result, serr);
                diff = designMoon - (result[0]);
                if (diff < -360 + 88) {
                    diff += 360;
                }
            } else if (diff >= 2) {
                designMoonJulDay += .1;
                sweph.swe_calc_ut(designMoonJulDay, SweConst.SE_MOON, SweConst.SEFLG_SWIEPH + SweConst.SEFLG_SPEED, result, serr);
                diff = designMoon - (result[0]);
                if (diff < -360 + 88) {
                    diff += 360;
                }
            } else if (diff >= 0.15) {
                designMoonJulDay += .01;
                sweph.swe_calc_ut(designMoonJulDay, SweConst.SE_MOON, SweConst.SEFLG_SWIEPH + SweConst.SEFLG_SPEED, result, serr);
                diff = designMoon - (result[0]);
                if (diff < -360 + 88) {
                    diff += 360;
                }

            } else if (diff >= 0.015) {
                designMoonJulDay += .001;
                sweph.swe_calc_ut(designMoonJulDay, SweConst.SE_MOON, SweConst.SEFLG_SWIEPH + SweConst.SEFLG_SPEED, result, serr);
                diff = designMoon - (result[0]);
                if (diff < -360 + 88) {
                    diff += 360;
                }

            } else if (diff >= 0.0015) {
                designMoonJulDay += .0001;
                sweph.swe_calc_ut(designMoonJulDay, SweConst.SE_MOON, SweConst.SEFLG_SWIEPH + SweConst.SEFLG_SPEED, result, serr);
                diff = designMoon - (result[0]);
                if (diff < -360 + 88) {
                    diff += 360;
                }

            } else if (diff >= 0.00015) {
                designMoonJulDay += .00001;
                sweph.swe_calc_ut(designMoonJulDay, SweConst.SE_MOON, SweConst.SEFLG_SWIEPH + SweConst.SEFLG_SPEED, result, serr);
                diff = designMoon - (result[0]);
                if (diff < -360 + 88) {
                    diff += 360;
                }

            } else if (diff >= .000015) {
                designMoonJulDay += .000001;
                sweph.swe_calc_ut(designMoonJulDay, SweConst.SE_MOON, SweConst.SEFLG_SWIEPH + SweConst.SEFLG_SPEED, result, serr);
                diff = designMoon - (result[0]);
                if (diff < -360 + 88) {
                    diff += 360;
                }
            } else if (diff >= 0.0000015) {
                designMoonJulDay += .0000001;
                sweph.swe_calc_ut(designMoonJulDay, SweConst.SE_MOON, SweConst.SEFLG_SWIEPH + SweConst.SEFLG_SPEED, result, serr);
                diff = designMoon - (result[0]);
                if (diff < -360 + 88) {
                    diff += 360;
                }
            } else if (diff >= 0.00000015) {
                designMoonJulDay += .00000001;
                sweph.swe_calc_ut(designMoonJulDay, SweConst.SE_MOON, SweConst.SEFLG_SWIEPH + SweConst.SEFLG_SPEED, result, serr);
                diff = designMoon - (result[0]);
                if (diff < -360 + 88) {
                    diff += 360;
                }
            } else if (diff >= 0.000000015) {
                designMoonJulDay += .000000001;
                sweph.swe_calc_ut(designMoonJulDay, SweConst.SE_MOON, SweConst.SEFLG_SWIEPH + SweConst.SEFLG_SPEED, result, serr);
                diff = designMoon - (result[0]);
                if (diff < -360 + 88) {
                    diff += 360;
                }
            } else {
                return designMoonJulDay;
            }
        }
        return designMoonJulDay;
    }


    /**
     * Converts a UT Julian day to a Calendar. Hour and minute are truncated from SweDate's
     * fractional hour, so 13.758 gives 13:45. The fields are set in GMT, then the zone is switched
     * to tz and the instant is moved forward by tz's offset at that instant.
     */
    public static Calendar getDateTimeOfJulDay(double julDay, TimeZone tz) {
        SweDate date = new SweDate(julDay);
        int hour = (int) date.getHour();
        int minute = (int)((date.getHour() - hour)*60);
        int day = date.getDay();
        // SweDate months are 1-based, while Calendar's are 0-based.
        int month = date.getMonth()-1;
        int year=date.getYear();
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("gmt"));
        cal.set(year, month, day, hour, minute);
        cal.setTimeZone(tz);
        cal.add(Calendar.MILLISECOND, cal.getTimeZone().getOffset(cal.getTimeInMillis()));
        return cal;
    }

    /**
     * Moves the date picker when the hour picker wraps: from 23 to 0 the date goes one day
     * forward, and from 0 to 23 one day back. Calendar rolls month and year, so 31 December with
     * 23 then 0 becomes 1 January of the next year. Any other hour change leaves the picker
     * untouched.
     */
    public static void turnDatePicker(String timeZone, DatePicker dp_datum, TimePicker tp_uhrzeit, int uhrzeitVorher, int uhrzeitNachher){

        Calendar cal = Calendar.getInstance();
        cal.setTimeZone(TimeZone.getTimeZone(timeZone));
        cal.set(dp_datum.getYear(), dp_datum.getMonth(), dp_datum.getDayOfMonth(), uhrzeitNachher, tp_uhrzeit.getMinute());
        if (uhrzeitVorher==23 && uhrzeitNachher==0) {
            cal.add(Calendar.DAY_OF_MONTH, 1);
            dp_datum.updateDate(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
        }
        if (uhrzeitVorher==0 && uhrzeitNachher==23) {
            cal.add(Calendar.DAY_OF_MONTH, -1);
            dp_datum.updateDate(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
        }
    }

    /**
     * The target longitude is the planet's longitude minus 88 degrees, wrapped into 0 to 360: a
     * longitude of 50 gives -38, then 322, and the search starts from jd.
     */
    public static Double getDesignTime(Planets p, double jd, SwissEph sw_eph){
        double pos = p.lon-88;
        if(pos<0)pos+=360.0;
        return getDesignTime(pos, jd, sw_eph);
    }


    /**
     * Reads the pickers as wall time in zone tz and converts it through getJulianDay, which also
     * overwrites the shared julDay.
     */
    public static Double getJulianDay(DatePicker dp, TimePicker tp, String tz){

        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone(tz));
        cal.set(dp.getYear(),dp.getMonth(),dp.getDayOfMonth(),tp.getHour(),tp.getMinute());
        return getJulianDay(cal);
    }

}
