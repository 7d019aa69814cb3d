/*
 * Shows the user's messages for one url as a paged list, loaded by POST in pages of 10, with
 * swipe-to-refresh, load more, delete and read-on-open. onCreateView and the refresh listener
 * reset the list to page 1 and call initMessageNetData. That method appends each page to list and
 * either builds the adapter in init or gives the existing adapter the grown list. init wires the
 * clicks: the delete button sends a type 2 update and removes the row, while the content area
 * sends a type 1 update and opens MessageActivity with the message's title, text and time. An
 * empty url shows the empty image and sends no request.
 */
package com.zennolio.anganglicai.mine.mineFragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.zennolio.anganglicai.R;
import com.zennolio.anganglicai.adapter.MessageAdapter;
import com.zennolio.anganglicai.bean.UserInfo;
import com.zennolio.anganglicai.bean.UserMessageBean;
import com.zennolio.anganglicai.bean.UserMessageListBean;
import com.zennolio.anganglicai.lib.SpaceItemDecoration;
import com.zennolio.anganglicai.mine.MessageActivity;
import com.zennolio.anganglicai.utils.HttpMapUtils;
import com.zennolio.anganglicai.utils.JsonUtil;
import com.zennolio.anganglicai.utils.MyLinearLayoutManager;
import com.zennolio.anganglicai.utils.NetUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class MessageFragment extends Fragment implements BaseQuickAdapter.RequestLoadMoreListener{

    @BindView(R.id.sale_cards_rv)
    RecyclerView messageRv;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout srlLayout;
    @BindView(R.id.img_empty)
    ImageView imgEmpty;
    private MessageAdapter messageAdapter;
    private String url = "";
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Non-zero once init has added the spacing decoration, so later init calls on this fragment
     * add no second one.
     */
    private int count = 0;
    private int TOTAL_COUNTER = 0; //总条数
    /**
     * Messages received since the last reset, summed from page sizes and compared with
     * TOTAL_COUNTER in onLoadMoreRequested.
     */
    private int mCurrentCounter = 0;
    /**
     * Accumulated pages. The adapter built in init holds this list, and the click positions index
     * into it.
     */
    private List<UserMessageBean> list = new ArrayList<>();
    /**
     * Holds only the most recently parsed page.
     */
    private List<UserMessageBean> pageList = new ArrayList<>();

    public static MessageFragment newInstance(String url){
        MessageFragment newFragment = new MessageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url",url);
        newFragment.setArguments(bundle);
        return newFragment;
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if(null != bundle){
            url = bundle.getString("url");
        }
        View view = inflater.inflate(R.layout.fragment_message,container,false);
        ButterKnife.bind(this,view);
        // Fields outlive a destroyed view, so a new view starts again from page 1, and the first
        // answer gives its RecyclerView an adapter through init().
        list.clear();
        mCurrentCounter = 0;
        pageNum = 1;
        if (!TextUtils.isEmpty(url)) {
            initMessageNetData(url);
        } else {
            imgEmpty.setVisibility(View.VISIBLE);
            messageRv.setVisibility(View.GONE);
        }
        srlLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Load more is switched off on the current adapter while the list is emptied and
                // page 1 is requested again.
                if (messageAdapter != null) {
                    messageAdapter.setEnableLoadMore(false);
                }
                list.clear();
                if (messageAdapter != null) {
                    messageAdapter.notifyDataSetChanged();
                }
                mCurrentCounter = 0;
                pageNum = 1;
                // With no url nothing is requested, so the spinner has to be stopped here.
                if (!TextUtils.isEmpty(url)) {
                    initMessageNetData(url);
                } else {
                    //关闭刷新状态
                    srlLayout.setRefreshing(false);
                }
            }
        });

        return view;

    }

    /**
     * The url parameter shadows the field. pageNum and pageSize are read from the fields when the
     * map is filled, so callers set pageNum before calling.
     */
    private void initMessageNetData(String url) {
        HashMap<String, String> map = HttpMapUtils.getMap(HttpMapUtils.MapType.STANDARD, url, new HttpMapUtils.HttpMap() {
            @Override
            public void addRequest(HashMap<String, String> map) {
                map.put("sessionid", UserInfo.sessionId);
                map.put("pn", pageNum + "");
                map.put("size", pageSize + "");
            }
        });
        NetUtils.connect(url, Request.Method.POST, getActivity(), map, url, new NetUtils.JudgeCode() {
            @Override
            public void success(JSONObject response) {
                String json = response.toString();
                // The list array is read straight from the response JSON, while the total comes
                // from a bean parsed from the same text.
                String message = JsonUtil.getFieldValue(json,"list");
                Log.i("QQQQQ",message);
                if (json != null) {
                    UserMessageListBean userMessageListBean = JsonUtil.parseJsonToBean(json, UserMessageListBean.class);
                    String  total = userMessageListBean.getTotal();
                    // A missing total leaves TOTAL_COUNTER at its previous value; Integer.parseInt
                    // throws on text that is not a whole number.
                    if (total != null) {
                        TOTAL_COUNTER = Integer.parseInt(total);
                    }
                }
                pageList = JsonUtil.parseJsonToList(message,new TypeToken<List<UserMessageBean>>(){}.getType());

                list.addAll(pageList);

                if (list.size() == 0) {//返回的总数据为0 的时候
                    imgEmpty.setVisibility(View.VISIBLE);
                    messageRv.setVisibility(View.GONE);
                } else {
                    imgEmpty.setVisibility(View.GONE);
                    messageRv.setVisibility(View.VISIBLE);
                }

                mCurrentCounter = mCurrentCounter + pageList.size();
                // Only a second or later page of a set larger than 10 reuses the adapter; every
                // other answer rebuilds it through init. Example: with a total of 25, page 1 of 10
                // gives mCurrentCounter 10, which is not over 10, so init runs; page 2 gives 20,
                // so setNewData is used. With a total of 10 or fewer, every answer goes through
                // init.
                if (TOTAL_COUNTER > 10 && mCurrentCounter > 10) {
                    messageAdapter.setNewData(list);
                } else {
                    init(list);
                }
                //关闭刷新状态
                srlLayout.setRefreshing(false);
            }

            @Override
            public void error() {
                srlLayout.setRefreshing(false);
                // A failed next page is asked for again from the footer.
                if (pageNum > 1) {
                    pageNum--;
                    messageAdapter.loadMoreFail();
                }
            }
        });

    }
    private void init(List<UserMessageBean> list) {
        if (count == 0) {
            messageRv.addItemDecoration(new SpaceItemDecoration(20));
            count++;
        }
        // A new adapter and layout manager are created on each call, built on the accumulated list
        // that was passed in.
        messageAdapter = new MessageAdapter(R.layout.item_message_adapter, list);
        MyLinearLayoutManager manager = new MyLinearLayoutManager(getActivity());
        manager.setOrientation(OrientationHelper.VERTICAL);
        // The footer's load-more requests come back to onLoadMoreRequested for messageRv.
        messageAdapter.setOnLoadMoreListener(this, messageRv);
        messageRv.setLayoutManager(manager);
        messageRv.setAdapter(messageAdapter);
        messageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // initDeleteMessage is called before remove, and its request map reads the id at
                // this position from list.
                if(view.getId() == R.id.delete){//删除
                    initDeleteMessage(position);
                    messageAdapter.remove(position);
                }else if (view.getId() == R.id.ll_content){//内容
                    // Type 1 is sent for the tapped message. Then the adapter's ChangeMessageState
                    // is applied to that row and the detail screen opens.
                    initMessageState(position);
                    messageAdapter.ChangeMessageState(position);
                    UserMessageBean userMessageBean = list.get(position);
                    String title = userMessageBean.getTitle();
                    String msg = userMessageBean.getMsg();
                    String createtime = userMessageBean.getCreatetime();
                    Intent intent = new Intent(getActivity(),MessageActivity.class);
                    intent.putExtra("title",title);
                    intent.putExtra("msg",msg);
                    intent.putExtra("createtime",createtime);
                    startActivity(intent);
                }
            }
        });

        // A plain item click opens the same detail screen without sending a status update.
        messageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter ada, View view, int pos) {
                UserMessageBean userMessageBean = list.get(pos);
                String title = userMessageBean.getTitle();
                String msg = userMessageBean.getMsg();
                String createtime = userMessageBean.getCreatetime();
                Intent intent = new Intent(getActivity(),MessageActivity.class);
                intent.putExtra("title",title);
                intent.putExtra("msg",msg);
                intent.putExtra("createtime",createtime);
                startActivity(intent);
            }
        });
    }


    /**
     * Posts the message id with type 2 to c5_updateUserMessageInfo. Both callbacks are empty, so
     * the row the caller removed stays removed whatever the server answers.
     */
    private void initDeleteMessage(final int position) {
        String newUrl = "c5_updateUserMessageInfo";
        HashMap<String, String> map = HttpMapUtils.getMap(HttpMapUtils.MapType.STANDARD, newUrl, new HttpMapUtils.HttpMap() {
            @Override
            public void addRequest(HashMap<String, String> map) {
                map.put("sessionid", UserInfo.sessionId);
                map.put("ids", list.get(position).getId());
                map.put("type","2");
            }
        });
        NetUtils.connect(newUrl, Request.Method.POST, getActivity(), map, "c5_updateUserMessageInfo", new NetUtils.JudgeCode() {
            @Override
            public void success(JSONObject response) {

            }

            @Override
            public void error() {

            }
        });


    }

    /**
     * Same endpoint, sending type 1 for the message at pos; the answer is not acted on.
     */
    private void initMessageState(final int pos) {
        String newUrl = "c5_updateUserMessageInfo";
        HashMap<String, String> map = HttpMapUtils.getMap(HttpMapUtils.MapType.STANDARD, newUrl, new HttpMapUtils.HttpMap() {
            @Override
            public void addRequest(HashMap<String, String> map) {
                map.put("sessionid", UserInfo.sessionId);
                map.put("ids", list.get(pos).getId());
                map.put("type","1");
            }
        });
        NetUtils.connect(newUrl, Request.Method.POST, getActivity(), map, "c5_updateUserMessageInfo", new NetUtils.JudgeCode() {
            @Override
            public void success(JSONObject response) {

            }

            @Override
            public void error() {

            }
        });


    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * If the adapter holds fewer than 4 rows, loading ends with true. If all TOTAL_COUNTER
     * messages have arrived, it ends with false. Otherwise the next page is requested, and the
     * error callback rolls pageNum back. Swipe refresh is switched off while this decision runs.
     * Example: with a total of 25 and 20 received, page 3 is requested.
     */
    @Override
    public void onLoadMoreRequested() {
        srlLayout.setEnabled(false);

        if (messageAdapter.getData().size() < 4) {
            //数据不满一页不上拉加载更多
            messageAdapter.loadMoreEnd(true);
        } else if (mCurrentCounter >= TOTAL_COUNTER) {
            messageAdapter.loadMoreEnd(false);//没有更多数据
        } else {
            pageNum++;
            initMessageNetData(url);
        }
        srlLayout.setEnabled(true);
    }
}
