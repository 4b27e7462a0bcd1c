/*
 * Feeds a grid of city names, either a copy of the CityHistory history or a list handed in, and
 * lets click handlers read a name back by position through getCity.
 */
package com.garnobex.lib.citypicker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garnobex.lib.citypicker.R;
import com.garnobex.lib.citypicker.helper.CityHistory;

import java.util.ArrayList;
import java.util.List;

public class HotCityAdapter extends BaseAdapter {

    private Context context;

    private List<String> cities;

    public HotCityAdapter(Context context) {
        this.context = context;
        // Copies the history entries into a new list, so later changes to the history's list do
        // not reach this adapter.
        cities = new ArrayList<>();
        cities.addAll(CityHistory.getInstance().getHistory());
    }

    public HotCityAdapter(Context context, List<String> cities) {
        this.context = context;
        // The given list is kept, not copied; a null one leaves cities null and getCount returns
        // 0.
        if (cities != null) {
            this.cities = cities;
        }
    }

    @Override
    public int getCount() {
        return cities == null ? 0 : cities.size();
    }

    @Override
    public Object getItem(int position) {
        return getCity(position);
    }

    public String getCity(int position) {
        return cities == null ? null : cities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HotCityViewHolder holder;
        // Holder pattern: the TextView lookup happens once per inflated view, and recycled views
        // reuse it from their tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.cp_item_hot_city_gridview,
                    parent, false);
            holder = new HotCityViewHolder();
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_hot_city_name);
            convertView.setTag(holder);
        } else {
            holder = (HotCityViewHolder) convertView.getTag();
        }
        holder.nameView.setText(cities.get(position));
        return convertView;
    }

    private static class HotCityViewHolder {
        TextView nameView;
    }

}
