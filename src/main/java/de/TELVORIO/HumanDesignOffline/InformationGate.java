/*
 * Displays the details of one gate: the gate number arrives in the "show" extra and is matched
 * against the view model's gate array. The screen is then filled with the headline and texts, a
 * six-line hexagram, the two trigram names, the gate's path coloured gold inside its center
 * drawable, and either the placements of any passed planets or the gate's six lines. Buttons
 * reopen this activity for related gates (harmonic, opposite, next and previous in sequence) or
 * open the channel and center screens. Purchase state is restored on a background thread and
 * arrives through LiveData, which updates the fields that the options menu also reads, so the menu
 * title is right whichever of the two happens first.
 */
package de.TELVORIO.HumanDesignOffline;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.aghajari.zoomhelper.ZoomHelper;
import com.devs.vectorchildfinder.VectorChildFinder;
import com.devs.vectorchildfinder.VectorDrawableCompat;

import java.util.ArrayList;
import java.util.Objects;

import swisseph.SwissEph;

/**
 * Screen that shows one gate; every jump to another gate finishes this instance and starts a fresh
 * one with new extras, so the values are never refreshed in place.
 */
public class InformationGate extends AppCompatActivity {
    Menu menu;
    TextView info1;
    TextView info2;
    LinearLayout linearLayout;
    ImageView imageView;
    TextView headLine;
    Center center;
    private Button iChingButton;
    private TextView iChingText;
    Button complementaryGate;
    Button complementaryGate2;
    Button complementaryGate3;
    Button channel1Button;
    Button channel2Button;
    Button channel3Button;
    Button nextGate;
    Button previousGate;
    Button oppositeGate;
    TextView boxText;
    Button box;
    SwissEph sw;

