/*
 * Month view built once by the constructor: a header plus 42 day cells. render rewrites their
 * text, colour, background and mark for the current year and month. Month steps, marks and
 * backgrounds (kept in maps keyed by date string) each end in a fresh render, so the cells always
 * match that state. Taps read the date from the dates grid filled by the last render.
 */
package com.zennolio.anganglicai.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 月历: a weekday header and a 6x7 grid of days starting on Sunday, with the neighbouring months'
 * days in grey. Cells are identified by their "yyyy-MM-dd" date for taps, marks and backgrounds.
 */
public class KCalendar extends LinearLayout {

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    /**
     * Cells and dates are parallel 6x7 grids; dates[r][c] holds the date that render last put in
     * cells[r][c].
     */
    private final TextView[][] cells = new TextView[6][7];
    private final String[][] dates = new String[6][7];
    /**
     * Maps a date string to a drawable id for the cell's bottom mark, where 0 means the default
     * dot.
     */
    private final Map<String, Integer> marks = new HashMap<>();
    private final Map<String, Integer> bgs = new HashMap<>();
    private int year;
    private int month;// 1..12
    private OnCalendarClickListener onCalendarClickListener;
    private OnCalendarDateChangedListener onCalendarDateChangedListener;

    public KCalendar(Context context) {
        this(context, null);
    }

    public KCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        // Row height is 40 dp converted to pixels; each of the 7 columns gets weight 1 and so an
        // equal share of the width.
        int h = (int) (40 * getResources().getDisplayMetrics().density);
        LinearLayout head = new LinearLayout(context);
        for (String w : WEEK) {
            head.addView(cell(context, w, Color.GRAY), new LayoutParams(0, h, 1));
        }
        addView(head);
        for (int r = 0; r < 6; r++) {
            LinearLayout row = new LinearLayout(context);
            for (int c = 0; c < 7; c++) {
                // Final copies, so each listener reports its own cell position.
                final int fr = r, fc = c;
                cells[r][c] = cell(context, "", Color.BLACK);
                cells[r][c].setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onCalendarClickListener != null) {
                            onCalendarClickListener.onCalendarClick(fr, fc, dates[fr][fc]);
                        }
                    }
                });
                row.addView(cells[r][c], new LayoutParams(0, h, 1));
            }
            addView(row);
        }
        Calendar today = Calendar.getInstance();
        year = today.get(Calendar.YEAR);
        month = today.get(Calendar.MONTH) + 1;
        render();
    }

    private static TextView cell(Context context, String text, int color) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        tv.setText(text);
        tv.setTextColor(color);
        return tv;
    }

    private void render() {
        Calendar c = Calendar.getInstance();
        // Clearing first zeroes the time fields, so the walk below moves from midnight in whole
        // days.
        c.clear();
        c.set(year, month - 1, 1);
        // Steps back to the Sunday on or before the 1st. Calendar numbers Sunday 1, so a 1st on a
        // Wednesday (4) moves back 3 days and a 1st on a Sunday stays put. Six weeks always reach
        // past the month's end, since the offset is at most 6 and a month has at most 31 days.
        c.add(Calendar.DAY_OF_MONTH, 1 - c.get(Calendar.DAY_OF_WEEK));
        String today = format(Calendar.getInstance());
        float density = getResources().getDisplayMetrics().density;
        for (int r = 0; r < 6; r++) {
            for (int col = 0; col < 7; col++) {
                String date = format(c);
                TextView tv = cells[r][col];
                dates[r][col] = date;
                tv.setText(String.valueOf(c.get(Calendar.DAY_OF_MONTH)));
                boolean inMonth = c.get(Calendar.MONTH) == month - 1;
                // Days of neighbouring months are light grey even when they fall on today;
                // otherwise today is red.
                tv.setTextColor(!inMonth ? Color.LTGRAY : date.equals(today) ? Color.RED : Color.BLACK);
                Integer bg = bgs.get(date);
                if (bg != null) {
                    tv.setBackgroundResource(bg);
                } else {
                    // Resetting to transparent matters because cells are reused across months and
                    // a date may lose its background.
                    tv.setBackgroundColor(Color.TRANSPARENT);
                }
                Integer mark = marks.get(date);
                Drawable dot = null;
                // A non-zero id loads that drawable and 0 draws a 5 dp orange-red circle. No entry
                // leaves dot null, which clears any earlier mark.
                if (mark != null && mark != 0) {
                    dot = ContextCompat.getDrawable(getContext(), mark);
                } else if (mark != null) {
                    GradientDrawable g = new GradientDrawable();
                    g.setShape(GradientDrawable.OVAL);
                    g.setColor(Color.rgb(0xE8, 0x38, 0x0D));
                    g.setSize((int) (5 * density), (int) (5 * density));
                    dot = g;
                }
                tv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, dot);
                c.add(Calendar.DAY_OF_MONTH, 1);
            }
        }
    }

    private static String format(Calendar c) {
        // Locale.US keeps ASCII digits, and zero padding turns the 3rd of March into -03-03. Keys
        // given to addMarks and setCalendarDayBgColor must match this exact form.
        return String.format(Locale.US, "%04d-%02d-%02d", c.get(Calendar.YEAR),
                c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * Wraps into the next or previous year for the ±1 steps that lastMonth and nextMonth pass:
     * from month 1, -1 gives month 12 of the year before.
     */
    private void move(int delta) {
        month += delta;
        if (month < 1) {
            month = 12;
            year--;
        } else if (month > 12) {
            month = 1;
            year++;
        }
        render();
        // The listener runs after render, so the grid and getCalendarYear/getCalendarMonth already
        // show the new month.
        if (onCalendarDateChangedListener != null) {
            onCalendarDateChangedListener.onCalendarDateChanged(year, month);
        }
    }

    public void lastMonth() {
        move(-1);
    }

    public void nextMonth() {
        move(1);
    }

    public int getCalendarYear() {
        return year;
    }

    public int getCalendarMonth() {
        return month;
    }

    /**
     * @param id drawable for the mark, or 0 for the default dot
     */
    public void addMarks(List<String> dates, int id) {
        for (String date : dates) {
            // A date that is already marked gets the new id; marks persist across month changes
            // and show whenever the date is in the grid.
            marks.put(date, id);
        }
        render();
    }

    public void setCalendarDayBgColor(String date, int drawableRes) {
        bgs.put(date, drawableRes);
        render();
    }

    public void removeAllBgColor() {
        bgs.clear();
        render();
    }

    public void setOnCalendarClickListener(OnCalendarClickListener onCalendarClickListener) {
        this.onCalendarClickListener = onCalendarClickListener;
    }

    public void setOnCalendarDateChangedListener(OnCalendarDateChangedListener onCalendarDateChangedListener) {
        this.onCalendarDateChangedListener = onCalendarDateChangedListener;
    }

    public interface OnCalendarClickListener {
        /**
         * row and col give the grid position, and dateFormat the yyyy-MM-dd date of the tapped
         * cell, which may belong to a neighbouring month.
         */
        void onCalendarClick(int row, int col, String dateFormat);
    }

    public interface OnCalendarDateChangedListener {
        void onCalendarDateChanged(int year, int month);
    }
}
