/*
 * Keeps at most nine urls and a pool of image views that only grows. Each setImagesData rebuilds
 * the children from the pool and loads each url with Glide. onMeasure picks the cell size and
 * column count and stores them in fields that onLayout reads, so a layout depends on the measure
 * before it. Each pooled view has its own tap handler, which builds the view map and url list at
 * tap time.
 */
package com.cyrelix.com.weichat.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.cyrelix.com.utils.Dev;
import com.cyrelix.com.utils.GlideApp;

import java.util.ArrayList;
import java.util.List;

/**
 * 九宫格图片: up to nine square images. Two share a row, four make a 2×2 block, three and five to
 * nine fill rows of three. With fixed size on (setImagesData(list, true)) every image is
 * setSingleWidth wide and as many as fit go in a row. A tap reports the image, all image views by
 * index and all urls.
 */
public class NineGridlayout extends ViewGroup {

    private static final int MAX_COUNT = 9;

    /**
     * Holds its own copy of the urls shown, so later changes to the caller's list do not affect
     * the grid.
     */
    private final List<String> mListData = new ArrayList<>();
    private final List<ImageView> mImageViews = new ArrayList<>();
    private int mHorizontalGap;
    private int mVerticalGap;
    private int mSingleWidth;
    /** Width in dp taken by margins around the grid, used to work out its width from the screen's. */
    private int mTotalWidth;
    private boolean mFixedSize;
    /**
     * Both are set only in onMeasure. mColumns stays 0 until a measure with images runs, and
     * onLayout relies on that to skip placing children.
     */
    private int mColumns;
    private int mCellSize;
    private OnImageClickListener mOnImageClickListener;

    public NineGridlayout(Context context) {
        this(context, null);
    }

    public NineGridlayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NineGridlayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mHorizontalGap = Dev.dp2px(context, 4);
        mVerticalGap = mHorizontalGap;
        mSingleWidth = Dev.dp2px(context, 40);
    }

    /** Gap between columns, in px. */
    public void setLeftRightPadding(int padding) {
        mHorizontalGap = padding;
        requestLayout();
    }

    /** Gap between rows, in px. */
    public void setTopBottomPadding(int padding) {
        mVerticalGap = padding;
        requestLayout();
    }

    /** Side of each image in fixed-size mode, in px. */
    public void setSingleWidth(int singleWidth) {
        mSingleWidth = singleWidth;
        requestLayout();
    }

    /** The grid is the screen's width less this many dp of margins. */
    public void setTotalWidth(int totalWidthDp) {
        mTotalWidth = totalWidthDp;
        requestLayout();
    }

    public void setImagesData(List<String> list) {
        setImagesData(list, false);
    }

    public void setImagesData(List<String> list, boolean fixedSize) {
        mFixedSize = fixedSize;
        mListData.clear();
        if (list != null) {
            // Keeps only the first nine, so a list of twelve shows items 0 to 8.
            mListData.addAll(list.subList(0, Math.min(MAX_COUNT, list.size())));
        }
        int count = mListData.size();
        // Grows the pool to the new count, and each new view keeps its index for the tap handler.
        while (mImageViews.size() < count) {
            mImageViews.add(createImageView(mImageViews.size()));
        }
        // All children are removed and the first count pooled views are re-added in order, so
        // child i always shows url i.
        removeAllViews();
        for (int i = 0; i < count; i++) {
            ImageView imageView = mImageViews.get(i);
            addView(imageView);
            GlideApp.with(getContext()).load(mListData.get(i)).into(imageView);
        }
        requestLayout();
    }

    /** The urls shown, in order. */
    public List<String> getListData() {
        return new ArrayList<>(mListData);
    }

    public void setOnImageClickListener(OnImageClickListener listener) {
        mOnImageClickListener = listener;
    }

    private ImageView createImageView(int index) {
        AppCompatImageView imageView = new AppCompatImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setBackgroundColor(0xfff5f5f5);
        imageView.setOnClickListener(v -> {
            if (mOnImageClickListener == null || index >= mListData.size()) {
                return;
            }
            // Built fresh on each tap from the current list, so the listener always receives the
            // urls and views as they are shown now.
            SparseArray<ImageView> views = new SparseArray<>();
            List<Uri> uris = new ArrayList<>();
            for (int i = 0; i < mListData.size(); i++) {
                views.put(i, mImageViews.get(i));
                uris.add(Uri.parse(mListData.get(i)));
            }
            mOnImageClickListener.onImageClick((ImageView) v, views, uris);
        });
        return imageView;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = mListData.size();
        // With no width limit from the parent, the screen width is used, unless setTotalWidth
        // gives a tighter bound.
        int available = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec);
        if (mTotalWidth > 0) {
            int screenWidth = getResources().getDisplayMetrics().widthPixels;
            available = Math.min(available, screenWidth - Dev.dp2px(getContext(), mTotalWidth));
        }
        if (available == Integer.MAX_VALUE) {
            available = getResources().getDisplayMetrics().widthPixels;
        }
        available -= getPaddingLeft() + getPaddingRight();
        if (count == 0 || available <= 0) {
            setMeasuredDimension(resolveSize(0, widthMeasureSpec), resolveSize(getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
            return;
        }
        if (mFixedSize) {
            mCellSize = mSingleWidth;
            // Example: 990px available, 120px cells and a 12px gap give (990+12)/(120+12) = 7
            // columns, which is then capped by the count and kept at least 1. Adding one gap to
            // the available width accounts for the last column having no gap after it.
            mColumns = Math.max(1, Math.min(count, (available + mHorizontalGap) / (mSingleWidth + mHorizontalGap)));
        } else {
            // Two images split the width in halves, and every other count splits it in thirds.
            // Four images therefore use two third-width columns and leave the last third empty,
            // and a single image gets a third-width cell.
            int span = count == 2 ? 2 : 3;
            // Example: 990px with a 12px gap gives (990-24)/3 = 322px cells.
            mCellSize = (available - mHorizontalGap * (span - 1)) / span;
            mColumns = count == 4 ? 2 : Math.min(count, 3);
        }
        // Ceiling division: seven images in three columns make three rows.
        int rows = (count + mColumns - 1) / mColumns;
        int cellSpec = MeasureSpec.makeMeasureSpec(mCellSize, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(cellSpec, cellSpec);
        }
        // Width counts only the columns used, so under an AT_MOST spec a short row makes the grid
        // narrower than the space offered. resolveSize keeps an EXACTLY size as given.
        int width = mColumns * mCellSize + (mColumns - 1) * mHorizontalGap + getPaddingLeft() + getPaddingRight();
        int height = rows * mCellSize + (rows - 1) * mVerticalGap + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (mColumns == 0) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Row-major order: with three columns, index 4 lands in row 1, column 1.
            int row = i / mColumns;
            int column = i % mColumns;
            int left = getPaddingLeft() + column * (mCellSize + mHorizontalGap);
            int top = getPaddingTop() + row * (mCellSize + mVerticalGap);
            child.layout(left, top, left + mCellSize, top + mCellSize);
        }
    }

    public interface OnImageClickListener {
        /**
         * @param imageView the image tapped
         * @param views     every image view of the grid, by index
         * @param imageList every image's url, by index
         */
        void onImageClick(ImageView imageView, SparseArray<ImageView> views, List<Uri> imageList);
    }
}
