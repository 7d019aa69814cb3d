/*
 * Renders a list of expired or used coupons, choosing texts by the constructor's service code and
 * each bean's state string. Service 0 shows deduction coupons with a yuan amount and a date range;
 * service 2 shows interest coupons with a percentage and a validity string. A state header is made
 * visible on row 0 for the expired group and on row number size for the used group, so the list
 * must hold expired entries first and size must equal their count. The period condition text
 * follows the same nested rules in all four branches and reads the item argument, while the other
 * texts read the bean fetched from the held list by position.
 */
package com.zennolio.anganglicai.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennolio.anganglicai.R;
import com.zennolio.anganglicai.bean.BonusBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 过期卡劵
 */
public class ExpireCardsAdapter extends BaseQuickAdapter<BonusBean,BaseViewHolder> {

    private List<BonusBean> list = new ArrayList<>();
    private BonusBean bonusBean;
    /**
     * Position of the first used coupon; the "已使用" header shows on this row. Example: with 3
     * expired coupons first, size is 3 and row 3 carries the header.
     */
    private int size;
    /**
     * Coupon kind: 0 selects the deduction-coupon texts, 2 the interest-coupon texts; any other
     * value binds nothing.
     */
    private int service;

    public ExpireCardsAdapter(int layoutResId,List<BonusBean> list,int service,int size) {
        super(layoutResId,list);
        this.list = list;
        this.service = service;
        this.size = size;
    }

