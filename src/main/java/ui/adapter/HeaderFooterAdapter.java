/*
 * Generic RecyclerView adapter that shows header views, then data items, then footer views in one
 * list, binding each data item through a data-binding layout supplied by subclasses. Positions are
 * mapped by counting: indices below the header count are headers, the next items.size() indices
 * are data, and the rest are footers. Header and footer views are stored in sparse arrays keyed by
 * view type, so onCreateViewHolder can hand back the stored view directly. Grid and staggered
 * layouts stretch those views across the full row. Subclasses supply getLayoutId and onBindItem
 * and may hook onItemViewCreated.
 */
package ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

import androidx.collection.SparseArrayCompat;

public abstract class HeaderFooterAdapter<VH extends ViewDataBinding, T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Footer view types start here and rise by one per footer: the first is 20000 and the second
     * 20001. Data rows use type 0, so these keys must not collide with 0 or with header keys.
     */
    private static final int FOOTER_BASE_VIEW_TYPE = 20000;

    //当前item数据
    protected T item;


    //item点击事件回调
    private OnItemClickListener listener;
    //item数据
    protected List<T> items = new ArrayList<>();
    //头部
    private SparseArrayCompat<View> headers = new SparseArrayCompat<>();
    //底部
    private SparseArrayCompat<View> footers = new SparseArrayCompat<>();
    //依赖的上下文
    protected Context context;
    //填充器
    private LayoutInflater inflater;


    /**
     * Appends to the end of the data list and refreshes everything, so any footers shift down by
     * the number of added items.
     */
    public void addItems(List<T> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void addFooter(View footer) {
        footer.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The key depends on the current footer count, so after clearFooters the numbering starts
        // again at 20000.
        footers.put(FOOTER_BASE_VIEW_TYPE + footers.size(), footer);
        // getItemCount already includes the new footer, so its last index is where the footer
        // landed. For example, with 1 header, 3 items and no earlier footers, 5 - 1 notifies
        // position 4.
        notifyItemInserted(getItemCount() - 1);
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    public void clearFooters() {
        footers.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {

        if (isHeaderPosition(position)) {
            // SparseArrayCompat keeps keys sorted, so headers appear in ascending key order rather
            // than in insertion order.
            return headers.keyAt(position);
        }

        if (isFooterPosition(position)) {
            // The footer index is the position minus headers and data. For example, with 1 header
            // and 3 items, position 5 gives index 1 and type 20001.
            return footers.keyAt(position - getHeaderCount() - getDataCount());
        }
        // Every data row shares type 0, so all of them are inflated from the single getLayoutId
        // layout.
        return 0;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            // In a grid, headers and footers take every column, while each data row takes one.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int itemViewType = getItemViewType(position);
                    return headers.get(itemViewType) != null
                            ? gridLayoutManager.getSpanCount()
                            : footers.get(itemViewType) != null
                            ? gridLayoutManager.getSpanCount()
                            : 1;
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        // 判断当前位置是否是头部或者底部
        if (isHeaderPosition(position) || isFooterPosition(position)) {
            // Header and footer views are shown as given, with no binding and no click listener.
            return;
        }

        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Computed at click time from the holder's current layout position, then
                    // shifted by the header count, so the listener receives an index into items
                    // rather than the adapter position.
                    int pos = holder.getLayoutPosition() - headers.size();
                    listener.onItemClick(view, pos);
                }
            });
        }
        //绑定真实数据
        int trueData = position - headers.size();
        // For example, with 2 headers, adapter position 5 binds items.get(3) and also stores it in
        // the item field.
        item = items.get(trueData);
        // The row view was created by DataBindingUtil.inflate, so getBinding returns that binding
        // for the subclass.
        onBindItem(DataBindingUtil.getBinding(holder.itemView), trueData);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // context and inflater are reset from the parent each time a holder is created, so
        // subclasses can rely on context once a holder exists.
        context = parent.getContext();
        inflater = LayoutInflater.from(context);
        if (headers.get(viewType) != null) {
            return new HeaderViewHolder(headers.get(viewType));
        } else if (footers.get(viewType) != null) {
            return new FooterViewHolder(footers.get(viewType));
        } else {
            //创建视图
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, getLayoutId(), parent, false);
            onItemViewCreated(binding.getRoot());
            ItemViewHolder holder = new ItemViewHolder(binding.getRoot());
            return holder;
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        int position = holder.getLayoutPosition();
        //头部和底部在瀑布流中占满整行
        if (isHeaderPosition(position) || isFooterPosition(position)) {
            // Staggered layouts have no span lookup, so a header or footer is made full-width
            // through its layout params when it is attached.
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            if (layoutParams != null
                    && layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams p =
                        (StaggeredGridLayoutManager.LayoutParams) layoutParams;
                p.setFullSpan(true);
            }
        }
    }

    @LayoutRes
    public abstract int getLayoutId();

    protected void onItemViewCreated(View view) {

    }

    /**
     * position here is the index into items, not the adapter position.
     */
    public abstract void onBindItem(VH holder, int position);

    private int getDataCount() {
        return items.size();
    }

    private boolean isFooterPosition(int position) {
        // Any position past the headers and data counts as a footer, so this is meaningful only
        // for positions below getItemCount.
        return position >= getDataCount() + getHeaderCount();
    }


    private boolean isHeaderPosition(int position) {
        return position < headers.size();
    }

    public List<T> getItems() {
        return items;
    }


    public int getFooterCount() {
        return this.footers.size();
    }


    public int getHeaderCount() {
        return this.headers.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int pos);
    }

    @Override
    public int getItemCount() {
        // Headers, then data, then footers; the position checks above depend on this order.
        return getDataCount() + getHeaderCount() + getFooterCount();
    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    static class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }
}
