/*
 * Shows the descriptive texts for one chart type named in the launching intent, optionally with a
 * small chart graphic, and counts each visit against a free-information allowance unless the
 * "paid" preference is set. onCreate reads the intent and the view model, maps the type to string
 * resource ids through fillTextByType, and wires the toggle buttons through initiateButtons; each
 * button then shows or clears its section when clicked. onResume and onCreateOptionsMenu recolor
 * views through Settings. The options menu offers navigation plus a purchase or thank-you dialog,
 * depending on the paid flag.
 */
package de.TELVORIO.HumanDesignOffline;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.aghajari.zoomhelper.ZoomHelper;

import java.util.ArrayList;

import swisseph.SwissEph;

public class InformationForTypes extends AppCompatActivity {
    ImageView chartView;
    private ChartViewModel mChartViewModel;
    private Gate[] gates;
    TextView headLine;
    TextView definition;
    TextView percentage;
    TextView strategy;
    TextView aura;
    TextView signature;
    TextView notSelf;
    TextView purpose;
    TextView needs;
    TextView operation;
    TextView questions;
    TextView children;
    TextView victory;
    TextView info1;
    TextView info2;
    Button definitionBtn;
    Button strategyBtn;
    Button auraBtn;
    Button signatureBtn;
    Button notSelfBtn;
    Button purposeBtn;
    Button needsBtn;
    Button operationBtn;
    Button questionsBtn;
    Button childrenBtn;
    Button victoryBtn;
    /**
     * String resource ids for the current type. fillTextByType assigns them, and the section
     * buttons read them when clicked.
     */
    int percentageText;
    int definitionText;
    int strategyText;
    int auraText;
    int signatureText;
    int notSelfText;
    int purposeText;
    int needsText;
    int operationText;
    int questionsText;
    int childrenText;
    int victoryText;

