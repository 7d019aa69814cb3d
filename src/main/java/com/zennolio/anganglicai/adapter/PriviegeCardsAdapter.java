/*
 * Binds coupons into two sections, each under its own header row, and marks at most one chosen row
 * per section. Adapter positions map to list indices around the two headers: the first header is
 * at 0 and the second at size1 + 1, so first-section rows read list[position - 1] and later rows
 * read list[position - 2]. notifyDataSetChange toggles the mark in the section of the tapped
 * position and rebinds every row, and convert compares each position with the stored marks.
 */
package com.zennolio.anganglicai.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennolio.anganglicai.R;
import com.zennolio.anganglicai.bean.BonusBean;

import java.util.ArrayList;
import java.util.List;

public class PriviegeCardsAdapter extends BaseQuickAdapter<BonusBean, BaseViewHolder> {
    private BonusBean bonusBean;
    private List<BonusBean> list = new ArrayList<>();
    /**
     * size1 is the first section's row count; position1 and position2 hold each section's marked
     * row, and 100 means no mark.
     */
    private int size1, size2, position1 = 100, position2 = 100;

    public PriviegeCardsAdapter(int layoutResId, List<BonusBean> data, int size1, int size2) {
        super(layoutResId, data);
        this.list = data;
        this.size1 = size1;
        this.size2 = size2;
    }

    protected void convert(BaseViewHolder helper, BonusBean item) {
        // Keeps this holder from being reused for another row, since each branch below sets only
        // some of the views.
        helper.setIsRecyclable(false);
        if (!list.isEmpty()) {
            if (helper.getAdapterPosition() == 0) {
                helper.setVisible(R.id.rl_state, true);
                helper.setText(R.id.tx, "抵扣券");
                helper.setVisible(R.id.back_ll, false);
            } else if (helper.getAdapterPosition() > 0 && helper.getAdapterPosition() <= size1) {
                if (helper.getAdapterPosition() == position1) {
                    helper.setVisible(R.id.img, true);
                } else {
                    helper.setVisible(R.id.img, false);
                }
                helper.setVisible(R.id.rl_state, false);
                helper.setVisible(R.id.back_ll, true);
                helper.setText(R.id.text_date1, "还有" + list.get(helper.getAdapterPosition() - 1).getEffective_date() + "天过期");
                helper.setText(R.id.text_date2, "有效期至" + list.get(helper.getAdapterPosition() - 1).getUseendtime());
                helper.setVisible(R.id.text_buymin, true);
                helper.setText(R.id.text_buymin, list.get(helper.getAdapterPosition() - 1).getMemo());
                helper.setText(R.id.text_num, list.get(helper.getAdapterPosition() - 1).getAmount() + "元");
                helper.setBackgroundRes(R.id.back_ll, R.mipmap.icon_coupon_bond);
            } else if (helper.getAdapterPosition() == size1 + 1) {
                helper.setVisible(R.id.rl_state, true);
                helper.setText(R.id.tx, "加息券");
                helper.setVisible(R.id.back_ll, false);
            } else if (helper.getAdapterPosition() > size1 + 1) {
                if (helper.getAdapterPosition() == position2) {
                    helper.setVisible(R.id.img, true);
                } else {
                    helper.setVisible(R.id.img, false);
                }
                helper.setVisible(R.id.rl_state, false);
                helper.setVisible(R.id.back_ll, true);
                helper.setText(R.id.text_date1, "还有" + list.get(helper.getAdapterPosition() - 2).getEffective_date() + "天过期");
                helper.setText(R.id.text_date2, "有效期至" + list.get(helper.getAdapterPosition() - 2).getExpire());
                helper.setText(R.id.text_num, list.get(helper.getAdapterPosition() - 2).getCouponper() + "%");
                helper.setBackgroundRes(R.id.back_ll, R.mipmap.icon_coupon);
                helper.setText(R.id.text_buymin, list.get(helper.getAdapterPosition() - 2).getMemo());
            }
        }
    }

    public void notifyDataSetChange(int position) {
        // Header positions 0 and size1 + 1 fall in neither range, so tapping them changes no mark.
        if (position > 0 && position <= size1) {
            // Tapping the marked row again clears it, and another row in the same section takes
            // the mark; the other section's mark stays.
            if (position1 == position) {
                position1 = 100;
            } else {
                position1 = position;
            }
        } else if (position > size1 + 1 && position <= list.size()) {
            if (position2 == position) {
                position2 = 100;
            } else {
                position2 = position;
            }
        }
        // Rebinds all rows so the row that lost its mark is redrawn too.
        notifyDataSetChanged();
    }

}
