/*
 * Stand-in for the Umeng feedback SDK, which can't be had here: it opens a plain feedback screen
 * (FeedbackActivity) that sends nothing.
 */
package com.umeng.fb;

import android.content.Context;
import android.content.Intent;

public class FeedbackAgent {
	private final Context context;

	public FeedbackAgent(Context context) {
		this.context = context;
	}

	public void startFeedbackActivity() {
		context.startActivity(new Intent(context, FeedbackActivity.class));
	}
}
