/*
 * Shows a five-column grid of categories taken from the fragment arguments. onCreateView copies
 * the list out of the arguments, and initView builds a vlayout DelegateAdapter with a single
 * CategoryAdapter section and fills it. A tap builds SearchParams from the current city and the
 * tapped category's name and routes them to SearchActivity.
 */
package com.garnobex.union.features.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.garnobex.lib.adapter.BaseViewHolder;
import com.garnobex.lib.adapter.BaseQuickAdapter;
import com.garnobex.lib.alpha.image.ImageLoader;
import com.garnobex.lib.alpha.router.Router;
import com.garnobex.union.AppConfig;
import com.garnobex.union.R;
import com.garnobex.union.base.BaseFragment;
import com.garnobex.union.features.search.SearchActivity;
import com.garnobex.union.model.bean.SearchParams;
import com.garnobex.union.model.net.CategoryModel;
import com.garnobex.union.util.DensityUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Page fragment showing a grid of categories. Tapping one opens a search for that category name in
 * the current city.
 */
public class HomeCategoryPagerFragment extends BaseFragment {
    @BindView(R.id.ig)
    RecyclerView recyclerView;

    /**
     * Starts as an empty list, so setData gets a list when the fragment has no arguments.
     */
    List<CategoryModel.Category> categories = Collections.emptyList();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Read before the superclass creates the view. If the arguments exist but hold no
        // "categories" entry, Bundle returns null and replaces the empty default.
        if (getArguments() != null){
            categories = getArguments().getParcelableArrayList("categories");
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.br;
    }

    @Override
    public Object createPresenter() {
        return null;
    }

    /**
     * Stores the list under "categories", the key onCreateView reads back.
     */
    public static HomeCategoryPagerFragment newInstance(ArrayList<CategoryModel.Category> categories){
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("categories", categories);
        HomeCategoryPagerFragment fragment = new HomeCategoryPagerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Passing false to DelegateAdapter gives each sub-adapter its own view types. The layout
        // manager is attached before the category section is added.
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(context);
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(delegateAdapter);

        CategoryAdapter categoryAdapter = new CategoryAdapter(context);
        // The listener reads the category back from the adapter at the tapped position.
        categoryAdapter.setOnItemClickListener((quickAdapter, view, position) -> onCategoryClick(categoryAdapter, position));
        delegateAdapter.addAdapter(categoryAdapter);

        categoryAdapter.setData(categories);
    }

    /**
     * 点击之后进入搜索结果界面
     */
    void onCategoryClick(CategoryAdapter adapter, int position) {
        // The search starts from empty params, narrowed to AppConfig.currentCity and the category
        // name, and is handed to SearchActivity as "newSearchParams".
        CategoryModel.Category category = adapter.getItem(position);
        SearchParams searchParams = SearchParams.newBuilder()
                .empty()
                .city1(AppConfig.currentCity)
                .search(category.getName())
                .build();
        Router.with((Activity) getContext())
                .to(SearchActivity.class)
                .putParcelable("newSearchParams", searchParams)
                .launch();
    }

    /**
     * Fills each cell with the category name and icon, and supplies the five-column layout helper.
     */
    static class CategoryAdapter extends BaseQuickAdapter<CategoryModel.Category, BaseViewHolder> {
        Context context;

        CategoryAdapter(Context context) {
            super(R.layout.dr);
            this.context = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, CategoryModel.Category item, int position) {
            helper.setText(R.id.nh, item.getName());
            // A category with no icon passes an empty name to buildImageUrl instead of failing on
            // null.
            String imgUrl = item.getIcon() != null ? item.getIcon().getName() : "";
            ImageLoader.getInstance().loadImage((ImageView) helper.getView(R.id.ng), DensityUtils.buildImageUrl(imgUrl), null);
        }

        @Override
        public LayoutHelper onCreateLayoutHelper() {
            // Auto-expand is off, so a last row with fewer than five categories keeps fifth-width
            // cells. The aspect ratio is double AppConfig.categoryGridAspectRatio; a configured
            // 0.5 gives 1.0.
            GridLayoutHelper layoutHelper = new GridLayoutHelper(5);
            layoutHelper.setAutoExpand(false);
            layoutHelper.setAspectRatio(AppConfig.categoryGridAspectRatio * 2.0f);
            return layoutHelper;
        }
    }
}