    /**
     * Remaining free views as read from the view model. For unpaid users it is decremented once
     * per onCreate, so the menu shows the value that remains after this visit.
     */
    private int infoAmount;
    /**
     * Collects every section button so onResume can recolor them all in one call. initiateButtons
     * fills it.
     */
    final ArrayList<Button> buttons = new ArrayList<>();
    private boolean paid;
    Intent intent;
    SwissEph sw;
    Chart chart;
    Menu menu;
    /**
     * One flag per section recording whether its text is currently shown. All start false, so the
     * first click on a button shows its text.
     */
    Boolean definitionBoo = false;
    Boolean strategyBoo = false;
    Boolean auraBoo = false;
    Boolean signatureBoo = false;
    Boolean notSelfBoo = false;
    Boolean purposeBoo = false;
    Boolean needsBoo = false;
    Boolean operationBoo = false;
    Boolean questionsBoo = false;
    Boolean childrenBoo = false;
    Boolean victoryBoo = false;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Gives the zoom helper the first chance at every touch. Normal dispatch runs only if the
        // helper does not consume the event.
        return ZoomHelper.Companion.getInstance().dispatchTouchEvent(ev, this)
                || super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_info, menu);
        this.menu = menu;
        // Index 2 is the third item of menu_info, which carries either the free-info counter or
        // the full-access label. Example: with infoAmount 4 and unpaid, the title becomes "4"
        // followed by the free_info string.
        MenuItem item = menu.getItem(2);

        // Relies on paid and infoAmount having been set in onCreate, which runs before the menu is
        // built.
        if (!paid) {
            item.setTitle(infoAmount + getString(R.string.free_info));
        } else {
            item.setTitle(R.string.full_access);
        }
        Settings.changeMenuColors(getApplicationContext(), menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // close returns to OptionScreen through up navigation, while goBack only finishes this
        // screen.
        if (id == R.id.close) {
            navigateUpTo(new Intent(getBaseContext(), OptionScreen.class));
            return true;
        }
        if (id == R.id.goBack) {
            finish();
            return true;
        }
        if (id == R.id.free) {
            // Paid users get a thank-you dialog whose click handler does nothing. Others get a
            // help dialog whose confirm button opens PurchasesActivity.
            if (paid) {
                MyDiaLogInterface.createCustomDialog(InformationForTypes.this, R.string.thank_you_title, R.string.thank_you, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }, "You are Welcome!");
            } else {
                MyDiaLogInterface.createCustomDialog(InformationForTypes.this, R.string.help, R.string.i_need_help, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(InformationForTypes.this, PurchasesActivity.class);
                        startActivity(intent);
                    }
                }, "Of Course!", "No! Not now!");
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        Settings.changeColorOfButtons(getApplicationContext(), buttons);
        // menu stays null until onCreateOptionsMenu has run, so the first onResume may skip the
        // menu recolor. onCreateOptionsMenu colors the menu itself in that case.
        if (menu != null) {
            Settings.changeMenuColors(getApplicationContext(), menu);
        }
        Toolbar toolbar = findViewById(R.id.toolbarInfoTypes);
        Settings.changeToolbarTitleColor(getApplicationContext(), toolbar);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information_types_vector);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Toolbar myToolbar = findViewById(R.id.toolbarInfoTypes);
        setSupportActionBar(myToolbar);
        headLine = findViewById(R.id.headlineInformation);
        chartView = findViewById(R.id.chartOptionScreen);

        // ViewModelProvider scopes the ChartViewModel to this activity, so gates, sw and the info
        // counter come from that one instance.
        mChartViewModel = new ViewModelProvider(this).get(ChartViewModel.class);
        gates = mChartViewModel.getGates();
        sw = mChartViewModel.getSw();
        mChartViewModel.isAllowed();
        infoAmount = mChartViewModel.getInfoAmount();
        // Mode 0 is MODE_PRIVATE. A missing "paid" key counts as not paid.
        SharedPreferences settings = getSharedPreferences("settings", 0);
        paid = settings.getBoolean("paid", false);

        // Each creation of this screen by an unpaid user, including a re-creation such as after
        // rotation, stores one less free view through the view model.
        if (!paid) {
            mChartViewModel.setInfoAmount(this, --infoAmount);
        }

        intent = getIntent();
        intent.getStringExtra("info");
        // A julDay of 0, including an absent extra, means no moment was given. That value later
        // skips chart building and hides the chart image.
        double tJD = intent.getDoubleExtra("julDay", 0);

        String type = intent.getStringExtra("type");
        // Turns the type name into a string resource name, e.g. "Manifesting Generator" becomes
        // "manifesting_generator". The localized text for that name is then looked up and inserted
        // into the the_aura headline.
        String fitsGermanType = type.replace(" ", "_").toLowerCase();
        headLine = findViewById(R.id.headlineInformation);
        headLine.setText(getString(R.string.the_aura, getString(this.getResources().getIdentifier(fitsGermanType, "string", this.getPackageName()))));
        if (tJD != 0) {
            // Passes the current chart field, which is null on a fresh activity, and stores the
            // returned chart.
            chart = Chart.makeChart(this, tJD, mChartViewModel, this.chart);
        }
        // The text views are bound first. percentage is set only at the end, after fillTextByType
        // has chosen percentageText.
        initiateTextviews();
        fillTextByType(type);
        initiateButtons();

        gates = mChartViewModel.getGates();
        if (tJD != 0) {
            // Draws the reduced chart graphic into chartView for the given Julian day, using the
            // view model's data.
            MakegraphVectorChild.minMakeGraph(InformationForTypes.this, tJD, chartView, mChartViewModel);
        } else {
            findViewById(R.id.imageInfo).setVisibility(View.GONE);
        }

        percentage.setText(percentageText);
    }

    /**
     * Binds the section text views. They are filled only when their button is toggled, except
     * percentage, which onCreate sets directly.
     */
    private void initiateTextviews() {
        definition = findViewById(R.id.definition_text);
        percentage = findViewById(R.id.percentage);
        strategy = findViewById(R.id.strategy_text);
        aura = findViewById(R.id.aura_text);
        signature = findViewById(R.id.signature_text);
        notSelf = findViewById(R.id.not_self_text);
        purpose = findViewById(R.id.purpose_text);
        needs = findViewById(R.id.needs_text);
        operation = findViewById(R.id.modus_text);
        questions = findViewById(R.id.questions_text);
        children = findViewById(R.id.children_text);
        victory = findViewById(R.id.victory_text);
    }

    /**
     * Every section follows the same pattern: register the button for recoloring, then toggle
     * between the type's text and an empty string using its flag. Listeners read the id fields at
     * click time, so they see whatever fillTextByType assigned.
     */
    private void initiateButtons() {
        definitionBtn = findViewById(R.id.definition_btn);
        buttons.add(definitionBtn);
        definitionBtn.setOnClickListener(view -> {
            // Example: the first click finds definitionBoo false, shows definitionText and sets
            // the flag true. A second click clears the text and sets the flag false.
            if (definitionBoo) {
                definition.setText("");
                definitionBoo = false;
            } else {
                definition.setText(definitionText);
                definitionBoo = true;
            }
        });
        strategyBtn = findViewById(R.id.strategy_btn);
        buttons.add(strategyBtn);
        strategyBtn.setOnClickListener(view -> {
            if (strategyBoo) {
                strategy.setText("");
                strategyBoo = false;
            } else {
                strategy.setText(strategyText);
                strategyBoo = true;
            }
        });
        auraBtn = findViewById(R.id.aura_btn);
        buttons.add(auraBtn);
        auraBtn.setOnClickListener(view -> {
            if (auraBoo) {
                aura.setText("");
                auraBoo = false;
            } else {
                aura.setText(auraText);
                auraBoo = true;
            }
        });
        signatureBtn = findViewById(R.id.signature_btn);
        buttons.add(signatureBtn);
        signatureBtn.setOnClickListener(view -> {
            if (signatureBoo) {
                signature.setText("");
                signatureBoo = false;
            } else {
                signature.setText(signatureText);
                signatureBoo = true;
            }
        });
        notSelfBtn = findViewById(R.id.not_self_btn);
        buttons.add(notSelfBtn);
        notSelfBtn.setOnClickListener(view -> {
            if (notSelfBoo) {
                notSelf.setText("");
                notSelfBoo = false;
            } else {
                notSelf.setText(notSelfText);
                notSelfBoo = true;
            }
        });
        purposeBtn = findViewById(R.id.purpose_btn);
        buttons.add(purposeBtn);
        purposeBtn.setOnClickListener(view -> {
            if (purposeBoo) {
                purpose.setText("");
                purposeBoo = false;
            } else {
                purpose.setText(purposeText);
                purposeBoo = true;
            }
        });
        needsBtn = findViewById(R.id.needs_btn);
        buttons.add(needsBtn);
        needsBtn.setOnClickListener(view -> {
            if (needsBoo) {
                needs.setText("");
                needsBoo = false;
            } else {
                needs.setText(needsText);
                needsBoo = true;
            }
        });
        operationBtn = findViewById(R.id.modus_btn);
        buttons.add(operationBtn);
        operationBtn.setOnClickListener(view -> {
            if (operationBoo) {
                operation.setText("");
                operationBoo = false;
            } else {
                operation.setText(operationText);
                operationBoo = true;
            }
        });
        questionsBtn = findViewById(R.id.questions_btn);
        buttons.add(questionsBtn);
        questionsBtn.setOnClickListener(view -> {
            // Here the flag is cleared before the text, and the order makes no difference to the
            // result.
            if (questionsBoo) {
                questionsBoo = false;
                questions.setText("");
            } else {
                questions.setText(questionsText);
                questionsBoo = true;
            }
        });
        childrenBtn = findViewById(R.id.children_btn);
        buttons.add(childrenBtn);
        childrenBtn.setOnClickListener(view -> {
            if (childrenBoo) {
                children.setText("");
                childrenBoo = false;
            } else {
                children.setText(childrenText);
                childrenBoo = true;
            }
        });
        victoryBtn = findViewById(R.id.victory_btn);
        buttons.add(victoryBtn);
        victoryBtn.setOnClickListener(view -> {
            if (victoryBoo) {
                victory.setText("");
                victoryBoo = false;
            } else {
                victory.setText(victoryText);
                victoryBoo = true;
            }
        });
    }

    /**
     * Maps the type name from the intent to the string resource ids for every section. Matching is
     * exact and case-sensitive.
     */
    private void fillTextByType(String type) {
        switch (type) {
            // Manifesting Generator falls through to the Generator case, so both share the
            // generator texts.
            case "Manifesting Generator":
            case "Generator":
                percentageText = R.string.generator_percentage;
                definitionText = R.string.generator_definition;
                strategyText = R.string.generator_strategy;
                auraText = R.string.generator_aura;
                signatureText = R.string.generator_signature;
                notSelfText = R.string.generator_not_self;
                purposeText = R.string.generator_purpose;
                needsText = R.string.generator_needs;
                operationText = R.string.generator_operation_mode;
                questionsText = R.string.generator_existential_questions;
                childrenText = R.string.generator_children;
                victoryText = R.string.generator_victory;
                break;
            // Each remaining case sets the same twelve ids from its own resource prefix.
            case "Manifestor":
                percentageText = R.string.manifestor_percentage;
                definitionText = R.string.manifestor_definition;
                strategyText = R.string.manifestor_strategy;
                auraText = R.string.manifestor_aura;
                signatureText = R.string.manifestor_signature;
                notSelfText = R.string.manifestor_not_self;
                purposeText = R.string.manifestor_purpose;
                needsText = R.string.manifestor_needs;
                operationText = R.string.manifestor_operation_mode;
                questionsText = R.string.manifestor_existential_questions;
                childrenText = R.string.manifestor_children;
                victoryText = R.string.manifestor_victory;
                break;
            case "Projector":
                percentageText = R.string.projector_percentage;
                definitionText = R.string.projector_definition;
                strategyText = R.string.projector_strategy;
                auraText = R.string.projector_aura;
                signatureText = R.string.projector_signature;
                notSelfText = R.string.projector_not_self;
                purposeText = R.string.projector_purpose;
                needsText = R.string.projector_needs;
                operationText = R.string.projector_operation_mode;
                questionsText = R.string.projector_existential_questions;
                childrenText = R.string.projector_children;
                victoryText = R.string.projector_victory;
                break;
            case "Reflector":
                percentageText = R.string.reflector_percentage;
                definitionText = R.string.reflector_definition;
                strategyText = R.string.reflector_strategy;
                auraText = R.string.reflector_aura;
                signatureText = R.string.reflector_signature;
                notSelfText = R.string.reflector_not_self;
                purposeText = R.string.reflector_purpose;
                needsText = R.string.reflector_needs;
                operationText = R.string.reflector_operation_mode;
                questionsText = R.string.reflector_existential_questions;
                childrenText = R.string.reflector_children;
                victoryText = R.string.reflector_victory;
                break;
        }
    }
}
