/*
 * Shows the explanation of one definition type, named by the "definition" intent extra. onCreate
 * charges an unpaid user one free view. It draws the small chart only when a non-zero "julDay" is
 * given and "noChart" is false, and hides the chart container otherwise. The headline comes from a
 * string resource name derived from the definition name, and the body comes from a fixed switch
 * over five names. Menu handling and zoom-aware touch dispatch follow the same pattern as the
 * channel screen, with the free-view count labeling the third menu item.
 */
package de.TELVORIO.HumanDesignOffline;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.aghajari.zoomhelper.ZoomHelper;

import swisseph.SwissEph;

public class InformationDefinition extends AppCompatActivity {

	Menu menu;
	private SwissEph sw;
	private ChartViewModel mChartViewModel;
	private Gate[] gates;
	private int infoAmount;
	private boolean paid;

	/**
	 * Control zoom and other touch gestures.
	 * Prevent interference.
 	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		return ZoomHelper.Companion.getInstance().dispatchTouchEvent(event, this) || super.dispatchTouchEvent(event);
	}



	/**
	 * Set up the action bar.
	 */
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_info, menu);
		this.menu = menu;
		// Assumes the third entry of menu_info is the access-status item whose title shows the
		// count set in onCreate.
		MenuItem freeVersion = menu.getItem(2);
		if (!paid) {
			freeVersion.setTitle(String.valueOf(infoAmount) + getString(R.string.free_info));
		} else {
			freeVersion.setTitle(R.string.full_access);
		}
		Settings.changeMenuColors(getApplicationContext(), menu);
		return true;
	}

    @Override
	public void onResume() {
        super.onResume();
    }

	@Override
	public boolean onOptionsItemSelected (MenuItem item){
		int id = item.getItemId();
		if (id == R.id.close) {
			Intent intent = new Intent(getBaseContext(), OptionScreen.class);
			navigateUpTo(intent);
			return true;
		} else if (id == R.id.goBack) {
			finish();
			return true;
		} else if (id == R.id.free) {
			// Paid users see a thank-you dialog with a no-op button; unpaid users can open
			// PurchasesActivity from the dialog.
			if (paid) {
				MyDiaLogInterface.createCustomDialog(this, R.string.thank_you_title, R.string.thank_you, (dialog1, which) -> {
				}, "You are Welcome!");
			} else {
				MyDiaLogInterface.createCustomDialog(this, R.string.help, R.string.i_need_help, (dialog12, which) -> {
					Intent intent = new Intent(InformationDefinition.this, PurchasesActivity.class);
					startActivity(intent);
				}, "Of Course!", "No! Not now!");
			}
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_information_definition);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		Toolbar toolbar = findViewById(R.id.toolbarInfo);
		Settings.changeToolbarTitleColor(getApplicationContext(), toolbar);
		setSupportActionBar(toolbar);

		TextView headLine = findViewById(R.id.headLine);
		TextView infoText = findViewById(R.id.infoAuthority);

		Intent i = getIntent();

		ImageView chartImage = findViewById(R.id.chartOptionScreen);

		double julday = i.getDoubleExtra("julDay", 0);
		// Lets a caller suppress the chart even when a Julian day is supplied.
		boolean noChart = i.getBooleanExtra("noChart", false);

		mChartViewModel = new ViewModelProvider(this).get(ChartViewModel.class);
		sw = mChartViewModel.getSw();
		mChartViewModel.isAllowed();
		this.infoAmount = mChartViewModel.getInfoAmount();
		// A missing "paid" key counts as unpaid.
		this.paid = this.getSharedPreferences("settings", MODE_PRIVATE).getBoolean("paid", false);
		if (!this.paid) {
			// One view is used up per creation, e.g. 3 becomes 2, and the new value is handed to
			// the view model.
			this.infoAmount--;
			mChartViewModel.setInfoAmount(this, this.infoAmount);
		}

		gates = mChartViewModel.getGates();
		if (julday != 0 && !noChart) {
			MakegraphVectorChild.minMakeGraph(this, julday, chartImage, mChartViewModel);
		} else {
			// GONE removes the included chart area from the layout, so the text moves up into its
			// space.
			findViewById(R.id.includeChart).setVisibility(View.GONE);
		}

		String definitionText = i.getStringExtra("definition");
		// Spaces become underscores, the text is lowercased and "_name" is appended, so "Split
		// Definition" looks up "split_definition_name".
		String infoHLText = definitionText.replace(" ", "_").toLowerCase() + "_name";
		int headLineID = getResources().getIdentifier(infoHLText, "string", getPackageName());
		headLine.setText(getString(headLineID));

		infoText.setText(getDefinitionText(definitionText));
		// The closing prompt is appended after the body text, separated by a blank line.
		infoText.append("\n\n" + getString(R.string.do_not_hesitate));
	}

	/**
	 * Matching is exact and case-sensitive on the five display names; any other name yields 0.
	 */
	private int getDefinitionText(String  definitionName) {
		int lf;
		lf = switch (definitionName) {
			case "No Definition" -> R.string.no_definition;
			case "Single Definition" -> R.string.single_definition;
			case "Split Definition" -> R.string.split_definition;
			case "Triple Split Definition" -> R.string.triple_split_definition;
			case "Quadruple Split Definition" -> R.string.quadruple_split_definition;
			default -> 0;
		};
		return lf;
	}
}
