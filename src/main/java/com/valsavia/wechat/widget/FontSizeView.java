/*
 * Draws a horizontal slider with evenly spaced stops, a small and a big "A" at the ends and a 标准
 * label, and lets the user drag a shadowed circular thumb that snaps to the nearest stop on
 * release. init reads the styled attributes and builds the paints; onSizeChanged lays out
 * totalCount + 1 stop points from the view width and places the thumb at defaultPosition. onDraw
 * paints everything from those points, and onTouchEvent moves the thumb and, on release, picks a
 * stop through findNearestPoint and reports its index to the ChangeListener. The points list and
 * touchX are shared by all of these, so drawing and touch handling rely on a size having been set
 * first.
 */
package com.valsavia.wechat.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.valsavia.wechat.R;
import com.tordadex.weishang.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class FontSizeView extends View {

	/**
	 * 35dp unless the circleRadius attribute is given.
	 */
	private int circleRadius;
	// Line
	private Paint linePaint;
	private int lineWidth;
	private int lineColor = Color.BLACK;
	private int defaultLineColor = Color.rgb(33, 33, 33);
	private int defaultLineWidth;

	/**
	 * Index of the stop the thumb starts on; read only in onSizeChanged, so setDefaultPosition
	 * takes effect at the next size change and must lie within 0 to totalCount.
	 */
	private int defaultPosition=1;

	// Small Text
	private Paint smallTextPaint;
	private int textColor = Color.BLACK;
	// Standard Text
	private Paint standardTextPaint;
	// Big Text
	private Paint bigTextPaint;
	// Segment count
	private int totalCount = 8;
	// Distance between two points
	private int segmentWidth;
	private int defaultCircleRadius;
	// Width of the small "A"
	private float textWidth;
	// Vertical center
	private float centerY;

	private List<Point> points = new ArrayList<>();

	private int smallSize = 13;
	private int standardSize = 16;
	private int bigSize = 28;
	private int circleColor = Color.WHITE;
	private Paint circlePaint;
	private float touchX = 0;
	/**
	 * Index of the last snapped stop, written only by findNearestPoint and left unchanged when no
	 * stop matches.
	 */
	private int selectedIndex;
	private int viewHeight;
	public FontSizeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}
	public void setDefaultPosition(int defaultPosition){
		this.defaultPosition=defaultPosition;
	}

	public FontSizeView(Context context) {
		this(context, null);
	}

	private void init(Context context, AttributeSet attrs) {
		defaultLineWidth = DensityUtil.dp2px(context, 2.0F);
		defaultCircleRadius = DensityUtil.dp2px(context, 35.0F);
		circleRadius = defaultCircleRadius;
		lineWidth = DensityUtil.dp2px(context, 1.0F);
		// Attributes are read after the defaults above so any attribute given overrides them; the
		// paints are built afterwards so they pick up the parsed colors, widths and sizes.
		TypedArray typedArray = context.obtainStyledAttributes(attrs,
				R.styleable.FontSizeView);
		int count = typedArray.getIndexCount();
		for (int i = 0; i < count; i++) {
			int index = typedArray.getIndex(i);
			this.parseAttribute(index, typedArray);
		}
		typedArray.recycle();
		linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		linePaint.setColor(lineColor);
		linePaint.setStyle(Paint.Style.FILL_AND_STROKE);
		linePaint.setStrokeWidth(lineWidth);
		smallTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		smallTextPaint.setColor(textColor);
		smallTextPaint.setStyle(Paint.Style.FILL_AND_STROKE);
		smallTextPaint.setTextSize(DensityUtil.sp2px(context, smallSize));
		// Measured once from the small paint and reused to offset all three labels.
		textWidth = smallTextPaint.measureText("A");

		bigTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		bigTextPaint.setColor(textColor);
		bigTextPaint.setStyle(Paint.Style.FILL_AND_STROKE);
		bigTextPaint.setTextSize(DensityUtil.sp2px(context, bigSize));

		standardTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		standardTextPaint.setColor(textColor);
		standardTextPaint.setStyle(Paint.Style.FILL_AND_STROKE);
		standardTextPaint.setTextSize(DensityUtil.sp2px(context, standardSize));

		circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		circlePaint.setColor(circleColor);
		circlePaint.setStyle(Paint.Style.FILL);
		// Software layer so the circle's shadow layer is rendered, since shadows on non-text
		// drawing are not drawn by hardware acceleration on older platform versions.
		setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		circlePaint.setShadowLayer(2, 0, 0, Color.rgb(33, 33, 33));
	}

	/**
	 * Parsing plot properties
	 *
	 * @param attribute
	 *            Property Index
	 * @param typedArray
	 */
	private void parseAttribute(int attribute, TypedArray typedArray) {
		if (attribute == R.styleable.FontSizeView_lineColor) {
			lineColor = typedArray.getColor(attribute, defaultLineColor);
		} else if (attribute == R.styleable.FontSizeView_circleColor) {
			circleColor = typedArray.getColor(attribute, Color.WHITE);
		} else if (attribute == R.styleable.FontSizeView_lineWidth) {
			lineWidth = typedArray.getDimensionPixelSize(attribute,
					defaultLineWidth);
		} else if (attribute == R.styleable.FontSizeView_circleRadius) {
			circleRadius = typedArray.getDimensionPixelSize(attribute,
					defaultCircleRadius);
		} else if (attribute == R.styleable.FontSizeView_totalCount) {
			totalCount = typedArray.getInteger(attribute, 5);
		} else if (attribute == R.styleable.FontSizeView_textFontColor) {
			textColor = typedArray.getColor(attribute, textColor);
		} else if (attribute == R.styleable.FontSizeView_smallSize) {
			smallSize = typedArray.getInteger(attribute, smallSize);
		} else if (attribute == R.styleable.FontSizeView_standerSize) {
			standardSize = typedArray.getInteger(attribute, standardSize);
		} else if (attribute == R.styleable.FontSizeView_bigSize) {
			bigSize = typedArray.getInteger(attribute, bigSize);
		}else if(attribute==R.styleable.FontSizeView_defaultPosition){
			defaultPosition=typedArray.getInteger(attribute,defaultPosition);
		}

	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		viewHeight=h;
		centerY=viewHeight/2;
		// Width left after padding and one thumb radius at each end, split into totalCount
		// segments with integer division. Example: w 1080 px, no padding, radius 105 px,
		// totalCount 8 gives (1080 - 210) / 8 = 108, so the stops fall at x 105, 213, and so on up
		// to 969.
		segmentWidth = (w - getPaddingLeft() - getPaddingRight() - circleRadius
				* 2)
				/ totalCount;
		points.clear();
		// Inclusive bound because totalCount segments need totalCount + 1 stops.
		for (int i = 0; i <= totalCount; i++) {
			Point point = new Point(circleRadius + segmentWidth * i
					+ getPaddingLeft(), viewHeight / 2);
			points.add(point);
		}
		// The thumb starts on the default stop; a defaultPosition outside 0 to totalCount makes
		// this lookup throw.
		touchX = points.get(defaultPosition).x;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int startX = points.get(0).x;
		int endX = points.get(points.size() - 1).x;
		int centerY = viewHeight / 2;
		// Draw two ends of the characters
		canvas.drawText("A", startX - textWidth / 2, centerY - 50, smallTextPaint);
		// The 标准 label is anchored to stop 2 whatever totalCount is; all labels sit 50 px above
		// the line.
		canvas.drawText("标准", points.get(2).x - textWidth / 2-getPaddingLeft(), centerY - 50, standardTextPaint);
		canvas.drawText("A", endX - textWidth, centerY - 50, bigTextPaint);
		// Draw the line
		canvas.drawLine(startX, centerY, endX, centerY, linePaint);
		// Draw a tick at each point
		for (Point point : points) {
			// Ticks reach 15 px above and below the line and share the thumb's 1 px horizontal
			// offset.
			canvas.drawLine(point.x + 1, centerY - 15, point.x + 1, centerY + 15, linePaint);
		}
		// Keep the thumb within the two ends of the line
		if (touchX < startX) {
			touchX = startX;
		}
		if (touchX > endX) {
			touchX = endX;
		}
		// Uses the float field centerY set in onSizeChanged, not the local int above.
		canvas.drawCircle(touchX + 1, this.centerY, circleRadius, circlePaint);
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Every action updates touchX; onDraw clamps it to the line ends, so a drag past either
		// end shows the thumb pinned there.
		touchX = event.getX();
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				invalidate();
				break;
			case MotionEvent.ACTION_MOVE:
				invalidate();
				break;
			case MotionEvent.ACTION_UP:
				// A release past either end counts at that end, where the thumb is drawn.
				Point point = findNearestPoint(Math.max(points.get(0).x, Math.min(touchX, points.get(points.size() - 1).x)));
				if (point != null) {
					// Snaps to the matched stop through selectedIndex, which findNearestPoint has
					// just set.
					touchX = points.get(selectedIndex).x;
					invalidate();
				}
				// Reported on every release, even when the stop did not change; if no stop
				// matched, the previous index is sent again.
				if (changeListener != null) {
					changeListener.onChange(selectedIndex);
				}
				break;
		}
		return true;
	}

	/**
	 * Get the point nearest to the current position
	 *
	 * @param touchX
	 *            Gesture coordinates
	 */
	private Point findNearestPoint(float touchX) {
		// A stop within half a segment matches; a release exactly midway takes the lower stop.
		float radius = segmentWidth / 2f;
		// Scans in ascending order and returns the first match. Example: segment 108 gives radius
		// 54; a release at x 270 misses stop 1 at 213 (57 away) and matches stop 2 at 321 (51
		// away).
		for (int i = 0; i < points.size(); i++) {
			Point point = points.get(i);
			if (Math.abs(point.x - touchX) <= radius) {
				selectedIndex = i;
				return point;
			}
		}
		return null;
	}

	public interface ChangeListener {
		void onChange(int position);
	}

	/**
	 * Optional; while null, a release only moves the thumb.
	 */
	private ChangeListener changeListener;

	public void setChangeCallbackListener(ChangeListener changeListener) {
		this.changeListener = changeListener;
	}
}
