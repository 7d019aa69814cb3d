/*
 * Renders redemption records as rows: convert fills in the product name, redemption time and
 * integral amount, and for two record types also reveals a shipping-address block built from the
 * record's location fields.
 */
package com.zennolio.anganglicai.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennolio.anganglicai.R;
import com.zennolio.anganglicai.bean.CreditsBean;

import java.util.List;

/**
 * Title：兑换记录
 */
public class GoodsRecordAdapter extends BaseQuickAdapter<CreditsBean, BaseViewHolder> {

    private final List<CreditsBean> data;
    private final Context context;

    public GoodsRecordAdapter(int layoutResId, List<CreditsBean> data, Context context) {
        super(layoutResId, data);
        this.data = data;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CreditsBean item) {
        helper.setIsRecyclable(false);//关闭复用机制
        helper.setText(R.id.text_name, "商品名称：" + item.getProductname());
        helper.setText(R.id.text_time, "兑换时间：" + item.getReg());
        helper.setText(R.id.text_number, item.getIntegral());
        // The type is compared with equals called on it, so a record with a null type throws;
        // every other value leaves the address block at its layout default.
        if (item.getType().equals("2") || item.getType().equals("4")) {
            // type等于2和4需要显示收货地址信息
            helper.setVisible(R.id.ll_site, true);
            // The four parts are joined with no separator, e.g. A, B, C and D give ABCD.
            helper.setText(R.id.text_site, item.getProv() + item.getCity() + item.getArea() + item.getAddress());
        }
    }
}
