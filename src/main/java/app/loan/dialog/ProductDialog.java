/*
 * Shows a centered dialog that compares a default loan product with another one, taken from the
 * list passed to setProducts before the dialog is shown. onViewCreated picks the two products and
 * chooses one of three layouts from the default product's recommend-reason type, then fills the
 * texts. Any null or index failure is caught and the dialog is dismissed. Window settings are
 * applied in onStart, and the width is fixed at 310 dp once the view is set up.
 */
package app.loan.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.ry.sqd.ui.lend.bean.HomeIndexResponseBean;
import com.ry.sqd.ui.lend.bean.HomeIndexResponseBean.ProductBean;
import com.ry.sqd.ui.lend.bean.HomeIndexResponseBean.ProductBean.RecommendReason;
import com.stanfordtek.pinjamduit.R;

import app.binding.ProductDialogBinding;

import app.util.ClickUtils;

import java.util.List;

public class ProductDialog extends DialogFragment {
    public static String TAG = "ProductDialog";

    private List<HomeIndexResponseBean.ProductBean> products;

    private ProductDialogBinding binding;

    /**
     * Allows cancelling, centers the window and clears its background, so only the layout's own
     * drawing shows.
     */
    private void applyWindowSettings() {
        getDialog().setCancelable(true);
        getDialog().getWindow().setGravity(Gravity.CENTER);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog can be null, so the window settings are applied only when a dialog exists.
        if (getDialog() != null) {
            applyWindowSettings();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        try {
            ProductBean product1 = null, product2 = null;
            RecommendReason reason = null;

            // A product with isDefault 1 becomes product1 and supplies the reason, and any other
            // product becomes product2; if several match, the last one wins. With no default
            // product, reason stays null and the first getType call throws, which the catch below
            // turns into a dismiss.
            for (ProductBean product : products) {
                if (product.getIsDefault() == 1) {
                    product1 = product;
                    reason = product.getRecommendReason();
                } else {
                    product2 = product;
                }
            }

            binding.titleTv.setText("totalRate".equals(reason.getType()) ? "Bunga harian turun" : "Penawaran spesial");
            binding.rateGroup.setVisibility("totalRate".equals(reason.getType()) ? View.VISIBLE : View.GONE);
            binding.dayGroup.setVisibility(!"totalRate".equals(reason.getType()) ? View.VISIBLE : View.GONE);
            binding.bg.setImageResource("totalRate".equals(reason.getType()) ? R.drawable.i_d_product_b : R.drawable.i_d_product_b_s);

            if ("totalRate".equals(reason.getType())) {
                // Rates use a comma as the decimal separator: a daily rate of "0.5" shows as
                // "0,5%".
                binding.nRateTv.setText(product2.getDailyRate().replace(".", ",") + "%");
                binding.gRateTv.setText(product1.getDailyRate().replace(".", ",") + "%");
                String str = reason.getTips();
                // Keeps the tip text before the first "OFF" and moves OFF to its own line, so "20%
                // OFF" becomes "20% \nOFF". A tip without OFF throws an index exception, which the
                // catch handles.
                binding.offTv.setText(str.substring(0, str.indexOf("OFF")) + "\nOFF");
            } else if ("firstRepayment".equals(reason.getType())) {
                binding.gDayTitTv.setText("Tenor periode 1");
                binding.nDayTitTv.setText("Tenor periode 1");
                // Tips hold two values split by "|": for "7|14", nDayTv gets 7 Hari and gDayTv
                // gets 14 Hari. A tip without "|" fails at str[1] and is caught.
                String[] str = reason.getTips().split("\\|");
                binding.gDayTv.setText(str[1] + " Hari");
                binding.nDayTv.setText(str[0] + " Hari");
            } else {
                binding.gDayTitTv.setText("Durasi Pinjam");
                binding.nDayTitTv.setText("Durasi Pinjam");
                binding.gDayTv.setText(product1.getLoanDay() + " Hari");
                binding.nDayTv.setText(product2.getLoanDay() + " Hari");
            }

            binding.closeImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });

            binding.btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        } catch (NullPointerException | IndexOutOfBoundsException e) {
            e.printStackTrace();
            dismiss();
        } finally {
            // Runs even after a caught failure, fixing the width at 310 dp and keeping the
            // window's current height.
            getDialog().getWindow().setLayout(ClickUtils.dpToPx(310.0F),
                    getDialog().getWindow().getAttributes().height);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without a dialog, dialog mode is switched off for this fragment.
        if (getDialog() == null) {
            setShowsDialog(false);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ProductDialogBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    public void setProducts(List<ProductBean> products) {
        this.products = products;
    }
}
