/*
 * Paints mCount circles of radius 4 dp in one centred row, with centres three radii apart, filling
 * the circle at index mCurrent and outlining the rest. ViewFlow passes both values through
 * setCurrent, which requests a redraw.
 */
package com.valnorix.flydouimage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws one circle for each real image of the ViewFlow it is set on, the current one filled.
 */
public class CircleFlowIndicator extends View {
	private final Paint mPaintActive = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint mPaintInactive = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final float mRadius;
	private int mCurrent;
	private int mCount;

	public CircleFlowIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		mRadius = 4 * getResources().getDisplayMetrics().density;
		mPaintActive.setColor(Color.WHITE);
		mPaintActive.setStyle(Paint.Style.FILL);
		mPaintInactive.setColor(Color.WHITE);
		mPaintInactive.setStyle(Paint.Style.STROKE);
	}

	void setCurrent(int current, int count) {
		mCurrent = current;
		mCount = count;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// The row spans (3·mCount − 1)·r. For example, 3 circles at r = 8 px in a 100 px view give
		// a width of 64, a left edge at 18, and centres at 26, 50 and 74.
		float left = (getWidth() - (3 * mCount - 1) * mRadius) / 2 + mRadius;
		for (int i = 0; i < mCount; i++) {
			canvas.drawCircle(left + 3 * mRadius * i, getHeight() / 2f, mRadius,
					i == mCurrent ? mPaintActive : mPaintInactive);
		}
	}
}
