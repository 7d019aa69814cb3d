/*
 * Shows the first repayment-plan entry for one debt. onCreate reads the debt id and a ready-made
 * state label from the launching intent. It then asks the c1_get_debt_plan service for page 1 of
 * the plan with size 10. On success the parsed entries replace list, and init copies the first
 * entry into the text views; the state view shows the intent label, not a field of the entry. If
 * the list is empty or the request fails, the views keep what the layout gave them.
 */
package com.zennolio.anganglicai.invest;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.google.gson.reflect.TypeToken;
import com.zennolio.anganglicai.R;
import com.zennolio.anganglicai.base.BaseActivity;
import com.zennolio.anganglicai.bean.CreditorPlanBean;
import com.zennolio.anganglicai.utils.DateUtils;
import com.zennolio.anganglicai.utils.DisplayUtils;
import com.zennolio.anganglicai.utils.HttpMapUtils;
import com.zennolio.anganglicai.utils.JsonUtil;
import com.zennolio.anganglicai.utils.NetUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class PaymentPlanActivity extends BaseActivity {

    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.return_state)
    TextView returnState;
    @BindView(R.id.return_amount)
    TextView returnAmount;
    @BindView(R.id.return_earn)
    TextView returnEarn;
    @BindView(R.id.return_title)
    TextView returnTitle;
    @BindView(R.id.return_time)
    TextView returnTime;
    @BindView(R.id.return_num)
    TextView returnNum;
    @BindView(R.id.return_all_amount)
    TextView returnAllAmount;
    private String id;
    /**
     * Display text for the state view, taken from the stateN extra; it is null if the caller did
     * not supply one.
     */
    private String stateN;
    private List<CreditorPlanBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_plan);
        DisplayUtils.hindStatusBar(this);
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("id");
        stateN = getIntent().getStringExtra("stateN");
        initReturnPlanNetData(id);
    }

    /**
     * id is final so the anonymous map builder can read it when the request map is built.
     */
    private void initReturnPlanNetData(final String id) {
        String url = "c1_get_debt_plan";
        HashMap<String,String> map = HttpMapUtils.getMap(HttpMapUtils.MapType.STANDARD, "c1_get_debt_plan", new HttpMapUtils.HttpMap() {
            @Override
            public void addRequest(HashMap<String, String> map) {
                map.put("debtid",id);
                map.put("pn","1");
                map.put("size","10");
            }
        });
        NetUtils.connect(url, Request.Method.POST, this, map, "returnPlan", new NetUtils.JudgeCode() {
            @Override
            public void success(JSONObject response) {
                String data = response.toString();
                String s = JsonUtil.getFieldValue(data, "list");
                list = JsonUtil.parseJsonToList(s, new TypeToken<List<CreditorPlanBean>>() {
                }.getType());
                // A debt with no plan entry yet has nothing to show.
                if (!list.isEmpty()) {
                    init();
                }
            }

            @Override
            public void error() {

            }
        });

    }

    private void init() {
        // Only entry 0 is shown, and init is called only after a non-empty list was checked.
        CreditorPlanBean bean = list.get(0);
        returnState.setText(stateN);
        returnAmount.setText(bean.getPrincipal());
        returnEarn.setText(bean.getInterest());
        returnTitle.setText(bean.getTitle());
        // plandate must be a numeric string, since Long.parseLong throws NumberFormatException for
        // any other text, including an empty one.
        returnTime.setText(DateUtils.getDateToString(Long.parseLong(bean.getPlandate())));
        returnNum.setText(bean.getSeq());
        returnAllAmount.setText(bean.getAmount());

    }

    @OnClick(R.id.back_rl)
    public void onViewClicked() {
        finish();
    }
}
