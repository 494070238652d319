/*
 * Holds state shared by the chart screens. The constructor builds gate, center and channel tables
 * in the saved language, opens the chart repository, keeps a live copy of all charts and creates a
 * Swiss Ephemeris instance on the app's ephe directory. setMyPurchases turns a purchase name into
 * a chart limit and feature flags and saves it to the "settings" preferences. getAllowed reads
 * those values together with the stored info count to decide access. Query methods pass
 * Room-backed LiveData through from the repository, and several MutableLiveData holders (current
 * chart, Julian day, time zone, topo, sideral) carry values between observers.
 */
package de.TELVORIO.HumanDesignOffline;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.io.File;
import java.util.List;

import swisseph.SwissEph;

@SuppressWarnings({"FieldCanBeLocal", "unused"})
public class ChartViewModel extends AndroidViewModel {

    private final Chart_Repository mRepository;
    private final Gate[] gates;
    private final Center[] centers;
    private final Channel[] channels;
    private final LiveData<List<Chart>> mAllCharts;
    private List<Chart> charts;
    // Replaces the cached list with each list Room emits for mAllCharts.
    private final Observer<List<Chart>> chartsObserver = list -> charts = list;
    private final SwissEph sw;
    // Starts with an empty Chart, so observers get a Chart object before a real chart is set.
    private MutableLiveData<Chart> currentChart = new MutableLiveData<>(new Chart());
    private String purchase;
    private boolean paid;
    private LiveData<List<Chart>> mChartsByGate;
    private LiveData<List<Chart>> mChartsByChannel;
    private boolean export;
    // Mirrors the "info" preference; getAllowed reloads it on each call and uses 999 when the key
    // is absent.
    private int infoAmount;

    private boolean sleepAllowed = false;
    private boolean geneKeysAllowed = false;
    private boolean block;
    private MutableLiveData<Planets[][]> planets;
    private MutableLiveData<Double> julDay = new MutableLiveData<>(0D);
    private MutableLiveData<Boolean> topo;
    private MutableLiveData<Boolean> sideral;
    private MutableLiveData<String> highestPurchase;

    private MutableLiveData<String> timeZone = new MutableLiveData<>("");
    // Chart limit chosen by setMyPurchases; 5 is the free value. getAllowed reads any other value
    // as paid and handles -1 (premium) the same as limits above 99.
    private int maxNumberOfCharts = 5;

    public boolean isPaid() {
        return paid;
    }

    public SwissEph getSw() {
        return this.sw;
    }

    public int getInfoAmount() {
        return infoAmount;
    }

    public Gate[] getGates() {
        return gates;
    }

    public Center[] getCenters() {
        return centers;
    }

    public Channel[] getChannels() {
        return channels;
    }

    public void setInfoAmount(Context activity, int amount) {
        // Negative amounts are ignored; otherwise the value is saved with apply, which writes in
        // the background, and then cached.
        if (amount > -1) {
            SharedPreferences.Editor editor = activity.getSharedPreferences("settings", Context.MODE_PRIVATE).edit();
            editor.putInt("info", amount);
            editor.apply();
            this.infoAmount = amount;
        }
    }

    public void setMyPurchases(Activity activity, String purchase) {
        // An upgrade is the pack it leads to: upgrade_to_premium is premium_pack, and so on.
        if (purchase.startsWith("upgrade_to_")) purchase = purchase.substring(11) + "_pack";
        // When the "blockApp" preference is true, paid and every feature flag are cleared, while
        // the chart limit and purchase name keep their previous values and nothing is saved.
        if (!activity.getSharedPreferences("settings", Context.MODE_PRIVATE).getBoolean("blockApp", false)) {
            // Example: "coffee" gives a limit of 10 and no extra features, while
            // "professional_pack" gives 100 with sleep and gene keys but no export; any name not
            // listed falls to the free settings.
            switch (purchase) {
                case "premium_pack":
                    paid = true;
                    this.maxNumberOfCharts = -1;
                    setSleepAllowed(true);
                    setGeneKeysAllowed(true);
                    setExport(true);
                    break;
                case "one_month":
                    paid = true;
                    this.maxNumberOfCharts = 9999;
                    setSleepAllowed(true);
                    setGeneKeysAllowed(true);
                    setExport(true);
                    break;
                case "professional_pack":
                    paid = true;
                    this.maxNumberOfCharts = 100;
                    setSleepAllowed(true);
                    setGeneKeysAllowed(true);
                    setExport(false);
                    break;
                case "apprentice_pack":
                    paid = true;
                    setSleepAllowed(false);
                    this.maxNumberOfCharts = 50;
                    setGeneKeysAllowed(true);
                    setExport(false);
                    break;
                case "starter_pack":
                    paid = true;
                    this.maxNumberOfCharts = 20;
                    setSleepAllowed(false);
                    setGeneKeysAllowed(false);
                    setExport(false);
                    break;
                case "coffee":
                    paid = true;
                    this.maxNumberOfCharts = 10;
                    setSleepAllowed(false);
                    setGeneKeysAllowed(false);
                    setExport(false);
                    break;
                default:
                    this.purchase = "free";
                    paid = false;
                    this.maxNumberOfCharts = 5;
                    setSleepAllowed(false);
                    setExport(false);
                    setGeneKeysAllowed(false);
                    break;
            }
            // Keeps the normalised name, so "upgrade_to_premium" is stored as "premium_pack"; only
            // an empty name becomes "free".
            this.purchase = purchase;
            if (purchase.isEmpty()) {
                this.purchase = "free";
            }
            // Persists the name and paid state together with apply, which writes in the
            // background.
            activity.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putString("purchase", purchase).putBoolean("paid", paid).apply();
        } else {
            this.setExport(false);
            this.setGeneKeysAllowed(false);
            this.setSleepAllowed(false);
            paid = false;
        }
    }

