/*
 * Lets a user export all stored charts to a text file chosen through the system document picker,
 * and has a second branch that imports a picked file back into the view model. onCreate observes
 * the chart list into chartList and shows its count. The export button launches the
 * create-document picker with request code 1, and onActivityResult writes
 * ExportToFile.makeText(chartList) to the returned URI.
 */
package de.TELVORIO.HumanDesignOffline;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

public class ResqueCharts extends AppCompatActivity {
    List<Chart> chartList;

    /**
     * Request code checked by the import branch in onActivityResult; the export picker uses the
     * literal 1 instead.
     */
    private static final int PICK_CHARTS_FILE = 2;
    ChartViewModel chartViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resque_charts);

        TextView textView = findViewById(R.id.textViewWiebke);
        // The layout's initial text is kept, so each chart-count update appends to it rather than
        // to the previous update.
        String currentText = String.valueOf(textView.getText());

        Button exportChartsButton = findViewById(R.id.exportChartsButtonForWiebke);
        chartViewModel = new ViewModelProvider(this).get(ChartViewModel.class);

        // Show how many charts are stored
        if(chartViewModel.getAllCharts()!=null) {
            // Fires on every change to the stored charts, keeping chartList current for the
            // export.
            chartViewModel.getAllCharts().observe(this, charts -> {
                chartList = charts;
                textView.setText(currentText + "\nDu hast "+chartList.size()+" Charts. Jetzt versuchen wir die zu retten.");
            });
        }



        exportChartsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                createAndSaveFile(); //user picks location and then a callback is called

            }
        });


    }


    /**
     * Opens the system picker to create a plain-text document named myCharts.txt by default. The
     * chosen URI returns to onActivityResult with request code 1.
     */
    private void createAndSaveFile() {
        Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TITLE, "myCharts.txt");

        startActivityForResult(intent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        super.onActivityResult(requestCode, resultCode, resultData);
        if (requestCode == PICK_CHARTS_FILE
                && resultCode == RESULT_OK) {
            // The result data contains a URI for the document or directory that
            // the user selected.
            Uri uri = null;
            // Reads the whole picked document as text and hands it to ExportToFile for import; an
            // IOException is reported with a toast.
            if (resultData != null) {
                uri = resultData.getData();
                // Perform operations on the document using its URI.
                try {
                    String currentChartsAsText = ExportToFile.readTextFromUri(this, uri);
                    ExportToFile.importChartsFromFile(this, currentChartsAsText, chartViewModel);
                    Toast.makeText(this,  "Successfully imported", Toast.LENGTH_LONG).show();

                } catch (IOException e) {
                    Toast.makeText(this,  "Something went wrong! Did you choose the right file?", Toast.LENGTH_LONG).show();

                    e.printStackTrace();
                }
            }
        }

        if(requestCode == 1 && resultCode == RESULT_OK){

            // chartList stays null until the observer has delivered the charts, so the export
            // aborts with a toast in that case.
            if (chartList == null) {
                Toast.makeText(this, "Something went wrong!!!", Toast.LENGTH_LONG).show();
                return;
            }

            try{
                Uri uri = resultData.getData();
                String text = ExportToFile.makeText(chartList);

                File file = new File(uri.getPath());
                file.delete();

                // Mode "wt" opens the document for writing and truncates its content, so an
                // existing file is replaced, not appended to.
                OutputStream ps = getContentResolver().openOutputStream(uri, "wt");
                ps.write(text.getBytes());
                ps.close();

                // After a successful write, the info text is replaced with reinstall-and-import
                // instructions.
                TextView textView = findViewById(R.id.textViewWiebke);
                textView.setText("Du kannst jetzt die App deinstallieren und im Google Play Store neu runter laden. Danach gehst Du in Purchases und klickst dort auf Restore previous Purchases. Dann gehst Du auf Load Chart und im Munü mit den drei Punkten oben rechts, kannst du die Datei, die Du gerade angelegt hast importieren. Danach sollte alles wieder funktionieren");

                Toast.makeText(this,  "Successfully exported "+chartList.size()+" Charts" , Toast.LENGTH_LONG).show();



            } catch (IOException e) {
                Toast.makeText(this, "Something went wrong!!!", Toast.LENGTH_LONG).show();
            }

        }
    }
}
