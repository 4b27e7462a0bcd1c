/*
 * Shows recent search keywords as a vlayout list section: a header row, one row per keyword, then
 * a footer row. Position 0 is the header and the last position is the footer; each position p in
 * between shows keyword p - 1. Keyword taps and footer taps go to the HistoryClickListener given
 * to setListener, if one is set.
 */
package com.garnobex.union.features.search;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.garnobex.union.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索历史适配器
 *
 */
public class SearchHistoryAdapter extends DelegateAdapter.Adapter<SearchHistoryAdapter.HistoryViewHolder> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOTER = 2;

    private List<String> keywords = new ArrayList<>();
    private HistoryClickListener listener;

    /**
     * Appends, so a duplicate keyword appears as a separate row.
     */
    public void addKeywords(List<String> keywords) {
        this.keywords.addAll(keywords);
        notifyDataSetChanged();
    }

    /**
     * After clearing, the header and footer are still shown.
     */
    public void clearKeywords() {
        this.keywords.clear();
        notifyDataSetChanged();
    }

    @Override public LayoutHelper onCreateLayoutHelper() {
        // Sets a gap of 1 px between rows.
        return new LinearLayoutHelper(1);
    }

    @Override public HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = 0;
        switch (viewType) {
            case TYPE_HEADER:
                layout = R.layout.e6;
                break;
            case TYPE_ITEM:
                layout = R.layout.e4;
                break;
            case TYPE_FOOTER:
                layout = R.layout.e5;
                break;
        }

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(layout, parent, false);
        return new HistoryViewHolder(itemView);
    }

    @Override public void onBindViewHolder(HistoryViewHolder holder, final int position) {
        if (getItemViewType(position) == TYPE_ITEM) {
            // Example: position 2 shows keywords[1].
            holder.keywordView.setText(keywords.get(position - 1));
            // The listener field is read at click time, so a later setListener also applies to
            // rows bound earlier.
            holder.keywordView.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    if (listener != null) {
                        listener.onKeywordClick(keywords.get(position - 1));
                    }
                }
            });
        } else if (getItemViewType(position) == TYPE_FOOTER) {
            holder.clearView.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    if (listener != null) {
                        listener.onClearHistory();
                    }
                }
            });
        }
    }

    @Override public int getItemCount() {
        // The header and footer are always counted: an empty list gives 2 rows and three keywords
        // give 5.
        return keywords.size() > 0 ? keywords.size() + 2 : 2;
    }

    @Override public int getItemViewType(int position) {
        if (position == 0) return TYPE_HEADER;
        // With 3 keywords the count is 5: position 0 is the header, 1 to 3 are items and 4 is the
        // footer. With none, 0 is the header and 1 is the footer.
        if (position == getItemCount() - 1) return TYPE_FOOTER;
        else return TYPE_ITEM;
    }

    public void setListener(HistoryClickListener listener) {
        this.listener = listener;
    }

    static class HistoryViewHolder extends RecyclerView.ViewHolder {
        TextView keywordView;
        TextView clearView;

        HistoryViewHolder(View itemView) {
            super(itemView);
            // Each holder looks up both ids. A view that is absent from its layout comes back
            // null, so each field is used only by the row type whose layout has it.
            keywordView = (TextView) itemView.findViewById(R.id.on);
            clearView = (TextView) itemView.findViewById(R.id.oo);
        }
    }

    /**
     * onClearHistory only signals; the adapter does not empty its own list when the footer is
     * tapped.
     */
    public interface HistoryClickListener {
        void onKeywordClick(String keyword);

        void onClearHistory();
    }

}
