// Stand-in for the Swiss Ephemeris, written for this app: SwissEph computes positions from
// published orbital elements and series. This class converts between calendar dates and Julian
// day numbers (the algorithm of Meeus, Astronomical Algorithms, ch. 7) and offers only the members
// the app uses.
package swisseph;

public class SweDate {

    /** Julian day of 1582-10-15 0h, the first day of the Gregorian calendar. */
    private static final double GREGORIAN_START_JD = 2299160.5;

    private final int year;
    private final int month;
    private final int day;
    private final double hour;
    private final double julDay;

    /**
     * A date and a decimal hour (14:30 is 14.5), both in the time scale the caller uses (the app
     * passes UT). Dates from 1582-10-15 on are Gregorian, earlier ones Julian.
     */
    public SweDate(int year, int month, int day, double hour) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.julDay = getJulDay(year, month, day, hour, isGregorian(year, month, day));
    }

    /** The calendar date of a Julian day: Gregorian from JD 2299160.5 on, Julian before. */
    public SweDate(double julDay) {
        this.julDay = julDay;
        double z = Math.floor(julDay + 0.5);
        double f = julDay + 0.5 - z;
        double a = z;
        if (julDay >= GREGORIAN_START_JD) {
            double alpha = Math.floor((z - 1867216.25) / 36524.25);
            a = z + 1 + alpha - Math.floor(alpha / 4);
        }
        double b = a + 1524;
        double c = Math.floor((b - 122.1) / 365.25);
        double d = Math.floor(365.25 * c);
        double e = Math.floor((b - d) / 30.6001);
        this.day = (int) (b - d - Math.floor(30.6001 * e));
        this.month = (int) (e < 14 ? e - 1 : e - 13);
        this.year = (int) (this.month > 2 ? c - 4716 : c - 4715);
        this.hour = f * 24.0;
    }

    /**
     * Julian day of a date and decimal hour; calType true means the Gregorian calendar, false the
     * Julian one.
     */
    public static double getJulDay(int year, int month, int day, double hour, boolean calType) {
        double y = year;
        double m = month;
        if (m <= 2) {
            y -= 1;
            m += 12;
        }
        double b = 0;
        if (calType) {
            double a = Math.floor(y / 100);
            b = 2 - a + Math.floor(a / 4);
        }
        return Math.floor(365.25 * (y + 4716)) + Math.floor(30.6001 * (m + 1)) + day + b - 1524.5
                + hour / 24.0;
    }

    public double getJulDay() {
        return julDay;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    /** Decimal hour of the day, e.g. 14.5 for 14:30. */
    public double getHour() {
        return hour;
    }

    private static boolean isGregorian(int year, int month, int day) {
        if (year != 1582) {
            return year > 1582;
        }
        if (month != 10) {
            return month > 10;
        }
        return day >= 15;
    }
}
