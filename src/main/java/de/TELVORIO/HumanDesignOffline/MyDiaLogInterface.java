/*
 * Builds the app's alert dialogs. createAlertBuyCharts gets a string resource id from a category
 * and item name through getStringInt, shortens the text and offers a button that opens
 * PurchasesActivity. The two createCustomDialog overloads differ in taking resource ids or literal
 * strings. Both add an optional negative button and, when the second extra label is exactly
 * "Never!", a neutral button that records never_rated in the "settings" preferences.
 * createCustomDialogWithLayout offers a similar choice in an inflated custom layout.
 */
package de.TELVORIO.HumanDesignOffline;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public class MyDiaLogInterface {

    public static void createAlertBuyCharts(final Activity context, String type, String item) {

        // If no resource matches, the id stays 0 and getString below throws
        // Resources.NotFoundException.
        int stringInt = MyDiaLogInterface.getStringInt(context, type, item);

        String description = context.getResources().getString(stringInt);
        // Texts over 350 characters are cut to their first 350, followed by "..." and the
        // i_need_help string.
        if(description.length() > 350) {
            description = description.substring(0,350) + "...\n\n" +
                    context.getResources().getString(R.string.i_need_help);
        }

        final DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(context,  PurchasesActivity.class);
                context.startActivity(intent);
            }
        };

        // The positive button opens PurchasesActivity. The neutral handler is empty, and
        // AlertDialog buttons close the dialog by default, so it only dismisses. The title is the
        // item name in upper case.
        AlertDialog.Builder mAlert = new AlertDialog.Builder(context)
                .setPositiveButton(context.getString(R.string.of_course), dialogClickListener)
                .setNeutralButton(context.getString(R.string.not_now), (dialog, which) -> {
                })
                .setTitle(item.toUpperCase())
                .setMessage(description)
                .setIcon(R.drawable.mandala);
        mAlert.show(); // Display alertDialog

    }

    private static int getStringInt(Activity context, String type, String item) {
        // The cast needs an Activity that is a ViewModelStoreOwner, such as an AppCompatActivity;
        // any other Activity throws ClassCastException here.
        ChartViewModel mChartViewModel = new ViewModelProvider((ViewModelStoreOwner) context).get(ChartViewModel.class);
        Center[] centers = mChartViewModel.getCenters();
        String description;
        int stringInt = 0;
        // Each case turns the item name into a resource id. An unknown type returns 0, and so does
        // a name with no matching resource, since getIdentifier returns 0 when nothing is found.
        switch (type) {
            case "gates":
                Gate gate = new Gate().getGateByName(context, item);
                stringInt = gate.descriptionId;
                description = item + " " + gate.name;
                break;
            case "channels":
                // Channel names map to string names with spaces replaced by underscores.
                String stringFittet = item.replace(" ", "_");
                stringInt = context.getResources().getIdentifier(stringFittet, "string", context.getPackageName());
                break;
            case "types":
                stringInt = AuraType.getTypeByName(item);
                description = "The " + item;
                break;
            case "profiles":
                // A profile such as "1/3" becomes "profile_1_3".
                String profile = "profile_" + item.replace("/", "_");
                stringInt = context.getResources().getIdentifier(profile, "string", context.getPackageName());
                description = "Profile " + item;
                break;
            case "authorities":
                String authority;
                // "Spleen" is renamed first, so it looks up splenic_authority.
                if (item.equals("Spleen")) {item = "splenic";}

                // Lowercases, then turns spaces and hyphens into underscores: "Self-Projected"
                // becomes self_projected_authority.
                authority = (item.toLowerCase().replace(" ", "_") + "_authority").replace("-", "_");
                stringInt = context.getResources().getIdentifier(authority, "string", context.getPackageName());
                description = item + " Authority";
                break;
            case "centers":
                for (int j = 0; j < centers.length; j++) {
                    // Any case of "gi" is normalized to "G", which then matches the center stored
                    // as "gi". Other names match a centerName ignoring case. The first match wins;
                    // no match leaves 0.
                    if (item.equalsIgnoreCase("gi")) {
                        item = "G";}
                    if (item.equals("G") && centers[j].centerName.equals("gi")) {
                        stringInt = centers[j].mainID;
                        description = "The " + item + " Center";
                        break;
                    } else if (item.equalsIgnoreCase(centers[j].centerName)) {
                        stringInt = centers[j].mainID;
                        description = "The " + item + " Center";
                        break;
                    }
                }
                break;
            case "planets":
                // "North Node" becomes planet_north_node.
                String planet = "planet_" + item.replace(" ", "_").toLowerCase();
                stringInt = context.getResources().getIdentifier(planet, "string", context.getPackageName());
                break;
            case "definitions":
                // Definition names are lowercased with underscores for spaces and get no prefix.
                String definition = item.replace(" ", "_").toLowerCase();
                stringInt = context.getResources().getIdentifier(definition, "string", context.getPackageName());
                break;
        }
        return stringInt;
    }

    /**
     * Title and message are string resource ids; the title is shown upper-cased.
     */
    public static void createCustomDialog(Context context, int title, int description, DialogInterface.OnClickListener onClickListener, String positive, String... negBoth) {
        // custom AlertDialog
        AlertDialog mAlert = new AlertDialog.Builder(context)
                .setPositiveButton(positive, onClickListener)
                .setTitle(context.getString(title).toUpperCase())
                .setMessage(context.getString(description))
                .setIcon(R.drawable.mandala).create();

        // negBoth[0], if present, labels a negative button whose empty handler only lets the
        // dialog close.
        if (negBoth.length >= 1) {
            mAlert.setButton(AlertDialog.BUTTON_NEGATIVE, negBoth[0], (dialogInterface, which) -> {
            });
        }

        if (negBoth.length >= 2) {
            // A neutral button is added only when the second label is exactly "Never!"; any other
            // second label is ignored.
            if (negBoth[1].equals("Never!"))
                mAlert.setButton(AlertDialog.BUTTON_NEUTRAL, negBoth[1], (dialogInterface, which) -> {
                    SharedPreferences prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefs.edit();
                    // apply saves the flag in the background without blocking the UI thread.
                    editor.putBoolean("never_rated", true);
                    editor.apply();
                });
            mAlert.show(); // Display alertDialog
        }

        mAlert.show(); // Display alertDialog
    }

    /**
     * Same as the resource-id overload but with literal title and message; the title is shown
     * upper-cased.
     */
    public static void createCustomDialog(Context context, String title, String description, DialogInterface.OnClickListener onClickListener, String positive, String... negBoth) {
        // custom AlertDialog
        AlertDialog mAlert = new AlertDialog.Builder(context)
                .setPositiveButton(positive, onClickListener)
                .setTitle(title.toUpperCase())
                .setMessage(description)
                .setIcon(R.drawable.mandala).create();

        if (negBoth.length >= 1) {
            mAlert.setButton(AlertDialog.BUTTON_NEGATIVE, negBoth[0], (dialogInterface, which) -> {
            });
        }
        if (negBoth.length >= 2) {
            if (negBoth[1].equals("Never!")) {
                mAlert.setButton(AlertDialog.BUTTON_NEUTRAL, negBoth[1], (dialogInterface, which) -> {
                    SharedPreferences prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putBoolean("never_rated", true);
                    editor.apply();
                });
            }
        }
        mAlert.show(); // Display alertDialog
    }

    // custom AlertDialog with Layout
    @SuppressLint("InflateParams")
    public static void createCustomDialogWithLayout(Activity activity, String title, String description, View.OnClickListener onClickListener, String positive, String... negBoth) {
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        // Null parent because the dialog supplies the container once setView is called.
        final View myView = layoutInflater.inflate(R.layout.alert_dialog, null);

        final AlertDialog alertD = new AlertDialog.Builder(activity).create();
        alertD.setView(myView);

        Button btnAdd = myView.findViewById(R.id.yes);
        TextView mTxtTitle = myView.findViewById(R.id.textView);
        mTxtTitle.setText(description);

        Button btnYes = myView.findViewById(R.id.maybe);
        Button btnNo = myView.findViewById(R.id.no);

        // With no extra labels both secondary buttons are made INVISIBLE, so they keep their space
        // in the layout. Only negBoth[0] is used, as the text of the no button, while the maybe
        // button keeps its layout text.
        if (negBoth.length > 0) {
            btnNo.setText(negBoth[0]);
        } else {
            btnYes.setVisibility(View.INVISIBLE);
            btnNo.setVisibility(View.INVISIBLE);
        }

        btnAdd.setText(positive);
        // The caller's listener runs on the positive button and does not dismiss the dialog; the
        // listener must do that if needed.
        btnAdd.setOnClickListener(onClickListener);
        // The maybe and no buttons both only dismiss the dialog.
        myView.findViewById(R.id.maybe).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertD.dismiss();
            }
        });
        myView.findViewById(R.id.no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertD.dismiss();
            }
        });
        alertD.show();
    }

}
