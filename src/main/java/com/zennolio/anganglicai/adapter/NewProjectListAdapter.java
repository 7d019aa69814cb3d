/*
 * Binds each row of a project list for a RecyclerView, choosing from the row's adapter position
 * and from counts taken over the whole list which section header the row shows and whether it is
 * drawn in dark and orange or in gray. The constructor walks the list once and counts state-10
 * items of type 33 and state-10 items of any other type. convert then reads those two counts
 * together with the first item of the list to decide where each section starts. The layout only
 * comes out right when the list is already ordered: open items before closed ones, and the type-33
 * item either first or right after the other open items.
 */
package com.zennolio.anganglicai.adapter;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennolio.anganglicai.R;
import com.zennolio.anganglicai.bean.NewInvestListBean;
import com.zennolio.anganglicai.utils.NumUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows are NewInvestListBean.DebtBean.ListBean items drawn into the caller's layout.
 * getView(R.id.ll_title) is dereferenced directly, so that layout must contain ll_title and every
 * other id used in convert.
 */
public class NewProjectListAdapter extends BaseQuickAdapter<NewInvestListBean.DebtBean.ListBean,BaseViewHolder> {
    /**
     * Holds the same list object that is handed to the superclass. Its size and its first element
     * steer every branch in convert.
     */
    private List<NewInvestListBean.DebtBean.ListBean> list=new ArrayList<>();
    /**
     * Count of items with state 10 and type 33. When the first item is of another type, it decides
     * whether position count2 gets the 新手专享 header or the 筹款成功 header.
     */
    private int count1=0;
    /**
     * Count of items with state 10 and any type other than 33. Positions are compared against it
     * to find where the open rows end and the closed section begins.
     */
    private int count2=0;
    private int shengyu=100;
    /**
     * Used only as the loop variable while counting in the constructor.
     */
    private NewInvestListBean.DebtBean.ListBean listBean;
    /**
     * The counts are taken only here, from the list given at construction. convert reads count1
     * and count2 on every bind but reads list.get(0) live.
     */
    public NewProjectListAdapter(int layoutResId, List<NewInvestListBean.DebtBean.ListBean> data) {
        super(layoutResId, data);
        this.list=data;
        // Worked example: states [10,10,10,20] with types [33,5,7,5] give count1 = 1 and count2 =
        // 2. The state-20 item is counted in neither.
        for (int i = 0; i <list.size() ; i++) {
            listBean=list.get(i);
            if (listBean.getState()==10&&listBean.getType()==33){
                count1++;
            }else if (listBean.getState()==10&&listBean.getType()!=33){
                count2++;
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, NewInvestListBean.DebtBean.ListBean item) {
        // Keeps this holder from being reused for another position. Several branches set a view
        // visible, recolor it or hide it without resetting the opposite state, so a reused holder
        // could carry those settings into a different row.
        helper.setIsRecyclable(false);
        // Guards the list.get(0) reads below; with an empty list nothing is bound.
        if (list.size()>0){
            // Plan type 20 shows text_sole. No branch hides it again, which relies on holders
            // never being recycled.
            if (item.getPlantype() == 20){
                helper.setVisible(R.id.text_sole,true);
            }
            // Layout A, with the open type-33 item at position 0. The order expected is: novice
            // item, then count2 open items at positions 1..count2, then closed items. Example with
            // [novice, open, open, closed, closed]: count2 = 2, so the positions show the novice
            // header, hot header, plain open row, success header and plain gray row.
            if (list.get(0).getType()==33&&list.get(0).getState()==10){//新手专享在第一位
                // Position 0 is the first row of the novice section, so it shows the title strip
                // with the novice icon.
                if (helper.getAdapterPosition() ==0){
                    helper.getView(R.id.ll_title).setVisibility(View.VISIBLE);
                    helper.setText(R.id.text_title2,"新手专享");
                    helper.setImageResource(R.id.img_title1,R.drawable.ico_novice);
                    helper.setText(R.id.text_title,item.getTitle());
                    helper.setVisible(R.id.img_title2,true);
                    helper.setTextColor(R.id.text_title,Color.rgb(24,32,54));
                    // The rate is scaled by 100 and turned into a string before NumUtils.addNum
                    // formats it; a rate of 0.5 reaches addNum as "50.0".
                    helper.setText(R.id.text_rate1,NumUtils.addNum(item.getRate()*100+""));
                    // A non-zero bonus is appended as a second percentage after the rate; for
                    // example, a double bonus of 0.5 gives "%+50.0%". Otherwise only "%" follows
                    // the rate.
                    if (item.getBonus_per()!=0){
                        helper.setText(R.id.text_rate2,"%+"+item.getBonus_per()*100+"%");
                    }else {
                        helper.setText(R.id.text_rate2,"%");
                    }
                    helper.setTextColor(R.id.text_rate2,Color.rgb(253,101,31));
                    helper.setTextColor(R.id.text_rate1,Color.rgb(253,101,31));
                    helper.setText(R.id.text_date,item.getPeriod()+"天");
                    helper.setTextColor(R.id.text_date,Color.rgb(24,32,54));
                    // Remaining amount is amount minus inbox as a double. For example, 100000 and
                    // 25000 give 75000.0, so the text "75000.0" goes through NumUtils.addNum and
                    // "元" is appended.
                    double shengyu=(item.getAmount()-item.getInbox());
                    helper.setText(R.id.text_amount, NumUtils.addNum(shengyu+"")+ "元");
                    helper.setTextColor(R.id.text_amount,Color.rgb(24,32,54));
                }else {//第一位以后的所有数据都在这里面
                    // At least one open item that is not type 33 exists. These items are expected
                    // at positions 1..count2, right after the novice row.
                    if (count2!=0){//存在可以投资的项目
                        // Position 1 is the first open non-novice row and carries the 正在热销 header
                        // with the hot icon.
                        if (helper.getAdapterPosition() ==1){//正在热销
                            helper.getView(R.id.ll_title).setVisibility(View.VISIBLE);
                            helper.setText(R.id.text_title2,"正在热销");
                            helper.setImageResource(R.id.img_title1,R.drawable.ico_hot);
                            helper.setText(R.id.text_title,item.getTitle());
                            helper.setTextColor(R.id.text_title,Color.rgb(24,32,54));
                            helper.setText(R.id.text_rate1,NumUtils.addNum(item.getRate()*100+""));
                            if (item.getBonus_per()!=0){
                                helper.setText(R.id.text_rate2,"%+"+item.getBonus_per()*100+"%");
                            }else {
                                helper.setText(R.id.text_rate2,"%");
                            }
                            helper.setTextColor(R.id.text_rate2,Color.rgb(253,101,31));
                            helper.setTextColor(R.id.text_rate1,Color.rgb(253,101,31));
                            helper.setText(R.id.text_date,item.getPeriod()+"天");
                            helper.setTextColor(R.id.text_date,Color.rgb(24,32,54));
                            double shengyu=(item.getAmount()-item.getInbox());
                            helper.setText(R.id.text_amount, NumUtils.addNum(shengyu+"")+ "元");
                            helper.setTextColor(R.id.text_amount,Color.rgb(24,32,54));

                            //加息标的
                            if (item.getBonus_per()!=0){
                                helper.setVisible(R.id.img_title2,true);
                                helper.setImageResource(R.id.img_title2, R.drawable.ico_jx);
                            }
                        }else if (helper.getAdapterPosition() >1&&helper.getAdapterPosition()<= count2) {//预期标
                            // The header strip is hidden so that only the first row of each
                            // section shows it.
                            helper.getView(R.id.ll_title).setVisibility(View.GONE);
                            helper.setText(R.id.text_title,item.getTitle());
                            helper.setTextColor(R.id.text_title,Color.rgb(24,32,54));
                            helper.setText(R.id.text_rate1,NumUtils.addNum(item.getRate()*100+""));
                            if (item.getBonus_per()!=0){
                                helper.setText(R.id.text_rate2,"%+"+item.getBonus_per()*100+"%");
                            }else {
                                helper.setText(R.id.text_rate2,"%");
                            }
                            helper.setTextColor(R.id.text_rate2,Color.rgb(253,101,31));
                            helper.setTextColor(R.id.text_rate1,Color.rgb(253,101,31));
                            helper.setText(R.id.text_date,item.getPeriod()+"天");
                            helper.setTextColor(R.id.text_date,Color.rgb(24,32,54));
                            double shengyu=(item.getAmount()-item.getInbox());
                            helper.setText(R.id.text_amount, NumUtils.addNum(shengyu+"")+ "元");
                            helper.setTextColor(R.id.text_amount,Color.rgb(24,32,54));

                            //加息标的
                            if (item.getBonus_per()!=0){
                                helper.setVisible(R.id.img_title2,true);
                                helper.setImageResource(R.id.img_title2, R.drawable.ico_jx);
                            }
                        }else if (helper.getAdapterPosition()>count2){
                            // The first closed row carries the 筹款成功 header with the success icon.
                            if (helper.getAdapterPosition()==count2+1){
                                helper.getView(R.id.ll_title).setVisibility(View.VISIBLE);
                                helper.setText(R.id.text_title2,"筹款成功");
                                helper.setImageResource(R.id.img_title1,R.drawable.ico_success);
                                helper.setText(R.id.text_title,item.getTitle());
                                helper.setTextColor(R.id.text_title,Color.rgb(153,153,153));
                                helper.setText(R.id.text_rate1,NumUtils.addNum(item.getRate()*100+""));
                                if (item.getBonus_per()!=0){
                                    helper.setText(R.id.text_rate2,"%+"+item.getBonus_per()*100+"%");
                                }else {
                                    helper.setText(R.id.text_rate2,"%");
                                }
                                helper.setTextColor(R.id.text_rate2,Color.rgb(153,153,153));
                                helper.setTextColor(R.id.text_rate1,Color.rgb(153,153,153));
                                helper.setText(R.id.text_date,item.getPeriod()+"天");
                                helper.setTextColor(R.id.text_date,Color.rgb(153,153,153));
                                // Closed rows show a fixed "0元" instead of amount minus inbox.
                                helper.setText(R.id.text_amount,"0元");
                                helper.setTextColor(R.id.text_amount,Color.rgb(153,153,153));
                                // The fixed labels text1 to text3 are grayed as well, so the whole
                                // closed row reads as inactive.
                                helper.setTextColor(R.id.text1,Color.rgb(153,153,153));
                                helper.setTextColor(R.id.text2,Color.rgb(153,153,153));
                                helper.setTextColor(R.id.text3,Color.rgb(153,153,153));
                            }else{
                                helper.getView(R.id.ll_title).setVisibility(View.GONE);
                                helper.setText(R.id.text_title,item.getTitle());
                                helper.setTextColor(R.id.text_title,Color.rgb(153,153,153));
                                helper.setText(R.id.text_rate1,NumUtils.addNum(item.getRate()*100+""));
                                if (item.getBonus_per()!=0){
                                    helper.setText(R.id.text_rate2,"%+"+item.getBonus_per()*100+"%");
                                }else {
                                    helper.setText(R.id.text_rate2,"%");
                                }
                                helper.setTextColor(R.id.text_rate2,Color.rgb(153,153,153));
                                helper.setTextColor(R.id.text_rate1,Color.rgb(153,153,153));
                                helper.setText(R.id.text_date,item.getPeriod()+"天");
                                helper.setTextColor(R.id.text_date,Color.rgb(153,153,153));
                                helper.setText(R.id.text_amount,"0元");
                                helper.setTextColor(R.id.text_amount,Color.rgb(153,153,153));
                                helper.setTextColor(R.id.text1,Color.rgb(153,153,153));
                                helper.setTextColor(R.id.text2,Color.rgb(153,153,153));
                                helper.setTextColor(R.id.text3,Color.rgb(153,153,153));
                            }
                        }
                    }else if (count2==0){//除新手标外没有可以投资的标
                        // Position 1 is the first closed row and opens the 筹款成功 section.
                        if (helper.getAdapterPosition() ==1){
                            helper.getView(R.id.ll_title).setVisibility(View.VISIBLE);
                            helper.setText(R.id.text_title2,"筹款成功");
                            helper.setImageResource(R.id.img_title1,R.drawable.ico_success);
                            helper.setText(R.id.text_title,item.getTitle());
                            helper.setTextColor(R.id.text_title,Color.rgb(153,153,153));
                            helper.setText(R.id.text_rate1,NumUtils.addNum(item.getRate()*100+""));
                            if (item.getBonus_per()!=0){
                                helper.setText(R.id.text_rate2,"%+"+item.getBonus_per()*100+"%");
                            }else {
                                helper.setText(R.id.text_rate2,"%");
                            }
                            helper.setTextColor(R.id.text_rate2,Color.rgb(153,153,153));
                            helper.setTextColor(R.id.text_rate1,Color.rgb(153,153,153));
                            helper.setText(R.id.text_date,item.getPeriod()+"天");
                            helper.setTextColor(R.id.text_date,Color.rgb(153,153,153));
                            helper.setText(R.id.text_amount,"0元");
                            helper.setTextColor(R.id.text_amount,Color.rgb(153,153,153));
                            helper.setTextColor(R.id.text1,Color.rgb(153,153,153));
                            helper.setTextColor(R.id.text2,Color.rgb(153,153,153));
                            helper.setTextColor(R.id.text3,Color.rgb(153,153,153));
                        }else {
                            helper.getView(R.id.ll_title).setVisibility(View.GONE);
                            helper.setText(R.id.text_title,item.getTitle());
                            helper.setTextColor(R.id.text_title,Color.rgb(153,153,153));
                            helper.setText(R.id.text_rate1,NumUtils.addNum(item.getRate()*100+""));
                            if (item.getBonus_per()!=0){
                                helper.setText(R.id.text_rate2,"%+"+item.getBonus_per()*100+"%");
                            }else {
                                helper.setText(R.id.text_rate2,"%");
                            }
                            helper.setTextColor(R.id.text_rate2,Color.rgb(153,153,153));
                            helper.setTextColor(R.id.text_rate1,Color.rgb(153,153,153));
                            helper.setText(R.id.text_date,item.getPeriod()+"天");
                            helper.setTextColor(R.id.text_date,Color.rgb(153,153,153));
                            helper.setText(R.id.text_amount,"0元");
                            helper.setTextColor(R.id.text_amount,Color.rgb(153,153,153));
                            helper.setTextColor(R.id.text1,Color.rgb(153,153,153));
                            helper.setTextColor(R.id.text2,Color.rgb(153,153,153));
                            helper.setTextColor(R.id.text3,Color.rgb(153,153,153));
                        }
                    }

                }

            }else if (list.get(0).getType()!=33&&list.get(0).getState()==10){//第一位是可以投资的非新手标
                // Position 0 heads the 正在热销 section.
                if (helper.getAdapterPosition() ==0){//正在热销
                    helper.getView(R.id.ll_title).setVisibility(View.VISIBLE);
                    helper.setText(R.id.text_title2,"正在热销");
                    helper.setImageResource(R.id.img_title1,R.drawable.ico_hot);
                    helper.setText(R.id.text_title,item.getTitle());
                    helper.setTextColor(R.id.text_title,Color.rgb(24,32,54));
                    helper.setText(R.id.text_rate1,NumUtils.addNum(item.getRate()*100+""));
                    if (item.getBonus_per()!=0){
                        helper.setText(R.id.text_rate2,"%+"+item.getBonus_per()*100+"%");
                    }else {
                        helper.setText(R.id.text_rate2,"%");
                    }
                    helper.setTextColor(R.id.text_rate2,Color.rgb(253,101,31));
                    helper.setTextColor(R.id.text_rate1,Color.rgb(253,101,31));
                    helper.setText(R.id.text_date,item.getPeriod()+"天");
                    helper.setTextColor(R.id.text_date,Color.rgb(24,32,54));
                    double shengyu=(item.getAmount()-item.getInbox());
                    helper.setText(R.id.text_amount, NumUtils.addNum(shengyu+"")+ "元");
                    helper.setTextColor(R.id.text_amount,Color.rgb(24,32,54));

                    //加息标的
                    if (item.getBonus_per()!=0){
                        helper.setVisible(R.id.img_title2,true);
                        helper.setImageResource(R.id.img_title2, R.drawable.ico_jx);
                    }
                }else if (helper.getAdapterPosition()< count2&&helper.getAdapterPosition()>0){//预期标
                    helper.getView(R.id.ll_title).setVisibility(View.GONE);
                    helper.setText(R.id.text_title,item.getTitle());
                    helper.setTextColor(R.id.text_title,Color.rgb(24,32,54));
                    helper.setText(R.id.text_rate1,NumUtils.addNum(item.getRate()*100+""));
                    if (item.getBonus_per()!=0){
                        helper.setText(R.id.text_rate2,"%+"+item.getBonus_per()*100+"%");
                    }else {
                        helper.setText(R.id.text_rate2,"%");
                    }
                    helper.setTextColor(R.id.text_rate2,Color.rgb(253,101,31));
                    helper.setTextColor(R.id.text_rate1,Color.rgb(253,101,31));
                    helper.setText(R.id.text_date,item.getPeriod()+"天");
                    helper.setTextColor(R.id.text_date,Color.rgb(24,32,54));
                    double shengyu=(item.getAmount()-item.getInbox());
                    helper.setText(R.id.text_amount, NumUtils.addNum(shengyu+"")+ "元");
                    helper.setTextColor(R.id.text_amount,Color.rgb(24,32,54));

                    //加息标的
                    if (item.getBonus_per()!=0){
                        helper.setVisible(R.id.img_title2,true);
                        helper.setImageResource(R.id.img_title2, R.drawable.ico_jx);
                    }
                }else if (helper.getAdapterPosition()>=count2&&count1!=0){//有新手标并且新手标可以投
                    // The novice row carries its own header and shows img_title2.
                    if (helper.getAdapterPosition() == count2){//新手标
                        helper.getView(R.id.ll_title).setVisibility(View.VISIBLE);
                        helper.setText(R.id.text_title2,"新手专享");
                        helper.setImageResource(R.id.img_title1,R.drawable.ico_novice);
                        helper.setText(R.id.text_title,item.getTitle());
                        helper.setVisible(R.id.img_title2,true);
                        helper.setTextColor(R.id.text_title,Color.rgb(24,32,54));
                        helper.setText(R.id.text_rate1,NumUtils.addNum(item.getRate()*100+""));
                        if (item.getBonus_per()!=0){
                            helper.setText(R.id.text_rate2,"%+"+item.getBonus_per()*100+"%");
                        }else {
                            helper.setText(R.id.text_rate2,"%");
                        }
                        helper.setTextColor(R.id.text_rate2,Color.rgb(253,101,31));
                        helper.setTextColor(R.id.text_rate1,Color.rgb(253,101,31));
                        helper.setText(R.id.text_date,item.getPeriod()+"天");
                        helper.setTextColor(R.id.text_date,Color.rgb(24,32,54));
                        // Remaining amount is computed as for the other open rows, amount minus
                        // inbox.
                        double shengyu=(item.getAmount()-item.getInbox());
                        helper.setText(R.id.text_amount, NumUtils.addNum(shengyu+"")+ "元");
                        helper.setTextColor(R.id.text_amount,Color.rgb(24,32,54));
                    }else if (helper.getAdapterPosition() == count2+1){
                        helper.getView(R.id.ll_title).setVisibility(View.VISIBLE);
                        helper.setText(R.id.text_title2,"筹款成功");
                        helper.setImageResource(R.id.img_title1,R.drawable.ico_success);
                        helper.setText(R.id.text_title,item.getTitle());
                        helper.setTextColor(R.id.text_title,Color.rgb(153,153,153));
                        helper.setText(R.id.text_rate1,NumUtils.addNum(item.getRate()*100+""));
                        if (item.getBonus_per()!=0){
                            helper.setText(R.id.text_rate2,"%+"+item.getBonus_per()*100+"%");
                        }else {
                            helper.setText(R.id.text_rate2,"%");
                        }
                        helper.setTextColor(R.id.text_rate2,Color.rgb(153,153,153));
                        helper.setTextColor(R.id.text_rate1,Color.rgb(153,153,153));
                        helper.setText(R.id.text_date,item.getPeriod()+"天");
                        helper.setTextColor(R.id.text_date,Color.rgb(153,153,153));
                        helper.setText(R.id.text_amount,"0元");
                        helper.setTextColor(R.id.text_amount,Color.rgb(153,153,153));
                        helper.setTextColor(R.id.text1,Color.rgb(153,153,153));
                        helper.setTextColor(R.id.text2,Color.rgb(153,153,153));
                        helper.setTextColor(R.id.text3,Color.rgb(153,153,153));
                    }else {
                        helper.getView(R.id.ll_title).setVisibility(View.GONE);
                        helper.setText(R.id.text_title,item.getTitle());
                        helper.setTextColor(R.id.text_title,Color.rgb(153,153,153));
                        helper.setText(R.id.text_rate1,NumUtils.addNum(item.getRate()*100+""));
                        if (item.getBonus_per()!=0){
                            helper.setText(R.id.text_rate2,"%+"+item.getBonus_per()*100+"%");
                        }else {
                            helper.setText(R.id.text_rate2,"%");
                        }
                        helper.setTextColor(R.id.text_rate2,Color.rgb(153,153,153));
                        helper.setTextColor(R.id.text_rate1,Color.rgb(153,153,153));
                        helper.setText(R.id.text_date,item.getPeriod()+"天");
                        helper.setTextColor(R.id.text_date,Color.rgb(153,153,153));
                        helper.setText(R.id.text_amount,"0元");
                        helper.setTextColor(R.id.text_amount,Color.rgb(153,153,153));
                        helper.setTextColor(R.id.text1,Color.rgb(153,153,153));
                        helper.setTextColor(R.id.text2,Color.rgb(153,153,153));
                        helper.setTextColor(R.id.text3,Color.rgb(153,153,153));
                    }
                }else if (helper.getAdapterPosition()>=count2&&count1==0){//新手标不可以投资
                    if (helper.getAdapterPosition() == count2){
                        helper.getView(R.id.ll_title).setVisibility(View.VISIBLE);
                        helper.setText(R.id.text_title2,"筹款成功");
                        helper.setImageResource(R.id.img_title1,R.drawable.ico_success);
                        helper.setText(R.id.text_title,item.getTitle());
                        helper.setTextColor(R.id.text_title,Color.rgb(153,153,153));
                        helper.setText(R.id.text_rate1,NumUtils.addNum(item.getRate()*100+""));
                        if (item.getBonus_per()!=0){
                            helper.setText(R.id.text_rate2,"%+"+item.getBonus_per()*100+"%");
                        }else {
                            helper.setText(R.id.text_rate2,"%");
                        }
                        helper.setTextColor(R.id.text_rate2,Color.rgb(153,153,153));
                        helper.setTextColor(R.id.text_rate1,Color.rgb(153,153,153));
                        helper.setText(R.id.text_date,item.getPeriod()+"天");
                        helper.setTextColor(R.id.text_date,Color.rgb(153,153,153));
                        helper.setText(R.id.text_amount,"0元");
                        helper.setTextColor(R.id.text_amount,Color.rgb(153,153,153));
                        helper.setTextColor(R.id.text1,Color.rgb(153,153,153));
                        helper.setTextColor(R.id.text2,Color.rgb(153,153,153));
                        helper.setTextColor(R.id.text3,Color.rgb(153,153,153));
                    }else {
                        helper.getView(R.id.ll_title).setVisibility(View.GONE);
                        helper.setText(R.id.text_title,item.getTitle());
                        helper.setTextColor(R.id.text_title,Color.rgb(153,153,153));
                        helper.setText(R.id.text_rate1,NumUtils.addNum(item.getRate()*100+""));
                        if (item.getBonus_per()!=0){
                            helper.setText(R.id.text_rate2,"%+"+item.getBonus_per()*100+"%");
                        }else {
                            helper.setText(R.id.text_rate2,"%");
                        }
                        helper.setTextColor(R.id.text_rate2,Color.rgb(153,153,153));
                        helper.setTextColor(R.id.text_rate1,Color.rgb(153,153,153));
                        helper.setText(R.id.text_date,item.getPeriod()+"天");
                        helper.setTextColor(R.id.text_date,Color.rgb(153,153,153));
                        helper.setText(R.id.text_amount,"0元");
                        helper.setTextColor(R.id.text_amount,Color.rgb(153,153,153));
                        helper.setTextColor(R.id.text1,Color.rgb(153,153,153));
                        helper.setTextColor(R.id.text2,Color.rgb(153,153,153));
                        helper.setTextColor(R.id.text3,Color.rgb(153,153,153));
                    }
                }

            }else if(list.get(0).getState()!=10){//所有的标都没有可以投的
                // Position 0 opens the 筹款成功 section.
                if (helper.getAdapterPosition() ==0){
                    helper.getView(R.id.ll_title).setVisibility(View.VISIBLE);
                    helper.setText(R.id.text_title2,"筹款成功");
                    helper.setImageResource(R.id.img_title1,R.drawable.ico_success);
                    helper.setText(R.id.text_title,item.getTitle());
                    helper.setTextColor(R.id.text_title,Color.rgb(153,153,153));
                    helper.setText(R.id.text_rate1,NumUtils.addNum(item.getRate()*100+""));
                    if (item.getBonus_per()!=0){
                        helper.setText(R.id.text_rate2,"%+"+item.getBonus_per()*100+"%");
                    }else {
                        helper.setText(R.id.text_rate2,"%");
                    }
                    helper.setTextColor(R.id.text_rate2,Color.rgb(153,153,153));
                    helper.setTextColor(R.id.text_rate1,Color.rgb(153,153,153));
                    helper.setText(R.id.text_date,item.getPeriod()+"天");
                    helper.setTextColor(R.id.text_date,Color.rgb(153,153,153));
                    // The amount is the fixed "0元", matching the other closed rows.
                    helper.setText(R.id.text_amount,"0元");
                    helper.setTextColor(R.id.text_amount,Color.rgb(153,153,153));
                    helper.setTextColor(R.id.text1,Color.rgb(153,153,153));
                    helper.setTextColor(R.id.text2,Color.rgb(153,153,153));
                    helper.setTextColor(R.id.text3,Color.rgb(153,153,153));
                }else {
                    helper.getView(R.id.ll_title).setVisibility(View.GONE);
                    helper.setText(R.id.text_title,item.getTitle());
                    helper.setTextColor(R.id.text_title,Color.rgb(153,153,153));
                    helper.setText(R.id.text_rate1,NumUtils.addNum(item.getRate()*100+""));
                    if (item.getBonus_per()!=0){
                        helper.setText(R.id.text_rate2,"%+"+item.getBonus_per()*100+"%");
                    }else {
                        helper.setText(R.id.text_rate2,"%");
                    }
                    helper.setTextColor(R.id.text_rate2,Color.rgb(153,153,153));
                    helper.setTextColor(R.id.text_rate1,Color.rgb(153,153,153));
                    helper.setText(R.id.text_date,item.getPeriod()+"天");
                    helper.setTextColor(R.id.text_date,Color.rgb(153,153,153));
                    helper.setText(R.id.text_amount,"0元");
                    helper.setTextColor(R.id.text_amount,Color.rgb(153,153,153));
                    helper.setTextColor(R.id.text1,Color.rgb(153,153,153));
                    helper.setTextColor(R.id.text2,Color.rgb(153,153,153));
                    helper.setTextColor(R.id.text3,Color.rgb(153,153,153));
                }
            }

        }


    }
}
