/*
 * Picks the saved charts whose birthday falls between today and five days ahead, inclusive, and
 * orders them for display.
 */
package de.TELVORIO.HumanDesignOffline;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.TimeZone;

public class Birthday {

    /**
     * Reads the shared OptionScreen.chartList without changing it and returns a list created here.
     */
    public static List<Chart> birthdayToday(){

        List<Chart> birthdayHumansTomorrow = new ArrayList<>();
        List<Chart> birthdayHumansThisMonth = new ArrayList<>();
        List<Chart> birthdayHumansNextmonth = new ArrayList<>();

        List<Chart> chartList = OptionScreen.chartList;

        Calendar c = Calendar.getInstance();

        int day_of_year = c.get( c.DAY_OF_YEAR);

        int day_of_year2;
        for (int i=0; i<chartList.size(); i++){
            TimeZone timeZone = chartList.get(i).getTimeZoneT();

            // This year's birthday, read in the chart's own time zone, so its day-of-year follows
            // that zone's calendar.
            Calendar c2 = Calendar.getInstance(timeZone);
            // Only year, month and day are set, so the time of day stays at now; the stored month
            // is 1-based, Calendar's is 0-based.
            c2.set(c.get(Calendar.YEAR), chartList.get(i).getMonth() - 1, chartList.get(i).getDay());
            day_of_year2 = c2.get(c2.DAY_OF_YEAR );

            if(    day_of_year <= day_of_year2 && day_of_year2 <= day_of_year+5){
                birthdayHumansTomorrow.add(chartList.get(i));

            }

            //Starting new year
            if(day_of_year2 + c.getActualMaximum(Calendar.DAY_OF_YEAR) <= day_of_year+5){
                // Example: today is day 363 of a 365-day year and the birthday is 2 January: 2 +
                // 365 = 367 <= 368, so it is included.
                birthdayHumansTomorrow.add(chartList.get(i));


            }


        }
        // Sorting by day of month, then splitting by the current month, puts this month's dates
        // first; e.g. on 30 December, 31 December comes before 2 January.
        birthdayHumansTomorrow.sort(Comparator.comparingInt(Chart::getDay));

        for (int i=0; i<birthdayHumansTomorrow.size(); i++){
            if(birthdayHumansTomorrow.get(i).getMonth() == c.get(Calendar.MONTH) +1 ){

                birthdayHumansThisMonth.add(birthdayHumansTomorrow.get(i));
            }else{

                birthdayHumansNextmonth.add(birthdayHumansTomorrow.get(i));
            }
        }

        birthdayHumansTomorrow.clear();
        birthdayHumansTomorrow.addAll(birthdayHumansThisMonth);
        birthdayHumansTomorrow.addAll(birthdayHumansNextmonth);

        return birthdayHumansTomorrow;


    }


}