    private void setGeneKeysAllowed(boolean geneKeysAllowed) {
        this.geneKeysAllowed = geneKeysAllowed;
    }

    public int getMaxNumberOfCharts() {
        return maxNumberOfCharts;
    }

    private void setExport(boolean export) {
        this.export = export;
    }

    // Worked cases: a limit of 100 or -1 sets paid, sleep and gene keys and returns true; a limit
    // of 20 sets only paid and returns true; a limit of 5 returns true only when the stored info
    // count is 1 or more and not 999, so a missing key (999) or 0 gives false.
    public boolean getAllowed(Application application) {
        this.infoAmount = application.getSharedPreferences("settings", Context.MODE_PRIVATE).getInt("info", 999);

        if (this.maxNumberOfCharts > 99 || this.maxNumberOfCharts == -1) {
            paid = true;
            this.setSleepAllowed(true);
            this.setGeneKeysAllowed(true);
        }
        if (this.maxNumberOfCharts != 5) {
            paid = true;
            return true;
        }

        return this.infoAmount > 0 && this.infoAmount != 999;
    }

    LiveData<List<Chart>> getAllCharts() {
        return mAllCharts;
    }

    public void insert(Chart chart) {
        mRepository.insert(chart);
    }

    public void delete(Chart chart) {
        mRepository.delete(chart);
    }

    public LiveData<List<Chart>> getChartsByGroup(String group) {
        return mRepository.getChartsByGroup(group);
    }

    public LiveData<List<Chart>> getmAllChartsByType(String type) {
        return mRepository.getAllChartsByType(type);
    }

    public LiveData<List<Chart>> getmChartsByGate(int gate) {
        // Each call replaces the field with a new query LiveData, so callers must observe the
        // object returned to them.
        mChartsByGate = mRepository.getmChartsByGate(gate);
        return mChartsByGate;
    }

    public LiveData<List<Chart>> getmChartsByGate(String gate) {
        mChartsByGate = mRepository.getmChartsByGate(gate);
        return mChartsByGate;
    }

    public LiveData<List<Chart>> getmChartsByChannel(int gate, int gate2) {
        mChartsByChannel = mRepository.getmChartsByChannel(gate, gate2);
        return mChartsByChannel;
    }

    public LiveData<List<Chart>> getmChartsByChannel(String channel) {
        mChartsByChannel = mRepository.getmChartsByChannel(channel);
        return mChartsByChannel;
    }

    public ChartViewModel(Application application) {
        super(application);
        // Mode 0 is Context.MODE_PRIVATE, the same preferences file the other methods use.
        SharedPreferences sharedPreferences = application.getSharedPreferences("settings", 0);
        String language = sharedPreferences.getString("language", "en");
        // Order matters: the localised context feeds the gate table, and both centers and channels
        // are derived from that gate array.
        Context c = SetLanguage.setLocale(application.getApplicationContext(), language);
        mRepository = new Chart_Repository(application);
        this.gates = new Gate().createArrayOfAllGates(c);
        this.centers = Center.getAllCenters(c, this.gates);
        this.channels = new Channel().allChannels(this.gates);
        mAllCharts = mRepository.getAllCharts();
        // Room LiveData is empty until observed: the observer keeps this list current once Room
        // has delivered it, until the ViewModel is cleared.
        charts = mAllCharts.getValue();
        mAllCharts.observeForever(chartsObserver);
        // Ephemeris data are looked up under the app's private files directory.
        sw = new SwissEph(application.getFilesDir() + File.separator + "/ephe");
    }

