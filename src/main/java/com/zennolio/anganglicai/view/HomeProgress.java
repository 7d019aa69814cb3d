/*
 * Draws a semicircular gauge: a grey half-ring across the top, a coloured arc sweeping clockwise
 * from its left end in proportion to a 0–100 percentage, and a round knob at the arc's end.
 * onMeasure makes the view two-thirds as tall as wide. onSizeChanged rebuilds the arc rectangle
 * and paints from the new size. setProgress stores the value and triggers onDraw.
 */
package com.zennolio.anganglicai.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.zennolio.anganglicai.utils.DensityUtils;

public class HomeProgress extends View {

	private int layoutHeight = 0;
	private int layoutWidth = 0;
	/**
	 * Fixed 7dp insets that place the arc. They are separate from the view's own padding, which
	 * only onMeasure reads.
	 */
	private int paddingTop = DensityUtils
			.dip2px(getContext(), 7);
	private int paddingBottom = DensityUtils
			.dip2px(getContext(), 7);
	private int paddingLeft = DensityUtils
			.dip2px(getContext(), 7);
	private int paddingRight = DensityUtils
			.dip2px(getContext(), 7);

	private RectF one_rectf = new RectF();
	private RectF two_rectf = new RectF();
	private RectF bar_rectf = new RectF();
	private RectF new_rectf = new RectF();

/**
 * Colours are packed ARGB ints.
 */
private int bar_color = -12413195;
	private int rim_color = -2500135;
	private int harf_color = -1249551;
	private int bar_color2 = Color.WHITE;
	private Paint barPaint = new Paint();
	private Paint twoPaint = new Paint();
	private Paint ciclePaint = new Paint();
	private Paint ciclePaint2 = new Paint();
	private Paint textPaint2 = new Paint();
	private int num;

	//百分比
	private float progress = 0;

	public HomeProgress(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public HomeProgress(Context context) {
		super(context);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int d = Math.max(
				getMeasuredHeight() - getPaddingTop() - getPaddingBottom(),
				getMeasuredWidth() - getPaddingLeft() - getPaddingRight());
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int height = 0;
		int width = 0;
		if (heightMode == MeasureSpec.UNSPECIFIED
				|| widthMode == MeasureSpec.UNSPECIFIED) {
			height = d;
			width = d;
		} else {
			height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
			width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();

		}
		// Content is the smaller side, cut to two-thirds height. size/3 is integer division, so
		// size 100 gives 66.
		int size = height > width ? width : height;
		setMeasuredDimension(getPaddingLeft() + size + getPaddingRight(),
				getPaddingTop() + size / 3 * 2 + getPaddingBottom());
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		layoutWidth = w;
		// Height is scaled back up by 3/2 so the oval is about square and only its upper half
		// falls inside the view; a 300×200 view gives 300.
		layoutHeight = h * 3 / 2;
		setupBounds();
		setupPaints();
		invalidate();
	}

	public void setNum(int num) {
		this.num = num;
	}

	private void setupPaints() {
		barPaint.setColor(bar_color);
		barPaint.setAntiAlias(true);
		barPaint.setStyle(Paint.Style.STROKE);
		barPaint.setStrokeCap(Paint.Cap.ROUND);
		barPaint.setStrokeWidth(DensityUtils.dip2px(
				getContext(), 5));

		twoPaint.setColor(harf_color);
		twoPaint.setAntiAlias(true);
		twoPaint.setStrokeCap(Paint.Cap.ROUND);
		twoPaint.setStyle(Paint.Style.STROKE);
		twoPaint.setStrokeWidth(DensityUtils.dip2px(
				getContext(), 5));

		ciclePaint.setColor(bar_color);
		ciclePaint.setAntiAlias(true);
		ciclePaint.setStyle(Paint.Style.FILL);

		ciclePaint2.setColor(bar_color2);
		ciclePaint2.setAntiAlias(true);
		ciclePaint2.setStyle(Paint.Style.FILL);

		textPaint2.setColor(Color.WHITE);
		textPaint2.setAntiAlias(true);
		textPaint2.setStyle(Paint.Style.FILL);
		textPaint2.setTextSize(DensityUtils.dip2px(
				getContext(), 13));
	}

	private void setupBounds() {

		// Inset 5dp more so the 5dp stroke and the 8dp knob stay inside the view. The knob is
		// centred 12dp from the view's edge.
		one_rectf = new RectF(paddingLeft
				+ DensityUtils.dip2px(
						getContext(), 5), paddingTop
				+ DensityUtils.dip2px(
						getContext(), 5), layoutWidth - paddingRight
				- DensityUtils.dip2px(
						getContext(), 5), layoutHeight - paddingBottom
				- DensityUtils.dip2px(
						getContext(), 5));

		two_rectf = new RectF(paddingLeft + 20, paddingTop + 20, layoutWidth
				- paddingRight - 20, layoutHeight - paddingBottom - 20);
		bar_rectf = new RectF(paddingLeft + 20, paddingTop + 20, layoutWidth
				- paddingRight - 20, layoutHeight - paddingBottom - 20);

	}

	/**
	 * The grey 180° arc from 9 o'clock is drawn first, then the coloured arc with sweep
	 * 180·progress/100 (50 gives 90°, ending at the top). reduin puts the knob at one_rectf.left,
	 * where the arc starts. Rotating the canvas by the same sweep moves the knob to the arc's end,
	 * exactly so when one_rectf is square.
	 */
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		//先画灰色图
		canvas.drawArc(one_rectf, 180, 180, false, twoPaint);

		//扫过的角度由进度决定，小球通过旋转来保持与弧的结尾节点吻合
		canvas.drawArc(one_rectf, 180, 180 * (progress / 100), false, barPaint);

		//小球中心到圆心的水平距离
		float reduin = (one_rectf.centerX() - paddingLeft);

		//旋转画布
		canvas.rotate(180 * (progress / 100), one_rectf.centerX(), one_rectf.centerY());

		//根据旋转的角度来显示小球位置
		canvas.drawCircle(one_rectf.centerX() - reduin + DensityUtils.dip2px(getContext(), 5), one_rectf.centerY(), DensityUtils.dip2px(
				getContext(), 8), ciclePaint);
		// A 5dp white disc over the 8dp coloured one leaves a coloured ring as the knob.
		canvas.drawCircle(one_rectf.centerX() - reduin + DensityUtils.dip2px(getContext(), 5) , one_rectf.centerY(), DensityUtils.dip2px(
				getContext(), 5), ciclePaint2);

	}

	/**
	 * 设置百分比，且绘制
	 *
	 * @param progress
	 */
	public void setProgress(float progress) {
		// Not clamped: 120 gives a 216° sweep.
		this.progress = progress;
		// postInvalidate allows calls from a background thread.
		postInvalidate();
	}
}
