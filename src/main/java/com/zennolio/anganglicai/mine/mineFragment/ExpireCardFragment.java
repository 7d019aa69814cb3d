/*
 * Fills one scrolling list from two chained POST requests to the same url. onCreateView reads url
 * and service from the arguments set by newInstance, then empties cardList and starts initExpire.
 * Its success handler appends its entries and only then calls initUsed, whose handler appends the
 * second batch, switches between the empty image and the list, and calls init to attach an
 * adapter. The service value decides which filter fields each request carries, and a page size of
 * 999999 lets one page hold the whole result.
 */
package com.zennolio.anganglicai.mine.mineFragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.google.gson.reflect.TypeToken;
import com.zennolio.anganglicai.R;
import com.zennolio.anganglicai.adapter.ExpireCardsAdapter;
import com.zennolio.anganglicai.bean.BonusBean;
import com.zennolio.anganglicai.bean.UserInfo;
import com.zennolio.anganglicai.lib.SpaceItemDecoration;
import com.zennolio.anganglicai.utils.HttpMapUtils;
import com.zennolio.anganglicai.utils.JsonUtil;
import com.zennolio.anganglicai.utils.MyLinearLayoutManager;
import com.zennolio.anganglicai.utils.NetUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * 已过期的卡券
 */

public class ExpireCardFragment extends Fragment {

    @BindView(R.id.sale_cards_rv)
    RecyclerView saleCardsRv;
    @BindView(R.id.img_empty)
    ImageView imgEmpty;
    private int count = 0;
    private String url = "";
    private int service = 0;
    /**
     * pageNum is never changed here, so both requests read page 1.
     */
    private int pageNum = 1;
    private List<BonusBean> expiredList = new ArrayList<>();
    private List<BonusBean> usedList = new ArrayList<>();
    private List<BonusBean> cardList = new ArrayList<>();
    private List<String> mTitleList = new ArrayList<>();

    /**
     * Arguments go through a Bundle so the fragment system can restore url and service when it
     * rebuilds this fragment.
     */
    public static ExpireCardFragment newInstance(String url,int service) {
        ExpireCardFragment newFragment = new ExpireCardFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putInt("service", service);
        newFragment.setArguments(bundle);
        return newFragment;
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Without arguments, url stays empty and service stays 0.
        if (args != null) {
            url = args.getString("url");
            service = args.getInt("service");


        }

        View view = inflater.inflate(R.layout.fragment_expire_card,container,false);
        ButterKnife.bind(this,view);

        // The first request chains into initUsed, so cardList holds the first request's entries
        // before the second's. cardList outlives a destroyed view, so a new view starts it empty.
        cardList.clear();
        initExpire();


        return view;
    }

    /**
     * With service 2 this asks for entries with expire 1 and state 2; with service 0, for type 0
     * and state 3. Any other service sends only session, page and size.
     */
    private void initExpire() {

        HashMap<String, String> map = HttpMapUtils.getMap(HttpMapUtils.MapType.STANDARD, url, new HttpMapUtils.HttpMap() {
            @Override
            public void addRequest(HashMap<String, String> map) {
                map.put("sessionid", UserInfo.sessionId);//登录用户ID
                map.put("pn",String.valueOf(pageNum));//页码
                map.put("size","999999");//页面大小
                if(service==2){
                    map.put("expire","1");//是否过期：0-否，1-过期
                    map.put("state","2");//红包状态：0-未使用，1-已使用，2-已锁定，3-已作废
                }
                if(service==0){
                    map.put("type","0");//是否排堵卡：0-是，1-否
                    map.put("state","3");//周周盈状态：0-未使用，1-已使用，2-已锁定，3-已作废
                }
            }
        });

        NetUtils.connect(url, Request.Method.POST, getActivity(), map, url, new NetUtils.JudgeCode() {
            @Override
            public void success(JSONObject response) {

                String str = response.toString();
                String data = JsonUtil.getFieldValue(str, "list");
                // expiredList is kept as its own field because its size is later passed to the adapter.
                expiredList = JsonUtil.parseJsonToList(data, new TypeToken<List<BonusBean>>() {
                }.getType());
                // cardList is only appended to, in request order, after onCreateView empties it.
                cardList.addAll(expiredList);
                initUsed();

            }

            // A failed first request does nothing, so initUsed never runs and neither the empty
            // image nor the list is updated.
            @Override
            public void error() {

            }
        });
    }
    /**
     * Sends the same kind of request as initExpire but with state 1, and for service 2 without the
     * expire field. It runs only from initExpire's success handler, so its batch always lands
     * after the first one.
     */
    private void initUsed() {

        HashMap<String, String> map = HttpMapUtils.getMap(HttpMapUtils.MapType.STANDARD, url, new HttpMapUtils.HttpMap() {
            @Override
            public void addRequest(HashMap<String, String> map) {
                map.put("sessionid", UserInfo.sessionId);//登录用户ID
                map.put("pn",String.valueOf(pageNum));//页码
                map.put("size","999999");//页面大小
                if(service==2){

                    map.put("state","1");//红包状态：0-未使用，1-已使用，2-已锁定，3-已作废
                }
                if(service==0){
                    map.put("type","0");//是否排堵卡：0-是，1-否
                    map.put("state","1");//周周盈状态：0-未使用，1-已使用，2-已锁定，3-已作废
                }
            }
        });

        NetUtils.connect(url, Request.Method.POST, getActivity(), map, url, new NetUtils.JudgeCode() {
            @Override
            public void success(JSONObject response) {

                String str = response.toString();
                String data = JsonUtil.getFieldValue(str, "list");
                usedList = JsonUtil.parseJsonToList(data, new TypeToken<List<BonusBean>>() {
                }.getType());
                cardList.addAll(usedList);
                // When both requests together return no entries, the empty image shows and the
                // list hides; otherwise the reverse.
                if(cardList.size()==0){
                    imgEmpty.setVisibility(View.VISIBLE);
                    saleCardsRv.setVisibility(View.GONE);
                }else{
                    imgEmpty.setVisibility(View.GONE);
                    saleCardsRv.setVisibility(View.VISIBLE);
                }
                init();

            }

            // A failed second request leaves the first batch in cardList, but it is never shown
            // because init is not reached.
            @Override
            public void error() {

            }
        });
    }
    /**
     * Builds a new adapter and layout manager on every call. count rises after each call, so
     * SpaceItemDecoration(30) is added only on the first one and spacing does not stack on
     * repeated calls.
     */
    private void init() {
        if(count==0){
            saleCardsRv.addItemDecoration(new SpaceItemDecoration(30));
        }
        // expiredList.size() marks where the first request's entries end in cardList. For example, 3 from
        // the first request and 2 from the second give 5 rows, with the boundary at 3.
        ExpireCardsAdapter expireCardsAdapter = new ExpireCardsAdapter(R.layout.item_sale_expirecards_new_adapter, cardList,service,expiredList.size());
        MyLinearLayoutManager manager = new MyLinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        saleCardsRv.setLayoutManager(manager);
        saleCardsRv.setAdapter(expireCardsAdapter);
        count++;
    }

    /**
     * Only defers to the base class.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
}
