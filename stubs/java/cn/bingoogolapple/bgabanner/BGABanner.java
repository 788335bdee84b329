// Stand-in for BGABanner (not served here): a pager of banner pages, one per model, each inflated from the given layout
// and filled by the Adapter; a tap on a page goes to the Delegate. With auto play on and more than one page it moves to
// the next page every 3 seconds (from the last back to the first) while attached and not touched. The tips of setData
// are not shown.
package cn.bingoogolapple.bgabanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BGABanner extends FrameLayout {

    private static final long AUTO_PLAY_INTERVAL = 3000;

    private final ViewPager mViewPager;
    private final List<View> mViews = new ArrayList<>();
    private List<?> mModels = Collections.emptyList();
    @SuppressWarnings("rawtypes")
    private Adapter mAdapter;
    @SuppressWarnings("rawtypes")
    private Delegate mDelegate;
    private boolean mAutoPlayAble = true;

    private final Runnable mAutoPlayTask = new Runnable() {
        @Override
        public void run() {
            int count = mViews.size();
            if (count > 1) {
                int next = (mViewPager.getCurrentItem() + 1) % count;
                mViewPager.setCurrentItem(next, next != 0);
                postDelayed(this, AUTO_PLAY_INTERVAL);
            }
        }
    };

    public BGABanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attributes are only handed to FrameLayout. The library's BGABanner reads options such as
     * its point indicator and play interval from them, but this stub reads none and draws no
     * indicator dots.
     */
    public BGABanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager(context);
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mViews.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = mViews.get(position);
                fillPage(page, position);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                int index = mViews.indexOf(object);
                return index < 0 ? POSITION_NONE : index;
            }
        });
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @SuppressWarnings("unchecked")
    private void fillPage(View page, int position) {
        Object model = mModels.get(position);
        if (mAdapter != null) {
            mAdapter.fillBannerItem(this, page, model, position);
        }
        page.setOnClickListener(v -> {
            if (mDelegate != null) {
                mDelegate.onBannerItemClick(BGABanner.this, page, model, position);
            }
        });
    }

    public void setAutoPlayAble(boolean autoPlayAble) {
        mAutoPlayAble = autoPlayAble;
        if (!autoPlayAble) {
            stopAutoPlay();
        }
    }

    public void setAdapter(Adapter<? extends View, ?> adapter) {
        mAdapter = adapter;
    }

    public void setDelegate(Delegate<? extends View, ?> delegate) {
        mDelegate = delegate;
    }

    /**
     * One page per model, each inflated from layoutResId.
     */
    public void setData(int layoutResId, List<?> models, List<String> tips) {
        stopAutoPlay();
        mModels = models == null ? Collections.emptyList() : models;
        mViews.clear();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < mModels.size(); i++) {
            mViews.add(inflater.inflate(layoutResId, mViewPager, false));
        }
        mViewPager.getAdapter().notifyDataSetChanged();
        if (isAttachedToWindow()) {
            startAutoPlay();
        }
    }

    /**
     * -1 while there are no pages.
     */
    public int getCurrentItem() {
        return mViews.isEmpty() ? -1 : mViewPager.getCurrentItem();
    }

    public void setCurrentItem(int item) {
        if (item >= 0 && item < mViews.size()) {
            mViewPager.setCurrentItem(item, false);
        }
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mViewPager.clearOnPageChangeListeners();
        if (listener != null) {
            mViewPager.addOnPageChangeListener(listener);
        }
    }

    public void startAutoPlay() {
        stopAutoPlay();
        if (mAutoPlayAble && mViews.size() > 1) {
            postDelayed(mAutoPlayTask, AUTO_PLAY_INTERVAL);
        }
    }

    public void stopAutoPlay() {
        removeCallbacks(mAutoPlayTask);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            stopAutoPlay();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startAutoPlay();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoPlay();
        super.onDetachedFromWindow();
    }

    public interface Adapter<V extends View, M> {
        void fillBannerItem(BGABanner banner, V itemView, M model, int position);
    }

    public interface Delegate<V extends View, M> {
        void onBannerItemClick(BGABanner banner, V itemView, M model, int position);
    }
}
