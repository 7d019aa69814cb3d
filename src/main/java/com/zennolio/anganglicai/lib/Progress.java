/*
 * Draws a square circular progress indicator. onMeasure forces equal width and height, and
 * onSizeChanged stores the size, then rebuilds the ring bounds and the paints. onDraw paints a
 * grey ring, a translucent white ring, a bar-coloured arc and a dot with a percentage label. The
 * arc length comes from progress through setProgress, which triggers a redraw. The label text
 * comes separately from setNum, so both must be set for the dot and its number to agree.
 */
package com.zennolio.anganglicai.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.zennolio.anganglicai.base.CCApp;
import com.zennolio.anganglicai.utils.DensityUtils;

/**
 * <p/>
 * 圆形进度条，由三层圆叠加而成
 * 分别为：
 * 底层的圆环，半透明的圆环，表示进度的圆弧
 * 进度末端另画一个带百分比文字的圆点
 */

public class Progress extends View {
    /**
     * Shown as the label inside the dot and not derived from progress; setNum does not redraw, so
     * a new value appears only on the next draw.
     */
    private int num;//圆点上显示的百分比数值
    //onSizeChanged事件中取得的画布尺寸，用于计算后续的尺寸
    private int layoutHeight = 0;
    private int layoutWidth = 0;
    //画布边缘与内边框的距离
    private int paddingTop = 28;
    private int paddingBottom = 28;
    private int paddingLeft = 28;
    private int paddingRight = 28;
    //外侧圆的尺寸
    private RectF one_rectf = new RectF();
    /**
     * setupBounds gives all three rectangles identical bounds, so the rings and the arc are
     * concentric and share one radius.
     */
    private RectF two_rectf = new RectF();
    private RectF bar_rectf = new RectF();
    //颜色值
    private int bar_color = 0xfff5bd4d;
    private int rim_color = 0xffd9d9d9;
    /**
     * The alpha byte 0x88 makes the second ring semi-transparent white.
     */
    private int harf_color = 0x88ffffff;
    //画笔
    private Paint barPaint = new Paint();
    private Paint onePaint = new Paint();
    private Paint twoPaint = new Paint();
    private Paint ciclePaint = new Paint();
    private Paint textPaint2 = new Paint();
    //当前进度（0~100）
    private float progress = 0;

    public Progress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Progress(Context context) {
        super(context);
    }

    /**
     * Takes the size the parent offers, removes the View's padding, picks one side length and adds
     * the padding back, so the view is square; for example EXACTLY 500 by 300 with no padding
     * becomes 300 by 300.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 调用父类方法
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int defaultWidth = getMeasuredWidth();
        int defaultHeight = getMeasuredHeight();
        int width = defaultWidth - this.getPaddingLeft()
                - this.getPaddingRight();
        int height = defaultHeight - this.getPaddingTop()
                - this.getPaddingBottom();
        // 获取模式
        int specModeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int specModeWidth = MeasureSpec.getMode(widthMeasureSpec);
        //根据宽高的最小值来定义width
        int finallWidth = 0;
        // Under MeasureSpec.UNSPECIFIED one side may come out as 0, so the larger side is used
        // instead of the smaller. Either way the result is square, which the dot position
        // in onDraw depends on.
        if (specModeHeight == MeasureSpec.UNSPECIFIED || specModeWidth == MeasureSpec.UNSPECIFIED) {  //ScrollView去测量的时候是会干到这里的
            finallWidth = Math.max(height, width);
        }

        else if (width > height) {
            finallWidth = height;
        } else {
            finallWidth = width;
        }
        setMeasuredDimension(this.getPaddingLeft() + finallWidth
                + this.getPaddingRight(), this.getPaddingTop() + finallWidth
                + this.getPaddingBottom());//这样之后，宽和高就是一样了。
    }

    /*
     * 在控件大小发生改变时调用
     * (non-Javadoc)
     * @see android.view.View#onSizeChanged(int, int, int, int)
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Bounds and paints are rebuilt here because the ring rectangles depend on the final size;
        // w and h are in pixels.
        super.onSizeChanged(w, h, oldw, oldh);
        layoutWidth = w;//获得画布宽度
        layoutHeight = h;//获得画布高度
        setupBounds();//初始化外侧圆尺寸
        setupPaints();//初始化画笔
        invalidate();//刷新布局
    }

    public void setNum(int bnum) {
        num = bnum;
    }
    /**
     * 初始化画笔
     */
    private void setupPaints() {
        //刻度
        barPaint.setColor(bar_color);
        barPaint.setAntiAlias(true);
        barPaint.setStyle(Paint.Style.STROKE);//设置画笔样式为空心圆
        // Stroke widths are 15 raw pixels, not density-scaled, unlike the dot radius and text size
        // in onDraw; onePaint sets no width and keeps the default hairline.
        barPaint.setStrokeWidth(15);//线宽
        //第一层
        onePaint.setColor(rim_color);
        onePaint.setAntiAlias(true);
        onePaint.setStyle(Paint.Style.STROKE);//设置画笔样式为空心圆
        //第二层
        twoPaint.setColor(harf_color);
        twoPaint.setAntiAlias(true);
        twoPaint.setStyle(Paint.Style.STROKE);//设置画笔样式为空心圆
        twoPaint.setStrokeWidth(15);//线宽
        //圆点
        ciclePaint.setColor(bar_color);
        ciclePaint.setAntiAlias(true);
        ciclePaint.setStyle(Paint.Style.FILL);//设置画笔样式为实心
        //圆点上的文字
        textPaint2 .setColor(Color.WHITE);
        textPaint2 .setAntiAlias(true);
        textPaint2 .setStyle(Paint.Style.FILL);//设置画笔样式为实心
        textPaint2 .setTextSize(DensityUtils.dip2px(CCApp.getAppContext(),13));//设置字体大小
    }

