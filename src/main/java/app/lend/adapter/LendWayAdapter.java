/*
 * Draws each step of a vertical progress list as a title, a body, a state icon and the connector
 * lines above and below it. Only the position decides the look: the last row gets the doing icon
 * and no bottom line, the first row gets the done icon and no top line, and rows in between show
 * both lines with the doing icon.
 */
package app.lend.adapter;

import android.view.View;

import com.ry.sqd.ui.lend.bean.HomeIndexResponseBean;
import com.stanfordtek.pinjamduit.R;

import app.binding.StateItemBinding;
import ui.adapter.HeaderFooterAdapter;

// 定义名为 LendWayAdapter 的类，它继承自 HeaderFooterAdapter<StateItemBinding, HomeIndexResponseBean.StepInfoBean>
public class LendWayAdapter extends HeaderFooterAdapter<StateItemBinding, HomeIndexResponseBean.StepInfoBean> {

    // 重写父类的 onBindItem 方法，用于将数据绑定到项目中的视图
    @Override
    public void onBindItem(StateItemBinding binding, int position) {

         // 将标题文本设置为当前项目的标题文本
        binding.titleText.setText(item.getTitle());
        
        ///将正文文本设置为当前项目的正文文本
        binding.bodyText.setText(item.getBody());

        // 判断当前项目是否为最后一个项目
        if (position == items.size() - 1) {
            ///如果是最后一个项目，将顶部线条可见性设为可见，底部线条可见性设为不可见
            binding.topLine.setVisibility(View.VISIBLE);
            // The last-row test comes before the first-row test, so a one-item list (size 1,
            // position 0) takes this branch and shows the doing icon with only its top line.
            binding.bottomLine.setVisibility(View.GONE);

            // 设置状态图标为正在进行中的状态
            binding.stateImage.setImageResource(R.drawable.refactor_shape_doing);
        } else if (position == 0) { // ///如果是第一个项目
            ///将顶部线条可见性设为不可见，底部线条可见性设为可见
            binding.topLine.setVisibility(View.GONE);
            binding.bottomLine.setVisibility(View.VISIBLE);
            // 设置状态图标为完成状态
            binding.stateImage.setImageResource(R.drawable.refactor_shape_done);
        } else {
            // 其他情况
            binding.topLine.setVisibility(View.VISIBLE);
            binding.bottomLine.setVisibility(View.VISIBLE);
            // 设置状态图标为正在进行中的状态
            binding.stateImage.setImageResource(R.drawable.refactor_shape_doing);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_lend_way; // 设置项目的布局资源 ID
    }
}
