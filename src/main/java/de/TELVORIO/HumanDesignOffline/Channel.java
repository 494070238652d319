/*
 * Models a channel as a named link between two gates and their centers, and finds which channels a
 * set of planet positions completes. createChannels is the core: it pairs each planet's gate with
 * a complementary gate held by any planet in the array and returns one defined channel per name.
 * The other builders assemble planet arrays for it, such as two planet sets, or the chart's sets
 * plus transits. minusChannel then drops channels the chart already had, whose names are resolved
 * through a static table that allChannels(Gate[]) fills.
 */
package de.TELVORIO.HumanDesignOffline;

import android.app.Activity;
import android.content.Context;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import swisseph.SwissEph;

public class Channel implements Serializable {
    String channelName;
    /**
     * Only createChannels sets this to true; channels built by allChannels(Gate[]) keep false.
     */
    boolean defined=false;
    /**
     * createChannels and allChannels assign center1/center2 in opposite order relative to
     * gate1/gate2.
     */
    Center center1,center2;
    Gate gate1,gate2;
    /**
     * One entry per distinct channel name, written by allChannels(Gate[]) and read by getChannel;
     * with 36 slots, a 37th distinct name throws ArrayIndexOutOfBoundsException.
     */
    private static final Channel[] allChannels = new Channel[36];
    /**
     * Returns the channels of combinedChannels whose names are absent from inCommon, matching by
     * name rather than by reference. An empty combinedChannels short-circuits to an empty result.
     */
    public static Channel[] minusChannel(Channel[] combinedChannels, Channel[] inCommon) {
        List<Channel> list = new ArrayList<>();
        if (combinedChannels.length == 0) {
            return list.toArray(new Channel[list.size()]);
        }
        for (Channel channel : combinedChannels) {
            boolean inBoth = false;
            for (Channel channel1 : inCommon) {

                // Null entries in inCommon are skipped; getChannelsByStringArray produces them for
                // unknown names.
                if (channel1 != null && channel1.channelName.equals(channel.channelName)) {
                    inBoth = true;
                    break;
                }
            }
            if (!inBoth) {
                list.add(channel);
            }
        }
        return list.toArray(new Channel[list.size()]);
    }
    public static Channel[] getChannelsByStringArray(String valuesForChannel) {
        int i;
        Channel[] channels;
        // Each comma-separated name goes through getChannel, giving one slot per name in order,
        // null where no channel has that exact name.
        String[] stringValues = valuesForChannel.split(",");
        channels = new Channel[stringValues.length];
        for (i = 0; i < stringValues.length; i++) {
            channels[i] = Channel.getChannel(stringValues[i]);
        }
        return channels;
    }
    public static Channel[] getNewChannelsWithTransits(Activity context, Chart chart, ChartViewModel chartViewModel, Planets[] planetsWithTransits) {
        Channel[] previousChannels;
        Planets[][] preChannels_pc;
        previousChannels = getChannelsByStringArray(chart.getChannels());
        Channel[] newChannels = chartViewModel.getChannels();
        Channel[] newChannelsWithTransits = minusChannel(newChannels, previousChannels);
        double privPlanetCalendarTime = chart.getJulDay();
        // Recomputes the chart's own two planet sets at its Julian day so they can be combined
        // with the transits.
        preChannels_pc = Planets.getAllPlanets(context, privPlanetCalendarTime, chartViewModel.getSw(), chartViewModel.getGates());
        // slots 0-12: first planet set, 13-25: second planet set, 26 onward: transits
        Planets[] privPlanetWithTransits = new Planets[39];
        // The loop writes index i+13, so each set can hold at most 13 planets; createChannels
        // reads the gate of every element, so all 39 slots must end up filled.
        for (int i = 0; i < preChannels_pc[0].length; i++) {
            privPlanetWithTransits[i] = preChannels_pc[0][i];
            privPlanetWithTransits[i + 13] = preChannels_pc[1][i];
        }
        System.arraycopy(planetsWithTransits, 0, privPlanetWithTransits, 26, planetsWithTransits.length);
        // Subtracting the chart's stored channels leaves only those the transits complete.
        newChannels = createChannels(privPlanetWithTransits);
        return minusChannel(newChannels, previousChannels);
    }
    /**
     * The same for TransitWorker, which has no view model: channels opened by the transits that
     * the chart does not already have. The static channel table must be filled (allChannels).
     */
    public static Channel[] getNewChannelsWithTransitsForWorker(Context context, Chart chart, SwissEph sw, Gate[] gates, Channel[] channels, Planets[] planetsWithTransits) {
        Channel[] previousChannels = getChannelsByStringArray(chart.getChannels());
        Planets[][] preChannels_pc = Planets.getAllPlanets(context, chart.getJulDay(), sw, gates);
        Planets[] privPlanetWithTransits = new Planets[26 + planetsWithTransits.length];
        System.arraycopy(preChannels_pc[0], 0, privPlanetWithTransits, 0, 13);
        System.arraycopy(preChannels_pc[1], 0, privPlanetWithTransits, 13, 13);
        System.arraycopy(planetsWithTransits, 0, privPlanetWithTransits, 26, planetsWithTransits.length);
        return minusChannel(createChannels(privPlanetWithTransits), previousChannels);
    }
    public static Channel getChannel(String chart) {
        for(Channel channel: allChannels) {
            if(channel.channelName.equals(chart)) return channel;
        }
        return null;
    }
    public Channel[] allChannels(Gate[] gates) {
        int channelCount=0;
        Set<String> channels=new HashSet<>();
        for(Gate gate: gates) {
            // gate.channels[i] names the channel that gate forms with gate.compliment_gate[i], so
            // the two arrays run in parallel.
            for(int i=0; i<gate.channels.length; i++) {
                Channel channel=new Channel();
                channel.channelName=gate.channels[i];
                channel.gate1=gate;
                channel.center1=gate.center;
                channel.gate2=gate.compliment_gate[i];
                channel.center2=channel.gate2.center;
                // A channel can be reached from both of its gates, and only its first occurrence
                // is stored, so gate1 is whichever gate comes first in gates. Each call overwrites
                // the table starting at slot 0.
                if(!channels.contains(channel.channelName)) {
                    channels.add(channel.channelName);
                    allChannels[channelCount++]=channel;
                }
            }
        }
        return allChannels;
    }
    public static Channel[] createGateChannels(Planets[] planets_design, Planets[] planets_pc, boolean define) {
        Planets[] planets;
        // With define, the first 13 planets of each set are merged into 26; otherwise only
        // planets_pc is used.
        if(define) {
            planets=new Planets[26];
            for (int i = 0; i < 13; i++) {
                planets[i] = planets_design[i];
                planets[i + 13] = planets_pc[i];
            }
        } else {
            planets=planets_pc;
        }
        return createChannels(planets);
    }
    public static Channel[] createGateChannels(Context context, ChartViewModel chartViewModel, double julDay) {
        Planets[] planets_without_design = Planets.getAllPlanets(context, chartViewModel.getSw(), julDay, false,chartViewModel.getGates());
        // Adds 272 degrees to the first planet's longitude and wraps into 0-360: 100 gives 12 and
        // 50 gives 322. Datum.getDesignTime turns this into the design Julian day.
        double sunLon = (planets_without_design[0].lon + 272) % 360;
        double designJulday = Datum.getDesignTime(sunLon, julDay, chartViewModel.getSw());
        Planets[] planets_design = Planets.getAllPlanets(context, chartViewModel.getSw(), designJulday, true,chartViewModel.getGates());
        boolean show_design=true;
        return createGateChannels(planets_design, planets_without_design, show_design);
    }
    public static Channel[] createChannels(Planets[] planets_without_pc) {
        List<Channel> channelList = new ArrayList<>();
        Set<String> channelNames= new HashSet<>();
        Channel addChannel;
        Gate gate, complimentGate;
        for (Planets planets: planets_without_pc) {
            gate = planets.gate;
            Gate[] compliment_gate = gate.compliment_gate;
            // Every complementary gate is matched by number against every planet's gate, so one
            // planet pair yields the channel from either end; the name set below keeps only the
            // first occurrence in planet order.
            for(int j=0; j<compliment_gate.length; j++) {
                complimentGate = compliment_gate[j];
                for (Planets value : planets_without_pc) {
                    if (complimentGate.number == (value.gate.number)) {
                        addChannel = new Channel();
                        addChannel.gate1 = gate;
                        addChannel.gate2 = value.gate;
                        addChannel.channelName = gate.channels[j];
                        addChannel.defined = true;
                        addChannel.center1 = complimentGate.center;
                        addChannel.center2 = gate.center;
                        // The shared Center objects are changed, so these flags outlast the
                        // returned array and are set on every match, even a duplicate.
                        addChannel.center1.defined = true;
                        addChannel.center2.defined = true;
                        if (!channelNames.contains(addChannel.channelName)) {
                            channelNames.add(addChannel.channelName);
                            channelList.add(addChannel);
                        }
                    }
                }
            }
        }
        Channel[] channelArray = new Channel[channelList.size()];
        channelList.toArray(channelArray);
        return channelArray;
    }
}
