// Stand-in for the DataBinderMapperImpl that the data-binding compiler generates per app (not
// available here). It maps each data-binding layout, named by the "layout/<name>_0" tag on its root,
// to the app.binding class the compiler generated for it, and constructs that binding on the view.
// The classes are named, not referenced, so this runtime compiles on its own.
package androidx.databinding;

import android.view.View;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

class DataBinderMapperImpl {

    private static final Map<String, String> BINDINGS = new HashMap<>();

    static {
        BINDINGS.put("dialog_prepay_detail", "databinding.DialogPrepayDetailBinding");
        BINDINGS.put("item_addloan", "app.binding.LendItemsBindingImpl");
        BINDINGS.put("item_choose_coupon", "app.binding.LoanItemBinding");
        BINDINGS.put("item_choose_item", "app.binding.TvLineBindingImpl");
        BINDINGS.put("item_get_coupon", "app.binding.RecordItemBinding");
        BINDINGS.put("item_hot_bank", "app.binding.BankNameBinding");
        BINDINGS.put("item_introduce_other", "app.binding.RateItemBinding");
        BINDINGS.put("item_lend_more", "app.binding.ImageCardBinding");
        BINDINGS.put("item_lend_way", "app.binding.StateItemBindingImpl");
        BINDINGS.put("item_prepay", "app.binding.ItemMoneyBinding");
        BINDINGS.put("item_product", "app.binding.ProductItemBinding");
        BINDINGS.put("item_repay", "app.binding.ItemBindingImpl");
        BINDINGS.put("item_renewal_stages", "app.binding.RepaymentItemBindingImpl");
        BINDINGS.put("item_review", "app.binding.NoticeItemBinding");
        BINDINGS.put("item_transaction_record", "app.binding.TransactionItemBindingImpl");
        BINDINGS.put("item_url", "app.binding.UrlTextBinding");
        BINDINGS.put("lend_item_renewal", "app.binding.RenewalBinding");
        BINDINGS.put("lend_item_staging", "app.binding.LoanCardBindingImpl");
    }

    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (!(tag instanceof String)) {
            throw new RuntimeException("view must have a tag");
        }
        String layoutTag = (String) tag;
        if (!layoutTag.startsWith("layout/") || !layoutTag.endsWith("_0")) {
            throw new IllegalArgumentException("The tag for a data-binding layout root is invalid: "
                    + layoutTag);
        }
        String layoutName = layoutTag.substring("layout/".length(), layoutTag.length() - 2);
        if (layoutId != 0) {
            String expected = view.getResources().getResourceEntryName(layoutId);
            if (!expected.equals(layoutName)) {
                throw new IllegalArgumentException("The tag for " + expected + " is invalid. Received: "
                        + layoutTag);
            }
        }
        String className = BINDINGS.get(layoutName);
        if (className == null) {
            throw new IllegalArgumentException("No data binding for layout " + layoutName);
        }
        try {
            Constructor<?> constructor = Class.forName(className)
                    .getConstructor(DataBindingComponent.class, View.class);
            return (ViewDataBinding) constructor.newInstance(bindingComponent, view);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new RuntimeException(cause);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create the binding for layout " + layoutName, e);
        }
    }
}
