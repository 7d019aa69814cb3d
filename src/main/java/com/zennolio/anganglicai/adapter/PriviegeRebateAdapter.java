/*
 * Shows deduction coupons as a single-choice list; each row draws the amount, minimum purchase,
 * source, allowed loan-term range and usage dates. The chosen index starts at the constructor
 * value, and notifyDataSetChange toggles it and then rebinds all rows so the chosen icon moves.
 */
package com.zennolio.anganglicai.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennolio.anganglicai.R;
import com.zennolio.anganglicai.bean.BonusBean;

import java.util.ArrayList;
import java.util.List;

public class PriviegeRebateAdapter extends BaseQuickAdapter<BonusBean, BaseViewHolder> {
    private List<BonusBean> list = new ArrayList<>();
    /**
     * -1 means no row is chosen.
     */
    private int clickPosition = -1;
    public PriviegeRebateAdapter(int layoutResId, List<BonusBean> data,int yixuanPosition) {
        super(layoutResId, data);
        this.list = data;
        clickPosition=yixuanPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, BonusBean item) {
        // Keeps the holder from being reused, since text_condition2 is left unset on some paths.
        helper.setIsRecyclable(false);
        if (!list.isEmpty()) {
            BonusBean bonusBean=list.get(helper.getAdapterPosition());
            //抵扣券
            if(helper.getAdapterPosition()==clickPosition){
                helper.setVisible(R.id.img_choose, true);
                helper.setImageResource(R.id.img_choose, R.drawable.hb_selected);
            }else {
                helper.setVisible(R.id.img_choose, true);
                helper.setImageResource(R.id.img_choose, R.drawable.hb_circle);
            }
            helper.setText(R.id.text_amount1,bonusBean.getAmount());
            helper.setText(R.id.text_amount2,"¥");
            helper.setText(R.id.text_kind,"抵扣券");
            helper.setText(R.id.text_title,"满"+bonusBean.getBuymin()+"元使用");
            helper.setText(R.id.text_condition1,"来源:"+bonusBean.getSource());
            //新手专享标
            if(item.getContainNovice()!=null&&item.getContainNovice().equals("2")){
                // For ContainNovice "2" coupons the term text is written only when effective is an
                // integer above 0; Integer.parseInt throws on a non-numeric value.
                if(Integer.parseInt(item.getEffective())>0){
                    // A positive period_d_max bounds the range, e.g. "7" and "30" give
                    // "7天至30天标段可用"; an empty or non-positive maximum gives the open-ended text
                    // from period_d.
                    if(!TextUtils.isEmpty(item.getPeriod_d_max())&&Integer.parseInt(item.getPeriod_d_max())>0){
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
                // Coupons outside the ContainNovice "2" case never collapse equal bounds into a
                // single term.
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
        }
    }

    public void notifyDataSetChange(int position) {
        // A second tap on the chosen row clears the choice.
        if (clickPosition == position) {
            clickPosition = -1;
        } else {
            clickPosition = position;
        }
        notifyDataSetChanged();
    }
}
