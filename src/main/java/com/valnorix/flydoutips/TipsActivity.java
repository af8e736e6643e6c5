/*
 * Binds the layout's two buttons to onClick. One opens the system wireless settings and keeps this
 * screen; the other starts MainActivity in a cleared task and finishes this activity.
 */
package com.valnorix.flydoutips;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import com.valnorix.hairhouse.MainActivity;
import com.valnorix.hairhouse.R;

/**
 * Opened when a page can't be fetched: offers the network settings, or a fresh main screen.
 */
public class TipsActivity extends Activity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tips);
		findViewById(R.id.button_dialog_set).setOnClickListener(this);
		findViewById(R.id.button_dialog_restart).setOnClickListener(this);
	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.button_dialog_set:
			startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
			break;
		case R.id.button_dialog_restart:
			Intent intent = new Intent(this, MainActivity.class);
			// CLEAR_TASK drops every activity already in the task, so going back from the new main
			// screen cannot return here.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			startActivity(intent);
			finish();
			break;
		}
	}
}
