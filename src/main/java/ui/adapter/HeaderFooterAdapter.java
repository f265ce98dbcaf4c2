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

import m0.h_2;

public abstract class HeaderFooterAdapter<VH extends ViewDataBinding, T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int FOOTER_BASE_VIEW_TYPE = 20000;

    //当前item数据
    protected T item;


    //item点击事件回调
    private OnItemClickListener listener;
    //item数据
    protected List<T> items = new ArrayList<>();
    //头部
    private h_2<View> headers = new h_2<>();
    //底部
    private h_2<View> footers = new h_2<>();
    //依赖的上下文
    protected Context context;
    //填充器
    private LayoutInflater inflater;


    public void addItems(List<T> items) {
        this.items.addAll(items);
        j();
    }

    public void addFooter(View footer) {
        footer.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        footers.m(FOOTER_BASE_VIEW_TYPE + footers.n(), footer);
        k(getItemCount() - 1);
    }

    public void clearItems() {
        items.clear();
        j();
    }

    public void clearFooters() {
        footers.b();
        j();
    }

    @Override
    public int getItemViewType(int position) {

        if (isHeaderPosition(position)) {
            return headers.l(position);
        }

        if (isFooterPosition(position)) {
            return footers.l(position - getHeaderCount() - getDataCount());
        }
        return 0;
    }

    @Override
    public void l(RecyclerView recyclerView) {
        super.l(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int itemViewType = getItemViewType(position);
                    return headers.e(itemViewType) != null
                            ? gridLayoutManager.Y2()
                            : footers.e(itemViewType) != null
                            ? gridLayoutManager.Y2()
                            : 1;
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        // 判断当前位置是否是头部或者底部
        if (isHeaderPosition(position) || isFooterPosition(position)) {
            return;
        }

        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int pos = holder.o() - headers.n();
                    listener.onItemClick(view, pos);
                }
            });
        }
        //绑定真实数据
        int trueData = position - headers.n();
        item = items.get(trueData);
        onBindItem(DataBindingUtil.d(holder.itemView), trueData);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        inflater = LayoutInflater.from(context);
        if (headers.e(viewType) != null) {
            return new HeaderViewHolder(headers.e(viewType));
        } else if (footers.e(viewType) != null) {
            return new FooterViewHolder(footers.e(viewType));
        } else {
            //创建视图
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, getLayoutId(), parent, false);
            onItemViewCreated(binding.getRoot());
            ItemViewHolder holder = new ItemViewHolder(binding.getRoot());
            return holder;
        }
    }

    @Override
    public void r(RecyclerView.ViewHolder holder) {
        super.r(holder);
        int position = holder.o();
        //头部和底部在瀑布流中占满整行
        if (isHeaderPosition(position) || isFooterPosition(position)) {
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

    public abstract void onBindItem(VH holder, int position);

    private int getDataCount() {
        return items.size();
    }

    private boolean isFooterPosition(int position) {
        return position >= getDataCount() + getHeaderCount();
    }


    private boolean isHeaderPosition(int position) {
        return position < headers.n();
    }

    public List<T> getItems() {
        return items;
    }


    public int getFooterCount() {
        return this.footers.n();
    }


    public int getHeaderCount() {
        return this.headers.n();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int pos);
    }

    @Override
    public int getItemCount() {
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