    Context context;
    String info;
    ImageView firstLine,secondLine,thirdLine,fourthLine,fifthLine, sixthLine;
    private ImageView selectedGate;
    /**
     * Cached copy of the view model's gates, searched by sequence number when building the next
     * and previous buttons.
     */
    private Gate[] gates;
    private ChartViewModel mChartViewModel;
    ArrayList<Planets> planets;
    /**
     * Gate resolved from the "show" extra in onCreate; click handlers read it when the click
     * happens, not when they are registered.
     */
    Gate currentGate;
    /**
     * Remaining free-info count and purchase flag, written by onCreate and the purchase observer
     * and read by onCreateOptionsMenu.
     */
    private int infoAmount;
    private String unlock;
    private boolean paid;
    /**
     * 1-based line number from the "line" extra; 0 means no particular line was requested.
     */
    int line = 0;
    private String nameOfLine;
    Intent intent;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The zoom helper gets each touch first; normal view dispatch runs only when it does not
        // consume the event.
        return ZoomHelper.Companion.getInstance().dispatchTouchEvent(ev,this) || super.dispatchTouchEvent(ev);
    }

    int gold;
    String show = "";
    //define the menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_info, menu);
        // Kept so the purchase observer in onCreate can retitle the item if purchases are restored
        // after the menu exists.
        this.menu = menu;
        // Position 2 (the third item of menu_info) is the one whose title shows purchase state;
        // reordering that menu would retitle a different item.
        MenuItem item = menu.getItem(2);
        if(!paid){
            // Unpaid users see the count followed by the text, e.g. infoAmount 3 gives "3" plus
            // the free_info string.
            item.setTitle(infoAmount+ getString(R.string.free_info));
        }else {
            item.setTitle(R.string.full_access);
        }
        // set correct colors of menu by light/dark-mode
        Settings.changeMenuColors(getApplicationContext(),menu);
        return true;
    }

    //action when selecting the menu item
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id  = item.getItemId();

        // Returns up to the option screen instead of just popping this activity, so stacked gate
        // screens are left as well.
        if(id == R.id.close) {
            Intent intent = new Intent(this.getBaseContext(), OptionScreen.class);
            navigateUpTo(intent);
            return true;
        }
        if(id == R.id.goBack) {
            finish();
            return true;
        }
        // Paid users get a thank-you dialog with no action; others get a dialog whose positive
        // button opens the purchases screen.
        if(id == R.id.free) {
            if(paid){
                MyDiaLogInterface.createCustomDialog(this,R.string.thank_you_title,R.string.thank_you, (dialog, which)->{ }, "You are Welcome!");
                return true;
            }else{
                MyDiaLogInterface.createCustomDialog(this,R.string.help	,R.string.i_need_help , (dialog, which) -> {
                    // opens the purchases activity
                    Intent intent = new Intent(InformationGate.this, PurchasesActivity.class);
                    startActivity(intent);}, "Of Course!"	  ,"No! Not now!");

                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // activate the correct layout for this activity
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information_gate);

        // Hides the status bar for this screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        Toolbar toolbar = findViewById(R.id.toolbarInfo);

        // set correct colors of toolbar by light/dark-mode
        Settings.changeToolbarTitleColor(getApplicationContext(), toolbar);
        //------------------------------------------------------------------------------------------
        // restore and check purchases
        mChartViewModel = new ViewModelProvider(this).get(ChartViewModel.class);
        mChartViewModel.isAllowed();
        PurchasesHelper purchasesHelper = new PurchasesHelper();
        // Restoring purchases runs off the main thread; its result is delivered later through the
        // LiveData observed below, not returned here.
        new Thread(()->purchasesHelper.restoreMyPurchases(this,mChartViewModel)).start();
        // The LiveData can be absent, in which case paid and infoAmount stay at their defaults for
        // this screen.
        if (mChartViewModel.getHighestPurchase()!= null){
            mChartViewModel.getHighestPurchase().observe(this, purchasesList->{
                mChartViewModel.setMyPurchases(this,purchasesList);
                infoAmount = mChartViewModel.getInfoAmount();
                paid = mChartViewModel.isPaid();
                // The observer may fire before onCreateOptionsMenu has run; then menu is still
                // null and the menu code picks up the same fields when it inflates.
                if(menu!=null) {
                    MenuItem item = menu.getItem(2);
                    if (!paid) {
                        item.setTitle(infoAmount + getString(R.string.free_info));
                    } else {
                        item.setTitle(R.string.full_access);
                    }
                    // set correct colors of menu by light/dark-mode
                    Settings.changeMenuColors(getApplicationContext(), menu);
                }
            });
        }
        // Opening a gate costs one free info while unpaid: e.g. a stored 5 becomes 4 and is
        // written back through the view model.
        if(!paid) {
            infoAmount = mChartViewModel.getInfoAmount();
            infoAmount = --infoAmount;
            mChartViewModel.setInfoAmount(this, infoAmount);
        }



        setSupportActionBar(toolbar);
        // initialize every button on the screen
        firstLine = findViewById(R.id.firstLine);
        secondLine = findViewById(R.id.secondLine);
        thirdLine = findViewById(R.id.thirdLine);
        fourthLine = findViewById(R.id.fourthLine);
        fifthLine = findViewById(R.id.fifthLine);
        sixthLine = findViewById(R.id.sixthLine);
        info1 = findViewById(R.id.info1);

        headLine = findViewById(R.id.headLine);
        // to save intent from activity that call this activity
        intent = null;
        intent = getIntent();

        linearLayout = findViewById(R.id.hexaGramm);
        // Collects the screen's buttons so their colours can be themed together further down.
        ArrayList<Button> channelButtons = new ArrayList<>();
        complementaryGate = findViewById(R.id.buttonHarmonic);
        complementaryGate2 = findViewById(R.id.buttonHarmonic2);
        complementaryGate3 = findViewById(R.id.buttonHarmonic3);
        channel1Button = findViewById(R.id.buttonChannel1);
        channel2Button = findViewById(R.id.buttonChannel2);
        channel3Button = findViewById(R.id.buttonChannel3);
        nextGate = findViewById(R.id.buttonNextGate);
        previousGate = findViewById(R.id.buttonPreviousGate);
        boxText = findViewById(R.id.boxText);
        box = findViewById(R.id.box);
        iChingButton = findViewById(R.id.boxIChing);

        iChingText = findViewById(R.id.iChingText);
        gates = mChartViewModel.getGates();
        // save all relevant buttons in an arraylist
        channelButtons.add(oppositeGate = findViewById(R.id.buttonForOpposite));
        channelButtons.add(complementaryGate);
        channelButtons.add(complementaryGate2);
        channelButtons.add(complementaryGate3);
        channelButtons.add(nextGate);
        channelButtons.add(previousGate);
        channelButtons.add(channel1Button);
        channelButtons.add(channel2Button);
        channelButtons.add(channel3Button);
        channelButtons.add(box);
        channelButtons.add(iChingButton);
        // get intent information from previous screen
        // number of current gate
        int extra = intent.getIntExtra("show",0);
        // Planet placements are optional; when null the lower text lists the gate's lines instead.
        planets = (ArrayList<Planets>) intent.getSerializableExtra("planets");
        line = intent.getIntExtra("line",0);
        imageView = findViewById(R.id.gateImageView);
        //get the gate
        currentGate = getGate(extra);
        // get the correct name of the line that is mentioned
        if(line!=0){
            nameOfLine = Objects.requireNonNull(currentGate).linesString[line - 1];
        }
        // The gate's center drives the image, its click target and the gold path below.
        Center center = Objects.requireNonNull(currentGate).center;

        headLine.setText(getString(R.string.gate_number_name, currentGate.number, currentGate.name));
        info1.setText(currentGate.descriptionId);
        boxText.setText(currentGate.boxId);
        iChingText.setText(currentGate.iChingId);
        //connect the show-more-information button with a supporting method
        box.setOnClickListener(v->{
            if (boxText.getVisibility()==View.GONE){
                boxText.setVisibility(View.VISIBLE);
                box.setText(R.string.hide_additional_information);
            }else{
                boxText.setVisibility(View.GONE);
                box.setText(R.string.show_additional_information);
            }
        });
        //connect the i-ching button at this activity with a supporting method
        iChingButton.setOnClickListener(v->{
            if  (iChingText.getVisibility()==View.GONE){
                iChingText.setVisibility(View.VISIBLE);
                iChingButton.setText(R.string.hide_i_ching_judgment);
            }else{
                iChingText.setVisibility(View.GONE);
                iChingButton.setText(R.string.show_i_ching_judgment);
            }

        });
        //create the correct hexagramm-image according to the current gate
        createHexagramm(currentGate);
        //define info2 and list the placements of the planets, if planets were passed
        info2 = findViewById(R.id.info2);
        if (planets != null){
            StringBuilder s = new StringBuilder();
            unlock="";
            for(int i = 0; i < planets.size(); i++){
                //getting all information about the planets that are placed in this gate
                Planets temp = planets.get(i);

                // Each entry starts with the design or personality prefix, depending on which side
                // the planet's placement comes from.
                if (planets.get(i).design){
                    //information is based on design
                    s.append(getString(R.string.design_for_gates));
                }else {
                    //information is based on personality
                    s.append(getString(R.string.personality_for_gates));
                }
                s.append(temp.planetName).append(getString(R.string.is));
                // Lines are looked up 1-based into linesClass; a line marked both exalted and in
                // detriment gets the two words joined by "and", e.g. "exalted and in detriment".
                if(temp.gate.linesClass[(temp.line)-1].exalted){
                    s.append(getString(R.string.exalted));
                }
                if(temp.gate.linesClass[(temp.line)-1].exalted && temp.gate.linesClass[(temp.line)-1].detriment ){
                    s.append(getString(R.string.and));
                }
                if(temp.gate.linesClass[(temp.line)-1].detriment ){
                    s.append(getString(R.string.in_detriment));
                }
                // Adds the line number and its name in brackets, then color, tone and base on the
                // same row.
                s.append(getString(R.string.in_line)).append(temp.line).append(" (").append(temp.gate.linesString[temp.line -1]).append(")");
                s.append(getString(R.string.color) + temp.color + getString(R.string.tone) + temp.tone + getString(R.string.base) +temp.base+"\n");
                s.append("\n");
                // The same text is assigned on every pass, so it is appended once after the loop;
                // with an empty planet list unlock stays empty and only the closing text is added.
                unlock =
                        getResources().getString(R.string.for_more_information_Gate,String.valueOf(currentGate.number));
            }
            s.append(unlock);
            s.append("\n\n").append(getString(R.string.do_not_hesitate));
            info2.setText(s);
            info2.setLinkTextColor(Color.BLACK);
            // Lets link spans in the assembled text react to taps.
            info2.setMovementMethod(LinkMovementMethod.getInstance());
        }else{
            //without planets, list the six lines of the gate
            String more = getResources().getString(R.string.for_more_information_Gate,String.valueOf(currentGate.number));
            // Without planets the six line names are listed 1 to 6 from linesString[0..5], so
            // every gate must carry six entries.
            StringBuilder info = new StringBuilder(getString(R.string.the_lines_of_gate) + currentGate.number + ":");
            for(int i = 0; i <6; i++){
                info.append("\n").append(i + 1).append(": ").append(currentGate.linesString[i]);
            }
            info.append("\n\n").append(more);
            info2.setText(info);
            info2.setLinkTextColor(Color.BLACK);
        }
        // connect the center image with a supporting method
        imageView.setImageResource(center.idDrawable);
        // Tapping the center image opens the center screen and passes the center object along with
        // its name.
        imageView.setOnClickListener(v -> {
            Intent intent = new Intent(getApplicationContext(), InformationCenter.class);
            intent.putExtra("info","center");
            intent.putExtra("show", center.centerName);
            intent.putExtra("class",center);
            startActivity(intent);
        });
        // giving the path of the current gate in the center drawable the color "gold"
        VectorChildFinder tempFinder = (new VectorChildFinder(getApplicationContext(), center.idDrawable, imageView));
        VectorDrawableCompat.VFullPath n = tempFinder.findPathByName(String.valueOf(currentGate.number));
        gold = ContextCompat.getColor(this, R.color.colorGiHead);
        n.setFillColor(gold);
        // if the harmonic_gate_ is either 2 or 3 buttons with correct names will be showed
        if (currentGate.compliment_gate.length > 1) {
            showExtraButtons(currentGate);
        } else {
            deleteExtraButtons();
        }
        // refreshInfo the complimentary_gate button in correct gate
        complementaryGate.setOnClickListener(v -> {
            Intent intent = new Intent(InformationGate.this, InformationGate.class);
            int extra1 = currentGate.compliment_gate[0].number;
            intent.putExtra("info","gate");
            intent.putExtra("show", extra1);
            intent.putExtra("class", currentGate.compliment_gate[0].center);
            finish();
            startActivity(intent);
        });
        // refreshInfo the second complimentary_gate button in correct gate
        complementaryGate2.setOnClickListener(v -> {
            Intent intent = new Intent(InformationGate.this, InformationGate.class);
            int extra2 = 0;
            // Skips the jump for single-harmonic gates, where this button is hidden anyway.
            if (currentGate.compliment_gate.length>1) {
                extra2 = currentGate.compliment_gate[1].number;
                intent.putExtra("info", "gate");
                intent.putExtra("show", extra2);
                intent.putExtra("class", currentGate.compliment_gate[1].center);
                finish();
                startActivity(intent);
            }
        });
        // refreshInfo the third complimentary_gate button in correct gate
        complementaryGate3.setOnClickListener(v -> {
            Intent intent = new Intent(InformationGate.this, InformationGate.class);
            int extra3 = 0;
            if (currentGate.compliment_gate.length>1) {
                extra3 = currentGate.compliment_gate[2].number;
                intent.putExtra("info","gate");
                intent.putExtra("show", extra3);
                intent.putExtra("class", currentGate.compliment_gate[2].center);
                finish();
                startActivity(intent);
            }
        });
        // refreshInfo the channel button with the matching channel
        channel1Button.setOnClickListener(v -> {
            Intent intent = new Intent(getApplicationContext(), InformationChannel.class);
            intent.putExtra("info","channel");
            intent.putExtra("show", String.valueOf(currentGate.channels[0]));
            intent.putExtra("channel", String.valueOf(currentGate.channels[0]));
            startActivity(intent);
        });
        // set correct colors for buttons in ArrayList by light/dark-mode
        Settings.changeColorOfButtons(getApplicationContext(), channelButtons);
        //refreshInfo opposite-button with the matching gate
        oppositeGate.setOnClickListener(v-> {
            Intent intent = new Intent(InformationGate.this, InformationGate.class);
            int extra4 = currentGate.opposite_gate.number;
            intent.putExtra("info","gate");
            intent.putExtra("show", extra4);
            intent.putExtra("class", currentGate.opposite_gate.center);
            finish();
            startActivity(intent);

        });
        // finding all relevant information and views again
        headLine = findViewById(R.id.headLine);
        info1 = findViewById(R.id.info1);
        info2 =findViewById(R.id.info2);
        sw = mChartViewModel.getSw();

        // get the intent extra info from previous activity
        info = intent.getStringExtra("info");
        // set up the next and previous gate buttons
        if (currentGate!=null){
            getPreviousNextGate(currentGate.seq);
        }
        //calling supporting methods
        makeHexagrammVisible();
        getElement(currentGate);
    }
    //method to get the current gate
    private Gate getGate(int extra) {
        Gate[] gates = mChartViewModel.getGates();
        for (int i = 0 ; i<gates.length;i++){
            if (extra==gates[i].number){
                return gates[i];
            }
        }
        return null;
    }
    //method to find the trigram of the gate
    private void getElement(Gate gate){
        String upper;
        String lower;
        int[] binary = gate.binary;
        // Starting from String.valueOf makes each + concatenate digits; adding the ints first
        // would sum them, e.g. 1+1+1 would give 3 instead of "111".
        lower = String.valueOf(binary[0])+binary[1]+binary[2];
        upper = String.valueOf(binary[3])+binary[4]+binary[5];
        upper = nameElement(upper);
        lower = nameElement(lower);
        TextView upperText = findViewById(R.id.upperTrigram);
        TextView lowerText = findViewById(R.id.lowerTrigram);
        upperText.setText(upper);
        lowerText.setText(lower);

    }
    //method to name the trigram
    private String nameElement(String element) {
      return
        switch (element) {
            case "111" -> getResources().getString(R.string.heaven);
            case "011" -> getResources().getString(R.string.wind);
            case "101" -> getResources().getString(R.string.fire);
            case "001" -> getResources().getString(R.string.mountain);
            case "000" -> getResources().getString(R.string.earth);
            case "100" -> getResources().getString(R.string.thunder);
            case "110" -> getResources().getString(R.string.lake);
            case "010" -> getResources().getString(R.string.water);
            default -> "";
        };
    }
    //method to define the next and previous gate in the sequence
    private void getPreviousNextGate(int current) {
        nextGate.setVisibility(View.VISIBLE);
        previousGate.setVisibility(View.VISIBLE);
        int previousNumber = current - 1;
        int nextNumber = current + 1;
        if (current == 1) {

            previousNumber = 64;
        }
        if (current == 64) {

            nextNumber = 1;
        }
        // If no gate has the wanted sequence number, the button keeps whatever text the layout
        // gives it.
        for (Gate g : gates) {
            if (g.seq == nextNumber) {
                nextGate.setText(getResources().getString(R.string.next_gate_name_number, g.name, g.number));
            }
            if (g.seq == previousNumber) {
                previousGate.setText(getResources().getString(R.string.previous_gate_name_number, g.name, g.number));
            }
        }
        // Effectively final copies so the click lambdas can capture the computed neighbours.
        final int nextSeq = nextNumber;
        final int previousSeq = previousNumber;
        //connecting the buttons with correct supporting methods
        nextGate.setOnClickListener(v->{
            Intent intent = new Intent(InformationGate.this, InformationGate.class);
            int extra5;
            intent.putExtra("info", "gate");
            // The neighbour is searched again when clicked; without a match the intent carries no
            // "show" extra and the new screen receives gate number 0.
            for (Gate g: gates){
                if(g.seq == nextSeq){
                    extra5 = g.number;
                    intent.putExtra("show", extra5);
                    intent.putExtra("class", g.center);
                    break;
                }
            }
            finish();
            startActivity(intent);
        });
        previousGate.setOnClickListener(v -> {
            Intent intent = new Intent(InformationGate.this, InformationGate.class);
            int extra6;
            intent.putExtra("info", "gate");
            for (Gate g: gates){
                if(g.seq == previousSeq){
                    extra6 = g.number;
                    intent.putExtra("show", extra6);
                    intent.putExtra("class", g.center);
                    break;
                }
            }
            finish();
            startActivity(intent);
        });

    }
    // method to make the hexagramm of gates visible
    private void makeHexagrammVisible() {


        linearLayout.setVisibility(View.VISIBLE);
        complementaryGate.setVisibility(View.VISIBLE);
        // Turns the channel name into a string resource name by replacing spaces with underscores
        // and appending "Name"; if no such resource exists, getIdentifier returns 0 and getString
        // throws Resources.NotFoundException.
        int channel1 =
                getResources().getIdentifier(currentGate.channels[0].replace(" ","_") + "Name", "string", getPackageName());
        channel1Button.setText(getString(R.string.channel_variable,getString(channel1)));
        channel1Button.setVisibility(View.VISIBLE);
        complementaryGate.setText(getString(R.string.harmonic_gate_two_variables,currentGate.compliment_gate[0].name, currentGate.compliment_gate[0].number));
        oppositeGate.setVisibility(View.VISIBLE);
        oppositeGate.setText(getString(R.string.opposite_gate_two_variables,currentGate.opposite_gate.name,currentGate.opposite_gate.number));

    }
    // method to delete the hexagramm if it is not needed
    private void deleteHexagramm() {
        linearLayout.setVisibility(View.GONE);
        complementaryGate.setVisibility(View.GONE);
        channel1Button.setVisibility(View.GONE);
        complementaryGate2.setVisibility(View.GONE);
        complementaryGate3.setVisibility(View.GONE);
        oppositeGate.setVisibility(View.GONE);

    }
    // method to show buttons if it is needed
    private void showExtraButtons(Gate gate) {
        complementaryGate2.setVisibility(View.VISIBLE);
        complementaryGate3.setVisibility(View.VISIBLE);
        channel2Button.setVisibility(View.VISIBLE);
        channel3Button.setVisibility(View.VISIBLE);
        int channel2 =
                getResources().getIdentifier(gate.channels[1].replace(" ","_") + "Name", "string", getPackageName());
        channel2Button.setText(getString(R.string.channel2_variable,getString(channel2)));
        channel2Button.setOnClickListener(v -> {
            Intent intent = new Intent(getApplicationContext(), InformationChannel.class);
            intent.putExtra("info","channel");
            intent.putExtra("show", String.valueOf(gate.channels[1]));
            intent.putExtra("channel", String.valueOf(gate.channels[1]));
            startActivity(intent);
        });
        int channel3 =
                getResources().getIdentifier(gate.channels[2].replace(" ","_") + "Name", "string", getPackageName());
        channel3Button.setText(getString(R.string.channel3_variable, getString(channel3)));
        channel3Button.setOnClickListener(v -> {
            Intent intent = new Intent(getApplicationContext(), InformationChannel.class);
            intent.putExtra("info","channel");
            intent.putExtra("show", String.valueOf(gate.channels[2]));
            intent.putExtra("channel", String.valueOf(gate.channels[2]));
            startActivity(intent);
        });
        // Rewrites the opposite and first-harmonic labels and fills in labels for harmonics 2 and
        // 3 from indices 1 and 2.
        oppositeGate.setText(getString(R.string.opposite_gate_two_variables,gate.opposite_gate.name, gate.opposite_gate.number));
        complementaryGate.setText(getString(R.string.harmonic_gate_two_variables, gate.compliment_gate[0].name, gate.compliment_gate[0].number));
        complementaryGate2.setText(getString(R.string.harmonic_gate_two_variables, gate.compliment_gate[1].name, gate.compliment_gate[1].number));
        complementaryGate3.setText(getString(R.string.harmonic_gate_two_variables, gate.compliment_gate[2].name, gate.compliment_gate[2].number));

    }
    // method to delete selected buttons if it is not needed
    private void deleteExtraButtons() {
        complementaryGate2.setVisibility(View.GONE);
        complementaryGate3.setVisibility(View.GONE);
        channel2Button.setVisibility(View.GONE);
        channel3Button.setVisibility(View.GONE);
    }
    //method to delete all buttons from screen if it is not needed
    private void deleteAllButtons(){
        complementaryGate.setVisibility(View.GONE);
        deleteExtraButtons();
        oppositeGate.setVisibility(View.GONE);
        nextGate.setVisibility(View.GONE);
        previousGate.setVisibility(View.GONE);
        deleteHexagramm();
    }
    //method to create the hexagramm according to the current gate
    private void createHexagramm(Gate gate) {
        int[] binary = gate.binary;

        if(binary[0] == 0){
            firstLine.setImageResource(R.drawable.yin_line);
        }else{
            firstLine.setImageResource(R.drawable.yang_line);
        }
        if(binary[1] == 0){
            secondLine.setImageResource(R.drawable.yin_line);
        }else{
            secondLine.setImageResource(R.drawable.yang_line);
        }
        if(binary[2] == 0){
            thirdLine.setImageResource(R.drawable.yin_line);
        }else{
            thirdLine.setImageResource(R.drawable.yang_line);
        }
        if(binary[3] == 0){
            fourthLine.setImageResource(R.drawable.yin_line);
        }else{
            fourthLine.setImageResource(R.drawable.yang_line);
        }
        if(binary[4] == 0){
            fifthLine.setImageResource(R.drawable.yin_line);
        }else{
            fifthLine.setImageResource(R.drawable.yang_line);
        }
        if(binary[5] == 0){
            sixthLine.setImageResource(R.drawable.yin_line);
        }else{
            sixthLine.setImageResource(R.drawable.yang_line);
        }
    }




}
