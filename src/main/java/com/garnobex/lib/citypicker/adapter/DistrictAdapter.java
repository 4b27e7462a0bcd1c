/*
 * Lists district names for the current-city grid and marks the entry equal to the selected
 * district as selected, reusing the hot city item layout for each cell.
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

public class DistrictAdapter extends BaseAdapter {

    private Context context;

    private List<String> districts;

    private boolean[] selected;

    public DistrictAdapter(Context context, String currentDistrict, List<String> districts) {
        this.context = context;
        timber.log.Timber.d("currentDistrict " + currentDistrict);
        // With a null list both fields stay null and getCount reports 0, so no rows are drawn.
        if (districts != null) {
            this.districts = districts;
            int count = this.districts.size();
            // Selection is fixed here: each entry equal to currentDistrict is flagged, so
            // duplicates are all flagged and a null currentDistrict flags none.
            selected = new boolean[count];
            for (int i = 0; i < count; i++) {
                selected[i] = this.districts.get(i).equals(currentDistrict);
            }
        }
    }

    @Override
    public int getCount() {
        return districts == null ? 0 : districts.size();
    }

    @Override
    public Object getItem(int position) {
        return getDistrict(position);
    }

    public String getDistrict(int position) {
        return districts == null ? null : districts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DistrictViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.cp_item_hot_city_gridview,
                    parent, false);
            holder = new DistrictViewHolder();
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_hot_city_name);
            convertView.setTag(holder);
        } else {
            holder = (DistrictViewHolder) convertView.getTag();
        }
        holder.nameView.setText(districts.get(position));
        // Reapplied on every bind so a recycled view does not keep the selected state of the row
        // it showed before.
        holder.nameView.setSelected(selected[position]);
        return convertView;
    }

    private static class DistrictViewHolder {
        TextView nameView;
    }

}
