/*
 * Binds each loan product into a row showing its logo, name, credit range and fee remark.
 */
package app.lend.adapter;

import android.app.Activity;

import com.ry.sqd.ui.lend.bean.OtherLeanBean;
import com.stanfordtek.pinjamduit.R;

import app.binding.DetailDataBinding;

import app.util.ImageLoader;
import ui.adapter.HeaderFooterAdapter;

// OtherLoanAdapter 类，用于适配 DetailDataBinding 和 OtherLeanBean.OtherBean 的数据
public class OtherLoanAdapter extends HeaderFooterAdapter<DetailDataBinding
        , OtherLeanBean.OtherBean> {
    @Override
    public void onBindItem(DetailDataBinding binding, int position) {
        // 绑定项目数据到 binding 中
        ImageLoader.loadActivityImage(((Activity) context), item.getLogo(), binding.iconImage, R.drawable.image_default);
        binding.actionText.setText(item.getProductName());
        // Builds the range as min+unit~max+unit; for example creditMin 500 with unit 1 and
        // creditMax 2 with unit 2 gives 500Rb~2Juta.
        binding.subtitleText.setText(item.getCreditMin() + formatUnit(item.getCreditMinUnit())
                + "~" + item.getCreditMax() + formatUnit(item.getCreditMaxUnit()));
        binding.valueText.setText("Acupn Bunga:" + item.getFeeRemarks());
    }

    // 根据单位格式化额度
    private String formatUnit(int creditMinUnit) {
        // Only unit code 1 maps to Rb; every other value, including 0 or an unknown code, falls
        // through to Juta.
        if (creditMinUnit == 1) {
            return "Rb";
        }
        return "Juta";
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_introduce_other; // 设置布局文件的资源 ID
    }
}