    @Override
    protected void convert(BaseViewHolder helper,BonusBean item) {
        // Holders are not recycled, so header visibility and condition texts set for one row never
        // carry over to another row; any field left unset keeps its layout default.
        helper.setIsRecyclable(false);

        if(!list.isEmpty()) {
            // The bean at this position supplies amount, title, source and dates; the period
            // checks below use the item argument instead.
            bonusBean = list.get(helper.getAdapterPosition());

            // For deduction coupons, state "3" is the expired group and state "1" the used group;
            // other states leave the row unfilled.
            if(service == 0) {
                if(bonusBean.getState().equals("3")) {
                    // Only the first row shows the expired header, which assumes expired coupons
                    // lead the list.
                    if(helper.getAdapterPosition() == 0) {
                        helper.setVisible(R.id.rl_state,true);
                    }else {
                        helper.setVisible(R.id.rl_state,false);
                    }
                    helper.setText(R.id.tx,"已过期");
                    helper.setText(R.id.text_amount1,bonusBean.getAmount());
                    helper.setText(R.id.text_amount2,"¥");
                    helper.setText(R.id.text_kind,"抵扣券");
                    helper.setText(R.id.text_title,"满"+bonusBean.getBuymin()+"元使用");
                    helper.setText(R.id.text_condition1,"来源:"+bonusBean.getSource());
                // For a novice-inclusive coupon, the period text is written only when effective
                // parses above zero; at zero or below, text_condition2 keeps its layout text. A
                // null or non-numeric effective throws NumberFormatException.
                if (item.getContainNovice()!=null&&item.getContainNovice().equals("2")){//包含新手
                    if(Integer.parseInt(item.getEffective())>0){
                        // A present, positive max gives a bounded range. Example: period_d "30"
                        // and max "30" gives "仅限30天标段可用"; "" and "90" gives "0天至90天标段可用"; "30" and
                        // "90" gives "30天至90天标段可用".
                        if (!TextUtils.isEmpty(item.getPeriod_d_max())&&Integer.parseInt(item.getPeriod_d_max())>0){
                            if (item.getPeriod_d().equals(item.getPeriod_d_max())){
                                helper.setText(R.id.text_condition2,"仅限"+item.getPeriod_d()+"天标段可用");
                            }else {
                                if (item.getPeriod_d().equals("")){
                                    helper.setText(R.id.text_condition2,"0天至"+item.getPeriod_d_max()+"天标段可用");
                                }else {
                                    helper.setText(R.id.text_condition2,item.getPeriod_d()+"天至"+item.getPeriod_d_max()+"天标段可用");
                                }
                            }
                        }else {
                            // Empty or zero max means no upper bound: "30" yields "30天及以上标段可用".
                            helper.setText(R.id.text_condition2,item.getPeriod_d()+"天及以上标段可用");
                        }
                    }
                }else {//不包含新手
                    // Same texts without the effective check; an empty period_d is rewritten to
                    // "0" on the item itself, so the bean keeps that value after binding.
                    if (!TextUtils.isEmpty(item.getPeriod_d_max())&&Integer.parseInt(item.getPeriod_d_max())>0){
                        if (item.getPeriod_d().equals(item.getPeriod_d_max())){
                            helper.setText(R.id.text_condition2,"仅限"+item.getPeriod_d()+"天标段可用");
                        }else {
                            if (item.getPeriod_d().equals("")){
                                item.setPeriod_d("0");
                            }
                            helper.setText(R.id.text_condition2,item.getPeriod_d()+"天至"+item.getPeriod_d_max()+"天标段可用");
                        }
                    }else {
                        helper.setText(R.id.text_condition2,item.getPeriod_d()+"天及以上标段可用");
                    }
                }
                    // Shows the use window as begin time "至" end time.
                    helper.setText(R.id.text_condition3,
                            bonusBean.getUsebegintime()+"至"+bonusBean.getUseendtime());
                }else if (bonusBean.getState().equals("1")) {
                    // The used header sits at position size, directly after the expired rows.
                    if(helper.getAdapterPosition() == size) {
                        helper.setVisible(R.id.rl_state,true);
                    }else {
                        helper.setVisible(R.id.rl_state,false);
                    }
                    helper.setText(R.id.tx,"已使用");
                    helper.setText(R.id.text_amount1,bonusBean.getAmount());
                    helper.setText(R.id.text_amount2,"¥");
                    helper.setText(R.id.text_kind,"抵扣券");
                    helper.setText(R.id.text_title,"满"+bonusBean.getBuymin()+"元使用");
                    helper.setText(R.id.text_condition1,"来源:"+bonusBean.getSource());
                if (item.getContainNovice()!=null&&item.getContainNovice().equals("2")){//包含新手
                    if(Integer.parseInt(item.getEffective())>0){
                        if (!TextUtils.isEmpty(item.getPeriod_d_max())&&Integer.parseInt(item.getPeriod_d_max())>0){
                            if (item.getPeriod_d().equals(item.getPeriod_d_max())){
                                helper.setText(R.id.text_condition2,"仅限"+item.getPeriod_d()+"天标段可用");
                            }else {
                                if (item.getPeriod_d().equals("")){
                                    helper.setText(R.id.text_condition2,"0天至"+item.getPeriod_d_max()+"天标段可用");
                                }else {
                                    helper.setText(R.id.text_condition2,item.getPeriod_d()+"天至"+item.getPeriod_d_max()+"天标段可用");
                                }
                            }
                        }else {
                            helper.setText(R.id.text_condition2,item.getPeriod_d()+"天及以上标段可用");
                        }
                    }
                }else {//不包含新手
                    if (!TextUtils.isEmpty(item.getPeriod_d_max())&&Integer.parseInt(item.getPeriod_d_max())>0){
                        if (item.getPeriod_d().equals(item.getPeriod_d_max())){
                            helper.setText(R.id.text_condition2,"仅限"+item.getPeriod_d()+"天标段可用");
                        }else {
                            if (item.getPeriod_d().equals("")){
                                item.setPeriod_d("0");
                            }
                            helper.setText(R.id.text_condition2,item.getPeriod_d()+"天至"+item.getPeriod_d_max()+"天标段可用");
                        }
                    }else {
                        helper.setText(R.id.text_condition2,item.getPeriod_d()+"天及以上标段可用");
                    }
                }
                    helper.setText(R.id.text_condition3,
                            bonusBean.getUsebegintime()+"至"+bonusBean.getUseendtime());
                }
            }else if(service == 2) {
                if(bonusBean.getState().equals("2")) {
                    if(helper.getAdapterPosition() == 0) {
                        helper.setVisible(R.id.rl_state,true);
                    }else {
                        helper.setVisible(R.id.rl_state,false);
                    }
                    helper.setText(R.id.tx,"已过期");
                    // The amount is the coupon percentage with a "%" suffix, shown next to "+"
                    // instead of "¥".
                    helper.setText(R.id.text_amount1,bonusBean.getCouponper()+"%");
                    helper.setText(R.id.text_amount2,"+");
                    helper.setText(R.id.text_kind,"加息券");
                    helper.setText(R.id.text_title,"满"+bonusBean.getBuymin()+"元使用");
                    // The source line reads the condition field here, unlike the deduction branch,
                    // which reads source.
                    helper.setText(R.id.text_condition1,"来源:"+bonusBean.getCondition());
                // Same period rules as the deduction branch; only effective above zero writes text
                // for novice-inclusive coupons.
                if (item.getContainNovice()!=null&&item.getContainNovice().equals("2")){//包含新手
                    if(Integer.parseInt(item.getEffective())>0){
                        if (!TextUtils.isEmpty(item.getPeriod_d_max())&&Integer.parseInt(item.getPeriod_d_max())>0){
                            if (item.getPeriod_d().equals(item.getPeriod_d_max())){
                                helper.setText(R.id.text_condition2,"仅限"+item.getPeriod_d()+"天标段可用");
                            }else {
                                if (item.getPeriod_d().equals("")){
                                    helper.setText(R.id.text_condition2,"0天至"+item.getPeriod_d_max()+"天标段可用");
                                }else {
                                    helper.setText(R.id.text_condition2,item.getPeriod_d()+"天至"+item.getPeriod_d_max()+"天标段可用");
                                }
                            }
                        }else {
                            helper.setText(R.id.text_condition2,item.getPeriod_d()+"天及以上标段可用");
                        }
                    }
                }else {//不包含新手
                    // Empty period_d is stored back as "0" on the item before the range text is
                    // built.
                    if (!TextUtils.isEmpty(item.getPeriod_d_max())&&Integer.parseInt(item.getPeriod_d_max())>0){
                        if (item.getPeriod_d().equals(item.getPeriod_d_max())){
                            helper.setText(R.id.text_condition2,"仅限"+item.getPeriod_d()+"天标段可用");
                        }else {
                            if (item.getPeriod_d().equals("")){
                                item.setPeriod_d("0");
                            }
                            helper.setText(R.id.text_condition2,item.getPeriod_d()+"天至"+item.getPeriod_d_max()+"天标段可用");
                        }
                    }else {
                        helper.setText(R.id.text_condition2,item.getPeriod_d()+"天及以上标段可用");
                    }
                }
                    // Interest coupons show the single validity string instead of a begin–end
                    // pair.
                    helper.setText(R.id.text_condition3,
                            bonusBean.getValidity());
                }else if (bonusBean.getState().equals("1")) {
                // Header on the first used row, which again requires size to equal the number of
                // expired rows before it.
                if (helper.getAdapterPosition() == size){
                    helper.setVisible(R.id.rl_state,true);
                }else{
                    helper.setVisible(R.id.rl_state,false);
                }
                helper.setText(R.id.tx,"已使用");
                helper.setText(R.id.text_amount1,bonusBean.getCouponper()+"%");
                helper.setText(R.id.text_amount2,"+");
                helper.setText(R.id.text_kind,"加息券");
                helper.setText(R.id.text_title,"满"+bonusBean.getBuymin()+"元使用");
                helper.setText(R.id.text_condition1,"来源:"+bonusBean.getCondition());
                // Period text follows the same rules as every other branch.
                if (item.getContainNovice()!=null&&item.getContainNovice().equals("2")){//包含新手
                    if(Integer.parseInt(item.getEffective())>0){
                        if (!TextUtils.isEmpty(item.getPeriod_d_max())&&Integer.parseInt(item.getPeriod_d_max())>0){
                            if (item.getPeriod_d().equals(item.getPeriod_d_max())){
                                helper.setText(R.id.text_condition2,"仅限"+item.getPeriod_d()+"天标段可用");
                            }else {
                                if (item.getPeriod_d().equals("")){
                                    helper.setText(R.id.text_condition2,"0天至"+item.getPeriod_d_max()+"天标段可用");
                                }else {
                                    helper.setText(R.id.text_condition2,item.getPeriod_d()+"天至"+item.getPeriod_d_max()+"天标段可用");
                                }
                            }
                        }else {
                            helper.setText(R.id.text_condition2,item.getPeriod_d()+"天及以上标段可用");
                        }
                    }
                }else {//不包含新手
                    // Non-novice range: for example max "60" and period_d "" ends as "0天至60天标段可用",
                    // with the item's period_d set to "0".
                    if (!TextUtils.isEmpty(item.getPeriod_d_max())&&Integer.parseInt(item.getPeriod_d_max())>0){
                        if (item.getPeriod_d().equals(item.getPeriod_d_max())){
                            helper.setText(R.id.text_condition2,"仅限"+item.getPeriod_d()+"天标段可用");
                        }else {
                            if (item.getPeriod_d().equals("")){
                                item.setPeriod_d("0");
                            }
                            helper.setText(R.id.text_condition2,item.getPeriod_d()+"天至"+item.getPeriod_d_max()+"天标段可用");
                        }
                    }else {
                        helper.setText(R.id.text_condition2,item.getPeriod_d()+"天及以上标段可用");
                    }
                }
                // Validity string, as in the expired interest-coupon branch.
                helper.setText(R.id.text_condition3,
                        bonusBean.getValidity());
                }

            }
        }
    }
}
