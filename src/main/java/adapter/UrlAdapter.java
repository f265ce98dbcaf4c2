package adapter;

import com.stanfordtek.pinjamduit.R;

import app.binding.AbstractTextBinding;
import ui.adapter.HeaderFooterAdapter;

/**
 * 服务器地址列表（切换服务器页面）
 */
public class UrlAdapter extends HeaderFooterAdapter<AbstractTextBinding, String> {

    @Override
    public int getLayoutId() {
        return R.layout.item_url;
    }

    @Override
    public void onBindItem(AbstractTextBinding holder, int position) {
        holder.textView.setText(items.get(position));
    }
}
