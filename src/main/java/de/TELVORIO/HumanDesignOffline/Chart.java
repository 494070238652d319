/*
 * Builds and stores one person's chart: two sets of planet positions plus summary strings derived
 * from them. The personality set is computed at the chart's Julian day, and the design set at a
 * second Julian day found from the personality sun's longitude. makeChart creates or refills a
 * chart, and makeCompleteChart then adds the date, time and zone read from Android pickers.
 * updateChart recomputes the arrays and summary strings from the Julian day already stored.
 * getChartByName finds a chart by name in a list.
 */
package de.TELVORIO.HumanDesignOffline;

import android.content.Context;
import android.widget.DatePicker;
import android.widget.TimePicker;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

public class Chart implements Serializable {
    /**
     * Set by makeChart and updateChart with the design array in row 0 and the personality array in
     * row 1, the order in which Variable.getVariable receives it.
     */
    Planets[][] planets;
    /**
     * Each array is read at indexes 0 to 12 for sun, earth, moon, north, south, mercury, venus,
     * mars, jupiter, saturn, uranus, neptun and pluto. Both therefore need at least 13 entries,
     * and design must be at least as long as personality because the center and gate loops index
     * it by personality's length.
     */
    Planets[] design, personality;
    /**
     * Built by Channel.createGateChannels from both planet sets; the defined centers, the type,
     * the authority and the definition are all read from these channels.
     */
    Channel[] chartChannels;
    /**
     * Refilled from Center.getAllCenters on every build; the classification loop walks this list,
     * so its order sets the order of names in both undefined strings.
     */
    Center[] centers;
    AuraType auraType;

    /**
     * julDay is the moment used for the personality set, and designJulDay is the moment
     * Datum.getDesignTime returns for the design set; longitude, latitude and altitude are only
     * stored and returned by this class.
     */
    private double julDay, designJulDay, longitude, latitude, altitude;
    /**
     * Month is stored as 1 to 12 because makeCompleteChart adds one to the picker's zero-based
     * month; the design date fields are filled only through their setters, never by the build
     * methods.
     */
    private int year, designYear;
    private int month, designMonth;
    private int day, designDay;
    private int hour, designHour;
    private int minute, designMinute;
    /**
     * Time zone ID string, resolved anew by getTimeZoneT on each call.
     */
    private String timeZone;
    /**
     * makeChart treats an empty name as a chart that still takes the passed Julian day, so this
     * default lets a new chart accept jd.
     */
    private String name = "";
    private String group;
    private String gender;
    private String group1;
    private String group2;
    private String group3;
    private String type;
    private String authority;
    /**
     * Lists in which every center name is followed by a comma: two centers X and Y give "X,Y,",
     * and an empty list gives "".
     */
    private String definedCenters, undefinedCenters, completelyUndefinedCenters;
    private String profile;
    private String channels;
    private String perspective, environment, determination, motivation;
    /**
     * Gate numbers of the personality planets, and with suffix D those of the design planets,
     * copied from the arrays by makeChart; updateChart does not touch them.
     */
    private int sun, earth, moon, north, south, mercury, venus, mars, jupiter, saturn, uranus, neptun, pluto, sunD, earthD, moonD, northD, southD, mercuryD, venusD, marsD, jupiterD, saturnD, uranusD, neptunD, plutoD;
    /**
     * gates holds ",p,d," for each planet index; incarnationCross holds the right, left or
     * juxtaposition value of the personality sun gate; variables holds the text from
     * Variable.getVariable.
     */
    private String gates, definition, incarnationCross, cityOfBirth, variables;
    private boolean exactTime, main;

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setExactTime(boolean exactTime) {
        this.exactTime = exactTime;
    }

    public void setGroup1(String group1) {
        this.group1 = group1;
    }

    public void setGroup2(String group2) {
        this.group2 = group2;
    }

    public void setGroup3(String group3) {
        this.group3 = group3;
    }