    /**
     * 初始化外侧圆尺寸
     */
    private void setupBounds() {
        //定义第一层内圆，小于内边框宽度20.
        one_rectf = new RectF(paddingLeft + 20, paddingTop
                + 20, layoutWidth - paddingRight - 20, layoutHeight
                - paddingBottom - 20);
        //定义第二层内圆，与第一层相同
        two_rectf = new RectF(paddingLeft + 20, paddingTop
                + 20, layoutWidth - paddingRight - 20, layoutHeight
                - paddingBottom - 20);
        //定义刻度尺寸，与第一层相同
        bar_rectf = new RectF(paddingLeft + 20, paddingTop
                + 20, layoutWidth - paddingRight - 20, layoutHeight
                - paddingBottom - 20);
    }

    /**
     * Layers are drawn back to front: the full grey ring, then the translucent ring, then the
     * progress arc. The arc starts at the top (-90 degrees) with a negative sweep, so it grows
     * counterclockwise; progress 25 gives a sweep of -90 and ends at the left.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //画圆
        canvas.drawArc(one_rectf, 360, 360, true, onePaint);
        canvas.drawArc(two_rectf, 360, 360, false, twoPaint);
        //画弧形
        canvas.drawArc(bar_rectf, -90, -(progress / 100) * 360, false,
                barPaint);
        //求大弧形半径
        float reduin=one_rectf.centerX()-paddingLeft;
        //保存此时画布状态
        canvas.save();
        // The dot is defined at the top and placed by two rotations. The first turns the canvas by
        // -progress*3.6 degrees about the ring centre, moving the dot to the arc's end. The second
        // turns it back by the same angle about the dot itself, so the dot stays put and its label
        // stays upright. For a 400 px square, reduin is 200-28=172 and the dot sits at
        // y=200-172+27=55, just inside the ring top at 48. reduin uses the horizontal centre,
        // which matches the vertical only because the view is square.
        canvas.rotate(progress/100*-360,one_rectf.centerX(),one_rectf.centerY());
        //旋转画布，控制小圈的位置
        canvas.rotate(progress / 100 * 360, one_rectf.centerX(),
                one_rectf.centerY()-reduin+27);
        //画圆点
        canvas.drawCircle(one_rectf.centerX(),
                one_rectf.centerY()-reduin+27, DensityUtils.dip2px(CCApp.getAppContext(),18), ciclePaint);
        // The label's left edge shifts by digit count so it roughly centres on the dot: 16 dp for
        // 100, 8 dp for 0 to 9, 12 dp otherwise. Values below 0 or above 100 take the last branch.
        // The baseline is 4 dp below the dot centre.
        if (num==100){
            canvas.drawText(num+"%",bar_rectf.centerX()-DensityUtils.dip2px(CCApp.getAppContext(),16),   //根据圆点坐标写字
                    bar_rectf.centerY()-reduin+27+DensityUtils.dip2px(CCApp.getAppContext(),4), textPaint2);
        }else if (num >=0 && num<=9){
            canvas.drawText(num+"%",bar_rectf.centerX()-DensityUtils.dip2px(CCApp.getAppContext(),8),    //根据圆点坐标写字
                    bar_rectf.centerY()-reduin+27+DensityUtils.dip2px(CCApp.getAppContext(),4), textPaint2);
        }else {
            canvas.drawText(num+"%",bar_rectf.centerX()-DensityUtils.dip2px(CCApp.getAppContext(),12),    //根据圆点坐标写字
                    bar_rectf.centerY()-reduin+27+DensityUtils.dip2px(CCApp.getAppContext(),4), textPaint2);
        }
    }
    /**
     * 设置当前进度（0~100）
     */
    public void setProgress(float progress) {
        // postInvalidate allows calls from a non-UI thread. The value is used as given, and 0 to
        // 100 keeps the sweep within one turn.
        this.progress = progress;
        postInvalidate();
    }

}
