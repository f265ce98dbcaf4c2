/*
 * Fills the four text fields of item_get_coupon for each coupon with the same values
 * CouponSelectAdapter shows, but with no selection mark, click handling or fit-dependent styling.
 */
package app.lend.adapter;

import com.ry.sqd.ui.my.bean.CouponListBean;
import com.stanfordtek.pinjamduit.R;

import app.binding.TextFieldsBinding;

import app.util.DateUtils;
import app.util.NumberFormatter;
import ui.adapter.HeaderFooterAdapter;

// 定义了一个名为 GetCouponAdapter 的类，继承自 HeaderFooterAdapter<TextFieldsBinding, CouponListBean.CouponBean>
public class GetCouponAdapter extends HeaderFooterAdapter<TextFieldsBinding, CouponListBean.CouponBean> {

    // 重写父类中处理项目数据绑定的方法
    @Override
    public void onBindItem(TextFieldsBinding binding, int position) {
        // 获取当前项目的优惠券数据
        CouponListBean.CouponBean bean = items.get(position);

        // 设置 binding 的文本内容
        binding.firstText.setText(String.format(
                context.getString(R.string.available_loans), // 使用字符串资源中的模板
                NumberFormatter.formatNumber(bean.getBorrowAmount()))); // 格式化借款金额

        // The discount text goes through the reduce_c template, while secondText below shows the
        // same coupon amount as a bare formatted number.
        binding.fourthText.setText(String.format(
                context.getString(R.string.reduce_c), // 使用字符串资源中的模板
                NumberFormatter.formatNumber(bean.getCouponAmount())));

        binding.thirdText.setText(DateUtils.convertDateFormat(
                bean.getEndTime(), DateUtils.FORMAT_DATE_DMY)); // 格式化结束时间

        binding.secondText.setText(NumberFormatter.formatNumber(bean.getCouponAmount())); // 格式化优惠券金额
    }

    // 重写父类中获取项目布局文件ID的方法
    @Override
    public int getLayoutId() {
        // Every row uses this single layout, so all four text fields must exist in
        // item_get_coupon.
        return R.layout.item_get_coupon; // 返回项目布局文件的资源ID
    }
}