    @Override
    protected void onCleared() {
        // observeForever has no lifecycle owner, so without this removal the observer would keep
        // receiving updates and hold this ViewModel after it is cleared.
        mAllCharts.removeObserver(chartsObserver);
    }

    public boolean isAllowed() {
        return getAllowed(this.getApplication());
    }

    public List<Chart> getCharts() {
        // Null until Room emits its first list, then the latest emitted list.
        return charts;
    }

    public boolean isSleepAllowed() {
        return sleepAllowed;
    }

    public void setSleepAllowed(boolean sleepAllowed) {
        this.sleepAllowed = sleepAllowed;
    }

    public LiveData<List<Chart>> getChartsByLetter(String letter) {
        return mRepository.getmChartsByLetter(letter);
    }

    public LiveData<List<Chart>> getmChartsByProfile(String s) {
        return mRepository.getmChartsByProfile(s);
    }

    public LiveData<List<Chart>> getmChartsByAuthority(String authority) {
        return mRepository.getmChartsByAuthority(authority);
    }

    public LiveData<List<Chart>> getmChartsByDefinedCenter(String center) {
        return mRepository.getmChartsByDefinedCenter(center);
    }

    public LiveData<List<Chart>> getmChartsByUndefinedCenter(String center) {
        return mRepository.getmChartsByUndefinedCenter(center);
    }

    public LiveData<List<Chart>> getmChartsByCompletelyUndefinedCenter(String center) {
        return mRepository.getmChartsByCompletelyUndefinedCenter(center);
    }

    public LiveData<List<Chart>> getmChartsByDefinition(String definition) {
        return mRepository.getmChartsByDefinition(definition);
    }

    public LiveData<List<Chart>> getMyChartsByDetermination(String determination) {
        return mRepository.getMyChartsByDetermination(determination);
    }

    public LiveData<List<Chart>> getMyChartsByMotivation(String motivation) {
        return mRepository.getMyChartsByMotivation(motivation);
    }

    public LiveData<List<Chart>> getMyChartsByVariables(String variables) {
        return mRepository.getMyChartsByVariables(variables);
    }

    public LiveData<List<Chart>> getMyChartsByEnvironment(String environment) {
        return mRepository.getMyChartsByEnvironment(environment);
    }

    public LiveData<List<Chart>> getMyChartsByPerspective(String perspective) {
        return mRepository.getMyChartsByPerspective(perspective);
    }

    public MutableLiveData<Planets[][]> getPlanets() {
        return planets;
    }

    public void setPlanets(MutableLiveData<Planets[][]> planets) {
        this.planets = planets;
    }

    public MutableLiveData<Double> getJulDay() {
        return julDay;
    }

    public void setJulDay(double julDay) {
        // Updates the existing holder only when the day changes, so current observers see it.
        if (!Double.valueOf(julDay).equals(this.julDay.getValue())) {
            // setValue must be called on the main thread.
            this.julDay.setValue(julDay);
        }
    }

    public MutableLiveData<Boolean> getTopo() {
        // Created on first use holding false, so the first caller gets a non-null holder.
        if (topo == null) {
            topo = new MutableLiveData<>(false);
        }
        return topo;
    }

    public MutableLiveData<Boolean> getSideral() {
        if (sideral == null) {
            sideral = new MutableLiveData<>(false);
        }
        return sideral;
    }

    public void setTopo(MutableLiveData<Boolean> topo) {
        // Replaces the holder itself; observers attached to the old holder get nothing further
        // from it.
        this.topo = topo;
    }

    public MutableLiveData<String> getHighestPurchase() {
        // Created on first use holding an empty string.
        if (highestPurchase == null) {
            highestPurchase = new MutableLiveData<>("");
        }
        return highestPurchase;
    }


    public boolean isExport() {
        return export;
    }

    public String getPurchase() {
        return purchase;
    }

    public MutableLiveData<String> getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(MutableLiveData<String> timeZone) {
        this.timeZone = timeZone;
    }

    public MutableLiveData<Chart> getCurrentChart() {
        return currentChart;
    }

    public void setCurrentChart(MutableLiveData<Chart> currentChart) {
        this.currentChart = currentChart;
    }

    public boolean isGeneKeysAllowed() {
        return geneKeysAllowed;
    }

    public void blockApp(boolean block) {
        this.block = true;
    }
}
