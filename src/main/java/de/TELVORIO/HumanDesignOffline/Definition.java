/*
 * Splits an array of channels into up to four groups, and then names the result by how many of
 * those groups are filled. In each of the first three groups, every channel shares a center name
 * with some channel already in that group. Each of the first three rounds seeds its group with the
 * first channel of its pool and rescans the pool whenever a channel joins, so connected chains are
 * picked up in any input order. The channels left over go through Channel.minusChannel as the pool
 * for the next round, and whatever remains after round three goes into group 4 as is. The
 * no-argument constructor leaves every group null; only the static factory fills them.
 */
package de.TELVORIO.HumanDesignOffline;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class Definition implements Serializable {
    /**
     * The four result arrays, filled in order by getDefinition from the round lists.
     */
    private Channel[] groupChannel1;
    private Channel[] groupChannel2;
    private Channel[] groupChannel3;
    private Channel[] groupChannel4;
    /**
     * Result label; it stays "No Definition" unless getDefinition finds at least one channel.
     */
    String name;
    List<Channel> group1;
    List<Channel> group2;
    List<Channel> group3;
    List<Channel> group4;

    public Definition(){
        name = "No Definition";
    }

    /**
     * The input must be non-null, and each channel needs center1 and center2 with non-null names,
     * since all of them are dereferenced. An empty array leaves all four groups empty and keeps
     * "No Definition". Matching compares center name strings, and membership compares channel
     * names, so a channel whose name is already in the group being built is never added to it
     * again.
     */
    public static Definition getDefinition(Channel[] channelsToConvert) {
        Definition definition = new Definition();
        definition.name = "No Definition";
        List<Channel> channelsToCheck = new ArrayList<>();
        List<Channel> blockedChannels = new ArrayList<>();
        List<Channel> group1Channel = new ArrayList<>();
        List<Channel> group2Channel = new ArrayList<>();
        List<Channel> group3Channel = new ArrayList<>();
        List<Channel> group4Channel = new ArrayList<>();
        Channel[] remainingChannels =  null;

        //First round over all Channels
        for (int channelsCounter = 0; channelsCounter < channelsToConvert.length; channelsCounter++) {
            // An empty group takes the current channel as its seed, so index 0 of the pool always
            // starts group 1.
            if (group1Channel.size() != 0) {
                String name = channelsToConvert[channelsCounter].channelName;
                String firstCenter = channelsToConvert[channelsCounter].center1.centerName ;
                String secondCenter = channelsToConvert[channelsCounter].center2.centerName;
                // checked ends false only when a channel with this name is already grouped, which
                // keeps the restarted scans from adding it twice.
                boolean checked = true;
                for (Channel channel :
                        group1Channel) {
                    if (channel.channelName.equals(name)){
                        checked = false;
                        break;
                    }else{
                        checked = true;
                    }
                }
                if (checked) {
                    for (int i = 0; i < group1Channel.size(); i++) {
                        String groupedCenter1 = group1Channel.get(i).center1.centerName;
                        String groupedCenter2 = group1Channel.get(i).center2.centerName;
                        // Two channels connect when any of the four center pairings match; for
                        // example, A(X,Y) and C(Y,Z) connect through Y.
                        if (firstCenter.equals(groupedCenter1) || firstCenter.equals(groupedCenter2) || secondCenter.equals(groupedCenter1)
                                || secondCenter.equals(groupedCenter2)) {
                            group1Channel.add(channelsToConvert[channelsCounter]);
                            // After the loop increment, the scan resumes at index 1, and index 0
                            // is the seed. For example, with input A(X,Y), B(Z,W), C(Y,Z): A seeds
                            // the group, B shares nothing with A and is passed over, and C joins
                            // through Y and resets the counter. The rescan then finds B through Z,
                            // so all three end in group 1, giving "Single Definition". Without the
                            // reset, B would be left for group 2.
                            channelsCounter = 0;
                            break;
                        }
                    }
                }
            } else {
                group1Channel.add(channelsToConvert[channelsCounter]);
            }
        }

        //Second round over remaining Channels

        List<Channel> GroupedChannels1 = Arrays.asList(Channel.minusChannel(channelsToConvert, group1Channel.toArray(new Channel[0])));
        // Round 2 repeats round 1 on the pool returned for the input minus group 1, and it resets
        // m in the same way after each addition.
        for (int m = 0; m < GroupedChannels1.size(); m++) {
            if (group2Channel.size() != 0) {
                String name = GroupedChannels1.get(m).channelName;
                boolean checked = true;
                for (Channel channel :
                        group2Channel) {
                    if (channel.channelName.equals(name)){
                        checked = false;
                        break;
                    }else{
                        checked = true;
                    }
                }
                if (checked) {
                    String firstCenter = GroupedChannels1.get(m).center1.centerName;
                    String secondCenter = GroupedChannels1.get(m).center2.centerName;
                    for (int n1 = 0; n1 < group2Channel.size(); n1++) {
                        String groupedCenter1 = group2Channel.get(n1).center1.centerName;
                        String groupedCenter2 = group2Channel.get(n1).center2.centerName;
                        if (firstCenter.equals(groupedCenter1) || firstCenter.equals(groupedCenter2) || secondCenter.equals(groupedCenter1) || secondCenter.equals(groupedCenter2)) {
                            group2Channel.add(GroupedChannels1.get(m));
                            m = 0;
                            break;
                        }
                    }
                }
            } else {
                // The first channel of the round-2 pool seeds group 2.
                group2Channel.add(GroupedChannels1.get(m));
            }
        }

        //Third round over remaining remaining Channels
        remainingChannels = Channel.minusChannel(GroupedChannels1.toArray(new Channel[0]), group2Channel.toArray(new Channel[0]));
        // The round-3 pool is copied into a resizable list, and round 3 is skipped entirely when
        // that pool is empty.
        List<Channel> GroupedChannels2 = new ArrayList<>(Arrays.asList(remainingChannels));

        if (GroupedChannels2.size() != 0) {
            for (int m = 0; m < GroupedChannels2.size(); m++) {
                if (group3Channel.size() != 0) {
                    String name = GroupedChannels2.get(m).channelName;
                    boolean checked = true;
                    for (Channel channel :
                            group3Channel) {
                        if (channel.channelName.equals(name)){
                            checked = false;
                            break;
                        }else{
                            checked = true;
                        }
                    }
                    if (checked) {
                        // The outer branch already ensures group 3 is not empty. A candidate is
                        // compared with every grouped channel, so it joins if it touches the
                        // centers of any channel already in the group.
                        if (group3Channel.size() > 0) {
                            String firstCenter = GroupedChannels2.get(m).center1.centerName;
                            String secondCenter = GroupedChannels2.get(m).center2.centerName;
                            for (int n2 = 0; n2 < group3Channel.size(); n2++) {
                                String groupedCenter1 = group3Channel.get(n2).center1.centerName;
                                String groupedCenter2 = group3Channel.get(n2).center2.centerName;
                                if (firstCenter.equals(groupedCenter1) || firstCenter.equals(groupedCenter2) || secondCenter.equals(groupedCenter1) || secondCenter.equals(groupedCenter2)) {
                                    group3Channel.add(GroupedChannels2.get(m));
                                    // As in the first two rounds, the scan restarts at index 1
                                    // after each addition, and the name check stops the same
                                    // channel being added again.
                                    m = 0;
                                    break;
                                }
                            }
                        }
                    }
                } else {
                    // The first channel of the round-3 pool seeds group 3.
                    group3Channel.add(GroupedChannels2.get(m));
                }
            }
        }


        // The pool returned for the round-3 channels minus group 3 becomes the content of group 4.
        remainingChannels = Channel.minusChannel(GroupedChannels2.toArray(new Channel[0]), group3Channel.toArray(new Channel[0]));
        List<Channel> GroupedChannels3 = Arrays.asList(remainingChannels);

        if (GroupedChannels3.size() != 0) {
            // Group 4 is filled without any center comparison, so its channels need not share
            // centers with one another.
            group4Channel.addAll(GroupedChannels3);
        }

        definition.groupChannel1 = group1Channel.toArray(new Channel[0]);
        definition.groupChannel2 = group2Channel.toArray(new Channel[0]);
        definition.groupChannel3 = group3Channel.toArray(new Channel[0]);
        definition.groupChannel4 = group4Channel.toArray(new Channel[0]);
        // The label follows the highest-numbered non-empty group, checked from 4 down. For
        // example, groups 1 to 3 filled with group 4 empty gives "Triple Split Definition"; if all
        // four are empty, the name stays "No Definition".
        if (definition.groupChannel4.length > 0 ){
            definition.name = "Quadruple Split Definition";
        }else if (definition.groupChannel3.length > 0){
            definition.name = "Triple Split Definition";
        }else if (definition.groupChannel2.length > 0){
            definition.name = "Split Definition";
        }else if (definition.groupChannel1.length > 0){
            definition.name = "Single Definition";
        }
        return definition;
    }
}
