/*
 * Lists integral changes, one row each with memo, date and signed amount; convert takes the bean
 * from its own list by adapter position instead of the item passed in, so that list must be the
 * same data and order the adapter shows.
 */
package com.zennolio.anganglicai.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennolio.anganglicai.R;
import com.zennolio.anganglicai.bean.IntegrationRecBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分详情
 */
public class IntegralInfoAdapter extends BaseQuickAdapter<IntegrationRecBean, BaseViewHolder> {

    List<IntegrationRecBean> list = new ArrayList<>();

    public IntegralInfoAdapter(int layoutResId, List<IntegrationRecBean> data) {
        super(layoutResId, data);
        this.list = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegrationRecBean item) {
        helper.setIsRecyclable(false);//关闭复用机制
        int position = helper.getAdapterPosition();
        IntegrationRecBean bean = list.get(position);
        String time = bean.getTime();
        helper.setText(R.id.exchange_time, bean.getMemo());
        // Keeps the first 11 characters of the time and trims them, so every time string must be
        // at least 11 characters long or substring throws.
        helper.setText(R.id.exchange_data, time.substring(0, 11).trim());

        //当积分为空时，置0
        if (bean.getIntegral().isEmpty()) {
            helper.setText(R.id.integral_num, "0");
        }

        //当积分为正数时，再其前面添加+；当为负数时，置灰
        else if (Integer.parseInt(bean.getIntegral()) > 0) {
            helper.setText(R.id.integral_num, "+" + bean.getIntegral());
        } else {
            helper.setTextColor(R.id.integral_num, mContext.getResources().getColor(R.color.cg_text_gray));
            helper.setText(R.id.integral_num, bean.getIntegral());
        }


    }

}
