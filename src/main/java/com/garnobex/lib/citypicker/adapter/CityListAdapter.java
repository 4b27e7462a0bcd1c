/*
 * Backs the city picker's list. Rows 0 to 2 are fixed header rows: the current city with its
 * districts, the located city, and the history cities. Every row from 3 on is one city from the
 * supplied list. The constructor inserts three placeholder CityBeans so positions line up, finds
 * the city whose name contains the current city, and records the first row of each index tag for
 * getPositionForLetter. getView builds each header row afresh and recycles only city rows. Every
 * tap reaches the one OnCityClickListener set through setOnCityClickListener, and
 * updateLocateState feeds the locate row.
 */
package com.garnobex.lib.citypicker.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garnobex.lib.citypicker.R;
import com.garnobex.lib.citypicker.helper.IndexTagUtils;
import com.garnobex.lib.citypicker.model.CityBean;
import com.garnobex.lib.citypicker.model.LocateState;
import com.garnobex.lib.citypicker.view.WrapHeightGridView;

import rx.Observable;
import rx.functions.Func1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CityListAdapter extends BaseAdapter {

    /**
     * Receives every selection made in the list; onLocateRetry fires only from the locate row
     * while locating has failed, and onCitySelected gets an empty district for any pick that is
     * not a district of the current city.
     */
    public interface OnCityClickListener {

        void onLocateRetry();

        void onCitySelected(String city, String district);

    }

    /**
     * One type for each header row at positions 0, 1 and 2, plus one shared type for all city
     * rows, matching what getItemViewType returns.
     */
    private static final int VIEW_TYPE_COUNT = 4;

    private Context context;

    private List<CityBean> cities;

    private LayoutInflater inflater;

    /**
     * Starts as LOCATING, so the locate row shows the locating text until updateLocateState is
     * first called.
     */
    private int locateState = LocateState.LOCATING;

    private String locatedCity;

    private String[] letters;

    private HashMap<String, Integer> letterPositions;

    private OnCityClickListener listener;

    /**
     * Seeded from the constructor and changed by the district grid: when it is empty at bind time
     * it is set to the whole-city entry "全城" and stays so for later rebuilds of row 0.
     */
    private String currentCity;

    private String selectedDistrict;

    /**
     * The last city whose name contains currentCity, header entries included; its sub-items feed
     * the district grid in row 0, and it stays null when nothing matches or currentCity is null.
     */
    private CityBean matchedCity;

    public CityListAdapter(Context context, String currentCity, String district,
                           List<CityBean> cities) {
        this.context = context;
        this.currentCity = currentCity;
        this.selectedDistrict = district;
        this.inflater = LayoutInflater.from(context);
        // A null list is replaced by a new one; otherwise the caller's own list is used and gains
        // the three header entries below, so getCities returns it with them.
        final List<CityBean> items = cities != null ? cities : new ArrayList<CityBean>();
        this.cities = items;
        //为了方便并且显示到界面上，就创建对应CityBean
        items.add(0, CityBean.newBuilder().setName("当前").setPinYin("0").build());
        items.add(1, CityBean.newBuilder().setName("定位").setPinYin("1").build());
        items.add(2, CityBean.newBuilder().setName("最近").setPinYin("2").build());

        // Counted after the inserts, so the positions stored in letterPositions are list positions
        // that include the three header rows.
        int cityCount = items.size();

        letterPositions = new HashMap<>();
        letters = new String[cityCount];
        //记录每个索引字母首次出现的位置
        for (int i = 0; i < cityCount; i++) {
            CityBean city = items.get(i);
            if (currentCity != null && city.getName().contains(currentCity)) {
                this.matchedCity = city;
            }
            String letter = IndexTagUtils.getIndexTag(city.getPinYin());
            String previousLetter = i >= 1 ? IndexTagUtils.getIndexTag(items.get(i - 1).getPinYin()) : "";
            // detect same letter, don't repeat put the letter data
            if (!TextUtils.equals(letter, previousLetter)) {
                letterPositions.put(letter, i);
                letters[i] = letter;
            }
        }
    }

    public List<CityBean> getCities() {
        return cities;
    }

    /**
     * Only FAILED and SUCCESS make the locate row react to clicks. Any code other than a LocateState
     * leaves the layout's default text. The notify makes row 1 rebuild with the new state.
     */
    public void updateLocateState(int state, String city) {
        timber.log.Timber.d("updateLocateState state: %d , city: %s ", state, city);
        locateState = state;
        locatedCity = city;
        notifyDataSetChanged();
    }

    /**
     * Returns the first row carrying the given index tag, or -1 when no row has it, so callers can
     * tell a missing tag from row 0.
     */
    public int getPositionForLetter(String letter) {
        Integer position = letterPositions.get(letter);
        return position == null ? -1 : position;
    }

    @Override
    public int getViewTypeCount() {
        return VIEW_TYPE_COUNT;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0, 1 and 2 map to their own types and everything from 3 on shares type 3.
        if (position >= 3) return 3;
        return position;
    }

    @Override
    public int getCount() {
        return cities == null ? 0 : cities.size();
    }

    @Override
    public Object getItem(int position) {
        return getCity(position);
    }

    public CityBean getCity(int position) {
        // Positions 0 to 2 return the placeholder header entries added in the constructor, not
        // real cities.
        return cities == null ? null : cities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Header rows ignore convertView and are inflated anew on every call; only type 3 rows
        // reuse views through CityItemViewHolder.
        View retView = null;
        switch (getItemViewType(position)) {
            case 0:
                retView = inflater.inflate(R.layout.cp_view_current_city, parent, false);
                final WrapHeightGridView gridView = (WrapHeightGridView) retView.findViewById(R.id.gridview_current_city);
                TextView currentCityText = (TextView) retView.findViewById(R.id.current_city_text);
                // With an empty currentCity the layout's own text stays in place.
                if (!TextUtils.isEmpty(currentCity)) {
                    currentCityText.setText(String.format("当前: %s", currentCity));
                }

                // The district names are collected on an io thread and the grid is filled back on
                // the main thread, so row 0 can appear first with an empty grid.
                if (matchedCity != null && matchedCity.getItems() != null) {
                    Observable.from(matchedCity.getItems())
                            .map(new Func1<CityBean, String>() {
                                @Override
                                public String call(CityBean cityBean) {
                                    return cityBean.getName();
                                }
                            })
                            .toList()
                            .subscribeOn(rx.schedulers.Schedulers.io())
                            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new rx.functions.Action1<List<String>>() {
                                @Override
                                public void call(List<String> districts) {
                                    // The whole-city entry goes first so it sits at grid position
                                    // 0; DistrictAdapter then marks whichever entry equals
                                    // selectedDistrict.
                                    districts.add(0, "全城");
                                    if (TextUtils.isEmpty(selectedDistrict)) {
                                        selectedDistrict = "全城";
                                    }
                                    final DistrictAdapter districtAdapter = new DistrictAdapter(context, selectedDistrict, districts);
                                    gridView.setAdapter(districtAdapter);
                                    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                            if (listener != null) {
                                                String district = districtAdapter.getDistrict(position);
                                                // The whole-city entry is reported as an empty
                                                // district, the same value the other rows send.
                                                district = district.equals("全城") ? "" : district;
                                                listener.onCitySelected(currentCity, district);
                                            }
                                        }
                                    });
                                }
                            });
                }
                break;
            case 1:
                retView = inflater.inflate(R.layout.cp_view_locate_city, parent, false);
                final ViewGroup locatedCityLayout = (ViewGroup) retView.findViewById(R.id.layout_locate);
                TextView locateCityTextView = (TextView) retView.findViewById(R.id.tv_located_city);
                switch (locateState) {
                    case LocateState.LOCATING:
                        locateCityTextView.setText(context.getString(R.string.cp_locating));
                        break;
                    case LocateState.FAILED:
                        locateCityTextView.setText(R.string.cp_located_failed);
                        break;
                    case LocateState.SUCCESS:
                        locateCityTextView.setText(locatedCity);
                        break;
                }
                locatedCityLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clicks while still locating do nothing.
                        if (locateState == LocateState.FAILED) {
                            if (listener != null)
                                listener.onLocateRetry();
                        } else if (locateState == LocateState.SUCCESS) {
                            if (listener != null)
                                listener.onCitySelected(locatedCity, "");
                        }
                    }
                });
                break;
            case 2:
                retView = inflater.inflate(R.layout.cp_view_hot_city, parent, false);
                WrapHeightGridView hotCityGridView = (WrapHeightGridView) retView.findViewById(R.id.gridview_hot_city);
                // The default constructor fills this grid from CityHistory, so each rebuild of row
                // 2 shows the history as it stands at that moment.
                final HotCityAdapter hotCityAdapter = new HotCityAdapter(context);
                hotCityGridView.setAdapter(hotCityAdapter);
                hotCityGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        if (listener != null)
                            listener.onCitySelected(hotCityAdapter.getCity(position), "");
                    }
                });
                break;
            case 3:
                final CityItemViewHolder holder;
                // A new row view gets a holder stored as its tag; a recycled one brings its holder
                // back, so findViewById runs once per inflated view.
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.cp_item_city_listview, parent, false);
                    holder = new CityItemViewHolder();
                    holder.letterView = (TextView) convertView.findViewById(R.id.tv_item_city_listview_letter);
                    holder.nameView = (TextView) convertView.findViewById(R.id.tv_item_city_listview_name);
                    convertView.setTag(holder);
                } else {
                    holder = (CityItemViewHolder) convertView.getTag();
                }

                if (position >= 1) {
                    final String name = cities.get(position).getName();
                    holder.nameView.setText(name);

                    // Same rule as the constructor: the tag header shows only on the first row of
                    // a tag group, so visible headers sit at the rows getPositionForLetter
                    // returns; row 3 compares against the header entry at row 2.
                    String currentLetter = IndexTagUtils.getIndexTag(cities.get(position).getPinYin());
                    String previousLetter = position >= 1 ? IndexTagUtils.getIndexTag(cities.get(position - 1).getPinYin()) : "";
                    //show hide letter
                    if (!TextUtils.equals(currentLetter, previousLetter)) {
                        holder.letterView.setVisibility(View.VISIBLE);
                        holder.letterView.setText(currentLetter);
                    } else {
                        holder.letterView.setVisibility(View.GONE);
                    }
                    // The listener is set again on every bind because a recycled view would
                    // otherwise still report the name it showed before.
                    holder.nameView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null)
                                listener.onCitySelected(name, "");
                        }
                    });
                }
                retView = convertView;
                break;
        }
        return retView;
    }

    public void setOnCityClickListener(OnCityClickListener listener) {
        this.listener = listener;
    }

    /**
     * ViewHolder
     */
    public static class CityItemViewHolder {
        TextView letterView;
        TextView nameView;
    }
}
