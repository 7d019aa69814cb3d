/*
 * Renders a list of BonusBean coupons as cards in a RecyclerView through BaseQuickAdapter. The
 * service value, fixed at construction, chooses which of three card styles convert fills in.
 * Styles 0 and 2 share one rule for the period text in text_condition2, which turns the minimum
 * and maximum period strings into a single-day, range or open-ended phrase. Each bind reads the
 * bean at the holder's adapter position from the list passed to the constructor.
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

public class SaleCardsAdapter extends BaseQuickAdapter<BonusBean, BaseViewHolder> {
    /**
     * Scratch reference overwritten on every bind; it holds the bean at the holder's current
     * adapter position.
     */
    private BonusBean bonusBean;
    private List<BonusBean> list = new ArrayList<>();
    /**
     * Card style selector: 0 fills the deduction-coupon layout, 1 a plain titled card and 2 the
     * interest-coupon layout; any other value sets no views.
     */
    private int service;

    public SaleCardsAdapter(int layoutResId, List<BonusBean> data,int service) {
        super(layoutResId, data);
        // Keeps the same list reference handed to the superclass, so convert can index it by
        // adapter position.
        this.list = data;
        this.service = service;
    }

    @Override
    protected void convert(BaseViewHolder helper, BonusBean item) {
        // Rows are not recycled, so views that a branch sets only conditionally cannot show text
        // left from another bean, such as text_condition2 when effective is not positive.
        helper.setIsRecyclable(false);
        if (!list.isEmpty()) {
            // The fields below are read from this bean and from item alike.
            bonusBean = list.get(helper.getAdapterPosition());
            if (service == 0) {
                helper.setText(R.id.text_amount1, bonusBean.getAmount());
                helper.setText(R.id.text_amount2, "¥");
                helper.setText(R.id.text_kind, "抵扣券");
                helper.setText(R.id.text_title, "满" + bonusBean.getBuymin() + "元使用");
                helper.setText(R.id.text_condition1, "来源:" + bonusBean.getSource());

                // For beans whose containNovice is "2", text_condition2 is written only when
                // effective parses to a positive number; effective must be numeric, since
                // Integer.parseInt throws otherwise.
                if (item.getContainNovice() != null && item.getContainNovice().equals("2")) {
                    if (Integer.parseInt(item.getEffective()) > 0) {
                    // period_d_max decides the form: empty or not positive gives the open-ended
                    // "天及以上" phrase, and a positive value gives a single-day or range phrase.
                    if (!TextUtils.isEmpty(item.getPeriod_d_max()) && Integer.parseInt(item.getPeriod_d_max()) > 0) {
                        //最小期限=最大期限
                        if (item.getPeriod_d().equals(item.getPeriod_d_max())) {
                            helper.setText(R.id.text_condition2, "仅限" + item.getPeriod_d() + "天标段可用");
                        } else if (item.getPeriod_d().equals("")) {
                            // An empty minimum shows as 0 here without changing the bean, e.g.
                            // period_d "" with period_d_max "60" gives "0天至60天标段可用".
                            helper.setText(R.id.text_condition2, "0天至" + item.getPeriod_d_max() + "天标段可用");
                        } else {
                            helper.setText(R.id.text_condition2, item.getPeriod_d() + "天至" + item.getPeriod_d_max() + "天标段可用");
                        }
                    } else {
                        helper.setText(R.id.text_condition2, item.getPeriod_d() + "天及以上标段可用");
                    }

                    }

                } else {
                    // Same period rule without the effective check: period_d "30" with
                    // period_d_max "90" gives "30天至90天标段可用", while period_d_max "0" gives
                    // "30天及以上标段可用".
                    if (!TextUtils.isEmpty(item.getPeriod_d_max()) && Integer.parseInt(item.getPeriod_d_max()) > 0) {
                        if (item.getPeriod_d().equals(item.getPeriod_d_max())) {
                            helper.setText(R.id.text_condition2, "仅限" + item.getPeriod_d() + "天标段可用");
                        } else {
                            if (item.getPeriod_d().equals("")) {
                                // Unlike the branch above, an empty minimum is written back to the
                                // bean as "0", so later binds of the same bean read "0".
                                item.setPeriod_d("0");
                            }
                            helper.setText(R.id.text_condition2, item.getPeriod_d() + "天至" + item.getPeriod_d_max() + "天标段可用");
                        }

                    } else {
                        helper.setText(R.id.text_condition2, item.getPeriod_d() + "天及以上标段可用");
                    }

                }
                // Validity is built from separate begin and end times here, while style 2 uses the
                // single validity string.
                helper.setText(R.id.text_condition3, bonusBean.getUsebegintime() + "至" + bonusBean.getUseendtime());
                helper.setBackgroundRes(R.id.back_ll, R.drawable.dkj);

                helper.setVisible(R.id.ll_condition2, true);

            } else if (service == 1) {
                // Style 1 sets only the amount, title and acquisition time; text_kind,
                // text_amount2 and text_condition2 are not set in this branch.
                helper.setText(R.id.text_amount1, bonusBean.getAmount());
                helper.setText(R.id.text_title, bonusBean.getTitle());
                helper.setText(R.id.text_condition1, "获得时间 " + bonusBean.getActtime());

            } else if (service == 2) {
                // Shows couponper as a percentage, e.g. "5" becomes "5%", and gives both amount
                // views the same colour, RGB 247,147,98.
                helper.setText(R.id.text_amount1, bonusBean.getCouponper() + "%");
                helper.setTextColor(R.id.text_amount1, Color.rgb(247, 147, 98));
                helper.setText(R.id.text_amount2, "+");
                helper.setTextColor(R.id.text_amount2, Color.rgb(247, 147, 98));
                helper.setImageResource(R.id.img_condition1, R.drawable.jiaxi_shape);
                helper.setImageResource(R.id.img_condition2, R.drawable.jiaxi_shape);
                helper.setImageResource(R.id.img_condition3, R.drawable.jiaxi_shape);
                helper.setBackgroundRes(R.id.back_ll, R.drawable.jx);
                helper.setText(R.id.text_kind, "加息券");
                helper.setText(R.id.text_title, "满" + bonusBean.getBuymin() + "元使用");
                // The source line uses the condition field here, whereas style 0 uses source.
                helper.setText(R.id.text_condition1, "来源:" + bonusBean.getCondition());

                // Period text follows the style 0 rules, except that in both sub-branches an empty
                // minimum is written back to the bean as "0" before the range is shown.
                if (item.getContainNovice() != null && item.getContainNovice().equals("2")) {
                    if (Integer.parseInt(item.getEffective()) > 0) {
                        if (!TextUtils.isEmpty(item.getPeriod_d_max()) && Integer.parseInt(item.getPeriod_d_max()) > 0) {
                            //最小期限=最大期限
                            if (item.getPeriod_d().equals(item.getPeriod_d_max())) {
                                helper.setText(R.id.text_condition2, "仅限" + item.getPeriod_d() + "天标段可用");
                            } else {
                                if (item.getPeriod_d().equals("")) {
                                    item.setPeriod_d("0");
                                }
                                helper.setText(R.id.text_condition2, item.getPeriod_d() + "天至" + item.getPeriod_d_max() + "天标段可用");
                            }
                        } else {
                            helper.setText(R.id.text_condition2, item.getPeriod_d() + "天及以上标段可用");
                        }

                    }
                } else {
                    if (!TextUtils.isEmpty(item.getPeriod_d_max()) && Integer.parseInt(item.getPeriod_d_max()) > 0) {
                        if (item.getPeriod_d().equals(item.getPeriod_d_max())) {
                            helper.setText(R.id.text_condition2, "仅限" + item.getPeriod_d() + "天标段可用");
                        } else {
                            if (item.getPeriod_d().equals("")) {
                                item.setPeriod_d("0");
                            }
                            helper.setText(R.id.text_condition2, item.getPeriod_d() + "天至" + item.getPeriod_d_max() + "天标段可用");
                        }

                    } else {
                        helper.setText(R.id.text_condition2, item.getPeriod_d() + "天及以上标段可用");
                    }
                }
                helper.setText(R.id.text_condition3, bonusBean.getValidity());

                helper.setVisible(R.id.ll_condition2, true);
            }
        }
    }
}
