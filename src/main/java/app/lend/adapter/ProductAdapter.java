/*
 * Binds product cards whose headline depends on a recommend reason shared by all rows, and puts
 * the check mark on the row whose id equals selectedId. Both setters store their value and rebind
 * the whole list, so highlight, headline and check mark follow the last values set.
 */
package app.lend.adapter;

import android.view.View;

import com.ry.sqd.ui.lend.bean.HomeIndexResponseBean;
import com.stanfordtek.pinjamduit.R;

import app.binding.ProductBaseBinding;

import app.util.ViewUtils;
import ui.adapter.HeaderFooterAdapter;

public class ProductAdapter extends HeaderFooterAdapter<ProductBaseBinding, HomeIndexResponseBean.ProductBean> {
    /**
     * 0 until setSelectedId is called, so before then only a product with id 0 shows the check
     * mark.
     */
    private int selectedId;
    private HomeIndexResponseBean.ProductBean.RecommendReason recommendReason;

    @Override
    public void onBindItem(ProductBaseBinding binding, int position) {
        HomeIndexResponseBean.ProductBean product = items.get(position);

        // isDefault 1 selects the highlighted background and icon; any other value selects the
        // normal pair.
        binding.backgroundImage.setImageResource((product.getIsDefault() == 1) ? R.drawable.s_product_h : R.drawable.s_product_n);
        binding.productImage.setImageResource((product.getIsDefault() == 1) ? R.drawable.i_product_h : R.drawable.i_product_n);

       // A null recommendReason, as before setRecommendReason, or tips with too few pieces is
       // caught here, and the check mark below is still set.
       try {
           if ("totalRate".equals(recommendReason.getType())) {
               // The rate's dot becomes a comma, so "0.5" shows as "0,5%"; the tips line is
               // visible only on the default product.
               binding.titleText.setText(product.getDailyRate().replace(".", ",") + "%");
               binding.bodyText.setText("Biaya per hari");

               binding.offText.setText(recommendReason.getTips());
               binding.offText.setVisibility((product.getIsDefault() == 1) ? View.VISIBLE : View.GONE);
               ViewUtils.highlight(binding.offText);
           } else if ("borrowDays".equals(recommendReason.getType())) {
               binding.titleText.setText(product.getLoanDay() + " Hari");
               binding.bodyText.setText("Durasi Pinjam");

               binding.offText.setVisibility(View.GONE);
           } else {
               // Tips hold the tenor values separated by "|", indexed by the default flag
               String[] titleText = recommendReason.getTips().split("\\|");
               // Example: tips "7|14" show "14 Hari" on the default product and "7 Hari" on the
               // others.
               binding.titleText.setText(titleText[(product.getIsDefault() == 1) ? 1 : 0] + " Hari");
               binding.bodyText.setText("Tenor periode 1");

               binding.offText.setVisibility(View.GONE);
           }
       }catch (NullPointerException | IndexOutOfBoundsException e){
           e.printStackTrace();
       }

        binding.chooseImage.setImageResource((selectedId == product.getId()) ? R.drawable.icon_choose2 : R.drawable.icon_null);
    }

    public void setRecommendReason(HomeIndexResponseBean.ProductBean.RecommendReason recommendReason) {
        this.recommendReason = recommendReason;
        notifyDataSetChanged();
    }

    public void setSelectedId(int selectedId) {
        this.selectedId = selectedId;
        notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_product;
    }
}
