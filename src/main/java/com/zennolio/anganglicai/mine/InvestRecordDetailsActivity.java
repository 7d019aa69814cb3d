/*
 * Shows the repayment plan of one purchase. onCreate reads the id, amount and buyid extras, and
 * initdate posts c1_get_user_plan with the session, debtid and buyrecid. From the reply's "list"
 * field, init sums the amounts of items whose state is 1 and subtracts that sum from the purchase
 * amount. It then shows the total, the sum and the remainder, and lists every item in the
 * RecyclerView.
 */
package com.zennolio.anganglicai.mine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.google.gson.reflect.TypeToken;
import com.zennolio.anganglicai.R;
import com.zennolio.anganglicai.adapter.InvestRecordDetailsAdapter;
import com.zennolio.anganglicai.base.BaseActivity;
import com.zennolio.anganglicai.bean.DetailsListBean;
import com.zennolio.anganglicai.bean.UserInfo;
import com.zennolio.anganglicai.utils.HttpMapUtils;
import com.zennolio.anganglicai.utils.JsonUtil;
import com.zennolio.anganglicai.utils.LogUtil;
import com.zennolio.anganglicai.utils.NetUtils;
import com.zennolio.anganglicai.utils.NumUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class InvestRecordDetailsActivity extends BaseActivity {

    @BindView(R.id.text_sum)
    TextView textSum;
    @BindView(R.id.text_colse)
    TextView textColse;
    @BindView(R.id.text_residue)
    TextView textResidue;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    /**
     * Both are filled from the intent before the request. buyid is read inside the request builder
     * and amount later in init, so they must be set before initdate is called.
     */
    private String amount,buyid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invest_record_details);
        ButterKnife.bind(this);
        String id=getIntent().getStringExtra("id");
        amount = getIntent().getStringExtra("amount");
        buyid = getIntent().getStringExtra("buyid");
        initdate(id);
    }

    private void initdate(String id){
        String url="c1_get_user_plan";
        HashMap<String,String> map= HttpMapUtils.getMap(HttpMapUtils.MapType.STANDARD, "c1_get_user_plan", new HttpMapUtils.HttpMap() {
            @Override
            public void addRequest(HashMap<String, String> map){
                map.put("sessionid", UserInfo.sessionId);
                map.put("debtid",id);
                map.put("buyrecid",buyid);
            }
        });
        NetUtils.connect(url,Request.Method.POST,this,map,url,new NetUtils.JudgeCode() {
            @Override
            public void success(JSONObject response) {
            LogUtil.e(response.toString());
                // Only the "list" field is kept. It is extracted as a JSON string and then parsed
                // into a typed list of ListBean items.
                String json = JsonUtil.getFieldValue(response.toString(),"list");
                ArrayList<DetailsListBean.ListBean> list = (ArrayList<DetailsListBean.ListBean>) JsonUtil.parseJsonToList(json, new TypeToken<ArrayList<DetailsListBean.ListBean>>() {}.getType());
                init(list);
            }
            @Override
            public void error() {

            }
        });
    }
    private void init(ArrayList<DetailsListBean.ListBean> list){
       // Example: amount "300" with items (100, state 1) and (50, state 0) gives sum 100.0 and
       // residue 200.0. An empty list gives sum 0.0 and residue equal to the whole amount.
       Double sum=0.0;
       for (int i=0;list.size()>i;i++){
           if (list.get(i).getState()==1){
               sum+=list.get(i).getAmount();
               LogUtil.e(""+sum);
           }
       }
       // Double.parseDouble throws if the amount extra is null or not a number, so the caller must
       // always pass a numeric string.
       Double residue= Double.parseDouble(amount)-sum;
        textSum.setText(NumUtils.addNum(amount));
        // ""+sum yields text such as "100.0", which NumUtils.addNum then formats for display.
        textColse.setText(NumUtils.addNum(""+sum));
        textResidue.setText(NumUtils.addNum(""+residue));
        // The adapter gets the full list, including items with a state other than 1, not just the
        // ones counted in the sum.
        InvestRecordDetailsAdapter adapter=new InvestRecordDetailsAdapter(R.layout.item_invrst_record_details,list);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        recycleview.setLayoutManager(linearLayoutManager);
        recycleview.setAdapter(adapter);
    }

    @OnClick(R.id.back_rl)
    public void onViewClicked() {
        finish();
    }
}
