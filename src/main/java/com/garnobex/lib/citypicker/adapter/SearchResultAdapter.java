/*
 * Shows search results as one name per row and lets a click handler read a name by position;
 * setResults swaps the contents and refreshes the list.
 */
package com.garnobex.lib.citypicker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garnobex.lib.citypicker.R;

import java.util.List;

public class SearchResultAdapter extends BaseAdapter {

    private List<String> results;

    private Context context;


    public SearchResultAdapter(Context context, List<String> results) {
        // The list is held by reference, not copied, so setResults later clears and refills this
        // same list; null is allowed and shows no rows.
        this.results = results;
        this.context = context;
    }

    /**
     * Adopts newResults itself when no list is held yet. Otherwise it replaces the held list's
     * contents in place, which also changes the list passed to the constructor. newResults must not
     * be null once a list is held.
     */
    public void setResults(List<String> newResults) {
        if (results == null) {
            results = newResults;
        } else {
            results.clear();
            results.addAll(newResults);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return results == null ? 0 : results.size();
    }

    @Override
    public Object getItem(int position) {
        return getResult(position);
    }

    /**
     * Reads from the same list that getView draws, so a position from a click maps to the name
     * shown in that row.
     */
    public String getResult(int position) {
        return results == null ? null : results.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SearchResultViewHolder holder;
        // The TextView lookup runs once per inflated view; recycled views bring their holder back
        // from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.cp_item_search_result_listview,
                    parent, false);
            holder = new SearchResultViewHolder();
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_item_result_listview_name);
            convertView.setTag(holder);
        } else {
            holder = (SearchResultViewHolder) convertView.getTag();
        }
        timber.log.Timber.d("holder.name.setText " + results.get(position));
        holder.nameView.setText(results.get(position));
        return convertView;
    }


    private static class SearchResultViewHolder {
        TextView nameView;
    }
}
