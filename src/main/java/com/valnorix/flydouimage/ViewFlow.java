package com.valnorix.flydouimage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Adapter;
import android.widget.FrameLayout;

/**
 * The main screen's banner: shows, full width, the adapter's view for the current position. A
 * swipe moves one position left or right, and once started the timer moves one position on every
 * time span. A tap reaches the shown view's own click listener.
 */
public class ViewFlow extends FrameLayout {
	private Adapter mAdapter;
	private CircleFlowIndicator mIndicator;
	private int mCurrent;
	private int mSideBuffer = 1;
	private long mTimeSpan;
	private float mDownX;
	private final int mTouchSlop;

	private final Runnable mAutoFlow = new Runnable() {
		public void run() {
			setSelection(mCurrent + 1);
			postDelayed(this, mTimeSpan);
		}
	};

	public ViewFlow(Context context, AttributeSet attrs) {
		super(context, attrs);
		mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	public void setAdapter(Adapter adapter) {
		mAdapter = adapter;
		setSelection(mCurrent);
	}

	// 实际的图片张数: the indicator draws one circle for each.
	public void setmSideBuffer(int sideBuffer) {
		mSideBuffer = sideBuffer;
	}

	public void setFlowIndicator(CircleFlowIndicator indicator) {
		mIndicator = indicator;
		indicator.setCurrent(mCurrent % mSideBuffer, mSideBuffer);
	}

	public void setTimeSpan(long timeSpan) {
		mTimeSpan = timeSpan;
	}

	public void setSelection(int position) {
		mCurrent = position;
		View old = getChildCount() > 0 ? getChildAt(0) : null;
		View view = mAdapter.getView(position, old, this);
		if (view != old) {
			removeAllViews();
			addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		}
		if (mIndicator != null) {
			mIndicator.setCurrent(position % mSideBuffer, mSideBuffer);
		}
	}

	public void startAutoFlowTimer() {
		removeCallbacks(mAutoFlow);
		postDelayed(mAutoFlow, mTimeSpan);
	}

	@Override
	protected void onDetachedFromWindow() {
		removeCallbacks(mAutoFlow);
		super.onDetachedFromWindow();
	}

	// A horizontal move past the touch slop is taken from the child as a swipe.
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
			mDownX = ev.getX();
		}
		return ev.getActionMasked() == MotionEvent.ACTION_MOVE
				&& Math.abs(ev.getX() - mDownX) > mTouchSlop;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		float dx = ev.getX() - mDownX;
		if (ev.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(dx) > mTouchSlop) {
			setSelection(mCurrent + (dx < 0 ? 1 : -1));
		}
		return true;
	}
}
