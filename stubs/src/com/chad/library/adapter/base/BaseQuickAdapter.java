// Stand-in for BaseRecyclerViewAdapterHelper's BaseQuickAdapter: own code written from this app's callers.
package com.chad.library.adapter.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * One-layout RecyclerView adapter over the caller's own list (never copied). Data rows are bound
 * through convert from onBindViewHolder, so getAdapterPosition() is the data index. With a load-more
 * listener, a footer row follows the data; binding it while load more is enabled, not ended, not
 * failed and not already loading asks the listener for the next page (posted to the main thread).
 * After loadMoreFail the footer offers a retry, and tapping it asks again.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    private static final int FOOTER_VIEW = 0x00000555;

    protected Context mContext;
    private final int layoutResId;
    private List<T> mData;

    private RequestLoadMoreListener loadMoreListener;
    private boolean loadMoreEnabled;
    private boolean loading;
    private boolean failed;
    private boolean ended;
    private boolean endGone;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private OnItemClickListener itemClickListener;
    private OnItemChildClickListener itemChildClickListener;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.mData = data;
    }

    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return mData;
    }

    /** Takes the given list as the data (the same object may come back), refreshes and re-arms load more. */
    public void setNewData(List<T> data) {
        mData = data;
        loadMoreEnabled = loadMoreListener != null;
        loading = false;
        failed = false;
        ended = false;
        endGone = false;
        notifyDataSetChanged();
    }

    public void remove(int position) {
        mData.remove(position);
        notifyDataSetChanged();
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        loadMoreListener = listener;
        loadMoreEnabled = true;
        loading = false;
        failed = false;
        ended = false;
        notifyDataSetChanged();
    }

    public void setEnableLoadMore(boolean enable) {
        loadMoreEnabled = enable && loadMoreListener != null;
        loading = false;
        failed = false;
        notifyDataSetChanged();
    }

    /** The next page failed to load: the footer offers a retry instead of asking again by itself. */
    public void loadMoreFail() {
        failed = true;
        loading = false;
        notifyDataSetChanged();
    }

    /** No more pages: gone hides the footer, otherwise it shows the end of the list. */
    public void loadMoreEnd(boolean gone) {
        ended = true;
        endGone = gone;
        loading = false;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        itemChildClickListener = listener;
    }

    private boolean hasFooter() {
        return loadMoreEnabled && !(ended && endGone) && !mData.isEmpty();
    }

    @Override
    public int getItemCount() {
        return mData.size() + (hasFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return hasFooter() && position == mData.size() ? FOOTER_VIEW : 0;
    }

    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view;
        if (viewType == FOOTER_VIEW) {
            TextView footer = new TextView(mContext);
            footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            footer.setGravity(Gravity.CENTER);
            int pad = (int) (12 * mContext.getResources().getDisplayMetrics().density);
            footer.setPadding(pad, pad, pad, pad);
            footer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (failed) {
                        failed = false;
                        notifyDataSetChanged();  // the footer is bound again and asks for the page
                    }
                }
            });
            view = footer;
        } else {
            view = LayoutInflater.from(mContext).inflate(layoutResId, parent, false);
        }
        final K holder = (K) new BaseViewHolder(view);
        holder.adapter = this;
        if (viewType != FOOTER_VIEW) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getAdapterPosition();
                    if (itemClickListener != null && position >= 0 && position < mData.size()) {
                        itemClickListener.onItemClick(BaseQuickAdapter.this, v, position);
                    }
                }
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        if (holder.getItemViewType() == FOOTER_VIEW) {
            ((TextView) holder.itemView).setText(ended ? "没有更多数据了" : failed ? "加载失败，请点我重试" : "正在加载...");
            requestLoadMore();
        } else {
            convert(holder, position < mData.size() ? mData.get(position) : null);
        }
    }

    private void requestLoadMore() {
        if (!loadMoreEnabled || ended || failed || loading) {
            return;
        }
        loading = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (loading && loadMoreEnabled && !ended) {
                    loadMoreListener.onLoadMoreRequested();
                }
            }
        });
    }

    void dispatchChildClick(View view, int position) {
        if (itemChildClickListener != null && position >= 0 && position < mData.size()) {
            itemChildClickListener.onItemChildClick(this, view, position);
        }
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }
}