    public void setJulDay(double julDay) {
        this.julDay = julDay;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setSun(int sun) {
        this.sun = sun;
    }

    public void setEarth(int earth) {
        this.earth = earth;
    }

    public void setMoon(int moon) {
        this.moon = moon;
    }

    public void setNorth(int north) {
        this.north = north;
    }

    public void setSouth(int south) {
        this.south = south;
    }

    public void setMercury(int mercury) {
        this.mercury = mercury;
    }

    public void setVenus(int venus) {
        this.venus = venus;
    }

    public void setMars(int mars) {
        this.mars = mars;
    }

    public void setJupiter(int jupiter) {
        this.jupiter = jupiter;
    }

    public void setSaturn(int saturn) {
        this.saturn = saturn;
    }

    public void setUranus(int uranus) {
        this.uranus = uranus;
    }

    public void setNeptun(int neptun) {
        this.neptun = neptun;
    }

    public void setPluto(int pluto) {
        this.pluto = pluto;
    }

    public void setSunD(int sunD) {
        this.sunD = sunD;
    }

    public void setEarthD(int earthD) {
        this.earthD = earthD;
    }

    public void setMoonD(int moonD) {
        this.moonD = moonD;
    }

    public void setNorthD(int northD) {
        this.northD = northD;
    }

    public void setSouthD(int southD) {
        this.southD = southD;
    }

    public void setMercuryD(int mercuryD) {
        this.mercuryD = mercuryD;
    }

    public void setVenusD(int venusD) {
        this.venusD = venusD;
    }

    public void setMarsD(int marsD) {
        this.marsD = marsD;
    }

    public void setJupiterD(int jupiterD) {
        this.jupiterD = jupiterD;
    }

    public void setSaturnD(int saturnD) {
        this.saturnD = saturnD;
    }

    public void setUranusD(int uranusD) {
        this.uranusD = uranusD;
    }

    public void setNeptunD(int neptunD) {
        this.neptunD = neptunD;
    }

    public void setPlutoD(int plutoD) {
        this.plutoD = plutoD;
    }

    public void setDesignJulDay(double designJulDay) {
        this.designJulDay = designJulDay;
    }

    public void setDesignYear(int designYear) {
        this.designYear = designYear;
    }

    public void setDesignMonth(int designMonth) {
        this.designMonth = designMonth;
    }

    public void setDesignDay(int designDay) {
        this.designDay = designDay;
    }

    public void setDesignHour(int designHour) {
        this.designHour = designHour;
    }

    public void setDesignMinute(int designMinute) {
        this.designMinute = designMinute;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    /**
     * Returns the same value as getJulDay.
     */
    public double getDate() {
        return julDay;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public boolean isExactTime() {
        return exactTime;
    }

    public String getGender() {
        return gender;
    }

    public String getGroup() {
        return group;
    }

    public String getGroup1() {
        return group1;
    }

    public String getGroup2() {
        return group2;
    }

    public String getGroup3() {
        return group3;
    }

    public int getSun() {
        return sun;
    }

    public int getEarth() {
        return earth;
    }

    public int getMoon() {
        return moon;
    }

    public int getNorth() {
        return north;
    }

    public int getSouth() {
        return south;
    }

    public int getMercury() {
        return mercury;
    }

    public int getVenus() {
        return venus;
    }

    public int getMars() {
        return mars;
    }

    public int getJupiter() {
        return jupiter;
    }

    public int getSaturn() {
        return saturn;
    }

    public int getUranus() {
        return uranus;
    }

    public int getNeptun() {
        return neptun;
    }

    public int getPluto() {
        return pluto;
    }

    public int getSunD() {
        return sunD;
    }

    public int getEarthD() {
        return earthD;
    }

    public int getMoonD() {
        return moonD;
    }

    public int getNorthD() {
        return northD;
    }

    public int getSouthD() {
        return southD;
    }

    public int getMercuryD() {
        return mercuryD;
    }

    public int getVenusD() {
        return venusD;
    }

    public int getMarsD() {
        return marsD;
    }

    public int getJupiterD() {
        return jupiterD;
    }

    public int getSaturnD() {
        return saturnD;
    }

    public int getUranusD() {
        return uranusD;
    }

    public int getNeptunD() {
        return neptunD;
    }

    public int getPlutoD() {
        return plutoD;
    }

    public double getJulDay() {
        return julDay;
    }

    public double getDesignJulDay() {
        return designJulDay;
    }

    /**
     * Under Java's TimeZone rules an unrecognized ID yields GMT rather than an error.
     */
    public TimeZone getTimeZoneT() {
        return TimeZone.getTimeZone(timeZone);
    }

    public String getTimeZone() {
        return timeZone;
    }

    public int getYear() {
        return year;
    }

    public int getDesignYear() {
        return designYear;
    }

    public int getMonth() {
        return month;
    }

    public int getDesignMonth() {
        return designMonth;
    }

    public int getDay() {
        return day;
    }

    public int getDesignDay() {
        return designDay;
    }

    public int getDesignHour() {
        return designHour;
    }

    public int getDesignMinute() {
        return designMinute;
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }

    /**
     * Fills chart and returns it; when chart is null, it first creates one with empty name, groups
     * and gender. The personality set comes first because the design time depends on its sun
     * longitude, and both sets must exist before channels, centers, profile and cross can be
     * derived. viewModel supplies the ephemeris object through getSw and the gate data through
     * getGates.
     */
    public static Chart makeChart(Context context, double jd, ChartViewModel viewModel, Chart chart) {
        if (chart == null) {
            chart = new Chart();
            chart.name = "";
            chart.group = "";
            chart.group1 = "";
            chart.group2 = "";
            chart.group3 = "";
            chart.gender = "";
        }
        // Only a chart with an empty name takes jd. A null chart always does, since its name was
        // just set to "", while a named chart keeps its stored moment.
        if (chart.getName().equals(""))
            chart.setJulDay(jd);
        chart.personality = Planets.getAllPlanets(context, viewModel.getSw(), chart.julDay, false, viewModel.getGates());
        // Adds 272 to the personality sun longitude and wraps the result into 0 to 360: lon 100
        // gives 372 % 360 = 12, and lon 50 gives 322.
        double dTime = (chart.personality[0].lon + 272) % 360;
        // The search starts from the chart's julDay, which a named chart kept from above.
        chart.setDesignJulDay(Datum.getDesignTime(dTime, chart.julDay, viewModel.getSw()));
        chart.design = Planets.getAllPlanets(context, viewModel.getSw(), chart.designJulDay, true, viewModel.getGates());
        chart.planets = new Planets[2][];
        chart.planets[0] = chart.design;
        chart.planets[1] = chart.personality;
        // The planet order is fixed by index, so a personality or design array shorter than 13
        // throws ArrayIndexOutOfBoundsException in these copies.
        chart.setSun(chart.personality[0].gate.number);
        chart.setEarth(chart.personality[1].gate.number);
        chart.setMoon(chart.personality[2].gate.number);
        chart.setNorth(chart.personality[3].gate.number);
        chart.setSouth(chart.personality[4].gate.number);
        chart.setMercury(chart.personality[5].gate.number);
        chart.setVenus(chart.personality[6].gate.number);
        chart.setMars(chart.personality[7].gate.number);
        chart.setJupiter(chart.personality[8].gate.number);
        chart.setSaturn(chart.personality[9].gate.number);
        chart.setUranus(chart.personality[10].gate.number);
        chart.setNeptun(chart.personality[11].gate.number);
        chart.setPluto(chart.personality[12].gate.number);

        chart.setSunD(chart.design[0].gate.number);
        chart.setEarthD(chart.design[1].gate.number);
        chart.setMoonD(chart.design[2].gate.number);
        chart.setNorthD(chart.design[3].gate.number);
        chart.setSouthD(chart.design[4].gate.number);
        chart.setMercuryD(chart.design[5].gate.number);
        chart.setVenusD(chart.design[6].gate.number);
        chart.setMarsD(chart.design[7].gate.number);
        chart.setJupiterD(chart.design[8].gate.number);
        chart.setSaturnD(chart.design[9].gate.number);
        chart.setUranusD(chart.design[10].gate.number);
        chart.setNeptunD(chart.design[11].gate.number);
        chart.setPlutoD(chart.design[12].gate.number);

        // Must be built before the center lists, type, authority and definition, which all read
        // these channels.
        chart.chartChannels = Channel.createGateChannels(chart.design, chart.personality, true);
        StringBuilder builder = new StringBuilder();
        StringBuilder completeBuilder = new StringBuilder();
        StringBuilder noBuilder = new StringBuilder();
        StringBuilder noCompleteBuilder = new StringBuilder();
        chart.centers = Center.getAllCenters(context, viewModel.getGates());
        // Centers defined by the channels; they form the defined list unchanged and are the
        // reference for the undefined test below.
        ArrayList<Center> builderCenters = new ArrayList<>(Arrays.asList(Center.getCenters(chart.chartChannels)));
        ArrayList<Center> noBuilderCenters = new ArrayList<>();
        ArrayList<Center> noCompleteBuilderCenters = new ArrayList<>();
        // If some planet's gate lies in a center, that center goes to noBuilderCenters only when
        // the channel list lacks it. A center touched by no gate goes to both noBuilderCenters and
        // noCompleteBuilderCenters.
        for (Center testCenter : chart.centers) {
            boolean found = false;
            for (int i = 0; i < chart.personality.length; i++) {
                // Gate-center names are compared here case-sensitively, but against builderCenters
                // case-insensitively below; design[i] is indexed by the personality length.
                if (chart.personality[i].gate.center.centerName.equals(testCenter.centerName) || chart.design[i].gate.center.centerName.equals(testCenter.centerName)) {
                    found = false;
                    for (Center testCenter2 : builderCenters) {
                        if (testCenter2.centerName.equalsIgnoreCase(testCenter.centerName)) {
                            found = true;
                            break;
                        }
                    }
                    if (!found) {
                        noBuilderCenters.add(testCenter);
                    }
                    // Any gate match ends the scan for this center, so the center never reaches
                    // the no-gate list below, whether or not it was defined.
                    found = true;
                    break;
                }
            }
            // found is still false only when no planet in either set has its gate in this center.
            if (!found) {
                noCompleteBuilderCenters.add(testCenter);
                noBuilderCenters.add(testCenter);
            }

        }
        // Two defined centers X and Y give "X,Y,", and none gives "".
        for (Center center : builderCenters) {
            completeBuilder.append(center.centerName).append(",");
        }
        for (Center center : noBuilderCenters) {
            noBuilder.append(center.centerName).append(",");
        }
        for (Center center : noCompleteBuilderCenters) {
            noCompleteBuilder.append(center.centerName).append(",");
        }

        // Channels use the same comma-terminated format as the center lists.
        for (Channel channel : chart.chartChannels) {
            builder.append(channel.channelName).append(",");
        }
        chart.setChannels(builder.toString());
        chart.setDefinedCenters(completeBuilder.toString());
        chart.setProfile(chart.personality[0].line + "/" + chart.design[0].line);
        chart.setCompletelyUndefinedCenters(noCompleteBuilder.toString());
        chart.setUndefinedCenters(noBuilder.toString());
        StringBuilder gateBuilder = new StringBuilder();
        // Each index adds ",p,d,". Sun gates 41 and 31 followed by earth gates 30 and 29 start the
        // string ",41,31,,30,29,", so consecutive pairs are split by a double comma.
        for (int i = 0; i < chart.personality.length; i++) {
            gateBuilder.append(",").append(chart.personality[i].gate.number).append(",").append(chart.design[i].gate.number).append(",");

        }
        chart.setGates(gateBuilder.toString());
        if (chart.personality[0].line < chart.design[0].line)
            chart.setIncarnationCross(chart.personality[0].gate.right);
        else chart.setIncarnationCross(chart.personality[0].gate.left);
        // Overrides the branch above for exactly the pair 4 and 1, which that branch had sent to
        // left.
        if (chart.personality[0].line == 4 && chart.design[0].line == 1)
            chart.setIncarnationCross(chart.personality[0].gate.juxtaposition);

        // Kept local, so chart.auraType is left as it was and only the name and authority strings
        // are stored.
        AuraType auraType = AuraType.getAuraType(chart.chartChannels);
        chart.setType(auraType.name);
        chart.setAuthority(auraType.authority);
        Definition definition = Definition.getDefinition(chart.chartChannels);
        chart.setDefinition(definition.name);
        // An existing city of birth is kept; only null is replaced by "".
        if (chart.getCityOfBirth() == null)
            chart.setCityOfBirth("");
        // Receives planets with design in row 0 and personality in row 1, and supplies the
        // variables string and its four parts.
        Variable variable = Variable.getVariable(context, chart.planets);
        chart.setVariables(variable.variable);
        chart.setMotivation(variable.motivation);
        chart.setDetermination(variable.determination);
        chart.setEnvironment(variable.environment);
        chart.setPerspective(variable.perspective);
        return chart;
    }

    /**
     * Builds the chart with makeChart and then records the picker date and time and the given zone
     * ID. The pickers are read after the build, so the Julian day comes from jd or a named chart's
     * stored value, never from these fields.
     */
    public static Chart makeCompleteChart(Context context, double jd, DatePicker datePicker, TimePicker timePicker, String timeZone, ChartViewModel viewModel, Chart chart) {

        chart = Chart.makeChart(context, jd, viewModel, chart);
        chart.setYear(datePicker.getYear());
        // DatePicker months run 0 to 11, so March reads 2 and is stored as 3.
        chart.setMonth(datePicker.getMonth() + 1);
        chart.setDay(datePicker.getDayOfMonth());
        // TimePicker.getHour gives 0 to 23 whichever display mode the picker uses.
        chart.setHour(timePicker.getHour());
        chart.setMinute(timePicker.getMinute());
        chart.setTimeZone(timeZone);
        // A new chart already has "" from makeChart, so this only covers an existing chart whose
        // gender was never set.
        if (chart.getGender() == null)
            chart.setGender("");
        return chart;
    }

    /**
     * Recomputes both planet sets and all summary strings from the Julian day already in chart, by
     * the same steps as makeChart; chart must not be null. Unlike makeChart, it stores the
     * AuraType object in chart.auraType and leaves the per-planet gate fields, such as sun or
     * plutoD, at their last copied values.
     */
    public static Chart updateChart(Context context, Chart chart, ChartViewModel viewModel) {
        chart.personality = Planets.getAllPlanets(context, viewModel.getSw(), chart.julDay, false, viewModel.getGates());
        // Same wrap as in makeChart: lon 300 gives 572 % 360 = 212.
        double dTime = (chart.personality[0].lon + 272) % 360;
        chart.setDesignJulDay(Datum.getDesignTime(dTime, chart.getJulDay(), viewModel.getSw()));
        chart.design = Planets.getAllPlanets(context, viewModel.getSw(), chart.designJulDay, true, viewModel.getGates());
        chart.planets = new Planets[2][];
        chart.planets[0] = chart.design;
        chart.planets[1] = chart.personality;
        chart.chartChannels = Channel.createGateChannels(chart.design, chart.personality, true);
        StringBuilder builder = new StringBuilder();
        StringBuilder completeBuilder = new StringBuilder();
        StringBuilder noBuilder = new StringBuilder();
        StringBuilder noCompleteBuilder = new StringBuilder();
        chart.centers = Center.getAllCenters(context, viewModel.getGates());
        ArrayList<Center> builderCenters = new ArrayList<>(Arrays.asList(Center.getCenters(chart.chartChannels)));
        ArrayList<Center> noBuilderCenters = new ArrayList<>();
        ArrayList<Center> noCompleteBuilderCenters = new ArrayList<>();
        for (Center testCenter : chart.centers) {
            // found stays false until a gate matches, because the inner loop breaks right after
            // any true, so it needs no reset before the builderCenters scan.
            boolean found = false;
            for (int i = 0; i < chart.personality.length; i++) {
                if (chart.personality[i].gate.center.centerName.equals(testCenter.centerName) || chart.design[i].gate.center.centerName.equals(testCenter.centerName)) {
                    for (Center testCenter2 : builderCenters) {
                        if (testCenter2.centerName.equalsIgnoreCase(testCenter.centerName)) {
                            found = true;
                            break;
                        }
                    }
                    if (!found) {
                        noBuilderCenters.add(testCenter);
                    }
                    found = true;
                    break;
                }
            }
            if (!found) {
                noCompleteBuilderCenters.add(testCenter);
                noBuilderCenters.add(testCenter);
            }

        }
        for (Center center : builderCenters) {
            completeBuilder.append(center.centerName).append(",");
        }
        for (Center center : noBuilderCenters) {
            noBuilder.append(center.centerName).append(",");
        }
        for (Center center : noCompleteBuilderCenters) {
            noCompleteBuilder.append(center.centerName).append(",");
        }

        for (Channel channel : chart.chartChannels) {
            builder.append(channel.channelName).append(",");
        }
        chart.setChannels(builder.toString());
        chart.setDefinedCenters(completeBuilder.toString());
        chart.setProfile(chart.personality[0].line + "/" + chart.design[0].line);
        chart.setCompletelyUndefinedCenters(noCompleteBuilder.toString());
        chart.setUndefinedCenters(noBuilder.toString());
        StringBuilder gateBuilder = new StringBuilder();
        for (int i = 0; i < chart.personality.length; i++) {
            gateBuilder.append(",").append(chart.personality[i].gate.number).append(",").append(chart.design[i].gate.number).append(",");

        }
        chart.setGates(gateBuilder.toString());
        if (chart.personality[0].line < chart.design[0].line)
            chart.setIncarnationCross(chart.personality[0].gate.right);
        else chart.setIncarnationCross(chart.personality[0].gate.left);
        if (chart.personality[0].line == 4 && chart.design[0].line == 1)
            chart.setIncarnationCross(chart.personality[0].gate.juxtaposition);

        // Stored in the field as well as in the type and authority strings, so the AuraType object
        // stays available on the chart.
        chart.auraType = AuraType.getAuraType(chart.chartChannels);
        chart.setType(chart.auraType.name);
        chart.setAuthority(chart.auraType.authority);
        Definition definition = Definition.getDefinition(chart.chartChannels);
        chart.setDefinition(definition.name);
        if (chart.getCityOfBirth() == null)
            chart.setCityOfBirth("");
        Variable variable = Variable.getVariable(context, chart.planets);
        chart.setVariables(variable.variable);
        chart.setMotivation(variable.motivation);
        chart.setDetermination(variable.determination);
        chart.setEnvironment(variable.environment);
        chart.setPerspective(variable.perspective);
        return chart;

    }

    public String getAuthority() {
        return authority;
    }

    public void setAuthority(String authority) {
        this.authority = authority;
    }

    public String getDefinedCenters() {
        return definedCenters;
    }

    /**
     * Set with the comma-terminated list built by makeChart or updateChart.
     */
    public void setDefinedCenters(String definedCenters) {
        this.definedCenters = definedCenters;
    }

    public boolean isMain() {
        return main;
    }

    public void setMain(boolean main) {
        this.main = main;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public String getChannels() {
        return channels;
    }

    public void setChannels(String channels) {
        this.channels = channels;
    }


    public String getUndefinedCenters() {
        return undefinedCenters;
    }

    public void setUndefinedCenters(String undefinedCenters) {
        this.undefinedCenters = undefinedCenters;
    }


    public String getCompletelyUndefinedCenters() {
        return completelyUndefinedCenters;
    }

    public void setCompletelyUndefinedCenters(String completelyUndefinedCenters) {
        this.completelyUndefinedCenters = completelyUndefinedCenters;
    }

    public String getGates() {
        return gates;
    }

    /**
     * Set with the ",p,d," sequence built by makeChart or updateChart.
     */
    public void setGates(String gates) {
        this.gates = gates;
    }

    public String getIncarnationCross() {
        return incarnationCross;
    }

    public void setIncarnationCross(String incarnationCross) {
        this.incarnationCross = incarnationCross;
    }

    public String getDefinition() {
        return definition;
    }

    public void setDefinition(String definition) {
        this.definition = definition;
    }

    public String getCityOfBirth() {
        return cityOfBirth;
    }

    public void setCityOfBirth(String cityOfBirth) {
        this.cityOfBirth = cityOfBirth;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getAltitude() {
        return altitude;
    }

    public void setAltitude(double altitude) {
        this.altitude = altitude;
    }

    public String getVariables() {
        return variables;
    }

    public void setVariables(String variables) {
        this.variables = variables;
    }

    public String getDetermination() {
        return determination;
    }

    public void setDetermination(String determination) {
        this.determination = determination;
    }

    public String getMotivation() {
        return motivation;
    }

    public void setMotivation(String motivation) {
        this.motivation = motivation;
    }

    public String getEnvironment() {
        return environment;
    }

    public void setEnvironment(String environment) {
        this.environment = environment;
    }

    public String getPerspective() {
        return perspective;
    }

    public void setPerspective(String perspective) {
        this.perspective = perspective;
    }

    /**
     * Scans in list order and returns the first chart whose name equals name exactly, so
     * duplicates after it are never returned. An empty list or no match returns null, which
     * callers must check.
     */
    public static Chart getChartByName(String name, List<Chart> charts) {
        for (Chart chart : charts) {
            if (chart.getName().equals(name))
                return chart;
        }
        return null;
    }
}
