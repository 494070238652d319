/*
 * Shows the details of one channel, named by the "channel" intent extra. onCreate draws that
 * channel on the chart image, adding a small chart first when a non-zero "julDay" extra is given.
 * It then looks up headline and body strings through resource names built from the channel name,
 * and wires two buttons that open InformationGate for the channel's gates. Unpaid users use up one
 * free view each time the screen is created, and the count and paid flag stored then later label a
 * menu item. Touches reach the zoom helper before normal dispatch.
 */
package de.TELVORIO.HumanDesignOffline;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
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

public class InformationChannel extends AppCompatActivity {

	Menu menu;
	private SwissEph sw;
	private ChartViewModel mChartViewModel;
	private Gate[] gates;
	private int infoAmount;
	private boolean paid;
	/**
	 * Both gate buttons are collected here so Settings can recolor them together in one call.
	 */
	final ArrayList<Button> buttons = new ArrayList<>();

	/**
	 * Control zoom and other touch gestures.
	 * Prevent interference.
 	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// When the zoom helper consumes the event, normal view dispatch is skipped entirely.
		return ZoomHelper.Companion.getInstance().dispatchTouchEvent(event, this) || super.dispatchTouchEvent(event);
	}



	/**
	 * Set up the action bar.
	 */
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_info, menu);
		this.menu = menu;
		// Assumes the third entry of menu_info is the access-status item; reordering the menu
		// resource would retitle a different item.
		MenuItem freeVersion = menu.getItem(2);
		if (!paid) {
			// Uses the count already decremented in onCreate, e.g. 4 remaining views gives "4"
			// followed by the free_info text.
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
			// Paid users get a thank-you dialog whose button does nothing; others get a dialog
			// whose positive button opens PurchasesActivity.
			if (paid) {
				MyDiaLogInterface.createCustomDialog(this, R.string.thank_you_title, R.string.thank_you, (dialog1, which) -> {
				}, "You are Welcome!");
			} else {
				MyDiaLogInterface.createCustomDialog(this, R.string.help, R.string.i_need_help, (dialog12, which) -> {
					Intent intent = new Intent(getApplicationContext(), PurchasesActivity.class);
					startActivity(intent);
				}, "Of Course!", "No! Not now!");
			}
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_information_channel);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		Toolbar toolbar = findViewById(R.id.toolbarInfo);
		Settings.changeToolbarTitleColor(getApplicationContext(), toolbar);
		setSupportActionBar(toolbar);

		TextView headLine = findViewById(R.id.headLine);
		TextView infoText = findViewById(R.id.infoAuthority);

		Intent i = getIntent();

		ImageView chartImage = findViewById(R.id.chartOptionScreen);

		mChartViewModel = new ViewModelProvider(this).get(ChartViewModel.class);
		sw = mChartViewModel.getSw();
		gates = mChartViewModel.getGates();
		mChartViewModel.isAllowed();
		this.infoAmount = mChartViewModel.getInfoAmount();
		// A missing "paid" key defaults to false, so the user is treated as unpaid.
		this.paid = this.getSharedPreferences("settings", MODE_PRIVATE).getBoolean("paid", false);
		if (!this.paid) {
			// Each creation charges one view, e.g. 5 becomes 4, and the new value is handed back
			// to the view model.
			this.infoAmount--;
			mChartViewModel.setInfoAmount(this, this.infoAmount);
		}

		double julday = i.getDoubleExtra("julDay", 0);
		// A zero Julian day means no day was passed, so only the channel graph below is drawn.
		if (julday != 0) {
			MakegraphVectorChild.minMakeGraph(this, julday, chartImage, mChartViewModel);
		}

		String channelText = i.getStringExtra("channel");
		// Temporary text; the block below always replaces it with the resource headline or the
		// "HeadLine" placeholder.
		headLine.setText(channelText.toUpperCase());
		MakegraphVectorChild.makeChannelGraph(this, channelText, chartImage, mChartViewModel);
		createButtonsForTheChannel(channelText);

		int textID = getInfoIDOfChannel(channelText);
		// Spaces become underscores and "HeadLine" is appended, so "X Y" looks up a string named
		// "X_YHeadLine"; getIdentifier returns 0 when none exists.
		String infoHLText = channelText.replace(" ", "_") + "HeadLine";
		int headLineID = getResources().getIdentifier(infoHLText, "string", getPackageName());
		if (headLineID != 0) {
			headLine.setText(headLineID);
		} else {
			headLine.setText("HeadLine");
		}
		infoText.setGravity(Gravity.CENTER_HORIZONTAL);

		// When no string matches the channel name, the Lorem text is shown instead.
		if (textID != 0) {
			infoText.setText(textID);
		} else {
			infoText.setText(R.string.Lorem);
		}
		infoText.setGravity(Gravity.CENTER_HORIZONTAL);
		infoText.append("\n\n" + getString(R.string.do_not_hesitate));
	}

	/**
	 * Builds the body resource name from the channel name with spaces replaced by underscores and
	 * no suffix, returning 0 when no such string resource exists.
	 */
	private int getInfoIDOfChannel(String nameOfChannel) {
		String textID = nameOfChannel.replace(" ", "_");
		return getResources().getIdentifier(textID, "string", getPackageName());
	}

	private void createButtonsForTheChannel(String channelName) {
		Channel channel = Channel.getChannel(channelName);
		Intent i = new Intent(this, InformationGate.class);
		// An unknown channel name leaves both layout buttons unlabeled and without click handlers.
		if (channel != null) {
			Button gate1Button = findViewById(R.id.gate1);
			Button gate2Button = findViewById(R.id.gate2);
			buttons.add(gate1Button);
			buttons.add(gate2Button);
			Settings.changeColorOfButtons(getApplicationContext(), buttons);

			gate1Button.setText(getString(R.string.gate_number, channel.gate1.name, channel.gate1.number));
			// Both listeners share one Intent, so each click rewrites all three extras before
			// starting, keeping the other button's values from carrying over.
			gate1Button.setOnClickListener(view -> {
				i.putExtra("info", "gate");
				i.putExtra("show", channel.gate1.number);
				i.putExtra("class", channel.gate1.center);
				startActivity(i);
			});

			gate2Button.setText(getString(R.string.gate_number, channel.gate2.name, channel.gate2.number));
			gate2Button.setOnClickListener(view -> {
				i.putExtra("info", "gate");
				i.putExtra("show", channel.gate2.number);
				i.putExtra("class", channel.gate2.center);
				startActivity(i);
			});
		}
	}

}
