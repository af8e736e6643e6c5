/*
 * Stand-in for the Umeng feedback SDK's screen: a plain page that says feedback can't be sent.
 */
package com.umeng.fb;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class FeedbackActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView text = new TextView(this);
		text.setText("Feedback service stand-in: nothing is sent.");
		setContentView(text);
	}
}
