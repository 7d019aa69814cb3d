/*
 * Shows rate-increase coupons as a single-choice list, each row drawing its rate, minimum
 * purchase, origin, allowed loan-term range and validity. The chosen index starts at the
 * constructor value, and notifyDataSetChange toggles it and then rebinds every row so the chosen
 * and unchosen icons are redrawn.
 */
package com.zennolio.anganglicai.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennolio.anganglicai.R;
import com.zennolio.anganglicai.bean.BonusBean;

import java.util.ArrayList;
import java.util.List;

public class PriviegeRatecouponAdapter extends BaseQuickAdapter<BonusBean, BaseViewHolder> {
    private List<BonusBean> list = new ArrayList<>();
    /**
     * Index of the chosen row, or -1 when none is chosen.
     */
    private int clickPosition = -1;
    public PriviegeRatecouponAdapter(int layoutResId, List<BonusBean> data,int yixuanPosition) {
        super(layoutResId, data);
        this.list = data;
        clickPosition=yixuanPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, BonusBean item) {
        // Keeps the holder from being reused for another row, as some paths below leave
        // text_condition2 unset.
        helper.setIsRecyclable(false);
        if (!list.isEmpty()) {
            BonusBean bonusBean=list.get(helper.getAdapterPosition());
            // Both branches show the icon; only the image tells chosen from unchosen.
            if(helper.getAdapterPosition()==clickPosition){
                helper.setVisible(R.id.img_choose, true);
                helper.setImageResource(R.id.img_choose, R.drawable.jx_selected);
            }else {
                helper.setVisible(R.id.img_choose, true);
                helper.setImageResource(R.id.img_choose, R.drawable.hb_circle);
            }

            helper.setText(R.id.text_amount1,bonusBean.getCouponper()+"%");
            helper.setTextColor(R.id.text_amount1,Color.rgb(247,147,98));
            helper.setText(R.id.text_amount2,"+");
            helper.setTextColor(R.id.text_amount2,Color.rgb(247,147,98));
            helper.setText(R.id.text_kind,"加息券");
            helper.setText(R.id.text_title,"满"+bonusBean.getBuymin()+"元使用");
            helper.setText(R.id.text_condition1,"来源:"+bonusBean.getCondition());
            //新手专享标
            if(item.getContainNovice()!=null&&item.getContainNovice().equals("2")){
                if(Integer.parseInt(item.getEffective())>0){
                    // A positive period_d_max gives a bounded range, e.g. period_d "30" and
                    // period_d_max "90" give "30天至90天标段可用"; an empty or non-positive maximum falls
                    // through to the open-ended text built from period_d.
                    if(!TextUtils.isEmpty(item.getPeriod_d_max())&&Integer.parseInt(item.getPeriod_d_max())>0){
                        // Equal bounds collapse to one term, e.g. both "60" give "仅限60天标段可用".
                        if(item.getPeriod_d().equals(item.getPeriod_d_max())){
                            helper.setText(R.id.text_condition2,"仅限"+item.getPeriod_d()+"天标段可用");
                        }else if(item.getPeriod_d().equals("")) {
                            helper.setText(R.id.text_condition2,"0天至"+item.getPeriod_d_max()+"天标段可用");
                        }else {
                            helper.setText(R.id.text_condition2,item.getPeriod_d()+"天至"+item.getPeriod_d_max()+"天标段可用");
                        }
                    }else {
                        helper.setText(R.id.text_condition2,item.getPeriod_d()+"天及以上标段可用");
                    }
                }
            }else {
                // The same range rules as above, but equal bounds print as a range such as
                // "60天至60天".
                if(!TextUtils.isEmpty(item.getPeriod_d_max())&&Integer.parseInt(item.getPeriod_d_max())>0){
                    if(item.getPeriod_d().equals("")) {
                        helper.setText(R.id.text_condition2,"0天至"+item.getPeriod_d_max()+"天标段可用");
                    }else {
                        helper.setText(R.id.text_condition2,item.getPeriod_d()+"天至"+item.getPeriod_d_max()+"天标段可用");
                    }
                }else {
                    helper.setText(R.id.text_condition2,item.getPeriod_d()+"天及以上标段可用");
                }
            }


            helper.setText(R.id.text_condition3,bonusBean.getUsebegintime()+"至"+bonusBean.getUseendtime());
            helper.setText(R.id.text_condition3,bonusBean.getValidity());
            helper.setImageResource(R.id.img_condition1,R.drawable.jiaxi_shape);
            helper.setImageResource(R.id.img_condition2,R.drawable.jiaxi_shape);
            helper.setImageResource(R.id.img_condition3,R.drawable.jiaxi_shape);
            helper.setBackgroundRes(R.id.back_ll, R.drawable.jx);
        }
    }

    public void notifyDataSetChange(int position) {
        // Tapping the chosen row again clears the choice; any other position becomes the new
        // choice.
        if (clickPosition == position) {
            clickPosition = -1;
        } else {
            clickPosition = position;
        }
        notifyDataSetChanged();
    }
}
