// Stand-in for the MaterialSearchView library (not served): a search bar over the toolbar with a back and a clear button.
package com.miguelcatalan.materialsearchview;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MaterialSearchView extends FrameLayout {

  public interface OnQueryTextListener {
    boolean onQueryTextSubmit(String query);

    boolean onQueryTextChange(String newText);
  }

  public interface SearchViewListener {
    void onSearchViewShown();

    void onSearchViewClosed();
  }

  private EditText searchText;
  private ImageButton clearButton;
  private OnQueryTextListener onQueryTextListener;
  private SearchViewListener searchViewListener;
  private boolean searchOpen;

  public MaterialSearchView(Context context) {
    this(context, null);
  }

  public MaterialSearchView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public MaterialSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  private void init(Context context) {
    setVisibility(GONE);
    setBackgroundColor(0xFFFFFFFF);
    setClickable(true);

    LinearLayout bar = new LinearLayout(context);
    bar.setOrientation(LinearLayout.HORIZONTAL);
    bar.setGravity(Gravity.CENTER_VERTICAL);

    ImageButton backButton = new ImageButton(context);
    backButton.setImageResource(android.support.v7.appcompat.R.drawable.abc_ic_ab_back_material);
    backButton.setBackgroundColor(0);
    backButton.setContentDescription("back");
    backButton.setOnClickListener(v -> closeSearch());

    searchText = new EditText(context);
    searchText.setSingleLine(true);
    searchText.setBackgroundColor(0);
    searchText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
    searchText.setHint(android.R.string.search_go);
    searchText.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        clearButton.setVisibility(s.length() > 0 ? VISIBLE : GONE);
        if (onQueryTextListener != null) {
          onQueryTextListener.onQueryTextChange(s.toString());
        }
      }

      @Override public void afterTextChanged(Editable s) { }
    });
    searchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_SEARCH && actionId != EditorInfo.IME_NULL) {
          return false;
        }
        if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
          submitQuery();
        }
        return true;
      }
    });

    clearButton = new ImageButton(context);
    clearButton.setImageResource(android.support.v7.appcompat.R.drawable.abc_ic_clear_material);
    clearButton.setBackgroundColor(0);
    clearButton.setContentDescription("clear");
    clearButton.setVisibility(GONE);
    clearButton.setOnClickListener(v -> searchText.setText(""));

    int wrap = LayoutParams.WRAP_CONTENT;
    bar.addView(backButton, new LinearLayout.LayoutParams(wrap, wrap));
    bar.addView(searchText, new LinearLayout.LayoutParams(0, wrap, 1f));
    bar.addView(clearButton, new LinearLayout.LayoutParams(wrap, wrap));
    addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
  }

  private void submitQuery() {
    String query = searchText.getText().toString();
    if (onQueryTextListener == null || !onQueryTextListener.onQueryTextSubmit(query)) {
      hideKeyboard();
      closeSearch();
    }
  }

  /**
   * The flag is ignored in this stub, so no voice button ever appears; MaterialSearchView shows a
   * voice-search button when this is true and speech recognition is available.
   */
  public void setVoiceSearch(boolean voiceSearch) {
  }

  /**
   * The array is ignored in this stub, so nothing is listed under the bar; MaterialSearchView
   * shows these strings as suggestions while the user types.
   */
  public void setSuggestions(String[] suggestions) {
  }

  public void setOnQueryTextListener(OnQueryTextListener listener) {
    this.onQueryTextListener = listener;
  }

  public void setOnSearchViewListener(SearchViewListener listener) {
    this.searchViewListener = listener;
  }

  public void setMenuItem(MenuItem menuItem) {
    menuItem.setOnMenuItemClickListener(item -> {
      showSearch();
      return true;
    });
  }

  public boolean isSearchOpen() {
    return searchOpen;
  }

  public void showSearch() {
    if (searchOpen) {
      return;
    }
    searchOpen = true;
    // The bar appears at once in this stub; MaterialSearchView animates it in by default.
    setVisibility(VISIBLE);
    searchText.requestFocus();
    InputMethodManager imm =
        (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    if (imm != null) {
      imm.showSoftInput(searchText, InputMethodManager.SHOW_IMPLICIT);
    }
    if (searchViewListener != null) {
      searchViewListener.onSearchViewShown();
    }
  }

  public void closeSearch() {
    if (!searchOpen) {
      return;
    }
    searchOpen = false;
    searchText.setText("");
    clearFocus();
    setVisibility(GONE);
    if (searchViewListener != null) {
      searchViewListener.onSearchViewClosed();
    }
  }

  @Override public void clearFocus() {
    hideKeyboard();
    super.clearFocus();
    if (searchText != null) {
      searchText.clearFocus();
    }
  }

  private void hideKeyboard() {
    InputMethodManager imm =
        (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    if (imm != null && searchText != null) {
      imm.hideSoftInputFromWindow(searchText.getWindowToken(), 0);
    }
  }
}
