/*
 * Lets the user pick a city and returns the choice to the calling activity. onCreate finds the
 * views and then loads the asset cities.json on an IO thread, where each entry gets its pinyin and
 * the list is sorted by first letter. On the main thread the list goes into a CityListAdapter, and
 * only then is location permission requested and a one-shot location started, whose outcome
 * updates the adapter's locate state. Typing in the search box filters the loaded cities. Picking
 * from the list or from the search results stores the city in CityHistory and finishes with a
 * result intent. cityListAdapter stays null until loading ends, and the letter bar and search both
 * check for that.
 */
package com.garnobex.lib.citypicker;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.PinyinUtils;
import com.tbruyelle.rxpermissions.Permission;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.garnobex.lib.citypicker.adapter.CityListAdapter;
import com.garnobex.lib.citypicker.adapter.SearchResultAdapter;
import com.garnobex.lib.citypicker.helper.CityHistory;
import com.garnobex.lib.citypicker.model.CityBean;
import com.garnobex.lib.citypicker.model.LocateState;
import com.garnobex.lib.citypicker.view.SideLetterBar;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CityPickerActivity extends AppCompatActivity implements View.OnClickListener {

    private SideLetterBar sideLetterBar;
    private EditText searchEditText;
    private ListView cityListView;
    private ImageView clearSearchButton;

    /**
     * Shown only when a non-empty search key matches no city.
     */
    private ViewGroup emptyView;

    private ListView searchResultListView;

    private SearchResultAdapter searchResultAdapter;
    private CityListAdapter cityListAdapter;

    private List<CityBean> cities;
    /**
     * Null until location permission is granted and startLocation runs, which is why onDestroy
     * checks it.
     */
    private AMapLocationClient locationClient;
    /**
     * Set in onCreate and unsubscribed in onDestroy, so a parse that ends after the activity is
     * gone is not handed to showCities.
     */
    private Subscription citiesSubscription;

    /**
     * Keys of incoming intent extras, read once in loadCities and passed on to CityListAdapter.
     */
    private static final String KEY_CURRENT_CITY = "KEY_CURRENT_CITY";
    private static final String KEY_CURRENT_DISTRICT = "KEY_CURRENT_DISTRICT";

    /**
     * Keys of the result extras set in finishWithResult; the district is "" when the city comes
     * from the search results.
     */
    public static final String EXTRA_PICKED_CITY = "picked_city";
    public static final String EXTRA_PICKED_DISTRICT = "picked_district";

    private String currentCity;
    private String currentDistrict;

    private ImageView backButton;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cp_activity_city_list);
        // initViews must run first, because showCities sets its adapter on the cityListView found
        // there.
        initViews();
        loadCities();
    }

    private void requestLocationPermission() {
        // Called from showCities, so an adapter already exists when the location result arrives;
        // if permission is denied, no location is started.
        new RxPermissions(this)
                .requestEach(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Action1<Permission>() {
                    @Override public void call(Permission permission) {
                        if (permission.granted) {
                            // `permission.name` is granted !
                            startLocation();
                        } else if (permission.shouldShowRationale) {
                            // Denied permission without ask never again
                        }
                    }

                });
    }

    private void startLocation() {
        locationClient = new AMapLocationClient(CityPickerActivity.this);
        //声明AMapLocationClientOption对象
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
//设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // One-shot mode delivers a single result, so the retry path calls startLocation again on
        // this same client.
        mLocationOption.setOnceLocation(true);
        //设置定位参数
        locationClient.setLocationOption(mLocationOption);
        locationClient.setLocationListener(new AMapLocationListener() {
            @Override public void onLocationChanged(AMapLocation aMapLocation) {

                timber.log.Timber.d("onLocationChanged aMapLocation " + aMapLocation);
                // A null result leaves the locate state unchanged; error code 0 means success and
                // any other code marks it FAILED.
                if (aMapLocation != null) {
                    if (aMapLocation.getErrorCode() == 0) {
                        //解析定位结果
                        String city = aMapLocation.getCity();
                        cityListAdapter.updateLocateState(LocateState.SUCCESS, city);
                    } else {
                        cityListAdapter.updateLocateState(LocateState.FAILED, null);
                    }
                }
            }
        });
        locationClient.startLocation();
    }


    private void loadCities() {
        // Either value may be null when the caller did not supply it; it is passed to the adapter
        // as is.
        currentCity = getIntent().getStringExtra(KEY_CURRENT_CITY);
        currentDistrict = getIntent().getStringExtra(KEY_CURRENT_DISTRICT);

        timber.log.Timber.d("currentCity %s , currentDistrict %s ", currentCity, currentDistrict);
        // Parsing runs on the IO scheduler and results arrive on the main thread, because
        // showCities touches views; an error is only printed, which leaves the list empty.
        citiesSubscription = parseCityBeans().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<CityBean>>() {
                    @Override public void call(List<CityBean> cities) {
                        showCities(cities);
                    }
                }, new Action1<Throwable>() {
                    @Override public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    private void initViews() {

        cityListView = (ListView) findViewById(R.id.listview_all_city);
        TextView overlayTextView = (TextView) findViewById(R.id.tv_letter_overlay);
        sideLetterBar = (SideLetterBar) findViewById(R.id.side_letter_bar);
        sideLetterBar.setOverlay(overlayTextView);
        sideLetterBar.setOnLetterChangedListener(new SideLetterBar.OnLetterChangedListener() {
            @Override public void onLetterChanged(String letter) {
                // Letters touched before the cities have loaded are ignored.
                if (cityListAdapter == null) return;
                int position = cityListAdapter.getPositionForLetter(letter);
                cityListView.setSelection(position);
            }
        });
        searchEditText = (EditText) findViewById(R.id.et_search);
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override public void afterTextChanged(Editable s) {
                String key = s.toString();
                // An empty key hides the search results and empty view, leaving the full city list
                // visible.
                if (TextUtils.isEmpty(key)) {
                    clearSearchButton.setVisibility(View.GONE);
                    emptyView.setVisibility(View.GONE);
                    searchResultListView.setVisibility(View.GONE);
                } else {
                    clearSearchButton.setVisibility(View.VISIBLE);
                    searchResultListView.setVisibility(View.VISIBLE);
                    // No scheduler is set, so the filter runs synchronously on the main thread
                    // inside afterTextChanged, once for each change to the text.
                    searchCities(key).subscribe(new Action1<List<String>>() {
                        @Override
                        public void call(List<String> cities) {
                            timber.log.Timber.d("result " + cities);
                            // When nothing matches, the empty view is shown and the adapter keeps
                            // its previous results.
                            if (cities == null || cities.size() == 0) {
                                emptyView.setVisibility(View.VISIBLE);
                            } else {
                                emptyView.setVisibility(View.GONE);
                                searchResultAdapter.setResults(cities);
                            }
                        }
                    });
                }
            }
        });
        // These views are looked up after the watcher is attached; this works because the watcher
        // only runs when the text changes after onCreate.
        emptyView = (ViewGroup) findViewById(R.id.empty_view);
        searchResultListView = (ListView) findViewById(R.id.listview_search_result);
        // Starts with no results until the first non-empty search.
        searchResultAdapter = new SearchResultAdapter(CityPickerActivity.this, null);
        searchResultListView.setAdapter(searchResultAdapter);
        searchResultListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                KeyboardUtils.hideSoftInput(CityPickerActivity.this);
                finishWithResult(searchResultAdapter.getResult(position), "");
            }
        });
        clearSearchButton = (ImageView) findViewById(R.id.iv_search_clear);
        backButton = (ImageView) findViewById(R.id.back);
        clearSearchButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
    }


    private void finishWithResult(String city, String district) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_PICKED_CITY, city);
        intent.putExtra(EXTRA_PICKED_DISTRICT, district);
        // Both list picks and search picks are recorded in the history before the result is set.
        CityHistory.getInstance().addHistory(city);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_search_clear) {
            // setText("") also fires afterTextChanged with an empty key, which hides the same
            // three views.
            searchEditText.setText("");
            clearSearchButton.setVisibility(View.GONE);
            emptyView.setVisibility(View.GONE);
            searchResultListView.setVisibility(View.GONE);
        } else if (id == R.id.back) {

            finish();
        }
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // The create block checks isUnsubscribed before emitting, so a parse that is still running
        // delivers nothing after this.
        citiesSubscription.unsubscribe();
        if (locationClient != null)
            locationClient.stopLocation();
    }

    /**
     * Matches the Chinese name as a case-sensitive substring, or the pinyin ignoring case. For
     * example, key "BEI" matches any pinyin containing "bei". Results keep the adapter's order;
     * there are none while the cities are still loading.
     */
    private Observable<List<String>> searchCities(final String key) {
        timber.log.Timber.d("searchCity key" + key);


        // With no adapter yet, the source is empty and the search yields an empty list.
        return Observable.from(cityListAdapter == null
                ? Collections.<CityBean>emptyList() : cityListAdapter.getCities())
                .filter(new Func1<CityBean, Boolean>() {
                    @Override
                    public Boolean call(CityBean cityBean) {
                        // Each bean needs a non-null name and pinyin; parseCityBeans sets the
                        // pinyin on every bean it emits.
                        return cityBean.getName().contains(key) ||
                                cityBean.getPinYin().toLowerCase().contains(key.toLowerCase());
                    }
                })
                .map(new Func1<CityBean, String>() {
                    @Override
                    public String call(CityBean cityBean) {
                        return cityBean.getName();
                    }
                }).toList();

    }

    private void showCities(List<CityBean> cityBeen) {
        timber.log.Timber.d("======cityBeen=======" + cityBeen.size());
        // A new adapter is built from the freshly parsed list, along with the city and district
        // taken from the intent.
        cityListAdapter = new CityListAdapter(CityPickerActivity.this,
                currentCity,
                currentDistrict, cityBeen);
        cityListAdapter.setOnCityClickListener(new CityListAdapter.OnCityClickListener() {
            @Override public void onCitySelected(String city, String area) {
                finishWithResult(city, area);
            }

            @Override public void onLocateRetry() {
                // A retry sets the state to LOCATING and then restarts the client created in
                // startLocation.
                cityListAdapter.updateLocateState(LocateState.LOCATING, null);
                locationClient.startLocation();
            }
        });
        cityListView.setAdapter(cityListAdapter);
        // Permission is requested only after the adapter is attached, so a location result always
        // has an adapter to update.
        requestLocationPermission();
    }


    private Observable<List<CityBean>> parseCityBeans() {
        return Observable.create(new Observable.OnSubscribe<List<CityBean>>() {
            @Override
            public void call(Subscriber<? super List<CityBean>> subscriber) {
                try {
                    // LOWER_CASE_WITH_UNDERSCORES maps a field such as pinYin to the JSON key
                    // pin_yin.
                    Gson gson = new GsonBuilder().setPrettyPrinting()
                            .setFieldNamingStrategy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                            .create();
                    long start = System.currentTimeMillis();
                    timber.log.Timber.d("start: " + start);
                    // If the asset cannot be opened, readAssetBytes returns null and new
                    // String(null) throws, which the catch below sends to onError.
                    byte[] bytes = readAssetBytes(CityPickerActivity.this, "cities.json");
                    List<CityBean> cityBeen = gson.fromJson(new String(bytes),
                            new TypeToken<List<CityBean>>() {
                            }.getType());
                    // Each parsed bean is copied through its builder with the computed pinyin
                    // added, rather than changed in place.
                    List<CityBean> spellCities = new ArrayList<CityBean>();
                    for (CityBean cityBean : cityBeen) {
                        String pinYin = PinyinUtils.ccs2Pinyin(cityBean.getName());
                        spellCities.add(CityBean.newBuilder(cityBean).setPinYin(pinYin).build());
                    }
                    timber.log.Timber.d("end...cost11111: " + (System.currentTimeMillis() - start));
                    // Only the first pinyin character is compared, and Collections.sort is stable,
                    // so cities sharing a letter keep their JSON order; for example "beijing"
                    // sorts before "shanghai" because 'b' < 's'. An empty pinyin makes substring
                    // throw, which ends in onError.
                    Collections.sort(spellCities, new Comparator<CityBean>() {
                        @Override
                        public int compare(CityBean lhs, CityBean rhs) {
                            return lhs.getPinYin().substring(0, 1)
                                    .compareTo(rhs.getPinYin().substring(0, 1));
                        }
                    });
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onNext(spellCities);
                        timber.log.Timber.d("end...cost22222: " + (System.currentTimeMillis() - start));
                    }
                } catch (Throwable t) {
                    // Fatal JVM errors such as VirtualMachineError are rethrown here instead of
                    // going to onError.
                    rx.exceptions.Exceptions.throwIfFatal(t);
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onError(t);
                    }
                    // Returning here skips onCompleted, so the stream ends with only one terminal
                    // event.
                    return;
                }
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onCompleted();
                }
            }
        });
    }


    /**
     * Returns null when the asset cannot be opened; read errors are printed, not thrown.
     */
    public byte[] readAssetBytes(Context context, String fileName) {
        AssetManager am = context.getAssets();

        InputStream is = null;
        try {
            is = am.open(fileName);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if(is == null) {
            return null;
        }
        BufferedInputStream bis = null;
        byte[] bytes = null;
        try {
            bis = new BufferedInputStream(is);
            // The buffer is sized from available(), the byte count the stream reports it can
            // supply without blocking, and is filled with a single read.
            int length = bis.available();
            // only hand out the buffer once it has been read completely
            byte[] buffer = new byte[length];
            bis.read(buffer);
            bytes = buffer;

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing the BufferedInputStream also closes the asset stream it wraps.
            if(bis != null) {
                try {
                    bis.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return bytes;
    }
}
