/*
 * Shows a month calendar of the user's repayment plan and, for a tapped day, a list of plan
 * entries plus day and month amount totals. onCreate binds the views, then requests every plan
 * entry with state 2 so initDate can mark their days on the calendar. Each tap goes to the click
 * listener, which either turns the calendar a month or highlights the cell, then calls
 * initCalendarList for that day's data. The first reply builds the RecyclerView through
 * initRecycle; later replies only swap data into the stored calendarAdapter.
 */
package com.zennolio.anganglicai.mine;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.google.gson.reflect.TypeToken;
import com.zennolio.anganglicai.R;
import com.zennolio.anganglicai.adapter.BidAdapter;
import com.zennolio.anganglicai.adapter.CalendarAdapter;
import com.zennolio.anganglicai.base.BaseActivity;
import com.zennolio.anganglicai.bean.Bid;
import com.zennolio.anganglicai.bean.CalendarDateListBean;
import com.zennolio.anganglicai.bean.CalendarListBean;
import com.zennolio.anganglicai.bean.UserInfo;
import com.zennolio.anganglicai.lib.SpaceItemDecoration;
import com.zennolio.anganglicai.utils.CommonUtils;
import com.zennolio.anganglicai.utils.DisplayUtils;
import com.zennolio.anganglicai.utils.HttpMapUtils;
import com.zennolio.anganglicai.utils.JsonUtil;
import com.zennolio.anganglicai.utils.MyLinearLayoutManager;
import com.zennolio.anganglicai.utils.NetUtils;
import com.zennolio.anganglicai.utils.NumUtils;
import com.zennolio.anganglicai.view.KCalendar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class CalendarActivity extends BaseActivity {


    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.popupwindow_calendar)
    KCalendar calendar;
    @BindView(R.id.popupwindow_calendar_month)
    TextView popupwindow_calendar_month;
    @BindView(R.id.popupwindow_calendar_last_month)
    RelativeLayout popupwindowCalendarLastMonth;
    @BindView(R.id.popupwindow_calendar_next_month)
    RelativeLayout popupwindowCalendarNextMonth;
    @BindView(R.id.text_day)
    TextView textDay;
    @BindView(R.id.text_month)
    TextView textMonth;
    @BindView(R.id.recycle)
    RecyclerView recycle;

    /**
     * Holds the last tapped day in the calendar's own date string form; it is set only when the
     * tap lands inside the shown month.
     */
    String date = null;

    /**
     * Day strings of all plan dates; initDate appends to this list and passes all of it to
     * calendar.addMarks.
     */
    private List<String> dateString = new ArrayList<>();
    /**
     * Stays null until the first day-list reply, so initCalendarList uses it to choose between
     * building the list and refreshing it.
     */
    private CalendarAdapter calendarAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar);
        DisplayUtils.hindStatusBar(this);
        ButterKnife.bind(this);

        initReturnData();

        // Sets the header to the calendar's starting month; later changes come through the
        // date-changed listener below.
        popupwindow_calendar_month.setText(calendar.getCalendarYear() + "-" + calendar.getCalendarMonth());

        calendar.setOnCalendarClickListener(new KCalendar.OnCalendarClickListener() {

            @Override
            public void onCalendarClick(int row, int col, String dateFormat) {

                // Takes the text between the first and last dash, the month part, and parseInt
                // turns a padded value such as "03" into 3.
                int month = Integer.parseInt(dateFormat.substring(
                        dateFormat.indexOf("-") + 1,
                        dateFormat.lastIndexOf("-")));

                // A tapped month one below the shown one, or 12 while showing 1 (1 - 12 = -11), is
                // a leftover cell from the previous month, so the calendar turns back.
                if (calendar.getCalendarMonth() - month == 1//跨年跳转
                        || calendar.getCalendarMonth() - month == -11) {
                    calendar.lastMonth();

                } else if (month - calendar.getCalendarMonth() == 1 //跨年跳转
                        || month - calendar.getCalendarMonth() == -11) {
                    calendar.nextMonth();
                } else {
                    // Clears every earlier highlight so only the tapped cell stays marked.
                    calendar.removeAllBgColor();
                    // Today's cell gets a different drawable; this only matches if the calendar's
                    // date strings use the same yyyy-MM-dd pattern as getTodayString.
                    if (dateFormat.equals(getTodayString())) {
                        calendar.setCalendarDayBgColor(dateFormat, R.drawable.fangkuanghong);
                    } else {
                        calendar.setCalendarDayBgColor(dateFormat, R.drawable.fangkuang);
                    }

                    date = dateFormat;

                }

                // Runs for every tap, including those that turned the month, so the list and
                // totals always follow the tapped day.
                initCalendarList(dateFormat);
            }

        });

        calendar.setOnCalendarDateChangedListener(new KCalendar.OnCalendarDateChangedListener() {
            @Override
            public void onCalendarDateChanged(int year, int month) {
                // Keeps the header in step whenever the calendar's month changes, whether by tap
                // or by the arrow buttons.
                popupwindow_calendar_month.setText(year + "-" + month);
            }
        });


    }


    /**
     * Loads the plan dates for the calendar marks; onCreate calls it once, so dateString is filled
     * only once.
     */
    private void initReturnData() {
        String url = "c1_get_creditor_plan";
        HashMap<String, String> map = HttpMapUtils.getMap(HttpMapUtils.MapType.STANDARD, url, new HttpMapUtils.HttpMap() {
            @Override
            public void addRequest(HashMap<String, String> map) {
                map.put("sessionid", UserInfo.sessionId);
                // Page 1 with size 999 asks for the whole list in a single request.
                map.put("pn", "1");
                map.put("size", "999");
                map.put("state", "2");
            }
        });


        NetUtils.connect(url, Request.Method.POST, this, map, url, new NetUtils.JudgeCode() {
            @Override
            public void success(JSONObject response) {

                // Only the "list" field of the reply is read and turned into plan beans.
                String listString = JsonUtil.getFieldValue(response.toString(), "list");
                List<CalendarDateListBean.ListBean> list = JsonUtil.parseJsonToList(listString, new TypeToken<List<CalendarDateListBean.ListBean>>() {
                }.getType());

                initDate(list);

            }

            @Override
            public void error() {

            }
        });


    }

    /**
     * Turns each entry's plandate, in milliseconds, into a day string and collects it in
     * dateString.
     */
    private void initDate(List<CalendarDateListBean.ListBean> list) {
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                dateString.add(CommonUtils.msToDateAccurateToDay(list.get(i).getPlandate()));
            }
        }
        // Still runs when the list is null, then marking only what dateString already holds.
        calendar.addMarks(dateString, 0);


    }

    /**
     * Asks the server for the tapped day's entries plus the day and month totals.
     */
    private void initCalendarList(final String dateFormat) {
        String url = "getMyPlanTodayAndMonthStat";
        HashMap<String, String> map = HttpMapUtils.getMap(HttpMapUtils.MapType.STANDARD, url, new HttpMapUtils.HttpMap() {
            @Override
            public void addRequest(HashMap<String, String> map) {
                map.put("sessionid", UserInfo.sessionId);
                map.put("date", dateFormat);
                map.put("state", "2");
            }
        });

        NetUtils.connect(url, Request.Method.POST, this, map, url, new NetUtils.JudgeCode() {
            @Override
            public void success(JSONObject response) {

                String jsonString = response.toString();

                CalendarListBean calendarListBean = JsonUtil.parseJsonToBean(jsonString, CalendarListBean.class);
                // The entries sit under data.list, so the reply is read twice: once as a whole
                // bean for the totals, once through the nested fields for the list.
                String dataString = JsonUtil.getFieldValue(jsonString, "data");
                String listString = JsonUtil.getFieldValue(dataString, "list");
                List<CalendarListBean.DataBean.ListBean> list = JsonUtil.parseJsonToList(listString, new TypeToken<List<CalendarListBean.DataBean.ListBean>>() {
                }.getType());
                // After the first reply the adapter exists, so only its data and the two totals
                // change.
                if (calendarAdapter != null) {
                    calendarAdapter.setNewData(list);

                    // A missing bean, or a missing today or month part, shows "0.00" instead of an
                    // amount.
                    if (calendarListBean != null) {
                        if (calendarListBean.getData().getToday() != null) {
                            textDay.setText(NumUtils.addNum("" + calendarListBean.getData().getToday().getAmount()));
                        } else {
                            textDay.setText("0.00");
                        }

                        if (calendarListBean.getData().getMonth() != null) {
                            textMonth.setText(NumUtils.addNum("" + calendarListBean.getData().getMonth().getAmount()));
                        } else {
                            textMonth.setText("0.00");
                        }
                    } else {
                        textDay.setText("0.00");
                        textMonth.setText("0.00");
                    }


                } else {
                    initRecycle(list, calendarListBean);
                }

            }

            @Override
            public void error() {

            }
        });
    }

    /**
     * Runs only on the first day-list reply: fills both totals by the same rules as the refresh
     * path, then sets spacing, adapter and layout manager once, so the decoration is not added
     * twice.
     */
    private void initRecycle(List<CalendarListBean.DataBean.ListBean> list, CalendarListBean calendarListBean) {

        if (calendarListBean != null) {

            if (calendarListBean.getData().getToday() != null) {
                textDay.setText(NumUtils.addNum("" + calendarListBean.getData().getToday().getAmount()));
            } else {
                textDay.setText("0.00");
            }

            if (calendarListBean.getData().getMonth() != null) {
                textMonth.setText(NumUtils.addNum("" + calendarListBean.getData().getMonth().getAmount()));
            } else {
                textMonth.setText("0.00");
            }

        } else {
            textDay.setText("0.00");
            textMonth.setText("0.00");
        }

        SpaceItemDecoration decoration = new SpaceItemDecoration(2);
        recycle.addItemDecoration(decoration);

        calendarAdapter = new CalendarAdapter(R.layout.item_calendar, list);


        MyLinearLayoutManager manager = new MyLinearLayoutManager(this,
                GridLayoutManager.VERTICAL, false);
        recycle.setLayoutManager(manager);

        recycle.setAdapter(calendarAdapter);

    }

    /**
     * Fills the same RecyclerView with five empty Bid objects through BidAdapter, using the row
     * layout and spacing that initRecycle uses.
     */
    private void init() {
        List<Bid> list = new ArrayList<>();
        Bid bid1 = new Bid();
        Bid bid2 = new Bid();
        Bid bid3 = new Bid();
        Bid bid4 = new Bid();
        Bid bid5 = new Bid();
        list.add(bid1);
        list.add(bid2);
        list.add(bid3);
        list.add(bid4);
        list.add(bid5);


        SpaceItemDecoration decoration = new SpaceItemDecoration(2);
        recycle.addItemDecoration(decoration);

        BidAdapter bidAdapter = new BidAdapter(R.layout.item_calendar, list);


        MyLinearLayoutManager manager = new MyLinearLayoutManager(this,
                GridLayoutManager.VERTICAL, false);
        recycle.setLayoutManager(manager);

        recycle.setAdapter(bidAdapter);
    }

    /**
     * Formats the current date as yyyy-MM-dd for comparison with the tapped cell's string.
     */
    private String getTodayString() {
        Date d = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String dateNowStr = sdf.format(d);
        return dateNowStr;
    }

    @Override
    protected void onResume() {
        super.onResume();

    }


    /**
     * The back area closes the screen.
     */
    @OnClick(R.id.back_rl)
    public void onClick() {
        finish();
    }

    /**
     * Both arrow areas share this handler and turn the calendar through lastMonth or nextMonth,
     * which also fires the header update.
     */
    @OnClick({R.id.popupwindow_calendar_last_month, R.id.popupwindow_calendar_next_month})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.popupwindow_calendar_last_month:
                calendar.lastMonth();
                break;
            case R.id.popupwindow_calendar_next_month:
                calendar.nextMonth();
                break;
            default:
                break;
        }
    }
}
