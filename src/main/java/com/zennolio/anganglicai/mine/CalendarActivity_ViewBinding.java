/*
 * Connects CalendarActivity to its layout: finds each annotated view by id, stores it in the
 * activity's field, and sets click listeners that call the activity's two onClick methods. The
 * three clickable views are kept so that unbind can remove their listeners and then null every
 * field it set.
 */
package com.zennolio.anganglicai.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennolio.anganglicai.R;
import com.zennolio.anganglicai.view.KCalendar;

public class CalendarActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which marks the bindings as cleared.
   */
  private CalendarActivity target;

  /**
   * Kept only so unbind can remove these views' click listeners.
   */
  private View backRlView;
  private View popupwindowLastMonthView;
  private View popupwindowNextMonthView;

  @UiThread
  public CalendarActivity_ViewBinding(CalendarActivity target) {
    // Searches the whole window from its decor view, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CalendarActivity_ViewBinding(final CalendarActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the message names the
    // field and method for that error.
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onClick'");
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    backRlView = view;
    // DebouncingOnClickListener drops extra taps that come right after one, so a double tap
    // finishes the screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.calendar = Utils.findRequiredViewAsType(source, R.id.popupwindow_calendar, "field 'calendar'", KCalendar.class);
    target.popupwindow_calendar_month = Utils.findRequiredViewAsType(source, R.id.popupwindow_calendar_month, "field 'popupwindow_calendar_month'", TextView.class);
    view = Utils.findRequiredView(source, R.id.popupwindow_calendar_last_month, "field 'popupwindowCalendarLastMonth' and method 'onClick'");
    target.popupwindowCalendarLastMonth = Utils.castView(view, R.id.popupwindow_calendar_last_month, "field 'popupwindowCalendarLastMonth'", RelativeLayout.class);
    popupwindowLastMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view along, so the activity's switch can tell the previous and next
        // buttons apart.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.popupwindow_calendar_next_month, "field 'popupwindowCalendarNextMonth' and method 'onClick'");
    target.popupwindowCalendarNextMonth = Utils.castView(view, R.id.popupwindow_calendar_next_month, "field 'popupwindowCalendarNextMonth'", RelativeLayout.class);
    popupwindowNextMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textDay = Utils.findRequiredViewAsType(source, R.id.text_day, "field 'textDay'", TextView.class);
    target.textMonth = Utils.findRequiredViewAsType(source, R.id.text_month, "field 'textMonth'", TextView.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CalendarActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRl = null;
    target.calendar = null;
    target.popupwindow_calendar_month = null;
    target.popupwindowCalendarLastMonth = null;
    target.popupwindowCalendarNextMonth = null;
    target.textDay = null;
    target.textMonth = null;
    target.recycle = null;

    backRlView.setOnClickListener(null);
    backRlView = null;
    popupwindowLastMonthView.setOnClickListener(null);
    popupwindowLastMonthView = null;
    popupwindowNextMonthView.setOnClickListener(null);
    popupwindowNextMonthView = null;
  }
}
